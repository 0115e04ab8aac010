/*
 * Shows a paged news list for category typeNo "3", with pull-to-refresh and load-more. When the
 * view is created it first tries page 1 from a local file, and fetches from the server if that
 * fails. Each fetch runs RequestToNews on a new worker thread, which posts the response body to
 * mHandler as an OK_NEWS message. handleMessage parses it with Gson, replaces the list on page 1
 * (saving the body to the file) or appends on later pages, and advances PageNum. PageNum is shared
 * by the listeners, the cache loader and the handler, and a progress dialog from initDialog is
 * closed on the request's success and failure paths.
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

public class fragment_home_chanping extends Fragment {
    /**
     * The "what" code for messages that carry a raw JSON response body from RequestToNews to
     * mHandler.
     */
    private static final int OK_NEWS = 1;

    /**
     * Assigned by the generated ViewBinder in onCreateView and set back to null in onDestroyView,
     * which is why background callbacks null-check them.
     */
    LoadMoreListView mLvRecently;
    SwipeRefreshLayout mSrl;
    LinearLayout mLlShow;
    /**
     * The next page to request, counted from 1. It is reset to 1 before a fresh load and
     * incremented each time a page is accepted, so after page 1 arrives it holds 2.
     */
    private int PageNum = 1;
    /**
     * Backing list shared with the adapter: page 1 replaces it, and later pages are appended in
     * place.
     */
    private ArrayList<CompanyNews> mCompanyNewsArrayList;
    private fragment_home_chanping.MyAdapterofLast mYAdapterofLast;
    private MySelfDialog mMySelfDialog;
    /**
     * Category sent as the typeNo request parameter and also passed to the web activity.
     */
    private String typeNo = "3";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.list_fragment, container, false);
        // Binding happens right after inflation so the fields exist before onViewCreated calls
        // initUI.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields, so callbacks that arrive after the view is gone find null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }


    private void initUI() {
        // Reset before getUserInfo, which raises it to 2 when the cached page loads.
        PageNum = 1;
        getUserInfo(getContext());
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mCompanyNewsArrayList directly, the same list object the
                // adapter displays.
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
                // Load the next page
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Requests the current PageNum. The number only advances when the
                            // handler accepts a page, so a failed request asks for the same page
                            // next time.
                            RequestToNews("https://api.news.example/AjaxNews/Get.cspx", typeNo, "" + PageNum);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // The IOException surfaces on the worker thread, so the UI cleanup is
                            // posted through mHandler.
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
                // Pull-to-refresh restarts from page 1, so the handler will replace the list and
                // rewrite the cache file.
                PageNum = 1;
                getData(typeNo, "" + PageNum);
            }
        });
    }

    private void getData(final String typeNo, final String pageIndex) {
        // The dialog is shown on the calling thread before the worker starts.
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Connectivity is checked on the worker. When offline, the dialog and refresh
                // spinner are stopped on the UI thread and no request is made.
                if (!NetWorkUtil.isNetworkConnected(getContext())) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            if (mSrl != null) mSrl.setRefreshing(false);
                            ToastUtil.showToast(getContext(), "网络断开连接!");
                        }
                    });
                } else {
                    try {
                        RequestToNews("https://api.news.example/AjaxNews/Get.cspx", typeNo, pageIndex);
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
            }
        }).start();
    }

    /**
     * Receives OK_NEWS messages from worker threads. Created without a Looper argument, it uses
     * the looper of the thread that constructs the fragment.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_NEWS:
                    Gson gson;
                    CompanyNewsJson companyNewsJson;
                    try {
                        gson = new Gson();
                        // An empty body or the literal text false counts as no more data. If items
                        // are already shown, the end-of-list toast appears; otherwise the no-data
                        // toast appears.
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
                                return;
                            } else {
                                ToastUtil.showToast(getContext(), "暂无数据!");
                                ToastUtil.showToast(getContext(), "暂无数据!");
                                mLvRecently.setLoadCompleted();
                                mSrl.setRefreshing(false);
                                return;
                            }

                        }
                        // There is no null check here: a parse failure, a null result or null rows
                        // falls through to the outer catch, which stops the dialog and spinners.
                        companyNewsJson = gson.fromJson(msg.obj.toString(), CompanyNewsJson.class);

                        // A reply with success false or zero rows ends loading without changing
                        // the list or PageNum.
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
                                ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                                mLvRecently.setLoadCompleted();

                            } else {
                                ToastUtil.showToast(getContext(), "暂无数据!");
                                mLvRecently.setLoadCompleted();

                            }

                            return;
                        }

                        // PageNum above 1 means a later page, so rows are appended in place and
                        // the adapter is notified. Example: with 20 items shown and PageNum 2, a
                        // 20-row reply gives 40 items and PageNum 3.
                        if (PageNum != 1) {
                            PageNum++;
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


                        } else {
                            // Page 1 replaces both the list and the adapter. The raw body is then
                            // written to the file that getUserInfo reads on the next start.
                            PageNum++;
                            mCompanyNewsArrayList = companyNewsJson.getRows();
                            mYAdapterofLast = new MyAdapterofLast(mCompanyNewsArrayList);
                            mLvRecently.setAdapter(mYAdapterofLast);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();

                                }
                            });
                            // A failed write is only logged; the list is still shown.
                            try {
                                saveToRom(getContext(), msg.obj.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);

                        }
                    } catch (Exception e) {
                        // mLvRecently is null-checked because the view may be destroyed before the
                        // message is handled.
                        e.printStackTrace();
                        closeDialog();
                        if (mLvRecently != null) {
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        }
                    }
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Keeps a reference to the shared list, so rows appended in handleMessage appear after
     * notifyDataSetChanged.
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
            // The row id is just the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            View view;
            // A row is inflated, and its three TextViews are cached in a ViewHolder tag, only when
            // no recycled view is passed in.
            if (convertView == null) {
                holder = new ViewHolder();
                view = View.inflate(getContext(), R.layout.list_item_card_main, null);
                holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
                holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                holder.tv_text = (TextView) view.findViewById(R.id.tv_text);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (fragment_home_chanping.ViewHolder) view.getTag();
            }
            CompanyNews listBean = list.get(position);
            if (listBean != null) {
                String title = getTextIsEmpty(listBean.getTitle());
                holder.tv_title.setText(title);
                // A cleaned overview longer than 40 characters is cut to its first 39. For
                // example, 50 characters show as 39 plus "...", while exactly 40 show whole, still
                // followed by "...".
                String text = getTextIsEmpty(listBean.getOverview()).length() > 40 ? getTextIsEmpty(listBean.getOverview()).substring(0, 39) : getTextIsEmpty(listBean.getOverview());
                holder.tv_text.setText("\t\t\t\t" + text + "...");
                if (!TextUtils.isEmpty(listBean.getTime())) {
                    // Show only the date part of the timestamp
                    String[] DateIri = listBean.getTime().split(" ");
                    // Keeps the text before the first space: a value "A B" shows "A", and text
                    // with no space is shown whole.
                    holder.tv_time.setText(DateIri[0]);
                } else {
                    holder.tv_time.setText(getTextIsEmpty(listBean.getTime()));
                }
            }

            return view;
        }
    }

    private class ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_text;
    }

    /**
     * Replaces each <br/> with a space and turns null or empty text into the placeholder, so a
     * TextView is never given null. A text made only of "<br/>" becomes a single space, not the
     * placeholder.
     */
    private String getTextIsEmpty(String text) {
        if (!TextUtils.isEmpty(text)) {
            if (text.contains("<br/>")) {
                text = text.replace("<br/>", " ");
            }
        }
        if (TextUtils.isEmpty(text)) {
            text = "暂无数据";
        }
        return text;
    }

    /**
     * Runs a blocking POST on the caller's thread, so callers invoke it from worker threads. A
     * successful reply hands its body to mHandler; otherwise the dialog is closed.
     */
    private void RequestToNews(String url, String typeNo, String pageIndex) throws IOException {
        if (!NetWorkUtil.isNetworkConnected(getContext())) {
            ToastUtil.showToast(getContext(), "网络断开连接!");
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                }
            });
            return;
        }

        // Every page request has its own cache key and is tagged with this fragment.
        Response response = ((PostRequest) OkHttpUtils.post(url).tag(this).cacheKey("news_" + typeNo + "_" + pageIndex).
                params("typeNo", typeNo, new boolean[0]).params("pageIndex", pageIndex, new boolean[0])
                .cacheMode(CacheMode.DEFAULT)).execute();
        // Only a successful response is read; its body string goes out as an OK_NEWS message for
        // the UI thread to parse.
        if (response.isSuccessful()) {
            String s = response.body().string();
            mHandler.obtainMessage(OK_NEWS, s).sendToTarget();
        } else {
            // The unread body is closed to release the connection.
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
     * Overwrites chanping.txt in the app's files directory with the whole page-1 JSON body.
     */
    private void saveToRom(Context context, String rooms) throws Exception {
        File file = new File(context.getFilesDir(), "chanping" + ".txt");
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(rooms.getBytes());
        fos.flush();
        fos.close();
    }

    // Shows the cached list if there is one, otherwise loads it from the server
    private void getUserInfo(Context context) {
        File file = new File(context.getFilesDir(), "chanping" + ".txt");
        try {
            FileInputStream fis = new FileInputStream(file);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));
            // Only the first line of the file is parsed.
            String rooms = br.readLine();
            br.close();
            Gson gson = new Gson();
            CompanyNewsJson company = gson.fromJson(rooms, CompanyNewsJson.class);
            // Page 1 came from the file, so the next load-more asks for page 2.
            PageNum++;
            mCompanyNewsArrayList = company.getRows();
            mYAdapterofLast = new MyAdapterofLast(mCompanyNewsArrayList);
            mLvRecently.setAdapter(mYAdapterofLast);
        } catch (Exception e) {
            // A missing file, or empty or unparseable content, lands here and starts a network
            // load of the current PageNum with the dialog shown.
            e.printStackTrace();
            initDialog();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        RequestToNews("https://api.news.example/AjaxNews/Get.cspx", typeNo, "" + PageNum);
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
     * Each call creates a new dialog and overwrites the reference, so closeDialog reaches only the
     * latest one.
     */
    private void initDialog() {
        mMySelfDialog = new MySelfDialog(getContext());
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    /**
     * Does nothing until a dialog has been created.
     */
    private void closeDialog() {
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }
}
