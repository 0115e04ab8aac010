/*
 * Lists training material in a paged, refreshable list filled from a remote service. getData and
 * the search action each start a worker thread that posts a form request synchronously and sends
 * the response text to mHandler. mHandler runs on the main thread and parses that text with Gson
 * into ManualDetailJson rows. The handler either replaces the list and adapter (first page or
 * search) or appends to the list the adapter already holds. mPage tracks the next page to request,
 * and one progress dialog is shown before requests and closed when a reply or failure is handled.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.example.hmm.iaskmev2.bean_askme.ManualDetail;
import com.example.hmm.iaskmev2.bean_askme.ManualDetailJson;
import com.example.hmm.iaskmev2.bean_askme.ManualName;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_repository extends AppCompatActivity {
    /**
     * Message what codes: OK_MANUALNAME marks a search reply, OK_REPOSITORY a page of the full
     * list.
     */
    private static final int OK_MANUALNAME = 1;
    private static final int OK_REPOSITORY = 2;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    EditText mEtSearch;
    ImageView mEtSearchClear;
    ImageView mIvSearchPic;
    LoadMoreListView mLvRecently;
    SwipeRefreshLayout mSrl;
    LinearLayout mLlSearchPic;
    TextView mPName;
    Handler mHandler = null;
    private String typeNo = "";
    private MyAdapterofRepository mMyAdapterofRepository;
    /**
     * Next page number to request; 1 means the next successful reply replaces the list instead of
     * appending.
     */
    private int mPage = 1;
    /**
     * True while search results are listed, so load-more does not append full-list pages to them.
     */
    private boolean mShowingSearch = false;
    /**
     * Must stay the same object the current adapter holds, because appends go into this list and
     * are shown only through notifyDataSetChanged.
     */
    private ArrayList<ManualDetail> mManualDetails;
    private ArrayList<ManualName> mManualNames;
    private MySelfDialog mMySelfDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repository_askme);
        ButterKnife.bind(this);
        // Starts empty so the size check on an empty first reply has a list to test.
        mManualDetails = new ArrayList<>();
        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("培训资料");
        initDialog();
        // The no-argument Handler binds to the looper of the thread running initUI. handleMessage
        // therefore runs on the main thread even though messages are sent from worker threads.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // msg.obj is the response body String, so a body reading false is treated as no
                // data: the list is cleared and no parsing is tried.
                if (msg.obj.equals(false) || msg.obj.toString().equals("false")) {
                    mLvRecently.setAdapter(null);
                    closeDialog();
                    ToastUtil.showToast(Activity_repository.this, "暂无数据");
                    return;
                }
                Gson gson = new Gson();
                switch (msg.what) {
                    case OK_REPOSITORY:
                        try {
                            ManualDetailJson manualDetailJson = gson.fromJson(msg.obj.toString(), ManualDetailJson.class);
                            // Success with at least one row: mPage != 1 means load-more, so rows
                            // are appended; otherwise the reply replaces everything. Either way
                            // mPage advances. For example, refresh sets 1, page 1 replaces the
                            // list and mPage moves to 2; the next load-more requests 2, appends
                            // and moves to 3.
                            if (manualDetailJson.getSuccess() && manualDetailJson.getRows().size() != 0) {
                                if (mPage != 1) {
                                    mPage++;
                                    mManualDetails.addAll(manualDetailJson.getRows());
                                    mMyAdapterofRepository.notifyDataSetChanged();
                                    closeDialog();
                                    mLvRecently.setLoadCompleted();
                                    mSrl.setRefreshing(false);
                                } else {
                                    mPage++;
                                    mShowingSearch = false;
                                    // The first page ends search mode and takes the parsed row
                                    // list as mManualDetails, so a new adapter must wrap it.
                                    mManualDetails = manualDetailJson.getRows();
                                    mMyAdapterofRepository = new MyAdapterofRepository(mManualDetails);
                                    mLvRecently.setAdapter(mMyAdapterofRepository);
                                    mLvRecently.setLoadCompleted();
                                    closeDialog();
                                    mSrl.setRefreshing(false);
                                }
                            } else {
                                // A failed or empty page leaves mPage unchanged, so the next
                                // load-more asks for the same page again. The toast differs by
                                // whether anything is already listed.
                                closeDialog();
                                mSrl.setRefreshing(false);
                                if (mManualDetails.size() > 0) {
                                    ToastUtil.showToast(Activity_repository.this, "所有内容均已加载完毕!");
                                    mLvRecently.setLoadCompleted();
                                } else {
                                    ToastUtil.showToast(Activity_repository.this, "暂无数据!");
                                    mLvRecently.setLoadCompleted();
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            // Unparseable text keeps the current list and only resets the dialog,
                            // load-more and refresh states.
                            e.printStackTrace();
                            closeDialog();
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        }
                        break;
                    case OK_MANUALNAME:
                        try {
                            ManualDetailJson manualDetailJson = gson.fromJson(msg.obj.toString(), ManualDetailJson.class);
                            // A search reply is used whole, with no paging; success with zero rows
                            // still installs an empty adapter.
                            if (!manualDetailJson.getSuccess()) {
                                mLvRecently.setAdapter(null);
                                closeDialog();
                                ToastUtil.showToast(Activity_repository.this, "暂无数据");
                                mSrl.setRefreshing(false);
                                return;
                            }
                            mManualDetails = manualDetailJson.getRows();
                            mMyAdapterofRepository = new MyAdapterofRepository(mManualDetails);
                            mLvRecently.setAdapter(mMyAdapterofRepository);
                            // From here load-more is disabled until a full-list first page arrives
                            // again.
                            mShowingSearch = true;
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        closeDialog();
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        break;
                }
            }
        };
        getData();
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mManualDetails, the list the adapter shows. Entries with an
                // empty size return before the size is parsed as a double.
                if (TextUtils.isEmpty(mManualDetails.get(position).getFilesize())) {
                    return;
                }
                Double filsize = Double.parseDouble(mManualDetails.get(position).getFilesize());
                String name = mManualDetails.get(position).getManualname();
            }
        });
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                // While search results are shown, the load-more footer is completed without a
                // request.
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
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_orange_light);//设置颜色变化
                // Refresh restarts paging, so the page 1 reply replaces the list and also ends
                // search mode.
                mPage = 1;
                getData();
            }
        });
    }

    /**
     * POST
     * 获取知识库配置数据
     */
    private void RequestToRepository(String request_url, String page) throws IOException {

        // execute performs the request synchronously, so this must run off the main thread;
        // getData calls it from a worker.
        Response s = OkHttpUtils
                .post(request_url)
                .tag(this)
                .cacheKey("Repository")
                .params("page", page)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // Only a successful body is sent to the handler, as a String. Any other status closes the
        // response and throws an IOException carrying the status code, which getData catches.
        if (s.isSuccessful()) {
            String result = s.body().string();
            mHandler.obtainMessage(OK_REPOSITORY, result).sendToTarget();
        } else {
            s.close();
            throw new IOException("HTTP " + s.code());
        }
    }

    /**
     * POST
     * 获取知识库配置数据
     */
    private void RequestToManualName(String request_url, String key) throws IOException {

        // Sends the search text as key to the same address. The reply is tagged OK_MANUALNAME so
        // the handler replaces the list rather than paging it.
        Response s = OkHttpUtils
                .post(request_url)
                .tag(this)
                .cacheKey("manualname")
                .params("key", key)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // A non-success status closes the response and the dialog without posting a message, so
        // the list keeps its current rows.
        if (s.isSuccessful()) {
            String result = s.body().string();
            mHandler.obtainMessage(OK_MANUALNAME, result).sendToTarget();
        } else {
            s.close();
            closeDialog();
        }
    }

    /**
     * 请求培训资料
     */
    private void getData() {
        // The dialog is shown on the calling thread before the worker starts; the handler or the
        // failure paths below close it.
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (NetWorkUtil.isNetworkConnected(Activity_repository.this)) {
                    try {
                        // mPage is read when the worker runs and sent as text, e.g. page 2 becomes
                        // "2".
                        RequestToRepository("https://knowledge.example/AjaxApp/GetKnowledge.cspx", mPage + "");
                    } catch (IOException e) {
                        // After an IOException the handler gets no message, so the list stays as
                        // it was; the refresh and load-more states are reset on the main thread.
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
                } else {
                    closeDialog();
                    ToastUtil.showToast(Activity_repository.this, "网络断开连接!");
                }
            }
        }).start();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_pic:
            case R.id.ll_search_pic:
                // Non-empty search text runs a keyword search on a worker thread; empty text
                // reloads the full list from page 1.
                if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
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
                } else {
                    mPage = 1;
                    getData();
                }
                break;
            case R.id.et_search_clear:
                // Clearing the text does not reload the list; tapping search with the empty field
                // does that.
                mEtSearch.setText("");
                mEtSearchClear.setVisibility(View.GONE);
                break;
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
        }
    }

    /**
     * 根据条件判断TextView的显示
     */
    private String getTextIsEmpty(String text) {
        // Substitutes the no-data text for null or empty values; getView uses it for each shown
        // field.
        return TextUtils.isEmpty(text) ? "暂无数据" : text;
    }

    /**
     * 防止NullpointException
     */
    private void initDialog() {
        // Repeated calls show the same dialog again instead of creating new ones.
        if (mMySelfDialog == null) {
            mMySelfDialog = new MySelfDialog(this);
        }
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    /**
     * 关闭Dialog
     */
    private void closeDialog() {
        if (mMySelfDialog != null) {
            // Closing before the dialog exists does nothing.
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    /**
     * 根据需要设置未选中textview
     */
    private void setNoSelected(TextView mTvSortbyname, TextView mLineName) {
        // Unselected style: text colour on the label and a 1-pixel underline in the hint colour.
        mTvSortbyname.setTextColor(getResources().getColor(R.color.TextColor));
        mLineName.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mLineName.setHeight(1);
    }

    /**
     * 根据需要设置选中textview
     */
    private void setSelected(TextView mTvSortbyname, TextView mLineName) {
        // Selected style: the title colour on both label and underline, with the line grown to 2
        // pixels.
        mTvSortbyname.setTextColor(getResources().getColor(R.color.TitlebackColor));
        mLineName.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        mLineName.setHeight(2);
    }

    /**
     * Holds a row's child views in the row's tag, so a recycled row skips the findViewById
     * lookups.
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
     * ListView的Adapter数据适配器
     */
    public class MyAdapterofRepository extends BaseAdapter {
        /**
         * Keeps the caller's list by reference, so rows later appended to that list appear after
         * notifyDataSetChanged.
         */
        private final ArrayList<ManualDetail> list;

        public MyAdapterofRepository(ArrayList<ManualDetail> companyNewsArrayList) {
            list = companyNewsArrayList;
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
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder vh = null;
            // A null convertView means a new row is inflated and its holder stored as the tag.
            // Otherwise the recycled row's holder is reused and its views are set again below.
            if (convertView == null) {
                vh = new ViewHolder();
                convertView = View.inflate(Activity_repository.this, R.layout.repository_list_items_demo, null);
                vh.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                vh.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                vh.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
                vh.tv_size = (TextView) convertView.findViewById(R.id.tv_size);
                vh.tv_plname = (TextView) convertView.findViewById(R.id.tv_plname);
                vh.ll_plname = (LinearLayout) convertView.findViewById(R.id.ll_plname);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }

            ManualDetail mm = list.get(position);
            if (mm != null) {
                // The plname row is hidden when empty and made visible otherwise, since a recycled
                // row may still carry the hidden state.
                if (TextUtils.isEmpty(mm.getPlname())) {
                    vh.ll_plname.setVisibility(View.GONE);
                } else {
                    vh.ll_plname.setVisibility(View.VISIBLE);
                    vh.tv_plname.setText(mm.getPlname());
                }
                vh.tv_title.setText(getTextIsEmpty(mm.getTitle()));
                vh.tv_type.setText(getTextIsEmpty(mm.getManualname()));
                // The unit is always appended, e.g. "1.5" shows as 1.5, a tab and MB; an empty
                // size shows the no-data text plus the unit.
                vh.tv_size.setText(getTextIsEmpty(mm.getFilesize()) + "\t" + "MB");
                if (!TextUtils.isEmpty(mm.getUpdatetime())) {
                    // Only the part before the first space is shown, e.g. a value "a b" shows as
                    // a.
                    String[] date = mm.getUpdatetime().split(" ");
                    vh.tv_time.setText(date[0]);
                } else {
                    vh.tv_time.setText(getTextIsEmpty(mm.getUpdatetime()));
                }
            }
            return convertView;
        }
    }
}
