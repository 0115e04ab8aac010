/*
 * Shows a paged list of news entries for type "2". The list is filled first from a JSON copy kept
 * in the app's files, and otherwise from a POST request. Requests run on worker threads and pass
 * their body as a message to mHandler. The handler parses it, replaces the list on page 1 or
 * appends to it on later pages, and advances PageNum. Pull-to-refresh resets PageNum to 1, the
 * list's load-more callback requests the current PageNum, and tapping a row opens Activity_web
 * with that entry's fields. A progress dialog is opened before network fetches and closed by the
 * handler and the error callbacks.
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

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import okhttp3.Response;

/**
 * 期刊前沿
 */
public class fragment_home_qikan extends Fragment {

    /**
     * The binder fills these in onCreateView and sets them to null in onDestroyView, so code that
     * can run later checks for null first.
     */
    LoadMoreListView mLvRecently;
    SwipeRefreshLayout mSrl;
    LinearLayout mLlShow;
    /**
     * Next page to request. While it is 1, the next result replaces the list; each successful
     * non-empty load, and each cached read, adds one.
     */
    private int PageNum = 1;
    /**
     * The adapter holds this same list, so rows appended here show up after notifyDataSetChanged
     * without a new adapter.
     */
    private ArrayList<CompanyNews> mCompanyNewsArrayList;
    private String typeNo = "2";
    private MyAdapterofLast mYAdapterofLast;
    private MySelfDialog mMySelfDialog;
    private static final int OK_NEWS = 0x01;
    /**
     * Receives the raw response body as OK_NEWS. An empty or "false" body ends loading with a
     * notice. A successful non-empty result is applied by page number. Anything else stops the
     * spinners and shows a notice.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A response can arrive after onDestroyView has cleared the bound views; returning
            // here keeps it from touching them.
            if (mLvRecently == null) return;
            switch (msg.what) {
                case OK_NEWS:
                    Gson gson = new Gson();
                    // Treats a blank body or the literal false as having no more rows; which
                    // notice is shown depends on whether anything is already listed.
                    if (TextUtils.isEmpty("" + msg.obj) || msg.obj.toString().equals("false")) {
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
                            ToastUtil.showToast(getContext(), "暂无数据!");
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        }
                        return;
                    }
                    CompanyNewsJson json = gson.fromJson(msg.obj.toString(), CompanyNewsJson.class);
                    if (json.getSuccess() && json.getRows().size() != 0) {
                        // Page 1 (the first load or a refresh) replaces the list and the adapter
                        // and stores the body, so the next onViewCreated can show it without a
                        // request; PageNum then becomes 2.
                        if (PageNum == 1) {
                            PageNum++;
                            mCompanyNewsArrayList = json.getRows();
                            mYAdapterofLast = new MyAdapterofLast(mCompanyNewsArrayList);
                            mLvRecently.setAdapter(mYAdapterofLast);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                }
                            });
                            try {
                                saveToRom(getContext(), "" + msg.obj.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);

                        } else {
                            PageNum++;
                            // Later pages append to the list the adapter already holds. For
                            // example, page 3 adds its rows after those of pages 1 and 2, and
                            // PageNum becomes 4.
                            mCompanyNewsArrayList.addAll(json.getRows());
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
                    } else {
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });
                        // With nothing ever loaded there is no list to report on, so no notice is
                        // shown.
                        if (mCompanyNewsArrayList == null) {
                            return;
                        }
                        if (mCompanyNewsArrayList.size() > 0) {
                            ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                            mLvRecently.setLoadCompleted();
                        } else {
                            ToastUtil.showToast(getContext(), "暂无数据!");
                            mLvRecently.setLoadCompleted();
                        }
                    }
                    break;
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.list_fragment, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    /**
     * PageNum starts at 1 here, but getUserInfo moves it to 2 when the cached copy loads, so the
     * first load-more then asks for page 2.
     */
    private void initUI() {
        PageNum = 1;
        getUserInfo(getContext());
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String url = mCompanyNewsArrayList.get(position).getLink();
                String text = mCompanyNewsArrayList.get(position).getOverview();
                String title = mCompanyNewsArrayList.get(position).getTitle();
                String time = mCompanyNewsArrayList.get(position).getTime();
                Intent intent = new Intent(getContext(), Activity_web.class);
                intent.putExtra("url", url);
                intent.putExtra("category", "home");
                intent.putExtra("text", text);
                intent.putExtra("title", title);
                intent.putExtra("time", time);
                intent.putExtra("typeNo", typeNo);
                intent.putExtra("isShow", "gone");
                getContext().startActivity(intent);
            }
        });
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                // The request blocks, so it runs off the main thread. Results return through
                // mHandler; an IOException instead closes the dialog and stops the load-more
                // footer on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            RequestToNews("https://api.example/AjaxNews/Get.cspx", typeNo, PageNum + "");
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
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_orange_light);
                // Resetting to 1 makes the handler replace the list, rather than extend it, when
                // this response arrives.
                PageNum = 1;
                getData(typeNo, PageNum + "");
            }
        });
    }

    /**
     * Opens the dialog on the calling thread, then checks the network and requests the given page
     * on a worker thread; both failure paths close the dialog and stop the refresh spinner.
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
                            if (mSrl != null) mSrl.setRefreshing(false);
                            ToastUtil.showToast(getContext(), "网络断开连接!");
                        }
                    });
                    return;
                }
                try {
                    RequestToNews("https://api.example/AjaxNews/Get.cspx", typeNo, pageNum);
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
     * Turns each <br/> into a space and returns a fixed placeholder text when the value is null or
     * empty, so callers always get something to display.
     */
    private String getTextIsEmpty(String text) {
        if (!TextUtils.isEmpty(text)) {
            if (text.contains("<br/>")) {
                text = text.replace("<br/>", " ");
            }
        }
        if (TextUtils.isEmpty(text)) {
            return "暂无数据";
        }
        return text;
    }


    /**
     * Runs a blocking POST on the calling thread, so callers invoke it from worker threads. A
     * successful body goes to mHandler; a failed status only closes the dialog.
     */
    private void RequestToNews(String url, String typeNo, String pageNum) throws IOException {
        if (!NetWorkUtil.isNetworkConnected(getContext())) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(getContext(), "网络断开连接!");
                }
            });
            return;
        }
        // The cache key joins type and page (type 2, page 3 gives news_2_3), so each page is
        // cached under its own key.
        Response response = OkHttpUtils.post(url).tag(this)
                .cacheKey("news_" + typeNo + "_" + pageNum)
                .params("typeNo", typeNo)
                .params("pageIndex", pageNum)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String result = response.body().string();
            mHandler.obtainMessage(OK_NEWS, result).sendToTarget();
        } else {
            // The body is not read on a failed status, so it is closed here to release the
            // response.
            response.body().close();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                }
            });
        }
    }

    /**
     * Adapts the shared news list to card rows, showing title, a shortened overview and the date
     * part of the time.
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
            // The row position doubles as its id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new row is inflated, and its text views are kept in a holder
            // tag, only when no convertView is passed in.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(getContext(), R.layout.list_item_card_main, null);
                holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                holder.tv_text = (TextView) convertView.findViewById(R.id.tv_text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            CompanyNews data = list.get(position);
            if (data != null) {
                holder.tv_title.setText(getTextIsEmpty(data.getTitle()));
                // Overviews longer than 40 characters are cut to their first 39. A 50-character
                // text shows 39 characters followed by "...", while one of exactly 40 stays whole
                // and still gets the suffix.
                String text = getTextIsEmpty(data.getOverview()).length() > 40 ?
                        getTextIsEmpty(data.getOverview()).substring(0, 39) : getTextIsEmpty(data.getOverview());
                holder.tv_text.setText("\t\t\t\t" + text + "...");
                if (!TextUtils.isEmpty(data.getTime())) {
                    // 时间为"日期 时间",只显示日期部分
                    String[] times = data.getTime().split(" ");
                    holder.tv_time.setText(times[0]);//截取
                } else {
                    // With no time value this shows the placeholder text.
                    holder.tv_time.setText(getTextIsEmpty(data.getTime()));
                }
            }
            return convertView;
        }
    }

    private class ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_text;
    }

    /**
     * Overwrites qikan.txt in the app's private files directory with the page-1 JSON body, which
     * getUserInfo reads back on the next start.
     */
    private void saveToRom(Context context, String in) throws Exception {
        File file = new File(context.getFilesDir(), "qikan.txt");//沙盒
        FileOutputStream os = new FileOutputStream(file);
        os.write(in.getBytes());
        os.flush();
        os.close();
    }

    /**
     * Tries the cached page-1 JSON first. If reading or parsing throws, for example because no
     * file exists yet, it opens the dialog and requests the current PageNum over the network
     * instead.
     */
    private void getUserInfo(Context context) {
        File file = new File(context.getFilesDir(), "qikan.txt");
        try {
            FileInputStream in = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            // Only the first line of the file is parsed.
            String result = reader.readLine();
            reader.close();
            //把缓存的json解析成新闻列表
            CompanyNewsJson json = new Gson().fromJson(result, CompanyNewsJson.class);
            // Counts the cached rows as page 1, so the next request asks for page 2.
            PageNum++;
            mCompanyNewsArrayList = json.getRows();
            mYAdapterofLast = new MyAdapterofLast(mCompanyNewsArrayList);
            mLvRecently.setAdapter(mYAdapterofLast);
        } catch (Exception e) {
            e.printStackTrace();
            initDialog();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        RequestToNews("https://api.example/AjaxNews/Get.cspx", typeNo, PageNum + "");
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
     * Each call creates and shows a new dialog and replaces the stored reference, so closeDialog
     * dismisses only the most recent one.
     */
    private void initDialog() {
        mMySelfDialog = new MySelfDialog(getContext());
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    private void closeDialog() {
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

}
