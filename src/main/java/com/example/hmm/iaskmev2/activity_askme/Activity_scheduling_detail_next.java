/*
 * Shows and edits the schedule note for one day, given as a year-month-day string in the launching
 * intent, and lets the user swipe to the neighbouring day. On start, a background thread posts the
 * user id and date to the Get endpoint, and the JSON reply comes back through mHandler; the first
 * row's note and id then fill the text box and mId. Saving, from the 保存 label or from a long
 * enough swipe, posts the text, mId, a fixed time range and an empty title to the Edit endpoint on
 * a new thread. The next screen is started and this one finished right away, without waiting for
 * that reply. The back key and back labels ask for confirmation and return to Activity_scheduling
 * without saving. All requests report through the one mHandler field, which each save replaces, so
 * a reply reaches whichever handler is current when it arrives.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.annotation.SuppressLint;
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
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Response;

/**
 * Serves as the click listener for the back icon, back text and save label, all wired in initData.
 */
public class Activity_scheduling_detail_next extends AppCompatActivity implements View.OnClickListener {

    private TextView mTv_back;
    private TextView mTvbacktext;
    private TextView mTv_titlename;
    private TextView mTv_detail;
    private TextView mP_name;
    private TextView mTv_today;
    private TextView mTv_sel_day;
    private EditText mEt_specific;

    /**
     * Row id of the day's loaded entry, taken from the Get reply; null until that reply is
     * handled, and normalised to "" before any Edit request.
     */
    private String mId;
    private String mSpecific;
    private String mNote;
    /**
     * Never reassigned here, so every Edit request sends an empty title.
     */
    private String mTitle="";

    private String mUserId;
    private String mUsername_cos;
    /**
     * Compared as a string with mMDate to block swiping to an earlier day, so both must share the
     * same year-month-day form with no leading zeros.
     */
    private String mToday;
    /**
     * Date being shown and saved to; the swipe paths build the neighbour's date from it.
     */
    private String mMDate;
    /**
     * Not read on this screen; only forwarded to whichever screen is opened next.
     */
    private String mCanChange;

    /**
     * Bound to the main looper when created on the UI thread; background threads post results to
     * whatever instance this field holds when they finish.
     */
    private Handler mHandler;
    /**
     * Message codes: OK_DAY carries Edit results or a false on IOException, OK_DAY_HAVE carries
     * the Get reply.
     */
    private final static int OK_DAY = 1;
    private final static int OK_DAY_HAVE = 4;

