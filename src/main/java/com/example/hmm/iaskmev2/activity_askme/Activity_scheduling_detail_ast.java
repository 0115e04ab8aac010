/*
 * Shows the schedule note for one date taken from the launching Intent, next to today's date, and
 * lets the user edit it and save it to a calendar web service. On start, a worker thread posts the
 * user id and date to the Get endpoint, and a main-thread Handler fills the editor with the first
 * row's note and id. A save posts the non-empty editor text, a fixed time range and the stored id
 * to the Edit endpoint on a new thread; saves come from the save view or from a wide horizontal
 * fling. The network helpers post to whatever Handler the shared mHandler field holds when the
 * reply arrives. A rightward fling then starts Activity_scheduling_detail for the previous day and
 * a leftward one for the next day, while saving or confirming the back dialog returns to
 * Activity_scheduling; each of these finishes this activity.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.GetSchedulingofDay;
import com.example.hmm.iaskmev2.bean_askme.GetSchedulingofDayJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Response;

/**
 * Activity that also acts as the click listener for its back, back-text and save views, telling
 * them apart by view id.
 */
public class Activity_scheduling_detail_ast extends AppCompatActivity implements View.OnClickListener {

    private TextView mTv_back;
    private TextView mTvbacktext;
    private TextView mP_name;
    private EditText mEt_specific;
    /**
     * Copied unchanged into every Intent this screen starts.
     */
    private String mUserId;
    private String mCanChange;
    private String mSpecific;
    /**
     * Reassigned before each request so that the reply is routed to a handler that understands it.
     */
    private Handler mHandler;
    /**
     * Selected date as "y-m-d"; the year, month and day are read with parseInt, so leading zeros
     * are optional.
     */
    private String mMDate;
    private String mUsername_cos;
    /**
     * Never changed here, so every save sends an empty title.
     */
    private String mTitle = "";
    private TextView mTv_titlename;
    private TextView mTv_detail;
    /**
     * Row id from the loaded entry; replaced with "" when null or empty so that the "id" parameter
     * is always a non-null string.
     */
    private String mId;
    private String mNote;
    /**
     * Compared to mMDate as a plain string, so both must use the same zero-padding.
     */
    private String mToday;
    private TextView mTv_today;
    private TextView mTv_sel_day;

