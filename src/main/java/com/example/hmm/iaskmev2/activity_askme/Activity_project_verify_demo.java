/*
 * Shows the projects chosen on the previous screen for confirmation, lets the user edit prices and
 * tick sample types, then submits an order and offers payment. onCreate reads the extras, initUI
 * creates the Handler that receives every network reply on the main thread, and initData starts
 * the detail request on a worker thread. The OK_GETFORCONFIRM reply splits the sample types in
 * SetSampleType and fills the project list. priceMap and mCodeList track ticked project rows by
 * index, while mlistOfSampleType tracks ticked sample types whose isCheck flags the grids read.
 * Confirming builds a string in getURL and posts it; the OK_PRO reply opens a dialog that either
 * closes the flow or requests payment.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyGridView;
import com.example.hmm.iaskmev2.UI.MyListView;
import com.example.hmm.iaskmev2.UI.SelfDialog;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.bean_askme.AjaxOrderType;
import com.example.hmm.iaskmev2.bean_askme.GetOrderDetailJson;
import com.example.hmm.iaskmev2.bean_askme.GetTiJiaoOrderJson;
import com.example.hmm.iaskmev2.bean_askme.LastProject;
import com.example.hmm.iaskmev2.bean_askme.MostProject;
import com.example.hmm.iaskmev2.bean_askme.Paywxjson;
import com.example.hmm.iaskmev2.bean_askme.Payzfbjson;
import com.example.hmm.iaskmev2.bean_askme.Project;
import com.example.hmm.iaskmev2.bean_askme.ProjectJson;
import com.example.hmm.iaskmev2.bean_askme.SampleType;
import com.example.hmm.iaskmev2.bean_askme.SampleTypeJson;
import com.example.hmm.iaskmev2.bean_askme.SampleTypeProject;
import com.example.hmm.iaskmev2.global.BTApp;
import com.example.hmm.iaskmev2.poductbean.PayResult;
import com.example.hmm.iaskmev2.util.PayOrder;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.example.hmm.iaskmev2.wxapi.PayResultActivity;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.Response;

/**
 * 项目选择界面
 */

@Deprecated
public class Activity_project_verify_demo extends AppCompatActivity {

    private String mName;
    private Map<String,String> mSampleType;
    private List<Map<Integer,String>> mMapList;
    private Map<Integer,String> mCodeList;
    private String mPatientId;
    private String mDoctorId;
    /**
     * String pieces copied unchanged to the start of the submit string in getURL, and handed back
     * whenever the user returns to the project screen.
     */
    private ArrayList<String> mUrl;
    private boolean mIsdown;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvReviewPname;
    private PopupMenu mPopupMenu;
    TextView mTvChooseStype;
    MyGridView mLvProjectStype;
    TextView mLlSuggestYb;
    TextView mLlMoreYb;
    MyGridView mMgvJianyi;
    MyListView mMlvMoreSample;
    MyListView mLvProjectVerify;
    Button mEnsure;
    /**
     * Created in initUI on the main thread. Worker threads send each HTTP reply here as a message
     * whose what is one of the codes below, so views are only touched on the main thread.
     */
    private Handler mHandler;
    /**
     * Message codes for mHandler: OK_PRO carries the order-insert reply, OK_GETFORCONFIRM the
     * project details, OK_PAYORDERS the payment-order reply, and SDK_PAY_FLAG a payment result
     * map.
     */
    private static final int OK_PRO = 1;
    /**
     * Rows parsed from the detail reply. A row's index is both its position in the project list
     * and its key in priceMap and mCodeList. Its isChecked flag and price are edited in place.
     */
    private ArrayList<Project> mProjectArrayList;
    private ArrayList<SampleType> mRows;
    /**
     * Sample types the user has ticked, in the order they were ticked. Every adapter and the popup
     * add to or remove from it, and getURL submits their codes. The grid paths keep each item's
     * isCheck flag in step with membership.
     */
    private ArrayList<SampleTypeProject> mlistOfSampleType;
    /**
     * Recommended sample types derived from the projects' codes. It is created eagerly because
     * SetSampleType appends to it and only then removes repeats.
     */
    private ArrayList<SampleTypeProject> mSampltypeNameofTuijian = new ArrayList<>();
    /**
     * Catalogue entries that are neither recommended nor already ticked. They are shown under the
     * more-sample list, grouped by TYPE_NAME.
     */
    private ArrayList<SampleTypeProject> mSampltypeNameofOther;
    /**
     * Full sample-type catalogue from the extras. SetSampleType splits it, the chooser popup lists
     * it, and it is passed back when leaving by the back buttons.
     */
    private ArrayList<SampleTypeProject> mSampleTypeProjects;
    private SerializableMap mSerializableMap;
    private SampleTypeJson mSampleTypeJson;
    private String mPrice;
    private AjaxOrderType mAjaxOrderType;
    private  Map<String,String> mMap_sampleType;
    private ArrayList<String>mSample;
    private ArrayList<String>mList_code;
    private ArrayList<String>mList_name;
    /**
     * Server prices, one per row index, captured before any edit. MyTextWatcher overwrites the
     * Project prices but not these, so getURL can use them as the lowest allowed price.
     */
    private ArrayList<String> mLastprice;
    private ArrayList<Project> mListofPrice;
    /**
     * Row index to entered price for the ticked rows. It is a TreeMap with ascending keys, so its
     * values come out in row order.
     */
    private Map<Integer, String> priceMap;
    private MyAdapter mMyAdapter;
    private MyAdapterofType mAdapter;
    /**
     * Projects handed over by the previous screen. Only their ids are used, to build the id list
     * for the detail request.
     */
    private ArrayList<Project> mMProject_list;
    private String mFunction;
    private String mOrderNo1;
    private GetOrderDetailJson mChangeOrderBean;
    private String mOrderNo;
    private boolean mIsEdit;
    private ArrayList<MostProject> mCheckMostProject;
    private String mZhinan;
    private String mSampleTypeCodeList;
    private String mIllnessDiagnose;
    private HashMap<String, String> mMap;
    private ArrayList<String> mSampleCode;
    /**
     * Set only when an existing order is being edited. When non-empty it replaces the id list
     * built from mMProject_list.
     */
    private String mItemIdList;
    private MyAdapterofMoreSample mYAdapterofMoreSample;
    private MyAdapterOfGridView mMyAdapterOfGridView;
    private ArrayList<LastProject> mCheckLastProject;
    private MyAdapterofSampleName mMyAdapterofSampleName;
    private Boolean mCanRem = false;

    private boolean isChecked = true;
    private String mUsername;
    private String mUsername_cos;

