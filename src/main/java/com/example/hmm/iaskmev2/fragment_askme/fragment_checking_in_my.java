/*
 * Shows the user's own attendance record for one day, picked from a month calendar. When the view
 * is created it fetches today's record, and each date tapped in the calendar fetches that date's
 * record. requestToCheck sends a blocking POST on a worker thread and passes the response body to
 * mHandler, which parses it with Gson on the thread that created the fragment. The handler then
 * shows the first row's earliest and latest times and its two flags. The left and right arrows
 * move the calendar by a month and attach the date listener again.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MonthDateView;
import com.example.hmm.iaskmev2.bean_askme.CheckInOfWork;
import com.example.hmm.iaskmev2.bean_askme.CheckInOfWorkJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

/**
 * @description: 查看自己的打卡记录
 * */
public class fragment_checking_in_my extends Fragment implements View.OnClickListener {


    ImageView mIvLeft;
    TextView mTvToday;
    TextView mDateText;
    TextView mWeekText;
    LinearLayout mDateOperatorLl;
    ImageView mIvRight;
    MonthDateView monthDateView;
    TextView mTvGoToWork;
    TextView mTvGetOffWork;
    TextView mTvIsLater;
    TextView mTvIsEaly;
    LinearLayout mLlCheckingInDay;
    LinearLayout mLlIslater;
    LinearLayout mLlIsEaly;

    /**
     * Set once in initUI as year-MM-dd and used as both the start and the end of the first
     * request.
     */
    private String mToday;//用于得到真实的年月日
    /**
     * Written on the UI thread when a date is tapped and read by the worker thread that sends the
     * request.
     */
    private String mDate;
    private static final int OK_CHECK_IN = 1;
    /**
     * A Handler created without a Looper is tied to the thread that creates the fragment, so
     * handleMessage can update the views directly.
     */
    Handler mHandler = new Handler() {
        private CheckInOfWork mCheckInOfWork;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Gson gson = new Gson();
            if (msg.what == OK_CHECK_IN) {
                try {
                    // An empty body comes from the IOException branch in onClickOnDate. Both the
                    // empty and the "false" cases clear the two time fields so that values from an
                    // earlier date are not left showing.
                    if (TextUtils.isEmpty(msg.obj.toString()) || msg.obj.toString().equals("false")) {
                        ToastUtil.showToast(getContext(), "当前无记录,请核对是否忘打卡!");
                        mTvGetOffWork.setText("");
                        mTvGoToWork.setText("");
                        return;
                    }
                    CheckInOfWorkJson mCheckInOfWorkJson = gson.fromJson(msg.obj.toString(),
                            CheckInOfWorkJson.class);
                    // A success flag set to false and an empty rows list are both treated as "no
                    // record".
                    if (!mCheckInOfWorkJson.getSuccess() || mCheckInOfWorkJson.getRows().size() == 0) {
                        ToastUtil.showToast(getContext(), "当前无记录,请核对是否忘打卡!");
                        mTvGetOffWork.setText("");
                        mTvGoToWork.setText("");
                        return;
                    }
                    ArrayList<CheckInOfWork> mRows = mCheckInOfWorkJson.getRows();
                    // Only the first row is shown, since each request covers a single day.
                    mCheckInOfWork = mRows.get(0);
                    mTvGoToWork.setText(mCheckInOfWork.getMinTime());
                    mTvGetOffWork.setText(mRows.get(0).getMaxTime());
                    // The flag views are only ever made visible here; onClickOnDate hides them
                    // again before each new request.
                    if (!TextUtils.isEmpty(mCheckInOfWork.getIsEaly()) && mCheckInOfWork.getIsEaly().equals("1")) {
                        mTvIsEaly.setText("迟到");
                        mTvIsEaly.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(mCheckInOfWork.getIsLater()) && mCheckInOfWork.getIsLater().equals("1")) {
                        mTvIsLater.setText("早退");
                        mTvIsLater.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View mView = inflater.inflate(R.layout.fragment_checking_in_my, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initUI must run first because it calls setTextView and starts the request for today.
        // Both methods need the views bound in onCreateView.
        initUI();
        initData();
    }

    private void initData() {
        monthDateView.setTextView(mDateText, mWeekText);
        monthDateView.setDateClick(new MonthDateView.DateClick() {
            @Override
            public void onClickOnDate() {
                mTvIsEaly.setVisibility(View.GONE);
                mTvIsLater.setVisibility(View.GONE);
                // The month from the calendar is zero-based, so 1 is added. A month index of 0
                // with day 7 gives "-01-07".
                mDate = monthDateView.getmSelYear() + "-" + String.format("%02d", (monthDateView.getmSelMonth()+1))+"-"
                        +String.format("%02d", monthDateView.getmSelDay());
                ToastUtil.showToast(getContext(),mDate);
                // requestToCheck blocks on the network, so it has to run off the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            requestToCheck("https://attendance.example/AjaxAttendance/Get.cspx",
                                    mDate,mDate,"");
                        } catch (IOException e) {
                            e.printStackTrace();
                            // An empty string is posted so that the handler shows the "no record"
                            // toast.
                            mHandler.obtainMessage(OK_CHECK_IN, "").sendToTarget();
                        }
                    }
                }).start();
            }
        });
    }

    private void initUI() {
        monthDateView.setTextView(mDateText, mWeekText);
        mIvLeft.setOnClickListener(this);
        mIvRight.setOnClickListener(this);
        // Manual zero padding: a month index of 8 becomes "09", while an index of 9 becomes "10"
        // with no padding.
        mToday = monthDateView.getmCurrYear() + "-" + (monthDateView.getmCurrMonth() + 1 > 9 ?
                (monthDateView.getmCurrMonth() + 1) : "0" + (monthDateView.getmCurrMonth() + 1)) +
                "-" + String.format("%02d", monthDateView.getCurrDay());

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToCheck("https://attendance.example/AjaxAttendance/Get.cspx",
                            mToday, mToday, "");
                } catch (IOException e) {
                    // If the first request fails, nothing is posted, so the time fields stay
                    // empty.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                // After the calendar changes month, initData is called again to re-register the
                // date listener and the header text views.
                monthDateView.onLeftClick();
                initData();
                break;
            case R.id.iv_right:
                monthDateView.onRightClick();
                initData();
                break;
        }
    }


    /**
     * Sends a blocking POST with the date range and posts the response body to mHandler under
     * OK_CHECK_IN. The request is tagged with this fragment and cached under a fixed key.
     */
    private void requestToCheck(String url, String beginTime, String endTime, String type) throws IOException {
        PostRequest postUrl = OkHttpUtils.post(url);
        postUrl.tag(this);
        postUrl.cacheKey("CHECK_IN");
        postUrl.params("startDate", beginTime, new boolean[0]);
        postUrl.params("endDate", endTime, new boolean[0]);
        postUrl.cacheMode(CacheMode.DEFAULT);
        Response response = postUrl.execute();
        if (response.isSuccessful()) {
            String s = response.body().string();
            mHandler.obtainMessage(OK_CHECK_IN, s).sendToTarget();
        } else {
            // A response that is not successful is closed without posting anything, so the display
            // keeps its last values.
            response.body().close();
        }
    }

}
