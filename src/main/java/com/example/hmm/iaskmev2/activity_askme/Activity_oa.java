/*
 * Shows a paged list of OA workflow entries under three filter tabs and can launch an installed OA
 * app. Each load goes through getData, which shows a dialog and posts the current filter values
 * and page number from a worker thread. The response text goes to mHandler on the main thread,
 * which parses it and either replaces the list or extends it. onClick sets isFinished, isCreater
 * and page for each tab, the worker reads them when it builds the request, and the handler
 * advances page. The adapter wraps the same list the handler appends to, so notifyDataSetChanged
 * is enough to show new rows.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.GetWorkflow;
import com.example.hmm.iaskmev2.bean_askme.GetWorkflowJson;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class Activity_oa extends AppCompatActivity {

    /**
     * This is the what value for messages that carry a response body to mHandler; the handler
     * ignores any other value.
     */
    private static final int OK_OAWORKFLOW=1;
    // 视图由 Activity_oa$$ViewBinder 绑定
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    Button mBuOa;
    TextView mTodey;
    TextView mMonth;
    TextView mYear;
    TextView mTvTodayLine;
    TextView mTvMonthLine;
    TextView mTvYearLine;
    LoadMoreListView mLvRecently;
    SwipeRefreshLayout mSrl;
    LinearLayout mLlShowOa;
    TextView mTvWorkflowname;
    TextView mTvCreatedate;
    TextView mTvNodename;
    //获取OA头信息的数据集合
    private ArrayList<GetWorkflow> mGetWorkflows;
    private MySelfDialog mMySelfDialog;
    //获取流程信息的适配器
    private MyAdapterofOA mMyAdapterofOA;
    private String oatype;
    /**
     * Set to "1" only by the year tab. It is sent as the isFinished parameter and, when "1",
     * switches the handler into paging mode.
     */
    private String isFinished = "";
    /**
     * The page number sent with the next request. The today, month and year tabs reset it to 1,
     * and only the handler advances it, under the "1" filter. For example, it goes from 1 to 2
     * after the first year reply.
     */
    private int page = 1;
    /**
     * Set to "1" only by the month tab and sent as the isCreater parameter. It and isFinished are
     * never both "1", because each tab clears the other's value.
     */
    private String isCreater = "";
    private String mTypeNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_askme);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mTypeNo = intent.getStringExtra("typeNo");
        oatype = intent.getStringExtra("oatype");
        // initUI must run after ButterKnife.bind, because it uses the bound fields at once.
        initUI();
    }

    /**
     * 处理OA流程请求的返回结果
     */
    Handler mHandler = new Handler(){
        // This Handler is created as a field while the activity is constructed, so it uses the
        // main thread's looper, and handleMessage may touch views.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            try {
                if (what == OK_OAWORKFLOW) {
                    // msg.obj is the body String, so the text comparison decides this case. A body
                    // of exactly false clears the list without resetting the refresh or load-more
                    // indicators.
                    if(msg.obj.equals(false)||msg.obj.toString().equals("false")) {
                        mLvRecently.setAdapter(null);
                       closeDialog();
                    }else{
                        Gson gson = new Gson();
                        // Malformed JSON throws JsonSyntaxException, which the outer catch only
                        // prints, leaving the dialog and the refresh spinner as they were.
                        GetWorkflowJson getWorkflowJson = gson.fromJson(msg.obj.toString(), GetWorkflowJson.class);
                        // An unsuccessful reply and an empty page are handled alike, as the end of
                        // the data: loading indicators stop and the list is not changed.
                        if (!getWorkflowJson.getSuccess()||getWorkflowJson.getRows().size()==0) {
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                            closeDialog();
                            // A tab switch resets the adapter but does not clear mGetWorkflows, so
                            // this message depends on the last list loaded under any tab.
                            if (mGetWorkflows!=null&&mGetWorkflows.size()>0) {
                                ToastUtil.showToast(Activity_oa.this,"所有内容均已加载完毕!");
                                mLvRecently.setLoadCompleted();
                            }else{
                                ToastUtil.showToast(Activity_oa.this,"暂无数据!");
                                mLvRecently.setLoadCompleted();
                            }
                            return;
                        }
                        // Only the year filter pages. After a year click page is 1, so the first
                        // reply takes the else branch, replaces the list and sets page to 2. The
                        // next load more requests page 2, lands here, appends the new rows and
                        // sets page to 3.
                        if (isFinished.equals("1")) {
                            if (page!=1) {
                                page++;
                                // The append works in place because mMyAdapterofOA wraps this same
                                // list object.
                                mGetWorkflows.addAll(getWorkflowJson.getRows());
                                mMyAdapterofOA.notifyDataSetChanged();
                                mLvRecently.setLoadCompleted();
                                mSrl.setRefreshing(false);
                                closeDialog();
                            }else{
                                page++;
                                mGetWorkflows = getWorkflowJson.getRows();
                                mMyAdapterofOA = new MyAdapterofOA(mGetWorkflows);
                                mLvRecently.setAdapter(mMyAdapterofOA);
                                mLvRecently.setLoadCompleted();
                                mSrl.setRefreshing(false);
                                closeDialog();
                            }

                        }else{
                            // The other filters are not paged: every reply replaces the list, and
                            // page stays at 1.
                            mGetWorkflows = getWorkflowJson.getRows();
                            mMyAdapterofOA = new MyAdapterofOA(mGetWorkflows);
                            mLvRecently.setAdapter(mMyAdapterofOA);
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                            closeDialog();
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    };



    /**
     * Runs once from onCreate. It starts the first load with both filters empty, which is the
     * today tab, marks that tab as selected, and attaches the item-click, load-more and
     * pull-to-refresh listeners.
     */
    private void initUI() {
        mTvTitlename.setText("OA信息");
        mLlShowOa.setVisibility(View.VISIBLE);
        getData();
        mTodey.setTextColor(getResources().getColor(R.color.TitlebackColor));
        mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ToastUtil.showToast(Activity_oa.this,"查看详情请登陆OA系统");
            }
        });
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                // Under the "1" filter the handler has already moved page on; outside it page is
                // not advanced, so load more asks for the same page again and replaces the list.
                getData();
            }
        });
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload uses whatever filter and page are current. Under the year filter,
                // after one load, a pull therefore fetches page 2 and appends it instead of
                // reloading page 1.
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_orange_light);
                getData();
            }
        });

    }

    /**
     * Shared handler for all six debounced views. It first paints all three tabs as unselected.
     * The switch then highlights the clicked tab with a 2-pixel underline, sets that tab's filter
     * values and reloads. A tab whose filter is already active returns early, without reloading.
     */
    public void onClick(View view) {
        mMonth.setTextColor(getResources().getColor(R.color.TextColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvMonthLine.setHeight(1);
        mYear.setTextColor(getResources().getColor(R.color.TextColor));
        mTvYearLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvYearLine.setHeight(1);
        mTodey.setTextColor(getResources().getColor(R.color.TextColor));
        mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvTodayLine.setHeight(1);
        switch (view.getId()) {
            case R.id.tv_back_text:
            case R.id.tv_back:
                finish();
                break;
            case R.id.bu_oa:
                //跳转OA系统
                ActivityManager _activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                _activityManager.killBackgroundProcesses("com.ecology.view");
                doStartApplicationWithPackageName("com.ecology.view");
                break;
            case R.id.todey:
                page = 1;
                mTodey.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setHeight(2);
                // Both filters are empty only while today is the active tab, so nothing is
                // reloaded; page has still been reset to 1.
                if (TextUtils.isEmpty(isFinished)&&TextUtils.isEmpty(isCreater)) {
                    return;
                }
                mLvRecently.setAdapter(null);
                isFinished="";
                isCreater = "";
                getData();
                break;
            case R.id.year:
                isCreater = "";
                mYear.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvYearLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvYearLine.setHeight(2);
                // page stays at 1 only until the first year reply arrives and raises it to 2. A
                // second year click after that passes this check and reloads from page 1.
                if (!TextUtils.isEmpty(isFinished)&&isFinished.equals("1")&&page==1) {//当显示的是所有的内容时候又查询点回去时候终止作用
                    return;
                }
                mLvRecently.setAdapter(null);//点击之后重新拉去时候需要清空之前的内容
                isFinished="1";
                page=1;
                getData();
                break;
            case R.id.month:
                isFinished="";
                page=1;
                mMonth.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvMonthLine.setHeight(2);
                if (!TextUtils.isEmpty(isCreater)&&isCreater.equals("1")) {
                    return;
                }
                mLvRecently.setAdapter(null);
                isCreater = "1";
                getData();
                break;
        }
    }

    /**
     * Starts the given package's launcher activity. If the package is not installed,
     * getPackageInfo throws, packageinfo stays null, and a toast is shown instead. Otherwise the
     * package's launcher activities are queried and the first match is started through an explicit
     * component.
     */
    private void doStartApplicationWithPackageName(String packagename) {
        // 通过包名获取此APP详细信息，包括Activities、services、versioncode、name等等
        PackageInfo packageinfo = null;
        try {
            packageinfo = getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageinfo == null) {
            ToastUtil.showToast(Activity_oa.this,"未检测到OA的APP存在!请自行下载或登陆网页端OA系统!");
            return;
        }
        // 创建一个类别为CATEGORY_LAUNCHER的该包名的Intent
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);
        // 通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveinfoList = getPackageManager()
                .queryIntentActivities(resolveIntent, 0);
        ResolveInfo resolveinfo = resolveinfoList.iterator().next();
        if (resolveinfo != null) {
            // packagename = 参数packname
            String packageName = resolveinfo.activityInfo.packageName;
            // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packagename.mainActivityname]
            String className = resolveinfo.activityInfo.name;
            // LAUNCHER Intent
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // 设置ComponentName参数1:packagename参数2:MainActivity路径
            ComponentName cn = new ComponentName(packageName, className);
            intent.setComponent(cn);
            startActivity(intent);
        }
    }

    /**
     * Holds a row's three text views, so getView looks them up once per inflated row rather than
     * on every bind.
     */
    private class ViewHolderofOAWorkFlow{
        TextView tv_workflowname;
        TextView tv_createdate;
        TextView tv_nodename;

    }

    /**
     * Keeps the caller's list itself, not a copy, so changes to mGetWorkflows show after
     * notifyDataSetChanged. Each row's position also serves as its item id.
     */
    public  class MyAdapterofOA extends BaseAdapter{
        private final ArrayList<GetWorkflow> list;
        public MyAdapterofOA(ArrayList<GetWorkflow> companyNewsArrayList){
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
            return i;
        }


        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            Activity_oa.ViewHolderofOAWorkFlow holder = null;
            View view=null;
            // A null convertView means no recycled row is available, so a new row is inflated and
            // its holder is stored as the tag. Otherwise the holder stored on the recycled row is
            // reused.
            if (convertView==null) {
                holder = new Activity_oa.ViewHolderofOAWorkFlow();
                view = View.inflate(Activity_oa.this, R.layout.home_oaworkflow_item,null);
                holder.tv_workflowname = view.findViewById(R.id.tv_workflowname);
                holder.tv_createdate = view.findViewById(R.id.tv_createdate);
                holder.tv_nodename = view.findViewById(R.id.tv_nodename);
                view.setTag(holder);
            }else{
                holder = (Activity_oa.ViewHolderofOAWorkFlow)convertView.getTag();
                view=convertView;
            }
            GetWorkflow getWorkflow = list.get(i);
            if (getWorkflow!=null) {
                holder.tv_workflowname.setText(getWorkflow.getWfName());
                holder.tv_createdate.setText(getWorkflow.getCreatedate());
                // The view bound as tv_nodename shows the value of getCrtName.
                holder.tv_nodename.setText(getWorkflow.getCrtName());
            }
            return view;
        }

    }

    /**
     * Shows the loading dialog on the calling thread, then runs the network check and the blocking
     * request on a new thread. The filter fields and page are read when the worker builds the
     * request, not when getData is called.
     */
    private void getData() {
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // With no connection, no message reaches the handler, so the swipe-refresh and
                // load-more indicators are not reset here.
                if (!NetWorkUtil.isNetworkConnected(Activity_oa.this)) {
                    closeDialog();
                    ToastUtil.showToast(Activity_oa.this,"网络断开连接!");
                    return;
                }
                try {
                    RequestToOAWorkFlow("https://oa.example/AjaxOA/GetWorkflow.cspx", isFinished, page + "",isCreater);
                } catch (IOException e) {
                    e.printStackTrace();
                    closeDialog();
                }
            }
        }).start();
    }


    /**
     * 发送至获取OA信息接口OA未完成文档
     * @param url 接口地址
     * @param isFinished 可见性1的内容为已完成文档
     * @param page 显示页数
     * @param isCreater 是否本人发起的
     */
    private void RequestToOAWorkFlow(String url, String isFinished,String page, String isCreater) throws IOException {
        // The filters go as POST form parameters, and page goes as a decimal string such as "2".
        // Every filter and page share the single cache key oaworkflow.
        com.lzy.okhttputils.request.PostRequest post = OkHttpUtils.
                post(url)
                .tag(this)
                .cacheKey("oaworkflow")
                .params("isFinished", isFinished)
                .params("page", page)
                .params("isCreater", isCreater);
        // execute blocks until the response arrives, which is why getData calls this from a worker
        // thread.
        Response response = post.cacheMode(CacheMode.DEFAULT).execute();
        if (response.isSuccessful()) {
            String string = response.body().string();
            // Only a successful response reaches the handler. A failed one closes its body and the
            // dialog and sends no message.
            mHandler.obtainMessage(OK_OAWORKFLOW, string).sendToTarget();
            return;
        }
        response.body().close();
        closeDialog();
    }


    private void initDialog() {
        DialogUtils.initDialog(Activity_oa.this);
    }

    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

}
