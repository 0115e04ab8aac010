/*
 * Shows a confirmation list for the chosen test projects, submits them as an order and can then
 * start a payment. onCreate binds the views, and initData reads the intent extras, which come from
 * a project picker, a filter list or an existing order, then starts a background GetForConfirm
 * request. Every network call runs on a plain Thread and posts its response string to mHandler,
 * which parses it on the main thread and updates the adapter or opens dialogs. The submit button
 * first validates through getURL, which writes the item ids, prices and sample codes into the
 * shared mUrl map that requestToPro then posts. The reply to that insert opens SelfDialog, and its
 * confirm button leads to PayOrders and then to PayOrder.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.UI.SelfDialog;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.adapter_askme.ProjectSubmitAdapter;
import com.example.hmm.iaskmev2.bean_askme.AjaxOrderType;
import com.example.hmm.iaskmev2.bean_askme.GetOrderDetailJson;
import com.example.hmm.iaskmev2.bean_askme.GetTiJiaoOrderJson;
import com.example.hmm.iaskmev2.bean_askme.MostProject;
import com.example.hmm.iaskmev2.bean_askme.Paywxjson;
import com.example.hmm.iaskmev2.bean_askme.Payzfbjson;
import com.example.hmm.iaskmev2.bean_askme.Project;
import com.example.hmm.iaskmev2.bean_askme.ProjectJson;
import com.example.hmm.iaskmev2.bean_askme.ProjectPrice;
import com.example.hmm.iaskmev2.bean_askme.Requied;
import com.example.hmm.iaskmev2.bean_askme.SampleTypeProject;
import com.example.hmm.iaskmev2.global.BTApp;
import com.example.hmm.iaskmev2.poductbean.PayResult;
import com.example.hmm.iaskmev2.util.PayOrder;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.example.hmm.iaskmev2.wxapi.PayResultActivity;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 项目确认页面
 */
public class ProjectSubmitActivity extends AppCompatActivity {
    TextView tvBack;
    TextView tvBackText;
    TextView tvTitlename;
    TextView pName;
    RecyclerView submitRecycler;
    TextView tvReviewPname;
    TextView submitOk;

    /**
     * The code only checks this for null: that decides which back navigation runs and whether the
     * cancel button is shown.
     */
    private HashMap<String, String> mMap;
    private String mName;
    /**
     * Form parameters for the insert request, passed in by the caller; getURL adds the item fields
     * to it, and onActivityResult may replace it with the map that RequiedActivity returns.
     */
    private Map<String, String> mUrl;
    private String mOrderNo;
    private String mPrice;
    private ProjectSubmitAdapter projectSubmitAdapter;
    /**
     * Message code under which the insert reply is posted to mHandler.
     */
    private final static int OK_PRO = 871;
    /**
     * Request code for the sample type editor, checked in onActivityResult.
     */
    private final static int OK_REQUESTTYPE = 870;
    private String mFunction;
    private String mZhinan;
    /**
     * Index of the row whose sample types are being edited; the editor's result is written back
     * into this row.
     */
    private int mClickSamplePosition;
    /**
     * Rows shown in the list, filled from the GetForConfirm reply; the adapter callbacks and
     * getURL both use positions in this list.
     */
    private ArrayList<Project> mProjectArrayList;
    private MySelfDialog mMySelfDialog;
    private String mSampleTypeCodeList;
    /**
     * Kept parallel to mProjectArrayList by index, so getURL can compare each row's price, which
     * may have been edited, with the price first received.
     */
    private ArrayList<String> mLastprice;//初始价格(指导价)
    private AjaxOrderType mAjaxOrderType;//订单类型
    private final static int OK_REQUESTYANZHENG = 871;
    /**
     * Only the ids of these projects are used, to build the idList sent to GetForConfirm.
     */
    private ArrayList<Project> mMProject_list;//项目的选择列表
    private ArrayList<SampleTypeProject> mSampleTypeProjects;
    private SerializableMap mSerializableMap;
    private ArrayList<MostProject> mCheckMostProject;
    private boolean mIsEdit;
    private int mPosition;//需要验证的位置
    private GetOrderDetailJson mChangeOrderBean;
    /**
     * Non-empty only when an existing order is being edited; in that case it replaces the ids
     * built from mMProject_list.
     */
    private String mItemIdList = "";
    //用于二维关系链接“10/20”
    private String mTypeCodeList = "";
    //支付方式(默认支付宝)
    private String payType = "isAli";
    /**
     * Discount choice sent to PayOrders as priceType; it starts as "1" and takes whatever value
     * SelfDialog reports.
     */
    private String daZhe = "1";

