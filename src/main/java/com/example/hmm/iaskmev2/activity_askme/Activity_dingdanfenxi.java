/*
 * Shows order statistics for a chosen period and test area, fetched from a remote count service
 * and laid out as groups of order, quantity and price figures. A day, month or year tab, or a
 * custom begin and end date, sets mDataType, mStartDate and mEndDate; an area picked from a popup
 * list sets mUserAreaCode; getDDFX then posts these values from a background thread. Both network
 * calls pass the raw response body to mHandler on the main thread, which parses it with Gson and
 * either fills the text views or resets them to zero. A shared loading dialog opens before each
 * request and is closed on each handler path. The month tab loads when the screen opens.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.FenXiData;
import com.example.hmm.iaskmev2.bean_askme.FenXiDataJson;
import com.example.hmm.iaskmev2.bean_askme.FenXiZhongXin;
import com.example.hmm.iaskmev2.bean_askme.FenXiZhongXinJson;
import com.example.hmm.iaskmev2.util.DialogUtils;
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
 * Fields without modifiers are assigned by the companion ViewBinder during ButterKnife.bind and
 * are null before that call.
 */
public class Activity_dingdanfenxi extends AppCompatActivity {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;

    /**
     * Values of Message.what that tell mHandler which reply arrived: count data or the list of
     * test areas.
     */
    private static final int OK_FENXI = 1;
    private static final int OK_ZHONGXIN = 2;

    TextView mTvBegintime;
    LinearLayout mBtBegintime;
    TextView mTvEndtime;
    LinearLayout mBtEndtime;
    ImageView mTvBegintimeClear;
    EditText mEtDingdanleixing;
    ImageView mImDingdanleixing;
    LinearLayout mLlDingdanleixing;
    TextView mTodey;
    TextView mMonth;
    TextView mYear;
    TextView mTvTodayLine;
    TextView mTvMonthLine;
    TextView mTvYearLine;
    SwipeRefreshLayout mSrl;
    ImageView mEtDingdanleixingClear;
    TextView mTvListAllOrder;
    TextView mTvListAllCount;
    TextView mTvListAllPrice;
    TextView mTvZhognxinOrder;
    TextView mTvZhognxinCount;
    TextView mTvZhognxinPrice;
    TextView mTvDailiOrder;
    TextView mTvDailiCount;
    TextView mTvDailiPrice;
    TextView mTvKeyanOrder;
    TextView mTvKeyanCount;
    TextView mTvKeyanPrice;
    TextView mTvZhiyinOrder;
    TextView mTvZhiyinCount;
    TextView mTvZhiyinPrice;
    TextView mTvHOrder;
    TextView mTvHCount;
    TextView mTvHPrice;
    TextView mTvLOrder;
    TextView mTvLCount;
    TextView mTvLPrice;
    TextView mTvBendiOrder;
    TextView mTvBendiCount;
    TextView mTvBendiPrice;
    TextView mTvWaidiOrder;
    TextView mTvWaidiCount;
    TextView mTvWaidiPrice;
    TextView mTvKaipiaoOrder;
    TextView mTvKaipiaoCount;
    TextView mTvKaipiaoPrice;
    TextView mTvChexiaoOrder;
    TextView mTvChexiaoCount;
    TextView mTvChexiaoPrice;
    TextView mTvBaogaoOrder;
    TextView mTvBaogaoCount;
    TextView mTvBaogaoPrice;
    TextView mTvYewuCount;
    TextView mTvHospitalCount;
    TextView mTvKeshiCount;
    TextView mTvYishengCount;
    LinearLayout mLlShowSearch;

    /**
     * Rebuilt on every successful area lookup, so it only holds items from the latest reply.
     */
    private PopupMenu mPopupMenu;
    private ArrayList<FenXiZhongXin> mFenXiZhongXins;

