/*
 * Shows attendance punches for either the current or the previous month and lets the user move
 * between the two. initUI builds both month labels from the clock and starts the first load.
 * initData runs requestToCheck on a new thread, which posts the server reply or a failure to
 * mHandler, tagged with the month index it asked for. mHandler runs on the main thread, drops
 * replies for a month no longer selected, parses the JSON with Gson and installs a fresh
 * MyAdapter. Arrow taps, horizontal flings and pull-to-refresh all set or reuse monthIndex and
 * call initData again.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.CheckInOfWork;
import com.example.hmm.iaskmev2.bean_askme.CheckInOfWorkJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Response;

public class Activity_checking_in_demo extends AppCompatActivity {


    /**
     * Message codes for mHandler: a reply body in obj, or a failed request; arg1 carries the month
     * index in both cases.
     */
    private static final int OK_CHECK_IN = 1;

    private static final int OK = 2;

    private static final int FAIL_CHECK_IN = 3;

    /**
     * Set by the generated binder during ButterKnife.bind; null before that and after unbind.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ImageView mIvLeft;
    TextView mDateText;
    LinearLayout mDateOperatorLl;
    ImageView mIvRight;
    ListView mLvCheckingAll;
    SwipeRefreshLayout mSrl;
    TextView mTvColleagueName;

    //0为上个月 1为本月
    private String monthIndex = "1";
    /**
     * Current month label, shown while monthIndex is "1"; mLastmon is the previous month's label
     * shown for "0", and mMon is that month's two-digit number.
     */
    private String mFormat;
    private String mLastmon;
    private String mMon;

    private GestureDetector gestureDetector;
    private ArrayList<CheckInOfWork> mCheckInOfWorks;
    private MyAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind searches it, and initUI comes last
        // because it uses the bound fields.
        setContentView(R.layout.activity_activity_checking_in_demo_askme);
        ButterKnife.bind(this);

        initUI();
    }


    /**
     * 自定义ViewHolder
     */
    private class ViewHolder {

        /**
         * Row views cached on each inflated row through setTag, so a recycled row skips the
         * findViewById lookups.
         */
        TextView tv_data;
        TextView tv_on_duty;
        TextView tv_off_duty;
        TextView tv_other;
    }

    /**
     * Called by the binder's click listeners for each bound clickable view; ids with no case here
     * are ignored. p_name reloads the selected month without changing it.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.p_name:
                initData();
                break;
            case R.id.iv_left:
                gotoleft();
                break;
            case R.id.iv_right:
                gotright();
                break;
        }
    }

    /**
     * 主体 当前时间初始化
     */
    private void initUI() {
        mTvTitlename.setText("考勤查询");
        //创建手势识别器的对象
        gestureDetector = new GestureDetector(this,onGestureListener);


        // Splitting the label on 年 and stripping 月 yields the month number, from which the
        // previous month is derived; for a label ending "03月", mon is 3 - 1 = 2 and mMon becomes
        // "02".
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月");
        mFormat = format1.format(new Date(currentTime));
        mDateText.setText(mFormat);
        String[] split1 = mFormat.split("年");
        int mon = Integer.parseInt(split1[1].replace("月", "")) - 1;
        String year = split1[0];
        // 一月的上个月是上一年的十二月
        if (mon == 0) {
            mon = 12;
            year = String.valueOf(Integer.parseInt(year) - 1);
        }
        mMon = String.format("%02d", mon);
        mLastmon = year + "年" + mMon + "月";


        initData();

        // Each pull re-requests the month already selected; mHandler stops the spinner when the
        // reply, failure or parse error arrives.
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright,
                        android.R.color.holo_red_light,
                        android.R.color.holo_green_light,
                        android.R.color.holo_orange_light);
                initData();

            }
        });

    }

    /**
     * 数据初始化
     */
    private void initData() {
        // Copying monthIndex into a final local fixes the month for this request, so its reply is
        // tagged with the month asked for even if the user switches before it arrives.
        final String index = monthIndex;
        // requestToCheck blocks on the network, which Android does not allow on the main thread,
        // hence the worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToCheck("https://attendance.example/AjaxAttendance/Get.cspx", index);
                } catch (IOException e) {
                    e.printStackTrace();
                    // The failure is tagged with the same index, so mHandler filters it like any
                    // reply.
                    mHandler.obtainMessage(FAIL_CHECK_IN, Integer.parseInt(index), 0).sendToTarget();
                }
            }
        }).start();
    }


    /**
     * 手势识别器
     */
    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();
            // Only horizontal travel between the two events decides the move, and it must reach a
            // third of the display width, for example 360 px on a 1080 px wide screen. A rightward
            // fling shows the previous month and a leftward one the current month.
            float offsetx = e2.getX() - e1.getX();
            float offsety = e2.getY() - e1.getY();
            float x = Math.abs(offsetx);
            float y = Math.abs(offsety);
            if (offsetx > 0 && x >= width / 3) {
                gotoleft();
            } else if (offsetx < 0 && x >= (width / 3)) {
                gotright();
            }
            // Returning true reports the fling as consumed whether or not the month changed.
            return true;
        }
    };

    /**
     * Created during construction on the main thread, so with no looper argument it handles
     * messages there, where touching the views is allowed.
     */
    Handler mHandler = new Handler() {

        private CheckInOfWork mCheckInOfWork;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Replies whose arg1 no longer matches the selected month are dropped; for example, a
            // current-month reply (arg1 1) arriving after a swipe to the previous month
            // (monthIndex "0") is ignored.
            if (!String.valueOf(msg.arg1).equals(monthIndex)) {
                return;
            }
            Gson gson = new Gson();
            try {
                switch (msg.what) {
                    case OK_CHECK_IN:
                        // An empty body or the literal text "false" means no records and is not
                        // handed to Gson.
                        if (TextUtils.isEmpty(msg.obj.toString()) || msg.obj.toString().equals("false")) {
                            ToastUtil.showToast(Activity_checking_in_demo.this, "当前无记录");
                            mSrl.setRefreshing(false);
                            return;
                        }
                        CheckInOfWorkJson json = gson.fromJson(msg.obj.toString(), CheckInOfWorkJson.class);
                        // Only a successful reply with at least one row replaces the list, and a
                        // new adapter is built for each such reply instead of updating the old
                        // one.
                        if (json.getSuccess() && json.getRows().size() != 0) {
                            mCheckInOfWorks = json.getRows();
                            mAdapter = new MyAdapter(mCheckInOfWorks);
                            mLvCheckingAll.setAdapter(mAdapter);
                            mSrl.setRefreshing(false);
                        } else {
                            ToastUtil.showToast(Activity_checking_in_demo.this, "当前无记录");
                            mSrl.setRefreshing(false);
                        }
                        break;
                    case FAIL_CHECK_IN:
                        ToastUtil.showToast(Activity_checking_in_demo.this, "网络请求失败");
                        mSrl.setRefreshing(false);
                        break;
                    default:
                        break;
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                ToastUtil.showToast(Activity_checking_in_demo.this, "数据解析失败");
                mSrl.setRefreshing(false);
            }
        }
    };

    /**
     * Moves to the current month; when already there it only shows a toast and sends no request.
     * The label changes before the request, so it shows the new month while loading.
     */
    private void gotright() {
        if (monthIndex.equals("1")) {
            ToastUtil.showToast(Activity_checking_in_demo.this, "不能查看下个月信息");
            return;
        }
        mDateText.setText(mFormat);
        monthIndex = "1";
        initData();
    }

    /**
     * Mirror of gotright for the previous month, the only earlier month this screen offers.
     */
    private void gotoleft() {
        if (monthIndex.equals("0")) {
            ToastUtil.showToast(Activity_checking_in_demo.this, "不能查看上个月信息");
            return;
        }
        mDateText.setText(mLastmon);
        monthIndex = "0";
        initData();
    }

    /**
     * 请求考勤数据
     */
    private void requestToCheck(String url, String monthIndex) throws IOException {
        // execute() runs the POST synchronously on the calling thread and returns the raw
        // response; the month goes to the server as the parameter monthIndex.
        Response response = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("CHECK_IN")
                .params("monthIndex", monthIndex)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // A non-successful response is closed and reported to mHandler as a failure.
        if (response.isSuccessful()) {
            // The body is read here on the worker thread, and the text travels to mHandler in obj.
            String s = response.body().string();
            mHandler.obtainMessage(OK_CHECK_IN, Integer.parseInt(monthIndex), 0, s).sendToTarget();
        } else {
            response.close();
            mHandler.obtainMessage(FAIL_CHECK_IN, Integer.parseInt(monthIndex), 0).sendToTarget();
        }
    }


    private class MyAdapter extends BaseAdapter {
        /**
         * The list handed over by mHandler, read by getCount, getItem and getView.
         */
        private final ArrayList<CheckInOfWork> checkInOfWorks;

        public MyAdapter(ArrayList<CheckInOfWork> checkInOfWorks) {
            this.checkInOfWorks = checkInOfWorks;
        }

        @Override
        public int getCount() {
            return checkInOfWorks.size();
        }

        @Override
        public Object getItem(int i) {
            return checkInOfWorks.get(i);
        }

        @Override
        public long getItemId(int i) {
            // A row's id is simply its position.
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Rows are inflated only when the ListView has none to recycle; otherwise the cached
            // holder is read back from the tag.
            ViewHolder holder = null;
            if (view == null) {
                holder = new ViewHolder();
                view = View.inflate(Activity_checking_in_demo.this, R.layout.lv_checking_in_my_list_item, null);
                holder.tv_data = view.findViewById(R.id.tv_data);
                holder.tv_on_duty = view.findViewById(R.id.tv_on_duty);
                holder.tv_off_duty = view.findViewById(R.id.tv_off_duty);
                holder.tv_other = view.findViewById(R.id.tv_other);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();

            }
            CheckInOfWork checkInOfWork = checkInOfWorks.get(position);

            //迟到or早退颜色
            if (!TextUtils.isEmpty(checkInOfWork.getIsLater()) && checkInOfWork.getIsLater().equals("1")) {
                holder.tv_off_duty.setTextColor(getResources().getColor(R.color.yichang));
            } else {
                holder.tv_off_duty.setTextColor(getResources().getColor(R.color.zhengchang));
            }
            if (!TextUtils.isEmpty(checkInOfWork.getIsEaly()) && checkInOfWork.getIsEaly().equals("1")) {
                holder.tv_on_duty.setTextColor(getResources().getColor(R.color.yichang));
            } else {
                holder.tv_on_duty.setTextColor(getResources().getColor(R.color.zhengchang));
            }


            holder.tv_on_duty.setText(checkInOfWork.getMinTime());
            holder.tv_off_duty.setText(checkInOfWork.getMaxTime());
            // The remark reads 无 only for the value "0"; null and any other value read 异常, while
            // its color follows the separate check for "1" below.
            holder.tv_other.setText("0".equals(checkInOfWork.getIsAbnormail()) ? "无" : "异常");
            if (!TextUtils.isEmpty(checkInOfWork.getIsAbnormail()) && checkInOfWork.getIsAbnormail().equals("1")) {
                holder.tv_other.setTextColor(getResources().getColor(R.color.yichang));
            } else {
                holder.tv_other.setTextColor(getResources().getColor(R.color.zhengchang));
            }

            String day = "";
            // Maps the weekday code to a label, with "1" as 周日 through "0" as 周六; both weekend
            // codes force the remark to 无, overriding the text set above. A code outside "0" to
            // "6" leaves the label empty, and a null code makes the switch throw a
            // NullPointerException.
            switch (checkInOfWork.getWeekday()) {
                case "0":
                    day = "周六";
                    holder.tv_other.setText("无");
                    break;
                case "6":
                    day = "周五";
                    break;
                case "5":
                    day = "周四";
                    break;
                case "4":
                    day = "周三";
                    break;
                case "3":
                    day = "周二";
                    break;
                case "2":
                    day = "周一";
                    break;
                case "1":
                    day = "周日";
                    holder.tv_other.setText("无");
                    break;
            }
            // Date and weekday label share one cell, joined by three spaces.
            holder.tv_data.setText(checkInOfWork.getPunchDate() + "   " + day);
            return view;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumed reach the activity, and all of them go to the
        // detector so flings can be recognised.
        return gestureDetector.onTouchEvent(event);
    }

}
