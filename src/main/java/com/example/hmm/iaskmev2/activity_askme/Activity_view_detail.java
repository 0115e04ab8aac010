/*
 * Loads one order's detail and its progress timeline from the server, fills the detail form, and
 * lets the user run the one step that the "function" extra chooses. onCreate resolves the order
 * number, initUI shows only the matching button, and initData starts two worker threads. Their
 * replies reach mHandler as OK_DETAIL and OK_TIMENODE. The action, delete and payment requests
 * post their replies the same way, and their failures are shown through runOnUiThread.
 * mOrderDetail links the detail reply to the change button, and payType links the radio group to
 * the payment reply.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.GetOrderDetailJson;
import com.example.hmm.iaskmev2.bean_askme.Paywxjson;
import com.example.hmm.iaskmev2.bean_askme.Payzfbjson;
import com.example.hmm.iaskmev2.bean_askme.ViewProject;
import com.example.hmm.iaskmev2.global.BTApp;
import com.example.hmm.iaskmev2.poductbean.PayResult;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.PayOrder;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.example.hmm.iaskmev2.wxapi.PayResultActivity;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 订单详情. Shows one order (the "orderNo" extra, or the order of the "view" extra) and does the
 * step the "function" extra names: review / receivable / ticket confirm it (Check), cancel takes a
 * review back (BackCheck), delete removes it, change opens Activity_PDinfo with the loaded order,
 * search and invoice only show it. An unpaid order seen from the order search can be paid here.
 * Requests run on worker threads; the replies come back through mHandler.
 */
public class Activity_view_detail extends AppCompatActivity {

    // Views are bound by Activity_view_detail$$ViewBinder
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvPatientName;
    TextView mTvAddr;
    TextView mTvIllnessDiagnose;
    TextView mTvIsInvoice;
    TextView mTvIsEReport;
    TextView mTvReportCount;
    TextView mTvMedHistory;
    TextView mTvHospital;
    TextView mTvHospitalId;
    TextView mTvBedId;
    TextView mTvDoctorName;
    TextView mTvOffice;
    TextView mTvDoctorMobile;
    ImageView mTvBackPic;
    LinearLayout mLlMore;
    Button mBtDelete;
    Button mBtChange;
    Button mBtNext;
    TextView mTvCheckTime;
    TextView mTvFinishTime;
    TextView mTvRecieveeAddr;
    TextView mTvRecieveName;
    TextView mTvMemo;
    TextView mTv_recievePhone;
    TextView mTvStatusNo;
    TextView mTvSampleTypeCode;
    TextView mTvOrderType;
    TextView mTvTestType;
    TextView mTvTestoffice;
    MyListView mLvProjectDetail;
    TextView mTvPatientMobile;
    TextView mTvAge;
    TextView mTvGender;
    TextView mTvShow;
    TextView mTvSubmitTime;
    Button mBtReview;
    Button mBtCancel;
    LinearLayout mLlShow;
    Button btGoPay;
    Button btReceivable;
    Button btTicket;
    ImageView detailImg;
    RadioGroup detailPay;
    RadioButton detailPayWx;
    RadioButton detailPayZfb;
    TextView detailStateNumber1;
    TextView detailStateNumber2;
    TextView detailStateNumber3;
    TextView detailStateNumber4;
    TextView detailStateNumber5;
    TextView detailStateText1;
    TextView detailStateText2;
    TextView detailStateText3;
    TextView detailStateText4;
    TextView detailStateText5;
    View detailStateView1;
    View detailStateView2;
    View detailStateView3;
    View detailStateView4;
    TextView tvBianmiJc;
    TextView tvBianmiPl;
    TextView tvBianmiSc;
    TextView tvBingli;
    TextView tvBingliid;
    TextView tvInvoiceLeixing;
    TextView tvInvoiceNeirong;
    TextView tvInvoiceQuxiang;
    TextView tvInvoiceTaitou;
    TextView tvInvoiceXingshi;
    TextView tvJiazu1Az;
    TextView tvJiazu1Gx;
    TextView tvJiazu1Nl;
    TextView tvJiazu1Xm;
    TextView tvJiazu2Az;
    TextView tvJiazu2Gx;
    TextView tvJiazu2Nl;
    TextView tvJiazu2Xm;
    TextView tvMedIch;
    TextView tvPriceSum;
    TextView tvPriceSumName;
    TextView tvRecieveMail;
    TextView tvZhiliaoqianhou;

