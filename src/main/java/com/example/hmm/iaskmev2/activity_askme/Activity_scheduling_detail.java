/*
 * Shows one day's schedule note for a user and saves edits to a calendar service over HTTP.
 * onCreate takes the date, today's date, user id, display name and a pass-through flag from the
 * intent, using today when no date is given. initData then loads that day's note on a worker
 * thread and fills the editor. The save button or a horizontal fling posts the note on a new
 * thread and leaves at once for the list or the neighbouring day. Worker threads reply only
 * through the shared mHandler, which each load or save replaces before starting its thread.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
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
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Response;

/**
 * Implements OnClickListener itself so the back icon, the back text and the save label all go
 * through one onClick switch.
 */
public class Activity_scheduling_detail extends AppCompatActivity implements View.OnClickListener {

    /**
     * Receives the raw touches from onTouchEvent and passes them to onGestureListener, so a fling
     * can change the day.
     */
    private GestureDetector gestureDetector;
    private TextView mTv_back;
    private TextView mTvbacktext;
    private TextView mTv_titlename;
    private TextView mP_name;
    private EditText mEt_specific;

    /**
     * Message what codes: OK_DAY_HAVE tags the load reply that initData's handler checks, OK_DAY
     * tags save replies, whose handlers read only obj and never what.
     */
    private static final int OK_DAY_HAVE = 4;
    private static final int OK_DAY = 1;
    /**
     * Direction codes passed from onFling to doResult; RIGHT opens the previous day's screen and
     * LEFT the next day's.
     */
    private static final int RIGHT = 2;
    private static final int LEFT = 3;
    /**
     * Selected day as unpadded year-month-day text such as "Y-3-9"; getWeek, doResult and both
     * requests split it on '-' and need three numeric parts.
     */
    private String mMDate;
    private String mUserId;
    private String mToday;
    private TextView mTv_detail;
    private TextView mTv_today;
    private TextView mTv_sel_day;
    /**
     * Not reassigned anywhere in this class, so every save sends an empty title.
     */
    private String mTitle = "";
    /**
     * Shared with the worker threads: each posts to whatever Handler is stored here when its reply
     * arrives, so the most recently installed handler decides how a reply is shown.
     */
    private Handler mHandler;
    private String mSpecific;
    private String mUsername_cos;
    /**
     * Id of the entry loaded for mMDate, or empty when none was loaded; sent as the id parameter
     * with every save.
     */
    private String mId;
    private String mNote;
    /**
     * Only forwarded in the intents that open other screens; never read here.
     */
    private String mCanChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduling_detail);
        // 接收传递来的日期和用户编号
        Intent intent = getIntent();
        mMDate = intent.getStringExtra("mDate");
        mToday = intent.getStringExtra("mToday");
        mUserId = intent.getStringExtra("mUserId");
        mUsername_cos = intent.getStringExtra("mUsername_cos");
        mCanChange = intent.getStringExtra("mCanChange");
        // Missing or empty date falls back to today; doResult, getWeek and the requests all use
        // mMDate, so this relies on mToday being supplied.
        if (TextUtils.isEmpty(mMDate)) {
            mMDate = mToday;
        }
        // 手势滑动
        gestureDetector = new GestureDetector(this,onGestureListener);
        initUI();
        initData();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {//使用手势管理器为Touch事件服务
        // Touches the views don't consume go to the detector, and its result is returned as the
        // handled flag.
        return gestureDetector.onTouchEvent(event);

    }

    /**
     * 滑动事件处理
     * 生成手势管理器
     */
    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Screen width sets the fling threshold below.
            WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int width = manager.getDefaultDisplay().getWidth();
            int height = manager.getDefaultDisplay().getHeight();

            float x = e2.getX() - e1.getX();
            float y = e2.getY() - e1.getY();

            float xx = Math.abs(x);
            float yy = Math.abs(y);

            // A fling acts only when horizontal travel is at least a third of the width, e.g. 360
            // px on a 1080 px screen; vertical travel is not checked.
            if (x > 0 && xx >= width / 3) {
                //右
                doResult(RIGHT);
            }
            else if (x < 0 && xx >= width / 3) {
                //左
                doResult(LEFT);
            }
            // Always reports the fling as handled, even when it was too short to act on.
            return true;
        }
    };

    /**
     * Saves any typed note, then opens the neighbouring day and finishes. RIGHT first refuses when
     * the shown date equals today, showing a toast and staying on this screen. Otherwise each
     * branch posts a non-blank note on a background thread and opens the previous (RIGHT) or next
     * (LEFT) day immediately, so the save reply may come after this activity has finished.
     */
    public void doResult(int action) {
        if (action == RIGHT) { // 右
            mSpecific = mEt_specific.getText().toString();
            // A null id becomes empty so the request carries an empty id rather than null.
            if (TextUtils.isEmpty(mId)) {
                mId = "";
            }
            // Compared as text, so both dates must use the same unpadded format for the check to
            // match.
            if (mMDate.equals(mToday)) {
                ToastUtil.showToast(this, "不能为昨天增加行程!");
                return;
            }
            // A blank note is not posted, but the move to the previous day still happens below.
            if (!TextUtils.isEmpty(mSpecific.trim())) {
                // obj is the reply body text on HTTP success or Boolean false after an
                // IOException; matching the Boolean or its text covers both, and any other body
                // shows no toast.
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);

                        try {
                            if (msg.obj.equals(false)||msg.obj.toString().equals("false")) {
                                ToastUtil.showToast(Activity_scheduling_detail.this, "提交失败!请重新操作");
                                return;
                            } else if (msg.obj.equals(true)||msg.obj.toString().equals("true")) {
                                ToastUtil.showToast(Activity_scheduling_detail.this, "保存成功!");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            PostforGetofday("https://calendar.example/AjaxCalendar/Edit.cspx", mUserId, mMDate,
                                    "9:00-17:30", mTitle, mSpecific, mUsername_cos, mId);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // An IOException is reported as false so the handler shows the failure
                            // toast; a non-success HTTP status posts nothing at all.
                            mHandler.obtainMessage(OK_DAY, false).sendToTarget();
                        }
                    }
                }).start();
            }
            // 跳转到前一天的编辑行程
            Intent intent = new Intent(this, Activity_scheduling_detail_ast.class);
            // Splits into year, month and day; setCalendar expects the month 1-based as written.
            String[] date2 = mMDate.split("-");
            int year2 = Integer.parseInt(date2[0]);
            int month2 = Integer.parseInt(date2[1]);
            int day2 = Integer.parseInt(date2[2]);
            Calendar calendar2 = setCalendar(year2, month2, day2);

            // getBeforeDay moves the same Calendar back one day, and Calendar.add carries across
            // month and year ends.
            Calendar beforeDay2 = getBeforeDay(calendar2);
            Date time2 = beforeDay2.getTime();
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            String format1 = simpleDateFormat1.format(time2);
            String[] split2 = format1.split("-");
            // Year, month and day lose leading zeros through parseInt, matching mToday's form.
            // For example, Y-3-9 moves to Y-03-10 and is sent as "Y-3-10", and Y-3-1 moves to
            // "Y-3-2".
            intent.putExtra("mDate", Integer.parseInt(split2[0]) + "-" + Integer.parseInt(split2[1]) + "-" + Integer.parseInt(split2[2]));
            intent.putExtra("mUserId", mUserId);
            intent.putExtra("mToday", mToday);
            intent.putExtra("mCanChange", mCanChange);
            intent.putExtra("mUsername_cos", mUsername_cos);
            startActivity(intent);
            finish();
        } else if (action == LEFT) { // 左
            if (TextUtils.isEmpty(mId)) {
                mId = "";
            }
            mSpecific = mEt_specific.getText().toString();
            // Same as the RIGHT branch: only a non-blank note is posted, and there is no today
            // check here.
            if (!TextUtils.isEmpty(mSpecific.trim())) {
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);

                        if (msg.obj.equals(false)||msg.obj.toString().equals("false")) {
                            ToastUtil.showToast(Activity_scheduling_detail.this, "提交失败!请重新操作");
                            return;
                        } else if (msg.obj.equals(true)||msg.obj.toString().equals("true")) {
                            ToastUtil.showToast(Activity_scheduling_detail.this, "保存成功!");
                        }
                    }
                };

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            PostforGetofday("https://calendar.example/AjaxCalendar/Edit.cspx", mUserId, mMDate,
                                    "9:00-17:30", mTitle, mSpecific, mUsername_cos, mId);
                        } catch (IOException e) {
                            e.printStackTrace();
                            mHandler.obtainMessage(OK_DAY, false).sendToTarget();
                        }
                    }
                }).start();
            }
            // 跳转到后一天的编辑行程
            Intent intent = new Intent(this, Activity_scheduling_detail_next.class);
            // Parses the shown date the same way as the RIGHT branch before stepping forward.
            String[] date1 = mMDate.split("-");
            int year = Integer.parseInt(date1[0]);
            int month = Integer.parseInt(date1[1]);
            int day = Integer.parseInt(date1[2]);
            Calendar calendar = setCalendar(year, month, day);

            // getAfterDay moves one day forward, so Y-2-28 in a non-leap year becomes Y-03-01 and
            // is sent as "Y-3-1".
            Calendar afterDay = getAfterDay(calendar);
            Date time1 = afterDay.getTime();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String format = simpleDateFormat.format(time1);
            String[] split1 = format.split("-");
            // Year, month and day are stripped as above. Month and year
            // ends are handled by Calendar.add: Y-3-1 steps back to Y-2-28 or Y-2-29.
            intent.putExtra("mDate", Integer.parseInt(split1[0]) + "-" + Integer.parseInt(split1[1]) + "-" + Integer.parseInt(split1[2]));
            intent.putExtra("mUserId", mUserId);
            intent.putExtra("mToday", mToday);
            intent.putExtra("mCanChange", mCanChange);
            intent.putExtra("mUsername_cos", mUsername_cos);
            startActivity(intent);
            finish();
        }
    }
    /**
     * 日期转换成Calendar(月份从1开始)
     */
    public static Calendar setCalendar(int year, int month, int date) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, date);
        return calendar;
    }
    /**
     * 获取分析Calendar下1天前的日期
     */
    private static Calendar getBeforeDay(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.add(Calendar.DATE, -1);
        return calendar;
    }

    /**
     * 获取分析Calendar下1天后的日期
     */
    private static Calendar getAfterDay(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.add(Calendar.DATE, 1);
        return calendar;
    }

    /**
     * Fills the greeting and both date labels, wires the click listeners, then starts loading the
     * stored note; the views must already be found by initUI.
     */
    private void initData() {
        mTv_titlename.setText("");
        mTv_detail.setText("尊敬的  " + mUsername_cos + "  您好!");
        mP_name.setVisibility(View.VISIBLE);
        mP_name.setText("保存");

        mTv_back.setOnClickListener(this);
        mTvbacktext.setOnClickListener(this);
        mP_name.setOnClickListener(this);
        // 显示日期
        String week = getWeek(mMDate);
        mTv_sel_day.setText(mMDate + "  " + week);

        // 显示今天的日期
        String week1 = getWeek(mToday);
        mTv_today.setText(mToday + "  " + week1);
        // 从服务器加载当天已有的行程
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == OK_DAY_HAVE) {
                    // A false reply leaves the editor empty and mId unset.
                    if (!msg.obj.equals(false) && !msg.obj.toString().equals("false")) {
                        // 解析当前日期对应的行程内容
                        String json = msg.obj.toString();
                        Gson gs = new Gson();
                        GetSchedulingofDayJson getSchedulingofDayJson = gs.fromJson(json, GetSchedulingofDayJson.class);
                        // A reply whose success flag is false is ignored.
                        if (!getSchedulingofDayJson.getSuccess()) return;
                        ArrayList<GetSchedulingofDay> rows = getSchedulingofDayJson.getRows();
                        // Only the first row is used: its note fills the editor and its id is kept
                        // so later saves send it.
                        mNote = rows.get(0).getNote();
                        mId = rows.get(0).getId();
                        mEt_specific.setText(mNote);
                    }
                }
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Failures only print a stack trace; nothing is posted, so the editor stays as
                    // it was.
                    PostforGetofday_have("https://calendar.example/AjaxCalendar/Get.cspx", mUserId, mMDate);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    // 获取指定日期是星期几 参数为String类型
    private String getWeek(String Sday) {
        if (!TextUtils.isEmpty(Sday)) {
            String[] date1 = Sday.split("-");
            int year = Integer.parseInt(date1[0]);
            int month = Integer.parseInt(date1[1]) - 1;
            int day = Integer.parseInt(date1[2]);
            return getFirstDayWeek(year, month, day);
        }
        return "";
    }

    /**
     * Must run before initData, which writes into these views.
     */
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
     * Adds translucent status and navigation bar flags on KitKat and later.
     */
    private void initState() {
        // 设置透明状态栏,这样才能让 ContentView 向上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//虚拟导航键透明
        }
    }
    /**
     * 取得指定日期是星期几(月份从0开始)
     */
    private String getFirstDayWeek(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        String mWay = "";

        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                mWay = "周天";
                break;

            case Calendar.MONDAY:
                mWay = "周一";
                break;

            case Calendar.TUESDAY:
                mWay = "周二";
                break;

            case Calendar.WEDNESDAY:
                mWay = "周三";
                break;

            case Calendar.THURSDAY:
                mWay = "周四";
                break;

            case Calendar.FRIDAY:
                mWay = "周五";
                break;

            case Calendar.SATURDAY:
                mWay = "周六";
                break;
        }
        return mWay;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is not called for back, so the confirmation dialog is shown in its
        // place.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Dialog alertDialog = new AlertDialog.Builder(this).setTitle("温馨提示").setCancelable(false).setMessage("是否放弃本次操作").setNegativeButton("否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Returns to the schedule list carrying only the user id, name and flag, not a
                    // date.
                    Intent intent = new Intent(Activity_scheduling_detail.this, Activity_scheduling.class);
                    intent.putExtra("mUserId", mUserId);
                    intent.putExtra("mCanChange", mCanChange);
                    intent.putExtra("mUsername_cos", mUsername_cos);
                    startActivity(intent);
                    finish();
                }
            }).create();
            alertDialog.show();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onClick(View v) {
        // The back icon and back text share one confirmation dialog; the save label posts the
        // note.
        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                Dialog alertDialog = new AlertDialog.Builder(this).
                        setTitle("温馨提示").
                        setCancelable(false).
                        setMessage("是否放弃本次操作").
                        setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).
                        setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Activity_scheduling_detail.this, Activity_scheduling.class);
                                intent.putExtra("mUserId", mUserId);
                                intent.putExtra("mCanChange", mCanChange);
                                intent.putExtra("mUsername_cos", mUsername_cos);
                                startActivity(intent);
                                finish();
                            }
                        }).
                        create();
                alertDialog.show();
                break;
            case R.id.p_name:
                mSpecific = mEt_specific.getText().toString();
                if (TextUtils.isEmpty(mId)) {
                    mId = "";
                }
                // A blank note returns to the list without posting anything.
                if (TextUtils.isEmpty(mSpecific.trim())) {
                    Intent intent1 = new Intent(this, Activity_scheduling.class);
                    intent1.putExtra("mUserId", mUserId);
                    intent1.putExtra("mCanChange", mCanChange);
                    intent1.putExtra("mUsername_cos", mUsername_cos);
                    startActivity(intent1);
                    finish();
                    break;
                }else {
                    mHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);

                            if (msg.obj.equals(false)||msg.obj.toString().equals("false")) {
                                ToastUtil.showToast(Activity_scheduling_detail.this, "提交失败!请重新操作");
                                return;
                            } else if (msg.obj.equals(true)||msg.obj.toString().equals("true")) {
                                ToastUtil.showToast(Activity_scheduling_detail.this, "保存成功!");

                            }

                        }
                    };

                    // The post runs in the background while the code below opens the list at once
                    // without waiting for its result.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                PostforGetofday("https://calendar.example/AjaxCalendar/Edit.cspx", mUserId, mMDate,
                                        "9:00-17:30", mTitle, mSpecific, mUsername_cos, mId);
                            } catch (IOException e) {
                                e.printStackTrace();
                                mHandler.obtainMessage(OK_DAY, false).sendToTarget();
                            }
                        }
                    }).start();
                }

                Intent intent1 = new Intent(this, Activity_scheduling.class);
                intent1.putExtra("mUserId", mUserId);
                intent1.putExtra("mCanChange", mCanChange);
                intent1.putExtra("mUsername_cos", mUsername_cos);
                startActivity(intent1);
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * Runs the request synchronously with execute, so it must be called off the main thread. On
     * success the body text is posted as OK_DAY to the current mHandler; another status closes the
     * body and posts nothing; an IOException goes to the caller. The time range is fixed by
     * callers as "9:00-17:30".
     */
    private void PostforGetofday(String url, String mUserId, String mMDate,
                                 String time, String title, String note, String mUsername_cos, String mId) throws IOException {
        PostRequest request = OkHttpUtils.post(url)//
                .tag(this)//
                .cacheKey("day")          //设置当前请求的缓存key,建议每个不同功能的请求设置一个
                .params("userId", mUserId, new boolean[]{})
                .params("date", mMDate, new boolean[]{})
                .params("time", time, new boolean[]{})
                .params("title", title, new boolean[]{})
                .params("note", note, new boolean[]{})
                .params("fullname", mUsername_cos, new boolean[]{})
                .params("id", mId, new boolean[]{});
        // CacheMode.DEFAULT is applied to this POST as to the load request.
        Response response = request.cacheMode(CacheMode.DEFAULT).execute();
        if (response.isSuccessful()) {
            String s = response.body().string();
            mHandler.obtainMessage(OK_DAY, s).sendToTarget();
        } else {
            response.body().close();
        }
    }
    /**
     * Same pattern as PostforGetofday but sends only userId and date and tags the reply
     * OK_DAY_HAVE for the handler installed in initData.
     */
    private void PostforGetofday_have(String url, String mUserId, String mMDate) throws IOException {
        PostRequest request = OkHttpUtils.post(url)//
                .tag(this)//
                .cacheKey("day")          //设置当前请求的缓存key,建议每个不同功能的请求设置一个
                .params("userId", mUserId, new boolean[]{})
                .params("date", mMDate, new boolean[]{});
        Response response = request.cacheMode(CacheMode.DEFAULT).execute();
        if (response.isSuccessful()) {
            // The body is read to a string here on the worker thread and parsed later on the
            // handler's thread.
            String s = response.body().string();
            mHandler.obtainMessage(OK_DAY_HAVE, s).sendToTarget();
        } else {
            response.body().close();
        }
    }
}
