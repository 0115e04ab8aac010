/*
 * Shows the invoice details of one order passed in through the launching intent, and in the
 * background posts that order number to a list endpoint. onCreate binds the views, reads the
 * CheckAllOrderInvoice extra and calls initUI, which first starts the request through getdata and
 * then fills each text view from the extra. The request runs synchronously on a worker thread in
 * requestForDetailofDate and hands the response body to mHandler, which was created on the main
 * thread. The handler parses the body with Gson into mList and removes duplicate order numbers.
 * Only the three back controls and the hardware back key act, and each one finishes the activity.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.CheckAllOrderInvoice;
import com.example.hmm.iaskmev2.bean_askme.ViewProject;
import com.example.hmm.iaskmev2.bean_askme.ViewProjectJson;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_order_invoice_detail extends AppCompatActivity {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvFullname;
    TextView mTvOrderNo;
    TextView mTvPatientName;
    TextView mTvStatus;
    TextView mTvSubmitTime;
    TextView mTvInvoiceTime;
    TextView mTvPriceSum;
    TextView mTvRealPriceSum;
    TextView mTvInvoicePriceSum;
    Button mBack;
    LinearLayout mLlInvoiceTime;
    TextView mTvInvoiceSn;
    LinearLayout mLlInvoiceSn;
    ImageView mIvMore;


    /**
     * Message code set on the posted response; handleMessage parses every message without checking
     * it.
     */
    private static final int OK_DATE = 1;
    private ViewProjectJson mViewProjectJson;
    private Handler mHandler;
    private ArrayList<ViewProject> mList;

    private CheckAllOrderInvoice mCheckAllOrder;// 接收从上个活动传来的 CheckAllOrder，将数据展示出来


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_invoice_detail_askme);
        // Must come before initUI, because the bound view fields stay null until ButterKnife
        // assigns them.
        ButterKnife.bind(this);

        // The launching intent must carry a CheckAllOrderInvoice under the key checkAllOrder,
        // because initUI and the worker thread read this field directly.
        mCheckAllOrder = (CheckAllOrderInvoice)
                getIntent().getSerializableExtra("checkAllOrder");
        initUI();
    }

    private void initUI() {
        // getdata only starts the worker thread, so the fields below are filled from the extra
        // before any response can arrive.
        getdata();
        mTvTitlename.setText("开票详情");
        // TextUtils.isEmpty is true for both null and an empty string, and either case shows the
        // placeholder 暂无.
        mTvFullname.setText(TextUtils.isEmpty(mCheckAllOrder.getFullname())?"暂无":mCheckAllOrder.getFullname());
        mTvOrderNo.setText(TextUtils.isEmpty(mCheckAllOrder.getOrderNo())?"暂无":mCheckAllOrder.getOrderNo());
        mTvPatientName.setText(TextUtils.isEmpty(mCheckAllOrder.getPatientName())?"暂无":mCheckAllOrder.getPatientName());
        mTvStatus.setText(TextUtils.isEmpty(mCheckAllOrder.getStatus())?"暂无":mCheckAllOrder.getStatus());
        mTvSubmitTime.setText(TextUtils.isEmpty(mCheckAllOrder.getSubmitTime())?"暂无":mCheckAllOrder.getSubmitTime());
        mTvInvoiceTime.setText(TextUtils.isEmpty(mCheckAllOrder.getInvoiceTime())?"暂无":mCheckAllOrder.getInvoiceTime());
        mTvPriceSum.setText(TextUtils.isEmpty(mCheckAllOrder.getPriceSum())?"暂无":mCheckAllOrder.getPriceSum());
        mTvRealPriceSum.setText(TextUtils.isEmpty(mCheckAllOrder.getRealPriceSum())?"暂无":mCheckAllOrder.getRealPriceSum());
        mTvInvoicePriceSum.setText(TextUtils.isEmpty(mCheckAllOrder.getInvoicePriceSum())?"暂无":mCheckAllOrder.getInvoicePriceSum());
        mTvInvoiceSn.setText(TextUtils.isEmpty(mCheckAllOrder.getInvoiceSn())?"暂无":mCheckAllOrder.getInvoiceSn());
    }

    public void onClick(View view) {
        // Shared by every debounced view in the binder; ids without a case here fall through with
        // no effect.
        switch (view.getId()) {
            case R.id.back:
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
        }
    }

    private void getdata() {
        // A Handler built with no arguments attaches to the looper of the thread calling getdata,
        // the main thread here, so handleMessage runs there while the request runs on the worker.
        mHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                Gson gson = new Gson();
                try {
                    mViewProjectJson = gson.fromJson(msg.obj.toString(), ViewProjectJson.class);
                    // A null parse result, null rows or empty rows all show the no-data toast
                    // before the success flag is checked.
                    if (mViewProjectJson == null || mViewProjectJson.getRows() == null || mViewProjectJson.getRows().isEmpty()) {
                        ToastUtil.showToast(Activity_order_invoice_detail.this, "当前无数据");
                        return;
                    } else if (mViewProjectJson.getSuccess() == false) {
                        ToastUtil.showToast(Activity_order_invoice_detail.this, "当前无数据");
                        return;
                    } else if (mViewProjectJson.getSuccess() == true) {
                        if (Constant_askme.isToast == true) {
                        }
                        mList = new ArrayList<>();
                        mList.addAll(mViewProjectJson.getRows());

                        // 判断list集合里的OrderNo 有无相同的，有就删除
                        for (int i = 0; i < mList.size(); i++) {
                            for (int j = mList.size() - 1; j > i; j--) {
                                if (mList.get(i).getOrderNo().equals(mList.get(j).getOrderNo())) {
                                    mList.remove(j);
                                }
                            }
                        }


                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return;
                }
                super.handleMessage(msg);
            }
        };
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Without a connection the worker returns before building a request, so mHandler
                // never receives a message.
                if ((NetWorkUtil.isNetworkConnected(Activity_order_invoice_detail.this)) == false) {
                    ToastUtil.showToast(Activity_order_invoice_detail.this, "网络断开连接!");
                    return;
                } else {
                    try {
                        requestForDetailofDate("https://orders.example/AjaxOrder/GetList.cspx", mCheckAllOrder.getOrderNo());

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        }).start();
    }

    private void requestForDetailofDate(String url, String orderNo) throws IOException {
        // The post is tagged with the activity and cached under a fixed key, and it sends
        // isCheck=1 and the order number as parameters.
        PostRequest request = (PostRequest) OkHttpUtils.post(url)//
                .tag(this)//
                .cacheKey("projectviewofDate")//
                .params("isCheck", "1")//
                .params("orderNo", orderNo)//
                .cacheMode(CacheMode.DEFAULT);
        // execute is synchronous and blocks the worker thread that called it.
        Response execute = request.execute();
        // Only a successful status posts the body; otherwise the body is closed, nothing reaches
        // mHandler, and the screen shows only the values from the extra.
        if (execute.isSuccessful()) {
            String body = execute.body().string();
            mHandler.obtainMessage(OK_DATE, body).sendToTarget();

        } else {
            execute.body().close();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Finishes directly instead of passing the back key to super.
            finish();
            return false;

        }
        return super.onKeyDown(keyCode, event);
    }
}
