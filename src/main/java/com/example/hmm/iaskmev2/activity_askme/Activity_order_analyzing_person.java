/*
 * Shows a ranked list of per-person order figures for one period, and lets the user switch between
 * day, month, year or a picked date range. onCreate binds the views and reads the type extra,
 * which selects the title and the value column label. It then shows a loading dialog and starts a
 * month request. Every request runs on a new background thread that checks connectivity, performs
 * a blocking POST and hands the body as a string to mHandler. mHandler parses it with Gson on the
 * main thread and installs MyAdapter over the returned rows. Failures close the shared loading
 * dialog and show a no-data or disconnected toast through runOnUiThread.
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
import com.example.hmm.iaskmev2.bean_askme.OrderAnalyzingPerson;
import com.example.hmm.iaskmev2.bean_askme.OrderAnalyzingPersonJson;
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

/**
 * 个人订单排名界面
 */
public class Activity_order_analyzing_person extends AppCompatActivity {

    /**
     * Created in initData while onCreate runs, so it is bound to the main looper. Request threads
     * send it the raw response body under OK_COMPANY.
     */
    private Handler mHandler;
    /**
     * Rows of the last successful response. They are replaced wholesale on each success and read
     * by MyAdapter by position.
     */
    private ArrayList<OrderAnalyzingPerson> mOrderAnalyzings;
    private MyAdapter mMyAdapter;
    /**
     * The only message code mHandler acts on; messages with any other what value are ignored.
     */
    private static final int OK_COMPANY = 1;
    /**
     * Only one loading dialog is tracked at a time: initDialog dismisses the current one before
     * creating another, and closeDialog acts on this reference.
     */
    private MySelfDialog mMySelfDialog;
    /**
     * Value of the type intent extra, sent unchanged as the type parameter of every request. "5"
     * and "7" also choose the title and column label in initUI.
     */
    private String mType;
    /**
     * Holds the current date, filled by date() just before a picker opens and used as its initial
     * selection. month is zero-based, as Calendar returns it.
     */
    private int year, month, day;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvName;
    TextView mTvFullname;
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

