/*
 * Shows order statistics for a chosen period and area, and lets the user narrow them by a custom
 * date range or by a test area picked from a server list. Taps arrive in onClick, which updates
 * the period type, the date labels or the area code and often ends in getDDFX. getDDFX and
 * getTestArea show a progress dialog and run a blocking OkHttpUtils post on a new thread. The
 * request methods hand the body, or an empty string on failure, to mHandler under OK_FENXI or
 * OK_ZHONGXIN. The handler parses it with Gson on the main thread, fills the views and closes the
 * dialog. mStartDate, mEndDate, mDataType and mUserAreaCode are the shared query state sent on
 * every reload.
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Response;

/**
 * The view fields are assigned by the ButterKnife binder during onCreate and must stay non-private
 * for that.
 */
public class Activity_dingdanfenxi_demo extends AppCompatActivity {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvBegintime;
    LinearLayout mBtBegintime;
    TextView mTvEndtime;
    LinearLayout mBtEndtime;
    ImageView mTvBegintimeClear;
    EditText mEtDingdanleixing;
    ImageView mEtSearchClear;
    LinearLayout mEtDingdanleixingClear;
    ImageView mImDingdanleixing;
    LinearLayout mLlDingdanleixing;
    LinearLayout mLlShowSearch;
    TextView mTodey;
    TextView mMonth;
    TextView mYear;
    /**
     * Each category shows three values side by side, filled by fillData from countOrderNo,
     * countMain and countPrice.
     */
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
    /**
     * These four show a single count each, and the handler's setO does not reset them.
     */
    TextView mTvYewuCount;
    TextView mTvHospitalCount;
    TextView mTvKeshiCount;
    TextView mTvYishengCount;
    SwipeRefreshLayout mSrl;
    TextView mTvListAllOrder;
    TextView mTvListAllCount;
    TextView mTvListAllPrice;

