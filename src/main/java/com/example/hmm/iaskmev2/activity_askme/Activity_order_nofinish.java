/*
 * Shows the list of unfinished report orders. onCreate binds the views and sets up the shared
 * dialog, then initUI creates a main-thread Handler and starts a worker thread that POSTs to the
 * order endpoint. The response body comes back to the Handler as a message, which parses it with
 * Gson and attaches an adapter to the list. Each failure path, from no network to bad JSON,
 * dismisses the dialog and shows a toast. The back views and the back key both finish the
 * activity.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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

public class Activity_order_nofinish extends AppCompatActivity {

    // Bound by Activity_order_nofinish$$ViewBinder
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ListView mLvAllorder;

    /**
     * Message code used for the response body; handleMessage does not look at it.
     */
    private static final int OK_NOC = 1;

    private MySelfDialog mMySelfDialog;
    private AlertDialog mDialog;
    /**
     * Null until a response parses with non-null rows; the adapter reads this list directly, so it
     * is only created after the assignment.
     */
    private ArrayList<CheckAllNocheckOrder> mRows;

    private Handler mHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_nofinish_askme);
        // Binding must come before initUI, which writes to mTvTitlename straight away.
        ButterKnife.bind(this);
        initDialog();
        initUI();
    }




    private void initDialog() {
        DialogUtils.initDialog(Activity_order_nofinish.this);
    }

    private void initUI() {
        mTvTitlename.setText("未完成报告订单");
        //Handle
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // An empty body or the literal text false is treated as no data.
                if (TextUtils.isEmpty(msg.obj+"") || msg.obj.toString().equals("false")) {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_nofinish.this,"当前无数据!");
                    return;
                }
                try {
                    CheckAllNocheckOrderJson bean = new Gson().fromJson(msg.obj.toString(),CheckAllNocheckOrderJson.class);
                    if (bean == null) {
                        closeDialog();
                        ToastUtil.showToast(Activity_order_nofinish.this,"当前无数据!");
                        return;
                    }
                    // A parsed object without a rows array gets the same no-data handling as a
                    // null bean.
                    if (bean.getRows() == null) {
                        closeDialog();
                        ToastUtil.showToast(Activity_order_nofinish.this,"当前无数据!");
                        return;
                    }
                    mRows = bean.getRows();
                    MyAdapter adapter = new MyAdapter();
                    mLvAllorder.setAdapter(adapter);
                    closeDialog();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    closeDialog();
                    ToastUtil.showToast(Activity_order_nofinish.this,"当前无数据!");
                }
            }
        };
        //Request
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker thread; the connectivity check comes first, so an offline
                // device never reaches the blocking request.
                if (! NetWorkUtil.isNetworkConnected(Activity_order_nofinish.this)) {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_nofinish.this,"网络断开连接!");
                    return;
                }
                try {
                    requestToallnoC("https://orders.example/AjaxSellOrder/GetNotFinished.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                    // The IOException is caught on the worker thread, so the dialog and toast are
                    // handed to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_nofinish.this,"网络断开连接!");
                        }
                    });
                }
            }
        }).start();
    }

    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_back_text:
                finish();
                break;
        }
    }

    /**
     * Blocking POST, cached under the key noCF with CacheMode.DEFAULT and tagged with this
     * activity. A successful body goes to mHandler as an OK_NOC message. Any other status closes
     * the body and reports no data on the UI thread, while network errors propagate to the caller
     * as IOException.
     */
    private void requestToallnoC(String url) throws IOException {
        Response response = OkHttpUtils.post(url).tag(this).cacheKey("noCF").cacheMode(CacheMode.DEFAULT).execute();
        if (response.isSuccessful()) {
            String msg = response.body().string();
            mHandler.obtainMessage(OK_NOC,msg).sendToTarget();

        } else {
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    closeDialog();
                    ToastUtil.showToast(Activity_order_nofinish.this,"当前无数据");
                }
            });
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and returns false, so the event is not marked consumed; other
        // keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Backs the list with mRows, one row per order, with each item id equal to its position.
     */
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mRows.size();
        }

        @Override
        public Object getItem(int position) {
            return mRows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            View view;
            // Inflates a row only when no recycled view is offered; the ViewHolder kept in the tag
            // saves the four findViewById lookups on reuse.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(Activity_order_nofinish.this,R.layout.allorder_nocheckorfinish,null);
                viewHolder.tv_no = view.findViewById(R.id.tv_no);
                viewHolder.tv_orderno = view.findViewById(R.id.tv_orderno);
                viewHolder.tv_p_name = view.findViewById(R.id.tv_p_name);
                viewHolder.tv_time = view.findViewById(R.id.tv_time);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            // One-based row number: position 0 shows 1.
            viewHolder.tv_no.setText("" + (position + 1));
            viewHolder.tv_orderno.setText(mRows.get(position).getOrderNo());
            viewHolder.tv_p_name.setText(mRows.get(position).getName());
            // Elapsed time as days then hours, so 2 days and 5 hours shows 2天5小时.
            viewHolder.tv_time.setText(mRows.get(position).getDateCount() + "天" + mRows.get(position).getHourCount() + "小时");




            return view;
        }
    }

    private class ViewHolder {
        TextView tv_no,tv_orderno,tv_p_name,tv_time;
    }
}
