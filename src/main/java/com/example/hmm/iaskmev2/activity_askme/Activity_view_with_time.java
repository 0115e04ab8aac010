/*
 * Shows a filterable list of orders fetched from a server and opens a detail screen for a tapped
 * row. onCreate reads the requested function and type from the intent, sets the title and, when a
 * network is available, loads the saved login info and starts the order-list and user-area
 * requests. Each request runs synchronously on its own thread and posts the response body to
 * mHandler, which parses it with Gson on the main thread and fills the list or the area label.
 * Date pickers, the text watchers on the order-number and patient-name fields and the area popup
 * all end in initData, which starts a new order-list request. A shared sequence counter lets the
 * handler drop replies from requests that have been superseded.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.GetLogInJson;
import com.example.hmm.iaskmev2.bean_askme.GetReviewOrderListJson;
import com.example.hmm.iaskmev2.bean_askme.GetUserAreaListJson;
import com.example.hmm.iaskmev2.bean_askme.LogInJson;
import com.example.hmm.iaskmev2.global.BTApp;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;

public class Activity_view_with_time extends AppCompatActivity{
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvText;
    TextView mTvTimeStart;
    LinearLayout mBtTimeStart;
    TextView mTvTimeEnd;
    LinearLayout mBtTimeEnd;
    EditText mEtOrderNo;
    ImageView mEtOrderNoClear;
    EditText mEtPatientName;
    ImageView mEtPatientNameClear;
    TextView mTvUserArea;
    LinearLayout mLlUserArea;
    ImageView mIvNowifi;
    ImageView mIvLoading;
    ListView mLvInfo;

    private MyAdapter mMyAdapter = null;

    /**
     * Rows parsed from the saved login file; only the first row is read.
     */
    private ArrayList<LogInJson> mLogInJsons;

    /**
     * Sent as userAreaCode. It starts from the login info, is replaced by the first entry of the
     * area list once that arrives, and is replaced again by a popup choice.
     */
    private String mAreaCode = "";
    /**
     * Fallback text for the area label when the area request reports failure or returns no rows.
     */
    private String mDeptName = "";
    private String mFullName = "";
    private String mUserEname = "";
    private String mUserId = "";
    private PopupMenu mPopupMenu;

    private ArrayList<GetUserAreaListJson.UserArea> mUserAreaArrayList;
    /**
     * The list from the most recent displayed reply. Row clicks index into it by position, which
     * matches the adapter because mList holds the same rows in the same order.
     */
    private ArrayList<GetReviewOrderListJson.ReviewOrder> mReviewOrders;


    /**
     * year, month and day are refilled with today's date by date() before each picker opens. month
     * is zero-based, as Calendar returns it.
     */
    private int year;
    private int month;
    private int day;
    private ArrayList<GetReviewOrderListJson.ReviewOrder> mList;
    private MySelfDialog mMySelfDialog;

    /**
     * Set to the newest instance in every onCreate, so it points at the most recently created
     * screen until that screen is destroyed.
     */
    public static Activity_view_with_time instance;

    private static final int OK = 1;
    /**
     * Message type for order-list replies; arg1 carries the sequence number of the request that
     * produced the reply.
     */
    private static final int OK_DATE = 2;
    private static final int OK_GETUSERAREA = 3;

    private String mStartTime = "";
    private String mEndTime = "";
    private String mOrderNo = "";
    private String mName = "";
    private String mFunction;
    /**
     * Incremented once per order-list request just before it executes. The handler shows a reply
     * only if its number equals the current value. With requests 1 and 2 in flight, a late reply
     * from 1 (arg1 1, current 2) is dropped. If request 2 then fails, nothing is shown for either.
     */
    private final AtomicInteger mOrderListSeq = new AtomicInteger();
    /**
     * Sent with every order-list request and passed on to the detail screen. It defaults to "2",
     * can be overridden by the intent, and is shifted by 3 for two of the functions.
     */
    private String typeNo="2";
    /**
     * The handler is created with the activity on the main thread, so handleMessage runs there and
     * may update views, while the request threads only post raw response strings to it.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case OK_DATE:
                    // Skips replies from requests that have been superseded; see mOrderListSeq.
                    if (msg.arg1 != mOrderListSeq.get()) {
                        break;
                    }
                    try {
                        GetReviewOrderListJson getOrderListJson = new Gson().fromJson(msg.obj.toString(), GetReviewOrderListJson.class);
                        // A failed or empty result shows a toast, empties the list and dismisses
                        // the loading dialog. Null rows would throw instead, and that case is
                        // caught below, where the dialog is still dismissed.
                        if(!getOrderListJson.isSuccess()||getOrderListJson.getRows().isEmpty()){
                            ToastUtil.showToast(Activity_view_with_time.this, "请检输入信息是否有误!");
                            mLvInfo.setAdapter(null);
                            closeDialog();
                            return;
                        }
                        if(getOrderListJson.isSuccess()){
                            if (Constant_askme.isToast){
                                ToastUtil.showToast(Activity_view_with_time.this, "数据获取成功了!" + getOrderListJson.toString());
                            }
                            // The adapter gets a fresh copy, while mReviewOrders keeps the reply's
                            // own list for row clicks.
                            mList = new ArrayList<GetReviewOrderListJson.ReviewOrder>();
                            mReviewOrders = getOrderListJson.getRows();
                            mList.addAll(mReviewOrders);
                            mMyAdapter = new MyAdapter(mList);
                            mLvInfo.setAdapter(mMyAdapter);
                        }
                        closeDialog();

                    } catch (Exception e) {
                        e.printStackTrace();
                        closeDialog();
                    }
                    break;
                case OK_GETUSERAREA:
                    try {
                        // Area replies carry no sequence number, so every successful one is
                        // applied.
                        GetUserAreaListJson getUserAreaListJson = new Gson().fromJson(msg.obj.toString(), GetUserAreaListJson.class);
                        if(!getUserAreaListJson.isSuccess()){
                            mTvUserArea.setText(mDeptName);
                            return;
                        }
                        mUserAreaArrayList = getUserAreaListJson.getRows();
                        // The first area becomes the default label and its code overrides the
                        // login area code for the order-list requests that follow. With no rows,
                        // the department name is shown and the login code stays.
                        if(mUserAreaArrayList!=null&&mUserAreaArrayList.size()!=0){
                            mTvUserArea.setText(mUserAreaArrayList.get(0).getShortName());
                            mAreaCode = mUserAreaArrayList.get(0).getCode();
                        }else{
                            mTvUserArea.setText(mDeptName);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        instance = this;
        BTApp.getInstance().setPayExitActivity(this);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Binding has to follow setContentView, because the binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);

        // Moving focus away from the order-number field matters because its watchers only react
        // while it has focus. Setting text from code therefore does not trigger requests.
        mEtOrderNo.clearFocus();
        mTvText.requestFocus();


        Intent intent = getIntent();
        mFunction = intent.getStringExtra("function");
        // A missing or empty extra falls back to "2".
        typeNo = TextUtils.isEmpty(intent.getStringExtra("typeNo")) ? "2" : intent.getStringExtra("typeNo");
        if(!TextUtils.isEmpty(mFunction)){
            if(mFunction.equals("change")){
                mTvTitlename.setText("订单修改");
            }else if(mFunction.equals("delete")){
                mTvTitlename.setText("订单撤销");
            }else if(mFunction.equals("search")){
                mTvTitlename.setText("订单查询");
            }else if(mFunction.equals("receivable")){
                mTvTitlename.setText("收款确认");
                // For example "2" becomes "5". A non-numeric extra would throw
                // NumberFormatException here.
                typeNo = (Integer.valueOf(typeNo)+3)+"";
            }else if(mFunction.equals("ticket")){
                mTvTitlename.setText("开票确认");
                typeNo = (Integer.valueOf(typeNo)+3)+"";
            }

        }else{
            // Without a function the screen behaves as a plain order search.
            mTvTitlename.setText("订单查询");
        }
        hasWifi();
    }

    private void initDialog() {
        DialogUtils.initDialog(this);
    }

    private void hasWifi() {
        // Offline: the clickable no-network image replaces the list, and tapping it calls this
        // method again.
        if (!NetWorkUtil.isNetworkConnected(this)) {
            ToastUtil.showToast(this, "网络断开连接!");
            mIvNowifi.setVisibility(View.VISIBLE);
            mLvInfo.setVisibility(View.GONE);
        } else {
            mLvInfo.setVisibility(View.VISIBLE);
            mIvNowifi.setVisibility(View.GONE);
            //获取个人信息
            getUserLoginInfo(this);
            initDialog();
            // This runs after getUserLoginInfo so that the first request carries the saved area
            // code. onResume also calls initData right after onCreate, and the sequence counter
            // keeps only the later reply.
            initData();
            initUI();
        }
    }

    /**
     * The menu is rebuilt on every open. Area i gets item id i+1, and a close item gets id size+1,
     * but only when there is at least one area.
     */
    private void initMenuforUserArea(final ArrayList<GetUserAreaListJson.UserArea> rows) {
        mPopupMenu = new PopupMenu(this, mTvUserArea);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(Menu.NONE, (i + 1), i, rows.get(i).getShortName());
        }
        if (rows.size() > 0) {
            menu.add(Menu.NONE, (rows.size() + 1), rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Ids are shifted back to list indexes. With 3 areas, ids 1 to 3 map to indexes 0
                // to 2, and the close item (id 4) maps to 3, equal to size, so it is ignored.
                int itemId = item.getItemId() - 1;
                if(itemId!=rows.size()){
                    mTvUserArea.setText(rows.get(itemId).getShortName());
                    mAreaCode = rows.get(itemId).getCode();
                    initData();
                }
                // Returning false leaves the click unconsumed; the popup still dismisses on
                // selection.
                return false;
            }
        });
    }



    private void initUI() {
        mEtOrderNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String string = mEtOrderNo.getText().toString();
                // From 4 characters on, each keystroke while focused starts its own thread and
                // request. The sequence counter means only the last request started gets
                // displayed.
                if(string.length()>=4&&mEtOrderNo.hasFocus()){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (!NetWorkUtil.isNetworkConnected(Activity_view_with_time.this)) {
                                ToastUtil.showToast(Activity_view_with_time.this, "网络断开连接!");
                            }else{
                                // mOrderNo is set before initData so that the new request filters
                                // by the typed number.
                                mOrderNo = string;
                                initData();
                            }
                        }
                    }).start();
                }

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets mOrderNo, so the next request no longer filters by
                // order number.
                if (s.length()==0&&mEtOrderNo.hasFocus()) {
                    mOrderNo = "";
                    initData();
                }
            }
        });
        mEtPatientName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                final String string = mEtPatientName.getText().toString();
                // Only lengths 2 to 4 trigger a search; typing a fifth character sends nothing
                // new.
                if((string.length()==2||string.length()==3||string.length()==4)&&mEtPatientName.hasFocus()){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            if (!NetWorkUtil.isNetworkConnected(Activity_view_with_time.this)) {
                                ToastUtil.showToast(Activity_view_with_time.this, "网络断开连接!");
                            }else{
                                mName = string;
                                initData();
                            }
                        }
                    }).start();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // mName is not reset here because initData rereads it from the field, which is now
                // empty.
                if (s.length()==0&&mEtPatientName.hasFocus()) {
                    initData();
                }
            }
        });
        mLvInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mReviewOrders, the list behind the current adapter.
                String orderNo = mReviewOrders.get(position).getOrderNo();
                Intent intent = new Intent(Activity_view_with_time.this,Activity_view_detail.class);
                intent.putExtra("orderNo",orderNo);
                intent.putExtra("function",mFunction);
                intent.putExtra("InvoiceStatusNo",mReviewOrders.get(position).getInvoiceStatusNo());
                intent.putExtra("typeNo",typeNo);
                startActivity(intent);
            }
        });
        EditListenerWhitClear(mEtOrderNo, mEtOrderNoClear);
        EditListenerWhitClear(mEtPatientName,mEtPatientNameClear);

        // The area request runs on its own thread because execute() blocks until the server
        // answers.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestGetUserArea("https://iam.orders.example/AjaxUserForOrder/GetDept.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Shows the clear icon once the field holds at least 2 characters while focused. Nothing here
     * hides it again; only the clear click in onClick does.
     */
    private void EditListenerWhitClear(final EditText etPName, final ImageView tvPNameClear) {
        etPName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(etPName.getText().toString().length()>=2&&etPName.hasFocus()){
                    tvPNameClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Reads the first line of a file in the app's private files directory and parses it as login
     * JSON.
     */
    private void getUserLoginInfo(Context context) {
        File file = new File(context.getFilesDir(), "UserLoginInfo.txt");
        try (FileInputStream fis = new FileInputStream(file);
             BufferedReader br = new BufferedReader(new InputStreamReader(fis))) {
            String line = br.readLine();
            GetLogInJson getLogInJson = new Gson().fromJson(line, GetLogInJson.class);
            mLogInJsons = getLogInJson.getRows();
            // Only the first row is used. A missing file, an unparsable line or empty rows all end
            // in the catch, and the fields keep their earlier values (initially empty strings).
            LogInJson logInJson = mLogInJsons.get(0);
            mUserEname = logInJson.getUserName();
            mUserId = logInJson.getUserId();
            mAreaCode = logInJson.getAreaCode();
            mDeptName = logInJson.getDeptName();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the date and name filters from the views into fields. The new thread then passes
     * whatever the filter fields hold when it runs, so it also picks up mOrderNo and mAreaCode set
     * by the callers.
     */
    private void initData() {
        mStartTime = getText(mTvTimeStart);
        mEndTime = getText(mTvTimeEnd);
        mName = TextUtils.isEmpty(mEtPatientName.getText().toString()) ? "" : mEtPatientName.getText().toString();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestGetOrderList("https://iam.orders.example/AjaxOrder/GetList.cspx",
                            mAreaCode,
                            mStartTime,
                            mEndTime,
                            mOrderNo,
                            mFullName,
                            mName);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Returns the view's text as a String; empty text gives "".
     */
    private String getText(TextView mtv) {
        return TextUtils.isEmpty(mtv.getText().toString()) ? "" : mtv.getText().toString();
    }

    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the list each time the screen returns to the foreground, for example after the
        // detail screen closes.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps a destroyed older screen from clearing the reference to a newer
        // one.
        if (instance == this) {
            instance = null;
        }
    }

    private class MyAdapter extends BaseAdapter {
        private final ArrayList<GetReviewOrderListJson.ReviewOrder> rows;

        public MyAdapter(ArrayList<GetReviewOrderListJson.ReviewOrder> rowsTemp) {
            this.rows = rowsTemp;
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable ids, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View view;
            // Views are recycled through a holder stored in the tag, so findViewById runs only
            // when a row view is first inflated.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(Activity_view_with_time.this, R.layout.info_detal_item, null);
                viewHolder.mTvOrderNo = (TextView) view.findViewById(R.id.tv_orderNo);
                viewHolder.mTvOrderType = (TextView) view.findViewById(R.id.tv_orderType);
                viewHolder.mTvPatientName = (TextView) view.findViewById(R.id.tv_patient_name);
                viewHolder.mTvStatusNo = (TextView) view.findViewById(R.id.tv_statusNo);
                viewHolder.mTvSubmitTime = (TextView) view.findViewById(R.id.tv_submitTime);
                view.setTag(viewHolder);
            }else{
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            GetReviewOrderListJson.ReviewOrder reviewOrder = rows.get(position);
            viewHolder.mTvOrderNo.setText(reviewOrder.getOrderNo());
            String orderType = reviewOrder.getOrderType();
            // The two listed type codes show the plain order type. Any other order gets a suffix
            // from its invoice status: "0" adds the unpaid text, and any other value, including
            // null, adds the paid text.
            if("30-Cxx-01".equals(reviewOrder.getOrderTypeCode())||"30-Cxx-03".equals(reviewOrder.getOrderTypeCode())){

            }else{
                if("0".equals(reviewOrder.getInvoiceStatusNo())){
                    orderType+="-未收款";
                }else{
                    orderType+="-已收款";
                }
            }
            viewHolder.mTvOrderType.setText(orderType);
            viewHolder.mTvPatientName.setText(reviewOrder.getName());
            viewHolder.mTvSubmitTime.setText(reviewOrder.getSubmitTime());
            String status = reviewOrder.getStatus();
            viewHolder.mTvStatusNo.setText(status);
            return view;
        }
        private class ViewHolder {
            TextView mTvOrderNo;
            TextView mTvOrderType;
            TextView mTvPatientName;
            TextView mTvStatusNo;
            TextView mTvSubmitTime;
        }
    }

    /**
     * Blocking call that callers must run off the main thread. It always asks for page 1 with up
     * to 200 rows.
     */
    private void requestGetOrderList(String url, String userAreaCode, String startDate, String endDate, String orderNo, String fullname, String name) throws IOException {
        com.lzy.okhttputils.request.PostRequest request = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("projectviewofDate")
                .params("typeNo",typeNo)
                .params("page","1")
                .params("pagesize","200");
        request = request.params("userAreaCode",userAreaCode);
        request = request.params("startDate",startDate);
        request = request.params("endDate",endDate);
        request = request.params("orderNo",orderNo);
        request = request.params("fullname",fullname);
        request = request.params("name",name);
        request = request.cacheMode(CacheMode.DEFAULT);
        // The number is taken before execute(), so a request started later wins even if an earlier
        // one finishes after it.
        int seq = mOrderListSeq.incrementAndGet();
        Response response = request.execute();
        if(response.isSuccessful()){
            String string = response.body().string();
            // The sequence number travels as arg1 and the raw body as obj, ready for the OK_DATE
            // check in the handler.
            mHandler.obtainMessage(OK_DATE, seq, 0, string).sendToTarget();
        }else{
            // A non-success reply only releases the body; no message is posted.
            response.body().close();
        }
    }

    /**
     * Receives every click forwarded by the binder and dispatches on the view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_nowifi:
                hasWifi();
                break;
            case R.id.tv_back:
            case R.id.tv_back_text:
                if (!NetWorkUtil.isNetworkConnected(this)) {
                    ToastUtil.showToast(this, "网络断开连接!");
                }
                // The screen finishes whether or not a network is present; the toast only informs.
                finish();
                break;
            case R.id.tv_time_start:
            case R.id.bt_time_start:
                // date() fills today's date first, so the picker opens on the current day.
                date();
                datePickerDialog(mTvTimeStart);
                break;
            case R.id.tv_time_end:
            case R.id.bt_time_end:
                date();
                datePickerDialog(mTvTimeEnd);
                break;
            case R.id.et_orderNo_clear:
                mEtOrderNo.setText("");
                mEtOrderNoClear.setVisibility(View.GONE);
                break;
            case R.id.et_patientName_clear:
                mEtPatientName.setText("");
                mEtPatientNameClear.setVisibility(View.GONE);
                break;
            case R.id.tv_user_area:
            case R.id.ll_user_area:
                // The area list stays null until the area reply has been parsed, so taps before
                // that do nothing.
                if (mUserAreaArrayList != null) {
                    initMenuforUserArea(mUserAreaArrayList);
                    mPopupMenu.show();
                }
                break;
        }
    }

    private void datePickerDialog(final TextView mtv) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The month is shifted from zero-based to calendar numbering, and nothing is
                // zero-padded: month index 2 and day 5 yield "<year>-3-5".
                String s = String.format("%d-%d-%d", year, (monthOfYear + 1), dayOfMonth);
                // Offline, the picked date is discarded and the label keeps its old text.
                if (!NetWorkUtil.isNetworkConnected(Activity_view_with_time.this)) {
                    ToastUtil.showToast(Activity_view_with_time.this, "网络断开连接!");
                    return;
                }
                mtv.setText(s);
                initData();
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    private void date() {
        //取得系统日歷
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }


    private void requestGetUserArea(String url) throws IOException {
        com.lzy.okhttputils.request.PostRequest request = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("GETUSERAREA")
                .cacheMode(CacheMode.DEFAULT);
        Response execute = request.execute();
        if(execute.isSuccessful()){
            String string = execute.body().string();
            // This two-argument obtainMessage leaves arg1 at 0; the area case in the handler does
            // not check a sequence number.
            mHandler.obtainMessage(OK_GETUSERAREA, string).sendToTarget();
        }else{
            execute.body().close();
        }
    }
}