    /**
     * Message code for the PayOrders reply.
     */
    private static final int OK_PAYORDERS = 888;
    private SelfDialog selfDialog;
    //点击确认接口返回数据
    private static final int OK_GETFORCONFIRM = 5;
    /**
     * A Handler created without a Looper argument uses the looper of the thread that builds the
     * activity, which is the main thread, so all reply handling and UI work happens there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_GETFORCONFIRM:
                    // If the body fails to parse, the exception only prints a stack trace and the
                    // list is not redrawn.
                    try {
                        Gson gson = new Gson();
                        ProjectJson projectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                        mProjectArrayList = projectJson.getRows();
                        // A fresh guide-price list is built in the same order as the rows, so
                        // index i in both lists refers to the same project.
                        mLastprice = new ArrayList<>();
                        for (Project project : mProjectArrayList
                                ) {
                            mLastprice.add(project.getPrice());
                            // Every returned row starts out checked.
                            project.setIschecked(true);
                            // For rows that have sample data, only the entries flagged as selected
                            // are copied into a new selection. For example, three samples with
                            // only the second flagged give a one-element list. Rows without sample
                            // data get null, which getURL later reports as "No_sample".
                            if (project.getSample() != null) {
                                ArrayList<SampleTypeProject> sampleTypeProjects = new ArrayList<>();
                                for (int i = 0; i < project.getSample().size(); i++) {
                                    SampleTypeProject sampleTypeProject = project.getSample().get(i);
                                    //筛选默认参数(建议)
                                    if (sampleTypeProject.isSelected()) {
                                        String code = sampleTypeProject.getCode();
                                        String name = sampleTypeProject.getName();
                                        sampleTypeProjects.add(new SampleTypeProject(code, name, true));
                                    }
                                }
                                project.setSampleTypeProjectArrayList(sampleTypeProjects);
                            } else {
                                project.setSampleTypeProjectArrayList(null);
                            }
                        }
                        //默认参数的默认赋值
                        projectSubmitAdapter.setList(mProjectArrayList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_PRO:
                    // The loading dialog is closed before parsing, so it goes away even if parsing
                    // throws.
                    closeDialog();
                    try {
                        Gson gson = new Gson();
                        GetTiJiaoOrderJson tijiao = gson.fromJson(msg.obj.toString(), GetTiJiaoOrderJson.class);
                        if (tijiao.isSuccess()) {
                            ArrayList<GetTiJiaoOrderJson.Rows> rowsArrayList = tijiao.getRows();
                            // Only the first row is read for the order name and the order number.
                            String name = rowsArrayList.get(0).getName();
                            final String orderNo = rowsArrayList.get(0).getOrderNo();
                            String orderCode;
                            // The order type comes from the edited order when one was passed in,
                            // and otherwise from the order type chosen earlier. The two codes
                            // tested below get a dialog with only a confirm button, which ends the
                            // flow without paying.
                            if (mChangeOrderBean != null) {
                                orderCode = mChangeOrderBean.getBaseInfo().getOrderTypeCode();
                            } else {
                                orderCode = mAjaxOrderType.getCode();
                            }

                            if ("30-Cxx-01".equals(orderCode) || "30-Cxx-03".equals(orderCode)) {
                                selfDialog = new SelfDialog(ProjectSubmitActivity.this, false);
                                selfDialog.setMessage1(orderNo);
                                selfDialog.setTitle("温馨提示!");
                                selfDialog.setMessage_name(name);
                                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        BTApp.getInstance().PayExitActivity();
                                        selfDialog.dismiss();
                                        finish();
                                    }
                                });
                                selfDialog.show();
                            } else {
                                selfDialog = new SelfDialog(ProjectSubmitActivity.this, true);
                                selfDialog.setMessage1(orderNo);
                                selfDialog.setTitle("温馨提示!");
                                selfDialog.setMessage_name(name);

                                /**
                                 * 支付类型
                                 */
                                selfDialog.setPayOnclickListener(new SelfDialog.onPayOnclickListener() {
                                    @Override
                                    public void onPayClick(String type) {
                                        // The listener only records the choice; nothing is sent
                                        // until the confirm button runs.
                                        payType = type;
                                    }
                                });
                                // payType starts as "isAli", so this restores the default only
                                // when an earlier selection set it to empty.
                                if (TextUtils.isEmpty(payType)) {
                                    payType = "isAli";
                                }

