/*
 * Shows company-wide statistics as a numbered list of item names and counts, fetched from one
 * endpoint. The kind of statistic comes from the launching intent's "type" extra. onCreate binds
 * the views, then initUI highlights the month tab and opens the loading dialog, then initData
 * creates the main-thread Handler and requests month data. Each later request, from a tab click or
 * a picked date, runs synchronously on a new thread through requestToCus or requestToCuswithTime.
 * These post the response text as an OK_COMPANY message. The Handler parses it with Gson into
 * mOrderAnalyzings, installs a fresh MyAdapter and closes the dialog. Lost connectivity, IO
 * errors, non-success responses and unusable bodies each close the dialog and show a toast.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.OrderAnalyzing;
import com.example.hmm.iaskmev2.bean_askme.OrderAnalyzingJson;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Response;

public class Activity_order_analyzing_Company_wide extends AppCompatActivity {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    MyListView mLvPersonSaleroom;
    TextView mTvName;
    TextView mTvNum;
    TextView mTodey;
    TextView mMonth;
    TextView mYear;
    TextView mTvTodayLine;
    TextView mTvMonthLine;
    TextView mTvYearLine;
    TextView mTvBegintime;
    LinearLayout mBtBegintime;
    TextView mTvEndtime;
    LinearLayout mBtEndtime;
    /**
     * A new adapter is created for every successful response. It reads mOrderAnalyzings directly.
     */
    private MyAdapter mMyAdapter;
    /**
     * This is the only message code the Handler acts on. Both request methods send it.
     */
    private static final int OK_COMPANY = 1;
    private Handler mHandler;
    private MySelfDialog mMySelfDialog;
    /**
     * The rows of the latest successful response. It stays unset until the first one arrives.
     */
    private ArrayList<OrderAnalyzing> mOrderAnalyzings;
    /**
     * Sent to the server as the "type" parameter. It also picks the title texts in initUI.
     */
    private String mType;
    /**
     * year, month and day hold today's date, filled by date(). They seed the date picker, and
     * month is zero-based as in Calendar.
     */
    private int year;
    private int month;
    private int day;//获得日期的年月日

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_analyzing_company_wide_askme);
        // Binding must come after setContentView and before initUI, because initUI dereferences
        // the bound fields.
        ButterKnife.bind(this);
        mType = getIntent().getStringExtra("type");
        // initUI runs before initData. The dialog therefore exists before the first request's
        // result dismisses it.
        initUI();
        initData();
    }

    private void initDialog() {
        DialogUtils.initDialog(this);
    }

    private void initData() {
        // The no-argument Handler attaches to the current thread's looper, which here is the main
        // thread. handleMessage can then touch the list and the dialog. The Handler is created
        // before the worker thread starts, so the request methods find it set.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int what = msg.what;
                try {
                    switch (what) {
                        case OK_COMPANY:
                            // msg.obj is the response body string. A body of "false" means no
                            // data. A null obj throws here and reaches the catch, which ends the
                            // same way.
                            if (msg.obj.equals(false) || msg.obj.toString().equals("false")) {
                                closeDialog();
                                ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "当前无数据");
                                mLvPersonSaleroom.setAdapter(null);
                                break;
                            }
                            Gson gson = new Gson();
                            OrderAnalyzingJson orderAnalyzingJson = gson.fromJson(msg.obj.toString(), OrderAnalyzingJson.class);
                            // getSuccess is a Boolean. The null check comes first, because `true
                            // != null` would throw when unboxing. Anything other than true is
                            // treated as no data.
                            if (orderAnalyzingJson.getSuccess() == null || true != orderAnalyzingJson.getSuccess()) {
                                closeDialog();
                                ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "当前无数据");
                                mLvPersonSaleroom.setAdapter(null);
                                break;
                            }
                            mOrderAnalyzings = orderAnalyzingJson.getRows();
                            mMyAdapter = new MyAdapter();
                            // Setting a new adapter replaces the list contents in one step,
                            // whatever rows were shown before.
                            mLvPersonSaleroom.setAdapter(mMyAdapter);
                            closeDialog();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "当前无数据");
                    mLvPersonSaleroom.setAdapter(null);
                }
            }
        };
        // The network is checked and the request made off the main thread, because requestToCus
        // blocks. dateType "m" matches the month tab that initUI preselects.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_Company_wide.this)) {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "网络断开连接!");
                } else {
                    try {
                        String cus = "https://iam.analytics.example/AjaxCountAndSum/Get.cspx";
                        requestToCus(cus, mType, "m");
                    } catch (IOException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                                ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "网络断开连接!");
                            }
                        });
                    }
                }
            }
        }).start();
    }

    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

    private void initUI() {
        // The month tab starts highlighted to match the initial "m" request from initData.
        mMonth.setTextColor(getResources().getColor(R.color.TitlebackColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        // Only "1" and "4" change the title and column header. Any other value, or no extra at
        // all, keeps the texts from the layout.
        if (!TextUtils.isEmpty(mType) && mType.equals("1")) {
            mTvTitlename.setText("全公司检测项目类别数");
            mTvName.setText("检测项目类别");
        } else if (!TextUtils.isEmpty(mType) && mType.equals("4")) {
            mTvTitlename.setText("全公司检测项目数");
            mTvName.setText("检测项目");
        }
        initDialog();
    }

    /**
     * This handles clicks from all seven views bound with listeners. Every click first returns all
     * three tabs to their unselected look: plain text color, hint-colored line, height 1. Then the
     * matching case highlights one tab again.
     */
    public void onClick(View view) {
        //点击后恢复文字及线条颜色
        mMonth.setTextColor(getResources().getColor(R.color.TextColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        // TextView.setHeight takes pixels. A 1-pixel line marks an unselected tab, and the
        // selected tab's line is set to 2.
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
            //当日
            case R.id.todey:
                // The today request sends no date range, so both range buttons are hidden.
                mBtBegintime.setVisibility(View.GONE);
                mBtEndtime.setVisibility(View.GONE);
                mTodey.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setHeight(2);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_Company_wide.this)) {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "网络断开连接!");
                        } else {
                            try {
                                // The dialog is reopened on the UI thread and then the blocking
                                // request runs on this worker. The result or failure path closes
                                // the dialog.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initDialog();
                                    }
                                });
                                String cus = "https://iam.analytics.example/AjaxCountAndSum/Get.cspx";
                                requestToCus(cus, mType, "d");
                            } catch (IOException e) {
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeDialog();
                                        ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "网络断开连接!");
                                    }
                                });
                            }
                        }
                    }
                }).start();
                break;
            //月
            case R.id.month:
                mBtBegintime.setVisibility(View.VISIBLE);
                mBtEndtime.setVisibility(View.VISIBLE);
                // The date labels go back to their placeholder texts. A later single date pick
                // then sends an empty value for the other end, as the check in datePickerDialog
                // shows.
                mTvBegintime.setText("请选择开始时间");//再次点击恢复文字
                mTvEndtime.setText("请选择结束时间");
                mMonth.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvMonthLine.setHeight(2);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_Company_wide.this)) {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "网络断开连接!");
                        } else {
                            try {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initDialog();
                                    }
                                });
                                String cus = "https://iam.analytics.example/AjaxCountAndSum/Get.cspx";
                                requestToCus(cus, mType, "m");
                            } catch (IOException e) {
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeDialog();
                                        ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "网络断开连接!");
                                    }
                                });
                            }
                        }
                    }
                }).start();
                break;
            //年
            case R.id.year:
                mBtBegintime.setVisibility(View.VISIBLE);
                mBtEndtime.setVisibility(View.VISIBLE);
                mTvBegintime.setText("请选择开始时间");//再次点击恢复文字
                mTvEndtime.setText("请选择结束时间");
                mYear.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvYearLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvYearLine.setHeight(2);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_Company_wide.this)) {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "网络断开连接!");
                        } else {
                            try {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initDialog();
                                    }
                                });
                                String cus = "https://iam.analytics.example/AjaxCountAndSum/Get.cspx";
                                requestToCus(cus, mType, "y");
                            } catch (IOException e) {
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeDialog();
                                        ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "网络断开连接!");
                                    }
                                });
                            }
                        }
                    }
                }).start();
                break;
            case R.id.bt_begintime:
                // date() must run first, because datePickerDialog reads year, month and day as the
                // picker's starting date.
                date();
                datePickerDialog(mTvBegintime);
                break;
            case R.id.bt_endtime:
                date();
                datePickerDialog(mTvEndtime);
                break;
            default:
                break;
        }
    }

    /**
     * getCount and getView index mOrderAnalyzings by position. This adapter is only attached after
     * the Handler has assigned that list.
     */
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
            ViewHolder viewHolder;
            View view;
            // Row views are reused. A new row is inflated and its three TextViews are cached in a
            // ViewHolder stored as the tag. A recycled convertView gets its holder back from the
            // tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(Activity_order_analyzing_Company_wide.this, R.layout.lv_company_wide_order_listitem, null);
                viewHolder.tv_num = view.findViewById(R.id.tv_num);
                viewHolder.tv_project_name = view.findViewById(R.id.tv_project_name);
                viewHolder.tv_sum = view.findViewById(R.id.tv_sum);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            // The number shown is 1-based: position 0 shows "1".
            viewHolder.tv_num.setText((position + 1) + "");
            viewHolder.tv_project_name.setText(mOrderAnalyzings.get(position).getItemName());
            viewHolder.tv_sum.setText(mOrderAnalyzings.get(position).getNum());
            return view;
        }

        private class ViewHolder {
            TextView tv_num;
            TextView tv_project_name;
            TextView tv_sum;
        }
    }

    private void date() {
        // Calendar.getInstance gives the current date in the default time zone. Its fields fill
        // the picker's start values.
        Calendar calendar = Calendar.getInstance();
        //获得当前日历时间 用于DatePicker使用
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    private void datePickerDialog(final TextView bttime) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view,
                                  int year,
                                  int month,
                                  int dayOfMonth) {
                // The picker's month is zero-based, hence month + 1. Month index 2 is written as
                // 3, and no part is zero-padded.
                String time = String.format("%d-%d-%d",
                        year, month + 1, dayOfMonth);
                bttime.setText(time);
                //点击完成后调用接口
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_Company_wide.this)) {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "网络断开连接!");
                        } else {
                            // Both labels are read on every pick, so each request carries the full
                            // range chosen so far. A label still showing its placeholder is sent
                            // as an empty string.
                            String btime = mTvBegintime.getText().toString();
                            //未选择的开始或结束时间传空
                            String beginDate = btime;
                            if (beginDate.equals("请选择开始时间")) {
                                beginDate = "";
                            }
                            String endDate = mTvEndtime.getText().toString();
                            if (endDate.equals("请选择结束时间")) {
                                endDate = "";
                            }
                            try {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initDialog();
                                    }
                                });
                                String cus = "https://iam.analytics.example/AjaxCountAndSum/Get.cspx";
                                // Range requests use dateType "a" together with startDate and
                                // endDate.
                                requestToCuswithTime(cus, mType, beginDate, endDate, "a");
                            } catch (IOException e) {
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeDialog();
                                        ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "网络断开连接!");
                                    }
                                });
                            }
                        }
                    }
                }).start();
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * 按日期类型（d：当日，m：月，y：年）请求统计数据
     */
    private void requestToCus(String url, String accountId, String a) throws IOException {
        // execute() blocks until the response arrives, so the caller must be on a worker thread.
        // The cache key "company" is the same one requestToCuswithTime uses. The accountId
        // argument is sent as "type" and `a` as "dateType".
        PostRequest postRequest = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("company")
                .params("type", accountId)
                .params("dateType", a)
                .cacheMode(CacheMode.DEFAULT);
        Response response = postRequest.execute();
        if (response.isSuccessful()) {
            String result = response.body().string();
            // obtainMessage targets mHandler, so parsing and list updates happen on the main
            // thread.
            mHandler.obtainMessage(OK_COMPANY, result).sendToTarget();
        } else {
            // Closing the unread body releases the connection. Unlike the Handler's no-data path,
            // the list is left showing its current rows.
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "当前无数据");
                }
            });
        }
    }

    /**
     * 按所选开始、结束时间请求统计数据
     */
    private void requestToCuswithTime(String url, String accountId, String beginTime, String endTime, String a) throws IOException {
        // This matches requestToCus except that startDate and endDate are added, and either may be
        // empty.
        PostRequest postRequest = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("company")
                .params("type", accountId)
                .params("startDate", beginTime)
                .params("endDate", endTime)
                .params("dateType", a)
                .cacheMode(CacheMode.DEFAULT);
        // This is a synchronous call, like requestToCus. An IOException goes to the caller's
        // catch, which closes the dialog and shows the network toast.
        Response response = postRequest.execute();
        if (response.isSuccessful()) {
            String result = response.body().string();
            mHandler.obtainMessage(OK_COMPANY, result).sendToTarget();
        } else {
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "当前无数据");
                }
            });
        }
    }
}
