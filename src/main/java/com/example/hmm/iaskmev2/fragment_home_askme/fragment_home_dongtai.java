/*
 * Shows a paged list of articles fetched from a news endpoint, with pull-to-refresh, load-more,
 * and a tap that opens the article in a web activity. When the view is created, it first tries to
 * fill the list from a cached first page in internal storage and falls back to a network fetch.
 * Fetches run on plain threads through RequestToNews, which hands the raw JSON body to mHandler.
 * The handler parses it, then either replaces the list (PageNum 0) or appends to it, and advances
 * PageNum. PageNum is the shared cursor: refresh resets it to 0, each successful parse increments
 * it, and each request uses its current value as the page in the URL.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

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
import com.example.hmm.iaskmev2.bean_askme.ArrayOfArticleLiteDTOJson;
import com.example.hmm.iaskmev2.bean_askme.ArticleLite;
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

public class fragment_home_dongtai extends Fragment {

    LoadMoreListView mLvRecently;
    SwipeRefreshLayout mSrl;
    LinearLayout mLlShow;

    private Context mContext;
    /**
     * Besides naming the next page to request, a value of 0 selects the replace-list branch in
     * mHandler and any other value selects the append branch.
     */
    private int PageNum = 0;//分页加载的页数对应
    private String typeNo = "1";//传给详情页的类型编号

    /**
     * Mutated only in mHandler and getUserInfo.
     */
    private ArrayList<ArticleLite> mCompanyNewsArrayList=new ArrayList<>();//新建一个存储公司动态的Arraylist
    private static final int OK_NEWS = 1;//News数据请求成功

    private MySelfDialog mMySelfDialog;//用于在页面空白时显示加载

    private MyAdapterofLast mYAdapterofLast;//动态数据信息加载

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_fragment, container, false);
        // Fills mLvRecently, mSrl and mLlShow through the generated binder; initUI, called from
        // onViewCreated, depends on them being set.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the views are null; runOnUi and mHandler check mLvRecently so that late work
        // is skipped.
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Captured here because the worker threads use it for network checks and toasts.
        mContext = getContext();
        initUI();
    }

    private void initUI() {
        // Starting at 0 means that, if no cache is found, the fallback fetch takes the replace
        // branch; a cache hit bumps it to 1.
        PageNum = 0;
        getUserInfo(mContext);
        //条目的点击事件
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes straight into the same list the adapter renders, so the tapped
                // row and the article match.
                String url=mCompanyNewsArrayList.get(position).getLink();
                String text=mCompanyNewsArrayList.get(position).getSummary();
                String title=mCompanyNewsArrayList.get(position).getTitle();
                String time=mCompanyNewsArrayList.get(position).getCTime();

                Intent intent = new Intent(getContext(), Activity_web.class);
                intent.putExtra("url", url);
                intent.putExtra("category", "home");
                intent.putExtra("text",text);
                intent.putExtra("title",title);
                intent.putExtra("time",time);
                intent.putExtra("typeNo",typeNo);
                intent.putExtra("isShow","gone");
                getContext().startActivity(intent);
            }
        });
        //新闻加载更多事件
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                //开启线程请求下一页数据
                new Thread(new Runnable() {

                    public void run() {
                        try {
                            // PageNum is read on this worker thread; mHandler advances it after
                            // each page, so the request asks for the page after the last one
                            // loaded.
                            RequestToNews("http://www.news.example/api/Article/"+PageNum);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Only IOException is handled here; offline and non-success responses
                            // are reset inside RequestToNews itself.
                            runOnUi(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                    mLvRecently.setLoadCompleted();
                                }
                            });
                        }
                    }
                }).start();
            }
        });

        //新闻下拉刷新
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                mSrl.setColorSchemeResources(
                        android.R.color.holo_blue_bright,
                        android.R.color.holo_red_light,
                        android.R.color.holo_green_light,
                        android.R.color.holo_orange_light);
                // Resetting to 0 makes the handler replace the list and rewrite the cache instead
                // of appending.
                PageNum=0;
                getData(typeNo,PageNum+"");
            }
        });

    }

    private void getData(final String typeNo, final String categoryId) {
        // Shown on the calling thread before the worker starts; the worker's outcomes close it
        // again through runOnUi or mHandler.
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {

                // When offline, RequestToNews is not called at all and only the refresh spinner
                // and dialog are reset.
                if (NetWorkUtil.isNetworkConnected(mContext)) {

                    try {
                        RequestToNews("http://www.news.example/api/Article/"+PageNum);
                    } catch (IOException e) {
                        e.printStackTrace();
                        runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                                mSrl.setRefreshing(false);
                            }
                        });
                    }

                } else {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            mSrl.setRefreshing(false);
                            ToastUtil.showToast(getContext(), "网络断开连接!");
                        }
                    });

                }
            }
        }).start();
    }


    /**
     * Turns each <br/> into a space and substitutes a placeholder string for null or empty input,
     * so "a<br/>b" becomes "a b".
     */
    private String getTextIsEmpty(String s) {
        if ((!TextUtils.isEmpty(s)) && (s.contains("<br/>"))) {
            s = s.replace("<br/>", " ");
        }
        return TextUtils.isEmpty(s) ? "暂无数据" : s;
    }

    /**
     * This is a blocking GET, so callers start it from new threads. A successful body is passed
     * unparsed to mHandler as OK_NEWS, and an IOException from execute or from reading the body
     * propagates to the caller.
     */
    private void RequestToNews(final String url) throws IOException {
        if (NetWorkUtil.isNetworkConnected(mContext))
        {
            Response response = OkHttpUtils.get(url)/* 请求方式和请求url */
                    .tag(this)// 请求的 tag, 主要用于取消对应的请求
                    .cacheKey("news_" + url)/* 使用缓存时，设置缓存的 key，建议设置 */
                    .cacheMode(CacheMode.DEFAULT)/* 缓存模式 */
                    .execute();/* 执行请求，返回 Response 对象 */
            if (response.isSuccessful()) {
                // string() consumes the body, so it is read once here and the text is what crosses
                // to the handler.
                String str=response.body().string();
                mHandler.obtainMessage(OK_NEWS,str).sendToTarget();
            } else {
                // On a non-success status no message reaches the handler, so the body is closed
                // and every loading indicator is reset here.
                response.body().close();
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        closeDialog();
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                    }
                });
            }
        }else {
            runOnUi(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    mLvRecently.setLoadCompleted();
                    mSrl.setRefreshing(false);
                    ToastUtil.showToast(mContext, "网络断开连接!");
                }
            });

        }



    }

    /**
     * Built with the no-argument constructor during field initialisation, so it runs on the looper
     * of the thread that constructs the fragment; runOnUi posts through it too.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A response can arrive after the views are unbound; dropping the message then avoids
            // touching null views.
            if (mLvRecently == null) {
                return;
            }
            switch (msg.what) {
                case OK_NEWS:
                    try {
                        ArrayOfArticleLiteDTOJson articleLiteList;
                        Gson gson = new Gson();
                        if (!(msg.obj.toString() == null)) {
                            // The body is a bare JSON array; wrapping it under a content key lets
                            // Gson map it onto ArrayOfArticleLiteDTOJson.
                            articleLiteList = gson.fromJson("{\"content\":" + msg.obj.toString() + "}", ArrayOfArticleLiteDTOJson.class);
                        } else {
                            return;
                        }
                        // A nonzero page means a load-more result, which is appended to what is
                        // already shown.
                        if (!(PageNum == 0)) {
                            //当前页数加1
                            PageNum++;
                            // A page with fewer than 10 items is taken as the last one; for
                            // example, 7 items trigger the all-loaded toast.
                            if (articleLiteList.getContent().size() < 10) {
                                ToastUtil.showToast(mContext, "所有内容均已加载完毕!");
                                //下拉前设置一下状态
                                mLvRecently.setLoadCompleted();
                            }
                            mCompanyNewsArrayList.addAll(articleLiteList.getContent());
                            // Relies on an adapter having been attached by an earlier page-0 or
                            // cache load.
                            mYAdapterofLast.notifyDataSetChanged();
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                }
                            });
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        } else {
                            //页面页数加1
                            PageNum++;
                            // Page 0 rebuilds the list from scratch and attaches a new adapter,
                            // which also covers the first load, when mYAdapterofLast is still
                            // null.
                            mCompanyNewsArrayList.clear();
                            mCompanyNewsArrayList.addAll(articleLiteList.getContent());
                            mYAdapterofLast = new MyAdapterofLast(mCompanyNewsArrayList);
                            mLvRecently.setAdapter(mYAdapterofLast);

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                }
                            });

                            try {
                                // Only this first page is cached, and getUserInfo reloads it on
                                // the next view creation; save errors are swallowed so the list
                                // still displays.
                                saveToRom(mContext, msg.obj.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        }
                    } catch (Exception e) {
                        closeDialog();
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Overwrites dongtai.txt in the app's private files directory with the raw body, encoded in
     * the platform default charset.
     */
    private void saveToRom(Context context, String message) throws Exception {
        //数据存储
        File file = new File(context.getFilesDir(), "dongtai.txt");
        FileOutputStream outputStream = new FileOutputStream(file);
        outputStream.write(message.getBytes());
        outputStream.flush();
        outputStream.close();
    }

    /**
     * Tries the cached first page. Any failure here, such as a missing file, an empty file or bad
     * JSON, falls into the catch, which fetches page PageNum from the network instead.
     */
    private void getUserInfo(Context context) {
        // 获得保存在内部存储上的文件对象
        File file = new File(context.getFilesDir(), "dongtai.txt");
        //如果文件存在 .
        FileInputStream fr = null;
        try {
            fr = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fr));
            // Only the first line is read; it is wrapped as {"content": body}, as the network page is.
            String str = reader.readLine();

            Gson gson = new Gson();
            ArrayOfArticleLiteDTOJson articleLiteList;
            articleLiteList = gson.fromJson("{\"content\":" + str + "}", ArrayOfArticleLiteDTOJson.class);

            // A cache hit counts as page 0 loaded, so the next load-more requests page 1.
            PageNum++;
            mCompanyNewsArrayList.clear();
            mCompanyNewsArrayList.addAll(articleLiteList.getContent());
            mYAdapterofLast = new MyAdapterofLast(mCompanyNewsArrayList);
            mLvRecently.setAdapter(mYAdapterofLast);
        } catch (Exception e) {
            e.printStackTrace();

            initDialog();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // PageNum is normally 0 here, so the response takes the replace branch and
                        // is saved as the new cache.
                        RequestToNews("http://www.news.example/api/Article/" + PageNum);
                    } catch (IOException e) {
                        e.printStackTrace();
                        runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });
                    }
                }
            }).start();
        } finally {
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Keeps the list reference it was given rather than a copy, so changes made in the fragment
     * show after notifyDataSetChanged.
     */
    public class MyAdapterofLast extends BaseAdapter {

        private final ArrayList<ArticleLite> list;

        public MyAdapterofLast(ArrayList<ArticleLite> companyNewsArrayList) {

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
            // The position doubles as the id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            ViewHolder holder;

            // Inflates a row only when no recycled view is given; the ViewHolder stored in the tag
            // avoids repeated findViewById calls.
            if (view == null) {
                holder = new ViewHolder();

                view = View.inflate(getContext(), R.layout.list_item_card_main, null);
                holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
                holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                holder.tv_text = (TextView) view.findViewById(R.id.tv_text);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            //数据的绑定
            ArticleLite articleLite = list.get(i);

            if (articleLite != null) {
                holder.tv_title.setText(getTextIsEmpty(articleLite.getTitle()));
                //超过40个字符时截取前39个，后补加"..."
                String re;
                // Summaries over 40 chars are cut to their first 39, and every summary gets "..."
                // appended: a 50-char summary shows 39 chars plus "...", while a 12-char one shows
                // all 12 plus "...".
                if (getTextIsEmpty(articleLite.getSummary()).length() > 40) {
                    re = getTextIsEmpty(articleLite.getSummary()).substring(0, 39);
                } else {
                    re = getTextIsEmpty(articleLite.getSummary());
                }
                holder.tv_text.setText(re + "...");
                holder.tv_time.setText(getTextIsEmpty(articleLite.getCTime()));
            }
            return view;
        }
    }

    private class ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_text;
    }

    private void initDialog() {
        // A single dialog is created lazily and reused across loads.
        if (mMySelfDialog == null) {
            mMySelfDialog = new MySelfDialog(getContext());
        }
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    private void runOnUi(final Runnable r) {
        // Runs on the main thread, and only while the views are still bound.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the posted task runs rather than when it is posted, since the views
                // may be unbound in between.
                if (mLvRecently != null) {
                    r.run();
                }
            }
        });
    }

    private void closeDialog() {
        if (mMySelfDialog != null) {
            // The null check lets failure paths call this even if no dialog was ever shown.
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

}
