/*
 * Shows a list of pending orders for one of three workflows chosen by the function intent extra,
 * fetched from a remote endpoint and filterable by text. onCreate binds views, initview maps the
 * function to a title and typeNo, and hasWifi either shows the offline image or calls initUI,
 * which registers listeners and starts the first fetch. getNoReview shows a loading dialog and
 * runs requestForNoReview on a new thread. The response string goes through mHandler back to the
 * UI thread, where it is parsed into NotReview rows held in AllNotReviews and mNotReviews and
 * drawn by MyAdapter. Typing or tapping search filters AllNotReviews in memory through getSearch,
 * and tapping a row opens Activity_view_detail with its order number.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.NotReview;
import com.example.hmm.iaskmev2.bean_askme.NotReviewJson;
import com.example.hmm.iaskmev2.bean_askme.ViewProject;
import com.example.hmm.iaskmev2.bean_askme.ViewProjectJson;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_review_order extends AppCompatActivity {

    TextView mPName;
    EditText mEtDingdanleixing;
    ImageView mIvDingdanleixingClear;
    LinearLayout mLlDingdanleixingClear;
    ImageView mImSearch;
    LinearLayout mLlSearch;
    LinearLayout mLlShowSearch;
    ImageView mIvNowifi;
    ImageView mIvLoading;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    LoadMoreListView mLvRecently;
    SwipeRefreshLayout mSrl;
    private MyAdapter mMyAdapter;
    private MySelfDialog mMySelfDialog;
    /**
     * Trimmed search text recorded by getNoReview; empty when the field is empty or holds the hint
     * text, and reset to empty by the clear button.
     */
    private String selectmessage = "";
    private String mFunction;
    /**
     * Order-type code passed to the list request and to the detail screen; set only by initview,
     * so it stays null when the function extra matches none of the three known values.
     */
    private String typeNo;
    private static final int OK = 1;
    private static final int OK_ORDER = 2;
    private static final int OK_NOREVIEW = 3;
    private ViewProjectJson mViewProjectJson;
    private ArrayList<ViewProject> mList;
    /**
     * Next page to load: reset to 1 before each refresh or clear, and incremented after each
     * non-empty response. Page 1 replaces both lists and rebuilds the adapter, while any later
     * page appends.
     */
    private int PageNum = 1;
    /**
     * Rows currently shown; after a first page the adapter holds this same list object, so
     * clearing or filling it changes what the list shows once notified.
     */
    private ArrayList<NotReview> mNotReviews = new ArrayList<>();
    /**
     * Unfiltered rows from the last first-page response, the source every search filters from.
     */
    private ArrayList<NotReview> AllNotReviews = new ArrayList<>();
    /**
     * Set to the most recently created instance in onCreate so other code can reach this activity
     * statically.
     */
    public static Activity_review_order instance;


    /**
     * Order matters: setContentView must inflate the layout before ButterKnife.bind looks up ids,
     * and binding must precede initview and hasWifi because both touch the bound views. Hiding the
     * soft keyboard at start keeps the search field from raising it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_order_askme);
        instance=this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(this);
        initview();
        hasWifi();
    }


    /**
     * Maps the function extra to a title and typeNo: receivable gives 11, ticket gives 12, review
     * gives 3. Any other value, including a missing extra, leaves the layout's title and a null
     * typeNo.
     */
    private void initview() {
        mFunction = getIntent().getStringExtra("function");
        if ("receivable".equals(mFunction)) {
            mTvTitlename.setText("收款确认");
            typeNo = "11";

        } else if ("ticket".equals(mFunction)) {
            mTvTitlename.setText("开票确认");
            typeNo ="12";
        } else if ("review".equals(mFunction)) {
            mTvTitlename.setText("订单审核");
            typeNo ="3";

        }
    }

    /**
     * Only the connected branch reaches initUI, so listeners and the first fetch are set up only
     * when a network is present; the offline branch keeps the list hidden until iv_nowifi is
     * tapped and this runs again.
     */
    private void hasWifi() {
        if (!NetWorkUtil.isNetworkConnected(this)) {
            ToastUtil.showToast(this, "网络断开连接!");
            mIvNowifi.setVisibility(View.VISIBLE);
            mLvRecently.setVisibility(View.GONE);
        } else {
            mLvRecently.setVisibility(View.VISIBLE);
            mIvNowifi.setVisibility(View.GONE);
            initUI();

        }

    }

    /**
     * Registers the row, text, load-more and refresh listeners, then starts the first fetch while
     * PageNum is still 1.
     */
    private void initUI() {
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The order number is read back from the row's tv_orderNo view, which getView
                // filled from the third space-separated field, so a row whose text split into
                // fewer than four fields passes an empty orderNo.
                TextView mTvOrderNo = (TextView) view.findViewById(R.id.tv_orderNo);
                String orderNo = mTvOrderNo.getText().toString();
                Intent intent = new Intent(Activity_review_order.this, Activity_view_detail.class);
                intent.putExtra("orderNo", orderNo);
                intent.putExtra("function", mFunction);
                intent.putExtra("typeNo", typeNo);
                startActivity(intent);
            }
        });
        //编辑文字
        mEtDingdanleixing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当编辑框字数大于等于2个，那么它就显示小圆点儿
                if (s.length() >= 2) {
                    mIvDingdanleixingClear.setVisibility(View.VISIBLE);
                }
            }

            // Runs after every edit, including the empty setText done by the clear button, so the
            // list is re-filtered on each keystroke and an empty field restores the full list.
            @Override
            public void afterTextChanged(Editable s) {
                getSearch(s.toString(),AllNotReviews);
            }
        });

        //开辟一个子线程请求网络
        getNoReview();
        //上拉加载的监听
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            // Load-more only ends the loading state; no further page is requested from here.
            @Override
            public void onloadMore() {


                mLvRecently.setLoadCompleted();
            }
        });


        // Resetting to page 1 makes the handler replace both lists rather than append to them.
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright,
                        android.R.color.holo_red_light, android.R.color.holo_green_light,
                        android.R.color.holo_orange_light);
                //刷新后将页数设置为1
                PageNum = 1;
                getNoReview();
            }
        });

    }

    /**
     * Shows the loading dialog, records the search text, then runs the blocking request off the UI
     * thread. Success and server errors are reported by requestForNoReview itself; only an
     * IOException is handled here, by posting to the UI thread to close the dialog and stop both
     * loading indicators.
     */
    private void getNoReview() {
        //加载对话框
        initDialog();
        String message = mEtDingdanleixing.getText().toString();
        if (!TextUtils.isEmpty(message)&&(!message.equals("输入订单号,销售员或患者姓名"))) {
            //输入过滤条件
            selectmessage = message.trim();
        } else {
            //消除筛选条件
            selectmessage = "";
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // typeNo is the value initview chose; the third argument is passed on as
                    // dateCount.
                    requestForNoReview("https://api.example/AjaxOrder/GetNoList.cspx", typeNo,"15");
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                            ToastUtil.showToast(Activity_review_order.this, "网络断开连接!");
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Checks the network, makes sure a dialog exists by posting to the UI thread, then fetches one
     * order's detail on this background thread; an IOException is only printed.
     */
    private void initData(final String orderNo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //1.判断网络是否可用
                if (!NetWorkUtil.isNetworkConnected(Activity_review_order.this)) {
                    ToastUtil.showToast(Activity_review_order.this, "网络断开连接!");
                    return;
                } else {
                    //2.进行网络请求,获取数据
                    try {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mMySelfDialog == null) {
                                        initDialog();
                                    }

                                }
                            });


                            requestForDetail("https://api.example/AjaxOrder/Get.cspx", orderNo);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        }).start();
    }

    /**
     * Null-safe, so any result path can call it even if no dialog was ever created; the animation
     * is stopped before the dialog is dismissed.
     */
    private void closeDialog() {
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    //初始化对话框
    private void initDialog() {
        // A dialog already showing is left as is, so repeated fetches do not stack dialogs;
        // otherwise a new dialog replaces the field and any dismissed one is discarded.
        if (mMySelfDialog != null && mMySelfDialog.isShowing()) {
            return;
        }
        mMySelfDialog = new MySelfDialog(this);
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    /**
     * Synchronous POST for one order with a fixed typeNo of 3, so it must run off the UI thread. A
     * successful body is posted to mHandler as OK_ORDER; otherwise the body is closed and the UI
     * thread closes the dialog and shows a toast.
     */
    private void requestForDetail(String viewProjectUrl, final String orderNo) throws IOException {
        Response execute = OkHttpUtils.post(viewProjectUrl)//
                .tag(this)//
                .cacheKey("projectview")//
                .params("typeNo", "3")//
                .params("orderNo", orderNo)//
                .cacheMode(CacheMode.DEFAULT)//
                .execute();
        if (execute.isSuccessful()) {
            String result = execute.body().string();
            mHandler.obtainMessage(OK_ORDER, result).sendToTarget();
        } else {
            execute.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_review_order.this, "当前无数据");
                }
            });
        }
    }

    /**
     * Synchronous GET, so callers run it on a worker thread. The body is read on that thread and
     * only the resulting string crosses to the UI thread through mHandler. On a non-success status
     * the body is closed to release the response, and the UI thread stops the dialog and the
     * refresh indicator.
     */
    private void requestForNoReview(String noreviewUrl, final String typeNo, final String dateCount) throws IOException {
        Response execute = OkHttpUtils.get(noreviewUrl)//
                .tag(this)//
                .cacheKey("NoReview")//
                .params("typeNo", typeNo)//
                .params("isCheck", "true")//
                .params("dateCount", dateCount)//
                .cacheMode(CacheMode.DEFAULT)//
                .execute();
        if (execute.isSuccessful()) {
            String result = execute.body().string();

            mHandler.obtainMessage(OK_NOREVIEW, result).sendToTarget();


        } else {
            execute.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    mSrl.setRefreshing(false);
                    ToastUtil.showToast(Activity_review_order.this, "当前无数据");
                }
            });
        }
    }

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * handleMessage runs on the UI thread and may touch views. Only OK_NOREVIEW messages are acted
     * on.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case OK_NOREVIEW: {
                    try {
                        Gson gson = new Gson();
                        // Concatenating with an empty string turns a null body into the text null,
                        // which is not empty, so only an empty body or the text false reaches the
                        // else branch. That branch reports that everything is loaded when rows are
                        // already shown, and no data otherwise.
                        if (!TextUtils.isEmpty(msg.obj + "") && (!msg.obj.toString().equals("false"))) {
                            NotReviewJson notReviewJson = gson.fromJson(msg.obj.toString(), NotReviewJson.class);
                            // A parsed response counts only if success is true and rows is
                            // non-empty; if getRows returns null, the size call throws and control
                            // goes to the catch below.
                            if (notReviewJson.getSuccess() && (notReviewJson.getRows().size() != 0)) {

                                //UI绑定数据
                                if (PageNum == 1) {
                                    //清空集合
                                    AllNotReviews.clear();
                                    mNotReviews.clear();
                                    //重新添加满足条件的集合
                                    AllNotReviews.addAll(notReviewJson.getRows());
                                    mNotReviews.addAll(notReviewJson.getRows());
                                    // The adapter is built on mNotReviews itself, so later appends
                                    // to that list show after notifyDataSetChanged.
                                    mMyAdapter = new MyAdapter(mNotReviews);
                                    mLvRecently.setAdapter(mMyAdapter);
                                } else {
                                    mNotReviews.addAll(notReviewJson.getRows());
                                    mMyAdapter.notifyDataSetChanged();
                                }
                                // After a first-page response PageNum goes from 1 to 2, so the
                                // next response is appended instead of replacing the lists.
                                PageNum++;
                                closeDialog();
                                mLvRecently.setLoadCompleted();
                                mSrl.setRefreshing(false);
                            } else {
                                closeDialog();
                                mLvRecently.setLoadCompleted();
                                ToastUtil.showToast(Activity_review_order.this, "暂无数据!");
                                mSrl.setRefreshing(false);
                            }

                        } else {
                            closeDialog();
                            if (mNotReviews.size() > 0) {
                                ToastUtil.showToast(Activity_review_order.this, "所有内容均已加载完毕!");
                                mLvRecently.setLoadCompleted();
                                mSrl.setRefreshing(false);
                            } else {
                                ToastUtil.showToast(Activity_review_order.this, "暂无数据!");
                                mLvRecently.setLoadCompleted();
                                mSrl.setRefreshing(false);
                            }
                        }
                    } catch (Exception e) {
                        // Any parse or data error is swallowed after closing the dialog and
                        // stopping both loading indicators, so the screen does not stay in a
                        // loading state.
                        e.printStackTrace();
                        closeDialog();
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Receives clicks from the seven views the binder wires up; ids sharing a case act the same,
     * so the clear icon and its container both clear, and both search views filter.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_nowifi:
                hasWifi();
                break;
            case R.id.tv_back:
            case R.id.tv_back_text:
                // The offline toast is only informative; the screen finishes either way.
                if (!NetWorkUtil.isNetworkConnected(this)) {
                    ToastUtil.showToast(this, "网络断开连接!");
                }
                finish();
                break;
            case R.id.iv_dingdanleixing_clear:
            case R.id.ll_dingdanleixing_clear:
                // Clearing resets the filter and reloads from page 1. The empty setText fires
                // afterTextChanged first, so the full cached list is restored before the new fetch
                // returns.
                mIvDingdanleixingClear.setVisibility(View.GONE);
                selectmessage = "";
                mEtDingdanleixing.setText("");
                mEtDingdanleixing.setHint("输入订单号,销售员或患者姓名");
                //刷新后将页数设置为1
                PageNum = 1;
                getNoReview();

                break;
            case R.id.im_search:
            case R.id.ll_search:
                // Search reuses the rows already in memory and sends no request.
                getSearch(mEtDingdanleixing.getText().toString(),AllNotReviews);
                break;

        }
    }

    /**
     * Filters by case-sensitive substring of each row's full text, reading the parameter list,
     * which shadows the field of the same name. For example, searching B over rows with texts A B
     * C D and E F G H keeps only the first. mNotReviews is cleared before the adapter check, so it
     * ends up empty when no adapter exists yet.
     */
    private void getSearch(String SearchString,ArrayList<NotReview> AllNotReviews) {
        mNotReviews.clear();
        // 列表还未加载时没有适配器
        if (mMyAdapter == null) {
            return;
        }
        //模糊搜索
        if (TextUtils.isEmpty(SearchString)) {
            // An empty query points the adapter at AllNotReviews itself and leaves mNotReviews
            // empty.
            mMyAdapter.setRows(AllNotReviews);
        } else {
            for (NotReview notReview : AllNotReviews) {
                if (notReview.getText() != null && notReview.getText().contains(SearchString)) {
                    mNotReviews.add(notReview);
                }
            }
            mMyAdapter.setRows(mNotReviews);
        }

    }



    /**
     * Draws NotReview rows from whichever list it currently references; setRows swaps that
     * reference without copying.
     */
    private class MyAdapter extends BaseAdapter {

        private ArrayList<NotReview> rows;

        public MyAdapter(ArrayList<NotReview> rows) {
            this.rows = rows;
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View view;
            // A null convertView means a fresh row: it is inflated once and its four TextViews are
            // cached in a ViewHolder tag, and recycled rows reuse that holder instead of looking
            // the views up again.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(Activity_review_order.this, R.layout.info_detal_item_review, null);

                viewHolder.mTvOrderNo = (TextView) view.findViewById(R.id.tv_orderNo);
                viewHolder.mTvPatientName = (TextView) view.findViewById(R.id.tv_patient_name);
                viewHolder.mTvSubmitTime = (TextView) view.findViewById(R.id.tv_submitTime);
                viewHolder.mTvYeWu = (TextView) view.findViewById(R.id.tv_yewu);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
                view = convertView;
            }
            //2.根据不同的位置绑定数据
            final NotReview notReview = rows.get(position);
            // Single spaces split the text into fields 0 to 3, and anything past index 3 is
            // ignored. For example, "A B C D" gives tv_yewu=A, patient=B, orderNo=C, submitTime=D.
            // A double space yields an empty field and shifts the rest: "A  B C D" splits into
            // ["A","","B","C","D"]. With fewer than 4 fields, or no space at all, the views are
            // left empty.
            viewHolder.mTvSubmitTime.setText("");
            viewHolder.mTvOrderNo.setText("");
            viewHolder.mTvPatientName.setText("");
            viewHolder.mTvYeWu.setText("");
            // The four views are blanked just above because a recycled row would otherwise keep
            // the previous item's text whenever this row yields fewer than four fields.
            if (!TextUtils.isEmpty(notReview.getText())) {
                String text = notReview.getText().trim();
                // Trimming first drops leading and trailing spaces, so a leading space cannot
                // create an empty first field.
                if (text.contains(" ")) {
                    String[] s = text.split(" ");
                    if (s.length >= 4) {
                        viewHolder.mTvSubmitTime.setText(s[3]);
                        viewHolder.mTvOrderNo.setText(s[2]);
                        viewHolder.mTvPatientName.setText(s[1]);
                        viewHolder.mTvYeWu.setText(s[0]);
                    }
                }

            }


            return view;
        }

        /**
         * Replaces the backing list by reference and redraws; later edits the caller makes to that
         * list appear on the next notify.
         */
        public void setRows(ArrayList<NotReview> rows) {
            this.rows = rows;
            notifyDataSetChanged();
        }
    }

    /**
     * Holds one row's four TextViews so getView looks them up only when a row is inflated.
     */
    private class ViewHolder {
        TextView mTvOrderNo;
        TextView mTvPatientName;
        TextView mTvSubmitTime;
        TextView mTvYeWu;

    }



}
