/*
 * Shows one user's order summary. onCreate reads the user names from the Intent, sets the titles
 * and checks connectivity. A worker thread then GETs the statistics endpoint and passes the body
 * to a main-thread Handler, which parses it with Gson and fills the text fields from a single
 * Summary row. hasWifi decides which of the content and offline views are visible, and the
 * no-network image calls it again as a retry. The loading dialog lives in DialogUtils, and each
 * main-thread outcome of the request dismisses it.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.Summary;
import com.example.hmm.iaskmev2.bean_askme.SummaryJson;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.GetRequest;

import java.io.IOException;

import okhttp3.Response;

public class Activity_summary extends AppCompatActivity {

    private static final int OK_SUM = 1;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mSumYear;
    TextView mCountItemY;
    TextView mCountOrderY;
    TextView mSumMonth;
    TextView mCountItemM;
    TextView mCountOrderM;
    TextView mSumSubmit;
    TextView mCountItemS;
    TextView mCountOrderS;
    TextView mSumCheck;
    TextView mCountItemC;
    TextView mCountOrderC;
    TextView mSumFinish;
    TextView mCountItemF;
    TextView mCountOrderF;
    TextView mTvSumName;
    ImageView mIvNowifi;
    LinearLayout mLlVisi;
    LinearLayout mLlShowNowifi;
    private String mUsername;
    private String mUsername_cos;
    private Handler mHandler;
    private SummaryJson mSummaryJson;
    private MySelfDialog mMySelfDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // mUsername_cos goes into the summary heading; if the extra is missing, the concatenation
        // shows the text "null".
        mUsername = intent.getStringExtra("mUsername");
        mUsername_cos = intent.getStringExtra("mUsername_cos");
        mTvSumName.setText("订单数据汇总(" + mUsername_cos + ")");
        mTvTitlename.setText("个人订单数据汇总");
        hasWifi();
    }

    private void initDialog() {
        //加载中...
        DialogUtils.initDialog(this);
    }
    /**
     * Offline, it hides the content, shows both offline views and requests nothing. Online, it
     * reverses that and starts loading; each tap on the no-network image repeats this and creates
     * a new Handler and thread.
     */
    private void hasWifi() {
        //判断当前网络是否可用
        if (!NetWorkUtil.isNetworkConnected(this)) {
            ToastUtil.showToast(this,"网络断开连接!");
            mLlVisi.setVisibility(View.GONE);
            mIvNowifi.setVisibility(View.VISIBLE);
            mLlShowNowifi.setVisibility(View.VISIBLE);
        }else {
            mLlVisi.setVisibility(View.VISIBLE);
            mIvNowifi.setVisibility(View.GONE);
            mLlShowNowifi.setVisibility(View.GONE);
            initDialog();
            initData();
        }
    }

    private void initData() {
        // Built on the main thread so handleMessage can update views; it is assigned before the
        // thread starts because requestToSum posts to it.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    Gson gson = new Gson();
                    mSummaryJson = gson.fromJson(msg.obj.toString(), SummaryJson.class);
                    // A false isSuccess ends here with a no-data toast and leaves the fields as
                    // they were.
                    if (!mSummaryJson.isSuccess()) {
                        closeDialog();
                        ToastUtil.showToast(Activity_summary.this, "暂无数据!");
                        return;
                    }
                    // An empty row list hides the content and shows the no-network image, which
                    // the user can tap to retry.
                    if (mSummaryJson.getRows().size() == 0){
                        closeDialog();
                        mLlVisi.setVisibility(View.GONE);
                        mIvNowifi.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Only a reply with exactly one row fills the fields; two or more rows leave
                    // them unchanged and just close the dialog.
                    if (mSummaryJson.getRows().size() == 1){
                        initUi(mSummaryJson.getRows().get(0));
                    }
                    closeDialog();
                } catch (Exception e) {
                    closeDialog();
                    e.printStackTrace();
                }
            }

        };
        // The request blocks, so it runs on a separate thread; its IOException handler switches
        // back to the main thread for the dialog and toast.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_summary.this)) {
                    closeDialog();
                    ToastUtil.showToast(Activity_summary.this,"网络断开连接!");
                }else{
                    try {
                        requestToSum("https://iam.orders.example/AjaxStatistic/Get.cspx");
                    } catch (IOException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                                ToastUtil.showToast(Activity_summary.this,"网络请求失败!");
                            }
                        });
                    }
                }
            }
        }).start();
    }
    /**
     * 关闭Dialog
     */
    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

    private void initUi(Summary summary) {
        mSumYear.setText(summary.getSumYear());
        mCountItemY.setText(summary.getCountItemY());
        mCountOrderY.setText(summary.getCountOrderY());
        mSumMonth.setText(summary.getSumMonth());
        mCountItemM.setText(summary.getCountItemM());
        mCountOrderM.setText(summary.getCountOrderM());
        mSumSubmit.setText(summary.getSumSubmit());
        mCountItemS.setText(summary.getCountItemS());
        mCountOrderS.setText(summary.getCountOrderS());
        mSumCheck.setText(summary.getSumCheck());
        mCountItemC.setText(summary.getCountItemC());
        mCountOrderC.setText(summary.getCountOrderC());
        mSumFinish.setText(summary.getSumFinish());
        mCountItemF.setText(summary.getCountItemF());
        mCountOrderF.setText(summary.getCountOrderF());

    }

    /**
     * Sends a synchronous GET without parameters, cached under the key hos and tagged with this
     * activity. A 2xx body is read whole and posted to mHandler as OK_SUM; other statuses close
     * the body and show a no-data toast on the main thread.
     */
    private void requestToSum(String url) throws IOException {
        GetRequest get = OkHttpUtils.get(url)//
                .tag(this)//
                .cacheKey("hos")//
                .cacheMode(CacheMode.DEFAULT);
        okhttp3.Response execute = get.execute();
        if (execute.isSuccessful()) {
            String string = execute.body().string();
            mHandler.obtainMessage(OK_SUM, string).sendToTarget();
        }else{
            execute.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_summary.this,"当前无数据");
                }
            });
        }

    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                // While offline, the back controls only show the toast from isWificonnected;
                // finish runs only when a network is available.
                if (isWificonnected()) return;
                finish();
                break;
            case R.id.iv_nowifi:
                hasWifi();
                break;
        }
    }

    /**
     * Returns true when there is no network, after showing the disconnected toast, and false
     * otherwise.
     */
    private boolean isWificonnected() {
        //判断当前网络是否可用
        if (!NetWorkUtil.isNetworkConnected(this)) {
            ToastUtil.showToast(this,"网络断开连接!");
            return true;
        }
        return false;
    }
}
