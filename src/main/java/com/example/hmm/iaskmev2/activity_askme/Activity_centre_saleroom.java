/*
 * Shows a list of per-branch order totals fetched from the server, or a tap-to-retry no-network
 * panel when offline. onCreate binds views through ButterKnife and calls hasWifi. hasWifi either
 * reveals the offline views, or opens a loading dialog and calls initUI. initUI installs mHandler
 * on the main thread, then starts a worker thread that runs the blocking POST in request. The
 * response body comes back to mHandler as a message, where Gson parses it and an adapter fills the
 * list.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.CentreSaleroom;
import com.example.hmm.iaskmev2.bean_askme.CentreSaleroomJson;
import com.example.hmm.iaskmev2.util.DialogUtils;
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

//分中心订单数据总汇界面
public class Activity_centre_saleroom extends AppCompatActivity {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ImageView mIvNowifi;
    LinearLayout mLlAll;
    ListView mLvPersonSaleroom;
    LinearLayout mLlShowNowifi;

    /**
     * Created in initUI on the main thread, so handleMessage runs there even when the message is
     * sent from the worker thread. It must be assigned before request runs.
     */
    private Handler mHandler;
    private MySelfDialog mMySelfDialog;
    /**
     * Counts hasWifi calls that found a network, starting from 1. See the reset at 5 below.
     */
    int count = 1;
    /**
     * The what code attached to the response message. handleMessage does not check it.
     */
    private static final int OK = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_centre_saleroom_askme);
        // Binding must come before hasWifi, which reads mIvNowifi and mLlShowNowifi.
        ButterKnife.bind(Activity_centre_saleroom.this);
        hasWifi();
    }

    /**
     * Called from onCreate and again from the offline views' click handler as a retry. It toggles
     * the offline views and, when connected, starts a new load.
     */
    private void hasWifi() {
        if (!NetWorkUtil.isNetworkConnected(Activity_centre_saleroom.this)) {

            ToastUtil.showToast(this, "网络断开连接!");
            mIvNowifi.setVisibility(View.VISIBLE);
            mLlShowNowifi.setVisibility(View.VISIBLE);
        } else {
            mIvNowifi.setVisibility(View.GONE);
            mLlShowNowifi.setVisibility(View.GONE);
            initDialog();
            initUI();
            // Worked example: the call from onCreate raises count to 2, and three more connected
            // retries bring it to 5. At 5, count resets to 1, this screen finishes, the instance
            // held by MainActivity_fragment_demo_view finishes, and MainActivity opens.
            ++count;
            if (count == 5) {
                count = 1;
                finish();
                MainActivity_fragment_demo_view.instance.finish();
                startActivity(new Intent(Activity_centre_saleroom.this, MainActivity.class));
            }
        }
    }

    private void initDialog() {
        DialogUtils.initDialog(Activity_centre_saleroom.this);
    }

    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

    /**
     * Runs on every connected hasWifi call, so each retry replaces mHandler and starts another
     * request thread.
     */
    private void initUI() {
        mTvTitlename.setText("分中心订单数据总汇");

        //获取从后台传过来的数据
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                //UI操作
                try {
                    Gson gson = new Gson();
                    // msg.obj is the body string posted by request, and Gson maps it onto
                    // CentreSaleroomJson.
                    CentreSaleroomJson centreSaleroomJson = gson.fromJson(msg.obj.toString(), CentreSaleroomJson.class);
                    // The list is filled only when the result is non-null, its success flag is
                    // exactly true and its rows are non-empty. A false or missing flag, or null or
                    // empty rows, shows the no-data toast instead.
                    if (centreSaleroomJson != null && centreSaleroomJson.getSuccess() != null && centreSaleroomJson.getSuccess() == true
                            && centreSaleroomJson.getRows() != null && centreSaleroomJson.getRows().size() != 0) {
                        //返回数据成功
                        ArrayList<CentreSaleroom> rows = centreSaleroomJson.getRows();
                        // Each response builds a fresh adapter, which replaces whatever the list
                        // showed before.
                        MyAdapter myAdapter = new MyAdapter(rows);
                        mLvPersonSaleroom.setAdapter(myAdapter);
                        closeDialog();
                    } else {
                        closeDialog();
                        ToastUtil.showToast(Activity_centre_saleroom.this, "当前无数据");
                    }
                } catch (JsonSyntaxException e) {
                    // Malformed JSON gets the same no-data toast as an empty result.
                    e.printStackTrace();
                    closeDialog();
                    ToastUtil.showToast(Activity_centre_saleroom.this, "当前无数据");
                }
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Checks connectivity again on the worker thread. If offline, it returns without
                // sending any request.
                if (!NetWorkUtil.isNetworkConnected(Activity_centre_saleroom.this)) {
                    closeDialog();
                    ToastUtil.showToast(Activity_centre_saleroom.this, "网络断开连接!");
                    return;
                }
                try {
                    request("https://service.example/AjaxStatistic/Get.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                    // IOException is reported through the main thread. The isDestroyed check skips
                    // the dialog and toast if the activity has already been destroyed.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isDestroyed()) return;
                            closeDialog();
                            ToastUtil.showToast(Activity_centre_saleroom.this, "当前无数据");
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * Runs on the worker thread and blocks until a response arrives. It then hands the body to
     * mHandler or reports failure on the main thread.
     */
    private void request(String path) throws IOException {
        // The tag set here is the one onDestroy cancels by. cacheKey and CacheMode.DEFAULT set
        // OkHttpUtils caching for this call.
        PostRequest stringPostRequest = (PostRequest) OkHttpUtils.post(path).tag(Activity_centre_saleroom.this).cacheKey("person_saleroom");
        // Both form parameters, isDept and isAdmin, are fixed to "1".
        stringPostRequest = (PostRequest) stringPostRequest.params("isDept", "1");
        stringPostRequest = (PostRequest) stringPostRequest.params("isAdmin", "1");
        PostRequest cacheMode = (PostRequest) stringPostRequest.cacheMode(CacheMode.DEFAULT);


        //同步请求
        Response response = cacheMode.execute();
        if (response.isSuccessful()) {
            String body = response.body().string();
            // obtainMessage puts the body in msg.obj, and sendToTarget queues it on mHandler's
            // main-thread looper.
            mHandler.obtainMessage(OK, body).sendToTarget();
        } else {
            // On a non-success status the body is never read, so it is closed here before the
            // no-data toast is shown.
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_centre_saleroom.this, "当前无数据");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling by this activity as tag matches the tag set in request.
        super.onDestroy();
        //根据Tag取消本界面的请求
        OkHttpUtils.getInstance().cancelTag(Activity_centre_saleroom.this);
    }

    /**
     * Adapter over the parsed rows, where each item id is simply its position.
     */
    private class MyAdapter extends BaseAdapter {
        private final ArrayList<CentreSaleroom> rows;

        public MyAdapter(ArrayList<CentreSaleroom> rows) {
            this.rows = rows;
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int i) {
            return rows.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A row view is inflated, and its four TextViews cached in a ViewHolder tag, only when
            // no recycled view is passed in. Otherwise the cached holder is reused.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(Activity_centre_saleroom.this, R.layout.lv_centre_saleroom_item, null);
                viewHolder.tv_fullname = (TextView) view.findViewById(R.id.tv_fullname);
                viewHolder.tv_num = (TextView) view.findViewById(R.id.tv_num);
                viewHolder.tv_sumM = (TextView) view.findViewById(R.id.tv_sumM);
                viewHolder.tv_sumY = (TextView) view.findViewById(R.id.tv_sumY);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // Row numbers are 1-based and evaluated left to right. For i = 0, 0 + 1 gives 1, and
            // concatenation with "" gives "1".
            viewHolder.tv_num.setText(i + 1 + "");
            viewHolder.tv_fullname.setText(rows.get(i).getName());
            viewHolder.tv_sumM.setText(rows.get(i).getSumM());
            viewHolder.tv_sumY.setText(rows.get(i).getSumY());
            return view;
        }

        private class ViewHolder {
            TextView tv_num;
            TextView tv_fullname;
            TextView tv_sumY;
            TextView tv_sumM;
        }
    }

    /**
     * The generated ViewBinder wires this method to the back views and both offline views.
     */
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            //无网络显示按钮
            case R.id.iv_nowifi:
            // Tapping either offline view retries through hasWifi, which also advances count.
            case R.id.ll_show_nowifi:
                hasWifi();
                break;
        }
    }

}