                                /**
                                 * 打折条例
                                 */
                                selfDialog.setDaZheOnclickListener(new SelfDialog.onDaZheOnclickListener() {
                                    @Override
                                    public void onDaZheClick(String type) {
                                        daZhe = type;
                                    }
                                });
                                // The same reset for the discount, except the default here is "0"
                                // while the field starts at "1".
                                if (TextUtils.isEmpty(daZhe)) {
                                    daZhe = "0";
                                }

                                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        // The fields are read when the button is pressed, so the
                                        // latest choices made in the dialog are the ones sent.
                                        getPayOrders(orderNo, daZhe, payType);
                                    }
                                });
                                selfDialog.setNoOnclickListener("暂不支付", new SelfDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        BTApp.getInstance().PayExitActivity();
                                        selfDialog.dismiss();
                                        finish();

                                    }
                                });
                                selfDialog.show();
                                selfDialog.setIsPay(true);
                                selfDialog.setIsZhe(true);
                            }
                            // Lowers the activity window's alpha to 0.4 and dims it behind the
                            // dialog. setCancelable(false) stops the back key from dismissing the
                            // dialog, so the user has to press one of its buttons.
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 0.4f;
                            getWindow().setAttributes(lp);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            selfDialog.setCancelable(false);

                        } else {
                            // A reply whose success flag is false shows the same toast as a
                            // network failure.
                            ToastUtil.showToast(ProjectSubmitActivity.this, "提交失败,请检查网络!");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 111:
                    // This is an unchecked cast: message 111 must carry a Map<String,String>, from
                    // which PayResult reads its status and result.
                    Map<String, String> data = (Map<String, String>) msg.obj;
                    //支付结果
                    PayResult payResult = new PayResult(data);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();//支付状态码
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    Intent intent = new Intent(ProjectSubmitActivity.this, PayResultActivity.class);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        intent.putExtra("pay_result", "success");
                    } else {
                        intent.putExtra("pay_result", "fail");
                    }
                    // Both outcomes open PayResultActivity with "success" or "fail" and then close
                    // this screen; selfDialog was created when the order reply arrived.
                    BTApp.getInstance().PayExitActivity();
                    selfDialog.dismiss();
                    startActivity(intent);
                    finish();
                    break;
                case OK_PAYORDERS:
                    try {
                        // Branches on the payType chosen in the dialog. With "isAli" the reply is
                        // parsed as Payzfbjson and handed to zfbPayTask along with this handler.
                        // Any other value is parsed as Paywxjson and passed to wxPatReq.
                        if ("isAli".equals(payType)) {
                            Payzfbjson payzfbjson1 = new Gson().fromJson(msg.obj.toString(), Payzfbjson.class);
                            if (payzfbjson1.isSuccess()) {
                                PayOrder.getInstance(ProjectSubmitActivity.this).zfbPayTask(payzfbjson1.getData(), mHandler);
                            } else {
                                Toast.makeText(ProjectSubmitActivity.this, "请重试", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Paywxjson AjaxPay = new Gson().fromJson(msg.obj.toString(), Paywxjson.class);
                            if (AjaxPay.isSuccess()) {
                                PayOrder.getInstance(ProjectSubmitActivity.this).wxPatReq(AjaxPay.getData());
                            } else {
                                Toast.makeText(ProjectSubmitActivity.this, "请重试", Toast.LENGTH_SHORT).show();
                            }
                            // The dialog is dismissed only on this branch; on the "isAli" branch
                            // it stays open here.
                            selfDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_submit);
        // Binding has to happen before initData, because initData ends in RequestProjectList,
        // which writes to the bound text views. The request thread starts before initUI creates
        // the adapter, but its reply is handled on the main thread only after onCreate returns, so
        // projectSubmitAdapter is already set by then.
        ButterKnife.bind(this);
        initData();
        initUI();
    }

    private void initUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        submitRecycler.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        submitRecycler.addItemDecoration(itemDecoration);
        // The adapter receives the order type and the full sample list now; its rows arrive later
        // through setList.
        projectSubmitAdapter = new ProjectSubmitAdapter(this, mAjaxOrderType, mSampleTypeProjects);
        submitRecycler.setAdapter(projectSubmitAdapter);

        projectSubmitAdapter.setDetailListener(new ProjectSubmitAdapter.OnItemDetailListener() {
            @Override
            public void detail_item(int position) {
                // Adapter positions index into mProjectArrayList, so the adapter must be showing
                // that same list.
                Intent intent = new Intent(ProjectSubmitActivity.this, Activity_project_detail.class);
                intent.putExtra("code", mProjectArrayList.get(position).getCode());
                intent.putExtra("id", mProjectArrayList.get(position).getId());
                startActivity(intent);
            }
        });
        projectSubmitAdapter.setEditListener(new ProjectSubmitAdapter.OnItemEditListener() {
            @Override
            public void edit_item(int position, ArrayList<SampleTypeProject> mProposalSampleType,
                                  ArrayList<SampleTypeProject> mSelectSampleType, ArrayList<SampleTypeProject> mRemoveAllSampleType) {
                // Remembers the row so onActivityResult can write the returned selection into it.
                mClickSamplePosition = position;
                Intent intent = new Intent(ProjectSubmitActivity.this, EditSampleTypeActivity.class);
                intent.putExtra("Proposal", mProposalSampleType);
                intent.putExtra("Select", mSelectSampleType);
                intent.putExtra("RemoveProposal", mRemoveAllSampleType);
                intent.putExtra("All", mSampleTypeProjects);
                startActivityForResult(intent, OK_REQUESTTYPE);
            }
        });
        projectSubmitAdapter.setYanZhengListener(new ProjectSubmitAdapter.OnItemYanZhengListener() {
            @Override
            public void requied_item(int position, ArrayList<Requied> list) {
                // Remembers the row that receives the check result; the current mUrl is passed
                // along, and onActivityResult replaces it with the map that comes back.
                mPosition = position;
                Intent intent = new Intent(ProjectSubmitActivity.this, RequiedActivity.class);
                intent.putExtra("requied", list);
                intent.putExtra("map", (Serializable) mUrl);
                // This request code has the same value as OK_PRO, but request codes and Handler
                // message codes travel through separate channels.
                startActivityForResult(intent, OK_REQUESTYANZHENG);
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        // The "map" extra is only tested for null later on.
        mMap = (HashMap<String, String>) intent.getSerializableExtra("map");
        mName = intent.getStringExtra("name");
        mUrl = (Map) intent.getSerializableExtra("url");
        mOrderNo = intent.getStringExtra("orderNo");
        mFunction = intent.getStringExtra("function");
        mZhinan = intent.getStringExtra("zhinan");
        mSampleTypeCodeList = intent.getStringExtra("mSampleTypeCodeList");
        mAjaxOrderType = (AjaxOrderType) intent.getSerializableExtra("ajaxOrderType");
        mPrice = intent.getStringExtra("price");
        // This local shadows the mMap field; the bundle is read to get the "mTreeMap"
        // SerializableMap, which is handed back on the back button.
        Bundle mMap = intent.getExtras();//得到传过来的bundle
        mSerializableMap = (SerializableMap) mMap.get("mTreeMap");//得到传过来的map
        mMProject_list = (ArrayList<Project>) intent.getSerializableExtra("mProject_list");
        mSampleTypeProjects = (ArrayList<SampleTypeProject>) intent.getSerializableExtra("mSampleTypeProjects");
        /** 筛选器接收**/
        mCheckMostProject = (ArrayList<MostProject>) intent.getSerializableExtra("mCheckMostProject");
        // A filter result replaces the picker list, building each Project from only its item id
        // and name.
        if (mCheckMostProject != null) {
            mMProject_list = new ArrayList<>();
            for (int i = 0; i < mCheckMostProject.size(); i++) {
                mMProject_list.add(new Project(mCheckMostProject.get(i).getItemId(), mCheckMostProject.get(i).getName()));
            }
        }
        /** 修改订单接收**/
        mIsEdit = intent.getBooleanExtra("mIsEdit", false);
        mChangeOrderBean = (GetOrderDetailJson) intent.getSerializableExtra("mChangeOrderBean");
        // When an existing order is being edited, the project list is emptied, and the order
        // number, item ids and sample codes come from that order, so GetForConfirm loads its
        // items.
        if (mChangeOrderBean != null) {
            mMProject_list = new ArrayList<>();
            mOrderNo = mChangeOrderBean.getBaseInfo().getOrderNo();
            mItemIdList = mChangeOrderBean.getBaseInfo().getItemIdList();
            mTypeCodeList = mChangeOrderBean.getBaseInfo().getSampleTypeCodeList();
        }

        //请求项目验证(展示项目确认表)
        RequestProjectList();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                // Both back views reopen Activity_project_demo with the picker state: sample
                // types, tree map, order type, url, edit flag and name. When mMap is set, the
                // running Activity_project_demo.instance is also finished, so only the new one
                // remains; otherwise orderNo is passed as well.
                if (mMap != null) {
                    Intent intent = new Intent(this, Activity_project_demo.class);
                    Bundle mTreeMap = new Bundle();
                    mTreeMap.putSerializable("mTreeMap", mSerializableMap);//序列化,要注意转化(Serializable)
                    intent.putExtra("mSampleTypeProjects", mSampleTypeProjects);
                    intent.putExtras(mTreeMap);
                    intent.putExtra("ajaxOrderType", mAjaxOrderType);
                    intent.putExtra("url", (Serializable) mUrl);
                    intent.putExtra("mIsEdit", mIsEdit);
                    intent.putExtra("name", mName);
                    startActivity(intent);
                    Activity_project_demo.instance.finish();
                    finish();
                } else {
                    Intent intent = new Intent(this, Activity_project_demo.class);
                    Bundle mTreeMap = new Bundle();
                    mTreeMap.putSerializable("mTreeMap", mSerializableMap);//序列化,要注意转化(Serializable)
                    intent.putExtras(mTreeMap);
                    intent.putExtra("mSampleTypeProjects", mSampleTypeProjects);
                    intent.putExtra("ajaxOrderType", mAjaxOrderType);
                    intent.putExtra("name", mName);
                    intent.putExtra("url", (Serializable) mUrl);
                    intent.putExtra("mIsEdit", mIsEdit);
                    intent.putExtra("orderNo", mOrderNo);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.p_name:
                // The cancel button asks for confirmation. Choosing "yes" finishes Activity_PDinfo
                // if one is live, and then finishes this screen.
                new AlertDialog.Builder(this)
                        .setTitle("温馨提示！").setCancelable(false)
                        .setMessage("是否放弃本次操作!")
                        //设置对话框的按钮
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if (Activity_PDinfo.instance != null) {
                                    Activity_PDinfo.instance.finish();
                                }
                                finish();
                                dialog.dismiss();
                            }
                        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.submit_ok:
                // getURL returns either a sentinel or "ok"; by the time it returns "ok" it has
                // already filled mUrl with the item fields.
                String s = getURL();//返回Url
                if (s.equals("No_project")) {
                    ToastUtil.showToast(this, "请至少选择一个项目!");
                    return;
                } else if (s.contains("No_price=")) {
                    // substring(9) drops the nine-character "No_price=" prefix and shows the rest;
                    // likewise substring(11) below drops "No_requied=".
                    ToastUtil.showToast(this, s.substring(9));
                    return;
                } else if (s.contains("No_requied=")) {
                    ToastUtil.showToast(this, s.substring(11));
                    return;
                } else if (s.equals("No_sample")) {
                    ToastUtil.showToast(this, "请选择样本类型!");
                    return;
                } else {
                    // The loading dialog is cancelable. If the insert request returns non-2xx,
                    // nothing is posted back, so only the user can close it.
                    initDialog();
                    // The insert runs off the main thread. An IOException is caught and reported
                    // back through the handler.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                requestToPro("https://service.example/AjaxOrder/Insert.cspx", mUrl);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // post runs the cleanup on the main thread, because the dialog and
                                // the toast have to be touched from there.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeDialog();
                                        ToastUtil.showToast(ProjectSubmitActivity.this, "提交失败,请检查网络!");
                                    }
                                });
                            }
                        }
                    }).start();
                }
                break;
        }
    }

    /**
     * 请求项目列表验证
     */
    private void RequestProjectList() {
        // Sets the header texts; the cancel button is made visible only when mMap is null.
        tvBackText.setVisibility(View.VISIBLE);
        tvBackText.setText("重选项目");
        tvTitlename.setText("项目检验确认");
        String s = "为 " + mName + " 选择如下项目:";
        tvReviewPname.setText(s);
        pName.setText("取消");
        if (mMap == null) {
            pName.setVisibility(View.VISIBLE);
        }
        String idList = "";
        // Joins the ids with commas. For example, ids "12", "15" and "20" give "12,15,20", and an
        // empty list gives "".
        for (int i = 0; i < mMProject_list.size(); i++) {
            String itemId = mMProject_list.get(i).getId();
            if (i == mMProject_list.size() - 1) {
                idList = idList + itemId;
            } else {
                idList = idList + itemId + ",";
            }
        }
        final String finalIdList;
        // Ids from an edited order take precedence over the list built above.
        if (!TextUtils.isEmpty(mItemIdList)) {
            finalIdList = mItemIdList;
        } else {
            finalIdList = idList;
        }


        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // idList and oldId get the same value and isRetail is false. A failure is only
                    // logged, and the list is never filled.
                    requestToGetForConfirm("https://service.example/AjaxItem/GetForConfirm.cspx", finalIdList, false, finalIdList, mTypeCodeList);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * execute() blocks, so this must only be called from a worker thread.
     */
    private void requestToGetForConfirm(String url, String key, boolean isRetail, String oldId, String SelectedSampleCode) throws IOException {
        Response response = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("GetForConfirm")
                .params("idList", key, new boolean[0])
                .params("isRetail", isRetail, new boolean[0])
                .params("oldId", oldId, new boolean[0])
                .params("selectedSampleCode", SelectedSampleCode, new boolean[0])
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // Only successful responses reach the handler. Other responses are closed, nothing is
        // posted, and the screen stays without rows.
        if (response.isSuccessful()) {
            // string() reads the whole body into memory and closes it.
            String string = response.body().string();
            mHandler.obtainMessage(OK_GETFORCONFIRM, string).sendToTarget();
        } else {
            response.close();
        }
    }

    /**
     * 同步请求，支付订单
     */
    private void getPayOrders(final String orderNos, final String priceType, final String payType) {
        // getPayOrders is always called with daZhe as priceType and the dialog's payType.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestOrderPay("https://service.example/AjaxPay/PayOrders.cspx", orderNos, priceType, payType);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Same blocking pattern as the other requests, with dataType fixed to "app". Only successful
     * replies are posted, under OK_PAYORDERS.
     */
    private void requestOrderPay(String url, String orderNos, String priceType, String payType) throws IOException {
        Response response = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("GetPayOrders")
                .params("orderNos", orderNos, new boolean[0])
                .params("priceType", priceType, new boolean[0])
                .params("payType", payType, new boolean[0])
                .params("dataType", "app", new boolean[0])
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String string = response.body().string();
            mHandler.obtainMessage(OK_PAYORDERS, string).sendToTarget();
        } else {
            response.close();
        }
    }

    /**
     * 同步请求
     */
    private void requestToPro(String url, Map<String, String> key) throws IOException {
        // mUrl is passed as key and supplies the order fields; isEdit comes from the intent.
        Response response = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("project_verify")
                .params("isEdit", mIsEdit, new boolean[0])
                .params(key)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String string = response.body().string();
            mHandler.obtainMessage(OK_PRO, string).sendToTarget();
        } else {
            response.close();
        }
    }

    /**
     * 拼装URL点击提交项目
     */
    public String getURL() {
        // A single pass over the checked rows collects the underpriced projects, the unverified
        // requirements and the selected projects.
        ArrayList<Requied> requieds = new ArrayList<>();//验证拼接输出
        ArrayList<Project> mIsCheckedProject = new ArrayList<>();//选择的项目
        ArrayList<ProjectPrice> projectPrices = new ArrayList<>();
        // The list is null when the confirm reply has not been handled yet or failed to parse.
        if (mProjectArrayList == null) {
            return "No_project";
        }
        for (int i = 0; i < mProjectArrayList.size(); i++) {
            Project project = mProjectArrayList.get(i);
            if (project.getIschecked()) {
                // Prices are compared as doubles. For example, a row edited to "80" against a
                // guide price of "100" is recorded as below guide.
                Double price = Double.parseDouble(project.getPrice());
                Double up_price = Double.parseDouble(mLastprice.get(i));
                if (price < up_price) {
                    projectPrices.add(new ProjectPrice(project.getName(), project.getPrice(), mLastprice.get(i)));
                }
                // Requirement entries that are not yet verified are collected; getRequied is read
                // for every checked row.
                for (int j = 0; j < project.getRequied().size(); j++) {
                    if (!project.getRequied().get(j).isYanzheng()) {
                        requieds.add(project.getRequied().get(j));
                    }
                }
                mIsCheckedProject.add(project);
            }
        }
        //逻辑判断，用户必须选择至少一个
        if (mIsCheckedProject.size() == 0) {
            return "No_project";
        } else if ("30-Cxx-04".equals(mAjaxOrderType.getCode()) && projectPrices.size() > 0) {
            StringBuilder price = new StringBuilder();
            price.append("No_price=");
            for (int i = 0; i < projectPrices.size(); i++) {
                if (i == projectPrices.size() - 1) {
                    // Each underpriced project and its guide price is appended, with a separator
                    // between entries but not after the last one.
                    price.append(projectPrices.get(i).getName()).append("的价格不能低于指导价").append(projectPrices.get(i).getUp_price()).append("元");
                } else {
                    price.append(projectPrices.get(i).getName()).append("的价格不能低于指导价").append(projectPrices.get(i).getUp_price()).append("元，");
                }
            }
            return price.toString();
        } else if (requieds.size() > 0) {
            StringBuilder requied = new StringBuilder();
            requied.append("No_requied=");
            for (int i = 0; i < requieds.size(); i++) {
                if (i == requieds.size() - 1) {
                    requied.append(requieds.get(i).getCn()).append("没有效验");
                } else {
                    requied.append(requieds.get(i).getCn()).append("没有效验，");
                }
            }
            return requied.toString();
        } else {
            StringBuilder itemsId = new StringBuilder();
            StringBuilder price = new StringBuilder();
            StringBuilder sample = new StringBuilder();
            for (int i = 0; i < mIsCheckedProject.size(); i++) {
                // A checked row without samples returns "No_sample" in the middle of the loop,
                // before mUrl is touched.
                if (mIsCheckedProject.get(i).getSampleTypeProjectArrayList() == null || mIsCheckedProject.get(i).getSampleTypeProjectArrayList().size() == 0) {
                    return "No_sample";
                }

                // Builds three parallel comma lists. For example, two rows with ids 3 and 7,
                // prices 50 and 80, and samples [A,B] and [C] give "3,7", "50,80" and "A/B,C".
                if (i == mIsCheckedProject.size() - 1) {
                    itemsId.append(mIsCheckedProject.get(i).getId());
                    price.append(mIsCheckedProject.get(i).getPrice());
                    sample.append(SampleTypeProject2String(mIsCheckedProject.get(i).getSampleTypeProjectArrayList()));
                } else {
                    itemsId.append(mIsCheckedProject.get(i).getId()).append(",");
                    price.append(mIsCheckedProject.get(i).getPrice()).append(",");
                    sample.append(SampleTypeProject2String(mIsCheckedProject.get(i).getSampleTypeProjectArrayList())).append(",");
                }

            }
            // Writes into mUrl, the same map that requestToPro later posts, so mUrl must be
            // non-null by now.
            mUrl.put("item.itemId", itemsId.toString());
            mUrl.put("item.price", price.toString());
            mUrl.put("item.sampleTypeCodeList", sample.toString());
            mUrl.put("orderNo", mOrderNo);
            return "ok";
        }
    }

    /**
     * Joins the codes with "/". For example, codes "10" and "20" give "10/20", and an empty list
     * gives "".
     */
    private String SampleTypeProject2String(ArrayList<SampleTypeProject> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                sb.append(list.get(i).getCode());
            } else {
                sb.append(list.get(i).getCode()).append("/");

            }
        }
        return sb.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; only a null data intent skips the update.
        switch (requestCode) {
            case OK_REQUESTTYPE:
                if (data != null) {
                    ArrayList<SampleTypeProject> SelectSampleTypeProjects = (ArrayList<SampleTypeProject>) data.getSerializableExtra("Select");
                    // Replaces the sample list of the remembered row and redraws the list.
                    mProjectArrayList.get(mClickSamplePosition).setSampleTypeProjectArrayList(SelectSampleTypeProjects);
                    projectSubmitAdapter.setList(mProjectArrayList);
                }
                break;
            case OK_REQUESTYANZHENG:
                if (data != null) {
                    // mUrl is replaced by the returned map and the row's requirements are updated;
                    // the list is not redrawn here.
                    mUrl = (Map<String, String>) data.getSerializableExtra("map");
                    ArrayList<Requied> requieds = (ArrayList<Requied>) data.getSerializableExtra("requied");
                    mProjectArrayList.get(mPosition).setRequied(requieds);
                }
                break;
        }
    }

    private void initDialog() {
        // The loading dialog is created lazily once and then reused for each submit.
        if (mMySelfDialog == null) {
            mMySelfDialog = new MySelfDialog(this);
            mMySelfDialog.setCancelable(true);
        }
        mMySelfDialog.show();
    }

    private void closeDialog() {
        // The null check covers the case where the insert reply arrives and no loading dialog was
        // ever created.
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }
}
