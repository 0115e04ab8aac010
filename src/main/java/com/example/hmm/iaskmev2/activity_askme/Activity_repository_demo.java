/*
 * Shows a paged list of training materials from a remote endpoint, with swipe to refresh,
 * load-more at the end of the list and keyword search. Requests run on plain background threads
 * and post the raw response body to mHandler, which parses the JSON on the main thread and either
 * replaces the adapter or appends to its list; the message code tells a paged-list response apart
 * from a search response. mPage is shared state: refresh and an empty search reset it to 1, and
 * each non-empty page response advances it. Tapping a row opens a confirmation dialog whose
 * wording depends on the material's type and size.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.example.hmm.iaskmev2.UI.SelfDialog;
import com.example.hmm.iaskmev2.bean_askme.ManualDetail;
import com.example.hmm.iaskmev2.bean_askme.ManualDetailJson;
import com.example.hmm.iaskmev2.bean_askme.ManualName;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

/**
 * 培训资料列表页面：下拉刷新、上拉加载更多、按关键字搜索。
 */

public class Activity_repository_demo extends AppCompatActivity {

    /**
     * Message codes for mHandler: 1 marks a search response, 2 marks a paged-list response;
     * requests never send any other code.
     */
    private static final int OK_MANUALNAME = 1;
    private static final int OK_REPOSITORY = 2;
    /**
     * Created in initUI on the main thread before the first getData, so request threads can post
     * to it and handleMessage always runs on the main thread.
     */
    Handler mHandler = null;
    private MySelfDialog mMySelfDialog;
    /**
     * Backing list of the current adapter and the source for row clicks; a search or a first page
     * replaces it, and a later page appends to it.
     */
    private ArrayList<ManualDetail> mManualDetails;
    private ArrayList<ManualName> mManualNames;
    private String typeNo = "";
    private MyAdapterofRepository mMyAdapterofRepository;
    /**
     * Page number sent with the next list request; while it is 1 the response replaces the list
     * instead of extending it.
     */
    private int mPage = 1;
    /**
     * True while search results are listed, so load-more does not append full-list pages to them.
     */
    private boolean mShowingSearch = false;

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    EditText mEtSearch;
    ImageView mEtSearchClear;
    ImageView mIvSearchPic;
    LoadMoreListView mLvRecently;
    SwipeRefreshLayout mSrl;
    LinearLayout mLlSearchPic;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repository_demo_askme);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Binding must come after setContentView because the binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        // Starts empty so the empty-page branch in the handler can call size() before any data has
        // arrived.
        mManualDetails = new ArrayList<>();
        initUI();
    }


    private void initUI() {
        mTvTitlename.setText("培训资料");
        //调用dialog
        initDialog();
        // Parses each response on the main thread and ends both loading indicators (refresh
        // spinner and list footer) and the loading dialog on every path, including parse failures.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A body of exactly false means no data: the adapter is removed and the list shows
                // nothing, except on load more, which keeps the rows already loaded.
                if (msg.obj.equals(false) || msg.obj.toString().equals("false")) {
                    if (msg.what == OK_MANUALNAME || mPage == 1) mLvRecently.setAdapter(null);
                    closeDialog();
                    ToastUtil.showToast(Activity_repository_demo.this, "暂无数据");
                    mLvRecently.setLoadCompleted();
                    mSrl.setRefreshing(false);
                    return;
                }
                Gson mGson = new Gson();
                switch (msg.what) {
                    case OK_MANUALNAME:
                        try {
                            // A parse failure lands in the catch, which stops the indicators but
                            // leaves the current list unchanged.
                            ManualDetailJson mManualDetailJson = mGson.fromJson(msg.obj.toString(), ManualDetailJson.class);
                            if (!mManualDetailJson.getSuccess()) {
                                mLvRecently.setAdapter(null);
                                closeDialog();
                                ToastUtil.showToast(Activity_repository_demo.this, "暂无数据");
                                mSrl.setRefreshing(false);
                                return;
                            }
                            // Search results replace the list wholesale and set mShowingSearch;
                            // mPage is not touched, so a later refresh still starts from page 1.
                            mManualDetails = mManualDetailJson.getRows();
                            mMyAdapterofRepository = new MyAdapterofRepository(mManualDetails);
                            mLvRecently.setAdapter(mMyAdapterofRepository);
                            mShowingSearch = true;
                            closeDialog();
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        } catch (Exception e) {
                            closeDialog();
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                            e.printStackTrace();
                        }
                        break;
                    case OK_REPOSITORY:
                        try {
                            ManualDetailJson mManualDetailJson = mGson.fromJson(msg.obj.toString(), ManualDetailJson.class);
                            //请求失败或没有更多数据时结束加载
                            if (!mManualDetailJson.getSuccess() || mManualDetailJson.getRows().size() == 0) {
                                closeDialog();
                                mSrl.setRefreshing(false);
                                if (mManualDetails.size()>0){
                                    ToastUtil.showToast(Activity_repository_demo.this,"所有内容均已加载完毕!");
                                    mLvRecently.setLoadCompleted();
                                }else {
                                    ToastUtil.showToast(Activity_repository_demo.this,"暂无数据!");
                                    mLvRecently.setLoadCompleted();
                                }
                                return;
                            }
                            // Example: after the first page mPage is 2, load-more sends page 2,
                            // its rows are appended and mPage becomes 3. mPage advances only here
                            // and below, so a failed page is requested again next time.
                            if (mPage != 1) {
                                mPage++;
                                mManualDetails.addAll(mManualDetailJson.getRows());
                                // The adapter holds this same list object, so notifyDataSetChanged
                                // is enough to show the appended rows.
                                mMyAdapterofRepository.notifyDataSetChanged();
                                closeDialog();
                                //此方法在mListView刷新完成后调用，显示加载完毕的提示
                                mLvRecently.setLoadCompleted();
                                mSrl.setRefreshing(false);
                                return;
                            }
                            // Page 1 (first load or refresh) replaces the list, builds a new
                            // adapter and leaves search mode so load-more works again.
                            mPage++;
                            mShowingSearch = false;
                            mManualDetails = mManualDetailJson.getRows();
                            mMyAdapterofRepository = new MyAdapterofRepository(mManualDetails);
                            mLvRecently.setAdapter(mMyAdapterofRepository);
                            //此方法在mListView刷新完成后调用，显示加载完毕的提示
                            mLvRecently.setLoadCompleted();
                            closeDialog();mSrl.setRefreshing(false);

                        } catch (Exception e) {
                            e.printStackTrace();
                            closeDialog();
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);

                        }
                        break;
                }
            }
        };
        getData();

        //listview的item点击事件


        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An empty size counts as 0; otherwise the text is parsed as a number, and 5 or
                // more adds the Wi-Fi advice. Example: "12.5" gives 12.5, which is at least 5, so
                // the longer prompt is shown.
                final double filesize = TextUtils.isEmpty(mManualDetails.get(position).getFilesize()) ? 0 : Double.parseDouble(mManualDetails.get(position).getFilesize());
                String URLofVideo = mManualDetails.get(position).getManualname();
                // Only a type name equal to this literal gets the watch wording; every other type
                // gets the download wording.
                if (mManualDetails.get(position).getManualname().equals("视频")){
                    //自定义对话框
                    final SelfDialog selfDialog = new SelfDialog(Activity_repository_demo.this, true);
                    selfDialog.setVisibilit(true);
                    if (filesize >= 5){
                        selfDialog.setmTvchange("当前文件大于5M,建议在WiFi条件下进行观看!" +
                                "\n\t\t是否现在观看?");
                    } else {
                        selfDialog.setmTvchange("是否现在观看?");                }
                    selfDialog.setYesOnclickListener("现在", new SelfDialog.onYesOnclickListener() {

                        @Override
                        public void onYesClick() {
                            // Returns the window to full opacity after the 0.4 set when the dialog
                            // opened, then dismisses it.
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1.0f;  //0.0-1.0
                            getWindow().setAttributes(lp);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            selfDialog.dismiss();
                        }

                    });

                    selfDialog.setNoOnclickListener("下次", new SelfDialog.onNoOnclickListener() {

                        @Override
                        public void onNoClick() {
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1.0f;  //0.0-1.0
                            getWindow().setAttributes(lp);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                    // The activity window is dimmed to 0.4 while the dialog is up;
                    // setCancelable(false) means only the two buttons close it, and both restore
                    // the alpha.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.4f;  //0.0-1.0
                    getWindow().setAttributes(lp);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    selfDialog.setCancelable(false);
                } else {
                    final SelfDialog selfDialog = new SelfDialog(Activity_repository_demo.this, true);
                    selfDialog.setVisibilit(true);
                    if (filesize >= 5){
                        selfDialog.setmTvchange("当前文件大于5M,建议在WiFi条件下进行下载!" +
                                "\n\t\t是否现在下载?");
                    } else {
                        selfDialog.setmTvchange("是否现在下载?");                }
                    selfDialog.setYesOnclickListener("现在", new SelfDialog.onYesOnclickListener() {

                        @Override
                        public void onYesClick() {
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1.0f;  //0.0-1.0
                            getWindow().setAttributes(lp);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            selfDialog.dismiss();

                        }
                    });

                    selfDialog.setNoOnclickListener("下次", new SelfDialog.onNoOnclickListener() {

                        @Override
                        public void onNoClick() {
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1.0f;  //0.0-1.0
                            getWindow().setAttributes(lp);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.4f;  //0.0-1.0
                    getWindow().setAttributes(lp);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    selfDialog.setCancelable(false);
                }

            }
        });
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                // While search results are listed no request is made, but setLoadCompleted is
                // still needed to reset the list's load-more state.
                if (mShowingSearch) {
                    mLvRecently.setLoadCompleted();
                    return;
                }
                getData();

            }
        });

        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright,
                        android.R.color.holo_red_light, android.R.color.holo_green_light,
                        android.R.color.holo_orange_light);
                // Resetting to 1 makes the handler replace the list, which also leaves search
                // mode.
                mPage = 1;
                getData();
            }
        });



    }


    /**
     * Blocking call, so it must run off the main thread. The page number goes as the form field
     * "page" and the cache key is shared by all pages. A successful body is handed to mHandler as
     * an OK_REPOSITORY message; any other status closes the body and throws, which getData
     * catches.
     */
    private void RequestToRepository(String url, String page) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("Repository")
                .params("page", page)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String responseData = response.body().string();
            mHandler.obtainMessage(OK_REPOSITORY, responseData).sendToTarget();

        } else {
            response.body().close();
            throw new IOException("HTTP " + response.code());
        }
    }

    /**
     * Blocking search request with the query as the form field "key"; success posts the body as
     * OK_MANUALNAME. On a failed status it only closes the body and the dialog, and posts nothing
     * to the handler.
     */
    private void RequestToManualName(String url, String key) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("manualname")
                .params("key", key)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String responseData = response.body().string();
            mHandler.obtainMessage(OK_MANUALNAME, responseData).sendToTarget();

        } else {
            response.body().close();
            closeDialog();
        }
    }


    /**
     * Shows the loading dialog on the calling thread, then checks connectivity and requests page
     * mPage on a new thread. Network failures reset the refresh spinner and list footer through
     * mHandler.post so the views are touched on the main thread.
     */
    private void getData() {
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_repository_demo.this)) {
                    closeDialog();
                    ToastUtil.showToast(Activity_repository_demo.this, "网络断开连接!");
                    return;
                }
                try {
                    // mPage is read when the thread runs and sent as decimal text, e.g. 2 becomes
                    // "2".
                    RequestToRepository("https://knowledge.example/AjaxApp/GetKnowledge.cspx", "" + mPage);
                } catch (IOException e) {
                    e.printStackTrace();
                    closeDialog();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mSrl.setRefreshing(false);
                            mLvRecently.setLoadCompleted();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Single click target for all five views wired by the binder; the view id chooses the action.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.iv_search_pic:
            case R.id.ll_search_pic:
                // An empty query reloads the full list from page 1; otherwise the search runs on
                // its own thread without opening the loading dialog.
                if (TextUtils.isEmpty(mEtSearch.getText().toString())){
                    //等于空字符串 则查询所有内容
                    mPage = 1;
                    getData();

                } else {
                    //不为空进行筛选查询
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                RequestToManualName("https://knowledge.example/AjaxApp/GetKnowledge.cspx", mEtSearch.getText().toString());
                            } catch (IOException e) {
                                e.printStackTrace();

                            }
                        }
                    }).start();
                }
                break;
            // Empties the search field and hides the clear icon itself.
            case R.id.et_search_clear:
                mEtSearch.setText("");
                mEtSearchClear.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Null or empty text becomes the placeholder shown in list rows.
     */
    private String getTextIsEmpty(String text) {
        return TextUtils.isEmpty(text) ? "暂无数据" : text;
    }

    private void initDialog() {
        if (mMySelfDialog == null) {
            mMySelfDialog = new MySelfDialog(this);
        }
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    private void closeDialog() {
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }


    }


    /**
     * Unselected style: normal text color with a 1-pixel hint-colored underline.
     */
    private void setNoSelected(TextView text, TextView line) {
        text.setTextColor(getResources().getColor(R.color.TextColor));
        line.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        line.setHeight(1);
    }

    /**
     * Selected style: title color for both the text and a 2-pixel underline.
     */
    private void setSelected(TextView text, TextView line) {
        text.setTextColor(getResources().getColor(R.color.TitlebackColor));
        line.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        line.setHeight(2);
    }

    /**
     * Caches the row's child views in the row's tag so recycled rows skip the lookups.
     */
    private class ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_type;
        TextView tv_size;
        TextView tv_plname;
        LinearLayout ll_plname;
    }

    /**
     * Keeps a reference to the given list rather than a copy, which is why appending to
     * mManualDetails shows up after notifyDataSetChanged.
     */
    public class MyAdapterofRepository extends BaseAdapter {

        private final ArrayList<ManualDetail> list;

        public MyAdapterofRepository(ArrayList<ManualDetail> mCompanyNews) {
            this.list = mCompanyNews;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row position doubles as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            final View view;
            // A null convertView means no recycled row is available, so one is inflated and its
            // holder is stored as the tag; otherwise the holder is read back from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                view = View.inflate(Activity_repository_demo.this, R.layout.repository_list_items_demo, null);
                holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
                holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                holder.tv_type = (TextView) view.findViewById(R.id.tv_type);
                holder.tv_size = (TextView) view.findViewById(R.id.tv_size);
                holder.tv_plname = (TextView) view.findViewById(R.id.tv_plname);
                holder.ll_plname = (LinearLayout) view.findViewById(R.id.ll_plname);


                view.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                view = convertView;
            }
            ManualDetail companyNewsList = list.get(position);
            if (companyNewsList != null) {
                // An empty value hides the whole row section for it, and the section is shown
                // again when the row is reused for an item that has one.
                if (TextUtils.isEmpty(companyNewsList.getPlname())) {
                    holder.ll_plname.setVisibility(View.GONE);
                } else {
                    holder.ll_plname.setVisibility(View.VISIBLE);
                    holder.tv_plname.setText(companyNewsList.getPlname());
                }
                holder.tv_title.setText(getTextIsEmpty(companyNewsList.getTitle()));
                holder.tv_type.setText(getTextIsEmpty(companyNewsList.getManualname()));
                // An empty size gives the placeholder followed by a tab and "MB"; "3.2" gives
                // "3.2\tMB".
                holder.tv_size.setText(getTextIsEmpty(companyNewsList.getFilesize()) + "\tMB");
                // Only the text before the first space is shown, so a date-time value appears as
                // its date part; an empty value gets the placeholder.
                if (!TextUtils.isEmpty(companyNewsList.getUpdatetime())){
                    String[] public_date_split = companyNewsList.getUpdatetime()
                            .split(" ");
                    holder.tv_time.setText(public_date_split[0]);

                }else
                holder.tv_time.setText(getTextIsEmpty(companyNewsList.getUpdatetime()));




            }

            return view;
        }

    }
}