    /**
     * Set to today by date() and used only as the date picker's starting value; month is
     * Calendar's zero-based month.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Empty when no custom date is picked; getData refreshes them from the date labels before each
     * count request.
     */
    private String mStartDate;
    private String mEndDate;
    /**
     * "d", "m" or "y" while a tab is selected, and "0" once a begin or end date button is pressed.
     */
    private String mDataType;
    /**
     * Stays empty until an area is picked from the popup, and is reset by the area clear icon.
     */
    private String mUserAreaCode = "";//用户请求地区码
    private MySelfDialog mMySelfDialog;

    /**
     * True while the search panel is open, so the next tap on the header action runs the query
     * instead of opening the panel.
     */
    private boolean isSearch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dingdanfenxi_askme);
        // Keeps the soft keyboard closed when the screen opens, even though the area EditText can
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Must come before initUI, which uses the bound fields at once.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("订单分析");
        mPName.setText("搜索");
        mPName.setVisibility(View.VISIBLE);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDDFX();
            }
        });
        // Initial load: selects the month tab and fires the first count request.
        getMonthData();
        mEtDingdanleixing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The clear icon appears once the box holds two or more characters; only a click on
            // the clear icon hides it again.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入至少两个字符时，叉叉显示
                if (mEtDingdanleixing.getText().toString().length() >= 2) {
                    mEtDingdanleixingClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Reads the search text on the main thread before starting the worker, so the thread only gets
     * the captured string.
     */
    private void getTestArea() {
        final String s = mEtDingdanleixing.getText().toString();
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Passes "1" as isAPP and the typed text as key; the reply arrives as an
                    // OK_ZHONGXIN message.
                    requestToZhongXinDi("https://api.lab.example/AjaxTestArea/Get.cspx","1",s);
                } catch (IOException e) {
                    e.printStackTrace();
                    // An I/O failure sends an empty body, which the handler shows as "no data".
                    mHandler.obtainMessage(OK_ZHONGXIN, "").sendToTarget();
                }
            }
        }).start();
    }

    /**
     * Collapses the search panel and resets the header text before every query, so the header
     * action always starts again in the "open panel" state.
     */
    private void getDDFX() {
        mPName.setText("搜索");
        mLlShowSearch.setVisibility(View.GONE);
        isSearch = false;
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Copies the current date labels into the fields just before the request, so
                    // the latest picks are sent.
                    getData();
                    requestTofenxi("https://api.lab.example/AjaxCount/Get.cspx", mStartDate, mEndDate, mDataType,mUserAreaCode,"mainPage");
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.obtainMessage(OK_FENXI, "").sendToTarget();
                }
            }
        }).start();
    }

    /**
     * A label still showing its placeholder becomes "", and a picked date label is passed through
     * unchanged.
     */
    private void getData() {
        String begintime = mTvBegintime.getText().toString();
        String endtime = mTvEndtime.getText().toString();
        mStartDate = begintime.equals("开始时间") ? "" : begintime;
        mEndDate = endtime.equals("结束时间") ? "" : endtime;
    }

    /**
     * Created while the activity is built on the main thread, so handleMessage runs there and can
     * touch views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == OK_FENXI) {

                try {
                    // msg.obj + "" turns null into "null", so the emptiness check only catches "",
                    // while a literal "false" body is also treated as no data.
                    if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                        closeDialog();
                        ToastUtil.showToast(Activity_dingdanfenxi.this,"暂无数据");
                        mSrl.setRefreshing(false);
                        setO();
                        return;
                    }
                    Gson gson = new Gson();
                    FenXiDataJson fenXiData = gson.fromJson(msg.obj.toString(), FenXiDataJson.class);

                    // A reply that reports failure, or one with zero rows, is handled the same way
                    // as an empty body.
                    if (!fenXiData.getSuccess() || fenXiData.getRows().size() == 0) {
                        closeDialog();
                        ToastUtil.showToast(Activity_dingdanfenxi.this,"暂无数据");
                        mSrl.setRefreshing(false);
                        setO();
                        return;
                    }
                        // Zeroes every group before filling it, so a category missing from this
                        // reply shows 0 instead of the previous result.
                        setO();
                    ArrayList<FenXiData> fenXiDatas = fenXiData.getRows();

                    for (int i = 0; i < fenXiDatas.size(); i++) {
                        FenXiData data = fenXiDatas.get(i);
                        // Reset for each row; an otherMess value not listed below leaves it "",
                        // which matches no case, so that row is skipped.
                        String left = "";
                        // Row titles not listed here are ignored; a null title throws, lands in
                        // the catch below and stops the loop at that row.
                        switch (data.getTitle()) {
                            case "listAll":
                                fillData(data, mTvListAllOrder, mTvListAllCount, mTvListAllPrice);
                                break;
                            case "listType":
                                switch (data.getOtherMess()) {
                                    case "中心订单":
                                        left = "zhongxin";
                                        break;
                                    case "零售代理订单":
                                        left = "daili";
                                        break;
                                    case "零售直营订单":
                                        left = "zhiying";
                                        break;
                                    case "科研订单":
                                        left = "keyan";
                                        break;
                                }
                                switch (left) {
                                    case "zhongxin":
                                        fillData(data, mTvZhognxinOrder, mTvZhognxinCount, mTvZhognxinPrice);
                                        break;
                                    case "daili":
                                        fillData(data, mTvDailiOrder, mTvDailiCount, mTvDailiPrice);
                                        break;
                                    case "zhiying":
                                        fillData(data, mTvZhiyinOrder, mTvZhiyinCount, mTvZhiyinPrice);
                                        break;
                                    case "keyan":
                                        fillData(data, mTvKeyanOrder, mTvKeyanCount, mTvKeyanPrice);
                                        break;
                                }
                                break;
                            case "testType":
                                switch (data.getOtherMess()) {
                                    case "H":
                                        left = "h";
                                        break;
                                    case "L":
                                        left = "l";
                                        break;
                                }
                                switch (left) {
                                    case "h":
                                        fillData(data, mTvHOrder, mTvHCount, mTvHPrice);
                                        break;
                                    case "l":
                                        fillData(data, mTvLOrder, mTvLCount, mTvLPrice);
                                        break;
                                }
                                break;
                            case "selectLocalList":
                                fillData(data, mTvBendiOrder, mTvBendiCount, mTvBendiPrice);
                                break;
                            case "selectOutputList":
                                fillData(data, mTvWaidiOrder, mTvWaidiCount, mTvWaidiPrice);
                                break;
                            case "hospitalMes":
                                // An empty order count is shown as 0, giving the text
                                // "共有0家医院提出检测".
                                mTvHospitalCount.setText("共有" + (TextUtils.isEmpty(data.getCountOrderNo()) ? "0" : data.getCountOrderNo()) + "家医院提出检测");
                                break;
                            case "doctorOffice":
                                mTvKeshiCount.setText("共有" + (TextUtils.isEmpty(data.getCountOrderNo()) ? "0" : data.getCountOrderNo()) + "个科室提出检测");
                                break;
                            case "doctorName":
                                mTvYishengCount.setText("共有" + (TextUtils.isEmpty(data.getCountOrderNo()) ? "0" : data.getCountOrderNo()) + "名医生提出检测");
                                break;
                            case "personList":
                                mTvYewuCount.setText("共有" + (TextUtils.isEmpty(data.getCountOrderNo()) ? "0" : data.getCountOrderNo()) + "个业务员提出检测");
                                break;
                            case "FD":
                                fillData(data, mTvKaipiaoOrder, mTvKaipiaoCount, mTvKaipiaoPrice);
                                break;
                            case "otherList":
                                fillData(data, mTvChexiaoOrder, mTvChexiaoCount, mTvChexiaoPrice);
                                break;
                            case "reportCount":
                                fillData(data, mTvBaogaoOrder, mTvBaogaoCount, mTvBaogaoPrice);
                                break;
                        }
                    }
                    // Reached only after every row is applied; the early returns above close the
                    // dialog and stop the refresh themselves.
                    closeDialog();
                    mSrl.setRefreshing(false);
                } catch (Exception e) {
                    closeDialog();
                    mSrl.setRefreshing(false);
                    e.printStackTrace();
                }
            } else if (msg.what == OK_ZHONGXIN) {
                try {
                    // The area reply has no pull-to-refresh, so only the dialog is closed here.
                    if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                        closeDialog();
                        ToastUtil.showToast(Activity_dingdanfenxi.this,"暂无数据");
                        return;
                    }

                    Gson gson = new Gson();
                    FenXiZhongXinJson FenXiZhongXinJson = gson.fromJson(msg.obj.toString(), FenXiZhongXinJson.class);
                    if (!FenXiZhongXinJson.getSuccess() || FenXiZhongXinJson.getRows().size() == 0) {
                        closeDialog();
                        ToastUtil.showToast(Activity_dingdanfenxi.this,"暂无数据");
                        return;
                    }
                    closeDialog();
                    // Stores the rows, builds a fresh popup from them and shows it under the
                    // search box.
                    mFenXiZhongXins = FenXiZhongXinJson.getRows();
                    initMenuforSysZhongXin(mFenXiZhongXins);
                    mPopupMenu.show();
                } catch (Exception e) {
                    e.printStackTrace();
                    closeDialog();
                    ToastUtil.showToast(Activity_dingdanfenxi.this,"暂无数据");
                }
            }
        }

        // Resets every order, count and price group to "0"; the four summary sentences are left as
        // they are.
        private void setO() {
            mTvListAllOrder.setText("0");
            mTvListAllCount.setText("0");
            mTvListAllPrice.setText("0");

            mTvZhognxinOrder.setText("0");
            mTvZhognxinCount.setText("0");
            mTvZhognxinPrice.setText("0");
            mTvDailiOrder.setText("0");
            mTvDailiCount.setText("0");
            mTvDailiPrice.setText("0");
            mTvZhiyinOrder.setText("0");
            mTvZhiyinCount.setText("0");
            mTvZhiyinPrice.setText("0");
            mTvKeyanOrder.setText("0");
            mTvKeyanCount.setText("0");
            mTvKeyanPrice.setText("0");

            mTvHOrder.setText("0");
            mTvHCount.setText("0");
            mTvHPrice.setText("0");
            mTvLOrder.setText("0");
            mTvLCount.setText("0");
            mTvLPrice.setText("0");

            mTvBendiOrder.setText("0");
            mTvBendiCount.setText("0");
            mTvBendiPrice.setText("0");
            mTvWaidiOrder.setText("0");
            mTvWaidiCount.setText("0");
            mTvWaidiPrice.setText("0");

            mTvKaipiaoOrder.setText("0");
            mTvKaipiaoCount.setText("0");
            mTvKaipiaoPrice.setText("0");

            mTvChexiaoOrder.setText("0");
            mTvChexiaoCount.setText("0");
            mTvChexiaoPrice.setText("0");

            mTvBaogaoOrder.setText("0");
            mTvBaogaoCount.setText("0");
            mTvBaogaoPrice.setText("0");
        }

        // A count of "0" forces all three values to "0" whatever the count and price hold; a null
        // count throws into the handler's catch.
        private void fillData(FenXiData data, TextView tvOrder, TextView tvCount, TextView tvPrice) {
            if (data.getCountOrderNo().equals("0")) {
                tvOrder.setText("0");
                tvCount.setText("0");
                tvPrice.setText("0");
            } else {
                tvOrder.setText(data.getCountOrderNo());
                tvCount.setText(data.getCountMain());
                tvPrice.setText(data.getCountPrice());
            }

        }
    };


    /**
     * Single click entry for every bound view; the ViewBinder listeners pass in the tapped view.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.bt_begintime:
                // date() must run first so the picker opens on today; "0" marks a custom range,
                // and setAllLineColor only deselects the tabs, keeping any date already picked.
                date();
                mDataType = "0";
                setAllLineColor();
                datePickerDialog(mTvBegintime);
                // No request is sent here; the range is used on the next search or refresh.
                break;
            // Clears both dates but leaves mDataType unchanged.
            case R.id.tv_begintime_clear:
                mTvBegintimeClear.setVisibility(View.GONE);
                mTvBegintime.setText("开始时间");
                mTvEndtime.setText("结束时间");
                mStartDate = "";
                mEndDate = "";
                break;
            case R.id.bt_endtime:
                date();
                mDataType = "0";
                setAllLineColor();
                datePickerDialog(mTvEndtime);
                break;
            case R.id.et_dingdanleixing_clear:
                mEtDingdanleixingClear.setVisibility(View.GONE);
                mEtDingdanleixing.setText("");
                mUserAreaCode = "";
                break;
            case R.id.ll_dingdanleixing:
            case R.id.im_dingdanleixing:
                getTestArea();
                break;
            case R.id.todey:
                // Clears the custom dates and deselects the tabs before marking this one, then
                // queries at once.
                setAllLineColorwithtype();
                mDataType = "d";
                mTodey.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setHeight(2);
                getDDFX();
                break;
            case R.id.month:
                getMonthData();
                break;
            case R.id.year:
                setAllLineColorwithtype();
                mDataType = "y";
                mYear.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvYearLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvYearLine.setHeight(2);
                getDDFX();
                break;
            // The first tap opens the search panel; the second tap runs getDDFX, which closes the
            // panel and resets isSearch.
            case R.id.p_name:
                if(isSearch){
                    getDDFX();
                }else {
                    mPName.setText("开始搜索");
                    mLlShowSearch.setVisibility(View.VISIBLE);
                    isSearch = true;
                }

                break;
        }

    }

    /**
     * Shared by the month tab and the first load in initUI.
     */
    private void getMonthData() {
        mDataType = "m";
        setAllLineColorwithtype();
        mMonth.setTextColor(getResources().getColor(R.color.TitlebackColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        mTvMonthLine.setHeight(2);
        getDDFX();
    }

    /**
     * Also clears the custom dates, so a tab query never carries a range left over from earlier.
     */
    private void setAllLineColorwithtype() {
        mTvBegintimeClear.setVisibility(View.GONE);
        mTvBegintime.setText("开始时间");
        mTvEndtime.setText("结束时间");
        mStartDate = "";
        mEndDate = "";
        mMonth.setTextColor(getResources().getColor(R.color.TextColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvMonthLine.setHeight(1);
        mYear.setTextColor(getResources().getColor(R.color.TextColor));
        mTvYearLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvYearLine.setHeight(1);
        mTodey.setTextColor(getResources().getColor(R.color.TextColor));
        mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvTodayLine.setHeight(1);
    }

    /**
     * Changes only the look of the tabs and keeps the picked dates, for use when a date button is
     * pressed.
     */
    private void setAllLineColor() {
        mMonth.setTextColor(getResources().getColor(R.color.TextColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvMonthLine.setHeight(1);
        mYear.setTextColor(getResources().getColor(R.color.TextColor));
        mTvYearLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvYearLine.setHeight(1);
        mTodey.setTextColor(getResources().getColor(R.color.TextColor));
        mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvTodayLine.setHeight(1);
    }

    private void date() {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        // Zero-based, which is the form DatePickerDialog expects for its starting month.
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    private void datePickerDialog(final TextView bttime) {
        new DatePickerDialog(Activity_dingdanfenxi.this,
                // 绑定监听器(How the parent is notified that the date is
                // set.)
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1; the values are not zero-padded,
                        // so month index 2 and day 5 end in "-3-5".
                        String timetext = String.format("%d-%d-%d", year,
                                monthOfYear + 1, dayOfMonth);
                        bttime.setText(timetext);
                        // Shown after either picker, because the clear icon resets both dates.
                        mTvBegintimeClear.setVisibility(View.VISIBLE);
                    }
                },
                // 设置初始日期
                year, month, day).show();
    }

    /**
     * Runs synchronously on the caller's thread through execute(), so it is only called from the
     * worker in getDDFX.
     */
    private void requestTofenxi(String URL, String startDate, String endDate, String dateType,String userAreaCode,String pageType) throws IOException {
        PostRequest request = OkHttpUtils.post(URL)
                .tag(this)
                .cacheKey("fenxi")           //缓存的key
                .params("pageType",pageType)
                .params("userAreaCode",userAreaCode)
                .params("dateType", dateType)
                .params("startDate", startDate)
                .params("endDate", endDate)
                .params("isOld", "0")
                .cacheMode(CacheMode.DEFAULT);//默认模式
        Response response = request.execute();
        // A non-2xx response posts an empty body, which the handler treats as no data.
        if (response.isSuccessful()) {
            // string() reads the whole body into memory and closes the response.
            String body = response.body().string();
            mHandler.obtainMessage(OK_FENXI, body).sendToTarget();
        } else {
            response.close();
            mHandler.obtainMessage(OK_FENXI, "").sendToTarget();
        }
    }

    /**
     * Synchronous like requestTofenxi; called only from the worker in getTestArea.
     */
    private void requestToZhongXinDi(String URL, String isAPP, String key) throws IOException {
        PostRequest request = OkHttpUtils.post(URL)
                .tag(this)
                .cacheKey("fenxi")           //缓存的key
                .params("isAPP", isAPP)
                .params("key", key)
                .cacheMode(CacheMode.DEFAULT);//默认模式
        Response response = request.execute();
        if (response.isSuccessful()) {
            String body = response.body().string();
            mHandler.obtainMessage(OK_ZHONGXIN, body).sendToTarget();
        } else {
            response.close();
            mHandler.obtainMessage(OK_ZHONGXIN, "").sendToTarget();
        }

    }

    /**
     * Item ids are the row index plus one, and a final "关闭" item gets id rows.size()+1; with three
     * rows, the ids are 1 to 3 and close is 4.
     */
    private void initMenuforSysZhongXin(final ArrayList<FenXiZhongXin> rows) {
        mPopupMenu = new PopupMenu(this, mEtDingdanleixing);
        Menu menu = mPopupMenu.getMenu();
        //通过代码去添加菜单项
        for (int i = 0; i < rows.size(); i++) {
            //groupId 这个菜单项所在的组，如果不分组，就写成0
            //itemId 这个菜单项的标识
            //order 这个菜单项的排列顺序
            //title 菜单项展示的文字
            menu.add(0, i + 1, i, rows.get(i).getShortName());
        }
        // With an empty list no close item is added; the handler never builds this menu from an
        // empty list.
        if (rows.size() > 0) {
            menu.add(0, rows.size() + 1, rows.size(), "关闭");
        }
        //设置监听事件
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemID = item.getItemId();
                itemID--;
                // After the decrement, the close item equals rows.size(), so for example 4-1=3
                // closes the menu without changing anything.
                if (itemID == rows.size()) {
                    return false;
                }
                mEtDingdanleixing.setText(rows.get(itemID).getShortName());
                // Picking an area immediately reruns the count query with that area's code.
                mUserAreaCode = rows.get(itemID).getCode();
                getDDFX();
                return false;
            }
        });
    }


    /**
     * Dismisses the dialog opened by initDialog through the shared DialogUtils helper.
     */
    private void closeDialog() {
        DialogUtils.dismissDialog();
    }
    /**
     * Opened before each request; each handler path calls closeDialog to match it.
     */
    private void initDialog() {
        DialogUtils.initDialog(Activity_dingdanfenxi.this);
    }
}
