/*
 * Shows a paged list of OA news items with pull-to-refresh and load-more, and opens a tapped item
 * in Activity_web. When the view is created, the first page is shown from a JSON file saved in app
 * storage; if that file can't be opened, the page is fetched from the server instead. Fetches run
 * on worker threads and send the raw response body to mHandler. The handler parses it and either
 * replaces the list, when PageNum is 1, or appends to it, then advances PageNum. PageNum is shared
 * state: refresh resets it to 1, each accepted page increments it, and load-more requests whatever
 * page it holds.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.activity_askme.Activity_web;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.bean_askme.GetOANews;
import com.example.hmm.iaskmev2.bean_askme.GetOANewsJson;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import okhttp3.Response;

/**
 * OA新闻
 */
public class fragment_home_tongzhi extends Fragment {

    /**
     * Set by the view binder in onCreateView and set back to null on unbind; mHandler checks it
     * before touching any view.
     */
    LoadMoreListView mLvRecently;
    SwipeRefreshLayout mSrl;
    /**
     * Next page to send as the page parameter. A value of 1 means the next accepted response
     * replaces the list instead of appending to it.
     */
    private int PageNum = 1;
    LinearLayout mLlShow;
    private MySelfDialog mMySelfDialog;
    private static final int OK_OANEWS = 1;
    /**
     * Rows backing the adapter. MyAdapterofOA holds this same list, so addAll here followed by
     * notifyDataSetChanged shows the appended rows.
     */
    private ArrayList<GetOANews> mGetOANewses;
    private MyAdapterofOA mMyAdapterofOA1;
    private String typeNo = "11";


