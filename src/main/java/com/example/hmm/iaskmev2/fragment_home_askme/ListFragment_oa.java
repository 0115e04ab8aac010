/*
 * Shows a list of workflow records fetched from a server, filtered by the isFinished and isCreater
 * flags sent with each request. initUI sets up the node column from those flags and calls getData,
 * which shows a progress dialog and runs RequestToOAWORKFLOW on a new thread. The response body
 * reaches mHandler as a message; it is parsed there with Gson and fills or extends the list
 * through MyAdapterofOAWorkFlow. The page counter is shared between the UI callbacks and the
 * request thread, and it only advances for the finished list. onDestroyView cancels the tagged
 * request and drops queued messages before unbinding the views.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.app.Activity;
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
import com.example.hmm.iaskmev2.bean_askme.GetWorkflow;
import com.example.hmm.iaskmev2.bean_askme.GetWorkflowJson;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class ListFragment_oa extends Fragment {

    /**
     * mHandler's switch has a case only for OK_OAWORKFLOW.
     */
    private static final int OK_USERNAME = 1;
    private static final int OK_ORDERTYPE = 2;
    private static final int OK_NEWS = 3;
    private static final int OK_OANEWS = 4;
    private static final int OK_OAWORKFLOW = 5;
    /**
     * Filled by ButterKnife in onCreateView and set to null again by unbind, so these fields hold
     * views only between those two points.
     */
    LoadMoreListView mLvRecently;
    SwipeRefreshLayout mSrl;
    TextView mTvWorkflowname;
    TextView mTvCreatedate;
    TextView mTvNodename;
    LinearLayout mLlShowOa;
    private int PageNum = 1;
    private MyAdapterofOAWorkFlow mMyAdapterofOA;
    private String oatype;
    private ArrayList<GetWorkflow> mGetWorkflows;
    private String mTypeNo;
    private String typeNo = "";
    private String name = "";
    private MySelfDialog mMySelfDialog;

    private String isFinished = "";
    /**
     * Page number sent with the next request. It starts at 1 and is advanced by mHandler only for
     * the finished list, e.g. 1 to 2 when the first page arrives and 2 to 3 after the first
     * load-more.
     */
    private int page = 1;
    private String isCreater = "";
    /**
     * Read by the adapter on every getView to show or hide each row's node column; it is false
     * only for the finished list.
     */
    private boolean mIsShow;

    /**
     * Sets the filters directly and also stores them as arguments, so onCreateView reads back the
     * same values whether this instance is used or the system recreates the fragment.
     */
    public ListFragment_oa(String finish, String creater) {
        this.isFinished = finish;
        this.isCreater = creater;
        Bundle args = new Bundle();
        args.putString("isFinished", finish);
        args.putString("isCreater", creater);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment: the filters come back from its arguments in
     * onCreateView. Without arguments both stay empty, so initUI takes the in-progress branch.
     */
    public ListFragment_oa() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Argument values replace the constructor values. The empty default keeps both flags
        // non-null for the equals checks in initUI and onRefresh.
        if (getArguments() != null) {
            isFinished = getArguments().getString("isFinished", "");
            isCreater = getArguments().getString("isCreater", "");
        }
        // The layout must contain the six IDs bound by the ViewBinder, or binding fails on the
        // next line.
        View view = inflater.inflate(R.layout.list_fragment_oa, container, false);
        //绑定Butter Knife
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    private void initUI() {
        // The finished flag is checked first, so isFinished "1" hides the node column even when
        // isCreater is also "1".
        if (!TextUtils.isEmpty(isFinished) && isFinished.equals("1")) {
            //已经处理的
            mTvNodename.setVisibility(View.GONE);
            mIsShow = false;
            page = 1;
        } else if (!TextUtils.isEmpty(isCreater) && isCreater.equals("1")) {
            // getView compares against this header text: when it matches, rows show getOprName,
            // otherwise getCrtName.
            mTvNodename.setText("当前节点");
            mTvNodename.setVisibility(View.VISIBLE);
            mIsShow = true;
        } else {
            //审批中
            mTvNodename.setText("创建人");
            mTvNodename.setVisibility(View.VISIBLE);
            mIsShow = true;
        }
        getData();
        //item的点击事件
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ToastUtil.showToast(getContext(), "查看详情请登陆OA系统");
            }
        });

        //上拉加载更多
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                // Only the finished list pages (the handler has already moved page on). Other
                // lists re-request page 1, and the handler replaces their rows instead of appending.
                getData();
            }
        });

        //下拉刷新
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_red_light, android.R.color.holo_green_light,
                        android.R.color.holo_orange_light);
                // Resetting to 1 makes mHandler treat the reply as a first page, so it replaces
                // the list instead of appending to it.
                if (isFinished.equals("1")) {
                    page = 1;
                }
                getData();
            }
        });
    }

    private void getData() {
        // Each call creates and shows a new progress dialog and stores it in the field, so a later
        // closeDialog acts on the newest one.
        initDialog();
        //网络请求数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                //判断网络情况
                boolean networkConnected = NetWorkUtil.isNetworkConnected(getContext());
                if (networkConnected) {
                    try {
                        // Blocks this worker thread until the server answers. A success reaches
                        // mHandler as a message, while an IOException only closes the dialog and
                        // sends no message.
                        RequestToOAWORKFLOW("https://oa.company.example/AjaxOA/GetWorkflow.cspx", isFinished, page + "", isCreater);
                    } catch (IOException e) {
                        e.printStackTrace();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });
                    }
                } else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(getContext(), "网络断开连接!");
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Created with the no-argument constructor, so it delivers on the looper of the thread that
     * constructs the fragment. All list and adapter updates happen in this handler.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_OAWORKFLOW:
                    try {
                        //解析数据
                        if (msg.obj.equals(false) || msg.obj.toString().equals("false")) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                }
                            });
                            if (mGetWorkflows.size() > 0) {
                                ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                                mLvRecently.setLoadCompleted();
                                mSrl.setRefreshing(false);
                            } else {
                                mLvRecently.setAdapter(null);
                                ToastUtil.showToast(getContext(), "暂无数据!");
                                mLvRecently.setLoadCompleted();
                                mSrl.setRefreshing(false);
                            }
                            return;
                        }

                        Gson gson = new Gson();
                        GetWorkflowJson getWorkflowJson = gson.fromJson(msg.obj.toString(), GetWorkflowJson.class);
                        // Only a successful reply with at least one row changes the data. Anything
                        // else goes to the else branch, which stops the spinners and reports the
                        // state.
                        if (getWorkflowJson.getSuccess() && getWorkflowJson.getRows().size() != 0) {
                            if (!TextUtils.isEmpty(isFinished) && isFinished.equals("1")) {
                                //加载更多;
                                if (page == 1) {
                                    //第一次加载;
                                    ++page;
                                    // The page is incremented before the rows are stored, so the
                                    // next load-more asks for page 2. The rows list becomes both
                                    // the field and the adapter's backing list.
                                    mGetWorkflows = getWorkflowJson.getRows();

                                    mMyAdapterofOA = new MyAdapterofOAWorkFlow(mGetWorkflows);

                                    mLvRecently.setAdapter(mMyAdapterofOA);
                                    mLvRecently.setLoadCompleted();
                                    mSrl.setRefreshing(false);
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            closeDialog();
                                        }
                                    });
                                } else {
                                    // Later pages are appended to the same list the adapter holds,
                                    // so notifyDataSetChanged is enough and no new adapter is
                                    // needed.
                                    ++page;
                                    //加载更多集合中的数据;
                                    mGetWorkflows.addAll(getWorkflowJson.getRows());
                                    //刷新adapter;
                                    mMyAdapterofOA.notifyDataSetChanged();

                                    mLvRecently.setLoadCompleted();
                                    mSrl.setRefreshing(false);
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            closeDialog();
                                        }
                                    });
                                }

                            } else {
                                //加载最前面的数据;
                                mGetWorkflows = getWorkflowJson.getRows();
                                // Lists other than the finished one never page: each reply
                                // replaces the rows and sets a fresh adapter.
                                mMyAdapterofOA = new MyAdapterofOAWorkFlow(mGetWorkflows);

                                mLvRecently.setAdapter(mMyAdapterofOA);
                                mLvRecently.setLoadCompleted();
                                mSrl.setRefreshing(false);
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeDialog();
                                    }
                                });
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
                            // If no list was ever loaded there is no toast; otherwise the message
                            // depends on whether rows are already shown.
                            if (mGetWorkflows == null)
                                return;
                            if (mGetWorkflows.size() > 0) {
                                ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                            } else {
                                ToastUtil.showToast(getContext(), "暂无数据!");
                            }
                        }
                    } catch (Exception e) {
                        // Any parse or view error ends the load the same way as an empty reply,
                        // without changing the rows already shown.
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
     * Does nothing until initDialog has run once; the animation is stopped before the dialog is
     * dismissed.
     */
    private void closeDialog() {
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    /**
     * Caches a row's three TextViews in its tag, so getView can skip findViewById when the row is
     * reused.
     */
    private class ViewHolderofOAWorkFlow {
        TextView tv_workflowname;
        TextView tv_createdate;
        TextView tv_nodename;
    }

    /**
     * Reads rows from the list it is given rather than a copy, so mHandler's addAll on
     * mGetWorkflows appears after notifyDataSetChanged.
     */
    public class MyAdapterofOAWorkFlow extends BaseAdapter {
        private final ArrayList<GetWorkflow> list;

        public MyAdapterofOAWorkFlow(ArrayList<GetWorkflow> list) {
            this.list = list;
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
            // The position doubles as the ID, so an ID names a row position, not a workflow
            // record.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderofOAWorkFlow holder;
            // A new row is inflated only when the ListView has none to recycle; a recycled row
            // brings its holder in its tag.
            if (convertView == null) {
                holder = new ViewHolderofOAWorkFlow();
                convertView = View.inflate(getContext(), R.layout.home_oaworkflow_item, null);
                holder.tv_workflowname = (TextView) convertView.findViewById(R.id.tv_workflowname);
                holder.tv_createdate = (TextView) convertView.findViewById(R.id.tv_createdate);
                holder.tv_nodename = (TextView) convertView.findViewById(R.id.tv_nodename);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderofOAWorkFlow) convertView.getTag();
            }

            // Visibility is set on every call because a recycled row keeps whatever visibility it
            // had before.
            if (mIsShow) {
                holder.tv_nodename.setVisibility(View.VISIBLE);
            } else {
                holder.tv_nodename.setVisibility(View.GONE);
            }

            GetWorkflow order = list.get(position);
            // A null entry leaves the recycled row's previous texts in place.
            if (order != null) {
                if (mTvNodename.getText().toString().equals("当前节点")) {
                    holder.tv_nodename.setText(order.getOprName());
                } else {
                    holder.tv_nodename.setText(order.getCrtName());
                }
                holder.tv_workflowname.setText(order.getWfName());
                holder.tv_createdate.setText(order.getCreatedate());
            }

            return convertView;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A reply that comes after the views are unbound has nothing to fill: the request is
        // cancelled and what is queued dropped. initUI loads again when the view is recreated.
        OkHttpUtils.getInstance().cancelTag(this);
        mHandler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    /**
     * Returns a fixed placeholder for null or empty text, and the text itself otherwise.
     */
    private String getTextIsEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            return "暂无数据";
        } else {
            return str;
        }
    }

    private void RequestToOAWORKFLOW(String Url, String isFinished, String page, String isCreater) throws IOException {
        PostRequest post = OkHttpUtils.post(Url);
        // The fragment is the tag that onDestroyView passes to cancelTag.
        post.tag(ListFragment_oa.this);
        // The same cache key is used for every combination of page and filters.
        post.cacheKey("oaworkflow");
        post.params("isFinished", isFinished, new boolean[0]);
        post.params("page", page, new boolean[0]);
        post.params("isCreater", isCreater, new boolean[0]);
        post.cacheMode(CacheMode.DEFAULT);
        // execute runs the request synchronously, which is why getData calls this from its worker
        // thread.
        Response response = post.execute();
        if (response.isSuccessful()) {
            // The whole body is read as a string on the worker thread, and only that string is
            // passed to mHandler.
            String orderStr = response.body().string();
            mHandler.obtainMessage(OK_OAWORKFLOW, orderStr).sendToTarget();
        } else {
            // A non-success status closes the body and the dialog but sends no message, so
            // mHandler receives no reply for this request.
            response.body().close();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                }
            });
        }

    }

    private void initDialog() {
        // Each call builds a new dialog on the fragment's current context, so getContext must be
        // non-null when this is called.
        mMySelfDialog = new MySelfDialog(getContext());
        mMySelfDialog.show();
        //允许点击返回键和阴影部分取消
        mMySelfDialog.setCancelable(true);
    }

}
