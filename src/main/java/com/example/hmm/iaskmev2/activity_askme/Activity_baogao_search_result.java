/*
 * Shows a paged list of report search results in one of two modes, chosen by which serializable
 * extra the launching intent carries: a general report search or a doctor-report search. onCreate
 * copies the criteria into fields. Each fetch shows a loading dialog, runs a blocking OkHttpUtils
 * request on a new thread and posts the body to mHandler. mHandler parses the body with Gson on
 * the main thread and either replaces the list (page 1) or appends to it. mPage is the shared page
 * cursor: pull-to-refresh resets it, load-more increments it and a failed request rolls it back.
 * Row taps fetch a download link or a download history the same way, or open a browser directly.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.UI.SelfDialog;
import com.example.hmm.iaskmev2.bean_askme.BaoGaoSearch;
import com.example.hmm.iaskmev2.bean_askme.BaoGaoSearch2001;
import com.example.hmm.iaskmev2.bean_askme.BaoGaoSearchBean;
import com.example.hmm.iaskmev2.bean_askme.BaoGaoSearchJson;
import com.example.hmm.iaskmev2.bean_askme.DoctorReportBean;
import com.example.hmm.iaskmev2.bean_askme.DoctorReportJson;
import com.example.hmm.iaskmev2.bean_askme.DownloadHistory;
import com.example.hmm.iaskmev2.bean_askme.DownloadHistoryJson;
import com.example.hmm.iaskmev2.bean_askme.DownloadUrlJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_baogao_search_result extends AppCompatActivity {

    /**
     * Message.what codes that tell mHandler which request produced the body carried in msg.obj.
     */
    private static final int OK_GETBAOGAO = 1;
    private static final int OK_BAOGAOURL = 2;
    private static final int OK_BAOGAOREC = 3;
    private static final int OK_DOCTORREPORT = 4;
    private static final int OK_DOCTORREPORPDFURL = 5;

    /**
     * Assigned by the generated ViewBinder during ButterKnife.bind; they are null before binding
     * and after unbind.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    LoadMoreListView mLvRecently;
    SwipeRefreshLayout mSrl;
    /**
     * Backing list for MyAdapterofBaoGao; replaced on page 1 and appended to on later pages.
     */
    private ArrayList<BaoGaoSearch> mBaoGaoSearches;
    private BaoGaoSearchBean mBaoGaoSearchBean;

    private MyAdapterofBaoGao mMyAdapterofBaoGao;
    private MySelfDialog mMySelfDialog;

    /**
     * getData overwrites these fifteen search criteria whenever a BaoGaoSearchBean is present,
     * which is also the only case in which requestToGetBaoGao sends them.
     */
    private String mPatientName = "";//人名搜索的数据

    private String mOrderNo = "ALW1";//预约号搜索的数据

    private String mCheckId = "";//病理号搜索的数据

    private String mMainName = "";//报告用户

    private String mUserAreaCode = "";//就诊医院

    private String mOffice = "";//就诊医生

    private String mSubmitStartDate = "";//接收时间

    private String mSubmitEndDate = "";

    private String mReportStartDate = "";//报告日期

    private String mReportEndDate = "";

    /**
     * Sent as integer query parameters; cycle is sent under the name reportTime.
     */
    private int isDown = 0;// 报告是否下载

    private int orderType = 1;//排序方式

    private String cycle = "m";

    private String mIsHealth = "";//病历类型

    private String mFileType = "";//报告类型
    /**
     * Doctor-report criteria, set only when the intent carries a BaoGaoSearch2001 and no
     * BaoGaoSearchBean.
     */
    private String mName;
    private String mHospitalRecord;
    private String mIllness;
    private int mPageNo;
    private BaoGaoSearch2001 mBaoGaoSearch2001;
    /**
     * Backing list for MyAdapterofDoctorReport, managed the same way as mBaoGaoSearches.
     */
    private ArrayList<DoctorReportBean> mDoctorReportBeen;
    private MyAdapterofDoctorReport mMyAdapterofDoctorReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baogao_search_result_askme);
        // Must follow setContentView so the ids resolve, and must precede ininUI, which
        // dereferences mLvRecently and mSrl.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // If both extras are present, the BaoGaoSearchBean wins in both getData and
        // getBaoGaosearch, so the list is always in general-report mode.
        mBaoGaoSearchBean = (BaoGaoSearchBean) intent.getSerializableExtra("BaoGaoSearchBean");
        mBaoGaoSearch2001 = (BaoGaoSearch2001) intent.getSerializableExtra("BaoGaoSearch2001");
        getData();
        ininUI();
    }

    /**
     * Copies the criteria from whichever bean arrived into fields, so later page requests reuse
     * them without the intent, then starts the first fetch.
     */
    private void getData() {
        if (mBaoGaoSearchBean != null) {
            mPatientName = mBaoGaoSearchBean.getPatientName();
            mOrderNo = mBaoGaoSearchBean.getOrderNo();
            mCheckId = mBaoGaoSearchBean.getCheckId();
            mMainName = mBaoGaoSearchBean.getMainName();
            mUserAreaCode = mBaoGaoSearchBean.getUserAreaCode();
            mOffice = mBaoGaoSearchBean.getOffice();
            mSubmitStartDate = mBaoGaoSearchBean.getSubmitStartDate();
            mSubmitEndDate = mBaoGaoSearchBean.getSubmitEndDate();
            mReportStartDate = mBaoGaoSearchBean.getReportStartDate();
            mReportEndDate = mBaoGaoSearchBean.getReportEndDate();
            isDown = mBaoGaoSearchBean.getIsDown();
            orderType = mBaoGaoSearchBean.getOrderType();
            cycle = mBaoGaoSearchBean.getCycle();
            mIsHealth = mBaoGaoSearchBean.getIsHealth();
            mFileType = mBaoGaoSearchBean.getFileType();
        } else if (mBaoGaoSearch2001 != null){
            mName = mBaoGaoSearch2001.getName();
            mHospitalRecord = mBaoGaoSearch2001.getHospitalRecord();
            mIllness = mBaoGaoSearch2001.getIllness();
            mPageNo = 1;
        }

        // The first request uses mPage, which starts at 1, so the handler installs a fresh
        // adapter.
        getBaoGaosearch();
    }

    private void ininUI() {
        // Called by LoadMoreListView when the user reaches the end. mPage is raised before the
        // request; if the request throws, the IOException path lowers it again. Example: on page
        // 2, load-more makes it 3, a network failure returns it to 2, and the next load-more
        // retries page 3.
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                mPage++;
                getBaoGaosearch();
            }
        });
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only sets the spinner colours; it is repeated on every refresh but has no effect
                // on the data.
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_red_light,
                        android.R.color.holo_green_light, android.R.color.holo_orange_light);
                // Resetting to 1 makes the handler replace the list and adapter instead of
                // appending to the old rows.
                mPage = 1;
                getBaoGaosearch();
            }
        });
    }

    private void getBaoGaosearch() {
        // Each fetch creates and shows a new dialog and stores it in mMySelfDialog; closeDialog
        // acts on whichever dialog that field refers to at the time.
        initDialog();
        // OkHttpUtils execute() blocks, so the request runs on a worker thread and hands its
        // result to mHandler for the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mBaoGaoSearchBean != null) {
                        // mPage is read here on the worker thread and sent as a decimal string.
                        requestToGetBaoGao("https://reports.example/AjaxReport/GetList.cspx", mPatientName, mOrderNo, mCheckId, mMainName, mUserAreaCode, mOffice, mSubmitStartDate, mSubmitEndDate, mReportStartDate,
                                mReportEndDate, isDown, orderType, cycle, mPage +"" , mIsHealth, mFileType);
                    } else if (mBaoGaoSearch2001 != null){
                        requestToGetDoctorReport("https://reports.example/AjaxDoctorReport/GetList.cspx",mName,mHospitalRecord,mIllness,  mPage + "");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                            // Keeps the cursor at 1 or above; a failed first page or refresh
                            // leaves it at 1.
                            if (mPage > 1) {
                                mPage--;
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Target of both back-view bindings in the ViewBinder; either view closes the screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_back_text:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity and returns false, so the event is reported as not
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 1-based page cursor. It is written on the main thread and read by the request threads, and
     * sent as the page parameter with a fixed page size of 10.
     */
    private int mPage = 1;

    /**
     * Sends a blocking GET with every criterion as a query parameter. mainName goes out as user,
     * userAreaCode as hospital, office as doctor and cycle as reportTime. A 2xx body is read whole
     * and posted as OK_GETBAOGAO; any other status closes the body and throws an IOException
     * carrying the status code.
     */
    private void requestToGetBaoGao(String url,
                                            String patientName, String orderNo, String checkId, String mainName, String userAreaCode,
                                            String office, String submitStartDate, String submitEndDate, String reportStartDate,
                                            String reportEndDate, int isDown, int orderType, String cycle, String page, String mIsHealth, String mFileType) throws IOException {
        Response response = OkHttpUtils.get(url)
                .tag(this)
                .cacheKey("hos")
                .params("patientName", patientName)
                .params("orderNo", orderNo)
                .params("checkId", checkId)
                .params("user", mainName)
                .params("hospital", userAreaCode)
                .params("doctor", office)
                .params("submitStartDate", submitStartDate)
                .params("submitEndDate", submitEndDate)
                .params("reportStartDate", reportStartDate)
                .params("reportEndDate", reportEndDate)
                .params("fileType", mFileType)
                .params("isDown", isDown)
                .params("orderType", orderType)
                .params("reportTime", cycle)
                .params("pagesize", "10")
                .params("isHealth", mIsHealth)
                .params("page", page)
                .cacheMode(CacheMode.DEFAULT).execute();
        if (response.isSuccessful()) {
            // string() reads the whole body into memory and closes it, so the response needs no
            // further cleanup here.
            String s = response.body().string();
            mHandler.obtainMessage(OK_GETBAOGAO, s).sendToTarget();
        } else {
            response.body().close();
            throw new IOException("HTTP " + response.code());
        }
    }

    /**
     * Same pattern as requestToGetBaoGao, but a POST with only name, hospitalRecord and illness,
     * posting its body as OK_DOCTORREPORT.
     */
    private void requestToGetDoctorReport(String url,String name, String hospitalRecord, String illness, String page) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("DoctorReport")
                .params("name", name)
                .params("hospitalRecord", hospitalRecord)
                .params("illness", illness)
                .params("pagesize", "10")
                .params("page", page)
                .cacheMode(CacheMode.DEFAULT).execute();
        if (response.isSuccessful()) {
            String s = response.body().string();
            mHandler.obtainMessage(OK_DOCTORREPORT, s).sendToTarget();
        } else {
            response.body().close();
            throw new IOException("HTTP " + response.code());
        }
    }

    /**
     * Cancelable, so the user can dismiss the loading dialog with back while a request is still
     * running.
     */
    private void initDialog() {
        mMySelfDialog = new MySelfDialog(this);
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    /**
     * The null check covers a call before any fetch has created a dialog; stopAnim runs before
     * dismiss.
     */
    private void closeDialog() {
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    /**
     * Row subviews are cached on each inflated row via setTag, so recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView tv_order_no;//预约号
        TextView tv_patient_name;//人名
        TextView tv_checkno;//病理号
        TextView tv_downloading;//下载
        TextView tv_download_history;//下载记录
        LinearLayout ll_downloading;
        LinearLayout ll_download_history;
    }

    private class ViewHolderDoctorReport {
        TextView tv_name;
        LinearLayout ll_downloading;
    }

    /**
     * POSTs the report id to get a download link and posts a 2xx body as OK_BAOGAOURL. Any other
     * status closes the response and posts nothing, so no message is shown.
     */
    private void requestToBaogaoUrl(String url, String id) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("BaogaoUrl")
                .params("id", id)
                .cacheMode(CacheMode.DEFAULT).execute();
        if (response.isSuccessful()) {
            String s = response.body().string();
            mHandler.obtainMessage(OK_BAOGAOURL, s).sendToTarget();
        } else {
            response.close();
        }
    }

    /**
     * Same pattern as requestToBaogaoUrl, but posts the body as OK_BAOGAOREC for the download
     * history.
     */
    private void requestToBaogaoRec(String url, String id) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("BaogaoRec")
                .params("id", id)
                .cacheMode(CacheMode.DEFAULT).execute();
        if (response.isSuccessful()) {
            String s = response.body().string();
            mHandler.obtainMessage(OK_BAOGAOREC, s).sendToTarget();
        } else {
            response.close();
        }
    }


    /**
     * Created during field initialisation on the main thread with the no-argument constructor, so
     * it is tied to the main looper. Every request thread funnels its body string here as msg.obj.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_GETBAOGAO:
                    try {
                        // msg.obj + "" turns a null obj into the text "null", so isEmpty only
                        // catches an empty body. A literal "false" body is treated as no data as
                        // well.
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            closeDialog();
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                            // Page 1 gets the no-results message; later pages get the end-of-list
                            // message.
                            if (mPage == 1) {
                                ToastUtil.showToast(Activity_baogao_search_result.this, "没有查找到相关数据,请确认填写是否正确!");
                            } else {
                                ToastUtil.showToast(Activity_baogao_search_result.this, "没有更多内容了!");
                            }
                            return;
                        }
                        // Malformed JSON or a null rows list throws inside this try and falls to
                        // the catch below.
                        BaoGaoSearchJson baoGaoSearchJson = new Gson().fromJson(msg.obj.toString(), BaoGaoSearchJson.class);
                        // A false success flag or zero rows is handled the same way as an empty
                        // body.
                        if (!baoGaoSearchJson.getSuccess() || baoGaoSearchJson.getRows().size() == 0) {
                            closeDialog();
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                            if (mPage == 1) {
                                ToastUtil.showToast(Activity_baogao_search_result.this, "没有查找到相关数据,请确认填写是否正确!");
                            } else {
                                ToastUtil.showToast(Activity_baogao_search_result.this, "没有更多内容了!");
                            }
                            return;
                        }
                        // Page 1 installs a new adapter over a fresh list. Later pages append to
                        // the same list the adapter holds, so notifyDataSetChanged is enough.
                        // Example: 10 rows on page 1 plus 4 on page 2 gives a count of 14.
                        if (mPage == 1) {
                            mBaoGaoSearches = baoGaoSearchJson.getRows();
                            mMyAdapterofBaoGao = new MyAdapterofBaoGao(mBaoGaoSearches);
                            mLvRecently.setAdapter(mMyAdapterofBaoGao);
                        } else {
                            mBaoGaoSearches.addAll(baoGaoSearchJson.getRows());
                            mMyAdapterofBaoGao.notifyDataSetChanged();
                        }
                        closeDialog();
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        closeDialog();
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        ToastUtil.showToast(Activity_baogao_search_result.this, "没有查找到相关数据,请确认填写是否正确!");
                    }
                    break;
                case OK_BAOGAOURL:
                    try {
                        // No loading dialog is shown for this request, so only a message is shown
                        // on failure.
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            ToastUtil.showToast(Activity_baogao_search_result.this, "获取下载链接失败");
                            return;
                        }
                        DownloadUrlJson downloadUrlJson = new Gson().fromJson(msg.obj.toString(), DownloadUrlJson.class);
                        // Only the first row's reportlink is used, even when several rows come
                        // back.
                        if (downloadUrlJson != null && downloadUrlJson.getRows() != null && downloadUrlJson.getRows().size() > 0) {
                            openBrowser(downloadUrlJson.getRows().get(0).getReportlink());
                        } else {
                            ToastUtil.showToast(Activity_baogao_search_result.this, "获取下载链接失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_BAOGAOREC:
                    try {
                        // On a failure the loading indicators are stopped and a view-failed
                        // message is shown.
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            closeDialog();
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                            ToastUtil.showToast(Activity_baogao_search_result.this, "查看失败");
                            return;
                        }
                        // getRows is read before success is checked; if it is null, the size call
                        // throws and the catch only logs the error.
                        DownloadHistoryJson downloadHistoryJson = new Gson().fromJson(msg.obj.toString(), DownloadHistoryJson.class);
                        ArrayList<DownloadHistory> downloadHistories = downloadHistoryJson.getRows();
                        if (downloadHistoryJson.getSuccess() && downloadHistories.size() != 0) {
                            closeDialog();
                            // The history rows travel as a Serializable ArrayList extra, so each
                            // DownloadHistory element must itself be serializable for
                            // startActivity to succeed.
                            Intent intent = new Intent(Activity_baogao_search_result.this, Activity_baogao_search_history.class);
                            intent.putExtra("DownloadHistoryList", downloadHistories);
                            startActivity(intent);
                        } else {
                            closeDialog();
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                            ToastUtil.showToast(Activity_baogao_search_result.this, "查看失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Mirrors OK_GETBAOGAO, using DoctorReportJson and MyAdapterofDoctorReport
                // instead.
                case OK_DOCTORREPORT:
                    try {
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            closeDialog();
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                            if (mPage == 1) {
                                ToastUtil.showToast(Activity_baogao_search_result.this, "没有查找到相关数据,请确认填写是否正确!");
                            } else {
                                ToastUtil.showToast(Activity_baogao_search_result.this, "没有更多内容了!");
                            }
                            return;
                        }
                        DoctorReportJson doctorReportJson = new Gson().fromJson(msg.obj.toString(), DoctorReportJson.class);
                        if (!doctorReportJson.getSuccess() || doctorReportJson.getRows().size() == 0) {
                            closeDialog();
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                            if (mPage == 1) {
                                ToastUtil.showToast(Activity_baogao_search_result.this, "没有查找到相关数据,请确认填写是否正确!");
                            } else {
                                ToastUtil.showToast(Activity_baogao_search_result.this, "没有更多内容了!");
                            }
                            return;
                        }
                        // Both adapters are attached to the same mLvRecently; one activity
                        // instance only ever runs one mode, so only one adapter is used.
                        if (mPage == 1) {
                            mDoctorReportBeen = doctorReportJson.getRows();
                            mMyAdapterofDoctorReport = new MyAdapterofDoctorReport(mDoctorReportBeen);
                            mLvRecently.setAdapter(mMyAdapterofDoctorReport);
                        } else {
                            mDoctorReportBeen.addAll(doctorReportJson.getRows());
                            mMyAdapterofDoctorReport.notifyDataSetChanged();
                        }
                        closeDialog();
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        closeDialog();
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        ToastUtil.showToast(Activity_baogao_search_result.this, "没有查找到相关数据,请确认填写是否正确!");
                    }
                    break;
            }
        }
    };

    /**
     * The resolveActivity check avoids ActivityNotFoundException when no app can handle the VIEW
     * intent, and the chooser lets the user pick an app. Uri.parse does not validate the string.
     */
    public void openBrowser(String downloadURL) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(downloadURL);
        intent.setData(content_url);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(this, "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 报告搜索结果的
     */
    public class MyAdapterofBaoGao extends BaseAdapter {
        /**
         * The same list instance as mBaoGaoSearches, so the handler's addAll is visible here after
         * notifyDataSetChanged.
         */
        private final ArrayList<BaoGaoSearch> list;

        public MyAdapterofBaoGao(ArrayList<BaoGaoSearch> newsArrayList) {
            list = newsArrayList;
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
            // The position is used as the id, so ids change whenever the list is replaced.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Inflates a row only when there is no recycled view; otherwise the cached holder is
            // reused.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(Activity_baogao_search_result.this, R.layout.baogao_list_item, null);
                viewHolder.tv_order_no = (TextView) view.findViewById(R.id.tv_order_no);
                viewHolder.tv_patient_name = (TextView) view.findViewById(R.id.tv_patient_name);
                viewHolder.tv_checkno = (TextView) view.findViewById(R.id.tv_checkno);
                viewHolder.tv_downloading = (TextView) view.findViewById(R.id.tv_downloading);
                viewHolder.tv_download_history = (TextView) view.findViewById(R.id.tv_download_history);
                viewHolder.ll_downloading = (LinearLayout) view.findViewById(R.id.ll_downloading);
                viewHolder.ll_download_history = (LinearLayout) view.findViewById(R.id.ll_download_history);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            final BaoGaoSearch baoGaoSearch = list.get(i);
            viewHolder.tv_order_no.setText(baoGaoSearch.getOrderNo());
            viewHolder.tv_patient_name.setText(baoGaoSearch.getName());
            viewHolder.tv_checkno.setText(baoGaoSearch.getCheckId());
            // Captured as final so the click closures below keep this row's id after the row is
            // recycled.
            final String ID = baoGaoSearch.getId();
            // The label and the click action both require getIsDwonForApp to equal "1". A null,
            // empty or other value shows the placeholder text, and a click does nothing.
            if (!TextUtils.isEmpty(baoGaoSearch.getIsDwonForApp()) && baoGaoSearch.getIsDwonForApp().equals("1")) {
                viewHolder.tv_download_history.setText("查看下载记录");
            } else {
                viewHolder.tv_download_history.setText("暂    无");
            }
            viewHolder.ll_download_history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
//                查看下载记录
                    if (!TextUtils.isEmpty(baoGaoSearch.getIsDwonForApp()) && baoGaoSearch.getIsDwonForApp().equals("1")) {
                        // Runs off the main thread; the result is shown through the OK_BAOGAOREC
                        // case.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    requestToBaogaoRec("https://reports.example/AjaxReport/DownRec.cspx", ID);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                }
            });
            // Every row's download area asks for confirmation before fetching a link.
            viewHolder.ll_downloading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final SelfDialog selfDialog = new SelfDialog(Activity_baogao_search_result.this, true);
                    selfDialog.setVisibilit(true);
                    selfDialog.setmTvchange("是否现在下载?");
                    selfDialog.setYesOnclickListener("现在", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
//                            下载：请求下载链接
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The link request starts before the confirm dialog is
                                    // dismissed; the OK_BAOGAOURL case then opens the browser.
                                    try {
                                        requestToBaogaoUrl("https://reports.example/AjaxReport/Down.cspx", ID);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                            // Restores full opacity to the window, undoing the 0.4 dimming applied
                            // when the dialog was shown; the No button does the same.
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1f;
                            getWindow().setAttributes(lp);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.setNoOnclickListener("下次", new SelfDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1f;
                            getWindow().setAttributes(lp);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                    // Dims the activity window while the dialog is open. With setCancelable(false)
                    // only Yes or No closes the dialog, and each restores alpha to 1.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.4f;
                    getWindow().setAttributes(lp);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    selfDialog.setCancelable(false);
                }
            });
            return view;
        }
    }

    /**
     * Adapter for doctor-report rows: shows the file name and offers a confirm dialog that opens
     * the report's app URL in a browser.
     */
    public class MyAdapterofDoctorReport extends BaseAdapter {
        private final ArrayList<DoctorReportBean> list;

        public MyAdapterofDoctorReport(ArrayList<DoctorReportBean> newsArrayList) {
            list = newsArrayList;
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolderDoctorReport viewHolderDoctorReport;
            if (view == null) {
                viewHolderDoctorReport = new ViewHolderDoctorReport();
                view = View.inflate(Activity_baogao_search_result.this, R.layout.doctorreport_list_item, null);
                viewHolderDoctorReport.tv_name = (TextView) view.findViewById(R.id.tv_name);
                viewHolderDoctorReport.ll_downloading = (LinearLayout) view.findViewById(R.id.ll_downloading);
                view.setTag(viewHolderDoctorReport);
            } else {
                viewHolderDoctorReport = (ViewHolderDoctorReport) view.getTag();
            }

            // getAppUrl is joined onto the fixed host prefix below; Java string concatenation
            // turns a null value into the text "null".
            DoctorReportBean postTitleBean = list.get(i);
            String name = postTitleBean.getFileName();
            viewHolderDoctorReport.tv_name.setText(name);
            final String appurl = postTitleBean.getAppUrl();
            viewHolderDoctorReport.ll_downloading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final SelfDialog selfDialog = new SelfDialog(Activity_baogao_search_result.this, true);
                    selfDialog.setVisibilit(true);
                    selfDialog.setmTvchange("是否现在下载?");
                    selfDialog.setYesOnclickListener("现在", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // Opens the link directly, with no server round trip, unlike the
                            // general report rows.
                            openBrowser("https://reports.example" + appurl);
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1f;
                            getWindow().setAttributes(lp);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.setNoOnclickListener("下次", new SelfDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1f;
                            getWindow().setAttributes(lp);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.4f;
                    getWindow().setAttributes(lp);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    selfDialog.setCancelable(false);
                }
            });
            return view;
        }
    }
}
