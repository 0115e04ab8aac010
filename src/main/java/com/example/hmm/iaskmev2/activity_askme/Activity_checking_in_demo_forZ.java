/*
 * Shows one employee's attendance rows for a chosen month and lets the user move between months,
 * pick one of the last twelve, or, with the right role, pick another employee. onCreate binds the
 * views and reads the stored login record to get the department, user name and role. It then sets
 * the current month and starts background threads that post blocking HTTP requests. Each reply
 * comes back to mHandler on the main thread, keyed by msg.what, and the handler parses it with
 * Gson and fills the list or shows a toast. The month lives in mYear and mMon: the arrows, the
 * month menu and pull-to-refresh change or read it before initData sends a request. MyAdapter
 * colours each day's times by the flags in each row.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.CheckInOfWork;
import com.example.hmm.iaskmev2.bean_askme.CheckInOfWorkJson;
import com.example.hmm.iaskmev2.bean_askme.CheckingInAllName;
import com.example.hmm.iaskmev2.bean_askme.CheckingInAllNameJson;
import com.example.hmm.iaskmev2.bean_askme.GetLogInJson;
import com.example.hmm.iaskmev2.bean_askme.LogInJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Response;

public class Activity_checking_in_demo_forZ extends AppCompatActivity {

    private GestureDetector gestureDetector;

    /**
     * OK_CHECK_IN, OK_CHECK_NAME and FAIL_CHECK_IN are the msg.what codes the request threads post
     * to mHandler.
     */
    private static final int OK_CHECK_IN = 0X01;
    private static final int OK = 2;
    private static final int OK_CHECK_NAME = 3;
    private static final int FAIL_CHECK_IN = 4;
    /**
     * These view fields are package-private because the generated ViewBinder assigns them directly
     * in bind and clears them in unbind.
     */
    TextView mPName;
    TextView mTvYuangongName;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    ImageView mIvLeft;
    LinearLayout mLlLeft;
    TextView mTvToday;
    TextView mDateText;
    TextView mWeekText;
    LinearLayout mDateOperatorLl;
    ImageView mIvRight;
    LinearLayout mLlRight;
    ListView mLvCheckingAll;
    SwipeRefreshLayout mSrl;


    private String monthIndex = "1";//默认为当月
    private String mDeptId;
    /**
     * mYear and mMon hold the month that is shown and requested. mMon always has two digits, so
     * the number parsed from mYear + mMon equals year * 100 + month.
     */
    private String mYear;
    private String mMon;
    private String mFormat;
    private ArrayList<CheckInOfWork> mCheckInOfWorks;
    private MyAdapter mAdapter;
    private String mEtName;
    /**
     * The display name passed in the Intent. It is only shown in the employee label and is not
     * sent to the server.
     */
    private String mUsername_cos;
    /**
     * Shared by the month menu and the employee menu. onClick rebuilds it for whichever one was
     * tapped before calling show.
     */
    private PopupMenu mPopupMenu;
    /**
     * Decides whether tapping the employee label opens the menu of all names.
     */
    private boolean mShowAllName;
    /**
     * Stays null until the OK_CHECK_NAME reply arrives with rows, so taps on the employee label do
     * nothing before then.
     */
    private ArrayList<CheckingInAllName> mCheckingInAllNames;
    /**
     * The userName sent with each attendance request. It starts as the logged-in user and is
     * replaced by a choice from the employee menu.
     */
    private String mYuangongname;
    /**
     * These start at today's month, but getYears walks them back eleven months, so after initUI
     * they hold the oldest month in mDataList.
     */
    private String mCurrentMon;
    private String CurrentYear;
    private String mDatas;
    /**
     * Twelve "yyyy-MM" strings, newest first, used as the entries of the month menu.
     */
    private ArrayList<String> mDataList;
    /**
     * Today's month as "yyyy-MM". gotright uses it as the upper limit.
     */
    private String mLastmon;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_checking_in_demo_forz_askme);

        // The views must be bound before initUI writes to them, and the extra must be read before
        // initUI shows it in the employee label.
        ButterKnife.bind(this);
        mUsername_cos = getIntent().getStringExtra("mUsername_cos");
        initUI();
    }

    /**
     * The one click handler the binder attaches to nine views. It switches on the view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.iv_left:
            case R.id.ll_left:
                gotoleft();
                break;
            case R.id.iv_right:
            case R.id.ll_right:
                gotright();
                break;
            case R.id.p_name:
                // Tapping the name view sends the same request again for the current month and
                // user.
                initData();
                break;
            case R.id.date_text:
                // The menu is built again from mDataList on every tap, which replaces any employee
                // menu left in mPopupMenu.
                initMenuforYear(mDataList);
                mPopupMenu.show();
                break;
            case R.id.tv_yuangong_name:
                // Both checks must pass, so without the role or before the name list has loaded,
                // the tap is ignored.
                if (mShowAllName) {
                    if (mCheckingInAllNames != null) {
                        initMenuforIlln(mCheckingInAllNames);
                        mPopupMenu.show();
                    }
                }
                break;
        }
    }



    private void initUI() {
        // Must run first so that mDeptId, mYuangongname and mShowAllName are set before initData
        // sends them.
        getUserLoginInfo(this);
        mTvTitlename.setText("考勤查询");
        mTvYuangongName.setText(mUsername_cos);
        mFormat = new SimpleDateFormat("yyyy-MM").format(new Date());
        mDateText.setText(mFormat);
        String[] split = mFormat.split("-");
        mYear = split[0];
        // Re-formatting with %02d keeps the two-digit month that the rest of the code compares as
        // a string, such as "03".
        mMon = String.format("%02d", Integer.parseInt(split[1]));
        mCurrentMon = mMon;
        CurrentYear = mYear;
        mLastmon = mYear+"-"+mMon;
        // Has to come after CurrentYear and mCurrentMon are set, because it counts back from them.
        getYears();
        initData();
        // A pull reloads the current month. The spinner is stopped when mHandler handles the
        // resulting message.
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright,
                        android.R.color.holo_red_light, android.R.color.holo_green_light,
                        android.R.color.holo_orange_light);
                initData();
            }
        });
        // execute() blocks on the network, so the request runs on its own thread. An IOException
        // is only printed, which leaves mCheckingInAllNames null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToCheckAllName("https://iam.company.example/AjaxUser/GetList.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Menu item ids run from 1 to n and map to row index id - 1. The close entry gets id n + 1,
     * whose index equals rows.size() and is skipped. For example, with 3 names the ids are 1, 2
     * and 3, and the close entry is 4, which maps to index 3 and is ignored.
     */
    private void initMenuforIlln(final ArrayList<CheckingInAllName> rows) {
        mPopupMenu = new PopupMenu(this, mTvYuangongName);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(0, i + 1, i, rows.get(i).getFullname());
        }
        if (rows.size() > 0)
            menu.add(0, rows.size() + 1, rows.size(), "关闭");
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int index = item.getItemId() - 1;
                if (index != rows.size()) {
                    // Shows the full name but stores the username, because the request sends the
                    // username.
                    mTvYuangongName.setText(rows.get(index).getFullname());
                    mYuangongname = rows.get(index).getUsername();
                    initData(mDeptId);
                }
                // Returning false tells the menu the click was not consumed, and the menu still
                // closes.
                return false;
            }
        });
    }

    /**
     * Built the same way as the employee menu, with the close entry at id n + 1. Choosing an entry
     * splits its "yyyy-MM" into mYear and mMon and then reloads.
     */
    private void initMenuforYear(final ArrayList<String> rows) {
        mPopupMenu = new PopupMenu(this, mDateText);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(0, i + 1, i, rows.get(i));
        }
        if (rows.size() > 0)
            menu.add(0, rows.size() + 1, rows.size(), "关闭");
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int index = item.getItemId() - 1;
                if (index != rows.size()) {
                    mDateText.setText(rows.get(index));
                    String mretMon =  rows.get(index);
                    String[] mretMons = mretMon.split("-");
                    mMon = mretMons[1];
                    mYear = mretMons[0];
                    initData();
                }
                return false;
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. The worker threads post here so that all view updates run on the main
     * thread.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case OK_CHECK_NAME: {
                    try {
                        // An empty body or the literal text false is treated as no data.
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            ToastUtil.showToast(Activity_checking_in_demo_forZ.this, "当前无数据");
                            return;
                        }
                        Gson gson = new Gson();
                        CheckingInAllNameJson bean = null;
                        try {
                            // A body that is not valid JSON is only logged, with no toast.
                            bean = gson.fromJson(msg.obj.toString(), CheckingInAllNameJson.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            return;
                        }
                        if (!bean.getSuccess() || bean.getRows().size() == 0) {
                            ToastUtil.showToast(Activity_checking_in_demo_forZ.this, "当前无数据");
                            return;
                        }
                        mCheckingInAllNames = bean.getRows();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

                // arg1 is the year * 100 + month value that requestToCheck built from the month it
                // sent.
                case OK_CHECK_IN: {
                    // A reply for a month other than the one now shown is dropped.
                    if (msg.arg1 != Integer.parseInt(mYear + mMon)) break;
                    try {
                        // On every failure path in this branch the spinner is stopped and a toast
                        // is shown. The adapter is not replaced, so the rows shown before stay in
                        // the list.
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            ToastUtil.showToast(Activity_checking_in_demo_forZ.this, "当前无记录");
                            mSrl.setRefreshing(false);
                            return;
                        }
                        Gson gson = new Gson();
                        CheckInOfWorkJson bean = null;
                        try {
                            bean = gson.fromJson(msg.obj.toString(), CheckInOfWorkJson.class);

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast(Activity_checking_in_demo_forZ.this, "当前无记录");
                            mSrl.setRefreshing(false);
                            return;
                        }
                        if (!bean.getSuccess() || bean.getRows().size() == 0) {
                            ToastUtil.showToast(Activity_checking_in_demo_forZ.this, "当前无记录");
                            mSrl.setRefreshing(false);
                            return;
                        }
                        mCheckInOfWorks = bean.getRows();
                        // Each successful reply builds a new adapter around the new rows instead
                        // of updating the old one.
                        mAdapter = new MyAdapter(mCheckInOfWorks);
                        mLvCheckingAll.setAdapter(mAdapter);
                        mSrl.setRefreshing(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(Activity_checking_in_demo_forZ.this, "当前无记录");
                        mSrl.setRefreshing(false);
                    }
                }
                break;
                // Posted by initData on an IOException, or by requestToCheck on a non-success HTTP
                // status.
                case FAIL_CHECK_IN:
                    ToastUtil.showToast(Activity_checking_in_demo_forZ.this, "网络请求失败");
                    mSrl.setRefreshing(false);
                    break;
            }

        }
    };

    /**
     * The request reads mYear, mMon, mYuangongname and mDeptId when the worker thread runs, not
     * when initData is called.
     */
    private void initData(final String deptId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToCheck("https://iam.company.example/AjaxAttendance/Get.cspx", mYear + "-" + mMon, mYuangongname, mDeptId);
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(FAIL_CHECK_IN);
                }
            }
        }).start();
    }

    private void initData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToCheck("https://iam.company.example/AjaxAttendance/Get.cspx", mYear + "-" + mMon, mYuangongname, mDeptId);


                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(FAIL_CHECK_IN);
                }
            }
        }).start();
    }

    /**
     * Comparing the shown text with mLastmon stops the user from moving past the current month.
     * From month "12" it moves to "01" of the next year.
     */
    private void gotright() {

        if (mLastmon.equals(mDateText.getText().toString()) ){
            ToastUtil.showToast(Activity_checking_in_demo_forZ.this,"不能查看下个月的考勤");
            return;
        }
        if (mMon.equals("12")) {
            mYear = "" + (Integer.parseInt(mYear) + 1);
            mMon = "01";
        } else {
            mMon = String.format("%02d", Integer.parseInt(mMon) + 1);
        }
        mDateText.setText(mYear + "-" + mMon);
        monthIndex = "1";
        initData();

    }

    /**
     * There is no lower limit. From month "01" it moves to "12" of the previous year, and other
     * months drop by one with two digits kept.
     */
    private void gotoleft() {
        if (mMon.equals("01")) {
            mYear = "" + (Integer.parseInt(mYear) - 1);
            mMon = "12";
        } else {
            mMon = String.format("%02d", Integer.parseInt(mMon) - 1);
        }
        mDateText.setText(mYear + "-" + mMon);
        monthIndex = "0";
        initData();
    }

    /**
     * Adds the starting month and then eleven earlier ones. Starting from "02" the list runs "02",
     * "01", then "12", "11" and so on of the previous year, twelve entries in all.
     */
    private void getYears() {
        mDataList = new ArrayList<>();
        String mDate = CurrentYear + "-" + mCurrentMon;
        mDataList.add(mDate);
        for (int i = 0; i < 11; i++) {
            if (mCurrentMon.equals("01")) {
                CurrentYear = "" + (Integer.parseInt(CurrentYear) - 1);
                mCurrentMon = "12";
                mDatas = (CurrentYear + "-" + mCurrentMon);
                mDataList.add(mDatas);
            } else {
                mCurrentMon = String.format("%02d", Integer.parseInt(mCurrentMon) - 1);
                mDatas = (CurrentYear + "-" + mCurrentMon);
                mDataList.add(mDatas);
            }
        }
    }

    /**
     * Reads the first line of the saved login file as JSON and uses only the first row. Any
     * exception, such as a missing file or empty rows, is printed, and fields not yet set keep
     * their defaults: null ids and mShowAllName false.
     */
    private void getUserLoginInfo(Context context) {
        File file = new File(context.getFilesDir(), "UserLoginInfo.txt");
        FileInputStream fis = null;
        BufferedReader br = null;
        try {
            fis = new FileInputStream(file);
            br = new BufferedReader(new InputStreamReader(fis));
            String response = br.readLine();

            Gson gson = new Gson();
            ArrayList<LogInJson> rows = gson.fromJson(response, GetLogInJson.class).getRows();
            LogInJson logInJson = rows.get(0);
            // A comma-separated department list keeps only its first entry, so "7,9" becomes "7".
            if (!TextUtils.isEmpty(logInJson.getDeptId()) && logInJson.getDeptId().contains(",")) {
                String deptid = logInJson.getDeptId();
                String[] split = deptid.split(",");
                mDeptId = split[0];
            } else {
                mDeptId = logInJson.getDeptId();
            }
            mYuangongname = rows.get(0).getUserName();
            String roleIds = logInJson.getRoleIds();
            // mShowAllName becomes true only when the roles, alone or as a comma-separated list,
            // hold an entry exactly equal to "30".
            if (roleIds.contains(",")) {
                String[] roleIdArray = roleIds.split(",");
                for (String s : roleIdArray) {
                    if (s.equals("30")) {
                        mShowAllName = true;
                    }
                }
            } else {
                mShowAllName = roleIds.equals("30");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the BufferedReader also closes the stream under it, so the stream is closed
            // directly only when the reader was never created.
            try {
                if (br != null) {
                    br.close();
                } else if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Makes a blocking POST, so it must only be called from a worker thread. The month is turned
     * into a number by removing the dash, giving year * 100 + month for the handler to compare.
     */
    private void requestToCheck(String url, String month, String UserName, String DeptId) throws IOException {

        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("CHECK_IN")
                .params("month", month)
                .params("userName", UserName)
                .params("deptId", DeptId)
                .params("isApp", "true")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (execute.isSuccessful()) {
            String string = execute.body().string();
            // The whole body is read as a string here, on the worker thread, and passed as obj,
            // with the month number in arg1.
            mHandler.obtainMessage(OK_CHECK_IN, Integer.parseInt(month.replace("-", "")), 0, string).sendToTarget();
        } else {
            // The body is closed to free the connection before the failure is reported.
            execute.body().close();
            mHandler.sendEmptyMessage(FAIL_CHECK_IN);
        }
    }

    /**
     * Unlike requestToCheck, a non-success status only closes the body and posts nothing, so the
     * name list stays unset.
     */
    private void requestToCheckAllName(String url) throws IOException {

        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("CHECK_NAME")
                .params("isApp", "ture")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (execute.isSuccessful()) {
            String string = execute.body().string();
            mHandler.obtainMessage(OK_CHECK_NAME, string).sendToTarget();
        } else {
            execute.body().close();
        }
    }

    /**
     * Holds the list it is given and shows one attendance row per element.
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
            return position;
        }

        /**
         * Uses the usual view-holder pattern: a new row inflates the layout and stores its four
         * TextViews in the tag, and a recycled row reads them back from the tag.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(Activity_checking_in_demo_forZ.this, R.layout.lv_checking_in_my_list_item, null);
                viewHolder.tv_data = (TextView) convertView.findViewById(R.id.tv_data);
                viewHolder.tv_on_duty = (TextView) convertView.findViewById(R.id.tv_on_duty);
                viewHolder.tv_off_duty = (TextView) convertView.findViewById(R.id.tv_off_duty);
                viewHolder.tv_other = (TextView) convertView.findViewById(R.id.tv_other);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            CheckInOfWork checkInOfWork = checkInOfWorks.get(position);
            // Each colour has an else branch because recycled rows keep the colour they had last.
            if (!TextUtils.isEmpty(checkInOfWork.getIsLater()) && checkInOfWork.getIsLater().equals("1")) {
                viewHolder.tv_off_duty.setTextColor(getResources().getColor(R.color.yichang));//1 表示早退
            } else {
                viewHolder.tv_off_duty.setTextColor(getResources().getColor(R.color.zhengchang));
            }
            if (!TextUtils.isEmpty(checkInOfWork.getIsEaly()) && checkInOfWork.getIsEaly().equals("1")) {
                viewHolder.tv_on_duty.setTextColor(getResources().getColor(R.color.yichang));//1 表示迟到
            } else {
                viewHolder.tv_on_duty.setTextColor(getResources().getColor(R.color.zhengchang));
            }
            viewHolder.tv_on_duty.setText(checkInOfWork.getMinTime());
            viewHolder.tv_off_duty.setText(checkInOfWork.getMaxTime());
            // When the abnormal flag is empty, the text is left as it was, so a recycled row keeps
            // its earlier value.
            if (!TextUtils.isEmpty(checkInOfWork.getIsAbnormail())) {
                viewHolder.tv_other.setText(checkInOfWork.getIsAbnormail().equals("0") ? "无" : "异常");
            }

            if (!TextUtils.isEmpty(checkInOfWork.getIsAbnormail()) && checkInOfWork.getIsAbnormail().equals("1")) {
                viewHolder.tv_other.setTextColor(getResources().getColor(R.color.yichang));//异常
            } else {
                viewHolder.tv_other.setTextColor(getResources().getColor(R.color.zhengchang));
            }
            // Codes "0" and "1" also force the text to 无 and reset both time colours, whatever the
            // flags said. Any code outside "0" to "6" leaves the day name empty.
            String week = checkInOfWork.getWeekday();//0 为周六，1 为周天
            String value = "";
            switch (week) {
                case "0":
                    value = "周六";
                    viewHolder.tv_other.setText("无");
                    viewHolder.tv_on_duty.setTextColor(getResources().getColor(R.color.zhengchang));
                    viewHolder.tv_off_duty.setTextColor(getResources().getColor(R.color.zhengchang));
                    break;
                case "1":
                    value = "周天";
                    viewHolder.tv_other.setText("无");
                    viewHolder.tv_on_duty.setTextColor(getResources().getColor(R.color.zhengchang));
                    viewHolder.tv_off_duty.setTextColor(getResources().getColor(R.color.zhengchang));
                    break;
                case "2":
                    value = "周一";
                    break;
                case "3":
                    value = "周二";
                    break;
                case "4":
                    value = "周三";
                    break;
                case "5":
                    value = "周四";
                    break;
                case "6":
                    value = "周五";
                    break;
            }
            // The date and the day name are separated by three spaces.
            viewHolder.tv_data.setText(checkInOfWork.getPunchDate()+"   "+value);
            return convertView;
        }

        /**
         * Caches the row's four TextViews so getView does not call findViewById on every bind.
         */
        private class ViewHolder {
            TextView tv_data;
            TextView tv_on_duty;
            TextView tv_off_duty;
            TextView tv_other;
        }
    }
}
