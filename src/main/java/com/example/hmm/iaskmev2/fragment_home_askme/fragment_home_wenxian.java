/*
 * Shows a paged list of news items for one type number, filled first from a saved copy of page one
 * and otherwise by POSTing to the news endpoint. Requests block on plain background threads, and
 * each successful body reaches mHandler as an OK_NEWS message; the handler parses it, replaces or
 * extends the list depending on PageNum, and stops the dialog, refresh and load-more indicators.
 * PageNum is the shared cursor: refresh resets it to 1, each accepted page or cache load advances
 * it, and load-more requests whatever page it names. Tapping a row opens a web activity with that
 * item's fields.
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
import com.example.hmm.iaskmev2.bean_askme.CompanyNews;
import com.example.hmm.iaskmev2.bean_askme.CompanyNewsJson;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import okhttp3.Response;

public class fragment_home_wenxian extends Fragment {

    /**
     * Rows currently shown, and null until a page or the cache has loaded. The adapter holds this
     * same list object, so appending to it and notifying the adapter displays later pages.
     */
    private ArrayList<CompanyNews> mCompanyNewsArrayList;
    LoadMoreListView mLvRecently;
    SwipeRefreshLayout mSrl;

    LinearLayout mLlShow;
    private static final int OK_NEWS = 1;

    /**
     * Next page index to request, starting at 1. Example: refresh sets 1, a page with rows is
     * accepted and it becomes 2, so the next load-more posts pageIndex 2.
     */
    private int PageNum = 1;
    private MyAdapterofLast mYAdapterofLast;
    private MySelfDialog mMySelfDialog;
    /**
     * Sent as the typeNo request parameter, used in the cache key, and passed on to the web
     * activity.
     */
    private String typeNo="8";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_fragment, container, false);
        // Fills the view fields through the generated binder. They are null again after
        // onDestroyView unbinds them, and the null checks in the handler and error callbacks
        // depend on that.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, which initUI dereferences.
        initUI();
    }

    private void initUI() {
        // Reset before the cache read, which bumps it to 2 on success so that the first load-more
        // asks for page 2.
        PageNum = 1;

        //先加载缓存的数据
        getUserInfo(getContext());
        //列表点击
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes straight into mCompanyNewsArrayList, so the list must match
                // what the adapter shows. The overview is sent as text, and the title and time are
                // sent separately.
                String link = mCompanyNewsArrayList.get(position).getLink();
                String title = mCompanyNewsArrayList.get(position).getOverview();
                String mtitle = mCompanyNewsArrayList.get(position).getTitle();
                String mTime = mCompanyNewsArrayList.get(position).getTime();
                Intent mIntent = new Intent(getContext(), Activity_web.class);
                mIntent.putExtra("url", link);
                mIntent.putExtra("category","home");
                mIntent.putExtra("text", title);
                mIntent.putExtra("title", mtitle);
                mIntent.putExtra("time", mTime);
                mIntent.putExtra("typeNo",typeNo);
                mIntent.putExtra("isShow", "gone");
                getContext().startActivity(mIntent);
            }
        });
        //上拉加载
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {

                // The request blocks, so it runs off the main thread. Success is delivered through
                // mHandler; only an IOException is handled here, by posting cleanup back through
                // it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Uses PageNum as it stands, which the handler has already advanced
                            // past the last accepted page.
                            RequestToNews( "https://news.example/AjaxNews/Get.cspx",typeNo, PageNum + "");
                        } catch (IOException e) {
                            e.printStackTrace();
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
        //下拉刷新
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Putting the cursor back to 1 makes the handler replace the list instead of
                // appending to it.
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright,
                        android.R.color.holo_red_light, android.R.color.holo_green_light,
                        android.R.color.holo_orange_light);
                PageNum = 1;
                getData(typeNo, PageNum + "");
            }
        });
    }

    /**
     * Shows the loading dialog, then checks connectivity on a worker thread and fetches the given
     * page. Without a network it clears the dialog and the refresh spinner and shows a
     * disconnected toast on the UI thread.
     */
    private void getData(final String typeNo, final String pageNum) {
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(getContext())) {

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            // The view may already be unbound when this runs, hence the null
                            // check.
                            if (mSrl != null) mSrl.setRefreshing(false);
                            ToastUtil.showToast(getContext(),"网络断开连接!");
                        }
                    });
                    return;
                }
                try {
                    RequestToNews( "https://news.example/AjaxNews/Get.cspx",typeNo, pageNum);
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
     * Turns each <br/> into a space and maps null or empty text to the fixed no-data string, so
     * rows never show a blank field.
     */
    private String getTextIsEmpty(String text) {

        if (!TextUtils.isEmpty(text)) {
            if (text.contains("<br/>")) {
                text = text.replace("<br/>", " ");
            }
        }
        return TextUtils.isEmpty(text) ? "暂无数据" : text;
    }

    /**
     * Receives response bodies from RequestToNews and uses PageNum to decide whether the page
     * replaces or extends the list. Messages are ignored once the list view is unbound.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == OK_NEWS && mLvRecently != null) {
                try {
                    Gson gson = new Gson();

                    // An empty body or the literal false counts as no more data. The toast reports
                    // everything loaded if rows already exist, and no data otherwise.
                    if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });

                        if (mCompanyNewsArrayList != null && mCompanyNewsArrayList.size() > 0) {

                            ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        } else {
                            //暂无数据
                            ToastUtil.showToast(getContext(), "暂无数据!");
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        }

                        return;
                    }
                    // Parse failures fall through to the outer catch, which closes the dialog and
                    // stops both indicators.
                    CompanyNewsJson companyNewsJson = gson.fromJson(msg.obj.toString(), CompanyNewsJson.class);
                    // A failed flag or zero rows stops the indicators. With no list yet nothing is
                    // shown; otherwise the same loaded-all or no-data toast appears.
                    if (!companyNewsJson.getSuccess() || companyNewsJson.getRows().size() == 0) {

                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });

                        if (mCompanyNewsArrayList == null) {
                            return;
                        }
                        if (mCompanyNewsArrayList.size() > 0) {
                            //所有内容均已加载完毕
                            ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                            mLvRecently.setLoadCompleted();
                        } else {
                            //暂无数据
                            ToastUtil.showToast(getContext(), "暂无数据!");
                            mLvRecently.setLoadCompleted();
                        }

                        return;
                    }
                    // Page 1, from the initUI fallback or from refresh, replaces both the list and
                    // the adapter. It is the only page written to the cache file, so the file
                    // holds a first page.
                    if (PageNum == 1) {
                        PageNum = PageNum + 1;
                        mCompanyNewsArrayList = companyNewsJson.getRows();
                        mYAdapterofLast = new MyAdapterofLast(mCompanyNewsArrayList);
                        mLvRecently.setAdapter(mYAdapterofLast);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });

                        try {
                            // A write failure is only logged, since the list is already on screen.
                            saveToRom(getContext(), msg.obj.toString());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);


                    } else {
                        // Later pages append to the shared list. Example: with 10 rows shown and
                        // PageNum 2, a 10-row reply gives 20 rows and PageNum 3.
                        PageNum = PageNum + 1;
                        mCompanyNewsArrayList.addAll(companyNewsJson.getRows());
                        mYAdapterofLast.notifyDataSetChanged();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);


                    }



                } catch (Exception e) {
                    closeDialog();
                    mLvRecently.setLoadCompleted();
                    mSrl.setRefreshing(false);
                    e.printStackTrace();
                }
            }
        }

    };

    /**
     * Checks connectivity itself, because load-more and the cache fallback call it without going
     * through getData. It then sends a blocking POST with typeNo and pageIndex under a cache key
     * per type and page, such as news_8_2 for page 2. A successful body goes to mHandler as
     * OK_NEWS; for an unsuccessful response the body is closed and only the dialog is dismissed.
     */
    private void RequestToNews(String url,String typeNo, String pageNum) throws IOException {
        //当前网络状态异常，请检查你的网络
        if (!NetWorkUtil.isNetworkConnected(getContext())) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(getContext(),"网络断开连接!");
                }
            });
            return;
        }

        PostRequest me = OkHttpUtils.post(url)
                .tag(this)//
                .cacheKey("news_" + typeNo + "_" + pageNum)//
                .params("typeNo", typeNo)
                .params("pageIndex", pageNum)
                .cacheMode(CacheMode.DEFAULT);

        Response mResponse = me.execute();

        if (mResponse.isSuccessful()) {
            // Reading the body consumes it, so it is read once here and the string is passed as
            // the message object.
            String mString = mResponse.body().string();
            mHandler.obtainMessage(OK_NEWS, mString).sendToTarget();
        } else {
            // Closing the unread body releases the response's connection.
            mResponse.body().close();

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                }
            });
        }

    }


    /**
     * Overwrites wenxian.txt in the app's private files directory with the raw page-one JSON,
     * encoded in the platform default charset.
     */
    private void saveToRom(Context context, String content) throws Exception {

        //通过getFilesDir方法获取目录
        File file = new File(context.getFilesDir(), "wenxian.txt");

        FileOutputStream out = new FileOutputStream(file);
        out.write(content.getBytes());
        out.flush();
        out.close();

    }

    /**
     * Restores page one from wenxian.txt by reading and parsing only the first line; on success
     * PageNum advances to 2 and a new adapter shows the rows. Any failure switches to the network:
     * a missing file, an empty file (the null line parses to null, so getRows throws) or bad JSON
     * all show the dialog and fetch page PageNum in the background.
     */
    private void getUserInfo(Context context) {

        File file = new File(context.getFilesDir(), "wenxian.txt");
        String readLine = null;

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader reader = new BufferedReader(isr);
            readLine = reader.readLine();
            reader.close();

            Gson gson = new Gson();

            CompanyNewsJson json = gson.fromJson(readLine, CompanyNewsJson.class);
            PageNum = PageNum + 1;
            mCompanyNewsArrayList = json.getRows();
            mYAdapterofLast = new MyAdapterofLast(mCompanyNewsArrayList);
            mLvRecently.setAdapter(mYAdapterofLast);
        } catch (Exception mE) {
            mE.printStackTrace();
            initDialog();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        RequestToNews( "https://news.example/AjaxNews/Get.cspx",typeNo, PageNum + "");
                    } catch (IOException mE) {
                        mE.printStackTrace();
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
     * Holds one row's text views and is stored as the row's tag, so recycled rows skip
     * findViewById.
     */
    private class ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_text;
    }

    /**
     * Shows the list it was given without copying it, so the fragment's later additions appear
     * after notifyDataSetChanged.
     */
    public class MyAdapterofLast extends BaseAdapter {
        private final ArrayList<CompanyNews> list;

        public MyAdapterofLast(ArrayList<CompanyNews> companyNewsArrayList) {
            this.list = companyNewsArrayList;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder mHolder;
            // A new row is inflated only when no recycled view is offered.
            if (convertView == null) {
                mHolder = new ViewHolder();
                view = View.inflate(getContext(), R.layout.list_item_card_main, null);
                mHolder.tv_title = (TextView) view.findViewById(R.id.tv_title);
                mHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                mHolder.tv_text = (TextView) view.findViewById(R.id.tv_text);
                view.setTag(mHolder);
            } else {
                view = convertView;
                mHolder = (ViewHolder) view.getTag();
            }
            CompanyNews companyNews = list.get(position);
            if (companyNews != null) {
                mHolder.tv_title.setText(getTextIsEmpty(companyNews.getTitle()));
                // Overviews longer than 40 characters are cut to their first 39: a 50-character
                // overview shows 39 characters, while a 12-character one stays whole. The four
                // leading tabs and the trailing ellipsis are added in both cases.
                String text = getTextIsEmpty(companyNews.getOverview()).length() > 40 ? getTextIsEmpty(companyNews.getOverview()).substring(0, 39) : getTextIsEmpty(companyNews.getOverview());
                mHolder.tv_text.setText("\t\t\t\t" + text + "...");

                if (!TextUtils.isEmpty(companyNews.getTime())) {
                    // Only the part before the first space is shown, so a date followed by a clock
                    // time shows just the date. Empty times get the no-data text instead.
                    String[] dates = companyNews.getTime().split(" ");
                    mHolder.tv_time.setText(dates[0]);
                } else {
                    mHolder.tv_time.setText(getTextIsEmpty(companyNews.getTime()));
                }
            }

            return view;
        }

    }
    /**
     * Creates and shows a new dialog on each call. mMySelfDialog keeps only the latest one, and
     * that is the one closeDialog dismisses.
     */
    private void initDialog() {
        mMySelfDialog = new MySelfDialog(getContext());
        mMySelfDialog.show();

        mMySelfDialog.setCancelable(true);
    }
    private void closeDialog() {
        // No dialog exists if the cache load succeeded and nothing has started a request since.
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }
}
