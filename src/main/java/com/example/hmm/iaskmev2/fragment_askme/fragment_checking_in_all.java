/*
 * Lists everyone's check-in records for either the current or the previous month. initUI builds
 * both month labels and starts the first load. An arrow click, or a horizontal fling of at least a
 * third of the screen width, flips monthIndex between "1" and "0" and reloads. initData runs
 * requestToCheck on a new thread, and that method POSTs monthIndex and passes a successful body to
 * mHandler with the month in arg1. The handler drops replies for a month no longer selected, shows
 * a toast when there are no records, and otherwise replaces the list adapter, so monthIndex is
 * state shared by the click, gesture and handler code.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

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
 * 所有人的打卡记录
 */
public class fragment_checking_in_all extends Fragment {

    ImageView mIvLeft;
    TextView mDateText;
    LinearLayout mDateOperatorLl;
    ImageView mIvRight;
    ListView mLvCheckingAll;

    /**
     * Rows of the last accepted response, replaced as a whole each time one arrives.
     */
    private ArrayList<CheckInOfWork> mCheckInOfWorks;
    private GestureDetector gestureDetector;
    /**
     * mFormat is the current month label in "yyyy年MM" form, mLastmon the previous month in the
     * same form, and mMon its two-digit month.
     */
    private String mFormat;
    private String mLastmon;
    private String mMon;
    private  MyAdapter mAdapter;
    private static final int OK_CHECK_IN = 1;
    // 获取本月的信息 1本月  0上个月
    private String monthIndex = "1";

    /**
     * The no-argument Handler takes the looper of the thread that constructs the fragment, and
     * handleMessage runs there, where it touches the list view.
     */
    Handler mHandler = new Handler(){
        private CheckInOfWork mCheckInOfWork;
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Gson gson = new Gson();
            switch (msg.what) {
                case OK_CHECK_IN:
                    // A response for a month other than the one now selected is dropped.
                    if (!String.valueOf(msg.arg1).equals(monthIndex)) {
                        return;
                    }
                    try {
                        // msg.obj is the response body; an empty body or the literal "false" means
                        // no records, and the current list stays shown.
                        if (TextUtils.isEmpty(msg.obj.toString()) || msg.obj.toString().equals("false")) {
                            ToastUtil.showToast(getContext(),"当前无记录");
                            return;
                        }
                        CheckInOfWorkJson qinjia = gson.fromJson(msg.obj.toString(), CheckInOfWorkJson .class);
                        // A parse failure or missing rows throws and is caught below, which also
                        // leaves the list unchanged.
                        if (qinjia.getSuccess() == false || qinjia.getRows().size() == 0) {
                            ToastUtil.showToast(getContext(),"当前无记录");
                            return;
                        }
                        mCheckInOfWorks = qinjia.getRows();
                        // A new adapter over the new rows replaces the old one, not an update of
                        // it.
                        mAdapter = new MyAdapter(mCheckInOfWorks);
                        mLvCheckingAll.setAdapter(mAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checking_in_all, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    private void initUI() {
        // The detector must exist before the touch listener can forward events to it.
        gestureDetector = new GestureDetector(getContext(), onGestureListener);
        mLvCheckingAll.setOnTouchListener((v, event) -> onTouchEvent(event));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM");
        mFormat = sdf.format(new Date());
        mDateText.setText(mFormat);
        String[] split = mFormat.split("年");
        // Splitting on 年 gives the year and month parts; month 07 gives 6, and month 01 gives 0,
        // which the next step turns into 12 of the year before.
        int lastMonth = Integer.parseInt(split[1]) - 1;
        int lastYear = Integer.parseInt(split[0]);
        // 一月的上个月是去年十二月
        if (lastMonth == 0) {
            lastMonth = 12;
            lastYear--;
        }
        // %02d pads to two digits, e.g. 6 becomes "06", to match the MM part of mFormat.
        mMon = String.format("%02d", lastMonth);
        mLastmon = lastYear + "年" + mMon;
        // The first load uses monthIndex "1", the current month.
        initData();
    }

    private void initData() {
        // execute() blocks, so it runs off the main thread and hands its result back through
        // mHandler. Each call starts a new thread; a response for a month no longer selected is
        // dropped by the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // monthIndex is read when the thread runs, and the same value returns as arg1
                    // for the handler's check.
                    requestToCheck("https://attendance.example/AjaxAttendance/Get.cspx", monthIndex);
                } catch (IOException e) {
                    // An I/O failure is only printed; no message is sent, so the list keeps its
                    // rows.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Left goes to the previous month and right back to the current one.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                gotoleft();
                break;
            case R.id.iv_right:
                gotright();
                break;
        }
    }

    /**
     * 向右滑动
     */
    private void gotright() {
        // Already on the current month, so there is no label change and no request.
        if (monthIndex.equals("1")) {
            return;
        }
        // The index must be set before initData, because the request thread reads it.
        mDateText.setText(mFormat);
        monthIndex = "1";
        initData();
    }

    /**
     * 向左滑动
     */
    private void gotoleft() {
        // Already on the previous month, so nothing is reloaded.
        if (monthIndex.equals("0")) {
            return;
        }
        mDateText.setText(mLastmon);
        monthIndex = "0";
        initData();
    }

    /**
     * 请求
     * @param url
     * @param monthIndex
     */
    private void requestToCheck(String url, String monthIndex) throws IOException {
        // A blocking call, made only on the worker thread; the request is tagged with the fragment
        // and cached under the key "CHECK_IN" for both months.
        Response response = OkHttpUtils.post(url).tag(this)
                .cacheKey("CHECK_IN")
                .params("monthIndex", monthIndex)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String result = response.body().string();
            // parseInt turns "1" or "0" into arg1 1 or 0, which handleMessage turns back into a
            // string to compare with monthIndex.
            mHandler.obtainMessage(OK_CHECK_IN, Integer.parseInt(monthIndex), 0, result).sendToTarget();
        } else {
            // A failed response closes its body to free the connection and sends nothing.
            response.body().close();
        }
    }

    // 手势控制切换日期
    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();
            // 手势向右滑的距离
            float moveX = e2.getX() - e1.getX();
            // 手势竖直方向滑动的距离
            float moveY = e2.getY() - e1.getY();

            float x = Math.abs(moveX);
            float y = Math.abs(moveY);
            // Only horizontal distance counts: on a 1080-pixel-wide screen, width/3 is 360, so a
            // rightward fling of 360 pixels or more selects the current month and a leftward one
            // the previous month, whatever the vertical distance or speed.
            if (moveX > 0 && x >= (width/3)) {
                gotright();
            } else if (moveX < 0  && x >= (width/3)) {
                gotoleft();
            }
            // Reports every fling as handled, whether or not the month changed.
            return true;
        }
    };