    private String mUsername_cos;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host activity to be MainActivity_fragment_demo_view; any other
        // host throws ClassCastException here.
        MainActivity_fragment_demo_view mainActivity_fragment_demo_view = (MainActivity_fragment_demo_view) activity;
        mUsername_cos = mainActivity_fragment_demo_view.getUsername_cos();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_fragment, container, false);
        // Fills mLvRecently, mSrl and mLlShow; initUI runs afterwards in onViewCreated and needs
        // them non-null.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);//解除绑定
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();//初始化Ui

    }

    /**
     * 初始化Ui
     */
    private void initUI() {
        // getUserInfo may raise PageNum to 2 when the saved first page loads, so the reset must
        // come before that call.
        PageNum = 1;
        getUserInfo (getContext());
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // Item links are relative, so the host is prefixed to form the URL that
                // Activity_web loads. The position indexes mGetOANewses directly, which matches
                // the rows shown because the adapter wraps that same list.
                String path = "https://oa.example" + mGetOANewses.get(position).getLink();
                String text = mGetOANewses.get(position).getOverview();
                String title = mGetOANewses.get(position).getCategory();
                String time = mGetOANewses.get(position).getDate();
                Intent intent = new Intent(getContext(), Activity_web.class);
                intent.putExtra("url", path);
                intent.putExtra("category", "home");
                intent.putExtra("text", text );
                intent.putExtra("title", title);
                intent.putExtra("time", time);
                intent.putExtra("typeNo", typeNo);
                getContext().startActivity(intent);
            }
        });
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                    // The request blocks, so it runs on a new thread. PageNum is read when the
                    // request is built; for example, it is 3 after pages 1 and 2 were accepted.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //请求网络数据，异步加载 OA新闻。
                            try {
                                RequestToOANews("https://oa.example/AjaxOA/GetDoc.cspx", "" + PageNum);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Only an IOException reaches here. Posting through mHandler moves
                                // the loading-indicator reset onto the handler's thread.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeDialog();
                                        if (mLvRecently != null) mLvRecently.setLoadCompleted();
                                    }
                                });
                            }
                        }
                    }).start();
                }

        });

        //下拉刷新功能
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //设置进度条的颜色变化
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_red_light,
                        android.R.color.holo_green_light, android.R.color.holo_orange_light);
                // Resetting to 1 makes the next response replace the list rather than append to
                // it, and also rewrite the saved file.
                PageNum = 1;
                getData();
            }
        });
    }

    private void getData() {
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Checked before the request so that an offline refresh stops the spinner.
                // runOnUiThread is needed because views can't be touched from this worker thread.
                if (!NetWorkUtil.isNetworkConnected(getContext())) {
                    getActivity().
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                    if (mSrl != null) mSrl.setRefreshing(false);
                                    ToastUtil.showToast(getContext(), "网络断开连接!");
                                }
                            });
                    return;
                }
                    try {
                        //请求网络数据，异步加载 OA新闻。
                        RequestToOANews("https://oa.example/AjaxOA/GetDoc.cspx", "" + PageNum);
                    } catch (IOException e) {
                        e.printStackTrace();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                                if (mSrl != null) mSrl.setRefreshing(false);
                            }
                        });

                    }
            }
        }).start();
    }


    /**
     * Created without a Looper argument, so it delivers on the thread that constructs the
     * fragment. RequestToOANews sends OK_OANEWS here with the response body as msg.obj.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            // A null mLvRecently means the view has been unbound, so a late response is dropped.
            if (msg.what == OK_OANEWS && mLvRecently != null) {
                try {

                    // Concatenating with an empty string turns a null obj into the text "null",
                    // not into an empty string.
                    final String cur = msg.obj + "";
                    // An empty body or the literal "false" is treated as end of data. The toast
                    // says everything is loaded if rows are already shown, or that there is no
                    // data otherwise.
                    if (TextUtils.isEmpty(cur) || msg.obj.toString().equals("false")) {
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        getActivity().
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeDialog();
                                    }
                                });
                        if (mGetOANewses != null && mGetOANewses.size() > 0) {
                            ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);

                        } else {
                            ToastUtil.showToast(getContext(), "暂无数据!");
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);

                        }
                        return;
                    }
                    Gson gson = new Gson();
                    GetOANewsJson json = gson.fromJson(msg.obj.toString(), GetOANewsJson.class);
                    // A false success flag or an empty rows array also ends loading. If no list
                    // has ever been set, it returns without showing a toast.
                    if (!json.getSuccess() || json.getRows().size() == 0) {
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        getActivity().
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeDialog();
                                    }
                                });
                        if (mGetOANewses == null) {
                            return;
                        }
                        if (mGetOANewses.size() > 0) {
                            ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                            mLvRecently.setLoadCompleted();
                        } else {
                            ToastUtil.showToast(getContext(), "暂无数据!");
                            mLvRecently.setLoadCompleted();
                        }

                        return;
                    }

                    // PageNum != 1 means a load-more response, so rows are appended. For example,
                    // after the cached first page PageNum is 2, so page 2 is appended and PageNum
                    // becomes 3.
                    if (PageNum != 1) {
                        PageNum++;
                        mGetOANewses.addAll(json.getRows());
                        mMyAdapterofOA1.notifyDataSetChanged();
                        getActivity().
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeDialog();
                                    }
                                });
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                    } else {
                        // First page: the list and adapter are rebuilt from scratch, and the raw
                        // JSON is saved so the next view creation can show it before any request.
                        PageNum++;
                        mGetOANewses = json.getRows();
                        mMyAdapterofOA1 = new MyAdapterofOA(mGetOANewses);
                        mLvRecently.setAdapter(mMyAdapterofOA1);
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        getActivity().
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeDialog();
                                    }
                                });
                        try {
                            saveToRom(getContext(),msg.obj.toString());
                        } catch (Exception e) {
                            // A write failure is only logged; the list is already on screen.
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    // Any parse or view error, such as malformed JSON, ends up here and still
                    // stops both loading indicators.
                    closeDialog();
                    mLvRecently.setLoadCompleted();
                    mSrl.setRefreshing(false);
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Replaces each "<br/>" with a space and returns the placeholder text for null or empty input;
     * for example, "a<br/>b" becomes "a b".
     */
    private String getTextIsEmpty(String text) {
        if (!TextUtils.isEmpty(text)) {
            if (text.contains("<br/>")) {
                text = text.replace("<br/>", " ");
            }
        }
        if (TextUtils.isEmpty(text)) {
            return "暂无数据";
        } else {
            return text;
        }
    }

    /**
     * 请求网络获取oa新闻
     *
     * @param url
     * @param page
     * @throws IOException
     */
    private void RequestToOANews(String url, String page) throws IOException {

        // This method runs on worker threads, so the toast and dialog call go through
        // runOnUiThread.
        if (!NetWorkUtil.isNetworkConnected(getContext())) {
            getActivity().
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(getContext(), "网络断开连接!");
                        }
                    });
            return;
        }
        // Each page has its own cache key, "oanews_" followed by the page.
        Response response = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("oanews_" + page)
                .params("page", page)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // The blocking execute() above is why every caller runs off the main thread, where Android
        // rejects network calls. Only a successful body is forwarded to mHandler; otherwise the
        // body is closed to release the connection.
        if (response.isSuccessful()) {
            String json = response.body().string();
            mHandler.obtainMessage(OK_OANEWS, json).sendToTarget();
        } else {
            response.body().close();
            getActivity().
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                        }
                    });
        }

    }

    private void saveToRom(Context context,String data) throws Exception {
        // Overwrites the file with the whole response body in the platform default charset;
        // getUserInfo reads it back on the next view creation.
        File file = new File(context.getFilesDir(), "tongzhi.txt");
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(data.getBytes());
        fos.flush();
        fos.close();
    }

    private void getUserInfo(Context context) {
        // Loads the first page saved by saveToRom into the list; if the file can't be opened or
        // parsed, it requests page 1 from the server instead.
        File file = new File(context.getFilesDir(), "tongzhi.txt");
        try {
            FileInputStream fos = new FileInputStream(file);
            BufferedReader aBuffer = new BufferedReader(new InputStreamReader(fos));
            String result;
            try {
                // Only the first line is read, so this relies on the saved JSON being a single
                // line.
                result = aBuffer.readLine();
            } finally {
                aBuffer.close();
            }
            Gson gson = new Gson();
            GetOANewsJson json = gson.fromJson(result, GetOANewsJson.class);
            // Moving PageNum to 2 makes the first load-more request ask for page 2, since page 1
            // is already shown from the file.
            PageNum++;
            mGetOANewses = json.getRows();
            mMyAdapterofOA1 = new MyAdapterofOA(mGetOANewses);
            mLvRecently.setAdapter(mMyAdapterofOA1);
        } catch (Exception e) {
            // When the file is missing, PageNum is still 1 here, so the handler treats the
            // response as a first page and saves it.
            e.printStackTrace();
            initDialog();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        //请求网络数据，异步加载 OA新闻。
                        RequestToOANews("https://oa.example/AjaxOA/GetDoc.cspx", "1");
                    } catch (IOException e) {
                        e.printStackTrace();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });
                    }
                }
            }).start();
        }
    }

    /**
     * Keeps the given list itself, assigned without copying, so changes made to mGetOANewses show
     * up after notifyDataSetChanged.
     */
    public class MyAdapterofOA extends BaseAdapter {
        private final ArrayList<GetOANews> list;

        public MyAdapterofOA(ArrayList<GetOANews> companyNewsArrayList) {
            list = companyNewsArrayList;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the item id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Recycled rows keep their ViewHolder in the view tag, so findViewById runs only when
            // a row is first inflated.
            if (view == null) {
                holder = new ViewHolder();
                view = View.inflate(getContext(), R.layout.list_item_card_main_oa, null);
                holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
                holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                holder.tv_text = (TextView) view.findViewById(R.id.tv_text);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            GetOANews oaNews = list.get(i);
            // The category serves as the row title, followed by a colon.
            holder.tv_title.setText(oaNews.getCategory() + " : ");
            holder.tv_time.setText(oaNews.getDate());
            holder.tv_text.setText(oaNews.getOverview());
            return view;
        }
    }

    private void closeDialog() {
    }

    private void initDialog() {
    }

    /**
     * Caches the three TextViews of one row so that recycled rows skip the view lookups.
     */
    private class ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_text;
    }

}