    private SelfDialog selfDialog;
    /**
     * Message code for the detail reply. SDK_PAY_FLAG and OK_PAYORDERS below belong to the payment
     * steps.
     */
    private static final int OK_GETFORCONFIRM = 5;
    //支付宝回调
    private static final int SDK_PAY_FLAG = 111;
    private static final int OK_PAYORDERS = 8;
    /**
     * Channel sent with the pay request. "isAli" selects the Payzfbjson path in the handler and
     * any other value the Paywxjson path. The dialog's pay listener overwrites it.
     */
    private String payType="isAli";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_verify_demo_askme);
        // Registers this screen with the app object. The dialog and payment paths later call
        // BTApp.getInstance().PayExitActivity() before finishing.
        BTApp.getInstance().setPayExitActivity(this);
        // Must follow setContentView, because the generated binder looks every view up as required
        // and the layout has to exist for that.
        ButterKnife.bind(this);
        // A non-null map selects the back path that also finishes Activity_project_demo.instance.
        // A null map makes the cancel action visible in initData.
        mMap = (HashMap<String, String>) getIntent().getSerializableExtra("map");
        Intent intent = getIntent();
        //病人名字
        mName = intent.getStringExtra("name");
        //病人ID
        mPatientId = intent.getStringExtra("PID");

        //医生ID
        mDoctorId = intent.getStringExtra("DID");

        mUrl = (ArrayList<String>) intent.getSerializableExtra("url");

        mOrderNo = intent.getStringExtra("orderNo");

        mFunction = intent.getStringExtra("function");

        mZhinan = intent.getStringExtra("zhinan");

        mSampleTypeCodeList = intent.getStringExtra("mSampleTypeCodeList");

        mAjaxOrderType = (AjaxOrderType) intent.getSerializableExtra("ajaxOrderType");

        mPrice = intent.getStringExtra("price");

        // The SerializableMap is only carried, handed back unchanged whenever this screen returns
        // to the project screen.
        mSerializableMap = (SerializableMap) intent.getExtras().get("mTreeMap");

        mMProject_list = (ArrayList<Project>) intent.getSerializableExtra("mProject_list");

        mSampleTypeProjects = (ArrayList<SampleTypeProject>) intent.getSerializableExtra("mSampleTypeProjects");

        mCheckMostProject = (ArrayList<MostProject>) intent.getSerializableExtra("mCheckMostProject");
        // When a checked list is supplied it replaces mProject_list. Each MostProject becomes a
        // Project built from only its item id and name, which is all initData needs for the id
        // list.
        if (mCheckMostProject!=null){
            mMProject_list = new ArrayList<>();
            for (int i = 0; i < mCheckMostProject.size(); i++) {
                mMProject_list.add(new Project(mCheckMostProject.get(i).getItemId(),mCheckMostProject.get(i).getName()));
            }
        }

        mIsEdit = intent.getBooleanExtra("mIsEdit",false);

        mChangeOrderBean = (GetOrderDetailJson) intent.getSerializableExtra("mChangeOrderBean");
        // Editing an existing order: the project list is emptied and the order's own item id list
        // is used instead, and the order number comes from the order rather than the extra.
        if (mChangeOrderBean!=null){
            mMProject_list = new ArrayList<>();
            mOrderNo = mChangeOrderBean.getBaseInfo().getOrderNo();
            mItemIdList = mChangeOrderBean.getBaseInfo().getItemIdList();
        }
        mIllnessDiagnose = intent.getStringExtra("illnessDiagnose");
        //获取用户名
        mUsername = intent.getStringExtra("mUsername");
        mUsername_cos = intent.getStringExtra("mUsername_cos");

        // Both maps are keyed by row index in ascending order, so iterating their values follows
        // the list order on screen.
        priceMap = new TreeMap<Integer,String>(new Comparator<Integer>() {
            @Override
            public int compare(Integer obj1, Integer obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
        mCodeList = new TreeMap<Integer,String>(new Comparator<Integer>() {
            @Override
            public int compare(Integer obj1, Integer obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
        mMapList = new ArrayList<>();
        mRows = new ArrayList<>();
        mSample = new ArrayList<>();
        mSampleCode = new ArrayList<>();
        mlistOfSampleType= new ArrayList<>();


        // initUI must run before initData, because initData starts the request whose reply goes to
        // mHandler, and initUI is where mHandler is created.
        initUI();
        initData();

    }

    /**
     * Splits the sample-type catalogue into recommended, preselected and other lists, then
     * attaches the three sample-type adapters. It is called from the OK_GETFORCONFIRM case once
     * mProjectArrayList is filled, since the split depends on each project's codes.
     */
    private void SetSampleType() {
        mMap_sampleType = new HashMap<>();
        for (int i = 0; i < mSampleTypeProjects.size(); i++) {
            mMap_sampleType.put(mSampleTypeProjects.get(i).getCode(), mSampleTypeProjects.get(i).getName());
            // Preselection is a substring test against the code list extra. Each match is ticked,
            // added to the ticked list, and switches the chooser label from the first-choice text
            // to the other-types text.
            if (!TextUtils.isEmpty(mSampleTypeCodeList)&&mSampleTypeCodeList.contains(mSampleTypeProjects.get(i).getCode())){
                mSampleTypeProjects.get(i).setCheck(true);
                mlistOfSampleType.add(mSampleTypeProjects.get(i));
                if (mTvChooseStype.getText().toString().equals("首选样本类型选择")){
                    mTvChooseStype.setText("其他样本类型选择");
                }
            }

        }
        // Starts as a copy of the whole catalogue. Recommended types are removed in the loop below
        // and ticked types afterwards.
        mSampltypeNameofOther = new ArrayList<>();
        mSampltypeNameofOther.addAll(mSampleTypeProjects);
        for (int a = 0; a < mProjectArrayList.size(); a++) {
            String codes = mProjectArrayList.get(a).getSampleTypeCode();
            String codeSrc = mProjectArrayList.get(a).getSrcSampleTypeCode();
                // A project's source sample-type code is used when non-empty, otherwise its plain
                // code. Codes are slash-separated: "A/B" moves catalogue entries A and B into the
                // recommended list and out of the other list.
                if (TextUtils.isEmpty(codeSrc)) {
                    String[] split = codes.split("/");
                    for (int i = 0; i < split.length; i++) {
                        for (int j = 0; j < mSampleTypeProjects.size(); j++) {
                            if (split[i].equals(mSampleTypeProjects.get(j).getCode())) {
                                mSampltypeNameofTuijian.add(mSampleTypeProjects.get(j));
                                mSampltypeNameofOther.remove(mSampleTypeProjects.get(j));
                            }
                        }
                    }
                } else {
                    String[] split = codeSrc.split("/");
                    for (int i = 0; i < split.length; i++) {
                        for (int j = 0; j < mSampleTypeProjects.size(); j++) {
                            if (split[i].equals(mSampleTypeProjects.get(j).getCode())) {
                                mSampltypeNameofTuijian.add(mSampleTypeProjects.get(j));
                                mSampltypeNameofOther.remove(mSampleTypeProjects.get(j));
                            }
                        }
                    }
                }
        }

        //去除推荐样本的重复数据
        mSampltypeNameofTuijian = removeDuplicate(mSampltypeNameofTuijian);
        // Types already ticked are not offered again under the more-sample groups.
        mSampltypeNameofOther.removeAll(mlistOfSampleType);
        //给其他样本进行分类
        Map<String,ArrayList<SampleTypeProject>> maplist = new HashMap<>();
        ArrayList<List<SampleTypeProject>> listlist= new ArrayList<>();
        // If no other sample type remains, no group name is collected and the more-sample list
        // stays empty.
        String string = mSampltypeNameofOther.isEmpty() ? "" : mSampltypeNameofOther.get(0).getTYPE_NAME();
        // Collects one group name per consecutive run of TYPE_NAME, adding the last run at the
        // final index. Names X,X,Y give [X,Y], and X,Y,X give [X,Y,X].
        ArrayList<String> classifylist = new ArrayList<>();
        for (int i = 0; i < mSampltypeNameofOther.size(); i++) {
            if (!string.equals(mSampltypeNameofOther.get(i).getTYPE_NAME())){
                classifylist.add(string);
                string = mSampltypeNameofOther.get(i).getTYPE_NAME();
            }
            if (i==mSampltypeNameofOther.size()-1){
                classifylist.add(string);
            }
        }
        // Each group row builds its own grid by filtering mSampltypeNameofOther with the group's
        // name when drawn.
        mYAdapterofMoreSample = new MyAdapterofMoreSample(classifylist);
        mMlvMoreSample.setAdapter(mYAdapterofMoreSample);

        mMyAdapterOfGridView = new MyAdapterOfGridView();
        mMgvJianyi.setAdapter(mMyAdapterOfGridView);
        mAdapter = new MyAdapterofType();
        mLvProjectStype.setAdapter(mAdapter);
        mTvChooseStype.setClickable(true);

    }

    /**
     * Fills the header texts, then starts the detail request for the selected project ids on a
     * worker thread.
     */
    private void initData() {
        mTvBackText.setVisibility(View.VISIBLE);
        mTvBackText.setText("重选项目");
        String sss = "为" + mName + "选择如下项目:";
        mTvReviewPname.setText(sss);
        mPName.setText("取消");
        // The cancel action is made visible only when no map extra was passed.
        if (mMap==null){
            mPName.setVisibility(View.VISIBLE);
        }
        // Builds a comma-joined id list: ids 11 and 12 give "11,12", and an empty project list
        // gives "".
        String codes = "";
        for (int i = 0; i < mMProject_list.size(); i++) {
            String codeone = mMProject_list.get(i).getId();
            if (i == mMProject_list.size() - 1) {
                codes += codeone;
            } else {
                codes += codeone + ",";
            }
        }
        // An edited order's own id list takes precedence over the one just built.
        if (!TextUtils.isEmpty(mItemIdList)){
            codes = mItemIdList;
        }
        String finalCodes1 = codes;
        // The request call blocks, so it runs off the main thread. Its reply arrives through
        // mHandler as OK_GETFORCONFIRM. An IOException is only printed, and the list then stays
        // empty.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToGetForConfirm("https://service.example/AjaxItem/GetForConfirm.cspx", finalCodes1,false);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void initUI() {
        mTvTitlename.setText("项目检验确认");
        // Runs on the main thread's looper, so replies sent from worker threads can update views
        // here. Each case parses a JSON reply, and any exception is printed and leaves the screen
        // as it was.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case OK_GETFORCONFIRM:
                        try {
                            // Detail reply: its rows become mProjectArrayList, which every later
                            // step indexes by row.
                            ProjectJson projectJson = new Gson().fromJson(msg.obj.toString(), ProjectJson.class);
                            mProjectArrayList = projectJson.getRows();
                            // Captures each row's server price before the user can edit it,
                            // keeping the floor that getURL checks.
                            mLastprice = new ArrayList<>();
                            for (int i = 0; i < mProjectArrayList.size(); i++) {
                                mLastprice.add(mProjectArrayList.get(i).getPrice());
                            }
                            // SetSampleType must come before MyAdapter is attached, because each
                            // project row looks up its sample names in the recommended list that
                            // SetSampleType fills.
                            SetSampleType();
                            mMyAdapter = new MyAdapter();
                            mLvProjectVerify.setAdapter(mMyAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    // Payment result map: resultStatus chooses the pay_result extra for
                    // PayResultActivity. This case dismisses selfDialog, so it relies on the
                    // dialog created in the OK_PRO case.
                    case SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        Map<String, String> resultMap = (Map<String, String>)msg.obj;
                        PayResult payResult = new PayResult(resultMap);
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();
                        Activity_project_verify_demo activity  = Activity_project_verify_demo.this;
                        Intent intent = new Intent(Activity_project_verify_demo.this,
                                PayResultActivity.class);
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            intent.putExtra("pay_result", "success");
                        } else {
                            intent.putExtra("pay_result", "fail");
                        }
                        BTApp.getInstance().PayExitActivity();
                        selfDialog.dismiss();
                        startActivity(intent);
                        finish();
                        break;
                    }

                    // Payment-order reply. The "isAli" path hands its data and mHandler to
                    // PayOrder.zfbPayTask and leaves the dialog open. The other path passes its
                    // data to wxPatReq and dismisses the dialog here. A reply whose success flag
                    // is false shows a retry toast.
                    case OK_PAYORDERS:
                        try {
                            if ("isAli".equals(payType)) {
                                Payzfbjson payzfbjson = new Gson().fromJson(msg.obj.toString(), Payzfbjson.class);
                                if (payzfbjson.isSuccess()) {
                                    PayOrder.getInstance(Activity_project_verify_demo.this).zfbPayTask(payzfbjson.getData(), mHandler);
                                } else {
                                    Toast.makeText(Activity_project_verify_demo.this,"请重试",Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                Paywxjson paywxjson = new Gson().fromJson(msg.obj.toString(), Paywxjson.class);
                                if (paywxjson.isSuccess()) {
                                    PayOrder.getInstance(Activity_project_verify_demo.this).wxPatReq(paywxjson.getData());
                                } else {
                                    Toast.makeText(Activity_project_verify_demo.this,"请重试",Toast.LENGTH_SHORT).show();
                                }
                                selfDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    // Order-insert reply. Only the first row's name and order number are read, so
                    // an empty row list ends in the catch and no dialog appears.
                    case OK_PRO:
                        try {
                            GetTiJiaoOrderJson getTiJiaoOrderJson = new Gson().fromJson(msg.obj.toString(), GetTiJiaoOrderJson.class);
                            if (getTiJiaoOrderJson.isSuccess()) {
                                ArrayList<GetTiJiaoOrderJson.Rows> rows = getTiJiaoOrderJson.getRows();
                                String mDoctorname1 = rows.get(0).getName();
                                String orderNo = rows.get(0).getOrderNo();
                                selfDialog = new SelfDialog(Activity_project_verify_demo.this,true);
                                selfDialog.setMessage1(orderNo);
                                selfDialog.setTitle("温馨提示!");
                                selfDialog.setMessage_name(mDoctorname1);

                                // An order being edited keeps its stored type code, while a new
                                // order uses the type passed in the extras.
                                String orderTypeCode = "";
                                if (mChangeOrderBean!=null){
                                    orderTypeCode = mChangeOrderBean.getBaseInfo().getOrderTypeCode();
                                }else {
                                    orderTypeCode = mAjaxOrderType.getCode();
                                }
                                // These two type codes get a single confirm button that ends the
                                // flow without payment. Every other type gets the pay dialog
                                // below.
                                if ("30-Cxx-01".equals(orderTypeCode)||"30-Cxx-03".equals(orderTypeCode)){
                                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                                BTApp.getInstance().PayExitActivity();
                                                selfDialog.dismiss();
                                                finish();
                                        }
                                    });

                                    selfDialog.show();
                                }else {
                                    // The pay listener records the channel the user picks. The
                                    // confirm listener reads the field only when tapped, so the
                                    // latest pick is sent.
                                    selfDialog.setPayOnclickListener(new SelfDialog.onPayOnclickListener() {
                                        @Override
                                        public void onPayClick(String isWx) {
                                            payType = isWx;
                                        }
                                    });

                                    // Restores "isAli" only if payType was left empty.
                                    payType = !TextUtils.isEmpty(payType)?payType:"isAli";

                                    // One-element array so the anonymous discount listener can
                                    // write into a local that the confirm listener later reads.
                                    // "0" is sent as priceType if the user never picks a discount.
                                    final String[] DaZhe = new String[1];
                                    selfDialog.setDaZheOnclickListener(new SelfDialog.onDaZheOnclickListener() {
                                        @Override
                                        public void onDaZheClick(String DAZHE) {
                                            DaZhe [0] = DAZHE;
                                        }
                                    });

                                    DaZhe [0] = !TextUtils.isEmpty(DaZhe[0])?DaZhe[0]:"0";

                                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            getPayOrders(orderNo, DaZhe[0], payType);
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
                                    // Pay and discount options are switched on after show.
                                    selfDialog.setIsPay(true);
                                    selfDialog.setIsZhe(true);
                                }
                            }else {
                                ToastUtil.showToast(Activity_project_verify_demo.this, "提交失败,请检查网络!");
                                // On failure the return skips the window dimming below, and no
                                // dialog is shown.
                                return;
                            }
                            // Sets the activity window to 40% opacity with dimming behind the
                            // dialog. setCancelable(false) stops back presses and outside taps
                            // from dismissing it.
                            WindowManager.LayoutParams p = getWindow()
                                    .getAttributes();
                            p.alpha = 0.40f; // 透明度
                            getWindow().setAttributes(p); // 设置生效
                            getWindow().addFlags(
                                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            selfDialog.setCancelable(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }

            }
        };

        // Replaces the click listener the binder set on this view, because a view holds one
        // OnClickListener and initUI runs after ButterKnife.bind. The popup is rebuilt from the
        // full catalogue on every tap.
        mTvChooseStype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initMenuforSampleType(mSampleTypeProjects);
                mPopupMenu.show();
            }
        });

        // Toggles a recommended type and its membership in mlistOfSampleType. It then refreshes
        // the recommended grid, the ticked list, and the project rows, whose sample chips show the
        // check colours.
        mMgvJianyi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SampleTypeProject myadapterofSampleName = mSampltypeNameofTuijian.get(i);
                if (myadapterofSampleName.isCheck()){
                   myadapterofSampleName.setCheck(false);
                   mlistOfSampleType.remove(myadapterofSampleName);
                } else {
                    myadapterofSampleName.setCheck(true);
                    mlistOfSampleType.add(myadapterofSampleName);
                }
                mMyAdapterOfGridView.notifyDataSetChanged();
                mAdapter.notifyDataSetChanged();
                mMyAdapter.notifyDataSetChanged();

            }
        });

    }


    /**
     * Item ids are 1-based positions in rows, and the close item takes rows.size()+1, so a pick
     * maps back with rows.get(id - 1). With three types, ids 1 to 3 pick a type and 4 closes. An
     * empty list gets no close item.
     */
    private void initMenuforSampleType(final ArrayList<SampleTypeProject> rows) {
        mPopupMenu = new PopupMenu(Activity_project_verify_demo.this, mTvChooseStype);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(Menu.NONE, i+1, i, rows.get(i).getName());
        }
        if(rows.size()>0) {
            menu.add(Menu.NONE, rows.size()+1, rows.size(), "关闭");
        }

        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int id=menuItem.getItemId();
                if(id !=rows.size()+1) {
                    // Adds the chosen type only if it is not already ticked. This path updates the
                    // list and the label but leaves the item's isCheck flag as it was.
                    if (!mlistOfSampleType.contains(rows.get(id-1))) {//去重复
                        mlistOfSampleType.add(rows.get(id-1));
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        mTvChooseStype.setText("其他样本类型选择");
                    }
                }
                return false;
            }
        });
    }

    /**
     * Handles the back key itself in every branch and returns false without calling
     * super.onKeyDown. Other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            // Map-flow entry: finishes this screen and the static project-screen instance, then
            // opens a fresh project screen carrying the name, map, url, edit flag, order type and
            // function.
            if (mMap!=null){
                finish();
                Activity_project_demo.instance.finish();
                Intent intent = new Intent(Activity_project_verify_demo.this, Activity_project_demo.class);
                intent.putExtra("name",mName);
                Bundle bundle = new Bundle();
                bundle.putSerializable("mTreeMap",mSerializableMap);
                intent.putExtras(bundle);
                intent.putExtra("url",mUrl);
                intent.putExtra("mIsEdit",mIsEdit);
                intent.putExtra("ajaxOrderType",mAjaxOrderType);
                intent.putExtra("function",mFunction);
                startActivity(intent);
            }
            else {
                // With no ticked project, it returns to the project screen, passing the order
                // number too, without asking.
                if (priceMap.size() == 0) {
                    Intent intent = new Intent(Activity_project_verify_demo.this, Activity_project_demo.class);
                    intent.putExtra("name",mName);
                    intent.putExtra("url",mUrl);
                    intent.putExtra("mIsEdit",mIsEdit);
                    intent.putExtra("ajaxOrderType",mAjaxOrderType);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mTreeMap",mSerializableMap);
                    intent.putExtras(bundle);
                    intent.putExtra("function",mFunction);
                    intent.putExtra("orderNo",mOrderNo);
                    startActivity(intent);
                    finish();
                } else if (priceMap.size() != 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Activity_project_verify_demo.this);
                    builder.setTitle("温馨提示！").setCancelable(false).setMessage("是否放弃本次操作!").setPositiveButton("是",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (Activity_PDinfo.instance!=null) {
                                Activity_PDinfo.instance.finish();
                            }
                            finish();
                        }
                    }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    }).show();
                }
            } return false;

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Target of the binder's debounced click listeners. Bound views with no case here do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                // Same two branches as the back key, but the sample-type catalogue is also passed
                // back, and neither branch asks for confirmation even when projects are ticked.
                if (mMap!=null){
                    finish();
                    Activity_project_demo.instance.finish();
                    Intent intent = new Intent(Activity_project_verify_demo.this, Activity_project_demo.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mTreeMap",mSerializableMap);
                    intent.putExtra("mSampleTypeProjects",mSampleTypeProjects);
                    intent.putExtras(bundle);
                    intent.putExtra("ajaxOrderType",mAjaxOrderType);
                    intent.putExtra("url",mUrl);
                    intent.putExtra("mIsEdit",mIsEdit);
                    intent.putExtra("name",mName);
                    startActivity(intent);
                    break;
                }
                Intent intent = new Intent(Activity_project_verify_demo.this, Activity_project_demo.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("mTreeMap",mSerializableMap);
                intent.putExtras(bundle);
                intent.putExtra("mSampleTypeProjects",mSampleTypeProjects);
                intent.putExtra("ajaxOrderType",mAjaxOrderType);
                intent.putExtra("name",mName);
                intent.putExtra("url",mUrl);
                intent.putExtra("mIsEdit",mIsEdit);
                intent.putExtra("orderNo",mOrderNo);
                startActivity(intent);
                finish();
                break;
            // Cancel asks before abandoning. On yes the patient-info screen, when open, closes
            // along with this one.
            case R.id.p_name:
                AlertDialog.Builder builder = new AlertDialog.Builder(Activity_project_verify_demo.this);
                builder.setTitle("温馨提示！").setCancelable(false).setMessage("是否放弃本次操作!").setPositiveButton("是",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (Activity_PDinfo.instance!=null){
                            Activity_PDinfo.instance.finish();
                        }
                        finish();
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).show();
                break;

            case R.id.ll_more_yb:
                // The label text doubles as the toggle state: "更多" reveals the more-sample list
                // and becomes "收起", and tapping again hides it.
                if (mLlMoreYb.getText().toString().equals("更多")){
                    mLlMoreYb.setText("收起");
                    mMlvMoreSample.setVisibility(View.VISIBLE);
                }else {
                    mLlMoreYb.setText("更多");
                    mMlvMoreSample.setVisibility(View.GONE);
                }
                break;

            // Checks run in order and stop at the first failure: at least one ticked project, a
            // price entry for each ticked row, at least one sample type, then the price floor and
            // string building in getURL.
            case R.id.ensure:
                mLvProjectVerify.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mIsdown = true;
                    }
                });
                if (mCodeList.size()==0){
                    ToastUtil.showToast(Activity_project_verify_demo.this,"请至少选择一个项目!");
                    return;
                }
                // The sizes differ when priceMap holds a row that mCodeList lacks, for example
                // after a price is typed into an unticked row, because MyTextWatcher writes
                // priceMap for any row.
                if (mCodeList.size()!=priceMap.size()) {
                    ToastUtil.showToast(Activity_project_verify_demo.this,"请检查选中的项目的价格是否都已填写!");
                    return;
                }
                if (mlistOfSampleType.size()==0){
                    ToastUtil.showToast(Activity_project_verify_demo.this,"请至少选择一种样本类型!");
                    return;
                }

                final String url;
                url = getURL();
                // getURL has already shown its own toast before returning "lowprice".
                if (url.equals("lowprice")){
                    return;
                }
                if (url.equals("false")){
                    ToastUtil.showToast(Activity_project_verify_demo.this,"请检查选中的项目的样本类型是否都已填写!");
                    return;
                }
                // The insert call blocks, so it runs on a worker thread. Its reply reaches
                // mHandler as OK_PRO.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            requestToPro("https://service.example/AjaxOrder/Insert.cspx", url);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }).start();

                break;
        }
    }

    /**
     * Posts the edit flag and the string from getURL as isAndroidData, blocking the caller's
     * thread. A successful body goes to mHandler as OK_PRO. An unsuccessful response is closed and
     * sends no message, so the screen shows nothing. IOException is left to the caller.
     */
    private void requestToPro(String url, String isAndroidData) throws IOException {
        PostRequest mPro = OkHttpUtils.post(url);
        Response execute = mPro
                .tag(this)
                .cacheKey("project_verify")
                .params("isEdit",mIsEdit)
                .params("isAndroidData", isAndroidData).
                        cacheMode(CacheMode.DEFAULT).
                execute();
        if (execute.isSuccessful()) {
            String result = execute.body().string();
            mHandler.obtainMessage(OK_PRO,result).sendToTarget();
        } else {
            execute.close();
        }
    }

    /**
     * 生成提交的字符串
     */
    public String getURL() {
        // Rejects the first ticked row whose entered price is below its captured server price. For
        // example, a server price of 120 and an entry of 100 shows "...不能低于指导价120.0元" and returns
        // "lowprice". Both prices are parsed with Double.parseDouble.
        for (int i = 0; i < mProjectArrayList.size(); i++) {
            Boolean ischecked = mProjectArrayList.get(i).getIschecked();
            if (ischecked){
                Double entprice = Double.parseDouble(mProjectArrayList.get(i).getPrice());
                Double price = Double.parseDouble(mLastprice.get(i));
                if (entprice.compareTo(price) < 0){
                    ToastUtil.showToast(Activity_project_verify_demo.this,mProjectArrayList.get(i).getName()+"的价格不能低于指导价"+price +"元");
                    return "lowprice";
                }
            }
        }
        //遍历选过的项目名
        Collection<String> valueslist = priceMap.values();
        List<String> listpricevalues = new ArrayList<>();
        listpricevalues.addAll(valueslist);
        Collection<String> values = mCodeList.values();
        List<String> list = new ArrayList<>();
        list.addAll(values);
        // Ticked rows in list order. Their ids and prices are submitted below as two parallel
        // comma lists.
        ArrayList<Project> cur = new ArrayList<>();

        for (int i = 0; i < mProjectArrayList.size(); i ++) {
            if(mProjectArrayList.get(i).getIschecked()==true){
                cur.add(mProjectArrayList.get(i));
            }
        }

        // Ticked sample codes, trimmed and comma-joined: S1 and S2 give
        // "&item.sampleTypeCodeList=S1,S2".
        String sampleCodeList = "&item.sampleTypeCodeList=";
        for (int i=0;i<mlistOfSampleType.size();i++){
            if (i == 0){
                sampleCodeList += mlistOfSampleType.get(i).getCode().trim();
            }else {
                sampleCodeList += ","+mlistOfSampleType.get(i).getCode().trim();
            }
        }

        // The mUrl pieces are concatenated with nothing added between them.
        String itemId = "";
        for (int i = 0; i < mUrl.size(); i++) {
            itemId += mUrl.get(i);
        }
        if (!TextUtils.isEmpty(sampleCodeList)) {
            // For ticked rows 7 at 100 and 9 at 50, codes S1 and S2, and no order number, the
            // result is the mUrl pieces followed by
            // "&item.itemId=7,9&item.price=100,50&item.sampleTypeCodeList=S1,S2". An order number
            // is inserted as "&orderNo=..." just before the sample codes.
            String codes = "&item.itemId=";
            String price = "&item.price=";
            for (int i=0;i<cur.size();i++){
                if (i==cur.size()-1){
                    codes+=cur.get(i).getId();
                    price+=cur.get(i).getPrice();
                }else {
                    codes+=cur.get(i).getId()+",";
                    price+=cur.get(i).getPrice()+",";
                }
            }
            itemId +=codes+price;
            if (mOrderNo!=null){
                itemId +="&"+"orderNo="+mOrderNo+sampleCodeList;
                return itemId;
            }
            itemId +=sampleCodeList;
            return itemId;
        }
        return "false";
    }




    //已选样本类型
    private class MyAdapterofType extends BaseAdapter {

        @Override
        public int getCount() {
            return mlistOfSampleType.size();
        }

        @Override
        public Object getItem(int i) {
            return mlistOfSampleType.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Draws each ticked sample type by name. Tapping one clears its flag and removes it at
         * position i. When the last one goes, the chooser label returns to the first-choice text.
         */
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolderOfType holder;
            if (view == null){
                holder = new ViewHolderOfType();
                view = View.inflate(Activity_project_verify_demo.this, R.layout.chanping_list_item_selected,null);
                holder.ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
                holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                view.setTag(holder);
            }else {
                holder = (ViewHolderOfType) view.getTag();
            }
            holder.tv_name.setText(mlistOfSampleType.get(i).getName());
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // After removal, re-setting the more-sample adapter makes its rows build fresh
                    // inner grids with the current flags. The recommended grid gets a new adapter
                    // for the same reason, and the project rows are refreshed for their chip
                    // colours.
                    mlistOfSampleType.get(i).setCheck(false);
                    mlistOfSampleType.remove(i);
                    if (mlistOfSampleType.size() == 0){
                        mTvChooseStype.setText("首选样本类型选择");
                    }
                    notifyDataSetChanged();
                    mMlvMoreSample.setAdapter(null);
                    mMlvMoreSample.setAdapter(mYAdapterofMoreSample);
                    mMgvJianyi.setAdapter(null);
                    mMyAdapterOfGridView = new MyAdapterOfGridView();
                    mMgvJianyi.setAdapter(mMyAdapterOfGridView);
                    mMyAdapter.notifyDataSetChanged();
                }
            });
            return view;
        }
    }


    /**
     * View holders like this cache a row's child views in the view's tag, so recycled rows skip
     * findViewById.
     */
    private class ViewHolderOfType {
        LinearLayout ll_bg;
        TextView tv_name;

    }

    //为推荐样本添加数据
    private class MyAdapterOfGridView extends BaseAdapter {

        @Override
        public int getCount() {
            return mSampltypeNameofTuijian.size();
        }

        @Override
        public Object getItem(int i) {
            return mSampltypeNameofTuijian.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Recommended types are drawn blue with the kuang_b frame when ticked and grey with
         * kuang_g otherwise, read from each item's isCheck flag.
         */
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolderGridView holder;
            if (view==null){
                holder = new ViewHolderGridView();
                view = View.inflate(Activity_project_verify_demo.this, R.layout.chanping_list_item,null);
                holder.ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
                holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                view.setTag(holder);
            }else {
                holder = (ViewHolderGridView) view.getTag();
            }
            final SampleTypeProject sampleTypeProject = mSampltypeNameofTuijian.get(i);
            if (sampleTypeProject.isCheck()){
                holder.ll_bg.setBackgroundResource(R.drawable.kuang_b);
                holder.tv_name.setTextColor(Color.parseColor("#02aeff"));
            }else {
                holder.ll_bg.setBackgroundResource(R.drawable.kuang_g);
                holder.tv_name.setTextColor(Color.parseColor("#666666"));
            }
            final ViewHolderGridView finalHolder = holder;
            // Tapping the name restyles this cell directly and keeps mlistOfSampleType in step
            // without adding duplicates. It then refreshes the ticked list and the project rows.
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sampleTypeProject.isCheck()){
                        finalHolder.ll_bg.setBackgroundResource(R.drawable.kuang_g);
                        finalHolder.tv_name.setTextColor(Color.parseColor("#666666"));
                        mlistOfSampleType.remove(sampleTypeProject);
                        sampleTypeProject.setCheck(false);
                    } else {
                        finalHolder.ll_bg.setBackgroundResource(R.drawable.kuang_b);
                        finalHolder.tv_name.setTextColor(Color.parseColor("#02aeff"));
                        if (!mlistOfSampleType.contains(sampleTypeProject)){
                            mlistOfSampleType.add(sampleTypeProject);
                        }
                        sampleTypeProject.setCheck(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    mMyAdapter.notifyDataSetChanged();
                }
            });
            holder.tv_name.setText(sampleTypeProject.getName());
            return view;
        }
    }

    private class ViewHolderGridView {
        LinearLayout ll_bg;
        TextView tv_name;
    }

    private class MyAdapterofMoreSample extends BaseAdapter{

        private MyAdapterOfMoreGridView mMyAdapterOfMoreGridView;
        private final ArrayList<String> classifylistofname;

        /**
         * Holds the group names built by SetSampleType, one list row per group.
         */
        public MyAdapterofMoreSample(ArrayList<String> classifylist) {
            this.classifylistofname = classifylist;
        }

        @Override
        public int getCount() {
            return classifylistofname.size();
        }

        @Override
        public Object getItem(int i) {
            return classifylistofname.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolderOfMoreSample holder;
            if (view==null){
                holder = new ViewHolderOfMoreSample();
                view = View.inflate(Activity_project_verify_demo.this, R.layout.project_verify_demo_more_sample_list,null);
                holder.tv_pro1 = (TextView) view.findViewById(R.id.tv_pro1);
                holder.lv_recently = (MyGridView) view.findViewById(R.id.lv_recently);
                view.setTag(holder);
            }else {
                holder = (ViewHolderOfMoreSample) view.getTag();
            }
            // Filters the other list by this group's name on every draw and gives the inner grid a
            // new adapter, so the grid reflects the current isCheck flags each time the outer list
            // redraws.
            ArrayList<SampleTypeProject> list_item = new ArrayList<>();

            String classifyfname = classifylistofname.get(i);

            for (int a = 0; a < mSampltypeNameofOther.size(); a++) {
                if(mSampltypeNameofOther.get(a).getTYPE_NAME().equals(classifyfname)){
                    list_item.add(mSampltypeNameofOther.get(a));
                }
            }
            holder.tv_pro1.setText(classifyfname);
            mMyAdapterOfMoreGridView = new MyAdapterOfMoreGridView(list_item);
            holder.lv_recently.setAdapter(mMyAdapterOfMoreGridView);
            return view;
        }
    }

    private class ViewHolderOfMoreSample {
        TextView tv_pro1;
        MyGridView lv_recently;

    }
    private class MyAdapterOfMoreGridView extends BaseAdapter {
        private final ArrayList<SampleTypeProject> list_item;

        public MyAdapterOfMoreGridView(ArrayList<SampleTypeProject> list_item) {
            this.list_item = list_item;
        }

        @Override
        public int getCount() {
            return list_item.size();
        }

        @Override
        public Object getItem(int i) {
            return list_item.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Same colouring as the recommended grid, for the types of one group.
         */
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolderMoreGridView holder;
            if (view==null){
                holder = new ViewHolderMoreGridView();
                view = View.inflate(Activity_project_verify_demo.this, R.layout.chanping_list_item,null);
                holder.ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
                holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                view.setTag(holder);

            }else {
                holder = (ViewHolderMoreGridView) view.getTag();
            }
            final SampleTypeProject sampleTypeProject = list_item.get(i);
            if (sampleTypeProject.isCheck()){
                holder.ll_bg.setBackgroundResource(R.drawable.kuang_b);
                holder.tv_name.setTextColor(Color.parseColor("#02aeff"));
            }else {
                holder.ll_bg.setBackgroundResource(R.drawable.kuang_g);
                holder.tv_name.setTextColor(Color.parseColor("#666666"));
            }
            final ViewHolderMoreGridView finalHolder = holder;
            // Same toggle as the recommended grid, except that only the ticked list is refreshed
            // afterwards, not the project rows.
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sampleTypeProject.isCheck()){
                        finalHolder.ll_bg.setBackgroundResource(R.drawable.kuang_g);
                        finalHolder.tv_name.setTextColor(Color.parseColor("#666666"));
                        mlistOfSampleType.remove(sampleTypeProject);
                        sampleTypeProject.setCheck(false);
                    } else {
                        finalHolder.ll_bg.setBackgroundResource(R.drawable.kuang_b);
                        finalHolder.tv_name.setTextColor(Color.parseColor("#02aeff"));
                        if (!mlistOfSampleType.contains(sampleTypeProject)){
                            mlistOfSampleType.add(sampleTypeProject);
                        }
                        sampleTypeProject.setCheck(true);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });

            holder.tv_name.setText(sampleTypeProject.getName());
            return view;
        }
    }

    private class ViewHolderMoreGridView {
        LinearLayout ll_bg;
        TextView tv_name;

    }

    //为列表添加名字
    private class MyAdapterofSampleName extends BaseAdapter {
        private final ArrayList<SampleTypeProject> sampltypeName;

        public MyAdapterofSampleName(ArrayList<SampleTypeProject> sampltypeName1) {
            this.sampltypeName = sampltypeName1;
        }

        @Override
        public int getCount() {
            return sampltypeName.size();
        }

        @Override
        public Object getItem(int i) {
            return sampltypeName.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Read-only chips for one project's sample types, coloured by each item's isCheck flag,
         * with no click handling.
         */
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {

            viewHolderofSampleName holder;
            if (view == null) {
                holder = new viewHolderofSampleName();
                view = View.inflate(Activity_project_verify_demo.this, R.layout.sample_name_list_item,null);
                holder.name = (TextView) view.findViewById(R.id.name);
                holder.ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
                view.setTag(holder);
            } else {
                holder = (viewHolderofSampleName) view.getTag();
            }
            String name = sampltypeName.get(i).getName();

            holder.name.setText(name);

            if (sampltypeName.get(i).isCheck()) {
                holder.name.setTextColor(Color.parseColor("#02aeff"));
                holder.ll_bg.setBackgroundResource(R.drawable.kuang_b);
            } else {
                holder.name.setTextColor(Color.parseColor("#666666"));
                holder.ll_bg.setBackgroundResource(R.drawable.kuang_g);
            }

            return view;
        }
    }

    private class viewHolderofSampleName {
        TextView name;
        LinearLayout ll_bg;

    }

    private class MyAdapter extends BaseAdapter {
        /**
         * Set true while getView writes the price text, so MyTextWatcher ignores that change and
         * only user typing updates the maps. All rows' watchers share this one flag.
         */
        private boolean ischange = true;
        private int mPoss;

        @Override
        public int getCount() {
            return mProjectArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return mProjectArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {

            final ViewHolder holder;
            if (view==null){
                holder = new ViewHolder();
                view = View.inflate(Activity_project_verify_demo.this, R.layout.project_verify_item,null);
                holder.projectName = (TextView) view.findViewById(R.id.tv_project_name);
                holder. cb_checkbox =  view.findViewById(R.id.cb_checkbox);
                holder.tv_detail =  view.findViewById(R.id.tv_detail);
                holder.mlv = (MyListView) view.findViewById(R.id.mlv);
                holder.et_p_price = (EditText) view.findViewById(R.id.et_p_price);
                // The tag carries the row index to the watcher, which is attached once per
                // inflated view. The tag is reset on every bind below because recycled views move
                // between rows.
                holder.et_p_price.setTag(i);
                holder.et_p_price.addTextChangedListener(new MyTextWatcher(holder));
                view.setTag(holder);
            }else {
                holder = (ViewHolder) view.getTag();
            }
            holder.projectName.setText(mProjectArrayList.get(i).getName());
            holder.et_p_price.setTag(i);
            holder.cb_checkbox.setVisibility(View.VISIBLE);
            ischange = true;
            // A price of "0" is shown as an empty field.
            holder.et_p_price.setText(!"0".equals(mProjectArrayList.get(i).getPrice()) ? mProjectArrayList.get(i).getPrice() :"");
            // Each bind puts the row into both maps and removes it again if the row is unticked,
            // so after row i is drawn it is in the maps only if ticked.
            priceMap.put(i,mProjectArrayList.get(i).getPrice());
            ischange = false;

            mCodeList.put(i,mProjectArrayList.get(i).getCode());
            if (mProjectArrayList.get(i).getIschecked() == true){
                holder.cb_checkbox.setBackgroundResource(R.mipmap.icon_select);
            }else {
                holder.cb_checkbox.setBackgroundResource(R.mipmap.icon_noselect);
                mCodeList.remove(i);
                priceMap.remove(i);
            }
            holder.tv_detail.setVisibility(View.VISIBLE);
            holder.tv_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Activity_project_verify_demo.this, Activity_project_detail.class);
                    intent.putExtra("code",mProjectArrayList.get(i).getCode());
                    startActivity(intent);
                }
            });

            // Tapping the name toggles the row. Unticking drops it from both maps. Ticking stores
            // the code and whatever price text is currently in the field, which may be empty. The
            // check image is changed directly without refreshing the list.
            holder.projectName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mProjectArrayList.get(i).getIschecked()) {
                        mProjectArrayList.get(i).setIschecked(false);
                        priceMap.remove(i);
                        mCodeList.remove(i);
                        if (priceMap.size() == 0) {
                            mTvBackText.setText("重选项目");
                        }
                        holder.cb_checkbox.setBackgroundResource(R.mipmap.icon_noselect);
                    } else {
                        mCodeList.put(i,mProjectArrayList.get(i).getCode());
                        priceMap.put(i, holder.et_p_price.getText().toString());
                        holder.cb_checkbox.setBackgroundResource(R.mipmap.icon_select);
                        mProjectArrayList.get(i).setIschecked(true);
                    }

                }
            });

            // The row's sample names come from its plain code only, split on "/" and matched
            // against the recommended list.
            String codes = mProjectArrayList.get(i).getSampleTypeCode();

            ArrayList<SampleTypeProject> list = new ArrayList<>();
            String[] split = codes.split("/");
            for (int a = 0; a < split.length; a++) {
                for (int c= 0; c < mSampltypeNameofTuijian.size(); c++) {
                    if(split[a].equals(mSampltypeNameofTuijian.get(c).getCode())){
                        list.add(mSampltypeNameofTuijian.get(c));
                    }
                }
            }
            mMyAdapterofSampleName = new MyAdapterofSampleName(list);
            holder.mlv.setAdapter(mMyAdapterofSampleName);

            return view;
        }

        class MyTextWatcher implements TextWatcher {
            private ViewHolder mHolder;

            public MyTextWatcher(ViewHolder holder) {
                mHolder = holder;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Ignores changes made by getView and empty text, so clearing a field keeps the
                // previous price. Typing "150" in row 0 stores "150" in priceMap under key 0 and
                // in that Project.
                if (!ischange ) {
                    if (editable != null && !"".equals(editable.toString())) {
                        int position = (int) mHolder.et_p_price.getTag();
                        priceMap.put(position,editable.toString());
                        mProjectArrayList.get(position).setPrice(editable.toString());
                    }
                }
            }
        }
    }

    private class ViewHolder {
        TextView projectName;
        ImageView cb_checkbox;
        TextView tv_detail;
        MyListView mlv;
        EditText et_p_price;
    }

    /**
     * Posts the id list and retail flag, blocking the caller's thread. A successful body goes to
     * mHandler as OK_GETFORCONFIRM; otherwise the response is closed and nothing is sent.
     */
    private void requestToGetForConfirm(String url,String idList,boolean isRetail) throws IOException {
        PostRequest mGetForConfirm = OkHttpUtils.post(url);
        Response execute = mGetForConfirm
                .tag(this)
                .cacheKey("GetForConfirm")
                .params("idList", idList)
                .params("isRetail", isRetail).
                        cacheMode(CacheMode.DEFAULT).
                execute();
        if (execute.isSuccessful()) {
            String result = execute.body().string();
            mHandler.obtainMessage(OK_GETFORCONFIRM,result).sendToTarget();
        } else {
            execute.close();
        }
    }
    /**
     * Starts the pay request on a worker thread with the order number, the discount choice as
     * priceType, and the channel picked in the dialog.
     */
    private void getPayOrders(final String orderNos, final String priceType, final  String payType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestOrderPay("https://service.example/AjaxPay/PayOrders.cspx",orderNos,priceType,payType);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Adds dataType "app" to the form. A successful body reaches mHandler as OK_PAYORDERS, and an
     * unsuccessful response is closed without a message.
     */
    private void requestOrderPay(String url,String orderNos, String priceType,String payType) throws IOException {
        PostRequest mPostRequest = OkHttpUtils.post(url);
        Response execute = mPostRequest
                .tag(this)
                .cacheKey("GetPayOrders")
                .params("orderNos",orderNos)
                .params("priceType",priceType)
                .params("payType",payType)
                .params("dataType","app")
                .cacheMode(CacheMode.DEFAULT).execute();
        if (execute.isSuccessful()) {
            String result = execute.body().string();
            mHandler.obtainMessage(OK_PAYORDERS,result).sendToTarget();
        } else {
            execute.close();
        }
    }

    private void initMenuforPatientorderType(final ArrayList<String> rows, final TextView sp_p_sample_type, final int position) {
        mPopupMenu = new PopupMenu(Activity_project_verify_demo.this, sp_p_sample_type);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(Menu.NONE, i+1, i, rows.get(i));
        }
        if(rows.size()>0) {
            menu.add(Menu.NONE, rows.size()+1, rows.size(), "关闭");
        }

        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int id=menuItem.getItemId();
                if(id !=rows.size()+1) {
                    sp_p_sample_type.setText(rows.get(id - 1));
                    mMProject_list.get(position).setSampleTypeCode(mList_code.get(id - 1));
                }
                return false;
            }
        });
    }


    /**
     * Removes repeats in place, keeping each item's first position, with equality as
     * SampleTypeProject defines it: [A,B,A] becomes [A,B]. It returns the same list object it was
     * given.
     */
    public ArrayList<SampleTypeProject> removeDuplicate(ArrayList<SampleTypeProject> list) {
        Set set = new LinkedHashSet<SampleTypeProject>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }
}