    /**
     * Order matters here. Views must be bound before initUI touches them, and mType must be read
     * before initUI picks the title. initData must also create mHandler before its request thread
     * can post to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_analyzing_person_askme);
        ButterKnife.bind(this);
        mType = getIntent().getStringExtra("type");
        initUI();
        initData();
    }

    /**
     * Closes any previous dialog first so repeated requests do not stack dialogs. Cancelling with
     * back only hides the dialog; nothing here stops a request that is still running.
     */
    private void initDialog() {
        closeDialog();
        mMySelfDialog = new MySelfDialog(Activity_order_analyzing_person.this);
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    /**
     * Sets up the response handler, then fires the initial request with dateType "m", matching the
     * month tab that initUI highlights.
     */
    private void initData() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int what = msg.what;
                // Any exception raised while handling the message, such as malformed JSON rejected
                // by Gson, ends in the same no-data state as an explicit failure.
                try {
                    if (what == OK_COMPANY) {
                        // A payload equal to false (Boolean or String) clears the list and shows
                        // the no-data toast.
                        if (msg.obj.equals(false) || msg.obj.toString().equals("false")) {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_person.this, "当前无数据");
                            mLvPersonSaleroom.setAdapter(null);
                            return;
                        }
                        OrderAnalyzingPersonJson parseResult = new Gson().fromJson(msg.obj.toString(), OrderAnalyzingPersonJson.class);
                        // A null success flag is treated the same as false, so a response without
                        // the flag counts as no data.
                        if (parseResult.getSuccess() == null || !parseResult.getSuccess()) {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_person.this, "当前无数据");
                            mLvPersonSaleroom.setAdapter(null);
                            return;
                        }
                        mOrderAnalyzings = parseResult.getRows();
                        // A fresh adapter is set rather than notifying the old one, so the list
                        // rebuilds from the new rows.
                        mMyAdapter = new MyAdapter();
                        mLvPersonSaleroom.setAdapter(mMyAdapter);
                        closeDialog();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_person.this, "当前无数据");
                    mLvPersonSaleroom.setAdapter(null);
                }

            }
        };

        //请求数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                //先判断是否有网络
                if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_person.this)) {
                    // This runs on the request thread, so dialog and toast work is posted to the
                    // main thread. The dialog shown by initUI is closed here when there is no
                    // network.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_person.this, "网络断开连接!");
                        }
                    });
                    return;
                }
                try {
                    // Blocks this thread until the server answers. On success the body reaches
                    // mHandler; on a failed status requestToCus shows the no-data toast itself, so
                    // only IOException is handled here.
                    requestToCus("https://iam.sales.example/AjaxCountAndSum/Get.cspx", mType, "m");
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_person.this, "当前无数据");
                        }
                    });
                }
            }
        }).start();

    }

    private void closeDialog() {
        // Does nothing while no dialog has been created; otherwise it stops the dialog's animation
        // and dismisses it. The reference is kept, so a later call dismisses the same dialog
        // again.
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    /**
     *初始化UI
     */
    private void initUI() {

        // The month tab starts highlighted because the first request asks for month data. Any type
        // other than "5" or "7" keeps the layout's own title and column text.
        mMonth.setTextColor(getResources().getColor(R.color.TitlebackColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        if (!TextUtils.isEmpty(mType) && mType.equals("5")) {
            mTvTitlename.setText("个人订单金额排名");
            mTvNum.setText("金额");
        } else if (!TextUtils.isEmpty(mType) && mType.equals("7")) {
            mTvTitlename.setText("个人订单数排名");
            mTvNum.setText("数目");
        }

        // The dialog shown here is closed by whichever response path ends the first request.
        initDialog();

    }

    public void onClick(View view) {
        // First resets all three period tabs to the unselected look: plain text colour and a grey
        // 1-pixel underline. The chosen tab's case then re-highlights itself with a 2-pixel
        // underline. The reset also runs for back and date-range clicks, so after a date click no
        // tab appears selected.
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
            // Both back views end the activity without sending any request.
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.todey:
                // Day mode hides the range buttons; the month and year cases show them again.
                mBtBegintime.setVisibility(View.GONE);
                mBtEndtime.setVisibility(View.GONE);
                mTodey.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setHeight(2);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //先判断是否有网络
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_person.this)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                    ToastUtil.showToast(Activity_order_analyzing_person.this, "网络断开连接!");
                                }
                            });
                            return;
                        }
                        try {
                            // The dialog is posted to the main thread before the blocking request
                            // starts, so it is visible while the request runs. If the network
                            // check fails, no dialog is shown for this click.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initDialog();
                                }
                            });
                            requestToCus("https://iam.sales.example/AjaxCountAndSum/Get.cspx", mType, "d");
                        } catch (IOException e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                    ToastUtil.showToast(Activity_order_analyzing_person.this, "当前无数据");
                                }
                            });
                        }
                    }
                }).start();
                break;
            case R.id.month:
                mBtBegintime.setVisibility(View.VISIBLE);
                mBtEndtime.setVisibility(View.VISIBLE);
                // Resets the range labels to the placeholder text, which datePickerDialog maps
                // back to an empty parameter.
                mTvBegintime.setText("请选择开始时间");
                mTvEndtime.setText("请选择结束时间");
                mMonth.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvMonthLine.setHeight(2);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //先判断是否有网络
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_person.this)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                    ToastUtil.showToast(Activity_order_analyzing_person.this, "网络断开连接!");
                                }
                            });
                            return;
                        }
                        try {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initDialog();
                                }
                            });
                            // Same flow as the day tab, but with dateType "m"; any range shown on
                            // screen is not sent.
                            requestToCus("https://iam.sales.example/AjaxCountAndSum/Get.cspx", mType, "m");
                        } catch (IOException e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                    ToastUtil.showToast(Activity_order_analyzing_person.this, "当前无数据");
                                }
                            });
                        }
                    }
                }).start();
                break;
            case R.id.year:
                mBtBegintime.setVisibility(View.VISIBLE);
                mBtEndtime.setVisibility(View.VISIBLE);
                mTvBegintime.setText("请选择开始时间");
                mTvEndtime.setText("请选择结束时间");
                mYear.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvYearLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvYearLine.setHeight(2);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //先判断是否有网络
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_person.this)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                    ToastUtil.showToast(Activity_order_analyzing_person.this, "网络断开连接!");
                                }
                            });
                            return;
                        }
                        try {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initDialog();
                                }
                            });
                            // Same flow with dateType "y", again without the range.
                            requestToCus("https://iam.sales.example/AjaxCountAndSum/Get.cspx", mType, "y");
                        } catch (IOException e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                    ToastUtil.showToast(Activity_order_analyzing_person.this, "当前无数据");
                                }
                            });
                        }
                    }
                }).start();
                break;
            case R.id.bt_begintime:
                // Each range button reloads today's date first so the picker opens on it, then
                // opens a picker that writes into the matching label.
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
     * 获取当前日期
     */
    private void date() {
        final Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based (0 for January), which is also what DatePickerDialog
        // expects, so no adjustment is made here.
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * datePickerDialog
     * @param bttime 时间组件
     */
    private void datePickerDialog(final TextView bttime) {
        // Each confirmed pick writes its label and immediately requests data for the range, even
        // when only one end has been chosen so far.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, final int month, final int dayOfMonth) {
                // The picker month is zero-based, so month 0 is written as 1. Fields are not
                // zero-padded, so a single-digit month or day is written with one digit.
                final String dateTemp = String.format("%d-%d-%d", year, month + 1, dayOfMonth);
                bttime.setText(dateTemp);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //先判断是否有网络
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_person.this)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                    ToastUtil.showToast(Activity_order_analyzing_person.this, "网络断开连接!");
                                }
                            });
                            return;
                        }
                        // Both labels are read, so the request also carries the other end's
                        // earlier pick. A label still showing its placeholder becomes an empty
                        // string; for example, picking only a start sends the picked text as
                        // startDate and an empty endDate.
                        String mStartTime = mTvBegintime.getText().toString();
                        String mEndTime = mTvEndtime.getText().toString();

                        if (mStartTime.equals("请选择开始时间")){
                            mStartTime = "";
                        }
                        if (mEndTime.equals("请选择结束时间")){
                            mEndTime = "";
                        }
                        try {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initDialog();
                                }
                            });
                            // Range requests always use dateType "a", unlike the tab requests.
                            requestToCuswithTime("https://iam.sales.example/AjaxCountAndSum/Get.cspx", mType, mStartTime, mEndTime,"a");
                        } catch (IOException e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                    ToastUtil.showToast(Activity_order_analyzing_person.this, "当前无数据");
                                }
                            });
                        }
                    }
                }).start();
            }
        }, year, month, day).show();
    }

    /**
     * 请求后台数据
     */
    private void requestToCus(String baseurl, String type, final String dateType) throws IOException {
        // Must run off the main thread, because execute() blocks until the response arrives. It
        // shares cacheKey "company" with requestToCuswithTime under CacheMode.DEFAULT. A
        // successful status sends the body text to mHandler; any other status closes the body and
        // shows the no-data toast, so callers only handle IOException.
        Response execute = null;
        execute = ((PostRequest) OkHttpUtils.post(baseurl)
                .tag(Activity_order_analyzing_person.this)
                .cacheKey("company")
                .params("type", type)
                .params("dateType", dateType)
                .cacheMode(CacheMode.DEFAULT)).execute();

        if (execute.isSuccessful()) {
            // The body is read into a String here on the request thread, so the handler receives
            // plain text and does no I/O.
            String responseData = execute.body().string();
            mHandler.obtainMessage(OK_COMPANY, responseData).sendToTarget();
        } else {
            execute.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_person.this, "当前无数据");
                }
            });
        }
    }

    /**
     * Same flow as requestToCus, but it also posts startDate and endDate, either of which may be
     * an empty string when that end of the range has not been picked.
     */
    private void requestToCuswithTime(String baseurl, String type, String startTime, String endTime,String dateType) throws IOException {
        Response execute = null;
        execute = ((PostRequest) ((PostRequest) ((PostRequest) OkHttpUtils.post(baseurl)
                .tag(Activity_order_analyzing_person.this)
                .cacheKey("company")
                .params("type", type)
                .params("startDate", startTime)
                .params("endDate", endTime))
                .params("dateType", dateType))
                .cacheMode(CacheMode.DEFAULT)).execute();
        if (execute.isSuccessful()) {
            String responseData = execute.body().string();
            mHandler.obtainMessage(OK_COMPANY, responseData).sendToTarget();
        } else {
            execute.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_person.this, "当前无数据");
                }
            });
        }
    }

    /**
     * Serves mOrderAnalyzings by position. It reads the field each time it is called, so it
     * follows whatever list the last successful response stored.
     */
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mOrderAnalyzings.size();
        }

        @Override
        public Object getItem(int i) {
            return mOrderAnalyzings.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        // 绘制布局
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Recycles the offered row view. A new row is inflated only when none is offered, and
            // its four TextViews are cached in a ViewHolder on the view's tag so later binds skip
            // findViewById.
            Activity_order_analyzing_person.ViewHolder holder = null;
            if (view == null) {
                holder = new Activity_order_analyzing_person.ViewHolder();
                view = View.inflate(Activity_order_analyzing_person.this,
                        R.layout.lv_company_person_order_listitem, null);
                holder.tv_num = (TextView) view.findViewById(R.id.tv_num);
                holder.tv_project_name = (TextView) view.findViewById(R.id.tv_project_name);
                holder.tv_sum = (TextView) view.findViewById(R.id.tv_sum);
                holder.tv_full_name = (TextView) view.findViewById(R.id.tv_full_name);
                view.setTag(holder);
            } else {
                holder = (Activity_order_analyzing_person.ViewHolder) view.getTag();
            }
            // 动态对数据进行设置
            holder.tv_num.setText(i + 1 + "");
            holder.tv_project_name.setText(mOrderAnalyzings.get(i).getDeptName());
            holder.tv_full_name.setText(mOrderAnalyzings.get(i).getFullname());
            holder.tv_sum.setText(mOrderAnalyzings.get(i).getNum());
            return view;
        }
    }

    /**
     * Caches one list row's four TextViews. It is created once per inflated row and stored as that
     * row's tag.
     */
    private class ViewHolder {
        TextView tv_num;
        TextView tv_project_name;
        TextView tv_full_name;
        TextView tv_sum;
    }
}
