/*
 * Shows a ranked list of per-centre order figures fetched from a POST endpoint, switching between
 * today, month, year and a chosen date range. onCreate binds the views, reads the "type" extra,
 * styles the month tab, opens a wait dialog and starts the first month ("m") request on a
 * background thread. Tab taps send "d", "m" or "y" requests; picking a start or end date sends
 * both bounds with dateType "a". Each request runs synchronously off the main thread and posts the
 * body string to mHandler, which parses it with Gson and installs a fresh MyAdapter over the rows.
 * mHandler must be created before any request thread starts, since every successful request posts
 * to it.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.annotation.SuppressLint;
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
import com.example.hmm.iaskmev2.bean_askme.OrderAnalyzingCentre;
import com.example.hmm.iaskmev2.bean_askme.OrderAnalyzingCentreJson;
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

public class Activity_order_analyzing_centre extends AppCompatActivity {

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
    TextView mTvBegintime;
    LinearLayout mBtBegintime;
    TextView mTvEndtime;
    LinearLayout mBtEndtime;
    private Handler mHandler;
    /**
     * Rows of the latest successful response; replaced on each success and read by MyAdapter at
     * draw time.
     */
    private ArrayList<OrderAnalyzingCentre> mOrderAnalyzings;
    /**
     * Filled by date() from the current calendar and used as the initial selection of the date
     * picker.
     */
    private int year, month, day;
    /**
     * Message code for a response body; handleMessage only acts on this value.
     */
    private static final int OK_COMPANY = 1;
    private MyAdapter mMyAdapter;
    private MySelfDialog mMySelfDialog;
    /**
     * The "type" extra, sent as the "type" parameter on every request and used to pick the title.
     */
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_analyzing_centre_askme);
        ButterKnife.bind(this);
        // Null when the intent has no "type" extra; initUI checks for that before comparing.
        mType = getIntent().getStringExtra("type");
        initUI();
        initData();
    }

    private void initUI() {
        //默认的选择月份
        mMonth.setTextColor(getResources().getColor(R.color.TitlebackColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        // Type "6" gives the amount ranking title and an amount column heading, "8" the
        // order-count ones; any other value keeps the layout's own text.
        if (!TextUtils.isEmpty(mType)&&mType.equals("6")) {
            mTvTitlename.setText("分中心订单金额排名");
            mTvNum.setText("金额");
        } else if (!TextUtils.isEmpty(mType)&&mType.equals("8")) {
            mTvTitlename.setText("分中心订单数排名");
            mTvNum.setText("数量");
        }
        // The dialog is opened now because initData starts the first request straight after.
        initDialog();
    }

    //等待框
    private void initDialog() {
        // Each call closes the current dialog before making a new one and replacing the
        // reference, so no earlier dialog is left on screen.
        closeDialog();
        mMySelfDialog = new MySelfDialog(this);
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }


    @SuppressLint("HandlerLeak")
    private void initData() {
        // Created on the main thread, so handleMessage runs there and may touch views even though
        // requests post from worker threads.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int what = msg.what;
                // Any exception here, including a JSON parse failure, is logged, closes the dialog
                // and shows the no data toast.
                try {
                    switch (what) {
                        case OK_COMPANY:
                            // A false payload (Boolean or the String "false") means no data. Other
                            // String payloads go on to be parsed as JSON.
                            if (msg.obj.equals(false) || msg.obj.toString().equals("false")) {
                                closeDialog();
                                ToastUtil.showToast(Activity_order_analyzing_centre.this, "当前无数据");
                                // Setting a null adapter empties the list so rows from an earlier
                                // request are not left showing.
                                mLvPersonSaleroom.setAdapter(null);
                            } else {
                                OrderAnalyzingCentreJson orderAnalyzingCentreJson = new Gson().fromJson(msg.obj.toString(), OrderAnalyzingCentreJson.class);
                                // getSuccess returns a Boolean; the null check stops a missing
                                // field from failing when unboxed.
                                if (orderAnalyzingCentreJson.getSuccess() != null && orderAnalyzingCentreJson.getSuccess()) {
                                    mOrderAnalyzings = orderAnalyzingCentreJson.getRows();
                                    // A new adapter is made for each success so the list is
                                    // redrawn over the new rows.
                                    mMyAdapter = new MyAdapter();
                                    mLvPersonSaleroom.setAdapter(mMyAdapter);
                                    closeDialog();
                                } else {
                                    closeDialog();
                                    ToastUtil.showToast(Activity_order_analyzing_centre.this, "当前无数据");
                                    mLvPersonSaleroom.setAdapter(null);
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_centre.this, "当前无数据");
                    mLvPersonSaleroom.setAdapter(null);
                }
            }
        };
        /**
         * 检查网络是否连接
         */
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The connectivity check and the request both run on this worker thread, since the
                // request blocks until the server answers.
                if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_centre.this)) {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_centre.this, "网络断开连接!");
                } else {
                    try {
                        //默认选择月类型
                        requestToCus("https://service.example/AjaxCountAndSum/Get.cspx", mType, "m");
                    } catch (IOException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                                ToastUtil.showToast(Activity_order_analyzing_centre.this, "网络请求失败");
                            }
                        });
                    }
                }
            }
        }).start();
    }

    //关闭等待框
    private void closeDialog() {
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    public void onClick(View v) {
        // All three tabs are first reset to unselected, with 1-pixel lines; the matching case then
        // highlights the chosen tab with a 2-pixel line.
        mMonth.setTextColor(getResources().getColor(R.color.TextColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvMonthLine.setHeight(1);
        mYear.setTextColor(getResources().getColor(R.color.TextColor));
        mTvYearLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvYearLine.setHeight(1);
        mTodey.setTextColor(getResources().getColor(R.color.TextColor));
        mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvTodayLine.setHeight(1);
        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.todey:
                // The today view has no date range, so the range buttons are hidden and their text
                // reset to the prompts.
                mBtBegintime.setVisibility(View.GONE);
                mBtEndtime.setVisibility(View.GONE);
                mTvBegintime.setText("请选择开始时间");
                mTvEndtime.setText("请选择结束时间");
                mTodey.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setHeight(2);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_centre.this)) {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_centre.this, "网络断开连接!");
                        } else {
                            try {
                                // The dialog is created on the UI thread while this thread goes
                                // straight on to the request, without waiting for it to appear.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initDialog();
                                    }
                                });
                                requestToCus("https://service.example/AjaxCountAndSum/Get.cspx", mType, "d");
                            } catch (IOException e) {
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeDialog();
                                        ToastUtil.showToast(Activity_order_analyzing_centre.this, "网络请求失败");
                                    }
                                });
                            }
                        }
                    }
                }).start();
                break;
            case R.id.month:
                // Month view shows the range buttons again and resets them to their prompt text
                // before asking for "m" data.
                mBtBegintime.setVisibility(View.VISIBLE);
                mBtEndtime.setVisibility(View.VISIBLE);
                mTvBegintime.setText("请选择开始时间");
                mTvEndtime.setText("请选择结束时间");
                mMonth.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvMonthLine.setHeight(2);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_centre.this)) {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_centre.this, "网络断开连接!");
                        } else {
                            try {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initDialog();
                                    }
                                });
                                requestToCus("https://service.example/AjaxCountAndSum/Get.cspx", mType, "m");
                            } catch (IOException e) {
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeDialog();
                                        ToastUtil.showToast(Activity_order_analyzing_centre.this, "网络请求失败");
                                    }
                                });
                            }
                        }
                    }
                }).start();
                break;
            case R.id.year:
                // Unlike the today and month cases, this case shows the range buttons without
                // resetting their text.
                mBtBegintime.setVisibility(View.VISIBLE);
                mBtEndtime.setVisibility(View.VISIBLE);
                mYear.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvYearLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvYearLine.setHeight(2);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_centre.this)) {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_centre.this, "网络断开连接!");
                        } else {
                            try {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initDialog();
                                    }
                                });
                                requestToCus("https://service.example/AjaxCountAndSum/Get.cspx", mType, "y");
                            } catch (IOException e) {
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeDialog();
                                        ToastUtil.showToast(Activity_order_analyzing_centre.this, "网络请求失败");
                                    }
                                });
                            }
                        }
                    }
                }).start();
                break;
            //开始时间
            case R.id.bt_begintime:
                // Loads the current date first so the picker opens on today.
                date();
                datePickerDialog(mTvBegintime);
                break;
            //结束时间
            case R.id.bt_endtime:
                date();
                datePickerDialog(mTvEndtime);
                break;
            default:
                break;
        }
    }

    //获取系统时间
    private void date() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, the same convention DatePickerDialog expects, so it is
        // passed on unchanged.
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
    }

    //选择时间Dialog
    private void datePickerDialog(final TextView bttime) {

        new DatePickerDialog(Activity_order_analyzing_centre.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1; the format has no zero padding, so
                // one-digit months and days are written as a single digit.
                String date = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);
                bttime.setText(date);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_centre.this)) {
                            ToastUtil.showToast(Activity_order_analyzing_centre.this, "网络断开连接!");
                        } else {
                            // Both bounds are read from the text views, so picking one date sends
                            // it together with whichever other bound was already chosen.
                            String tvBegintime = mTvBegintime.getText().toString();
                            String tvEndtime = mTvEndtime.getText().toString();
                            // The prompt text means no date was chosen, and it is sent as an empty
                            // string.
                            if (tvBegintime.equals("请选择开始时间")) {
                                tvBegintime = "";
                            }
                            if (tvEndtime.equals("请选择结束时间")) {
                                tvEndtime = "";
                            }
                            try {
                                // dateType "a" marks a request by explicit start and end dates
                                // rather than by day, month or year.
                                requestToCuswithTime("https://service.example/AjaxCountAndSum/Get.cspx", mType, tvBegintime, tvEndtime, "a");
                            } catch (IOException e) {
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeDialog();
                                        ToastUtil.showToast(Activity_order_analyzing_centre.this, "网络请求失败");
                                    }
                                });
                            }
                        }
                    }
                }).start();
            }
        }, year, month, day).show();
    }

    //按日期类型请求统计数据
    private void requestToCus(String url, String type, String dateType) throws IOException {

        // execute() blocks the calling thread, so callers run this on a worker thread; the cache
        // key and cache mode are passed to okhttputils as given.
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("company")
                .params("type", type)
                .params("dateType", dateType)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            // The body is read here on the worker thread, and only the resulting string goes to
            // the handler for parsing on the main thread.
            String responseData = response.body().string();
            mHandler.obtainMessage(OK_COMPANY, responseData).sendToTarget();
        } else {
            // The body of a failed response is closed so its connection is released; the user sees
            // the no-data toast.
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_centre.this, "当前无数据");
                }
            });
        }
    }

    //按起止时间请求统计数据
    private void requestToCuswithTime(String url, String type, String startDate, String endDate, String dateType) throws IOException {

        // Same flow as requestToCus, with startDate and endDate added to the form parameters.
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("company")
                .params("type", type)
                .params("startDate", startDate)
                .params("endDate", endDate)
                .params("dateType", dateType)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String responseData = response.body().string();
            mHandler.obtainMessage(OK_COMPANY, responseData).sendToTarget();
        } else {
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_centre.this, "当前无数据");
                }
            });
        }
    }

    /**
     * Reads mOrderAnalyzings at call time rather than holding a copy, so it always shows the
     * field's current list.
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
            // The row position doubles as its id, since rows carry no id of their own here.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View view;
            // A recycled row already holds its ViewHolder in its tag, so only new rows are
            // inflated and searched with findViewById.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(Activity_order_analyzing_centre.this, R.layout.lv_company_centre_order_listitem, null);
                viewHolder.tv_num = (TextView) view.findViewById(R.id.tv_num);
                viewHolder.tv_project_name = (TextView) view.findViewById(R.id.tv_project_name);
                viewHolder.tv_sum = (TextView) view.findViewById(R.id.tv_sum);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            // Rank is the 1-based position; prefixing "" makes a String, so the CharSequence
            // overload of setText is used and not the resource-id overload.
            viewHolder.tv_num.setText("" + (position + 1));
            viewHolder.tv_project_name.setText(mOrderAnalyzings.get(position).getDeptName());
            viewHolder.tv_sum.setText(mOrderAnalyzings.get(position).getNum());


            return view;
        }

        /**
         * Keeps a row's three text views so each recycled row skips the findViewById lookups.
         */
        private class ViewHolder {
            TextView tv_num;
            TextView tv_project_name;
            TextView tv_sum;

        }
    }
}
