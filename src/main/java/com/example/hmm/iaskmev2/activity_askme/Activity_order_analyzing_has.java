/*
 * Shows, for each department, whether it has orders in a chosen period, loaded by POST from a
 * remote endpoint. onCreate binds views, reads the "type" extra and highlights the month tab.
 * initData then creates a main-thread Handler and starts a background request with dateType "m".
 * Clicking a tab recolours the tabs and repeats the request on a new thread with "d", "m" or "y".
 * requestToCus hands the response body to mHandler, which parses it with Gson into
 * mOrderAnalyzings and sets a fresh MyAdapter on the list, while mMySelfDialog shows progress and
 * is closed when data, an error or no data arrives.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.OrderAnalyzinghas;
import com.example.hmm.iaskmev2.bean_askme.OrderAnalyzinghasJson;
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
 * 分析中心－有无订单分析
 */
public class Activity_order_analyzing_has extends AppCompatActivity {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvName;
    TextView mTvNum;
    MyListView mLvPersonSaleroom;
    TextView mTodey;
    TextView mMonth;
    TextView mYear;
    TextView mTvTodayLine;
    TextView mTvMonthLine;
    TextView mTvYearLine;
    /**
     * Value of the "type" intent extra, passed as the type parameter of each request made here.
     */
    private String mType;
    private MyAdapter mMyAdapter;
    /**
     * Loading dialog. initDialog replaces it, and closeDialog dismisses whichever one is current.
     */
    private MySelfDialog mMySelfDialog;
    private int month;//月
    private int year;//年
    private int day;//日
    /**
     * Receives response bodies from the background threads. It must exist before any request,
     * which is why initData creates it before starting the first thread.
     */
    private Handler mHandler;
    /**
     * Message code for a successful HTTP response carrying the body string in obj.
     */
    private static final int OK_COMPANY = 1;
    /**
     * Rows from the last successfully parsed response. MyAdapter reads this field directly rather
     * than keeping a copy.
     */
    private ArrayList<OrderAnalyzinghas> mOrderAnalyzings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binder finds every field's
        // view in it.
        setContentView(R.layout.activity_order_analyzing_has_askme);
        ButterKnife.bind(this);
        mType = getIntent().getStringExtra("type");
        // initUI runs before initData so the month tab already looks selected while the first "m"
        // request loads.
        initUI();
        initData();
    }

    private void initUI() {
        //设置默认选择时间
        mMonth.setTextColor(getResources().getColor(R.color.TitlebackColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        mTvTitlename.setText("分中心有无订单");
        mTvNum.setText("有无订单");
    }

    /**
     * Closes any previous dialog first, so a repeated tap does not leave an older dialog showing
     * with no reference to dismiss it. setCancelable(true) lets the user dismiss it with back.
     */
    private void initDialog() {
        closeDialog();
        mMySelfDialog = new MySelfDialog(this);
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    private void initData() {
        initDialog();
        //数据
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int what = msg.what;
                try {
                    switch (what){
                        case OK_COMPANY :
                            // A Boolean false or the String "false" means no data.
                            if (msg.obj.equals(false) || msg.obj.toString().equals("false")){
                                closeDialog();
                                ToastUtil.showToast(Activity_order_analyzing_has.this, "当前无数据");
                                mLvPersonSaleroom.setAdapter(null);
                                return;
                            }
                            Gson gson = new Gson();
                            // The whole body string is parsed as one OrderAnalyzinghasJson, and
                            // malformed text lands in the JsonSyntaxException catch below.
                            OrderAnalyzinghasJson mRowsBean = gson.fromJson(msg.obj.toString(), OrderAnalyzinghasJson.class);
                            // getSuccess is a Boolean that may be null, and null is treated the
                            // same as false: no-data toast and an emptied list.
                            if (mRowsBean.getSuccess() == null || !mRowsBean.getSuccess()){
                                closeDialog();
                                ToastUtil.showToast(Activity_order_analyzing_has.this, "当前无数据");
                                mLvPersonSaleroom.setAdapter(null);
                                return;
                            }
                            // A new adapter is set on each successful load so the list redraws
                            // with the new rows.
                            mOrderAnalyzings = mRowsBean.getRows();
                            mMyAdapter = new MyAdapter();
                            mLvPersonSaleroom.setAdapter(mMyAdapter);
                            closeDialog();
                            break;
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_has.this, "当前无数据");
                }
            }
        };
        //请求数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_has.this)){
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_has.this, "网络断开连接!");
                    return;
                }
                try {
                    //参数：type，dateType=m，或者y
                    requestToCus("https://api.example/AjaxCountAndSum/Get.cspx",mType,"m");
                } catch (IOException e) {
                    e.printStackTrace();
                    // Dialog dismissal and the toast are posted to the main thread with
                    // runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_has.this, "网络断开连接!");
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 《关闭dialog》
     */
    private void closeDialog(){
        // Null before the first initDialog. The animation is stopped before dismissing the dialog.
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    /**
     * Shared click handler for back, back text and the three period tabs. It first sets all three
     * tabs to the plain text colour with a 1-pixel hint-coloured underline. Back and back text
     * then finish the activity, while a tab click highlights only that tab and reloads.
     */
    public void onClick(View view) {
        //颜色改变
        mMonth.setTextColor(getResources().getColor(R.color.TextColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvMonthLine.setHeight(1);
        mYear.setTextColor(getResources().getColor(R.color.TextColor));
        mTvYearLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvYearLine.setHeight(1);
        mTodey.setTextColor(getResources().getColor(R.color.TextColor));
        mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvTodayLine.setHeight(1);
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.month://月
                mMonth.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_has.this)){
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_has.this, "网络断开连接!");
                            return;
                        }
                        try {
                            // The dialog is only queued to the main thread, so the request below
                            // may start before the dialog appears.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initDialog();
                                }
                            });
                            //参数：type，dateType=m月，y年
                            requestToCus("https://api.example/AjaxCountAndSum/Get.cspx",mType,"m");
                        } catch (IOException e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                    ToastUtil.showToast(Activity_order_analyzing_has.this, "网络断开连接!");
                                }
                            });
                        }
                    }
                }).start();
                break;
            case R.id.year://年
                mYear.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvYearLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_has.this)){
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_has.this, "网络断开连接!");
                            return;
                        }
                        try {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initDialog();
                                }
                            });
                            //参数：type，dateType=m月，y年
                            requestToCus("https://api.example/AjaxCountAndSum/Get.cspx",mType,"y");
                        } catch (IOException e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                    ToastUtil.showToast(Activity_order_analyzing_has.this, "网络断开连接!");
                                }
                            });
                        }
                    }
                }).start();
                break;
            case R.id.todey://日   TODO 名称有误，请重新修改
                mTodey.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_has.this)){
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_has.this, "网络断开连接!");
                            return;
                        }
                        try {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initDialog();
                                }
                            });
                            //参数：type，dateType=m月，y年
                            requestToCus("https://api.example/AjaxCountAndSum/Get.cspx",mType,"d");
                        } catch (IOException e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                    ToastUtil.showToast(Activity_order_analyzing_has.this, "网络断开连接!");
                                }
                            });
                        }
                    }
                }).start();
                break;
        }
    }

    /**
     * post请求获取数据
     */
    private void requestToCus(String url, String name, String m) throws IOException {
        Response response = OkHttpUtils.post(url)//
                .tag(this)//
                .cacheKey("company")//
                .params("type",name)
                .params("dateType",m)
                .cacheMode(CacheMode.DEFAULT)//
                .execute();
        if (response.isSuccessful()) {
            String s = response.body().string();
            mHandler.obtainMessage(OK_COMPANY, s).sendToTarget();
        } else {
            // Closing the unread body releases the connection.
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_has.this, "当前无数据");
                }
            });
        }
    }
    //传入时间的请求
    private void requestToCuswithTime(String url, String name,String startDate,String endDate,String m) throws IOException {
        Response response = OkHttpUtils.post(url)//
                .tag(this)//
                .cacheKey("company")//
                .params("type",name)
                .params("startDate",startDate)
                .params("endDate",endDate)
                .params("dateType",m)
                .cacheMode(CacheMode.DEFAULT)//
                .execute();
        if (response.isSuccessful()) {
            String s = response.body().string();
            mHandler.obtainMessage(OK_COMPANY, s).sendToTarget();
        } else {
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_has.this, "当前无数据");
                }
            });
        }
    }

    /*数据适配器*/
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mOrderAnalyzings.size();
        }

        @Override
        public Object getItem(int position) {
            return mOrderAnalyzings.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(Activity_order_analyzing_has.this, R.layout.lv_company_centre_order_listitem, null);
                holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
                holder.tv_project_name = (TextView) convertView.findViewById(R.id.tv_project_name);
                holder.tv_sum = (TextView) convertView.findViewById(R.id.tv_sum);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Shows a 1-based row number, e.g. position 0 gives (0+1)+"" = "1". Building a String
            // keeps setText from treating the int as a resource id.
            holder.tv_num.setText(position+1+"");
            holder.tv_project_name.setText(mOrderAnalyzings.get(position).getDeptName());
            // A HaveOrder value equal to "1" shows "有"; any other value shows "暂无".
            holder.tv_sum.setText(mOrderAnalyzings.get(position).getHaveOrder().equals("1")?"有":"暂无");
            return convertView;
        }

    }

    /**
     * Holds one row's three TextViews so getView avoids repeated findViewById calls.
     */
    private class ViewHolder {
        TextView tv_num;
        TextView tv_project_name;
        TextView tv_sum;
    }
}
