/*
 * Lists orders that have not yet entered the lab, fetched once when the screen opens. initUI sets
 * the title, creates a main-thread Handler and starts a thread that checks connectivity and sends
 * a blocking request. The response body travels to the handler as a string; the handler parses it,
 * keeps the rows in mRows and installs MyAdapter to show them. The success, no-data, parse-error,
 * offline and request-failure branches all call closeDialog, which dismisses the dialog through
 * DialogUtils.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.CheckAllNocheckOrder;
import com.example.hmm.iaskmev2.bean_askme.CheckAllNocheckOrderJson;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

/**
 * 未进实验室的订单
 */
public class Activity_order_nocheck extends AppCompatActivity {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ListView mLvAllorder;
    /**
     * The "what" value of the posted message; handleMessage reads only its obj.
     */
    private static final int OK_NOC = 1;
    private Handler mHandler;
    private MySelfDialog mMySelfDialog;
    private AlertDialog mDialog;
    /**
     * Rows of the last good response; MyAdapter reads it by position, so it must be set before the
     * adapter is attached.
     */
    private ArrayList<CheckAllNocheckOrder> mRows;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_nocheck_askme);
        ButterKnife.bind(this);
        initDialog();
        initUI();
    }

    private void initDialog() {
        DialogUtils.initDialog(this);
    }

    private void initUI() {
        mTvTitlename.setText("未进实验室订单");
        mHandler = new Handler() {


            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Gson gson = new Gson();
                try {
                    // A body that is not valid JSON raises JsonSyntaxException, caught below with
                    // the same no-data toast; a parsed response with success false or no rows also
                    // gets that toast and keeps any earlier list.
                    CheckAllNocheckOrderJson checkAllNocheckOrderJson = gson.fromJson(msg.obj.toString(), CheckAllNocheckOrderJson.class);
                    if (checkAllNocheckOrderJson.getSuccess() && checkAllNocheckOrderJson.getRows() != null) {
                            mRows = checkAllNocheckOrderJson.getRows();
                            // A fresh adapter is attached for each response, built over the rows
                            // just stored.
                            MyAdapter myAdapter = new MyAdapter();
                        mLvAllorder.setAdapter(myAdapter);
                        closeDialog();
                    }else {
                        closeDialog();
                        ToastUtil.showToast(Activity_order_nocheck.this, "当前无数据!");
                    }


                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    closeDialog();
                    ToastUtil.showToast(Activity_order_nocheck.this, "当前无数据!");
                }

            }
        };
        new Thread(new Runnable() {

            @Override
            public void run() {

                // Connectivity is checked first so no blocking call is made without a network.
                if (!NetWorkUtil.isNetworkConnected(Activity_order_nocheck.this)) {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_nocheck.this, "网络断开连接!");
                    return;
                }
                try {
                    requestToallnoC("https://api.example/AjaxSellOrder/GetNotChecked.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_nocheck.this, "网络断开连接!");
                        }
                    });
                }
            }
        }).start();
    }

    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void requestToallnoC(String path) throws IOException {
        // Blocking POST with no parameters under the fixed cache key noCF; a success hands the
        // body string to mHandler, while any other status closes the body and shows no data on the
        // main thread.
        Response response = OkHttpUtils.post(path).tag(this)
                .cacheKey("noCF")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String val = response.body().string();
            mHandler.obtainMessage(OK_NOC, val).sendToTarget();
        }else {
            response.body().close();
            Activity_order_nocheck.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast( Activity_order_nocheck.this ,"当前无数据");
                }
            });
        }
    }

    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mRows.size();
        }

        @Override
        public Object getItem(int i) {
            return mRows.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Recycled rows keep their ViewHolder in the view tag, so findViewById runs only when
            // a row is first inflated.
            if (view == null) {
                holder = new ViewHolder();
                view = View.inflate(Activity_order_nocheck.this, R.layout.allorder_nocheckorfinish, null);
                holder.tv_no = (TextView) view.findViewById(R.id.tv_no);
                holder.tv_orderno = (TextView) view.findViewById(R.id.tv_orderno);
                holder.tv_p_name = (TextView) view.findViewById(R.id.tv_p_name);
                holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Positions are zero-based, so the first row shows 1; adding the empty string turns
            // the sum into text, so setText does not take it as a resource id.
            holder.tv_no.setText(i + 1 + "");
            holder.tv_orderno.setText(mRows.get(i).getOrderNo());
            holder.tv_p_name.setText(mRows.get(i).getName());
            // Elapsed time is shown as days then hours, e.g. a date count of 2 and an hour count
            // of 5 read 2天5小时.
            holder.tv_time.setText(mRows.get(i).getDateCount() + "天" + mRows.get(i).getHourCount() + "小时");
            return view;
        }

    }

    /**
     * Holds the four text views of one inflated row.
     */
    private class ViewHolder {
        TextView tv_no;
        TextView tv_orderno;
        TextView tv_p_name;
        TextView tv_time;
    }
}