    // 触摸事件交由手势处理器处理
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * A fixed-size adapter over the list it is given; each response builds a new one.
     */
    private class MyAdapter extends BaseAdapter {
        private final ArrayList<CheckInOfWork> checkInOfWorks;

        public MyAdapter(ArrayList<CheckInOfWork> checkInOfWorks) {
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
            // The row position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            ViewHolder viewHolder = null;
            // A recycled convertView brings its ViewHolder in the tag, so findViewById runs only
            // for newly inflated rows.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(getContext(), R.layout.lv_checking_in_my_list_item, null);
                viewHolder.tv_data = view.findViewById(R.id.tv_data);
                viewHolder.tv_on_duty = view.findViewById(R.id.tv_on_duty);
                viewHolder.tv_off_duty = view.findViewById(R.id.tv_off_duty);
                viewHolder.tv_other = view.findViewById(R.id.tv_other);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            CheckInOfWork checkInOfWork = checkInOfWorks.get(position);
            // Date, earliest time and latest time are shown as the record returns them.
            viewHolder.tv_data.setText(checkInOfWork.getPunchDate());
            viewHolder.tv_on_duty.setText(checkInOfWork.getMinTime());
            viewHolder.tv_off_duty.setText(checkInOfWork.getMaxTime());
            // "0" shows 无, any other value (also a missing one) shows 异常.
            viewHolder.tv_other.setText("0".equals(checkInOfWork.getIsAbnormail()) ? "无" : "异常");
            return view;
        }

        class ViewHolder {
            TextView tv_data, tv_on_duty, tv_off_duty, tv_other;
        }
    }
}