    /**
     * Action codes for doResult only; they share no meaning with the message codes above.
     */
    private static final int RIGHT = 2; //手指向右滑
    private static final int LEFT = 3; //手指向左滑
    private GestureDetector gestureDetector;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduling_detail_next);

        // getStringExtra returns null for a missing extra, and initData splits mDate and mToday,
        // so the caller must supply both.
        Intent intent = getIntent();
        mMDate = intent.getStringExtra("mDate");
        mToday = intent.getStringExtra("mToday");
        mUserId = intent.getStringExtra("mUserId");
        mUsername_cos = intent.getStringExtra("mUsername_cos");
        mCanChange = intent.getStringExtra("mCanChange");
        // Built before any touch can arrive; onTouchEvent forwards every touch that reaches the
        // activity to it.
        gestureDetector = new GestureDetector(this, onGestureListener );
        initUI();
        initData();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() { //通过类成员的方式重写父类的方法---onFling()
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            WindowManager wm = (WindowManager) Activity_scheduling_detail_next.this.getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth(); //屏幕的宽
            int hight = wm.getDefaultDisplay().getHeight(); //屏幕的高
            // Only the horizontal distance decides the outcome and fling speed is ignored. On a
            // 1080-pixel-wide screen width/3 is 360, so a rightward drag of 400 pixels calls
            // doResult(RIGHT), while one of 300 does nothing.
            float x = e2.getX() - e1.getX();
            float y = e2.getY() - e1.getY();
            float xx = Math.abs(x);
            float yy = Math.abs(y);
            //水平滑动距离达到屏幕宽度的三分之一才切换日期
            if (x > 0 && xx>=width/3) {
                doResult(RIGHT);
            }else if (x < 0 && xx>=width/3){
                doResult(LEFT);
            }
            // Reports the fling as handled whether or not a day change was triggered.
            return true;
        }
    };
    /**
     * LEFT opens the following day and RIGHT the previous day. Both first send any non-empty text
     * as the note for mMDate, the day being left, then start Activity_scheduling_detail and finish
     * this screen.
     */
    public void doResult(int action) {
        switch (action) {
            case LEFT:
                // Avoids sending a null id when the Get reply has not set mId yet.
                if(TextUtils.isEmpty(mId))
                {
                    mId = "";
                }
                mSpecific = mEt_specific.getText().toString();
                // Empty text sends nothing, but the move to the next day still happens below.
                if(TextUtils.isEmpty(mSpecific)) {

                } else {
                    // Replaces the load handler, so a Get reply arriving after this point is
                    // delivered here and ignored, because its JSON text matches neither check.
                    mHandler = new Handler(){

                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            // Matches the Boolean false sent from the catch block, or a reply body
                            // of exactly "false"; msg.what is not checked, and any other body
                            // shows no toast.
                            if(msg.obj.equals(false)||msg.obj.toString().equals("false")){
                                ToastUtil.showToast(Activity_scheduling_detail_next.this, "提交失败!请重新操作");
                            }else if(msg.obj.equals(true)||msg.obj.toString().equals("true")){
                                ToastUtil.showToast(Activity_scheduling_detail_next.this, "保存成功!");
                            }
                        }
                    };
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                // Runs on its own thread because the request executes
                                // synchronously; the activity finishes below without waiting for
                                // it.
                                PostforGetofday("https://portal.example/AjaxCalendar/Edit.cspx", mUserId, mMDate, "9:00-17:30", mTitle, mSpecific, mUsername_cos, mId);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A network failure still reports back as false, which the handler
                                // above turns into the failure toast.
                                mHandler.obtainMessage(OK_DAY, false).sendToTarget();
                            }
                        }
                    }).start();
                }
                Intent intent = new Intent(this, Activity_scheduling_detail.class);
                String[] split_today = mMDate.split("-");
                // setCalendar 内部会把月份减一，这里传入 1 起始的月份
                Calendar calendar = Activity_scheduling_detail_next.setCalendar(Integer.parseInt(split_today[0]) , Integer.parseInt(split_today[1]), Integer.parseInt(split_today[2]));
                // getAfterDay changes calendar in place; Calendar carries overflow, so day 31 of
                // month 12 becomes day 1 of month 1 in the next year.
                Calendar calendar1 = Activity_scheduling_detail_next.getAfterDay(calendar);
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date time = calendar1.getTime();
                String format = simpleDateFormat.format(time);
                String[] split_mDate = format.split("-");
                // Year, month and day go through parseInt, which drops leading zeros. Month "03"
                // and day "05" are sent as "3-5". The next screen and the mToday comparison rely
                // on this exact shape.
                intent.putExtra("mDate",
                        Integer.parseInt(split_mDate[0]) + "-" +
                                Integer.parseInt(split_mDate[1])
                                + "-" + Integer.parseInt(split_mDate[2])
                );
                intent.putExtra("mUserId", mUserId);
                intent.putExtra("mToday", mToday);
                intent.putExtra("mCanChange", mCanChange);
                intent.putExtra("mUsername_cos", mUsername_cos);
                startActivity(intent);
                // Finishing keeps swipes from stacking one day screen on top of another.
                finish();
                break;
            case RIGHT:
                if(TextUtils.isEmpty(mId))
                {
                    mId = "";
                }
                mSpecific = mEt_specific.getText().toString();
                // Stops paging back past today. The break also skips the save, so text typed here
                // is not sent on this path.
                if(mMDate.equals(mToday))
                {
                    ToastUtil.showToast(this, "不能为昨天增加行程!");
                    break;
                }
                if(TextUtils.isEmpty(mSpecific)) {

                } else {
                    mHandler = new Handler(){

                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if(msg.obj.equals(false)||msg.obj.toString().equals("false")){
                                ToastUtil.showToast(Activity_scheduling_detail_next.this, "提交失败!请重新操作");
                            }else if(msg.obj.equals(true)||msg.obj.toString().equals("true")){
                                ToastUtil.showToast(Activity_scheduling_detail_next.this, "保存成功!");
                            }
                        }
                    };
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                PostforGetofday("https://portal.example/AjaxCalendar/Edit.cspx", mUserId, mMDate, "9:00-17:30", mTitle, mSpecific, mUsername_cos, mId);
                            } catch (IOException e) {
                                e.printStackTrace();
                                mHandler.obtainMessage(OK_DAY, false).sendToTarget();
                            }
                        }
                    }).start();
                }
                Intent intent2 = new Intent(this, Activity_scheduling_detail.class);
                String[] split_today2 = mMDate.split("-");
                // setCalendar 内部会把月份减一，这里传入 1 起始的月份
                Calendar calendar2 = Activity_scheduling_detail_next.setCalendar(Integer.parseInt(split_today2[0]) , Integer.parseInt(split_today2[1]), Integer.parseInt(split_today2[2]));
                // Moves one day back in place; day 1 of month 3 becomes the last day of month 2.
                Calendar calendar21 = Activity_scheduling_detail_next.getBeforeDay(calendar2);
                @SuppressLint("SimpleDateFormat")SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                Date time2 = calendar21.getTime();
                String format2 = simpleDateFormat2.format(time2);
                String[] split_mDate2 = format2.split("-");
                intent2.putExtra("mDate",
                        Integer.parseInt(split_mDate2[0]) + "-" +
                                Integer.parseInt(split_mDate2[1])
                                + "-" + Integer.parseInt(split_mDate2[2])
                );
                intent2.putExtra("mUserId", mUserId);
                intent2.putExtra("mToday", mToday);
                intent2.putExtra("mCanChange", mCanChange);
                intent2.putExtra("mUsername_cos", mUsername_cos);
                startActivity(intent2);
                finish();
                break;
        }
    }
    /**
     * Takes a 1-based month and stores it 0-based for Calendar. Only the date fields are set, so
     * the time of day stays at the current clock time.
     */
    public static Calendar setCalendar(int year , int month, int date){
        Calendar cl=Calendar.getInstance();
        cl.set(year, month-1, date);
        return cl;
    }
    /**
     * Returns the same instance it was given, now one day earlier.
     */
    private static Calendar getBeforeDay(Calendar calendar){
        calendar.get(Calendar.DATE);
        calendar.add(Calendar.DATE, -1);
        return calendar;
    }
    /**
     * Returns the same instance it was given, now one day later.
     */
    private static Calendar getAfterDay(Calendar calendar){
        calendar.get(Calendar.DATE);
        calendar.add(Calendar.DATE, +1);
        return calendar;
    }

    /**
     * Must run after initUI, because it writes to the views that method looks up.
     */
    private void initData() {
        mTv_titlename.setText("");
        mTv_detail.setText("尊敬的  "+mUsername_cos+"  您好!");
        mP_name.setVisibility(View.VISIBLE);
        mP_name.setText("保存");
        mTv_back.setOnClickListener(Activity_scheduling_detail_next.this);
        mTvbacktext.setOnClickListener(Activity_scheduling_detail_next.this);
        mP_name.setOnClickListener(Activity_scheduling_detail_next.this);
        // getWeek parses with Integer.parseInt, so mMDate must be three dash-separated integers.
        String week = getWeek(mMDate);
        mTv_sel_day.setText(mMDate+"  "+week);
        String week1 = getWeek(mToday);
        mTv_today.setText(mToday+"  "+week1);
        // Assigned before the load thread starts, so the thread's reply has a handler to go to.
        mHandler = new Handler(){

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == OK_DAY_HAVE){
                    // A reply body of "false" leaves the text box empty.
                    if(msg.obj.equals(false) || msg.obj.toString().equals("false")){
                    }else
                    {
                        Gson gson = new Gson();
                        GetSchedulingofDayJson getSchedulingofDayJson = gson.fromJson(msg.obj.toString(), GetSchedulingofDayJson.class);
                        //判断是否请求成功
                        if(!getSchedulingofDayJson.getSuccess()) {
                            return;
                        }else{
                            ArrayList<GetSchedulingofDay> getSchedulingofDays_have = getSchedulingofDayJson.getRows();
                            // Reads only row 0, so a successful reply is expected to carry at
                            // least one row for the day.
                            mNote = getSchedulingofDays_have.get(0).getNote();
                            mId = getSchedulingofDays_have.get(0).getId();
                            // Overwrites anything the user typed before the reply arrived.
                            mEt_specific.setText(mNote);
                        }
                    }
                }
            }
        };
        //提示已经预约的时间
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    // The Get request executes synchronously, which is why it runs off the UI
                    // thread.
                    PostforGetofday_have(
                            "https://portal.example/AjaxCalendar/Get.cspx",
                            mUserId,
                            mMDate);
                } catch (IOException e) {
                    // A failed load sends no message, so the text box just stays empty.
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Converts the 1-based month to Calendar's 0-based month, so input month 3 becomes 2 before
     * getFirstDayWeek.
     */
    private String getWeek(String mToday) {
        String[] split_roomId = mToday.split("-");
        String firstDayWeek = getFirstDayWeek(Integer.parseInt(split_roomId[0]), Integer.parseInt(split_roomId[1]) - 1, Integer.parseInt(split_roomId[2]));
        return firstDayWeek;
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
     * Calendar.DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, so every valid date maps to one
     * label and "" is never returned.
     */
    private String getFirstDayWeek(int iYear, int iMonth, int iDay) {
        Calendar cal = Calendar.getInstance();
        cal.set(iYear, iMonth, iDay);
        String mWay="";
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                mWay = "周天";
                break;
            case 2:
                mWay = "周一";
                break;
            case 3:
                mWay = "周二";
                break;
            case 4:
                mWay = "周三";
                break;
            case 5:
                mWay = "周四";
                break;
            case 6:
                mWay = "周五";
                break;
            case 7:
                mWay = "周六";
                break;
        }
        return mWay;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not leave directly: 否 keeps the screen and its edits, and 是 opens
        // Activity_scheduling without saving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setCancelable(false)
                    .setMessage("是否放弃本次操作")
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                            Intent intent = new Intent(Activity_scheduling_detail_next.this, Activity_scheduling.class);
                            intent.putExtra("mUserId", mUserId);
                            intent.putExtra("mCanChange", mCanChange);
                            intent.putExtra("mUsername_cos", mUsername_cos);
                            startActivity(intent);
                            finish();
                        }
                    }).show();
            // Returns without calling super, so the dialog decides whether the screen closes.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Both back views share the same discard dialog as the back key.
        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                new AlertDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setCancelable(false)
                        .setMessage("是否放弃本次操作")
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Intent intent1 = new Intent(Activity_scheduling_detail_next.this, Activity_scheduling.class);
                                intent1.putExtra("mUserId", mUserId);
                                intent1.putExtra("mCanChange", mCanChange);
                                intent1.putExtra("mUsername_cos", mUsername_cos);
                                startActivity(intent1);
                                finish();
                            }
                        }).show();
                break;
            // Save uses the same empty-text rule as the swipes, then returns to
            // Activity_scheduling instead of a neighbouring day.
            case R.id.p_name:
                mSpecific = mEt_specific.getText().toString();
                if(TextUtils.isEmpty(mId))
                {
                    mId = "";
                }
                if(TextUtils.isEmpty(mSpecific)) {

                } else {
                    mHandler = new Handler(){

                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if(msg.obj.equals(false)||msg.obj.toString().equals("false")){
                                ToastUtil.showToast(Activity_scheduling_detail_next.this, "提交失败!请重新操作");
                            }else if(msg.obj.equals(true)||msg.obj.toString().equals("true")){
                                ToastUtil.showToast(Activity_scheduling_detail_next.this, "保存成功!");
                            }
                        }
                    };
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                PostforGetofday("https://portal.example/AjaxCalendar/Edit.cspx", mUserId, mMDate, "9:00-17:30", mTitle, mSpecific, mUsername_cos, mId);
                            } catch (IOException e) {
                                e.printStackTrace();
                                mHandler.obtainMessage(OK_DAY, false).sendToTarget();
                            }
                        }
                    }).start();
                }
                // Started straight after the request thread, so the toast from the Edit reply may
                // show after this screen is gone.
                Intent intent0 = new Intent(this, Activity_scheduling.class);
                intent0.putExtra("mUserId", mUserId);
                intent0.putExtra("mCanChange", mCanChange);
                intent0.putExtra("mUsername_cos", mUsername_cos);
                startActivity(intent0);
                finish();
                break;
        }
    }

    /**
     * Blocks the calling thread until the reply arrives, so it must never run on the main thread.
     * Both requests use cache key "day" with CacheMode.DEFAULT.
     */
    private void PostforGetofday(String url,String userId,String date,String time,String title,String note,String fullname,String id) throws IOException{

        Response response =OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("day")
                .params("userId", userId)
                .params("date", date)
                .params("time", time)
                .params("title", title)
                .params("note", note)
                .params("fullname", fullname)
                .params("id", id)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // A successful reply passes its raw body text to the handler, where only "true" or "false"
        // produce a toast.
        if (response.isSuccessful()){
            String json = response.body().string();
            mHandler.obtainMessage(OK_DAY,json).sendToTarget();
        } else {
            // A non-success HTTP status sends no message, so the user sees no toast.
            response.close();
        }
    }
    /**
     * Same request shape as PostforGetofday but sends only user id and date, and reports under
     * OK_DAY_HAVE so the load handler can parse the rows.
     */
    private void PostforGetofday_have(String url,String userId,String date) throws IOException{

        Response response =OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("day")
                .params("userId", userId)
                .params("date", date)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // The body is read here on the background thread; the handler parses it on the main
        // thread.
        if (response.isSuccessful()){
            String json = response.body().string();
            mHandler.obtainMessage(OK_DAY_HAVE,json).sendToTarget();
        } else {
            response.close();
        }
    }
}
