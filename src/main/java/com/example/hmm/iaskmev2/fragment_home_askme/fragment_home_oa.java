/*
 * Shows one summary row of workflow counts under the user name taken from the host activity, with
 * pull-to-refresh and a loading dialog. When the view is created, initUI opens the dialog and
 * starts a background thread that posts to the server. A successful body goes as an OK_OAWORKFLOW
 * message to mHandler, which splits it on commas into a new adapter, then stops the spinner and
 * closes the dialog. Each handled failure (offline, a non-success status, an IOException or an
 * exception in the handler) also closes the dialog. Tapping the row or one of its count sections
 * opens Activity_oa_demo with a type or status extra.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.app.Activity;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.activity_askme.Activity_oa_demo;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;

import okhttp3.Response;

public class fragment_home_oa extends Fragment {


    /**
     * Rebuilt on every successful response that contains a comma, and holds the split counts.
     */
    private MyAdapterofOAWorkFlow mMyAdapterofOAWorkFlow;
    /**
     * Name shown as the row title; read in onAttach, before any view exists.
     */
    private String mUsername_cos;
    /**
     * Raw comma-separated body from the last response that contained a comma.
     */
    private String mWoekflows;
    /**
     * Message code that mHandler uses to recognise a response body.
     */
    private static final int OK_OAWORKFLOW =1;
    /**
     * Sent as the typeNo extra when the row itself is tapped.
     */
    private String typeNo="10";
    private int PageNum=1;
    /**
     * Holds only the most recently created dialog, and closeDialog acts on that one.
     */
    private MySelfDialog mMySelfDialog;
    /**
     * These three views are filled by the generated ViewBinder in onCreateView and set back to
     * null in onDestroyView.
     */
    @Bind(R.id.lv_recently)
    MyListView mLvRecently;
     @Bind(R.id.srl)
     SwipeRefreshLayout mSrl;
    @Bind(R.id.ll_show)
    LinearLayout mLlShow;


    @Override
    public void onAttach(Activity activity) {
        // The host must be MainActivity_fragment_demo_view, or the cast throws ClassCastException.
        super.onAttach(activity);
        MainActivity_fragment_demo_view callbackActivity = (MainActivity_fragment_demo_view) activity;
        this.mUsername_cos = callbackActivity.getUsername_cos();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.list_fragment_oa_noloadmore, container, false);
        ButterKnife.bind(this,view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which is why later callbacks check mSrl for null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, which initUI's listeners depend on.
        initUI();
    }



       /* 首页代办fragment数据加载*/
    private void initUI() {
        // The dialog is shown on the UI thread before the request starts, and the response handler
        // or an error path closes it.
        initDialog();/*初始化dialog*/
        // The first load runs on a plain thread because the request blocks. Unlike getData, it
        // leaves the connectivity check to RequestToOAWORKFLOW.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    PageNum=1;
                    RequestToOAWORKFLOW("https://oa.example/AjaxOA/GetWorkflow.cspx", "1");
                } catch (IOException e) {
                    e.printStackTrace();
                    // UI work from the worker thread goes back through mHandler's looper.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                        }
                    });
                }
            }
        }).start();
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row tap opens the same screen with typeNo "10". The position is not used.
                Intent int_toOA_detail =new Intent(getContext(),Activity_oa_demo.class);
                int_toOA_detail.putExtra("typeNo",typeNo);

                getContext().startActivity(int_toOA_detail);
            }
        });
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright,
                        android.R.color.holo_red_light,
                        android.R.color.holo_green_light,
                        android.R.color.holo_orange_light);
                PageNum=1;
                // getData repeats the connectivity check so it can also stop the refresh spinner,
                // which RequestToOAWORKFLOW's offline branch does not do.
                getData();

            }
        });
    }
    private void getData() {
        // A new dialog is created on each refresh, replacing the reference in mMySelfDialog.
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(getContext())) {
                    // When offline, this closes the dialog, stops the spinner if the layout is
                    // still bound and shows a toast, without sending the request.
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
                        // Always sends isCount "1". The result arrives through mHandler, not as a
                        // return value.
                        RequestToOAWORKFLOW("https://oa.example/AjaxOA/GetWorkflow.cspx", "1");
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
     * Maps an empty or null status to a placeholder text and replaces each "<br/>" with a space,
     * so "a<br/>b" becomes "a b".
     */
    private String getTextIsEmpty(String Status) {
        if (!TextUtils.isEmpty(Status)) {
            if (Status.contains("<br/>")) {
                Status = Status.replace("<br/>", " ");
            }

        } else {
            Status = "暂无数据";
        }


        return Status;
    }




    /**
     * Blocks the calling thread on a synchronous POST, so it must run off the main thread. The
     * IOException comes from execute or from reading the body.
     */
    private void RequestToOAWORKFLOW(String ipAddress, String isCount) throws IOException {
        if (!NetWorkUtil.isNetworkConnected(getContext())) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(getContext(), "网络断开连接!");
                }
            });
        } else {


            // The request is tagged with this fragment and cached under the key "oaworkflow" using
            // the library's default cache mode.
            final Response response = OkHttpUtils.post(ipAddress)
                    .tag(this)
                    .cacheKey("oaworkflow")
                    .params("isCount", isCount)
                    .cacheMode(CacheMode.DEFAULT)
                    .execute();
            if (response.isSuccessful()) {
                // string() reads the whole body, which then goes to mHandler as the message
                // object, so parsing happens on the handler's thread.
                String s = response.body().string();
                mHandler.obtainMessage(OK_OAWORKFLOW, s).sendToTarget();
            } else {
                // The body of a failed response is closed explicitly because it is never read.
                response.body().close();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeDialog();
                        if (mSrl != null) mSrl.setRefreshing(false);
                    }
                });
            }
        }
    }

    /**
     * Created with no Looper argument, so it attaches to the looper of the thread that constructs
     * the fragment and runs handleMessage there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case OK_OAWORKFLOW:
                    try {
                        // A body reaches the adapter only if its string form is non-empty, is not
                        // the literal "false" and contains a comma; every other case just stops
                        // the spinner and closes the dialog.
                        if (!TextUtils.isEmpty(msg.obj + "")) {
                            if (!msg.obj.toString().equals("false")) {
                                String s = msg.obj.toString();
                                if (s.contains(",")) {
                                    mWoekflows = msg.obj.toString();
                                    // Example: "12,3,7,2" splits into four parts, which getView
                                    // shows as total 12, running 3, ended 7 and to-do 2.
                                    String[] split = mWoekflows.split(",");
                                    // A new adapter replaces the old one instead of updating it,
                                    // so the list redraws from scratch.
                                    mMyAdapterofOAWorkFlow = new MyAdapterofOAWorkFlow(split);
                                    mLvRecently.setAdapter(mMyAdapterofOAWorkFlow);
                                    mSrl.setRefreshing(false);
                                    // runOnUiThread runs closeDialog at once when the handler is
                                    // already on the UI thread, and posts it otherwise.
                                    fragment_home_oa.this.getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            closeDialog();
                                        }
                                    });

                                } else {
                                    mSrl.setRefreshing(false);
                                    fragment_home_oa.this.getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            closeDialog();
                                        }
                                    });
                                }

                            } else {
                                    /*刷新框停止继续刷新*/
                                mSrl.setRefreshing(false);
                                fragment_home_oa.this.getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeDialog();

                                    }
                                });
                            }
                        } else {
                            mSrl.setRefreshing(false);
                            fragment_home_oa.this.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                }
                            });
                        }
                    } catch (Exception e) {
                        // Reached for any exception in the branch above, including a null bound
                        // view after onDestroyView, so the dialog still closes.
                        closeDialog();
                        if (mSrl != null) mSrl.setRefreshing(false);
                        e.printStackTrace();
                    }
                    break;

            }

        }
    };


        /*流程*/
    private class ViewHolderofOAWorkFlow {

        LinearLayout ll_end_num;
        LinearLayout ll_run_num;
        LinearLayout ll_todo_num;
        TextView tv_name;
        TextView tv_all_num;
        TextView tv_end_num;
        TextView tv_run_num;
        TextView tv_todo_num;



    }

    /**
     * Always reports one row that sums up the counts in list. getItem returns no object and
     * getItemId returns the position.
     */
    public class MyAdapterofOAWorkFlow extends BaseAdapter {

        private final String[] list;

        public MyAdapterofOAWorkFlow(String[] companyNewsArrayList) {


            this.list = companyNewsArrayList;


        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolderofOAWorkFlow viewHolder;
            // Child views are looked up once per inflated view and cached in its tag; recycled
            // views reuse that holder.
            if (convertView == null) {
                viewHolder = new ViewHolderofOAWorkFlow();
                convertView = View.inflate(fragment_home_oa.this.getContext(), R.layout.list_item_oa_workflow, null);
                viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.tv_all_num = (TextView) convertView.findViewById(R.id.tv_all_num);
                viewHolder.tv_end_num = (TextView) convertView.findViewById(R.id.tv_end_num);
                viewHolder.tv_run_num = (TextView) convertView.findViewById(R.id.tv_run_num);
                viewHolder.tv_todo_num = (TextView) convertView.findViewById(R.id.tv_todo_num);
                viewHolder.ll_end_num = (LinearLayout) convertView.findViewById(R.id.ll_end_num);
                viewHolder.ll_run_num = (LinearLayout) convertView.findViewById(R.id.ll_run_num);
                viewHolder.ll_todo_num = (LinearLayout) convertView.findViewById(R.id.ll_todo_num);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolderofOAWorkFlow) convertView.getTag();

            }
            // Only a four-part body fills the counts. Any other length, such as "5,1", shows "0"
            // in every count field.
            if (list.length == 4) {
                viewHolder.tv_name.setText(mUsername_cos);
                viewHolder.tv_all_num.setText(list[0]);
                viewHolder.tv_end_num.setText(list[2]);
                viewHolder.tv_run_num.setText(list[1]);
                viewHolder.tv_todo_num.setText(list[3]);
            } else {
                viewHolder.tv_name.setText(mUsername_cos);
                viewHolder.tv_all_num.setText("0");
                viewHolder.tv_end_num.setText("0");
                viewHolder.tv_run_num.setText("0");
                viewHolder.tv_todo_num.setText("0");
            }
            viewHolder.ll_end_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), Activity_oa_demo.class);
                    intent.putExtra("status", "end");
                    getContext().startActivity(intent);
                }
            });
            viewHolder.ll_run_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), Activity_oa_demo.class);
                    intent.putExtra("status", "run");
                    getContext().startActivity(intent);
                }
            });
            viewHolder.ll_todo_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), Activity_oa_demo.class);
                    intent.putExtra("status", "todo");
                    getContext().startActivity(intent);
                }
            });
            return convertView;
        }
    }
    /*弹出加载dialog*/
        private void initDialog() {
        // Each call creates and shows a new dialog and overwrites the field. The user can dismiss
        // it because it is cancelable.
        mMySelfDialog = new MySelfDialog(getContext());
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    private void closeDialog() {
        // The field is null only before the first initDialog. The animation is stopped before the
        // dialog is dismissed.
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }



}