    /**
     * Message codes for mHandler: each worker tags its reply with one, so the handler knows which
     * parser to use. PayOrder.ZFB_SDK_PAY_FLAG sits in the same switch, so it must differ from all
     * of these, since duplicate case labels do not compile.
     */
    private static final int OK_DETAIL = 1;
    private static final int OK_TIMENODE = 2;
    private static final int OK_CHECK = 3;
    private static final int OK_BACKCHECK = 4;
    private static final int OK_DELETE = 5;
    private static final int OK_PAYORDERS = 6;

    /**
     * Resolved in onCreate from "orderNo" or from the "view" row. An empty value stops initData
     * before any request is made.
     */
    private String mOrderNo;
    /**
     * Chooses the title, the visible button, whether payment can be offered, and which list
     * backToList reopens.
     */
    private String mFunction;
    /**
     * typeNo of the list that opened the screen. It is sent with Check and BackCheck, and it is
     * handed back when the delete flow reopens its list.
     */
    private String mTypeNo;
    /**
     * Invoice status passed by the order search. A value of "0" is one of the conditions for
     * offering payment in showDetail.
     */
    private String mInvoiceStatusNo;
    private ViewProject mViewProject;
    /**
     * Item rows handed over by the search and invoice lists. When this list is not empty it fills
     * the item list, and showDetail leaves the server's items out.
     */
    private List<String> mList_view_detail;
    private List<String> mList_view_item_name;
    /**
     * The order as last loaded. Null until the detail reply arrives; change needs it.
     */
    private GetOrderDetailJson mOrderDetail;
    /**
     * The single loading dialog. initDialog creates it and closeDialog dismisses it; each request
     * path that shows it must reach closeDialog on success and on failure.
     */
    private MySelfDialog mMySelfDialog;
    /**
     * "isAli" (Alipay) unless the WeChat button is checked.
     */
    private String payType = "isAli";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_detail);
        // Registered so that the pay screens can close it once a payment has finished.
        BTApp.getInstance().setPayExitActivity(this);
        // ButterKnife.bind must come after setContentView, because it looks up the views of the
        // layout set just above. The view fields used in initUI are filled here.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mFunction = intent.getStringExtra("function");
        mTypeNo = intent.getStringExtra("typeNo");
        mInvoiceStatusNo = intent.getStringExtra("InvoiceStatusNo");
        mOrderNo = intent.getStringExtra("orderNo");
        // The search and invoice lists send the row they found instead of an order number.
        mViewProject = (ViewProject) intent.getSerializableExtra("view");
        mList_view_detail = (List<String>) intent.getSerializableExtra("mList_view_detail");
        mList_view_item_name = (List<String>) intent.getSerializableExtra("mList_view_item_name");
        // An explicit orderNo wins. The row's order number is used only when the extra is missing
        // or empty.
        if (TextUtils.isEmpty(mOrderNo) && mViewProject != null) {
            mOrderNo = mViewProject.getOrderNo();
        }
        // initUI runs before initData, so the buttons are already hidden and the handed-over item
        // rows already placed before any reply can arrive.
        initUI();
        initData();
    }

    /**
     * Runs once from onCreate. It sets the starting visibility of every action and pay control, so
     * showDetail only ever needs to turn payment on.
     */
    private void initUI() {
        mPName.setText("刷新");
        mPName.setVisibility(View.VISIBLE);
        mLlShow.setVisibility(View.GONE);
        mTvShow.setText("展开");
        // Every action button starts hidden; the function extra shows the one it needs.
        mBtReview.setVisibility(View.GONE);
        btReceivable.setVisibility(View.GONE);
        btTicket.setVisibility(View.GONE);
        mBtCancel.setVisibility(View.GONE);
        mBtDelete.setVisibility(View.GONE);
        mBtChange.setVisibility(View.GONE);
        mBtNext.setVisibility(View.GONE);
        detailPay.setVisibility(View.GONE);
        btGoPay.setVisibility(View.GONE);
        if ("review".equals(mFunction)) {
            mTvTitlename.setText("订单审核");
            mBtReview.setVisibility(View.VISIBLE);
        } else if ("receivable".equals(mFunction)) {
            mTvTitlename.setText("收款确认");
            btReceivable.setVisibility(View.VISIBLE);
        } else if ("ticket".equals(mFunction)) {
            mTvTitlename.setText("开票确认");
            btTicket.setVisibility(View.VISIBLE);
        } else if ("cancel".equals(mFunction)) {
            mTvTitlename.setText("撤销审核");
            mBtCancel.setVisibility(View.VISIBLE);
        } else if ("delete".equals(mFunction)) {
            mTvTitlename.setText("订单撤销");
            mBtDelete.setVisibility(View.VISIBLE);
        } else if ("change".equals(mFunction)) {
            mTvTitlename.setText("订单修改");
            mBtChange.setVisibility(View.VISIBLE);
        } else if ("invoice".equals(mFunction)) {
            mTvTitlename.setText("开票详情");
        } else {
            mTvTitlename.setText("订单详情");
        }
        detailPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.detail_pay_wx) {
                    payType = "isWx";
                } else {
                    payType = "isAli";
                }
            }
        });
        // payType already starts as "isAli", so the field and the radio group agree whether or not
        // this call fires the listener.
        detailPayZfb.setChecked(true);
        // The search and invoice lists hand over the items they found, as
        // "category@mainName@mainPrice@sampleTypeCodeList" and "mainName@item_name".
        if (mList_view_detail != null && !mList_view_detail.isEmpty()) {
            mLvProjectDetail.setAdapter(new ProjectAdapter(fromViewDetail()));
        }
    }

    /**
     * Both the first load and the refresh button come through here. With no network or no order
     * number, nothing is requested and no dialog is opened.
     */
    private void initData() {
        if (!NetWorkUtil.isNetworkConnected(this)) {
            ToastUtil.showToast(this, "网络断开连接!");
            return;
        }
        if (TextUtils.isEmpty(mOrderNo)) {
            ToastUtil.showToast(this, "当前无数据");
            return;
        }
        // One loading dialog covers both requests, but only the detail reply or its failure closes
        // it. The timeline request runs without touching the dialog.
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // OkHttp's execute blocks, and Android does not allow network calls on the
                    // main thread. That is why each request runs on its own thread.
                    requestForDetail("https://api.example/AjaxOrder/Get.cspx", mOrderNo);
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(Activity_view_detail.this, "当前无数据");
                        }
                    });
                }
            }
        }).start();
        // The two threads run independently, so the timeline may appear before or after the
        // detail.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestForTimeNode("https://api.example/AjaxOrder/GetOneOrderTimeNode.cspx", mOrderNo);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Runs on a worker thread. On success the raw reply goes to mHandler as OK_DETAIL. On a failed
     * status or an IOException, the caller or this method closes the dialog on the main thread and
     * shows "当前无数据".
     */
    private void requestForDetail(String url, String orderNo) throws IOException {
        // typeNo is fixed at "3" for this call. The action calls send the list's mTypeNo instead.
        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("viewdetail")
                .params("typeNo", "3")
                .params("orderNo", orderNo)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (execute.isSuccessful()) {
            // The body is read here on the worker thread. Only the resulting string crosses to the
            // main thread, inside the Message.
            String result = execute.body().string();
            mHandler.obtainMessage(OK_DETAIL, result).sendToTarget();
        } else {
            // Closing the body of a failed response releases its connection.
            execute.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_view_detail.this, "当前无数据");
                }
            });
        }
    }

    /**
     * Same pattern as requestForDetail, but it has no dialog to close and shows no toast.
     */
    private void requestForTimeNode(String url, String orderNo) throws IOException {
        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("OrderTimeNode")
                .params("orderNo", orderNo)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (execute.isSuccessful()) {
            String result = execute.body().string();
            mHandler.obtainMessage(OK_TIMENODE, result).sendToTarget();
        } else {
            // A failed timeline reply is dropped without a message, so the step indicator stays as
            // the layout drew it.
            execute.body().close();
        }
    }

    /**
     * Check (审核 / 收款确认 / 开票确认) and BackCheck (撤销审核) send the order number and the typeNo
     * the list was opened with; Delete sends the order number alone.
     */
    private void requestForAction(final String url, final int what) {
        // Opens the dialog on the calling main thread before the worker starts, so it is up before
        // any reply can arrive.
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    com.lzy.okhttputils.request.PostRequest request = OkHttpUtils.post(url)
                            .tag(Activity_view_detail.this)
                            .cacheKey("viewdetailaction")
                            .params("orderNo", mOrderNo);
                    if (what != OK_DELETE) {
                        request = request.params("typeNo", mTypeNo);
                    }
                    Response execute = request.cacheMode(CacheMode.DEFAULT).execute();
                    if (execute.isSuccessful()) {
                        String result = execute.body().string();
                        // what is passed through unchanged, so the reply lands in the handler
                        // branch of the step that started it.
                        mHandler.obtainMessage(what, result).sendToTarget();
                    } else {
                        execute.body().close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                                ToastUtil.showToast(Activity_view_detail.this, "操作失败,请重试!");
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(Activity_view_detail.this, "操作失败,请重试!");
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Asks the server to prepare a payment for the given orders. The request sends the payType
     * argument, but the OK_PAYORDERS branch picks its parser from the payType field as it is when
     * the reply arrives.
     */
    private void getPayOrders(final String orderNos, final String priceType, final String payType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Response execute = OkHttpUtils.post("https://api.example/AjaxPay/PayOrders.cspx")
                            .tag(Activity_view_detail.this)
                            .cacheKey("GetPayOrders")
                            .params("orderNos", orderNos)
                            .params("priceType", priceType)
                            .params("payType", payType)
                            .params("dataType", "app")
                            .cacheMode(CacheMode.DEFAULT)
                            .execute();
                    // Success hands the raw reply to OK_PAYORDERS, which closes the dialog. Both
                    // failure paths close it here instead, on the main thread.
                    if (execute.isSuccessful()) {
                        String result = execute.body().string();
                        mHandler.obtainMessage(OK_PAYORDERS, result).sendToTarget();
                    } else {
                        execute.body().close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                                ToastUtil.showToast(Activity_view_detail.this, "请重试");
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(Activity_view_detail.this, "请重试");
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Created together with the activity on the main thread, so every message is handled on the
     * main thread, where views may be changed. This includes replies from the worker threads and
     * the Alipay outcome from PayOrder.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_DETAIL:
                    closeDialog();
                    try {
                        // An empty reply or the literal "false" means no order was found. This is
                        // checked before any parsing.
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            ToastUtil.showToast(Activity_view_detail.this, "当前无数据");
                            return;
                        }
                        // Malformed JSON throws here and ends in the catch below, which shows
                        // "数据解析失败!" instead of crashing.
                        GetOrderDetailJson detail = new Gson().fromJson(msg.obj.toString(), GetOrderDetailJson.class);
                        // mOrderDetail is replaced only by a reply that succeeded and has base
                        // info. A failed refresh keeps the last loaded order for the change
                        // button.
                        if (detail.isSuccess() && detail.getBaseInfo() != null) {
                            mOrderDetail = detail;
                            showDetail(detail);
                        } else {
                            ToastUtil.showToast(Activity_view_detail.this, "当前无数据");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(Activity_view_detail.this, "数据解析失败!");
                    }
                    break;
                case OK_TIMENODE:
                    try {
                        TimeNodeJson timeNodeJson = new Gson().fromJson(msg.obj.toString(), TimeNodeJson.class);
                        // Only the first row is used. A reply without rows leaves the timeline as
                        // it was.
                        if (timeNodeJson.success && timeNodeJson.rows != null && timeNodeJson.rows.size() > 0) {
                            showTimeNode(timeNodeJson.rows.get(0));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_CHECK:
                case OK_BACKCHECK:
                case OK_DELETE:
                    closeDialog();
                    // The reply is "true" or {"success":true}; anything without true has failed.
                    if (msg.obj.toString().contains("true")) {
                        ToastUtil.showToast(Activity_view_detail.this, "操作成功!");
                        backToList();
                    } else {
                        ToastUtil.showToast(Activity_view_detail.this, "操作失败,请重试!");
                    }
                    break;
                case OK_PAYORDERS:
                    closeDialog();
                    try {
                        if ("isAli".equals(payType)) {
                            // The Alipay reply's data goes to PayOrder together with mHandler, and
                            // the outcome comes back as ZFB_SDK_PAY_FLAG below. The WeChat branch
                            // passes no handler.
                            Payzfbjson payzfbjson = new Gson().fromJson(msg.obj.toString(), Payzfbjson.class);
                            if (payzfbjson.isSuccess()) {
                                PayOrder.getInstance(Activity_view_detail.this).zfbPayTask(payzfbjson.getData(), mHandler);
                            } else {
                                ToastUtil.showToast(Activity_view_detail.this, "请重试");
                            }
                        } else {
                            Paywxjson paywxjson = new Gson().fromJson(msg.obj.toString(), Paywxjson.class);
                            if (paywxjson.isSuccess()) {
                                PayOrder.getInstance(Activity_view_detail.this).wxPatReq(paywxjson.getData());
                            } else {
                                ToastUtil.showToast(Activity_view_detail.this, "请重试");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(Activity_view_detail.this, "请重试");
                    }
                    break;
                case PayOrder.ZFB_SDK_PAY_FLAG: {
                    // Unchecked cast: this branch expects the Alipay outcome as a String-to-String
                    // map.
                    Map<String, String> data = (Map<String, String>) msg.obj;
                    PayResult payResult = new PayResult(data);
                    Intent intent = new Intent(Activity_view_detail.this, PayResultActivity.class);
                    // A result status of "9000" is passed on as "success". Every other status,
                    // including a missing one, becomes "fail".
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        intent.putExtra("pay_result", "success");
                    } else {
                        intent.putExtra("pay_result", "fail");
                    }
                    BTApp.getInstance().PayExitActivity();
                    // The open order list, if any, is finished here, and this screen finishes
                    // right after starting the result screen. Going back from the result therefore
                    // returns to neither of them.
                    if (Activity_view_with_time.instance != null) {
                        Activity_view_with_time.instance.finish();
                    }
                    startActivity(intent);
                    finish();
                    break;
                }
            }
        }
    };

    /**
     * Runs on the main thread, from the OK_DETAIL branch only, and only when base info is present.
     * Every form field is written again, so a refresh overwrites the previous order's values.
     */
    private void showDetail(GetOrderDetailJson detail) {
        GetOrderDetailJson.BaseInfo info = detail.getBaseInfo();
        mTvOrderType.setText(info.getOrderType());
        // Example: statusNo "2" shows 已收样. Codes outside 1 to 4 show as they came.
        mTvStatusNo.setText(statusName(info.getStatusNo()));
        mTvSubmitTime.setText(info.getSubmitTime());
        mTvPatientName.setText(info.getName());
        // The order form sends "1" for male and "0" for female.
        mTvGender.setText("1".equals(info.getGender()) ? "男" : "0".equals(info.getGender()) ? "女" : info.getGender());
        mTvAge.setText(info.getAge());
        mTvPatientMobile.setText(info.getMobile());
        mTvAddr.setText(info.getAddr());
        mTvIllnessDiagnose.setText(info.getIllnessDiagnose());
        mTvMedHistory.setText(info.getMedHistory());
        tvMedIch.setText(info.getIHCResult());
        tvBingli.setText(info.getHistoryNo());
        tvBingliid.setText(info.getPathologyNo());
        // Any value other than "1", null included, shows as before treatment (治疗前).
        tvZhiliaoqianhou.setText("1".equals(info.getTreatment()) ? "治疗后" : "治疗前");
        tvBianmiSc.setText(info.getConstipationDuration());
        tvBianmiPl.setText(info.getDefecateRate());
        tvBianmiJc.setText(info.getTestCount());
        // orNone shows "无" for an empty or null relative field, so the family rows never show
        // blank.
        tvJiazu1Xm.setText(orNone(info.getRelativesName1()));
        tvJiazu1Gx.setText(orNone(info.getRelationToPatient1()));
        tvJiazu1Az.setText(orNone(info.getCancerName1()));
        tvJiazu1Nl.setText(orNone(info.getCancerAge1()));
        tvJiazu2Xm.setText(orNone(info.getRelativesName2()));
        tvJiazu2Gx.setText(orNone(info.getRelationToPatient2()));
        tvJiazu2Az.setText(orNone(info.getCancerName2()));
        tvJiazu2Nl.setText(orNone(info.getCancerAge2()));
        mTvHospital.setText(info.getHospital());
        mTvHospitalId.setText(info.getHospitalId());
        mTvBedId.setText(info.getBedId());
        mTvDoctorName.setText(info.getDoctorName());
        mTvOffice.setText(info.getOffice());
        mTvDoctorMobile.setText(info.getDoctorMobile());
        mTvSampleTypeCode.setText(info.getSampleTypeCodeList());
        // Example: "L" shows 临床, "K" shows 科研, and any other code is shown unchanged.
        mTvTestType.setText("L".equals(info.getTestType()) ? "临床" : "K".equals(info.getTestType()) ? "科研" : info.getTestType());
        mTvTestoffice.setText(info.getDeptName());
        // Report delivery: "1" marks the electronic and the paper report.
        String report = "";
        if ("1".equals(info.getReportNeedEReport())) {
            report = "电子报告";
        }
        if ("1".equals(info.getReportNeedPReport())) {
            // Example: both flags "1" give "电子报告,纸质报告"; only the paper flag gives "纸质报告"; neither
            // flag gives "无".
            report = TextUtils.isEmpty(report) ? "纸质报告" : report + ",纸质报告";
        }
        mTvIsEReport.setText(TextUtils.isEmpty(report) ? "无" : report);
        mTvReportCount.setText(info.getReportCount());
        mTvRecieveName.setText(info.getReportName());
        mTvRecieveeAddr.setText(info.getReportAddr());
        mTv_recievePhone.setText(info.getReportTel());
        tvRecieveMail.setText(info.getReportEmail());
        mTvMemo.setText(info.getReportMemo());
        mTvIsInvoice.setText("1".equals(info.getIsInvoice()) ? "是" : "否");
        tvInvoiceLeixing.setText(info.getInvoiceType());
        // For each invoice field, the free-text "Other" value replaces the chosen option whenever
        // it is not empty.
        tvInvoiceNeirong.setText(TextUtils.isEmpty(info.getInvoiceMessageOther()) ? info.getInvoiceMessage() : info.getInvoiceMessageOther());
        tvInvoiceTaitou.setText(TextUtils.isEmpty(info.getInvoiceTitleOther()) ? info.getInvoiceTitle() : info.getInvoiceTitleOther());
        tvInvoiceQuxiang.setText(TextUtils.isEmpty(info.getInvoiceToWhereOther()) ? info.getInvoiceToWhere() : info.getInvoiceToWhereOther());
        tvInvoiceXingshi.setText(TextUtils.isEmpty(info.getInvoiceModalityOther()) ? info.getInvoiceModality() : info.getInvoiceModalityOther());
        tvPriceSumName.setText("总价:");
        tvPriceSum.setText(info.getPriceSum());
        // The lists that send their own item rows keep them; the others show the order's items.
        if ((mList_view_detail == null || mList_view_detail.isEmpty()) && detail.getItem() != null) {
            List<String[]> rows = new ArrayList<>();
            for (GetOrderDetailJson.Item item : detail.getItem()) {
                // Each row holds the name and the main price, the same two-column shape that
                // fromViewDetail builds.
                rows.add(new String[]{item.getName(), item.getMainPrice()});
            }
            mLvProjectDetail.setAdapter(new ProjectAdapter(rows));
        }
        // Payment is offered from the order search for an unpaid order ("0") of a paid order type
        // (the list shows these two types without a paid/unpaid mark).
        if ("search".equals(mFunction) && "0".equals(mInvoiceStatusNo)
                && !"30-Cxx-01".equals(info.getOrderTypeCode()) && !"30-Cxx-03".equals(info.getOrderTypeCode())) {
            // Example: function "search", InvoiceStatusNo "0" and order type code "30-Cxx-02" show
            // the pay choice. Code "30-Cxx-01" or "30-Cxx-03" keeps it hidden.
            detailPay.setVisibility(View.VISIBLE);
            btGoPay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Steps 1 to 5: submitted, reviewed, sample received, tested, finished. A step with a time is
     * reached; the line before a reached step is coloured too.
     */
    private void showTimeNode(TimeNode node) {
        // The five arrays are parallel, so index i describes the same step in each. lines has one
        // entry fewer because each line sits between two steps.
        String[] times = {node.submitTime, node.checkTime, node.receiveTime, node.testTime, node.finishTime};
        String[] names = {"提交", "审核", "收样", "检测", "完成"};
        TextView[] numbers = {detailStateNumber1, detailStateNumber2, detailStateNumber3, detailStateNumber4, detailStateNumber5};
        TextView[] texts = {detailStateText1, detailStateText2, detailStateText3, detailStateText4, detailStateText5};
        View[] lines = {detailStateView1, detailStateView2, detailStateView3, detailStateView4};
        for (int i = 0; i < 5; i++) {
            boolean reached = !TextUtils.isEmpty(times[i]);
            texts[i].setText(reached ? names[i] + "\n" + times[i] : names[i]);
            numbers[i].setBackgroundColor(reached ? 0xFF3F9FE0 : 0xFFCCCCCC);
            if (i > 0) {
                lines[i - 1].setBackgroundColor(reached ? 0xFF3F9FE0 : 0xFFCCCCCC);
            }
        }
        // These two summary fields repeat the review and finish times, with "未开始" shown for an
        // empty time.
        mTvCheckTime.setText(TextUtils.isEmpty(node.checkTime) ? "未开始" : node.checkTime);
        mTvFinishTime.setText(TextUtils.isEmpty(node.finishTime) ? "未开始" : node.finishTime);
    }

    /**
     * statusNo 1 to 4, named as on the order status screen.
     */
    private String statusName(String statusNo) {
        String[] names = {"已提交", "已收样", "已进实验室", "已出报告"};
        for (int i = 0; i < names.length; i++) {
            // Example: "3" matches at i = 2 and gives 已进实验室. "0", "5" or null match nothing and
            // are returned unchanged.
            if (String.valueOf(i + 1).equals(statusNo)) {
                return names[i];
            }
        }
        return statusNo;
    }

    private String orNone(String s) {
        return TextUtils.isEmpty(s) ? "无" : s;
    }

    /**
     * Builds name and price rows from the handed-over strings. It is called only when
     * mList_view_detail is not empty, so the loop has something to read.
     */
    private List<String[]> fromViewDetail() {
        List<String[]> rows = new ArrayList<>();
        // Example: "Cat@Panel@100@S1", with item names "Panel@x", "Panel@y" and "Other@z", gives
        // the row "Panel(x,y)" priced "100".
        for (String detail : mList_view_detail) {
            String[] split = detail.split("@");
            // A string without "@" is used whole as the name and gets an empty price, so short
            // entries do not throw.
            String mainName = split.length > 1 ? split[1] : detail;
            String price = split.length > 2 ? split[2] : "";
            // The item names of this main item follow it.
            StringBuilder items = new StringBuilder();
            if (mList_view_item_name != null) {
                for (String name : mList_view_item_name) {
                    String[] pair = name.split("@");
                    // Item names are matched to their main item by exact name. A pair without "@"
                    // is skipped.
                    if (pair.length > 1 && pair[0].equals(mainName)) {
                        items.append(items.length() == 0 ? "" : ",").append(pair[1]);
                    }
                }
            }
            rows.add(new String[]{items.length() == 0 ? mainName : mainName + "(" + items + ")", price});
        }
        return rows;
    }

    /**
     * After a successful step the list it came from is reopened, so it no longer shows the order.
     */
    private void backToList() {
        // Each branch finishes the live instance of its list and opens that list again, so it
        // reloads. When that list is not open, or for any other function, this screen only
        // finishes.
        Intent intent = null;
        if ("review".equals(mFunction) || "receivable".equals(mFunction) || "ticket".equals(mFunction)) {
            if (Activity_review_order.instance != null) {
                Activity_review_order.instance.finish();
                intent = new Intent(this, Activity_review_order.class);
            }
        } else if ("cancel".equals(mFunction)) {
            if (Activity_review_order_cancel.instance != null) {
                Activity_review_order_cancel.instance.finish();
                intent = new Intent(this, Activity_review_order_cancel.class);
            }
        } else if ("delete".equals(mFunction)) {
            if (Activity_view_with_time.instance != null) {
                Activity_view_with_time.instance.finish();
                intent = new Intent(this, Activity_view_with_time.class);
                // Only the delete path hands typeNo back to its list, along with function.
                intent.putExtra("typeNo", mTypeNo);
            }
        }
        if (intent != null) {
            intent.putExtra("function", mFunction);
            startActivity(intent);
        }
        finish();
    }

    private void closeDialog() {
        // The null check covers calls made before any dialog has been created.
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    private void initDialog() {
        // A dialog that is already showing is kept, so the detail and timeline loads, or repeated
        // taps, do not stack dialogs.
        if (mMySelfDialog != null && mMySelfDialog.isShowing()) {
            return;
        }
        mMySelfDialog = new MySelfDialog(this);
        mMySelfDialog.show();
        // Cancelable, so back dismisses the spinner. The request thread keeps running, and its
        // reply is still handled when it arrives.
        mMySelfDialog.setCancelable(true);
    }

    /**
     * Click target for every view wired in the ViewBinder.
     */
    public void onClick(View view) {
        // Public and untied to any interface, so the view binder can call it for every view it
        // wires.
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
            case R.id.tv_back_pic:
                finish();
                break;
            case R.id.p_name:
                // Refresh reuses initData, which reloads both the detail and the timeline.
                initData();
                break;
            case R.id.ll_more:
            case R.id.tv_show:
                // Shows or hides the rest of the order.
                if (mLlShow.getVisibility() == View.VISIBLE) {
                    mLlShow.setVisibility(View.GONE);
                    mTvShow.setText("展开");
                    // The arrow image is turned 180 degrees while the extra section is open and
                    // turned back when it closes.
                    detailImg.setRotation(0);
                } else {
                    mLlShow.setVisibility(View.VISIBLE);
                    mTvShow.setText("收起");
                    detailImg.setRotation(180);
                }
                break;
            case R.id.bt_review:
            case R.id.bt_receivable:
            case R.id.bt_ticket:
                // Review, receivable and ticket confirm share the same Check call. They differ
                // only in the typeNo the list sent.
                requestForAction("https://api.example/AjaxOrder/Check.cspx", OK_CHECK);
                break;
            case R.id.bt_cancel:
                requestForAction("https://api.example/AjaxOrder/BackCheck.cspx", OK_BACKCHECK);
                break;
            case R.id.bt_delete:
                // Delete is the only step behind a confirmation dialog. Its request starts only
                // from the positive button.
                new AlertDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("确定撤销订单" + mOrderNo + "?")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestForAction("https://api.example/AjaxOrder/Delete.cspx", OK_DELETE);
                            }
                        })
                        .show();
                break;
            case R.id.bt_change:
            case R.id.bt_next:
                // Change needs a loaded order. Before the detail reply arrives, or after it
                // failed, a tap only shows a toast.
                if (mOrderDetail == null) {
                    ToastUtil.showToast(this, "当前无数据");
                    break;
                }
                Intent intent = new Intent(this, Activity_PDinfo.class);
                intent.putExtra("function", "change");
                intent.putExtra("mChangeOrderBean", mOrderDetail);
                startActivity(intent);
                break;
            case R.id.bt_go_pay:
                // The dialog opened here is closed by the OK_PAYORDERS branch or by a failure
                // inside getPayOrders.
                initDialog();
                // Original price ("0"); there is no discount choice on this screen.
                getPayOrders(mOrderNo, "0", payType);
                break;
        }
    }

    /**
     * Reply of GetOneOrderTimeNode: {"success":true,"rows":[{submitTime, checkTime, receiveTime,
     * testTime, finishTime}]}, an empty time meaning the step is not reached.
     */
    private static class TimeNodeJson {
        /**
         * Gson binds by field name, so these names must match the JSON keys. A renamed field would
         * silently stay null or false.
         */
        boolean success;
        ArrayList<TimeNode> rows;
    }

    private static class TimeNode {
        String submitTime;
        String checkTime;
        String receiveTime;
        String testTime;
        String finishTime;
    }

    /**
     * Rows of name and price.
     */
    private class ProjectAdapter extends BaseAdapter {
        /**
         * Each row is a pair of name and price. getView reads indexes 0 and 1, so every row must
         * have both.
         */
        private final List<String[]> rows;

        ProjectAdapter(List<String[]> rows) {
            this.rows = rows;
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is offered. Both texts are set on every call, so a
            // reused row never shows the old values.
            View view = convertView;
            if (view == null) {
                view = View.inflate(Activity_view_detail.this, R.layout.view_detail_project_item, null);
            }
            String[] row = rows.get(position);
            ((TextView) view.findViewById(R.id.tv_project_name)).setText(row[0]);
            ((TextView) view.findViewById(R.id.tv_project_price)).setText(row[1]);
            return view;
        }
    }
}
