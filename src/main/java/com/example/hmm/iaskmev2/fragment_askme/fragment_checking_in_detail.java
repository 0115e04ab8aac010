/*
 * Shows this month's attendance summary. onViewCreated sets the month label and starts a worker
 * thread that posts monthIndex=1 to the attendance service. The raw reply goes back to the main
 * thread through mHandler as an OK_CHECK_IN message, where it is parsed into CheckInOfWorkJson.
 * showSummary then counts the rows, tallies two punch flags, and passes the rows whose abnormal
 * flag is not "0" to MyAdapter for the list. An empty, "false" or unsuccessful reply ends in a
 * 当前无记录 toast, while an HTTP failure ends with no message at all.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.CheckInOfWork;
import com.example.hmm.iaskmev2.bean_askme.CheckInOfWorkJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Response;

/**
 * 考勤总汇: this month's punches summed up (days punched, late, early, abnormal), with the
 * abnormal days listed below.
 */
public class fragment_checking_in_detail extends Fragment {

    /**
     * Message code that carries the reply body from the worker thread to mHandler.
     */
    private static final int OK_CHECK_IN = 1;

    /**
     * Bound in onCreateView and written by showSummary, which is why the handler first checks that
     * the fragment's view still exists.
     */
    TextView mTvCheckingMonth;
    TextView mTvCheckingDays;
    TextView mTvCheckingAbnormal;
    ListView mLvCheckingDetail;

    /**
     * Built with the no-argument constructor, so it binds to the looper of the creating thread,
     * the main thread on which fragments are built, and handleMessage may touch views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_CHECK_IN:
                    // The view may be gone if the fragment was replaced meanwhile.
                    if (getView() == null) {
                        return;
                    }
                    try {
                        // A blank body or the literal text "false" means the service had no
                        // records, so the reply is not parsed.
                        if (TextUtils.isEmpty(msg.obj.toString()) || msg.obj.toString().equals("false")) {
                            ToastUtil.showToast(getContext(), "当前无记录");
                            return;
                        }
                        CheckInOfWorkJson json = new Gson().fromJson(msg.obj.toString(), CheckInOfWorkJson.class);
                        // Even valid JSON counts as no records when success is false or rows is
                        // missing or empty; this also keeps showSummary from running on an empty
                        // list.
                        if (!json.getSuccess() || json.getRows() == null || json.getRows().size() == 0) {
                            ToastUtil.showToast(getContext(), "当前无记录");
                            return;
                        }
                        showSummary(json.getRows());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checking_in_detail_askme, container, false);
        mTvCheckingMonth = (TextView) view.findViewById(R.id.tv_checking_month);
        mTvCheckingDays = (TextView) view.findViewById(R.id.tv_checking_days);
        mTvCheckingAbnormal = (TextView) view.findViewById(R.id.tv_checking_abnormal);
        mLvCheckingDetail = (ListView) view.findViewById(R.id.lv_checking_detail);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pattern pads the month to two digits, so March shows as 03月; it uses the device's
        // default time zone.
        mTvCheckingMonth.setText(new SimpleDateFormat("yyyy年MM月").format(new Date()));
        // The request blocks inside execute(), so it must run off the main thread; Android rejects
        // network calls on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToCheck("https://attendance.example/AjaxAttendance/Get.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * monthIndex "1" = this month.
     */
    private void requestToCheck(String url) throws IOException {
        // Synchronous call; monthIndex "1" selects this month, and the fixed cacheKey gives every
        // request from this screen the same cache entry.
        Response response = OkHttpUtils.post(url).tag(this)
                .cacheKey("CHECK_IN_DETAIL")
                .params("monthIndex", "1")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            // string() reads the whole body and closes it; the text is handed to the main thread,
            // because this worker thread must not touch views.
            String result = response.body().string();
            mHandler.obtainMessage(OK_CHECK_IN, result).sendToTarget();
        } else {
            // Closing the unread body releases the connection; no message is sent, so the screen
            // stays blank with no toast.
            response.body().close();
        }
    }

    /**
     * Example: three rows, one of them with isAbnormail "1", give "出勤: 3天" and "异常: 1天", and the
     * list shows one row, because every row counts as one punched day whatever its flags.
     */
    private void showSummary(ArrayList<CheckInOfWork> rows) {
        int later = 0;
        int early = 0;
        ArrayList<CheckInOfWork> abnormal = new ArrayList<>();
        for (CheckInOfWork checkInOfWork : rows) {
            if ("1".equals(checkInOfWork.getIsEaly())) {
                later++;
            }
            if ("1".equals(checkInOfWork.getIsLater())) {
                early++;
            }
            // Any value other than the string "0", including null, puts the day in the abnormal
            // list.
            if (!"0".equals(checkInOfWork.getIsAbnormail())) {
                abnormal.add(checkInOfWork);
            }
        }
        mTvCheckingDays.setText("出勤: " + rows.size() + "天  迟到: " + later + "次  早退: " + early + "次");
        mTvCheckingAbnormal.setText("异常: " + abnormal.size() + "天");
        // A new adapter is set on each call, over the abnormal rows only.
        mLvCheckingDetail.setAdapter(new MyAdapter(abnormal));
    }

    /**
     * Lists the abnormal days; each row shows date, first and last punch, and a fixed 异常 label,
     * since only abnormal rows reach this adapter.
     */
    private class MyAdapter extends BaseAdapter {
        private final ArrayList<CheckInOfWork> checkInOfWorks;

        MyAdapter(ArrayList<CheckInOfWork> checkInOfWorks) {
            this.checkInOfWorks = checkInOfWorks;
        }

        @Override
        public int getCount() {
            return checkInOfWorks.size();
        }

        @Override
        public Object getItem(int position) {
            return checkInOfWorks.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id; that holds here because the list never changes after
            // the adapter is built.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // A recycled row is reused as is; a new one is inflated without a parent, so the
            // layout's root parameters are not applied.
            if (view == null) {
                view = View.inflate(getContext(), R.layout.lv_checking_in_my_list_item, null);
            }
            CheckInOfWork checkInOfWork = checkInOfWorks.get(position);
            ((TextView) view.findViewById(R.id.tv_data)).setText(checkInOfWork.getPunchDate());
            ((TextView) view.findViewById(R.id.tv_on_duty)).setText(checkInOfWork.getMinTime());
            ((TextView) view.findViewById(R.id.tv_off_duty)).setText(checkInOfWork.getMaxTime());
            ((TextView) view.findViewById(R.id.tv_other)).setText("异常");
            return view;
        }
    }
}
