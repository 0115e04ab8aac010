/*
 * Shows one schedule entry passed in the launching intent, decides whether its note may be edited,
 * and on save either posts an edit or, when the note is blank, posts a delete. onCreate reads the
 * extras, then initUI compares the entry's owner and date with the viewer and today's date to set
 * the note's focusability and reveal the save label, and initData wires the click listeners.
 * Requests run on a new thread and report back through mHandler, which onClick creates before
 * starting that thread. Saving, both back views and the back key all start Activity_scheduling
 * with mUserId, mUsername_cos and mCanChange and then finish this screen.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.GetSchedulingofDay;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.Calendar;

import okhttp3.Response;

/**
 * Implements the click listener itself, so the save label and both back views all land in onClick
 * and are told apart by view id.
 */
public class Activity_scheduling_detail_bylook extends AppCompatActivity implements View.OnClickListener{
    private TextView mTv_back;
    private TextView mTv_back_text;
    private TextView mTv_titlename;
    private TextView mTv_p_name;
    private EditText mEt_name;
    private EditText mEt_time;
    private EditText mEt_specific;
    /**
     * Id of the viewing user, taken from the intent and compared with the entry owner's id to
     * choose the editing rule.
     */
    private String mUserId;
    /**
     * Owner id sent as userId in the edit request; it is assigned only on the branches that apply
     * the date rule and stays null on the read-only branch.
     */
    private String mUserid;
    /**
     * Server id of the entry, sent by both the edit and the delete request.
     */
    private String mId;
    private String mMDate;
    private String mUsername_cos;
    /**
     * What codes for mHandler messages: OK_DAY carries the edit reply and OK_DAY_DELETE the delete
     * reply.
     */
    private static final int OK_DAY = 1;
    private static final int OK_DAY_DELETE = 2;
    private Handler mHandler;
    private String mTv_name;
    private String mToday;
    private GetSchedulingofDay mGetSchedulingofDay;
    /**
     * Only the exact string "true" lets the viewer edit another user's entry; null or any other
     * value keeps it read-only.
     */
    private String mCanChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduling_detail_bylook);
        Intent intent1 =getIntent();
        mUserId = intent1.getStringExtra("mUserId");
        mUsername_cos = intent1.getStringExtra("mUsername_cos");
        mToday = intent1.getStringExtra("mToday");
        mCanChange = intent1.getStringExtra("mCanChange");
        // The entry extra is required, because its id is read on the next line.
        mGetSchedulingofDay = (GetSchedulingofDay) intent1.getSerializableExtra("getSchedulingofDay");
        this.mId = mGetSchedulingofDay.getId();
        // initUI must run first, since initData uses the views that initUI looks up.
        initUI();
        initData();
    }
    // 初始化监听
    private void initData() {
        mTv_titlename.setText("查看行程");
        mTv_back.setOnClickListener(this);
        mTv_back_text.setOnClickListener(this);
        mTv_p_name.setOnClickListener(this);
    }
    // 初始化UI
    private void initUI() {
        mEt_name = (EditText) findViewById(R.id.et_name);
        mEt_time = (EditText) findViewById(R.id.et_time);
        mEt_specific = (EditText) findViewById(R.id.et_specific);
        mTv_back = (TextView) findViewById(R.id.tv_back);
        mTv_back_text = (TextView) findViewById(R.id.tv_back_text);
        mTv_titlename = (TextView) findViewById(R.id.tv_titlename);
        mTv_p_name = (TextView) findViewById(R.id.p_name);
        // Today's string and the entry's date are both split on '-' into year, month and day ints,
        // so each must hold three numeric parts or parseInt throws.
        String[] s1 = mToday.split("-");
        int today_year = Integer.parseInt(s1[0]);
        int today_month = Integer.parseInt(s1[1]);
        int today_day = Integer.parseInt(s1[2]);
        String[] s2 = (mGetSchedulingofDay.getDate()).split("-");
        int mDate_year = Integer.parseInt(s2[0]);
        int mDate_month = Integer.parseInt(s2[1]);
        int mDate_day = Integer.parseInt(s2[2]);
        // Another user's entry follows the date rule only when mCanChange is "true"; the viewer's
        // own entry always follows it.
        if (!(mUserId.equals(mGetSchedulingofDay.getUserId()))) {
            if (!TextUtils.isEmpty(mCanChange)&&mCanChange.equals("true")){
                mUserid = mGetSchedulingofDay.getUserId();
                // Date rule: years are compared first, then months, then days, and only a strictly
                // earlier date is locked. For example, with equal year and month, today's day 10
                // against an entry day of 9 locks the note, while an entry day of 10 or 11 makes
                // it editable and shows the save label.
                if ((mDate_year) < (today_year)) {          //以前的日期 不能改
                    mEt_specific.setFocusable(false);
                    mEt_specific.setFocusableInTouchMode(false);
                }
                else if (mDate_year > today_year) {
                    mTv_p_name.setVisibility(View.VISIBLE);          //以后的日期   改成保存
                    mTv_p_name.setText("保存");
                    mEt_specific.setFocusable(true);
                    mEt_specific.setFocusableInTouchMode(true);
                }
                else if (mDate_year == today_year) {
                    if (mDate_month > today_month) {
                        mTv_p_name.setVisibility(View.VISIBLE);
                        mTv_p_name.setText("保存");
                        mEt_specific.setFocusable(true);
                        mEt_specific.setFocusableInTouchMode(true);
                    }
                    else if (mDate_month < today_month) {
                        mEt_specific.setFocusable(false);
                        mEt_specific.setFocusableInTouchMode(false);
                    }
                    else if (mDate_month == today_month) {
                        if (mDate_day >= today_day) {
                            mTv_p_name.setVisibility(View.VISIBLE);
                            mTv_p_name.setText("保存");
                            mEt_specific.setFocusable(true);
                            mEt_specific.setFocusableInTouchMode(true);
                        }
                        else if (mDate_day < today_day) {
                            mEt_specific.setFocusable(false);
                            mEt_specific.setFocusableInTouchMode(false);
                        }
                    }
                }
            }else {
                mEt_specific.setFocusable(false);
                mEt_specific.setFocusableInTouchMode(false);
            }
        }

        else {
            // The viewer's own entry gets the same year, month and day comparison as the permitted
            // branch above.
            mUserid = mGetSchedulingofDay.getUserId();
            if ((mDate_year) < (today_year)) {          //以前的日期 不能改
                mEt_specific.setFocusable(false);
                mEt_specific.setFocusableInTouchMode(false);
            }
            else if (mDate_year > today_year) {
                mTv_p_name.setVisibility(View.VISIBLE);          //以后的日期   改成保存
                mTv_p_name.setText("保存");
                mEt_specific.setFocusable(true);
                mEt_specific.setFocusableInTouchMode(true);
            }
            else if (mDate_year == today_year) {
                if (mDate_month > today_month) {
                    mTv_p_name.setVisibility(View.VISIBLE);
                    mTv_p_name.setText("保存");
                    mEt_specific.setFocusable(true);
                    mEt_specific.setFocusableInTouchMode(true);
                }
                else if (mDate_month < today_month) {
                    mEt_specific.setFocusable(false);
                    mEt_specific.setFocusableInTouchMode(false);
                }
                else if (mDate_month == today_month) {
                    if (mDate_day >= today_day) {
                        mTv_p_name.setVisibility(View.VISIBLE);
                        mTv_p_name.setText("保存");
                        mEt_specific.setFocusable(true);
                        mEt_specific.setFocusableInTouchMode(true);
                    }
                    else if (mDate_day < today_day) {
                        mEt_specific.setFocusable(false);
                        mEt_specific.setFocusableInTouchMode(false);
                    }
                }
            }
        }
        if (mGetSchedulingofDay != null) {
            mEt_name.setText(mGetSchedulingofDay.getFullname());
            String weeks = getWeek(mGetSchedulingofDay.getDate());
            mEt_time.setText(mGetSchedulingofDay.getDate() + "  " + weeks );
            String sb_n = mGetSchedulingofDay.getNote();
            // Stored notes mark line breaks as "<br/>". These become newlines for display, and an
            // empty note or one without breaks is shown unchanged.
            if (TextUtils.isEmpty(sb_n) || !(sb_n.contains("<br/>"))) {
            }
            else {
                sb_n = sb_n.replaceAll("<br/>", "\n");
            }
            mEt_specific.setText(sb_n);
        }
    }
    // 点击事件
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.p_name:
                // A new handler is built on every save click and replaces the field the worker
                // thread posts to. Only OK_DAY is acted on.
                mHandler = new Handler(){
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                            case OK_DAY:
                                // A reply counts as failure when it equals Boolean false or its
                                // text is "false". Any other reply shows nothing.
                                if ((msg.obj.equals(false))||msg.obj.toString().equals("false")){
                                    ToastUtil.showToast(Activity_scheduling_detail_bylook.this ,"修改失败!");
                                }
                                break;
                            default:
                                break;
                        }
                    }
                };
                // 内容为空则删除该行程, 否则提交修改
                if (TextUtils.isEmpty(mEt_specific.getText().toString().trim())){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Delete identifies the entry by mId alone.
                                Postfordelete("https://calendar.example/AjaxCalendar/Delete.cspx",mId);
                            } catch (IOException e) { e.printStackTrace();
                            }
                        }
                    }).start();
                }else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The edit resends the entry's original date, time and full name
                                // with an empty title. The note is the edit box text as typed.
                                PostforGetofday("https://calendar.example/AjaxCalendar/Edit.cspx",
                                        mUserid,mGetSchedulingofDay.getDate(),mGetSchedulingofDay.getTime(),
                                        "",mEt_specific.getText().toString(),mGetSchedulingofDay.getFullname()
                                        ,mId);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A network exception is turned into the "false" reply so the
                                // handler shows the failure toast.
                                mHandler.obtainMessage(OK_DAY, "false").sendToTarget();
                            }
                        }
                    }).start();
                }

                // Navigation starts right after the thread is launched and does not wait for the
                // server reply.
                Intent intent = new Intent(this, Activity_scheduling.class);
                intent.putExtra("mUserId", mUserId);
                intent.putExtra("mUsername_cos", mUsername_cos);
                intent.putExtra("mCanChange", mCanChange);
                startActivity(intent);
                finish();
                break;
            // These back paths pass mUserId, mUsername_cos and mCanChange, as the save path and the
            // back key do.
            case R.id.tv_back:
                Intent intent1 = new Intent(Activity_scheduling_detail_bylook.this, Activity_scheduling.class);
                intent1.putExtra("mUserId", mUserId);
                intent1.putExtra("mUsername_cos", mUsername_cos);
                intent1.putExtra("mCanChange", mCanChange);
                startActivity(intent1);               //开启Acitvity_schedule界面
                finish();
                break;
            case R.id.tv_back_text:
                Intent intent2 = new Intent(Activity_scheduling_detail_bylook.this, Activity_scheduling.class);
                intent2.putExtra("mUserId", mUserId);
                intent2.putExtra("mUsername_cos", mUsername_cos);
                intent2.putExtra("mCanChange", mCanChange);
                startActivity(intent2);               //开启Acitvity_schedule界面
                finish();
                break;
        }
    }

    //日期 yyyy-M-d --- 周一~周天
    private String getWeek(String Sday) {
        String[] s2 = Sday.split("-");
        // The month is reduced by one because Calendar counts months from 0. For example, "…-3-…"
        // becomes 2, which is March.
        String week = getFirstDayWeek(Integer.parseInt(s2[0]), Integer.parseInt(s2[1]) - 1, Integer.parseInt(s2[2]));
        return week;
    }
    private String getFirstDayWeek(int year, int month, int day) {
        String sWeek = "";
        Calendar calendar = Calendar.getInstance();                            //获得一个日历
        // set changes only the year, month and day. The time of day stays from getInstance and
        // does not affect DAY_OF_WEEK.
        calendar.set(year, month, day);                                      //设置日期,月份是从0月开始计算
        // Calendar.DAY_OF_WEEK runs 1 to 7 starting at Sunday, so 1 maps to the Sunday label and 2
        // to Monday. Any other value leaves the empty string.
        int iWeek = calendar.get(Calendar.DAY_OF_WEEK);                      //星期表示1-7，是从星期日开始，
        //需要注意的是iWeek为int型
        switch (iWeek) {
            case 1:
                sWeek = "周天";
                break;
            case 2:
                sWeek = "周一";
                break;
            case 3:
                sWeek = "周二";
                break;
            case 4:
                sWeek = "周三";
                break;
            case 5:
                sWeek = "周四";
                break;
            case 6:
                sWeek = "周五";
                break;
            case 7:
                sWeek = "周六";
                break;
            default:
                break;
        }
        return sWeek;
    }
    // 返回键监听
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns to the schedule list with the same three extras as the other exits,
        // instead of the default back behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, Activity_scheduling.class);
            intent.putExtra("mUserId", mUserId);
            intent.putExtra("mUsername_cos", mUsername_cos);
            intent.putExtra("mCanChange", mCanChange);
            startActivity(intent);
            finish();
            // Returning false after finish only reports the key as unhandled, and the screen is
            // already closing.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    // 提交修改后的行程
    private void PostforGetofday(String mURL,String mUserid, String mMDate ,String mTv_Time,String title,String mSchedule,String fullname,String mId)  throws IOException {
        Response response = OkHttpUtils
                .post(mURL)
                .tag(this)
                .cacheKey("day")
                .params("userId",mUserid)
                .params("date",mMDate)
                .params("time",mTv_Time)
                .params("title",title)
                .params("note",mSchedule)
                .params("fullname",fullname)
                .params("id",mId)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // On a successful status the body text is posted as OK_DAY. On any other status the
        // response is closed and no message is sent, so no toast appears.
        if (response.isSuccessful()) {
            // Reading the body with string() consumes it, so the response needs no separate close
            // on this path.
            String s  = response.body().string();
            mHandler.obtainMessage(OK_DAY,s).sendToTarget();
            return ;
        }
        response.close();
    }

    // 删除行程
    private void Postfordelete(String mURL,String mId)  throws IOException {
        Response response = OkHttpUtils
                .post(mURL)
                .tag(this)
                .cacheKey("day")
                .params("id",mId)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String s  = response.body().string();
            // The reply is tagged OK_DAY_DELETE, which the handler's switch sends to its default
            // case.
            mHandler.obtainMessage(OK_DAY_DELETE,s).sendToTarget();
            return ;
        }
        response.close();
    }



}
