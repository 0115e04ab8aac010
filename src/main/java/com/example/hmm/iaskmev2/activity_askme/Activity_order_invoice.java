/*
 * Shows a paged list of order invoices fetched from a web service, filtered by role, date range
 * and a name or order number. ButterKnife binds the views in onCreate, and initUI fills the
 * search-type spinner for the role passed in the launching intent. onClick turns each button press
 * into updates of mPage and mPageSize followed by a fetch. getInfo and the date picker's callback
 * each install a fresh main-thread Handler in mHandler, then run getUrl and
 * requestForCheckAllOrder on a background thread, which posts the response body to that handler.
 * The handler parses the JSON with Gson, recomputes the page count mCeil and fills the ListView
 * through MyAdapter, whose rows open a detail screen.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.CheckAllOrderInvoice;
import com.example.hmm.iaskmev2.bean_askme.CheckAllOrderInvoiceJson;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Response;

public class Activity_order_invoice extends AppCompatActivity {

    /**
     * The view fields are package-private because Activity_order_invoice$$ViewBinder, in the same
     * package, assigns them directly. They are null until ButterKnife.bind runs.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvBegintime;
    LinearLayout mBtBegintime;
    TextView mTvEndtime;
    LinearLayout mBtEndtime;
    Spinner mSpName;
    EditText mEtCosname;
    Button mBtSerach;
    TextView mTvPageSize;
    ImageView mTvGotoFirst;
    ImageView mIvGotoOver;
    EditText mEtPage;
    TextView mPageAllnum;
    ImageView mIvGotoNext;
    ImageView mIvGotoEnd;
    TextView mTvRefresh;
    ListView mLvAllorder;
    /**
     * Role code from the launching intent. It selects the title and search options in initUI and,
     * plus 100, becomes the viewRoleId query parameter.
     */
    private String mViewRoleId;
    /**
     * Rows of the last successful response. MyAdapter reads this list by position, so it must be
     * replaced before the adapter is set or notified.
     */
    private ArrayList<CheckAllOrderInvoice> mCheckAllOrderJsonRows;
    private CheckAllOrderInvoiceJson mCheckAllOrderJson;
    /**
     * Today's date, filled by date() just before each picker opens so the dialog starts on it.
     * month is zero-based, as Calendar returns it.
     */
    private int year, day;
    private int month;
    /**
     * The what value placed on response messages; neither handler checks it.
     */
    private static final int OK_DATE = 1;
    /**
     * Replaced on every fetch; requestForCheckAllOrder posts to whichever handler is stored when
     * the response arrives.
     */
    private Handler mHandler;
    private MyAdapter mMyAdapter;
    private String mNametype;
    private Integer mTotal;
    /**
     * Page count computed from the last response's total. It is 0 until a response arrives, and
     * the next-page and last-page buttons do nothing while it is 0.
     */
    private long mCeil;
    private Integer mRowcount;
    private PopupMenu mPopupMenu = null;
    private List<String> mPagesize = new ArrayList<>();
    ImageView mIvNowifi;
    LinearLayout mLlShowNowifi;
    /**
     * Counts network checks in hasWifi that find a connection, starting from 1; reaching 5
     * restarts the app's main screen.
     */
    private int count = 1;
    /**
     * Page size and 1-based page number sent with every request. The search and date buttons reset
     * them to 20 and 1.
     */
    private int mPageSize = 20;
    private int mPage = 1;
    /**
     * Labels for the search-type spinner. The selected label, kept in mNametype, decides which
     * query parameter getUrl uses for the typed text.
     */
    private List<String> mList=  new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_invoic_askme);
        // Keeps the soft keyboard hidden when the screen opens, even though the form has text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Binding must follow setContentView, because the binder looks views up in the inflated
        // layout. It must also precede hasWifi and initUI, which use the bound fields.
        ButterKnife.bind(this);
        // viewRoleId must be present, because initUI calls equals on it.
        mViewRoleId = getIntent().getStringExtra("viewRoleId");
        hasWifi();//初始化网络
        initUI();//初始化控件
    }
    /**
     * 初始化Dialog
     */
    private void initDialog() {
        // Opens the shared progress dialog that closeDialog later dismisses; every fetch path
        // calls this first.
        DialogUtils.initDialog(this);
    }
    /**
     * 判断网络是否开启
     */
    private void hasWifi() {
        // When offline, the no-network image and banner replace the list; when online, that is
        // reversed.
        boolean netWorkConnected = NetWorkUtil.isNetworkConnected(this);
        if (!netWorkConnected) {
            ToastUtil.showToast(this, "网络断开连接!");
            mIvNowifi.setVisibility(View.VISIBLE);
            mLlShowNowifi.setVisibility(View.VISIBLE);
            mLvAllorder.setVisibility(View.GONE);
        } else {
            mLvAllorder.setVisibility(View.VISIBLE);
            mIvNowifi.setVisibility(View.GONE);
            mLlShowNowifi.setVisibility(View.GONE);
            // Each check that finds a network adds 1 to count. When count reaches 5 it is reset to
            // 1, this screen and the MainActivity_fragment_demo_view instance are finished, and
            // MainActivity is started.
            count += 1;
            if (count == 5) {
                count = 1;
                finish();
                MainActivity_fragment_demo_view.instance.finish();
                startActivity(new Intent(this, MainActivity.class));
            }
        }
    }

    private void initUI() {
        // Roles 2, 4, 7 and 1 set the title and the spinner options. Role 2 gets no 业务员 option, so
        // its list has two entries and the other roles have three. Any other role leaves the list
        // empty and the title as laid out.
        if (mViewRoleId.equals("2")) {
            mTvTitlename.setText("本人订单开票查询");
            mList.clear();
            mList.add("患    者");
            mList.add("订单号");
        } else if (mViewRoleId.equals("4")) {
            mTvTitlename.setText("本中心订单开票查询");
            mList.clear();
            mList.add("业务员");
            mList.add("患    者");
            mList.add("订单号");
        }else if(mViewRoleId.equals("7")){
            mList.clear();
            mList.add("业务员");
            mList.add("患    者");
            mList.add("订单号");
            mTvTitlename.setText("代理订单开票查询");
        } else if (mViewRoleId.equals("1")) {
            mTvTitlename.setText("所有订单开票查询");
            mList.clear();
            mList.add("业务员");
            mList.add("患    者");
            mList.add("订单号");
        }
        //初始化每页数量和分页显示
        mEtPage.setText("1");
        mTvPageSize.setText("20");
        // Page sizes offered by the popup menu. initUI runs once, so they are added only once.
        mPagesize.add("10");
        mPagesize.add("20");
        mPagesize.add("30");
        mPagesize.add("40");

        // The spinner displays mList directly, so mList must already be filled at this point.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, mList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpName.setAdapter(arrayAdapter);
        mSpName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The hint follows the list layout. With two entries, index 0 is patient and 1 is
                // order number; with three, index 0 is salesperson, 1 patient and 2 order number.
                mNametype = (String) mList.get(i);
                if (mList.size() == 2) {
                    if (i == 0) {
                        mEtCosname.setHint(" 输入患者姓名");
                    }
                    if (i == 1) {
                        mEtCosname.setHint(" 输入订单号");
                    }
                } else if (mList.size() == 3) {
                    if (i == 0) {
                        mEtCosname.setHint(" 输入业务员姓名");
                    }
                    if (i == 1) {
                        mEtCosname.setHint(" 输入患者姓名");
                    }
                    if (i == 2) {
                        mEtCosname.setHint(" 输入订单号");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    //初始化分页
    private void initPagesize(final List<String> pagesize) {
        // A new menu is built from the passed list on every tap of the page-size label.
        mPopupMenu = new PopupMenu(this, mTvPageSize);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < pagesize.size(); i++) {
            // Item ids are the list index plus 1, and the click handler subtracts 1 to read the
            // size back. For example, the third item, "30", has id 3 and maps to index 2.
            menu.add(0, i + 1, i, pagesize.get(i));
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Changing the size returns to page 1 and fetches again, because old page numbers
                // no longer match the new size.
                mPageSize = Integer.parseInt(pagesize.get(menuItem.getItemId() - 1));
                mTvPageSize.setText("" + mPageSize);
                mPage = 1;
                mEtPage.setText("1");
                initDialog();
                getInfo();
                return false;
            }
        });
    }

    private void initData() {
        // A new adapter and item-click listener are installed on every call, so the list reflects
        // mCheckAllOrderJsonRows as it is now.
        mMyAdapter = new MyAdapter();
        mLvAllorder.setAdapter(mMyAdapter);
        mLvAllorder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked row's record is handed to Activity_order_invoice_detail in the
                // intent under the key "checkAllOrder".
                CheckAllOrderInvoice checkAllOrder = mCheckAllOrderJsonRows.get(i);
                Intent intent = new Intent(Activity_order_invoice.this, Activity_order_invoice_detail.class);
                intent.putExtra("checkAllOrder", checkAllOrder);
                startActivity(intent);
            }
        });
    }
    //点击事件
    public void onClick(View view) {
        // Handles every view that the ViewBinder wires to onClick, dispatching on the view's id.
        switch (view.getId()) {
            case R.id.iv_nowifi://重定向网络
            case R.id.ll_show_nowifi:
                hasWifi();
                break;
            case R.id.tv_back://返回上一级
            case R.id.tv_back_text:
                finish();
                break;
            // Picking a date resets to page 1 with 20 rows. The dialog opened here stays up until
            // the fetch that follows the date choice ends, or until the picker is cancelled.
            case R.id.bt_begintime://显示日期控件-开始日期
                initDialog();
                mPageSize = 20;
                mPage = 1;
                mEtPage.setText("" + mPage);
                mTvPageSize.setText("" + mPageSize);
                // date() must run first so that year, month and day hold today when the picker is
                // built.
                date();
                datePickerDialog(mTvBegintime);
                break;
            case R.id.bt_endtime://显示日期控件-结束日期
                initDialog();
                mPageSize = 20;
                mPage = 1;
                mEtPage.setText("" + mPage);
                mTvPageSize.setText("" + mPageSize);
                date();
                datePickerDialog(mTvEndtime);
                break;
            // Resets to page 1 and size 20, then fetches with whatever dates and text are
            // currently shown.
            case R.id.bt_serach://查询-输入框有值，查询输入框值的数据（判断是姓名，还是订单号),输入框无值，查询时间范围时间，具体循环到订单.
                initDialog();
                mPage = 1;
                mEtPage.setText("" + mPage);
                mPageSize = 20;
                mTvPageSize.setText("" + mPageSize);
                mEtPage.setText("1");
                getInfo();
                break;
            case R.id.tv_pageSize://每页条数
                initPagesize(mPagesize);
                // initPagesize must run before show, because it creates mPopupMenu.
                mPopupMenu.show();
                break;
            case R.id.tv_goto_first://第一页
                // Already on page 1, so no request is sent and no dialog is shown.
                if (mPage == 1) {
                    return;
                } else {
                    initDialog();
                    mPage = 1;
                    mEtPage.setText("" + mPage);
                    getInfo();
                }
                break;
            case R.id.iv_goto_over://上一页
                if (mPage <= 1) {
                    return;
                } else {
                    initDialog();
                    if (mPage > 1) {
                        mPage = mPage - 1;
                        mEtPage.setText("" + mPage);
                        getInfo();
                    }
                }
                break;
            case R.id.iv_goto_next://下一页
                // mCeil of 0 means there is no page count yet, so nothing happens; nothing happens
                // on the last page either. With mCeil 3, page 2 moves to 3, and page 3 stays.
                if (mPage!= mCeil && mCeil != 0) {
                    initDialog();
                    if (mPage < Integer.parseInt("" + mCeil)) {
                        mPage = mPage + 1;
                        mEtPage.setText("" + mPage);
                        getInfo();
                    }
                } else {
                    return;
                }
                break;
            case R.id.iv_goto_end://最后一页
                // Jumps straight to page mCeil, for example to 3 when 45 rows are shown 20 per
                // page.
                if (mPage==mCeil||mCeil == 0) {
                    return;
                } else {
                    initDialog();
                    mPage = Integer.parseInt("" + mCeil);
                    mEtPage.setText("" + mPage);
                    getInfo();
                }
                break;
            case R.id.tv_refresh://刷新--跳转到指定页码
                initDialog();
                // The page typed in the box is used as entered, but capped at mCeil. With mCeil 3,
                // entering 7 fetches page 3 and rewrites the box.
                mPage = Integer.parseInt(mEtPage.getText().toString());
                if (mCeil != 0 && mPage >= mCeil) {
                    mPage = (int) mCeil;
                    mEtPage.setText("" + mPage);
                }
                getInfo();
                break;
            default:
                break;
        }
    }
    //请求数据
    private void getInfo() {
        // The no-argument Handler attaches to the calling thread's looper. getInfo is called from
        // UI callbacks, so handleMessage runs on the main thread, where it can update views.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Gson gson = new Gson();
                // Three cases count as no data: an empty or error-page body, a response with no
                // rows, and success false. Each one shows a toast and closes the dialog, leaving
                // the previous list on screen.
                if (TextUtils.isEmpty(msg.obj.toString()) || msg.obj.toString().contains("Internal Server Error")) {
                    ToastUtil.showToast(Activity_order_invoice.this, "当前无数据");
                    closeDialog();
                } else {
                    mCheckAllOrderJson = gson.fromJson(msg.obj.toString(), CheckAllOrderInvoiceJson.class);
                    if (mCheckAllOrderJson.getRows().isEmpty()) {
                        ToastUtil.showToast(Activity_order_invoice.this, "当前无数据");
                        closeDialog();
                    } else {
                        boolean success = mCheckAllOrderJson.getSuccess();
                        if (!success) {
                            ToastUtil.showToast(Activity_order_invoice.this, "当前无数据");
                            closeDialog();
                        } else {
                            if (success) {
                                if (Constant_askme.isToast) {
                                    ToastUtil.showToast(Activity_order_invoice.this, "数据获取成功了!" + mCheckAllOrderJson.toString());
                                }
                                // The page size is read back from its label rather than from
                                // mPageSize; both are set together before every fetch.
                                int pageSize = Integer.parseInt(mTvPageSize.getText().toString());
                                mTotal = mCheckAllOrderJson.getTotal();
                                // Pages are the ceiling of total divided by size. For example, 45
                                // rows at 20 per page gives 2.25, which rounds up to 3 and is
                                // shown as "/3".
                                mCeil = (long) Math.ceil(mTotal / (double) pageSize);
                                mPageAllnum.setText("/" + mCeil);
                                mCheckAllOrderJsonRows = mCheckAllOrderJson.getRows();
                                // Unlike the date-picker handler, this path always installs a new
                                // adapter.
                                initData();
                                closeDialog();
                            }
                        }
                    }
                }
                super.handleMessage(msg);
            }
        };
        // The network check and the blocking request run off the main thread. Results come back
        // through mHandler or runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean netWorkConnected = NetWorkUtil.isNetworkConnected(Activity_order_invoice.this);
                if (!netWorkConnected) {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_invoice.this, "网络断开连接!");
                } else {
                    try {
                        // An IOException from the request is reported on the main thread as a lost
                        // connection.
                        String url = getUrl();
                        requestForCheckAllOrder(url);
                    } catch (IOException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                                ToastUtil.showToast(Activity_order_invoice.this, "网络断开连接!");
                            }
                        });
                    }
                }
            }
        }).start();
    }

    /**
     * 取消dialog
     */
    private void closeDialog() {
        // Dismisses the dialog opened by initDialog; every fetch outcome ends here.
        DialogUtils.dismissDialog();
    }

    //用类获取当前时间
    private void date() {
        Calendar ca = Calendar.getInstance();
        year = ca.get(Calendar.YEAR);//获取当前年
        month = ca.get(Calendar.MONTH);//获取当前月，从0开始
        day = ca.get(Calendar.DAY_OF_MONTH);//获取日
    }
    //日期控件
    private void datePickerDialog(final TextView bttime) {
        // When a date is set, its text is written into the given label, and then the same fetch as
        // getInfo runs, so the new date takes effect at once.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months start at 0, so 1 is added. There is no zero padding, so
                // single-digit months and days stay one digit.
                String s = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth); //month从0开始
                bttime.setText(s);
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        Gson gson = new Gson();
                        // An error page becomes null here, and the next test treats null like an
                        // empty result.
                        mCheckAllOrderJson = msg.obj.toString().contains("Internal Server Error") ? null : gson.fromJson(msg.obj.toString(), CheckAllOrderInvoiceJson.class);
                        if (mCheckAllOrderJson == null || mCheckAllOrderJson.getRows().isEmpty()) {
                            ToastUtil.showToast(Activity_order_invoice.this, "当前日期无数据,请重新选择日期!");
                            closeDialog();
                        } else {
                            if (!mCheckAllOrderJson.getSuccess()) {
                                ToastUtil.showToast(Activity_order_invoice.this, "当前日期无数据,请重新选择日期!");
                                closeDialog();
                            } else {
                                if (mCheckAllOrderJson.getSuccess()) {
                                    if (Constant_askme.isToast) {
                                        ToastUtil.showToast(Activity_order_invoice.this, "数据获取成功了!" + mCheckAllOrderJson.toString());
                                    }
                                    int pageSize = Integer.parseInt(mTvPageSize.getText().toString());
                                    mTotal = mCheckAllOrderJson.getTotal();
                                    mCeil = (long) Math.ceil(mTotal / (double) pageSize);
                                    mPageAllnum.setText("/" + mCeil);
                                    mCheckAllOrderJsonRows = mCheckAllOrderJson.getRows();
                                    // The list adapter is created on the first result and only
                                    // notified afterwards. It reads mCheckAllOrderJsonRows, which
                                    // was replaced just above.
                                    if (mMyAdapter == null) {
                                        initData();
                                    } else {
                                        mMyAdapter.notifyDataSetChanged();
                                    }
                                    closeDialog();
                                }
                            }
                        }
                        super.handleMessage(msg);
                    }
                };
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean netWorkConnected = NetWorkUtil.isNetworkConnected(Activity_order_invoice.this);
                        if (!netWorkConnected) {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_invoice.this, "网络断开连接!");
                        } else {
                            try {
                                String url = getUrl();
                                requestForCheckAllOrder(url);
                            } catch (IOException e) {
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeDialog();
                                        ToastUtil.showToast(Activity_order_invoice.this, "网络断开连接!");
                                    }
                                });
                            }
                        }
                    }
                }).start();
            }
        }, year, month, day);//year month day就是当前的年，月(从0开始)，日
        // Cancelling the picker sends no request, so the dialog opened before the picker must be
        // closed here.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                closeDialog();
            }
        });
        dialog.show();
    }


    /**
     * 获取url
     */
    private String getUrl() {
        // Builds the query from the screen. A label still showing its placeholder text counts as
        // no date, and empty text fields are left out.
        String startDate = "";
        String endDate = "";
        String name = "";

        if (!mTvBegintime.getText().toString().isEmpty()) {
            startDate = mTvBegintime.getText().toString();
        }

        if (!mTvEndtime.getText().toString().isEmpty()) {
            endDate = mTvEndtime.getText().toString();
        }

        if (!mEtCosname.getText().toString().isEmpty()) {
            name = mEtCosname.getText().toString();
        }

        if (endDate.equals("请选择结束时间")) {
            endDate = "";
        }
        if (startDate.equals("请选择开始时间")) {
            startDate = "";
        }
        //只选了一个日期时，开始和结束取同一天
        if (startDate != ""||endDate != "") {
            // startDate, endDate and name each hold either the literal "" or non-empty text, so
            // the identity tests against "" pick out exactly the unset values. When only one date
            // is set, it fills in for the other.
            if (startDate == "") {
                startDate = endDate;
            }
            if(endDate == ""){
                endDate=startDate;
            }
        }
        // Role codes are offset by 100, so role 2 sends 102. Typed text goes to name, orderNo or
        // patientName depending on the spinner label and is percent-encoded by Uri.encode. Page
        // size and page are always sent.
        return "https://service.example/AjaxSellOrder/Get.cspx?"
                + "&viewRoleId=" + (Integer.parseInt(mViewRoleId) + 100)
                + ((startDate == "") ? "" : ("&startDate=" + startDate))
                + ((endDate == "") ? "" : ("&endDate=" + endDate))
                + ((name == "") ? "" : (mNametype.equals("业务员")) ? "&name=" + Uri.encode(name) : mNametype.equals("订单号") ? "&orderNo=" + Uri.encode(name) : "&patientName=" + Uri.encode(name))
                + "&pageSize=" + mPageSize
                + "&page=" + mPage;
    }
    /**
     * 通过OKHttp请求数据
     */
    private void requestForCheckAllOrder(String url) throws IOException {
        // This is a blocking call, so it must run off the main thread. The tag lets onDestroy
        // cancel it, and every query shares the same cache key.
        Response execute = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("checkallorder")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // A successful body is read into a string and posted as the message object, which the
        // current handler parses.
        if (execute.isSuccessful()) {
            String string = execute.body().string();
            mHandler.obtainMessage(OK_DATE, string).sendToTarget();
        } else {
            // On an unsuccessful status, the body is closed unread and a no-data toast is shown on
            // the main thread.
            execute.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_invoice.this, "当前无数据");
                }
            });
        }
    }

    /**
     * Backs the order list with mCheckAllOrderJsonRows, which must be non-null before the adapter
     * is attached. Item ids are the row positions.
     */
    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mCheckAllOrderJsonRows.size();
        }

        @Override
        public Object getItem(int i) {
            return mCheckAllOrderJsonRows.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            View view1;
            //判断布局是否为空,如果空就根据布局id转化生成View并设置控件显示信息。
            if (view == null) {
                viewHolder = new ViewHolder();
                // A row is inflated only when no recycled view is offered. The holder stored as
                // the view's tag avoids repeated findViewById calls when the row is reused.
                view1 = View.inflate(Activity_order_invoice.this, R.layout.allorder_invoice_list_item, null);
                viewHolder.tv_name = (TextView) view1.findViewById(R.id.tv_name);
                viewHolder.tv_project = (TextView) view1.findViewById(R.id.tv_project);
                viewHolder.tv_time = (TextView) view1.findViewById(R.id.tv_time);
                viewHolder.tv_state = (TextView) view1.findViewById(R.id.tv_state);
                view1.setTag(viewHolder);
            } else {
                view1 = view;
                viewHolder = (ViewHolder) view1.getTag();
            }

            CheckAllOrderInvoice checkAllOrder = mCheckAllOrderJsonRows.get(i);
            viewHolder.tv_name.setText(checkAllOrder.getOrderNo());
            viewHolder.tv_project.setText(checkAllOrder.getPatientName());
            // Only the text before the first space of the submit time is shown; for example, "A B"
            // shows "A".
            String[] split = checkAllOrder.getSubmitTime().split(" ");
            viewHolder.tv_time.setText(split[0]);
            viewHolder.tv_state.setText(checkAllOrder.getStatus());
            return view1;
        }

    }
    /**
     * view复用，item中初始化控件
     */
    private class ViewHolder {
        TextView tv_name;//订单号
        TextView tv_project;//患者姓名
        TextView tv_time;//时间
        TextView tv_state;//状态
    }

    @Override
    protected void onDestroy() {
        // Cancels any request still in flight that requestForCheckAllOrder tagged with this
        // activity.
        super.onDestroy();
        //获取OkHttpClient对象，根据Tag取消请求
        OkHttpUtils.getInstance().cancelTag(this);
    }

}