    private GestureDetector gestureDetector;
    /**
     * Action codes for doResult. RIGHT means the finger moved right, and it leads to the previous
     * day.
     */
    private static final int LEFT = 3;
    private static final int RIGHT = 2;
    /**
     * Message.what for save replies; the save handlers do not read what, only obj.
     */
    private static final int OK_DAY = 1;
    /**
     * Message.what for the initial load reply; only the handler built in initData checks it.
     */
    private static final int OK_DAY_HAVE = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduling_detail_ast);
        Intent intent = getIntent();
        mMDate = intent.getStringExtra("mDate");
        mToday = intent.getStringExtra("mToday");
        mUserId = intent.getStringExtra("mUserId");
        mUsername_cos = intent.getStringExtra("mUsername_cos");
        mCanChange = intent.getStringExtra("mCanChange");

        // The detector must exist before touches arrive, because onTouchEvent hands every
        // activity-level touch to it.
        gestureDetector = new GestureDetector(this, onGestureListener);
        initUI();
        initData();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches not consumed by a child view reach the activity, so flings over empty areas can
        // trigger day navigation.
        return gestureDetector.onTouchEvent(event);
    }

    //手势监听的内部类
    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float mKeyDwonX;//手指按下时的x坐标
            float mKeyDwonY;//手指按下时的y坐标
            float mKeyUpX;//手指放开时的x坐标
            float mKeyUpY;//手指放开时的y坐标
            // Screen width is read at each fling, so the threshold follows rotation.
            WindowManager wm  = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();
            mKeyDwonX = e1.getX();
            mKeyDwonY = e1.getY();
            mKeyUpX = e2.getX();
            mKeyUpY = e2.getY();
            float x = mKeyUpX - mKeyDwonX;
            float y = mKeyUpY - mKeyDwonY;

            float moveX = Math.abs(x);
            float moveY = Math.abs(y);
            if(x > 0 && moveX >= width/3){
                doResult(RIGHT);
            } else if(x < 0 && moveX >= width/3) {
                doResult(LEFT);
            }
            return true;
        }
    };

    /**
     * Saves the current text if there is any, then hands off to the neighbouring day. The save
     * thread is started before finish(), so the request goes ahead after the screen closes.
     */
    public void doResult(int action) {
        switch (action)
        {
            case RIGHT:

                // Null or empty ids both become "", so the id parameter is never null.
                if(TextUtils.isEmpty(mId)){
                    mId = "";
                }

                mSpecific = mEt_specific.getText().toString();
                // While the selected date is today's, a rightward fling only shows a toast, and
                // the screen neither saves nor moves.
                if (mMDate.equals(mToday)){
                    ToastUtil.showToast(Activity_scheduling_detail_ast.this,"不能为昨天增加行程!");
                } else {
                    if (!TextUtils.isEmpty(mSpecific)) {
                        // Handler() with no Looper binds to the thread that creates it, here the
                        // main thread, so the toast in handleMessage runs on the UI thread.
                        mHandler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                // msg.obj is either Boolean false from the IOException path or the
                                // raw response body, so both the boolean and its text form are
                                // checked. A body that is neither "true" nor "false" shows no
                                // toast.
                                if (msg.obj.equals(false)||msg.obj.toString().equals("false")) {
                                    ToastUtil.showToast(Activity_scheduling_detail_ast.this, "提交失败!请重新操作");
                                } else if (msg.obj.equals(true)||msg.obj.toString().equals("true")) {
                                    ToastUtil.showToast(Activity_scheduling_detail_ast.this, "保存成功!");
                                }
                            }
                        };

                        // PostforGetofday blocks on execute(), so it runs on a worker thread; the
                        // handler has to be assigned first because the thread sends to mHandler.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                String url = "https://calendar.example/AjaxCalendar/Edit.cspx";
                                String u_id = mUserId;
                                String mday = mMDate;
                                String mtime = "9:00-17:30";
                                String mTitle_delay = mTitle;
                                String mSpecific_delay = mSpecific;
                                String u_name = mUsername_cos;
                                try {
                                    PostforGetofday(url, u_id, mday, mtime, mTitle_delay, mSpecific_delay, u_name, mId);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // A network failure is reported through the same handler as a
                                    // normal reply, with obj set to false.
                                    mHandler.obtainMessage(OK_DAY, false).sendToTarget();
                                }

                            }
                        }).start();

                    }

                    //获取前一天的日期
                    Intent intent = new Intent(this, Activity_scheduling_detail.class);
                    // Expects exactly three dash-separated integers; anything else throws before
                    // navigation.
                    String[] split = mMDate.split("-");
                    int Year = Integer.parseInt(split[0]);
                    int Month = Integer.parseInt(split[1]);
                    int Day = Integer.parseInt(split[2]);

                    // Example: "2024-3-1" gives Year 2024, Month 3, Day 1, and setCalendar turns
                    // the month into Calendar's 0-based 2.
                    Calendar calendar = setCalendar(Year, Month, Day);

                    // getBeforeDay changes the calendar in place, so calendar itself now holds the
                    // previous day.
                    Date mDate = getBeforeDay(calendar).getTime();

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String format = sdf.format(mDate);
                    String[] split1 = format.split("-");
                    // The date extra drops leading zeros from year, month and day: 2024-03-01
                    // minus one day formats as "2024-02-29" and is passed on as "2024-2-29", and
                    // "2024-03-05" becomes "2024-3-5". mToday is compared to mDate as a string, so
                    // both must share this form.
                    intent.putExtra("mDate", Integer.parseInt(split1[0]) + "-" + Integer.parseInt(split1[1]) + "-" + Integer.parseInt(split1[2]));
                    intent.putExtra("mUserId", mUserId);
                    intent.putExtra("mToday", mToday);
                    intent.putExtra("mCanChange", mCanChange);
                    intent.putExtra("mUsername_cos", mUsername_cos);
                    startActivity(intent);
                    // Closes this screen so the next one replaces it on the back stack.
                    finish();
                }
                break;

            // The same save as in RIGHT, but there is no today check here, so moving forward is
            // always allowed.
            case LEFT:

                if(TextUtils.isEmpty(mId)){
                    mId = "";
                }

                mSpecific = mEt_specific.getText().toString();
                if (!TextUtils.isEmpty(mSpecific)) {
                    mHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (msg.obj.equals(false)||msg.obj.toString().equals("false")) {
                                ToastUtil.showToast(Activity_scheduling_detail_ast.this, "提交失败!请重新操作");
                            } else if (msg.obj.equals(true)||msg.obj.toString().equals("true")) {
                                ToastUtil.showToast(Activity_scheduling_detail_ast.this, "保存成功!");
                            }
                        }
                    };

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String url = "https://calendar.example/AjaxCalendar/Edit.cspx";
                            String u_id = mUserId;
                            String mday = mMDate;
                            String mtime = "9:00-17:30";
                            String mTitle_delay = mTitle;
                            String mSpecific_delay = mSpecific;
                            String u_name = mUsername_cos;
                            try {
                                PostforGetofday(url, u_id, mday, mtime, mTitle_delay, mSpecific_delay, u_name, mId);
                            } catch (IOException e) {
                                e.printStackTrace();
                                mHandler.obtainMessage(OK_DAY, false).sendToTarget();
                            }

                        }
                    }).start();

                }

                //获取后一天的日期
                Intent intent2 = new Intent(this, Activity_scheduling_detail.class);
                String[] split2 = mMDate.split("-");
                int Year1 = Integer.parseInt(split2[0]);
                int Month1 = Integer.parseInt(split2[1]);
                int Day1 = Integer.parseInt(split2[2]);

                Calendar calendar1 = setCalendar(Year1, Month1, Day1);

                // Month and year carry over: "2023-12-31" becomes 2024-01-01 and is passed on as
                // "2024-1-1".
                Date mDate1 = getAfterDay(calendar1).getTime();

                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                String format1 = sdf1.format(mDate1);
                String[] split3 = format1.split("-");

                intent2.putExtra("mDate", Integer.parseInt(split3[0]) + "-" + Integer.parseInt(split3[1]) + "-" + Integer.parseInt(split3[2]));
                intent2.putExtra("mUserId", mUserId);
                intent2.putExtra("mToday", mToday);
                intent2.putExtra("mCanChange", mCanChange);
                intent2.putExtra("mUsername_cos", mUsername_cos);
                startActivity(intent2);
                finish();

                break;

            default:
                break;
        }
    }

    /**
     * 设置一个calendar并且返回
     * @param mYear 年
     * @param mStartMonth 月(从1开始)
     * @param mStartDay 日
     * @return Calendar
     */
    public static Calendar setCalendar(int mYear, int mStartMonth, int mStartDay) {
        // getInstance starts from the current moment, and set keeps its time-of-day fields; only
        // the date fields are replaced.
        Calendar mCalendar = Calendar.getInstance();
        // The caller gives a 1-based month, while Calendar months start at 0.
        mCalendar.set(mYear, mStartMonth - 1, mStartDay);
        return mCalendar;
    }

    /**
     * 获取前一天
     * @param cl 当天calendar
     * @return 前一天calendar
     */
    private static Calendar getBeforeDay(Calendar cl) {
        int day = cl.get(Calendar.DATE);
        // Calendar.add normalises across month and year boundaries, so day 1 becomes the last day
        // of the month before.
        cl.add(Calendar.DATE, -1);
        return cl;
    }

    /**
     * 获取后一天
     * @param cl 当天calendar
     * @return 后一天calendar
     */
    private static Calendar getAfterDay(Calendar cl) {
        int day = cl.get(Calendar.DATE);
        // Same in-place change as getBeforeDay, one day forward; the month rolls over after its
        // last day.
        cl.add(Calendar.DATE, 1);
        return cl;
    }

    /**
     * Runs after initUI because it writes to the views that initUI looks up. It sets the labels
     * and listeners, then starts loading the selected day's entry.
     */
    private void initData() {
        mTv_titlename.setText("");
        mTv_detail.setText("尊敬的  "+ mUsername_cos + "  您好!");
        mP_name.setVisibility(View.VISIBLE);
        mP_name.setText("保存");
        //初始化点击事件
        mTv_back.setOnClickListener(this);
        mTvbacktext.setOnClickListener(this);
        mP_name.setOnClickListener(this);

        //获取星期几的方法
        String mDayOfWeek = getWeek(mMDate);

        mTv_sel_day.setText(mMDate + "  " + mDayOfWeek);

        String mToday_of_Week = getWeek(mToday);
        mTv_today.setText(mToday + "  " + mToday_of_Week);
        // The load reply arrives only as OK_DAY_HAVE. A failed load sends nothing, so the editor
        // stays empty and mId stays null.
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == OK_DAY_HAVE){
                    // Parses only when the body is not the literal "false"; the JSON must map onto
                    // GetSchedulingofDayJson.
                    if (!msg.obj.equals(false) && !msg.obj.toString().equals("false")){

                        Gson gson = new Gson();
                        GetSchedulingofDayJson getSchedulingofDayJson = gson.fromJson(msg.obj.toString(), GetSchedulingofDayJson.class);
                        if (getSchedulingofDayJson.getSuccess() == true){
                            ArrayList<GetSchedulingofDay> mRows = getSchedulingofDayJson.getRows();
                            // Only the first row is used; its id is kept so that later saves send
                            // it as the "id" parameter.
                            mNote = mRows.get(0).getNote();
                            mId = mRows.get(0).getId();
                            mEt_specific.setText(mNote);
                        }
                    }
                }
            }
        };

        // The Get request blocks, so it runs off the main thread; its IOException is only logged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = "https://calendar.example/AjaxCalendar/Get.cspx";
                String u_id = mUserId;
                String mday = mMDate;
                try {
                    PostforGetofday_have(url, u_id, mday);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Turns a "y-m-d" string into a weekday label. Example: "2024-3-5" gives month index 2, a
     * Tuesday, so the result is "周二".
     */
    private String getWeek(String Sday) {
        String[] split = Sday.split("-");
        int Year = Integer.parseInt(split[0]);
        // Converts to Calendar's 0-based month here, because getFirstDayWeek passes its month
        // straight to Calendar.set.
        int Month = Integer.parseInt(split[1]) - 1;
        int Day = Integer.parseInt(split[2]);

        String day = getFirstDayWeek(Year,Month,Day);


        return day;
    }

    private void initUI() {
        mTv_back = (TextView) findViewById(R.id.tv_back);
        mTvbacktext = (TextView) findViewById(R.id.tv_back_text);
        mTv_titlename = (TextView) findViewById(R.id.tv_titlename);
        mP_name = (TextView) findViewById(R.id.p_name);
        mEt_specific = (EditText) findViewById(R.id.et_specific);
        mTv_detail = (TextView) findViewById(R.id.tv_detail);
        mTv_today = (TextView) findViewById(R.id.tv_today);
        mTv_sel_day = (TextView) findViewById(R.id.tv_sel_day);
    }

    /**
     * Expects a 0-based month.
     */
    private String getFirstDayWeek(int day_year, int day_month, int day_day) {
        Calendar cal = Calendar.getInstance();
        cal.set(day_year, day_month, day_day);
        int day = cal.get(Calendar.DAY_OF_WEEK);
        String week = "";
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); any other value leaves the
        // label "".
        switch (day) {
            case 1:
                week = "周天";
                break;
            case 2:
                week = "周一";
                break;
            case 3:
                week = "周二";
                break;
            case 4:
                week = "周三";
                break;
            case 5:
                week = "周四";
                break;
            case 6:
                week = "周五";
                break;
            case 7:
                week = "周六";
                break;
        }
        return week;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens a dialog that cannot be cancelled. "否" only closes it, and "是" goes
        // back to Activity_scheduling without a date extra.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            new AlertDialog.Builder(this).setTitle("温馨提示").setCancelable(false)
                    .setMessage("是否放弃本次操作")
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Activity_scheduling_detail_ast.this, Activity_scheduling.class);
                            intent.putExtra("mUserId", mUserId);
                            intent.putExtra("mCanChange", mCanChange);
                            intent.putExtra("mUsername_cos", mUsername_cos);
                            startActivity(intent);
                            finish();
                        }
                    })
                    .show();
            // Returns before super is called, so the default back handling does not run for this
            // key; other keys go on to super.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        //处理不同控件的点击事件
        int id = v.getId();
        // The back arrow and the back text share the same confirmation dialog as the hardware back
        // key.
        if (id == R.id.tv_back || id == R.id.tv_back_text) {
                new AlertDialog.Builder(this).setTitle("温馨提示").setCancelable(false)
                        .setMessage("是否放弃本次操作")
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Activity_scheduling_detail_ast.this, Activity_scheduling.class);
                                intent.putExtra("mUserId", mUserId);
                                intent.putExtra("mCanChange", mCanChange);
                                intent.putExtra("mUsername_cos", mUsername_cos);
                                startActivity(intent);
                                finish();
                            }
                        })
                        .show();
        } else if (id == R.id.p_name) {
                // The save view reads the editor text at click time. Empty text skips the request
                // but still goes back to the list.
                mSpecific = mEt_specific.getText().toString();

                if(TextUtils.isEmpty(mId)){
                    mId = "";
                }

                if (!TextUtils.isEmpty(mSpecific)) {
                    mHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (msg.obj.equals(false)||msg.obj.toString().equals("false")) {
                                ToastUtil.showToast(Activity_scheduling_detail_ast.this, "提交失败!请重新操作");
                            } else if (msg.obj.equals(true)||msg.obj.toString().equals("true")) {
                                ToastUtil.showToast(Activity_scheduling_detail_ast.this, "保存成功!");
                            }
                        }
                    };

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String url = "https://calendar.example/AjaxCalendar/Edit.cspx";
                            String u_id = mUserId;
                            String mday = mMDate;
                            String mtime = "9:00-17:30";
                            String mTitle_delay = mTitle;
                            String mSpecific_delay = mSpecific;
                            String u_name = mUsername_cos;
                            try {
                                PostforGetofday(url, u_id, mday, mtime, mTitle_delay, mSpecific_delay, u_name, mId);
                            } catch (IOException e) {
                                e.printStackTrace();
                                mHandler.obtainMessage(OK_DAY, false).sendToTarget();
                            }

                        }
                    }).start();

                }
                // Goes back to the list right after starting the save thread, without waiting for
                // the reply.
                Intent intent = new Intent(this, Activity_scheduling.class);
                intent.putExtra("mUserId", mUserId);
                intent.putExtra("mCanChange", mCanChange);
                intent.putExtra("mUsername_cos", mUsername_cos);
                startActivity(intent);
                finish();
        }
    }

    /**
     * Performs the save request with a blocking execute(), so it must be called off the main
     * thread. Every value is sent as a form parameter under the names the endpoint reads. The
     * request uses cache key "day" and CacheMode.DEFAULT, the same settings as the load request.
     */
    private void PostforGetofday(String url, String u_id, String mday, String mtime, String mTitle_delay, String mSpecific_delay, String u_name, String mId) throws IOException {
//        通过OkHttp请求网络获取json数据
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("day")
                .params("userId", u_id)
                .params("date", mday)
                .params("time", mtime)
                .params("title", mTitle_delay)
                .params("note", mSpecific_delay)
                .params("fullname", u_name)
                .params("id", mId)
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        // Only a 2xx reply posts a message, with the raw body string as obj. A non-2xx reply just
        // closes the response, so no toast appears.
        if (response.isSuccessful()) {
            String string = response.body().string();
            mHandler.obtainMessage(OK_DAY, string).sendToTarget();
        } else {
            // The body is not read on this path, so it is closed explicitly to release the
            // connection.
            response.close();
        }
    }

    /**
     * Loads the entry for one user and date with a blocking execute() and posts the body as
     * OK_DAY_HAVE to whatever mHandler holds when it finishes.
     */
    private void PostforGetofday_have(String url, String u_id, String mday) throws IOException {
//        通过OkHttp请求网络获取json数据
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("day")
                .params("userId", u_id)
                .params("date", mday)
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        // As with saves, a non-2xx reply is dropped silently and the editor keeps its empty
        // content.
        if (response.isSuccessful()) {
            String string = response.body().string();
            mHandler.obtainMessage(OK_DAY_HAVE, string).sendToTarget();
        } else {
            response.close();
        }
    }

}