    /**
     * Start of the custom range, sent as startDate. An empty string means no bound; getData sets
     * it from the label, and the reset paths set it directly.
     */
    private String mStartDate;
    private String mEndDate;
    /**
     * year, month and day seed the date picker's first selection. date() refreshes them to today
     * before each picker opens, with month zero-based as Calendar returns it.
     */
    private int year;
    private int month;
    private int day;
    private MySelfDialog mMySelfDialog;
    private PopupMenu mPopupMenu;
    /**
     * Period code sent as dateType: d, m or y from the selectors, or 0 once a custom date is being
     * picked.
     */
    private String mDataType;
    /**
     * Result of the last area lookup; the menu listener reads the same list through its final
     * parameter.
     */
    private ArrayList<FenXiZhongXin> mFenXiZhongXins;
    /**
     * Area filter sent as userAreaCode. It stays empty until a menu item is chosen, and the clear
     * control empties it again.
     */
    private String mUserAreaCode = "";
    /**
     * True while the search panel is open, so the next press on mPName runs the query instead of
     * opening the panel.
     */
    private boolean isSearch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dingdanfenxi_demo_askme);
        // Binding must come before initUI, which uses the bound views at once.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("订单分析");
        mPName.setText("搜索");
        mPName.setVisibility(View.VISIBLE);
        // A pull reloads with the current filters; the handler turns the spinner off whatever the
        // outcome.
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDDFX();
            }
        });

        // Starts on the month period and sends the first request, so data loads without any user
        // action.
        getMonthData();


        //监听测试区域输入框的文字变化
        mEtDingdanleixing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //每当长度至少为2时，显示测试区域清空按钮
                if (mEtDingdanleixing.getText().toString().length() >= 2)
                    mEtDingdanleixingClear.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void getTestArea() {
        // The text is read on the main thread before the worker starts; the Runnable sees only
        // this captured final copy.
        final String short_name = mEtDingdanleixing.getText().toString();

        // The OK_ZHONGXIN branch of the handler closes this dialog on every outcome, including the
        // IOException path, which posts an empty body.
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Posts isAPP=1 with the typed text as key; the result comes back as an
                    // OK_ZHONGXIN message.
                    requestToZhongXinDi("https://app.example/AjaxTestArea/Get.cspx", "1", short_name);

                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.obtainMessage(OK_ZHONGXIN, "").sendToTarget();
                }
            }
        }).start();
    }

    private void getDDFX() {
        // Each reload closes the search panel and resets the search toggle, so the next press on
        // mPName reopens the panel.
        mPName.setText("搜索");
        mLlShowSearch.setVisibility(View.GONE);
        isSearch = false;
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // getData turns the date labels into mStartDate and mEndDate just before they
                    // are sent.
                    getData();
                    requestTofenxi("https://app.example/AjaxCount/Get.cspx", mStartDate, mEndDate, mDataType, mUserAreaCode, "mainPage");

                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.obtainMessage(OK_FENXI, "").sendToTarget();
                }
            }
        }).start();

    }

    private void getData() {
        String begintime = mTvBegintime.getText().toString();
        String endtime = mTvEndtime.getText().toString();

        // A label that still shows its placeholder becomes an empty string, meaning no bound; a
        // picked date such as Y-3-5 is sent as shown.
        mStartDate = begintime.equals("开始时间") ? "" : begintime;
        mEndDate = endtime.equals("结束时间") ? "" : endtime;
    }

    /**
     * Single entry point for every clickable view the binder wires up, switching on the view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.p_name:
                // Second press: the panel is open, so the query runs with the entered filters, and
                // getDDFX closes the panel again.
                if (isSearch) {
                    getDDFX();
                    return;
                }
                // First press: the label changes, the panel appears and isSearch becomes true;
                // nothing is requested yet.
                mPName.setText("开始搜索");
                mLlShowSearch.setVisibility(View.VISIBLE);
                isSearch = !isSearch;
                break;
            case R.id.bt_begintime:
                // Picking a custom date switches mDataType to 0 and removes the period highlight,
                // but no query runs until the search button is pressed.
                date();
                mDataType = "0";
                setAllLineColor();
                datePickerDialog(mTvBegintime);
                break;
            case R.id.bt_endtime:
                date();
                mDataType = "0";
                setAllLineColor();
                datePickerDialog(mTvEndtime);
                break;
            case R.id.todey:
                // The reset must run before the highlight, because it clears the date range and
                // paints all three selectors back to normal.
                setAllLineColorwithtype();
                mDataType = "d";
                mTodey.setTextColor(getResources().getColor(R.color.withe));
                mTodey.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                getDDFX();
                break;
            case R.id.month:
                getMonthData();
                break;
            case R.id.year:
                setAllLineColorwithtype();
                mDataType = "y";
                mYear.setTextColor(getResources().getColor(R.color.withe));
                mYear.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                getDDFX();
                break;
            case R.id.tv_begintime_clear://清空时间
                // Clears both date labels and both values together, leaving mDataType unchanged.
                mTvBegintimeClear.setVisibility(View.GONE);
                mTvBegintime.setText("开始时间");
                mTvEndtime.setText("结束时间");
                mStartDate = "";
                mEndDate = "";
                break;
            case R.id.ll_dingdanleixing:
            case R.id.im_dingdanleixing:
                // Requests the areas that match the typed text; the response opens the popup menu.
                getTestArea();
                break;
            case R.id.et_dingdanleixing_clear: //清空测试区域
                // Removes the area filter; the change takes effect on the next reload.
                mEtDingdanleixingClear.setVisibility(View.GONE);
                mEtDingdanleixing.setText("");
                mUserAreaCode = "";
                break;
        }
    }

    /**
     * Shared by startup and the month selector: it sets m, resets the selectors and dates,
     * highlights month, then reloads. mDataType is set before the reset, which leaves it alone.
     */
    private void getMonthData() {
        mDataType = "m";
        setAllLineColorwithtype();
        mMonth.setTextColor(getResources().getColor(R.color.withe));
        mMonth.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));

        getDDFX();
    }

    /*
     *将控件全部还原成初始状态*/
    private void setAllLineColorwithtype() {
        // Unlike setAllLineColor, this also clears the date range, so a preset period always goes
        // out with empty startDate and endDate.
        mTvBegintimeClear.setVisibility(View.GONE);
        mTvBegintime.setText("开始时间");
        mTvEndtime.setText("结束时间");
        mStartDate = "";
        mEndDate = "";
        mMonth.setTextColor(getResources().getColor(R.color.TextColor));
        mYear.setTextColor(getResources().getColor(R.color.TextColor));
        mTodey.setTextColor(getResources().getColor(R.color.TextColor));
        mMonth.setBackgroundColor(getResources().getColor(R.color.withe));
        mYear.setBackgroundColor(getResources().getColor(R.color.withe));
        mTodey.setBackgroundColor(getResources().getColor(R.color.withe));
    }

    /*
     *将日/月/年按钮的颜色还原成初始状态*/
    private void setAllLineColor() {
        mMonth.setTextColor(getResources().getColor(R.color.TextColor));
        mYear.setTextColor(getResources().getColor(R.color.TextColor));
        mTodey.setTextColor(getResources().getColor(R.color.TextColor));
        mMonth.setBackgroundColor(getResources().getColor(R.color.withe));
        mYear.setBackgroundColor(getResources().getColor(R.color.withe));
        mTodey.setBackgroundColor(getResources().getColor(R.color.withe));
    }

    /*
     *获取当前年月日*/
    private void date() {
        Calendar mCalendar = Calendar.getInstance();
        year = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects for its initial
        // month.
        month = mCalendar.get(Calendar.MONTH);
        day = mCalendar.get(Calendar.DAY_OF_MONTH);

    }

    /*
     *日期选择器对话框*/
    private void datePickerDialog(final TextView bttime) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(Activity_dingdanfenxi_demo.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1. There is no zero padding, so
                // year Y, monthOfYear 2 and day 5 give Y-3-5.
                String smonthOfYear = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);
                bttime.setText(smonthOfYear);
                // Any picked date, start or end, reveals the clear control.
                mTvBegintimeClear.setVisibility(View.VISIBLE);
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    /*
     *执行请求，获取数据
     * @param url
     * @param startDate
     * @param endDate
     * */

    private void requestTofenxi(String url, String startDate, String endDate, String datatype, String user_area_code, String pagetype) throws IOException {
        // execute() blocks, so callers run this on a worker thread; the request carries all
        // current filters plus isOld=0 and pageType as given.
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("fenxi")
                .params("pageType", pagetype)
                .params("userAreaCode", user_area_code)
                .params("dateType", datatype)
                .params("startDate", startDate)
                .params("endDate", endDate)
                .params("isOld", "0")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // Every response produces a message; an unsuccessful one sends an empty body. The body is
        // read here, off the main thread.
        if (response.isSuccessful()) {
            // string() consumes the body, so only this message carries the response text.
            String data = response.body().string();
            mHandler.obtainMessage(OK_FENXI, data).sendToTarget();

        } else {
            // Closing the unread body releases the response before an empty result is reported.
            response.body().close();
            mHandler.obtainMessage(OK_FENXI, "").sendToTarget();
        }
    }

    /*
     *执行请求，获取数据
     * @param url
     *  @param is_app
     *  @param key
     * */

    private void requestToZhongXinDi(String url, String is_app, String key) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("fenxi")
                .params("isAPP", is_app)
                .params("key", key)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // Same pattern as requestTofenxi, but it reports under OK_ZHONGXIN so the handler builds
        // the menu instead of filling the tables.
        if (response.isSuccessful()) {
            String data = response.body().string();
            mHandler.obtainMessage(OK_ZHONGXIN, data).sendToTarget();

        } else {
            response.body().close();
            mHandler.obtainMessage(OK_ZHONGXIN, "").sendToTarget();
        }
    }

    /**
     * Message codes that tell mHandler which parser to run on msg.obj.
     */
    private static final int OK_FENXI = 1;
    private static final int OK_ZHONGXIN = 2;

    /*
     *解析返回的数据
     * */
    Handler mHandler = new Handler() {
        // The Handler is created with the activity on the main thread, so every view update
        // happens here rather than in the request threads.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            switch (msg.what) {
                case OK_FENXI:
                    try {
                        // An empty body or the literal text false counts as no data: the tables
                        // are zeroed, the spinner stops and the dialog closes.
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            closeDialog();
                            ToastUtil.showToast(Activity_dingdanfenxi_demo.this, "暂无数据");
                            mSrl.setRefreshing(false);
                            setO();
                            return;
                        }

                        //使用Gson解析返回的数据
                        Gson gson = new Gson();
                        FenXiDataJson fenXiDataJson = gson.fromJson(msg.obj.toString(), FenXiDataJson.class);
                        // A parsed reply with success false or no rows is handled the same way as
                        // an empty body.
                        if (!fenXiDataJson.getSuccess() || fenXiDataJson.getRows().size() == 0) {
                            closeDialog();
                            ToastUtil.showToast(Activity_dingdanfenxi_demo.this, "暂无数据");
                            mSrl.setRefreshing(false);
                            setO();
                            return;
                        }
                        // Zeroing first means a category the server leaves out shows 0 rather than
                        // a value left from an earlier query.
                        setO();
                        ArrayList<FenXiData> rows = fenXiDataJson.getRows();

                        for (int i = 0; i < rows.size(); i++) {
                            FenXiData fenXiData = rows.get(i);
                            // Rows are routed by title, and titles not listed are ignored;
                            // listType and testType rows pick their group by otherMess.
                            switch (fenXiData.getTitle()) {
                                case "listAll":
                                    fillData(fenXiData, mTvListAllOrder, mTvListAllCount, mTvListAllPrice);
                                    break;
                                case "listType":
                                    switch (fenXiData.getOtherMess()) {
                                        case "零售直营订单":
                                            fillData(fenXiData, mTvZhiyinOrder, mTvZhiyinCount, mTvZhiyinPrice);
                                            break;
                                        case "零售代理订单":
                                            fillData(fenXiData, mTvDailiOrder, mTvDailiCount, mTvDailiPrice);
                                            break;
                                        case "中心订单":
                                            fillData(fenXiData, mTvZhognxinOrder, mTvZhognxinCount, mTvZhognxinPrice);
                                            break;
                                        case "科研订单":
                                            fillData(fenXiData, mTvKeyanOrder, mTvKeyanCount, mTvKeyanPrice);
                                            break;
                                    }
                                    break;
                                case "selectLocalList":
                                    fillData(fenXiData, mTvBendiOrder, mTvBendiCount, mTvBendiPrice);
                                    break;
                                case "selectOutputList":
                                    fillData(fenXiData, mTvWaidiOrder, mTvWaidiCount, mTvWaidiPrice);
                                    break;
                                case "FD":
                                    fillData(fenXiData, mTvKaipiaoOrder, mTvKaipiaoCount, mTvKaipiaoPrice);
                                    break;
                                case "otherList":
                                    fillData(fenXiData, mTvChexiaoOrder, mTvChexiaoCount, mTvChexiaoPrice);
                                    break;
                                case "reportCount":
                                    fillData(fenXiData, mTvBaogaoOrder, mTvBaogaoCount, mTvBaogaoPrice);
                                    break;
                                case "hospitalMes":
                                    mTvHospitalCount.setText(TextUtils.isEmpty(fenXiData.getCountOrderNo()) ? "0" : fenXiData.getCountOrderNo());
                                    break;
                                case "doctorOffice":
                                    mTvKeshiCount.setText(TextUtils.isEmpty(fenXiData.getCountOrderNo()) ? "0" : fenXiData.getCountOrderNo());
                                    break;
                                case "doctorName":
                                    mTvYishengCount.setText(TextUtils.isEmpty(fenXiData.getCountOrderNo()) ? "0" : fenXiData.getCountOrderNo());
                                    break;
                                case "personList":
                                    mTvYewuCount.setText(TextUtils.isEmpty(fenXiData.getCountOrderNo()) ? "0" : fenXiData.getCountOrderNo());
                                    break;
                                case "testType":
                                    String type = fenXiData.getOtherMess();
                                    // A testType row with an empty otherMess is shown in the L
                                    // group.
                                    if (TextUtils.isEmpty(type)) {
                                        fillData(fenXiData, mTvLOrder, mTvLCount, mTvLPrice);
                                        break;
                                    }

                                    switch (type) {
                                        case "K":
                                            fillData(fenXiData, mTvHOrder, mTvHCount, mTvHPrice);
                                            break;
                                        case "H":
                                            fillData(fenXiData, mTvHOrder, mTvHCount, mTvHPrice);
                                            break;
                                        case "L":
                                            fillData(fenXiData, mTvLOrder, mTvLCount, mTvLPrice);
                                            break;
                                    }
                                    break;
                            }
                        }

                        closeDialog();
                        mSrl.setRefreshing(false);

                    } catch (Exception e) {
                        e.printStackTrace();
                        closeDialog();
                        mSrl.setRefreshing(false);
                    }
                    break;
                case OK_ZHONGXIN:
                    try {
                        // 需要判断返回数据是否为空
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            closeDialog();
                            ToastUtil.showToast(Activity_dingdanfenxi_demo.this, "暂无数据");
                            return;
                        }

                        //使用Gson解析返回的数据

                        Gson gson = new Gson();
                        FenXiZhongXinJson fenXiZhongXinJson = gson.fromJson(msg.obj.toString(), FenXiZhongXinJson.class);


                        // Unlike OK_FENXI, this branch never touches the refresh spinner, because
                        // getTestArea does not start one.
                        if (!fenXiZhongXinJson.getSuccess() || fenXiZhongXinJson.getRows().size() == 0) {
                            closeDialog();
                            ToastUtil.showToast(Activity_dingdanfenxi_demo.this, "暂无数据");
                            return;
                        }
                        closeDialog();

                        // The rows become the menu items in list order.
                        mFenXiZhongXins = fenXiZhongXinJson.getRows();

                        initMenuforSysZhongXin(mFenXiZhongXins);
                        mPopupMenu.show();

                    } catch (Exception e) {
                        e.printStackTrace();
                        closeDialog();
                    }
                    break;
            }
        }

        // Writes 0 into the twelve three-value groups and leaves the four single-count views
        // untouched.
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

        // A countOrderNo of exactly 0 zeroes all three views whatever countMain and countPrice
        // hold; otherwise the three strings are shown as received. The parameter names shadow the
        // listAll fields but refer to whichever group is passed in.
        private void fillData(FenXiData fenXiData, TextView mTvListAllOrder, TextView mTvListAllCount, TextView mTvListAllPrice) {
            if (fenXiData.getCountOrderNo().equals("0")) {
                mTvListAllOrder.setText("0");
                mTvListAllCount.setText("0");
                mTvListAllPrice.setText("0");
            } else {
                mTvListAllOrder.setText(fenXiData.getCountOrderNo());
                mTvListAllCount.setText(fenXiData.getCountMain());
                mTvListAllPrice.setText(fenXiData.getCountPrice());
            }
        }
    };

    /*
     *初始化Menu
     * */
    private void initMenuforSysZhongXin(final ArrayList<FenXiZhongXin> list) {

        // A new menu is built on each lookup, anchored to the input field.
        mPopupMenu = new PopupMenu(this, mEtDingdanleixing);
        Menu menu = mPopupMenu.getMenu();

        //把中心简称添加到menu中
        for (int i = 0; i < list.size(); i++) {
            // Each item id is its position plus one, so id 1 maps to list index 0.
            menu.add(Menu.NONE, i + 1, i, list.get(i).getShortName());
        }
        if (list.size() > 0) {
            // The extra last item takes id size+1. An empty list cannot reach this point, because
            // the handler rejects zero rows.
            menu.add(Menu.NONE, list.size() + 1, list.size(), "关闭");
        }


        //菜单选项有监听器
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {


                // With three rows the ids run 1 to 3 and the extra item is 4, giving index 3,
                // which equals list.size(), so nothing happens. Any other pick fills the text,
                // stores the area code and reloads.
                int index = item.getItemId() - 1;
                if (index != list.size()) {
                    mEtDingdanleixing.setText(list.get(index).getShortName());
                    mUserAreaCode = list.get(index).getCode();
                    getDDFX();
                }

                return false;
            }
        });

    }


    /**
     * Every path of the handler calls this to close the dialog opened by initDialog; the activity
     * keeps no reference of its own to the dialog.
     */
    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

    /**
     * Called at the start of each request, before the worker thread starts.
     */
    private void initDialog() {
        DialogUtils.initDialog(this);
    }


}
