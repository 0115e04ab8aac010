/*
 * Collects patient, doctor, report-delivery and invoice details for a test order and hands them to
 * a project-selection or order-submission screen. onCreate reads the order type, an optional order
 * being edited, the chosen projects and guide codes from the launching Intent, prefills the
 * widgets, then wires listeners and starts background lookups. Each network call runs on its own
 * thread as a blocking OkHttpUtils request and posts the response body to mHandler under a message
 * code, where the main thread parses it with Gson and usually builds a PopupMenu. turnnext copies
 * widget values into member strings and validates them, and getURLToPro packs those members into
 * the map passed to the next screen.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.bean_askme.AjaxOrderType;
import com.example.hmm.iaskmev2.bean_askme.Doctor;
import com.example.hmm.iaskmev2.bean_askme.DoctorJson;
import com.example.hmm.iaskmev2.bean_askme.GetAllCosName;
import com.example.hmm.iaskmev2.bean_askme.GetAllCosNameJson;
import com.example.hmm.iaskmev2.bean_askme.GetHistoryReportMsgJson;
import com.example.hmm.iaskmev2.bean_askme.GetLogInJson;
import com.example.hmm.iaskmev2.bean_askme.GetOrderDetailJson;
import com.example.hmm.iaskmev2.bean_askme.Hospital;
import com.example.hmm.iaskmev2.bean_askme.LastMostOrder;
import com.example.hmm.iaskmev2.bean_askme.LastMostOrderJson;
import com.example.hmm.iaskmev2.bean_askme.LogInJson;
import com.example.hmm.iaskmev2.bean_askme.MostProject;
import com.example.hmm.iaskmev2.bean_askme.PatientIllne;
import com.example.hmm.iaskmev2.bean_askme.PatientIllneJson;
import com.example.hmm.iaskmev2.bean_askme.SampleTypeProject;
import com.example.hmm.iaskmev2.bean_askme.SampleTypeProjectJson;
import com.example.hmm.iaskmev2.bean_askme.ViewProject;
import com.example.hmm.iaskmev2.bean_askme.zhinanName;
import com.example.hmm.iaskmev2.global.BTApp;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.PinyinUtils;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;

public class Activity_PDinfo extends AppCompatActivity {
    /**
     * Message codes for mHandler.what. Each request method posts its body under one of these
     * codes, and handleMessage picks the parser by value alone, so the codes must stay distinct.
     */
    private static final int OK_P = 1;
    private static final int OK_D = 2;//医生信息查询

    private static final int OK_PRO = 3;//预提交项目
    private static final int OK_PWHITN = 6;//补充信息 按名称查询
    private static final int OK_PILLWHITN = 9;//补充信息 按名称查询诊断

    private static final int OK_USERNAME_ALL = 13;

    private static final int OK_LAST_MOST = 7;//最近/常用项目
    private static final int OK_SAMPLETYPECODE = 18;//样本类型

    /**
     * Assigned at the start of onCreate. Because it is static, it holds the most recently created
     * instance of this screen.
     */
    public static Activity_PDinfo instance;

    private static final int OK_GETZHINANPPROJECTDETAIL = 16;

    /**
     * Gender toggles. After any click at most one of them is true, but both can be false. In that
     * case turnnext leaves mPatient_gender at its previous value, and the final required-field
     * check refuses the form while that value is still empty.
     */
    private boolean manisCheck = false;
    private boolean womanisCheck = false;
    private boolean NotLocal = false;
    /**
     * Shared by every picker. Each initMenufor... method replaces it, and its caller calls show()
     * straight afterwards, so building a menu and showing it must stay paired on the main thread
     * or the wrong menu opens.
     */
    private PopupMenu mPopupMenu;
    /**
     * Created in initPData with the no-argument Handler constructor, so it is bound to the looper
     * of the thread running onCreate, which is the main thread. Worker threads only post to it. It
     * stays null when onCreate returns early because no network is connected.
     */
    private Handler mHandler;

    /**
     * Job-title labels in TreeMap key order, built once in initTypeData and reused each time the
     * title picker opens.
     */
    private ArrayList<String> mDOrder;
    private ArrayList<GetAllCosName> mGetAllCosNames;
    private GetAllCosNameJson mGetAllCosNameJson;

    private LastMostOrderJson mLastMostOrderJson;
    private ArrayList<LastMostOrder> mLastMostOrders;
    /**
     * Projects picked on an earlier screen. When this list is present, the screen loads their
     * details and turnnext routes to the submission screen.
     */
    private ArrayList<MostProject> mCheckMostProject;
    private ArrayList<SampleTypeProject> mSampleTypeProjects;

    private SerializableMap mSerializableMap;
    /**
     * The order type code, taken from mAjaxOrderType or from the order being edited. mOrderType is
     * the copy that getURLToPro sends as sellorder_list.orderType.
     */
    private String mPatient_orderType_key;
    private boolean isInvoice = false;

    //保存需求单时传入接口的数据
    private String mDoctor_hospitalPinyin;
    private String mDoctor_jobPosition;
    private String mDoctor_mobile;
    private String mDoctor_name;
    private String mDoctor_office;
    private String mPatient_ICHResult;
    private String mPatient_isInvoice;
    private String mPatient_mobile;
    private String mPatient_name;
    private String mPatient_none;
    private String mUserId_yewu;
    /**
     * Cleared to null in initPData. They are later set from an OK_PRO reply, and doctorId also
     * from a doctor picked in the suggestion menu. doctorId is sent as doctor.id.
     */
    private String patientId;
    private String doctorId;

    //默认开票内容
    private String mInvoiceMessage = "1";
    private String mInvoiceModality = "1";
    private String mInvoiceTitle = "1";
    private String mInvoiceToWhere = "1";
    private String mInvoiceMessageOther;
    private String mInvoiceModalityOther;
    private String mInvoiceTitleOther;
    private String mInvoiceToWhereOther;

    private String mInvoiceType;//发票类型
    /**
     * Whether the paper and electronic reports are wanted. They decide the "1"/"0" values of
     * mReportNeedPReport and mReportNeedEReport and which report fields turnnext requires.
     */
    private boolean IsReport_p = false;
    private boolean IsReport_e = false;
    /**
     * True selects the first invoice type. When invoicing is on, turnnext sends the label text of
     * mTvInvoiceType1 or mTvInvoiceType2 according to this flag.
     */
    private boolean mIsInvoicetype1 = true;

    private String mReportAddr;
    private String mReportCount;
    private String mReportEmail;
    private String mReportMemo;
    private String mReportName;
    private String mReportNeedEReport;
    private String mReportNeedPReport;
    private String mReportTel;


    /**
     * mAreaCodeList and mDeptNameList are filled only when the login values contain commas.
     * initMenuforuserAreaType pairs index i of one array with index i of the other.
     */
    private String mAreaCode;
    private String[] mAreaCodeList;
    private String[] mDeptNameList;
    private String mUserAreaCode;
    private String mDeptName;
    private String mFullName;


    private String mOrderType;//订单类型
    private String mPatient_addr;//地址
    private String mPatient_age;//年龄
    private String mPatient_bedId;//床位号
    private String mPatient_gender;//性别
    private String mPatient_hospitalId;//住院号
    private String mPatient_illnessDiagnose;//疾病诊断
    private String mPatient_medHistory;//既往病史
    private String mSellorCode;
    private String mSellorId;
    private String mTestType;//检测类型 K L
    private String mPatient_testType;//检测类型 K L
    private String mPatient_email;//邮件

    private String mRelationToPatient1;
    private String mRelationToPatient2;
    private String mRelativesName1;
    private String mRelativesName2;
    private String mCancerAge1;
    private String mCancerAge2;
    private String mCancerName1;
    private String mCancerName2;

    /**
     * Guide codes filled from mZhinanNamelist in getZhiNanData. Codes beyond the length of the
     * list stay null and are passed to the request as they are.
     */
    private String mSN1;
    private String mSN2;
    private String mSN3;
    private String mSN4;
    private String mSN5;
    private String mSN6;
    private String mSN7;
    private String mSN8;
    private String mSN9;
    private String mSN10;

    /**
     * Guide flag from the Intent. When it is non-empty, getZhiNanData reads mZhinanNamelist and
     * starts the two guide requests.
     */
    private String mZhinan;
    private String mUserId;
    private String mUserEname;
    private String mUseremail;
    /**
     * Test type flags; L starts ticked. After any click at most one is true. turnnext prefers K
     * when both are set and refuses the form when neither is.
     */
    private boolean IsL = true;
    private boolean IsK = false;

    private ArrayList<LogInJson> mLogInJsons;

    TextView mTvTitlename;//标题

    EditText mEtPName;
    EditText mEtPAddress;
    EditText mEtPAge;
    EditText mEtPPhone;
    EditText mEtPIllnessDiagnose;

    EditText mEtMedHistory;
    EditText mEtHospitalId;

    EditText mEtBedId;
    EditText mEtDName;
    EditText mEtDepartment;
    EditText mTvDoctorHospital;
    EditText mEtDoctorMobile;

    TextView mTvPatientTestTypeL;
    TextView mTvPatientTestTypeK;
    EditText mEtPYewu;
    EditText mEtPNone;
    EditText mEtPCount;

    ImageView mEtIsEReportElectronic;//电子报告
    ImageView mEtIsEReportPaper;
    EditText mEtCEmail;
    EditText mEtCName;
    EditText mEtCAddress;
    EditText mEtCPhone;

    EditText mEtRelationToPatient1;
    EditText mEtRelationToPatient2;
    EditText mEtRelativesName1;
    EditText mEtRelativesName2;
    EditText mEtRelativeCancerAge1;
    EditText mEtRelativeCancerAge2;
    EditText mEtRelativeCancerName1;
    EditText mEtRelativeCancerName2;

    ImageView mImIsinvoice;
    TextView mTvIsinvoice;
    ImageView mImInvoiceType1;
    ImageView mImInvoiceType2;
    TextView mTvInvoiceHow;
    EditText mEtInvoiceHow;
    TextView mTvInvoiceWhere;
    TextView mTvInvoiceHead;
    TextView mTvInvoiceContent;
    EditText mEtInvoiceMessage;
    EditText mEtInvoiceTitle;
    EditText mEtInvoiceToWhere;
    TextView mTvInvoiceType1;
    TextView mTvInvoiceType2;

    TextView mTvJiazu;
    TextView mTvMore;
    TextView mDoctorOrderType;
    TextView mPatientOrderType;//订单类型
    TextView mPName;//确定
    TextView mTvPCom;


    EditText etBingli;//病理号
    EditText etBingliId;//病理号ID
    EditText etBianmiTime;//便秘持续时间
    EditText etBianmiCi;//便秘每周排便次数
    EditText etBianmiCe;//便秘便常规特殊检测几个

    ImageView mRbPatientTestTypeK;
    ImageView mRbPatientTestTypeL;

    TextView mIsEReportPaper;
    TextView mIsEReportElectronic;

    TextView tvBianmi;

    EditText etMedIch;


    LinearLayout llBianmi;
    LinearLayout mLlShowEmail;
    LinearLayout mLlShowPaper;
    LinearLayout mLlShowInvoice;
    LinearLayout mLlRelative1;
    LinearLayout mLlRelative2;
    LinearLayout mLlMore;
    LinearLayout mLlJiazu;

    RadioGroup zhiLiaoQianHou;
    RadioButton zhiLiaoQian;
    RadioButton zhiLiaoHou;

    LinearLayout llBianmiLay;

    ImageView mEtCPhoneClear;
    ImageView mEtCAddressClear;
    ImageView mEtCNameClear;
    ImageView mEtPNoneClear;
    ImageView mTvPIllnessDiagnoseClear;
    ImageView mEtDepartmentClear;
    ImageView etBingliIdClear;
    ImageView mEtBedIdClear;
    ImageView etBingliClear;
    ImageView mEtDoctorMobileClear;

    ImageView mEtPAddressClear;
    ImageView mEtMedHistoryClear;
    ImageView etMedIchClear;

    ImageView mEtHospitalIdClear;
    ImageView mEtPPhoneClear;
    ImageView mTvDNameClear;


    ImageView mTvPNameClear;

    LinearLayout mLlInvoiceContent;
    LinearLayout mLlInvoiceHow;
    LinearLayout mLlInvoiceHead;
    LinearLayout mLlInvoiceWhere;


    LinearLayout mLlPatientOrderType;
    LinearLayout mLlShowMore;
    LinearLayout mLlDoctorHospital;
    LinearLayout mLlDoctorOrderType;


    TextView mTvBackPic;
    ImageView mRbMan;
    ImageView mRbWoman;

    TextView mTvMan;
    TextView mTvWoman;
    Button mBtNext;
    Button mBtCeshi;
    Button mBtYewu;
    Button mBtCommonAddress;


    private BTApp btApp;
    TextView mTvBack;
    TextView mTvBackText;

    private String mFunction;
    /**
     * Entry received through onNewIntent. It is used only to prefill the report contact boxes.
     */
    private GetHistoryReportMsgJson.HistoryReportMsg mHistoryReportMsg;

    private DoctorJson mDoctor;
    private PatientIllneJson mPatientIllneJson;
    private ViewProject mViewProject;
    private AjaxOrderType mAjaxOrderType;

    private ArrayList<zhinanName> mZhinanNamelist;
    /**
     * True only when an existing order arrives with function "change". It stops initIsInvoice from
     * clearing the invoice state that initchangge loaded.
     */
    private boolean mIsEdit;
    /**
     * Set when the order type name contains 零售, and passed to the project-demo screen as IsRetail.
     */
    private boolean mIsRetail;
    /**
     * When this is exactly "true", turnnext skips the required doctor name and office checks.
     */
    private String mIsAgency;

    private GetOrderDetailJson mChangeOrderBean;
    private String mBinglihao;
    private String mBinglihaoId;
    private String mBianmiTime;
    private String mBianmiCi;
    private String mBianmiCe;
    private boolean IsJiaZu = false;
    private boolean IsBianMi=false;
    /**
     * Treatment stage sent as patient.treatment, either 0 or 1, according to the radio button
     * chosen.
     */
    private int IsBianMiQH=0;

    /**
     * Rejects a whole insertion if any character in it belongs to the set of ASCII and full-width
     * punctuation. Returning "" drops the inserted text and returning null keeps it as typed, so
     * pasting "A(B" adds nothing while "AB" goes through. initUI attaches it only to the doctor
     * hospital box.
     */
    InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(source.toString());
            if (m.find()) return "";
            return null;
        }
    };


    /**
     * Reads the Intent extras in a fixed order. Edit-mode setup runs before initIsInvoice so the
     * invoice state loaded from the stored order survives, and the order-type steps run only when
     * a type is present. When isWifiConnected reports no network, the method returns right after
     * initTypeData. Login info, field listeners, the handler and every background request are then
     * skipped for this launch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdinfo_askme);
        instance = Activity_PDinfo.this;
        //获得该实例
        btApp = BTApp.getInstance();
        BTApp.getInstance().setPayExitActivity(Activity_PDinfo.this);
        //默认隐藏输入法
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Male is ticked by default. The edit path below can switch to female from the stored
        // order.
        manisCheck = true;
        mRbMan.setBackgroundResource(R.mipmap.icon_select);

        mZhinan = intent.getStringExtra("zhinan");//智检标志
        //获取由哪个界面跳转过来
        mFunction = intent.getStringExtra("function");
        mIsAgency = intent.getStringExtra("mIsAgency");
        //获取订单类型
        mAjaxOrderType = (AjaxOrderType) intent.getSerializableExtra("ajaxOrderType");
        mZhinanNamelist = (ArrayList<zhinanName>) intent.getSerializableExtra("zhinanNamelist");
        mChangeOrderBean = (GetOrderDetailJson) intent.getSerializableExtra("mChangeOrderBean");
        // Edit mode needs both the stored order and function "change". The order type is then
        // rebuilt from the stored order's name and code, replacing any type that came in the
        // Intent.
        if (mChangeOrderBean != null && mFunction.equals("change")) {
            mIsEdit = true;
            mAjaxOrderType = new AjaxOrderType(mChangeOrderBean.getBaseInfo().getOrderType(), mChangeOrderBean.getBaseInfo().getOrderTypeCode());
            initchangge(mChangeOrderBean);
        }
        // Passed on unchanged to every next screen as the "mTreeMap" extra.
        mSerializableMap = (SerializableMap) intent.getExtras().get("mTreeMap");
        //获取医嘱类型,表名订单类型是否是零售
        if (mAjaxOrderType != null) {
            initDataOfMap();
            initIsInvoice(mAjaxOrderType);
        }

        initTypeData();
        //获取选择的最近/常用项目
        mCheckMostProject = (ArrayList<MostProject>) intent.getSerializableExtra("mCheckMostProject");

        mViewProject = (ViewProject) intent.getSerializableExtra("viewProject");
        mEtPName.requestFocus();

        // Offline launches stop here after the network toast, leaving the screen with its
        // prefilled values but without listeners or lookups.
        if (isWifiConnected()) {
            return;
        }
        getUserLoginInfo(this);

        initUI();

        //初始化PDinfo相关数据
        initPData();
        initData();
        // Project details are fetched only when recent or common projects were picked before this
        // screen.
        if (mCheckMostProject != null) {
            initLastOrMost();
        }
        getZhiNanData();
    }

    //初始化页面数据
    @Override
    protected void onNewIntent(Intent intent) {
        // Receives the address chosen from the report-history screen. A value of "1" turns the
        // matching icon on, and for the electronic report also sets its flag; it never turns one off.
        super.onNewIntent(intent);
        // Replaces the stored Intent so later getIntent calls return this one instead of the
        // launching Intent.
        setIntent(intent);
        mHistoryReportMsg = (GetHistoryReportMsgJson.HistoryReportMsg) intent.getSerializableExtra("historyReportMsg");
        if (mHistoryReportMsg != null) {
            if (mHistoryReportMsg.getNeedEReport().equals("1")) {
                IsReport_e = true;
                mEtIsEReportElectronic.setBackgroundResource(R.mipmap.icon_select);
                mLlShowEmail.setVisibility(View.VISIBLE);
            }
            if (mHistoryReportMsg.getNeedPReport().equals("1")) {
                mEtIsEReportPaper.setBackgroundResource(R.mipmap.icon_select);
            }
            mEtCEmail.setText(mHistoryReportMsg.getEmail());
            mEtPCount.setText(mHistoryReportMsg.getCount());
            mEtCName.setText(mHistoryReportMsg.getName());
            mEtCPhone.setText(mHistoryReportMsg.getTel());
            mEtCAddress.setText(mHistoryReportMsg.getAddr());
            mEtPNone.setText(mHistoryReportMsg.getMemo());
        }
    }

    /**
     * Runs only when a guide flag came in. The switch falls through from the list size down to
     * case 1, so a list of three fills mSN3, mSN2 and mSN1 and leaves mSN4 to mSN10 null. A list
     * longer than ten matches no case and fills nothing. Two threads then post the codes in groups
     * of five; the second group is sent in reverse order, mSN10 down to mSN6, as SN1 to SN5.
     */
    private void getZhiNanData() {
        //智检检测项目
        if (!TextUtils.isEmpty(mZhinan)) {
            if (mZhinanNamelist.size() != 0) {
                switch (mZhinanNamelist.size()) {
                    case 10:
                        mSN10 = mZhinanNamelist.get(9).getZhinanCode();
                    case 9:
                        mSN9 = mZhinanNamelist.get(8).getZhinanCode();
                    case 8:
                        mSN8 = mZhinanNamelist.get(7).getZhinanCode();
                    case 7:
                        mSN7 = mZhinanNamelist.get(6).getZhinanCode();
                    case 6:
                        mSN6 = mZhinanNamelist.get(5).getZhinanCode();
                    case 5:
                        mSN5 = mZhinanNamelist.get(4).getZhinanCode();
                    case 4:
                        mSN4 = mZhinanNamelist.get(3).getZhinanCode();
                    case 3:
                        mSN3 = mZhinanNamelist.get(2).getZhinanCode();
                    case 2:
                        mSN2 = mZhinanNamelist.get(1).getZhinanCode();
                    case 1:
                        mSN1 = mZhinanNamelist.get(0).getZhinanCode();
                        break;
                }

            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        requestToGetZhiNanPprojectDetail("https://iam.lab.example/AjaxisAppSelect/GetSelect.cspx", mSN1, mSN2, mSN3, mSN4, mSN5);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        requestToGetZhiNanPprojectDetail("https://iam.lab.example/AjaxisAppSelect/GetSelect.cspx", mSN10, mSN9, mSN8, mSN7, mSN6);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Joins the selected item ids with commas, so ids 5, 7 and 9 give "5,7,9" and an empty list
     * gives "". It posts that string as mainId on a worker thread, and the reply arrives as
     * OK_LAST_MOST.
     */
    private void initLastOrMost() {
        String base = "";
        if (mCheckMostProject != null) {
            for (int i = 0; i < mCheckMostProject.size(); i++) {
                if (i == 0) {
                    base = base + mCheckMostProject.get(i).getItemId();
                } else {
                    base = base + "," + mCheckMostProject.get(i).getItemId();
                }
            }
        }
        final String finalBase = base;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestforLastOrMost("https://iam.lab.example/AjaxItem/GetMainItemListForQuick.cspx", finalBase);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Shows the order type name, flags retail types by the 零售 substring, and copies the type code
     * into both order-type fields.
     */
    private void initDataOfMap() {
        mPatientOrderType.setText(mAjaxOrderType.getName());
        if (mAjaxOrderType.getName().contains("零售")) {
            mIsRetail = true;
        }
        mPatient_orderType_key = mAjaxOrderType.getCode();
        mOrderType = mAjaxOrderType.getCode();
    }

    /**
     * Fills every widget from the stored order. onCreate calls it before initPData attaches the
     * text watchers, so these setText calls start no doctor or diagnosis lookups. Empty
     * family-history values are shown as 无 and are sent as that text unless the user edits them.
     * Job-position codes 1 to 4 map to the four titles, and an empty code shows 点击选择. Each flag
     * below is set together with its icon and panel so the screen matches what turnnext will send.
     */
    private void initchangge(GetOrderDetailJson mChangeOrderBean) {
        GetOrderDetailJson.BaseInfo mBaseInfo = mChangeOrderBean.getBaseInfo();
        String orderTypeName = mBaseInfo.getOrderType();
        mOrderType = mBaseInfo.getOrderTypeCode();
        mPatientOrderType.setText(orderTypeName);
        mEtPPhone.setText(mBaseInfo.getMobile());
        mEtPName.setText(mBaseInfo.getName());
        mEtPAge.setText(mBaseInfo.getAge());
        mEtPAddress.setText(mBaseInfo.getAddr());
        mEtPIllnessDiagnose.setText(mBaseInfo.getIllnessDiagnose());
        mEtPCount.setText(mBaseInfo.getReportCount());
        mEtDName.setText(mBaseInfo.getDoctorName());
        mEtDepartment.setText(mBaseInfo.getOffice());
        mEtDoctorMobile.setText(mBaseInfo.getDoctorMobile());
        mEtPNone.setText(TextUtils.isEmpty(mBaseInfo.getReportMemo()) ? "" : mBaseInfo.getReportMemo());
        mEtMedHistory.setText(mBaseInfo.getMedHistory());
        etMedIch.setText(mBaseInfo.getIHCResult());
        etBingli.setText(mBaseInfo.getHistoryNo());
        etBingliId.setText(mBaseInfo.getPathologyNo());
        etBianmiTime.setText(mBaseInfo.getConstipationDuration());
        etBianmiCi.setText(mBaseInfo.getDefecateRate());
        etBianmiCe.setText(mBaseInfo.getTestCount());
        mEtRelationToPatient1.setText(TextUtils.isEmpty(mBaseInfo.getRelationToPatient1())?"无":mBaseInfo.getRelationToPatient1());
        mEtRelativesName1.setText(TextUtils.isEmpty(mBaseInfo.getRelativesName1())?"无":mBaseInfo.getRelativesName1());
        mEtRelativeCancerAge1.setText(TextUtils.isEmpty(mBaseInfo.getCancerAge1())?"无":mBaseInfo.getCancerAge1());
        mEtRelativeCancerName1.setText(TextUtils.isEmpty(mBaseInfo.getCancerName1())?"无":mBaseInfo.getCancerName1());
        mEtRelationToPatient2.setText(TextUtils.isEmpty(mBaseInfo.getRelationToPatient2())?"无":mBaseInfo.getRelationToPatient2());
        mEtRelativesName2.setText(TextUtils.isEmpty(mBaseInfo.getRelativesName2())?"无":mBaseInfo.getRelativesName2());
        mEtRelativeCancerAge2.setText(TextUtils.isEmpty(mBaseInfo.getCancerAge2())?"无":mBaseInfo.getCancerAge2());
        mEtRelativeCancerName2.setText(TextUtils.isEmpty(mBaseInfo.getCancerName2())?"无":mBaseInfo.getCancerName2());
        // Treatment "1" checks 治疗后 and anything else checks 治疗前. The radio-group listener is
        // registered later in initPData, so IsBianMiQH is set here directly.
        if ("1".equals(mBaseInfo.getTreatment())) {
            IsBianMiQH = 1;
            zhiLiaoQianHou.check(zhiLiaoHou.getId());
        } else {
            zhiLiaoQianHou.check(zhiLiaoQian.getId());
        }
        // Report contact boxes are overwritten only when the stored value is non-null. A null
        // value leaves whatever text the box already holds.
        if (mBaseInfo.getReportName() != null) {
            mEtCName.setText(mBaseInfo.getReportName());
        }
        if (mBaseInfo.getReportAddr() != null) {
            mEtCAddress.setText(mBaseInfo.getReportAddr());
        }
        if (mBaseInfo.getReportTel() != null) {
            mEtCPhone.setText(mBaseInfo.getReportTel());
        }

        if (mBaseInfo.getBedId() != null || !TextUtils.isEmpty(mBaseInfo.getBedId())) {
            mEtBedId.setText(mBaseInfo.getBedId());
        } else {
            mEtBedId.setText("");
        }
        if (mBaseInfo.getHospitalId() != null) {
            mEtHospitalId.setText(mBaseInfo.getHospitalId());
        }


        mPatient_orderType_key = mBaseInfo.getOrderTypeCode();
        mPatientOrderType.setText(mBaseInfo.getOrderType());
        mOrderType = mBaseInfo.getOrderTypeCode();
        String doctorPosition = mBaseInfo.getJobPosition();

        if (TextUtils.isEmpty(doctorPosition)) {
            mDoctorOrderType.setText("点击选择");
        } else if (doctorPosition.equals("1")) {
            mDoctorOrderType.setText("医师");
        } else if (doctorPosition.equals("2")) {
            mDoctorOrderType.setText("主治医师");
        } else if (doctorPosition.equals("3")) {
            mDoctorOrderType.setText("副主任医师");
        } else if (doctorPosition.equals("4")) {
            mDoctorOrderType.setText("主任医师");
        }
        mTvDoctorHospital.setText(mBaseInfo.getHospital());
        patientId = mBaseInfo.getPatientId();
        doctorId = mBaseInfo.getDoctorId();
        getOtherDetailWithDname(mEtPYewu.getText().toString(), mEtDName.getText() + "");

        // Only "1" turns an option on. Any other value, including null, turns it off and hides its
        // panel.
        if ("1".equals(mBaseInfo.getReportNeedEReport())) {
            IsReport_e = true;
            mEtIsEReportElectronic.setBackgroundResource(R.mipmap.icon_select);
            mLlShowEmail.setVisibility(View.VISIBLE);
            mEtCEmail.setText(mBaseInfo.getReportEmail());
        } else {
            IsReport_e = false;
            mEtIsEReportElectronic.setBackgroundResource(R.mipmap.icon_noselect);
            mLlShowEmail.setVisibility(View.GONE);
        }

        if ("1".equals(mBaseInfo.getReportNeedPReport())) {
            IsReport_p = true;
            mEtIsEReportPaper.setBackgroundResource(R.mipmap.icon_select);
            mLlShowPaper.setVisibility(View.VISIBLE);
            mEtPCount.setText(mBaseInfo.getReportCount());
            mEtCName.setText(mBaseInfo.getReportName());
            mEtCPhone.setText(mBaseInfo.getReportTel());
            mEtCAddress.setText(mBaseInfo.getReportAddr());
            mEtPNone.setText(mBaseInfo.getReportMemo());
        } else {
            IsReport_p = false;
            mEtIsEReportPaper.setBackgroundResource(R.mipmap.icon_noselect);
            mLlShowPaper.setVisibility(View.GONE);
        }

        if ("1".equals(mBaseInfo.getIsInvoice())) {
            isInvoice = true;
            mImIsinvoice.setBackgroundResource(R.mipmap.icon_select);
            mLlShowInvoice.setVisibility(View.VISIBLE);
            mEtInvoiceMessage.setText(mBaseInfo.getInvoiceMessageOther());
            mEtInvoiceTitle.setText(mBaseInfo.getInvoiceTitleOther());
            mEtInvoiceToWhere.setText(mBaseInfo.getInvoiceToWhereOther());
            mEtInvoiceHow.setText(mBaseInfo.getInvoiceModalityOther());
        } else {
            isInvoice = false;
            mImIsinvoice.setBackgroundResource(R.mipmap.icon_noselect);
            mLlShowInvoice.setVisibility(View.GONE);
        }

        // The test type keeps its defaults when the stored value is neither L nor K. Gender
        // likewise keeps its defaults for values other than 1 or 0.
        if ("L".equals(mBaseInfo.getTestType())) {
            IsL = true;
            IsK = false;
            mRbPatientTestTypeL.setBackgroundResource(R.mipmap.icon_select);
            mRbPatientTestTypeK.setBackgroundResource(R.mipmap.icon_noselect);

        } else if ("K".equals(mBaseInfo.getTestType())) {
            IsK = true;
            IsL = false;
            mRbPatientTestTypeK.setBackgroundResource(R.mipmap.icon_select);
            mRbPatientTestTypeL.setBackgroundResource(R.mipmap.icon_noselect);
        }

        if ("1".equals(mBaseInfo.getGender())) {
            manisCheck = true;
            womanisCheck = false;
            mRbMan.setBackgroundResource(R.mipmap.icon_select);
            mRbWoman.setBackgroundResource(R.mipmap.icon_noselect);
        } else if ("0".equals(mBaseInfo.getGender())) {
            manisCheck = false;
            womanisCheck = true;
            mRbWoman.setBackgroundResource(R.mipmap.icon_select);
            mRbMan.setBackgroundResource(R.mipmap.icon_noselect);
        }

    }

    private void initIsInvoice(AjaxOrderType ajaxOrderType) {
        // These two order-type codes turn invoicing on with preset text. Every other code turns it
        // off, except when editing an existing order. The title copies the patient name as it
        // stands at this moment.
        if ("30-Cxx-04".equals(ajaxOrderType.getCode()) || "30-Cxx-02".equals(ajaxOrderType.getCode())) {
            isInvoice = true;
            mEtInvoiceMessage.setText("检测费");
            mEtInvoiceTitle.setText(mEtPName.getText().toString());
            mEtInvoiceToWhere.setText("总部");
            mEtInvoiceHow.setText("款到开票");
            mImIsinvoice.setBackgroundResource(R.mipmap.icon_select);
            mLlShowInvoice.setVisibility(View.VISIBLE);
            // The invoice-type icons follow mIsInvoicetype1, which is still true on a first
            // launch, so type 1 shows as selected.
            if (mIsInvoicetype1) {
                mImInvoiceType1.setBackgroundResource(R.mipmap.icon_select);
                mImInvoiceType2.setBackgroundResource(R.mipmap.icon_noselect);
            } else {
                mImInvoiceType1.setBackgroundResource(R.mipmap.icon_noselect);
                mImInvoiceType2.setBackgroundResource(R.mipmap.icon_select);
            }
        } else if (!mIsEdit) {
            isInvoice = false;
            mImIsinvoice.setBackgroundResource(R.mipmap.icon_noselect);
            mLlShowInvoice.setVisibility(View.GONE);
        }
    }


    //初始数据
    private void initUI() {
        // The title-bar text view doubles as the confirm button. GoToNext makes it call turnnext.
        mPName.setText("确定");
        mPName.setVisibility(View.VISIBLE);

        // Opens the project-demo screen directly with the current member values. Before turnnext
        // has run these values are unset, and patientId + "" turns a null id into the text "null".
        mBtCeshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_PDinfo.this, Activity_project_demo.class);
                intent.putExtra("name", mPatient_name);
                intent.putExtra("PID", patientId + "");
                Bundle bundle = new Bundle();
                bundle.putSerializable("mTreeMap", mSerializableMap);
                intent.putExtras(bundle);
                intent.putExtra("DID", doctorId + "");
                intent.putExtra("illnessDiagnose", mPatient_illnessDiagnose);
                startActivity(intent);
            }
        });

        NotLocal = true;
        if (IsL) {
            mRbPatientTestTypeL.setBackgroundResource(R.mipmap.icon_select);
        }

        // Prefills the electronic-report email with the address that getUserLoginInfo built from
        // the login name just before. It stays unset if the login file could not be read.
        mEtCEmail.setText(mUseremail);
        //屏蔽医生医院地点特殊字符
        mTvDoctorHospital.setFilters(new InputFilter[]{filter});
    }

    /**
     * TreeMap orders its keys as strings, so "00" sorts before "1" to "4" and =请选择= becomes the
     * first menu entry, followed by the titles in rank order. Only the labels are kept;
     * initMenuforDoctororderType recovers each code by matching the label text.
     */
    private void initTypeData() {
        //医师职位数据初始化
        Map<String, String> mDMap = new TreeMap<>();
        mDMap.put("00", "=请选择=");
        mDMap.put("1", "医师");
        mDMap.put("2", "主治医师");
        mDMap.put("3", "副主任医师");
        mDMap.put("4", "主任医师");

        mDOrder = new ArrayList<>();

        for (String key : mDMap.keySet()) {
            String value = mDMap.get(key);
            mDOrder.add(value);
        }
        mDoctorOrderType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the title menu on every click, replacing whatever mPopupMenu held
                // before.
                initMenuforDoctororderType(mDOrder);
                mPopupMenu.show();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings that ButterKnife.bind made in onCreate.
        ButterKnife.unbind(this);
    }

    /**
     * Clears both ids, creates the handler that turns worker-thread replies into popups or stored
     * lists, and attaches the text watchers that start lookups. It must run on the main thread
     * before any request method posts to mHandler.
     */
    private void initPData() {
        patientId = null;
        doctorId = null;
        mTvTitlename.setText("信息填写");
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                //mHandler中收到msg
                Gson gson;
                // Each case first drops a body that is literally "false". A body whose success
                // flag is missing or false ends the case without any message, except in the
                // user-name case, which shows a hint. Parse errors are caught and printed.
                switch (msg.what) {
                    case OK_D://输入名字 弹出医生
                        try {
                            if (msg.obj.toString().equals("false")) {
                                break;
                            }
                            gson = new Gson();
                            mDoctor = gson.fromJson(msg.obj.toString(), DoctorJson.class);
                            if (mDoctor.getSuccess() != null) {
                                if (mDoctor.getSuccess()) {
                                    if (Constant_askme.isToast) {
                                        ToastUtil.showToast(Activity_PDinfo.this, "handle触发了!!!! " + mDoctor.getRows().toString());
                                    }
                                    // Builds the doctor suggestion menu anchored to the doctor
                                    // name box from the returned rows, then shows it.
                                    initMenuforD(mDoctor.getRows());
                                    mPopupMenu.show();
                                } else {
                                    break;
                                }
                            } else {
                                break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case OK_PRO://预提交项目
                        try {
                            if (msg.obj.toString().equals("false")) {
                                break;
                            }
                            if (Constant_askme.isToast) {
                                ToastUtil.showToast(Activity_PDinfo.this, msg.obj.toString());
                            }

                            if (msg.obj.equals(false)) {
                                ToastUtil.showToast(Activity_PDinfo.this, "请再次确定!");
                            } else {
                                //将返回的数据按&拆分
                                String[] split = msg.obj.toString().trim().split("&");
                                String[] PID = split[0].split("=");
                                String[] DID = split[1].split("=");
                                if (PID.length == 2) {
                                    patientId = PID[1];
                                }
                                if (DID.length == 2) {
                                    doctorId = DID[1];
                                }
                                // Opens the project-demo screen with the ids just parsed, using
                                // the same extras as the ceshi button.
                                Intent intent = new Intent(Activity_PDinfo.this, Activity_project_demo.class);
                                intent.putExtra("name", mPatient_name);
                                intent.putExtra("PID", patientId + "");
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mTreeMap", mSerializableMap);
                                intent.putExtras(bundle);
                                intent.putExtra("DID", doctorId + "");
                                intent.putExtra("illnessDiagnose", mPatient_illnessDiagnose);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case OK_PWHITN:
                        break;
                    case OK_PILLWHITN://根据诊断名称查询诊断详情
                        try {
                            if (msg.obj.toString().equals("false")) {
                                break;
                            }
                            gson = new Gson();
                            mPatientIllneJson = gson.fromJson(msg.obj.toString(), PatientIllneJson.class);
                            if (mPatientIllneJson.getSuccess() == null) {
                                break;
                            }
                            if (!mPatientIllneJson.getSuccess()) {
                                break;
                            }
                            if (mPatientIllneJson.getRows() == null) {
                                break;
                            }
                            // Diagnosis suggestions are anchored to the diagnosis box. Rows that
                            // are null or empty never reach this call because of the checks above.
                            initMenuforIlln(mPatientIllneJson.getRows());
                            mPopupMenu.show();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        break;

                    case OK_LAST_MOST://最近/常用项目

                        try {
                            if (msg.obj.toString().equals("false")) {
                                break;
                            }
                            gson = new Gson();
                            // A reply whose success flag is false shows a toast and closes this
                            // screen. On success the rows are only stored in mLastMostOrders.
                            mLastMostOrderJson = gson.fromJson(msg.obj.toString(), LastMostOrderJson.class);
                            mLastMostOrders = mLastMostOrderJson.getRows();
                            if (!mLastMostOrderJson.isSuccess()) {
                                ToastUtil.showToast(Activity_PDinfo.this, "获取项目信息失败");
                                finish();
                                break;
                            }


                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }

                        break;
                    case OK_USERNAME_ALL://全部人员名称（化名）
                        try {

                            // Empty text, an empty JSON array "[]" or "false" counts as no match,
                            // and the hint to check the name is shown.
                            if (TextUtils.isEmpty(msg.obj + "") ||
                                    msg.obj.equals("[]") || msg.obj.toString().equals("false")) {
                                ToastUtil.showToast(Activity_PDinfo.this, "请确认姓名是否输入正确");
                                break;
                            }
                            gson = new Gson();
                            mGetAllCosNameJson = gson.fromJson(msg.obj.toString(), GetAllCosNameJson.class);
                            if (mGetAllCosNameJson.getSuccess()) {
                                mGetAllCosNames = mGetAllCosNameJson.getRows();
                                // The salesperson menu is anchored to mEtPYewu; choosing an entry
                                // replaces the seller id and code that came from the login file.
                                initMenuforALLname(mGetAllCosNames);
                                mPopupMenu.show();
                            } else {
                                ToastUtil.showToast(Activity_PDinfo.this, "请确认姓名是否输入正确");
                                break;
                            }

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            ToastUtil.showToast(Activity_PDinfo.this, "请确认姓名是否输入正确");
                            break;
                        }

                        break;

                    case OK_GETZHINANPPROJECTDETAIL://智检问卷项目详情接口

                        break;

                    case OK_SAMPLETYPECODE://样本类型

                        try {
                            if (msg.obj.equals(false)) {
                                break;
                            }
                            Gson gson2 = new Gson();//检测样本类型
                            SampleTypeProjectJson mSampleTypeProjectJson = gson2.fromJson(msg.obj.toString(), SampleTypeProjectJson.class);
                            if (!mSampleTypeProjectJson.getSuccess()) {
                                break;
                            }
                            // turnnext forwards these rows as mSampleTypeProjects. If the user
                            // moves on before this reply arrives, null is forwarded instead.
                            mSampleTypeProjects = mSampleTypeProjectJson.getRows();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }

                super.handleMessage(msg);
            }
        };
        // While the box has focus and holds two or more characters, each change shows the clear
        // icon and starts a new lookup thread. Typing four letters can therefore start three
        // requests, and each reply rebuilds and shows the menu. The network check runs inside the
        // thread, so the offline toast comes from there.
        mEtDName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEtDName.getText().toString().length() >= 2 && mEtDName.hasFocus()) {
                    mTvDNameClear.setVisibility(View.VISIBLE);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (isWifiConnected()) {
                                return;
                            }
                            try {
                                requestforD("https://iam.lab.example/AjaxDoctor/Get.cspx", mEtDName.getText().toString());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The name box uses the variant whose thread only checks the network; no patient lookup is
        // sent.
        EditListener(mEtPName, mTvPNameClear);//姓名 填写监听

        EditListenerWhitClear(mEtPAddress, mEtPAddressClear);

        EditListenerWhitClear(mEtPPhone, mEtPPhoneClear);
        EditListenerWhitClear(mEtMedHistory, mEtMedHistoryClear);
        EditListenerWhitClear(mEtHospitalId, mEtHospitalIdClear);
        EditListenerWhitClear(mEtBedId, mEtBedIdClear);
        EditListenerWhitClear(mEtDoctorMobile, mEtDoctorMobileClear);
        EditListenerWhitClear(mEtDepartment, mEtDepartmentClear);
        EditListenerWhitClear(mEtCName, mEtCNameClear);
        EditListenerWhitClear(mEtCPhone, mEtCPhoneClear);
        EditListenerWhitClear(mEtCAddress, mEtCAddressClear);
        EditListenerWhitClear(mEtPNone, mEtPNoneClear);

        // Suggestions are requested only at lengths 2, 3 and 4, so typing a fifth character stops
        // further lookups. The text is read before the thread starts, and that same snapshot is
        // what gets sent.
        mEtPIllnessDiagnose.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String PIllnessDiagnose = mEtPIllnessDiagnose.getText().toString();
                if (PIllnessDiagnose.length() == 2 || PIllnessDiagnose.length() == 3 || PIllnessDiagnose.length() == 4) {
                    if (mEtPIllnessDiagnose.hasFocus()) {
                        mTvPIllnessDiagnoseClear.setVisibility(View.VISIBLE);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (isWifiConnected()) {
                                    return;
                                }
                                try {//根据输入框中信息查询相关疾病
                                    requestforPillwithname("https://iam.lab.example/AjaxIllness/Get.cspx", PIllnessDiagnose);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The listener maps 治疗后 to 0 and 治疗前 to 1 in IsBianMiQH; any other id leaves the value as
        // it is.
        zhiLiaoQianHou.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.zhi_liao_hou:
                        IsBianMiQH = 0;
                        break;
                    case R.id.zhi_liao_qian:
                        IsBianMiQH = 1;
                        break;
                    default:
                        break;

                }
            }
        });
    }


    /**
     * 姓名 填写监听
     */
    private void EditListener(final EditText etPName, final ImageView tvPNameClear) {
        // At lengths 2 to 4 with focus, it shows the clear icon and starts a thread that only runs
        // the network check, which toasts when offline.
        etPName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String pName = etPName.getText().toString();
                if (etPName.getText().length() == 2 || etPName.getText().length() == 3 || etPName.getText().length() == 4) {
                    if (etPName.hasFocus()) {
                        tvPNameClear.setVisibility(View.VISIBLE);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (isWifiConnected()) {
                                    return;
                                }
                            }
                        }).start();

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 是否有清除信息能力的EditList
     */
    private void EditListenerWhitClear(final EditText etPName, final ImageView tvPNameClear) {
        // Shows the clear icon once the box holds two or more characters and has focus. It never
        // hides the icon; only the matching clear case in onClick does that.
        etPName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etPName.getText().toString().length() >= 2 && etPName.hasFocus()) {
                    tvPNameClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    //判断网络是否断开,断开时提示
    private boolean isWifiConnected() {
        // Returns true, after a toast, when NetWorkUtil reports no connection. Every caller reads
        // true as "stop".
        if (!NetWorkUtil.isNetworkConnected(Activity_PDinfo.this)) {
            ToastUtil.showToast(Activity_PDinfo.this, "网络断开连接!");
            return true;
        }
        return false;
    }

    /**
     * Menu item ids are the position plus 1, and the closing 关闭 entry gets size + 1, so after
     * subtracting one that entry equals rows.size() and is ignored. With three rows, ids 1 to 3
     * pick rows 0 to 2 and id 4 only closes. Choosing a row sets the displayed name, the seller id
     * and code, and mUserId_yewu.
     */
    private void initMenuforALLname(final ArrayList<GetAllCosName> rows) {
        if (rows == null || rows.size() == 0) {
            return;
        }
        mPopupMenu = new PopupMenu(Activity_PDinfo.this, mEtPYewu);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(0, i + 1, i, rows.get(i).getFullname());
        }
        if (rows.size() > 0) {
            menu.add(0, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = item.getItemId();
                i = i - 1;
                if (i != rows.size()) {
                    //选中设置第i个
                    mEtPYewu.setText(rows.get(i).getFullname());
                    mSellorId = rows.get(i).getId();
                    mSellorCode = rows.get(i).getCode();
                    getOtherDetailWithDname(rows.get(i).getFullname(), "");
                    mUserId_yewu = rows.get(i).getId();
                }

                return false;
            }
        });
    }

    /**
     * Entries read name-hospital-office and use the same id scheme as the salesperson menu.
     * Choosing one fills name, office and hospital, keeps the current mobile when the row's mobile
     * is empty, stores the doctor id, and for codes 1 to 4 shows the matching title label.
     */
    private void initMenuforD(final ArrayList<Doctor> rows) {

        if (rows == null || rows.size() == 0) {
            return;
        }

        mPopupMenu = new PopupMenu(Activity_PDinfo.this, mEtDName);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(0, i + 1, i, rows.get(i).getName() + "-" + rows.get(i).getHospital() + "-" + rows.get(i).getOffice());
        }
        if (rows.size() > 0) {
            menu.add(0, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = item.getItemId();
                i = i - 1;
                if (i != rows.size()) {
                    //选中设置第i个
                    mEtDName.clearFocus();
                    mEtDoctorMobile.requestFocus();
                    mEtDName.setText(rows.get(i).getName());
                    mEtDepartment.setText(rows.get(i).getOffice());
                    mTvDoctorHospital.setText(rows.get(i).getHospital());
                    if (!TextUtils.isEmpty(rows.get(i).getMobile())) {
                        mEtDoctorMobile.setText(rows.get(i).getMobile());
                    }
                    getOtherDetailWithDname(mEtPYewu.getText().toString(), rows.get(i).getName());
                    doctorId = rows.get(i).getId();

                    String jobPo = rows.get(i).getJobPosition();
                    if (!TextUtils.isEmpty(jobPo)) {
                        if (jobPo.equals("1")) {
                            mDoctorOrderType.setText("医师");
                        } else if (jobPo.equals("2")) {
                            mDoctorOrderType.setText("主治医师");
                        } else if (jobPo.equals("3")) {
                            mDoctorOrderType.setText("副主任医师");
                        } else if (jobPo.equals("4")) {
                            mDoctorOrderType.setText("主任医师");
                        }
                    }
                }

                return false;
            }
        });
    }


    /**
     * Hospital menu using the same id scheme; a choice only sets the hospital text.
     */
    private void initMenuforH(final ArrayList<Hospital> rows) {
        mPopupMenu = new PopupMenu(Activity_PDinfo.this, mTvDoctorHospital);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(0, i + 1, i, rows.get(i).getHospitalName());
        }
        if (rows.size() > 0) {
            menu.add(0, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = item.getItemId();
                i = i - 1;
                if (i != rows.size()) {
                    //选中设置第i个
                    mTvDoctorHospital.setText(rows.get(i).getHospitalName());
                }

                return false;
            }
        });
    }

    /**
     * 根据诊断名称查询诊断详情
     */
    private void initMenuforIlln(final ArrayList<PatientIllne> rows) {
        // Diagnosis menu using the same id scheme. Focus moves to the history box before setText,
        // so the diagnosis watcher starts no new lookup.
        if (rows == null || rows.size() == 0) {
            return;
        }
        mPopupMenu = new PopupMenu(Activity_PDinfo.this, mEtPIllnessDiagnose);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(0, i + 1, i, rows.get(i).getName());
        }
        if (rows.size() > 0) {
            menu.add(0, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = item.getItemId();
                i = i - 1;
                if (i != rows.size()) {
                    //选中设置第i个
                    mEtPIllnessDiagnose.clearFocus();
                    mEtMedHistory.requestFocus();
                    mEtPIllnessDiagnose.setText(rows.get(i).getName());
                }

                return false;
            }
        });
    }

    /**
     * Title menu. The chosen label is mapped back to codes 1 to 4; =请选择= matches none of them, so
     * mDoctor_jobPosition keeps its previous value, which is null if no title was ever chosen.
     */
    private void initMenuforDoctororderType(final ArrayList<String> rows) {

        if (rows == null || rows.size() == 0) {
            return;
        }
        mPopupMenu = new PopupMenu(Activity_PDinfo.this, mDoctorOrderType);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(0, i + 1, i, rows.get(i));
        }
        if (rows.size() > 0) {
            menu.add(0, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = item.getItemId();
                i = i - 1;
                if (i != rows.size()) {
                    //选中设置第i个
                    mDoctorOrderType.setText(rows.get(i));
                    //选中转化为字符串
                    if (rows.get(i).equals("医师")) {
                        mDoctor_jobPosition = "1";
                        mDoctor_jobPosition = "1";
                    } else if (rows.get(i).equals("主治医师")) {
                        mDoctor_jobPosition = "2";
                    } else if (rows.get(i).equals("副主任医师")) {
                        mDoctor_jobPosition = "3";
                    } else if (rows.get(i).equals("主任医师")) {
                        mDoctor_jobPosition = "4";
                    }
                }

                return false;
            }
        });
    }


    /**
     * Wires both confirm buttons to turnnext and starts the sample-type fetch, whose reply lands
     * in OK_SAMPLETYPECODE.
     */
    private void initData() {
        mTvBack.setVisibility(View.VISIBLE);
        GoToNext();
        getOtherDetailWithDname(mEtPYewu.getText().toString(), "");
        //获取smaplecode
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToSampleTypeCode("https://iam.lab.example/AjaxSample/Get.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * super is not called for the back key, so the default back handling does not run and the
     * screen closes only through the dialog's 是 button. With no network, GiveUp shows only the
     * offline toast.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GiveUp();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Non-cancelable confirmation dialog. 否 just closes it, and 是 finishes the screen.
     */
    private void GiveUp() {
        if (isWifiConnected()) {
            return;
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Activity_PDinfo.this);
        alertDialog.setTitle("温馨提示").setCancelable(false).setMessage("是否放弃本次操作").setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                finish();
            }
        });
        alertDialog.show();
    }

    /**
     * Returns "" for null or an empty string; any other input comes back unchanged.
     */
    public String getEmptyStr(String str) {
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        return str;
    }

    //保存需求单，送需求单
    public Map<String, String> getURLToPro() {
        // Reads the hospital and email boxes again, then copies the members last set by turnnext
        // into a HashMap keyed by the server's parameter names. The parallel list builds the same
        // pairs as &-joined query text but is not returned. Members never set go in as null, which
        // HashMap accepts.
        String mDoctorHospital = mTvDoctorHospital.getText().toString();
        // PinyinUtils.getAlpha converts the hospital name, and the result is sent as
        // doctor.hospitalPinyin.
        String pinyin = PinyinUtils.getAlpha(mDoctorHospital);
        mPatient_email = mEtCEmail.getText().toString();
        mDoctor_hospitalPinyin = pinyin;
        // testType is derived from IsL alone, so it goes out as K whenever L is not ticked;
        // turnnext has already refused a form with neither ticked.
        if (IsL) {
            mTestType = "L";
        } else {
            mTestType = "K";
        }
        //创建map
        ArrayList<String> list = new ArrayList<>();
        Map<String, String> urlmap = new HashMap<>();
        //额外的医生信息
        list.add("doctor.hospitalPinyin=" + mDoctor_hospitalPinyin);//医院拼音
        urlmap.put("doctor.hospitalPinyin", mDoctor_hospitalPinyin);

        list.add("&doctor.hospital=" + (mDoctorHospital));//医院
        urlmap.put("doctor.hospital", mDoctorHospital);

        // doctorId comes from a picked doctor or an OK_PRO reply. Otherwise it is still the null
        // that initPData set.
        list.add("&doctor.id=" + (doctorId));
        urlmap.put("doctor.id", doctorId);

        list.add("&doctor.jobPosition=" + (mDoctor_jobPosition));
        urlmap.put("doctor.jobPosition", mDoctor_jobPosition);

        list.add("&doctor.mobile=" + (mDoctor_mobile));
        urlmap.put("doctor.mobile", mDoctor_mobile);

        list.add("&doctor.name=" + (mDoctor_name));
        urlmap.put("doctor.name", mDoctor_name);

        list.add("&doctor.office=" + (mDoctor_office));
        urlmap.put("doctor.office", mDoctor_office);
        //额外的患者信息
        list.add("&patient.addr=" + (mPatient_addr));//地址
        urlmap.put("patient.addr", mPatient_addr);

        list.add("&patient.age=" + (mPatient_age));//年龄
        urlmap.put("patient.age", mPatient_age);

        list.add("&patient.bedId=" + (mPatient_bedId));//床位号
        urlmap.put("patient.bedId", mPatient_bedId);

        list.add("&patient.gender=" + (mPatient_gender));//性别
        urlmap.put("patient.gender", mPatient_gender);

        list.add("&patient.hospitalId=" + (mPatient_hospitalId));//住院号
        urlmap.put("patient.hospitalId", mPatient_hospitalId);

        list.add("&patient.illnessDiagnose=" + (mPatient_illnessDiagnose));//疾病诊断
        urlmap.put("patient.illnessDiagnose", mPatient_illnessDiagnose);

        list.add("&patient.medHistory=" + (mPatient_medHistory));//既往病史
        urlmap.put("patient.medHistory", mPatient_medHistory);

        list.add("&patient.IHCResult=" + (mPatient_ICHResult));//免疫组化结果
        urlmap.put("patient.IHCResult", mPatient_ICHResult);

        list.add("&patient.mobile=" + (mPatient_mobile));//电话
        urlmap.put("patient.mobile", mPatient_mobile);

        list.add("&patient.name=" + (mPatient_name));//患者姓名
        urlmap.put("patient.name", mPatient_name);

        list.add("&patient.historyNo=" + (mBinglihao));
        urlmap.put("patient.historyNo", mBinglihao);

        list.add("&patient.pathologyNo=" + (mBinglihaoId));
        urlmap.put("patient.pathologyNo", mBinglihaoId);

        // The int is stored in the map as text, "0" or "1".
        list.add("&patient.treatment=" + (IsBianMiQH));
        urlmap.put("patient.treatment", IsBianMiQH+"");

        list.add("&patient.constipationDuration=" + (mBianmiTime));
        urlmap.put("patient.constipationDuration", mBianmiTime);

        list.add("&patient.defecateRate=" + (mBianmiCi));
        urlmap.put("patient.defecateRate", mBianmiCi);

        list.add("&patient.testCount=" + (mBianmiCe));
        urlmap.put("patient.testCount", mBianmiCe);

        // Invoice codes from the pickers are sent even when invoicing is off, together with the
        // Other fields that turnnext reset to "".
        list.add("&patient.InvoiceMessage=" + (mInvoiceMessage));//默认发票内容
        urlmap.put("patient.InvoiceMessage", mInvoiceMessage);

        list.add("&patient.InvoiceMessageOther=" + (mInvoiceMessageOther));//默认发票内容
        urlmap.put("patient.InvoiceMessageOther", mInvoiceMessageOther);

        list.add("&patient.InvoiceModality=" + (mInvoiceModality));//默认开票方式
        urlmap.put("patient.InvoiceModality", mInvoiceModality);

        list.add("&patient.InvoiceModalityOther=" + (mInvoiceModalityOther));//默认开票方式
        urlmap.put("patient.InvoiceModalityOther", mInvoiceModalityOther);

        list.add("&patient.InvoiceTitle=" + (mInvoiceTitle));//发票抬头
        urlmap.put("patient.InvoiceTitle", mInvoiceTitle);

        list.add("&patient.InvoiceTitleOther=" + (mInvoiceTitleOther));//发票抬头
        urlmap.put("patient.InvoiceTitleOther", mInvoiceTitleOther);

        list.add("&patient.InvoiceToWhere=" + (mInvoiceToWhere));//发票送达
        urlmap.put("patient.InvoiceToWhere", mInvoiceToWhere);

        list.add("&patient.InvoiceToWhereOther=" + (mInvoiceToWhereOther));//发票送达
        urlmap.put("patient.InvoiceToWhereOther", mInvoiceToWhereOther);


        // mInvoiceType is set only on a pass with invoicing on. Until the first such pass it is
        // null, and afterwards it keeps its last value.
        list.add("&patient.InvoiceType=" + (mInvoiceType));//发票类型
        urlmap.put("patient.InvoiceType", mInvoiceType);

        list.add("&patient.isInvoice=" + (mPatient_isInvoice));//是否开发票
        urlmap.put("patient.isInvoice", mPatient_isInvoice);

        /**
         * 家族遗传病史
         */
        list.add("&patient.relationToPatient1="+(mRelationToPatient1));
        urlmap.put("patient.relationToPatient1",mRelationToPatient1);

        list.add("&patient.relationToPatient2="+(mRelationToPatient2));
        urlmap.put("patient.relationToPatient2",mRelationToPatient2);

        list.add("&patient.relativesName1="+(mRelativesName1));
        urlmap.put("patient.relativesName1",mRelativesName1);

        list.add("&patient.relativesName2="+(mRelativesName2));
        urlmap.put("patient.relativesName2",mRelativesName2);

        list.add("&patient.cancerAge1="+(mCancerAge1));
        urlmap.put("patient.cancerAge1",mCancerAge1);

        list.add("&patient.cancerAge2="+(mCancerAge2));
        urlmap.put("patient.cancerAge2",mCancerAge2);

        list.add("&patient.cancerName1="+(mCancerName1));
        urlmap.put("patient.cancerName1",mCancerName1);

        list.add("&patient.cancerName2="+(mCancerName2));
        urlmap.put("patient.cancerName2",mCancerName2);

        /**
         * 纸质、电子报告
         */

        list.add("&patient.reportAddr=" + (mReportAddr));
        urlmap.put("patient.reportAddr", mReportAddr);

        list.add("&patient.reportCount=" + (mReportCount));
        urlmap.put("patient.reportCount", mReportCount);

        list.add("&patient.reportEmail=" + (mReportEmail));
        urlmap.put("patient.reportEmail", mReportEmail);

        list.add("&patient.reportMemo=" + (mReportMemo));
        urlmap.put("patient.reportMemo", mReportMemo);

        list.add("&patient.reportName=" + (mReportName));
        urlmap.put("patient.reportName", mReportName);

        list.add("&patient.reportNeedEReport=" + (mReportNeedEReport));
        urlmap.put("patient.reportNeedEReport", mReportNeedEReport);

        list.add("&patient.reportNeedPReport=" + (mReportNeedPReport));
        urlmap.put("patient.reportNeedPReport", mReportNeedPReport);

        list.add("&patient.reportTel=" + (mReportTel));
        urlmap.put("patient.reportTel", mReportTel);

        //订单信息
        list.add("&sellorder_list.orderType=" + (mOrderType));//订单类型
        urlmap.put("sellorder_list.orderType", mOrderType);

        list.add("&sellorder_list.sellorCode=" + (mSellorCode));//业务人员
        urlmap.put("sellorder_list.sellorCode", mSellorCode);

        list.add("&sellorder_list.sellorId=" + (mSellorId));//业务人员id
        urlmap.put("sellorder_list.sellorId", mSellorId);

        list.add("&sellorder_list.testType=" + (mTestType));//检测类型
        urlmap.put("sellorder_list.testType", mTestType);

        // The user area code is the first login area code, or the one picked in the
        // collection-site menu.
        list.add("&sellorder_list.userAreaCode=" + (mUserAreaCode));//地区代码
        urlmap.put("sellorder_list.userAreaCode", mUserAreaCode);
        return urlmap;
    }

    /**
     * The title-bar confirm and the next button run the same validation and routing.
     */
    private void GoToNext() {
        mPName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turnnext();
            }
        });
        mBtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turnnext();
            }
        });

    }


    /**
     * Validates in a fixed order and stops at the first failure with a toast: network, patient
     * phone, patient fields, report options, test type, invoice, doctor, and finally the basic
     * patient fields including gender. Only after every check passes does it build the map and
     * choose the next screen. Box values are read through isEmpty, so placeholder text counts as
     * blank.
     */
    private void turnnext() {
        if (isWifiConnected()) {
            return;
        }
        mPatient_mobile = isEmpty(mEtPPhone.getText().toString());
        // Only the exact text 无 skips the check; an empty box becomes "" and fails the pattern.
        // The pattern wants 11 digits: 1, then 3 to 9, then nine more digits. So "13000000000"
        // passes, while "12000000000" or any 10-digit number fails.
        if (!mPatient_mobile.equals("无")) {
            if (!mPatient_mobile.matches("[1][3456789]\\d{9}")) {
                ToastUtil.showToast(Activity_PDinfo.this, "请检查患者手机号");
                return;
            }
        }
        mPatient_name = mEtPName.getText().toString();
        // If neither box is ticked, mPatient_gender keeps its previous value (null on a first
        // pass), and the check near the end rejects it.
        if (manisCheck && !womanisCheck) {
            mPatient_gender = "1";
        } else if (!manisCheck && womanisCheck) {
            mPatient_gender = "0";
        }

        mPatient_age = mEtPAge.getText().toString();
        mPatient_addr = mEtPAddress.getText().toString();
        mPatient_illnessDiagnose = isEmpty(mEtPIllnessDiagnose.getText().toString());
        mPatient_medHistory = isEmpty(mEtMedHistory.getText().toString());

        mPatient_ICHResult = isEmpty(etMedIch.getText().toString());

        mPatient_hospitalId = isEmpty(mEtHospitalId.getText().toString());
        mPatient_bedId = isEmpty(mEtBedId.getText().toString());

        mBinglihao = isEmpty(etBingli.getText().toString());
        mBinglihaoId = isEmpty(etBingliId.getText().toString());

        mBianmiTime = isEmpty(etBianmiTime.getText().toString());
        mBianmiCi = isEmpty(etBianmiCi.getText().toString());
        mBianmiCe = isEmpty(etBianmiCe.getText().toString());


        // Every field listed here is required, including bed, inpatient and history numbers and
        // the IHC result. The constipation fields and the pathology number are read above but not
        // required.
        if (TextUtils.isEmpty(mPatient_illnessDiagnose)
                || TextUtils.isEmpty(mPatient_bedId)
                || TextUtils.isEmpty(mPatient_hospitalId)
                || TextUtils.isEmpty(mPatient_medHistory)
                || TextUtils.isEmpty(mPatient_ICHResult)
                || TextUtils.isEmpty(mPatient_addr)
                || TextUtils.isEmpty(mPatient_age)
                || TextUtils.isEmpty(mPatient_name)
                || TextUtils.isEmpty(mBinglihao)
                ) {
            ToastUtil.showToast(Activity_PDinfo.this, "患者信息未填写完整,请重新输入");
            return;
        }


        // Family-history fields are optional; blank ones are sent as "".
        mRelationToPatient1 = isEmpty(mEtRelationToPatient1.getText().toString());
        mRelativesName1 = isEmpty(mEtRelativesName1.getText().toString());
        mCancerAge1 = isEmpty(mEtRelativeCancerAge1.getText().toString());
        mCancerName1 = isEmpty(mEtRelativeCancerName1.getText().toString());

        mRelationToPatient2 = isEmpty(mEtRelationToPatient2.getText().toString());
        mRelativesName2 = isEmpty(mEtRelativesName2.getText().toString());
        mCancerAge2 = isEmpty(mEtRelativeCancerAge2.getText().toString());
        mCancerName2 = isEmpty(mEtRelativeCancerName2.getText().toString());

        // An electronic report requires an email. When the option is off, the email is cleared and
        // "0" is sent.
        if (IsReport_e) {
            mReportNeedEReport = "1";
            mReportEmail = isEmpty(mEtCEmail.getText().toString());
            if (TextUtils.isEmpty(mReportEmail)) {
                ToastUtil.showToast(this, "邮箱地址未填写");
                return;
            }
        } else {
            mReportNeedEReport = "0";
            mReportEmail = "";
        }

        // A paper report requires count, recipient, address and phone, while the memo is optional.
        // When the option is off those four are cleared, but mReportMemo keeps whatever an earlier
        // pass stored.
        if (IsReport_p) {
            mReportNeedPReport = "1";
            mReportCount = isEmpty(mEtPCount.getText().toString());
            mReportName = isEmpty(mEtCName.getText().toString());
            mReportAddr = isEmpty(mEtCAddress.getText().toString());
            mReportTel = isEmpty(mEtCPhone.getText().toString());
            mReportMemo = isEmpty(mEtPNone.getText().toString());
            if (TextUtils.isEmpty(mReportCount)) {
                ToastUtil.showToast(this, "纸质报告份数未填写");
                return;
            }
            if (TextUtils.isEmpty(mReportName)) {
                ToastUtil.showToast(this, "纸质报告收件人姓名未填写");
                return;
            }
            if (TextUtils.isEmpty(mReportAddr)) {
                ToastUtil.showToast(this, "纸质报告收件地址未填写");
                return;
            }
            if (TextUtils.isEmpty(mReportTel)) {
                ToastUtil.showToast(this, "纸质报告收件电话未填写");
                return;
            }

        } else {
            mReportNeedPReport = "0";
            mReportCount = "";
            mReportName = "";
            mReportAddr = "";
            mReportTel = "";
        }
        // K wins when both flags are set. The result only gates this step, because getURLToPro
        // derives the sent type separately.
        if (IsK) {
            mPatient_testType = "K";
        } else if (IsL) {
            mPatient_testType = "L";
        } else {
            ToastUtil.showToast(this, "请选择检测类型!");
            return;
        }


        // The Other fields are reset on every pass, so a form with invoicing off sends them blank.
        // With invoicing on they are refilled from the edit boxes, replacing the option labels the
        // pickers stored.
        mInvoiceMessageOther = "";
        mInvoiceTitleOther = "";
        mInvoiceToWhereOther = "";
        mInvoiceModalityOther = "";
        if (isInvoice) {
            // Invoice content and title are required; destination and method may be blank.
            if (TextUtils.isEmpty(mEtInvoiceMessage.getText().toString()) || "".equals(mEtInvoiceMessage.getText().toString())) {
                ToastUtil.showToast(this, "请填写发票内容!");
                return;
            }
            if (TextUtils.isEmpty(mEtInvoiceTitle.getText().toString()) || "".equals(mEtInvoiceTitle.getText().toString())) {
                ToastUtil.showToast(this, "请填写发票抬头!");
                return;
            }

            mInvoiceMessageOther = mEtInvoiceMessage.getText().toString();
            mInvoiceTitleOther = mEtInvoiceTitle.getText().toString();
            mInvoiceToWhereOther = mEtInvoiceToWhere.getText().toString();
            mInvoiceModalityOther = mEtInvoiceHow.getText().toString();
            mInvoiceType = (mIsInvoicetype1 ? mTvInvoiceType1 : mTvInvoiceType2).getText().toString();
        }


        mDoctor_name = isEmpty(mEtDName.getText().toString());
        mDoctor_office = isEmpty(mEtDepartment.getText().toString());
        mDoctor_mobile = isEmpty(mEtDoctorMobile.getText().toString());

        mPatient_isInvoice = isInvoice ? "1" : "0";

        mPatient_none = isEmpty(mEtPNone.getText().toString());
        //判断医生信息是否填写完整
        if (TextUtils.isEmpty(mIsAgency) || !mIsAgency.equals("true")) {

            if (TextUtils.isEmpty(mDoctor_name) || "".equals(mDoctor_name)) {
                ToastUtil.showToast(this, "请填写医生姓名!");
                return;
            }
            if (TextUtils.isEmpty(mDoctor_office) || "".equals(mDoctor_office)) {
                ToastUtil.showToast(this, "请填写医生科室!");
                return;
            }
        }


        // Rechecks the basic patient fields and adds gender, which the earlier check did not
        // cover.
        if (TextUtils.isEmpty(mPatient_name) || TextUtils.isEmpty(mPatient_gender)
                || TextUtils.isEmpty(mPatient_age) || TextUtils.isEmpty(mPatient_addr)
                ) {
            ToastUtil.showToast(this, "请完善患者所有必填信息!");
            return;
        }
        // HashMap is Serializable, so the cast lets putExtra pick the Serializable overload.
        Map<String, String> urlmap = getURLToPro();
        // Routing: when recent or common projects were picked, the form goes to the submission
        // screen. Otherwise an order being edited goes there with the stored order and mIsEdit.
        // Otherwise the user picks projects on the project-demo screen, which also receives the
        // retail flag. Sample types travel as an Intent extra on the first two routes and inside
        // the bundle on the third.
        if (mCheckMostProject != null) {
            Intent intent = new Intent(Activity_PDinfo.this, ProjectSubmitActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("mTreeMap", mSerializableMap);
            intent.putExtras(bundle);
            intent.putExtra("mSampleTypeProjects", mSampleTypeProjects);
            intent.putExtra("url", (Serializable) urlmap);
            intent.putExtra("name", mPatient_name);
            intent.putExtra("function", mFunction);
            intent.putExtra("ajaxOrderType", mAjaxOrderType);
            intent.putExtra("mCheckMostProject", mCheckMostProject);
            startActivity(intent);
        } else if (mChangeOrderBean != null) {
            Intent intent = new Intent(Activity_PDinfo.this, ProjectSubmitActivity.class);

            Bundle bundle = new Bundle();
            bundle.putSerializable("mTreeMap", mSerializableMap);
            intent.putExtras(bundle);
            intent.putExtra("name", mPatient_name);
            intent.putExtra("mSampleTypeProjects", mSampleTypeProjects);
            intent.putExtra("url", (Serializable) urlmap);
            intent.putExtra("function", mFunction);
            intent.putExtra("mIsEdit", mIsEdit);
            intent.putExtra("ajaxOrderType", mAjaxOrderType);
            intent.putExtra("mChangeOrderBean", mChangeOrderBean);
            startActivity(intent);

        } else {
            Intent intent = new Intent(Activity_PDinfo.this, Activity_project_demo.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("mTreeMap", mSerializableMap);
            bundle.putSerializable("mSampleTypeProjects", mSampleTypeProjects);
            intent.putExtras(bundle);
            intent.putExtra("url", (Serializable) urlmap);
            intent.putExtra("ajaxOrderType", mAjaxOrderType);
            intent.putExtra("function", mFunction);
            intent.putExtra("name", mPatient_name);
            intent.putExtra("IsRetail", mIsRetail);
            startActivity(intent);
        }


    }

    /**
     * 如果输入框为空或为"必填"/"选填"提示文字 返回空字符串 其它情况 直接返回
     */

    private String isEmpty(String pPhone) {
        // The layout placeholders 必填 and 选填 count as blank, and null or "" both become "", so
        // callers never receive null. For example "选填" gives "", while "无" is returned unchanged.
        if (!TextUtils.isEmpty(pPhone)) {
            if (pPhone.equals("必填") || pPhone.equals("选填")) {
                pPhone = "";
            }
        }
        if (TextUtils.isEmpty(pPhone)) {
            pPhone = "";
        }

        return pPhone;
    }


    /**
     * 从本地文件读出登录信息赋值
     */
    private void getUserLoginInfo(Context context) {
        // Reads only the first line of UserLoginInfo.txt in the app's files directory, parses it
        // as a login reply, and uses the first row. Comma-separated area codes and department
        // names default to their first entry, and the full arrays are kept for the collection-site
        // menu, so "A,B" gives mAreaCode "A". The seller id and code start as the logged-in
        // user's. Any failure, such as a missing file or empty rows, is printed and leaves the
        // later fields unset.
        File file = new File(context.getFilesDir(), "UserLoginInfo.txt");
        try (FileInputStream iS = new FileInputStream(file);
             BufferedReader b = new BufferedReader(new InputStreamReader(iS))) {
            String strFirstLine = b.readLine();
            Gson gson = new Gson();
            mLogInJsons = gson.fromJson(strFirstLine, GetLogInJson.class).getRows();
            LogInJson logInJson = mLogInJsons.get(0);
            mUserEname = logInJson.getUserName();
            mUserId = logInJson.getUserId();
            mSellorId = mUserId;
            mSellorCode = logInJson.getUserCode();
            String areaCode = logInJson.getAreaCode();
            //判断是地区代号否是多个
            if (areaCode.contains(",")) {
                mAreaCodeList = areaCode.split(",");
                mAreaCode = mAreaCodeList[0];
            } else {
                mAreaCode = areaCode;
            }
            mUserAreaCode = mAreaCode;
            String mDeptName1 = logInJson.getDeptName();
            mFullName = logInJson.getFullName();//业务人员中文名（真实名称）
            if (mDeptName1.contains(",")) {
                mDeptNameList = mDeptName1.split(",");
                mDeptName = mDeptNameList[0];
            } else {
                mDeptName = mDeptName1;
            }
            mTvPCom.setText(mDeptName);
            mEtPYewu.setText(mFullName);
            mUseremail = mUserEname + "@lab.example";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocking POST that runs on a worker thread. A successful body is posted to mHandler as
     * OK_USERNAME_ALL and handled on the main thread. A failed response is closed and nothing is
     * posted, so the user sees no reply. string() reads the whole body and closes it.
     */
    private void requestToALLUsername(String url, String username, String usercodearea) throws IOException {
        Response r = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("USERNAME")
                .params("key", username)
                .params("deptCode", usercodearea)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (r.isSuccessful()) {
            final String s = r.body().string();
            mHandler.obtainMessage(OK_USERNAME_ALL, s).sendToTarget();
        } else {
            r.close();
        }
    }


    /**
     * Same pattern, keyed by mainId. A successful body is posted as OK_LAST_MOST.
     */
    private void requestforLastOrMost(String url, String itemCodeList) throws IOException {
        Response r = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("lastormost")
                .params("mainId", itemCodeList)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (r.isSuccessful()) {
            final String s = r.body().string();
            mHandler.obtainMessage(OK_LAST_MOST, s).sendToTarget();
        } else {
            r.close();
        }
    }


    /**
     * Same pattern. Its body is posted as OK_PWHITN, whose handler case takes no action.
     */
    private void requestforPwithname(String listPatinet_url, String pName) throws IOException {
        Response r = OkHttpUtils.post(listPatinet_url)
                .tag(this)
                .cacheKey("p_name")
                .params("name", pName)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (r.isSuccessful()) {
            final String s = r.body().string();
            mHandler.obtainMessage(OK_PWHITN, s).sendToTarget();
        } else {
            r.close();
        }
    }

    /**
     * Same pattern for diagnosis suggestions. The body is posted as OK_PILLWHITN.
     */
    private void requestforPillwithname(String listPatinet_url, String pName) throws IOException {
        Response r = OkHttpUtils.post(listPatinet_url)
                .tag(this)
                .cacheKey("pill_name")
                .params("name", pName)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (r.isSuccessful()) {
            final String s = r.body().string();
            mHandler.obtainMessage(OK_PILLWHITN, s).sendToTarget();
        } else {
            r.close();
        }
    }

    /**
     * Same pattern for doctor suggestions, with the typed name sent as key. The body is posted as
     * OK_D.
     */
    private void requestforD(String url, String dName) throws IOException {
        Response r = OkHttpUtils.post(url)
                .params("key", dName)
                .tag(this)
                .cacheKey("d")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (r.isSuccessful()) {
            final String s = r.body().string();
            mHandler.obtainMessage(OK_D, s).sendToTarget();
        } else {
            r.close();
        }
    }

    /**
     * Dispatches on the clicked view id. Each label and its icon share a case, so tapping either
     * one toggles the same state. Toggle cases update the flag, icon and panel together so
     * turnnext sees what the screen shows.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back://返回
            case R.id.tv_back_text://返回
                GiveUp();
                break;
            case R.id.ll_p_com://采集地
            case R.id.tv_p_com://采集地
                // The collection-site menu opens only when the login listed more than one
                // department.
                if (mDeptNameList != null && mDeptNameList.length > 1) {//采集地
                    initMenuforuserAreaType(mDeptNameList, mTvPCom);
                    mPopupMenu.show();
                }
                break;
            case R.id.tv_man://男
            case R.id.rb_man://男
                // Tapping the ticked gender clears it and leaves neither selected. Tapping the
                // other gender ticks it and clears the first.
                if (manisCheck) {
                    manisCheck = false;
                    mRbMan.setBackgroundResource(R.mipmap.icon_noselect);
                } else {
                    manisCheck = true;
                    womanisCheck = false;
                    mRbMan.setBackgroundResource(R.mipmap.icon_select);
                    mRbWoman.setBackgroundResource(R.mipmap.icon_noselect);
                }
                break;
            case R.id.tv_woman://女
            case R.id.rb_woman://女
                if (womanisCheck) {
                    womanisCheck = false;
                    mRbWoman.setBackgroundResource(R.mipmap.icon_noselect);
                } else {
                    womanisCheck = true;
                    manisCheck = false;
                    mRbMan.setBackgroundResource(R.mipmap.icon_noselect);
                    mRbWoman.setBackgroundResource(R.mipmap.icon_select);
                }
                break;
            case R.id.tv_patient_testType_l:
            case R.id.rb_patient_testType_l:
                // Test type follows the same toggle rule: turning one on turns the other off, and
                // turning one off leaves neither set.
                IsL = !IsL;
                if (IsL) {
                    IsK = false;
                    mRbPatientTestTypeL.setBackgroundResource(R.mipmap.icon_select);
                    mRbPatientTestTypeK.setBackgroundResource(R.mipmap.icon_noselect);
                } else {
                    mRbPatientTestTypeL.setBackgroundResource(R.mipmap.icon_noselect);
                }
                break;
            case R.id.tv_patient_testType_k:
            case R.id.rb_patient_testType_k:
                IsK = !IsK;
                if (IsK) {
                    IsL = false;
                    mRbPatientTestTypeK.setBackgroundResource(R.mipmap.icon_select);
                    mRbPatientTestTypeL.setBackgroundResource(R.mipmap.icon_noselect);
                } else {
                    mRbPatientTestTypeK.setBackgroundResource(R.mipmap.icon_noselect);
                }
                break;
            case R.id.et_p_phone_clear:
                mEtPPhone.setText("");
                mEtPPhoneClear.setVisibility(View.GONE);
                break;
            case R.id.et_medHistory_clear:
                mEtMedHistory.setText("");
                mEtMedHistoryClear.setVisibility(View.GONE);
                break;
            case R.id.et_med_ich_clear:
                etMedIch.setText("");
                etMedIchClear.setVisibility(View.GONE);
                break;
            case R.id.et_p_address_clear:
                mEtPAddress.setText("");
                mEtPAddressClear.setVisibility(View.GONE);
                break;
            case R.id.et_hospitalId_clear:
                mEtHospitalId.setText("");
                mEtHospitalIdClear.setVisibility(View.GONE);
                break;
            case R.id.et_bedId_clear:
                mEtBedId.setText("");
                mEtBedIdClear.setVisibility(View.GONE);
                break;
            case R.id.et_doctor_mobile_clear:
                mEtDoctorMobile.setText("");
                mEtDoctorMobileClear.setVisibility(View.GONE);
                break;
            case R.id.et_department_clear:
                mEtDepartment.setText("");
                mEtDepartmentClear.setVisibility(View.GONE);
                break;
            case R.id.et_c_name_clear:
                mEtCName.setText("");
                mEtCNameClear.setVisibility(View.GONE);
                break;
            case R.id.et_c_phone_clear:
                mEtCPhone.setText("");
                mEtCPhoneClear.setVisibility(View.GONE);
                break;
            case R.id.et_c_address_clear:
                mEtCAddress.setText("");
                mEtCAddressClear.setVisibility(View.GONE);
                break;
            case R.id.et_p_none_clear:
                mEtPNone.setText("");
                mEtPNoneClear.setVisibility(View.GONE);
                break;
            // The family-history and constipation sections only change visibility. turnnext reads
            // their values whether they are shown or not.
            case R.id.ll_jiazu:
            case R.id.tv_jiazu:
                IsJiaZu = !IsJiaZu;
                if (IsJiaZu) {
                    mTvJiazu.setBackgroundResource(R.mipmap.back_bg_b_u);
                    mLlRelative1.setVisibility(View.VISIBLE);
                    mLlRelative2.setVisibility(View.VISIBLE);
                } else {
                    mTvJiazu.setBackgroundResource(R.mipmap.back_bg_b_d);
                    mLlRelative1.setVisibility(View.GONE);
                    mLlRelative2.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_bianmi:
            case R.id.tv_bianmi:
                IsBianMi = !IsBianMi;
                if (IsBianMi) {
                    tvBianmi.setBackgroundResource(R.mipmap.back_bg_b_u);
                    llBianmiLay.setVisibility(View.VISIBLE);
                } else {
                    tvBianmi.setBackgroundResource(R.mipmap.back_bg_b_d);
                    llBianmiLay.setVisibility(View.GONE);

                }
                break;
            case R.id.et_bingli_clear:
                etBingli.setText("");

                break;

            case R.id.et_bingliId_clear:
                etBingliId.setText("");
                break;
            case R.id.tv_p_illnessDiagnose_clear:
                mEtPIllnessDiagnose.setText("");
                mTvPIllnessDiagnoseClear.setVisibility(View.GONE);
                break;

            case R.id.ll_doctor_orderType://医生职位
                initMenuforDoctororderType(mDOrder);
                mPopupMenu.show();
                break;

            case R.id.tv_p_name_clear:
                mEtPName.setText("");
                mTvPNameClear.setVisibility(View.GONE);
                break;
            case R.id.tv_d_name_clear:
                mEtDName.setText("");
                mTvDNameClear.setVisibility(View.GONE);
                break;


            // Any of these three ids toggles the extra section and flips its arrow.
            case R.id.ll_showMore://点击显示更多
            case R.id.tv_back_pic:
            case R.id.tv_more:
                if (mLlMore.getVisibility() == View.GONE) {
                    mLlMore.setVisibility(View.VISIBLE);
                    mTvBackPic.setBackgroundResource(R.mipmap.back_bg_b_u);
                } else {
                    mLlMore.setVisibility(View.GONE);
                    mTvBackPic.setBackgroundResource(R.mipmap.back_bg_b_d);
                }
                break;


            // Turning invoicing on presets the content 检测费, the title from the patient name as
            // typed now, the destination from mDeptName and the method 款到开票. Turning it off hides
            // the panel but keeps the text, which turnnext ignores while invoicing is off.
            case R.id.tv_isinvoice:
            case R.id.im_isinvoice:
                if (isInvoice) {
                    isInvoice = false;
                    mImIsinvoice.setBackgroundResource(R.mipmap.icon_noselect);
                    mLlShowInvoice.setVisibility(View.GONE);
                } else {
                    isInvoice = true;
                    mEtInvoiceMessage.setText("检测费");
                    mEtInvoiceTitle.setText(mEtPName.getText().toString());
                    mEtInvoiceToWhere.setText(mDeptName);
                    mEtInvoiceHow.setText("款到开票");
                    mImIsinvoice.setBackgroundResource(R.mipmap.icon_select);
                    mLlShowInvoice.setVisibility(View.VISIBLE);
                    if (mIsInvoicetype1) {
                        mImInvoiceType1.setBackgroundResource(R.mipmap.icon_select);
                        mImInvoiceType2.setBackgroundResource(R.mipmap.icon_noselect);
                    } else {
                        mImInvoiceType1.setBackgroundResource(R.mipmap.icon_noselect);
                        mImInvoiceType2.setBackgroundResource(R.mipmap.icon_select);
                    }
                }
                break;
            // Any of the four invoice-type views flips between the two types, so tapping the type
            // already selected also switches it.
            case R.id.tv_invoice_type1:
            case R.id.tv_invoice_type2:
            case R.id.im_invoice_type1:
            case R.id.im_invoice_type2:
                if (mIsInvoicetype1) {
                    mIsInvoicetype1 = false;
                    mImInvoiceType1.setBackgroundResource(R.mipmap.icon_noselect);
                    mImInvoiceType2.setBackgroundResource(R.mipmap.icon_select);
                } else {
                    mIsInvoicetype1 = true;
                    mImInvoiceType1.setBackgroundResource(R.mipmap.icon_select);
                    mImInvoiceType2.setBackgroundResource(R.mipmap.icon_noselect);
                }
                break;
            case R.id.et_isEReport_electronic:
            case R.id.isEReport_electronic:
                if (IsReport_e) {
                    IsReport_e = false;
                    mEtIsEReportElectronic.setBackgroundResource(R.mipmap.icon_noselect);
                    mLlShowEmail.setVisibility(View.GONE);
                } else {
                    IsReport_e = true;
                    mEtIsEReportElectronic.setBackgroundResource(R.mipmap.icon_select);
                    mLlShowEmail.setVisibility(View.VISIBLE);
                }

                break;
            // Turning on the paper report also shows the button that opens saved report addresses.
            case R.id.et_isEReport_paper:
            case R.id.isEReport_paper:
                if (IsReport_p) {
                    IsReport_p = false;
                    mBtCommonAddress.setVisibility(View.GONE);
                    mEtIsEReportPaper.setBackgroundResource(R.mipmap.icon_noselect);
                    mLlShowPaper.setVisibility(View.GONE);
                } else {
                    IsReport_p = true;
                    mBtCommonAddress.setVisibility(View.VISIBLE);
                    mEtIsEReportPaper.setBackgroundResource(R.mipmap.icon_select);
                    mLlShowPaper.setVisibility(View.VISIBLE);
                }
                break;

            // Opens the report-history screen and passes the current seller id as SellorId.
            case R.id.bt_common_address:
                Intent intent1 = new Intent(Activity_PDinfo.this, Activity_HistoryReportMsg.class);
                intent1.putExtra("SellorId", mSellorId);
                startActivity(intent1);
                break;

            // Searches salespeople on a worker thread by the text now in the seller box and the
            // current area code. The reply arrives as OK_USERNAME_ALL.
            case R.id.bt_yewu:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            requestToALLUsername("https://iam.lab.example/AjaxUserForOrder/GetGroupMember.cspx", mEtPYewu.getText().toString(), mAreaCode);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;

            // Each invoice menu gets a fresh option list. The order of options matters, because
            // the chosen 1-based position is stored as the code.
            case R.id.ll_invoice_where://发票送达哪里
            case R.id.tv_invoice_where://发票送达哪里
                ArrayList<String> TypeInvoiceWhereList = new ArrayList<>();
                TypeInvoiceWhereList.add("送检地中心");
                TypeInvoiceWhereList.add("销售人员");
                TypeInvoiceWhereList.add("患者");
                TypeInvoiceWhereList.add("其他");
                initMenuforInvoiceWhrer(TypeInvoiceWhereList, mTvInvoiceWhere);
                mPopupMenu.show();
                break;

            case R.id.ll_invoice_how://开票方式
            case R.id.tv_invoice_how://开票方式
                ArrayList<String> TypeInvoiceHowList = new ArrayList<>();
                TypeInvoiceHowList.add("款到开票");
                TypeInvoiceHowList.add("月结");
                TypeInvoiceHowList.add("其他");
                initMenuforInvoiceHow(TypeInvoiceHowList, mTvInvoiceHow);
                mPopupMenu.show();
                break;

            case R.id.ll_invoice_content://发票内容
            case R.id.tv_invoice_content://发票内容
                ArrayList<String> TypeInvoiceContentList = new ArrayList<>();
                TypeInvoiceContentList.add("检测费");
                TypeInvoiceContentList.add("其他");
                initMenuforInvoiceContent(TypeInvoiceContentList, mTvInvoiceContent);
                mPopupMenu.show();
                break;

            case R.id.ll_invoice_head://发票抬头
            case R.id.tv_invoice_head://发票抬头
                ArrayList<String> TypeInvoiceHeadList = new ArrayList<>();
                TypeInvoiceHeadList.add("患者姓名");
                TypeInvoiceHeadList.add("代理商名称");
                TypeInvoiceHeadList.add("其他");
                initMenuforInvoiceHead(TypeInvoiceHeadList, mTvInvoiceHead);
                mPopupMenu.show();
                break;

            default:
                break;
        }
    }

    /**
     * Choosing entry i sets the label, the area code, the sent user area code and the department
     * from position i of both arrays. It therefore needs mAreaCodeList to hold at least as many
     * entries as mDeptNameList.
     */
    private void initMenuforuserAreaType(final String[] rows, final TextView tvInvoiceContent) {

        mPopupMenu = new PopupMenu(Activity_PDinfo.this, tvInvoiceContent);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.length; i++) {
            menu.add(0, i + 1, i, rows[i]);
        }
        if (rows.length > 0) {
            menu.add(0, rows.length + 1, rows.length, "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = item.getItemId();
                i = i - 1;
                if (i != rows.length) {
                    //选中设置第i个
                    String s = rows[i];
                    tvInvoiceContent.setText(s);
                    mAreaCode = mAreaCodeList[i];
                    mUserAreaCode = mAreaCode;
                    mDeptName = mDeptNameList[i];
                }

                return false;
            }
        });

    }

    /**
     * Content menu: position i is stored as code i + 1. The first option copies its label into the
     * message box, and 其他 clears the box for typing.
     */
    private void initMenuforInvoiceContent(final ArrayList<String> rows, final TextView tvInvoiceContent) {

        mPopupMenu = new PopupMenu(Activity_PDinfo.this, tvInvoiceContent);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(0, i + 1, i, rows.get(i));
        }
        if (rows.size() > 0) {
            menu.add(0, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = item.getItemId();
                i = i - 1;
                if (i != rows.size()) {
                    //选中设置第i个
                    String s = rows.get(i);
                    tvInvoiceContent.setText(s);
                    if (i == 0) {
                        mEtInvoiceMessage.setText(s);
                    } else {
                        mEtInvoiceMessage.setText("");
                    }
                    mInvoiceMessage = (i + 1) + "";
                    mInvoiceMessageOther = s;

                }

                return false;
            }
        });

    }


    /**
     * Title menu with codes 1 to 3. 患者姓名 copies the patient name as typed now, 代理商名称 copies
     * mDeptName, and 其他 clears the box.
     */
    private void initMenuforInvoiceHead(final ArrayList<String> rows, final TextView tvInvoiceContent) {

        mPopupMenu = new PopupMenu(Activity_PDinfo.this, tvInvoiceContent);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(0, i + 1, i, rows.get(i));
        }
        if (rows.size() > 0) {
            menu.add(0, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = item.getItemId();
                i = i - 1;
                if (i != rows.size()) {
                    //选中设置第i个
                    String s = rows.get(i);
                    tvInvoiceContent.setText(s);
                    mInvoiceTitle = "" + (i + 1);
                    if (i == 0) {
                        mEtInvoiceTitle.setText("" + mEtPName.getText().toString());
                    } else if (i == 1) {
                        mEtInvoiceTitle.setText(mDeptName);
                    } else {
                        mEtInvoiceTitle.setText("");
                    }
                    mInvoiceTitleOther = s;
                }

                return false;
            }
        });
    }


    /**
     * Destination menu with codes 1 to 4. The box is filled from the collection-site label, the
     * seller name or the report memo box, or cleared for 其他.
     */
    private void initMenuforInvoiceWhrer(final ArrayList<String> rows, final TextView tvInvoiceContent) {

        mPopupMenu = new PopupMenu(Activity_PDinfo.this, tvInvoiceContent);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(0, i + 1, i, rows.get(i));
        }
        if (rows.size() > 0) {
            menu.add(0, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = item.getItemId();
                i = i - 1;
                if (i != rows.size()) {
                    //选中设置第i个
                    String s = rows.get(i);
                    tvInvoiceContent.setText(s);
                    mInvoiceToWhere = "" + (i + 1);
                    String s2 = "";
                    switch (i) {
                        case 0://采集地
                            s2 = mTvPCom.getText().toString();
                            break;
                        case 1://业务员
                            s2 = mEtPYewu.getText().toString();
                            break;
                        case 2://患者
                            s2 = mEtPNone.getText().toString();
                            break;
                        case 3://其它
                            s2 = "";
                            break;
                    }
                    mEtInvoiceToWhere.setText(s2);
                    mInvoiceToWhereOther = s;
                }

                return false;
            }
        });
    }

    /**
     * Method menu with codes 1 to 3. The first two options copy their label into the box, and 其他
     * clears it.
     */
    private void initMenuforInvoiceHow(final ArrayList<String> rows, final TextView tvInvoiceContent) {

        mPopupMenu = new PopupMenu(Activity_PDinfo.this, tvInvoiceContent);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(0, i + 1, i, rows.get(i));
        }
        if (rows.size() > 0) {
            menu.add(0, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = item.getItemId();
                i = i - 1;
                if (i != rows.size()) {
                    //选中设置第i个
                    String s = rows.get(i);
                    tvInvoiceContent.setText(s);
                    mInvoiceModality = "" + (i + 1);
                    String s2 = "";
                    switch (i) {
                        case 0://款到开票
                            s2 = "款到开票";
                            break;
                        case 1://月结
                            s2 = "月结";
                            break;
                        case 2://其它
                            s2 = "";
                            break;
                    }
                    mEtInvoiceHow.setText(s2);
                    mInvoiceModalityOther = s;

                }

                return false;
            }
        });
    }

    /**
     * Sends the five given codes under the fixed parameter names SN1 to SN5, plus flag
     * selectMainPrice. A successful body is posted as OK_GETZHINANPPROJECTDETAIL.
     */
    private void requestToGetZhiNanPprojectDetail(String url, String sn1, String sn3, String sn14, String sn45, String sn5) throws IOException {
        Response r = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("GetZhiNanPprojectDetail")
                .params("SN1", sn1)
                .params("SN2", sn3)
                .params("SN3", sn14)
                .params("SN4", sn45)
                .params("SN5", sn5)
                .params("flag", "selectMainPrice")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (r.isSuccessful()) {
            final String s = r.body().string();
            mHandler.obtainMessage(OK_GETZHINANPPROJECTDETAIL, s).sendToTarget();
        } else {
            r.close();
        }
    }


    /**
     * Fetches sample types with no parameters. A successful body is posted as OK_SAMPLETYPECODE; a
     * failure is closed and nothing is posted.
     */
    private void requestToSampleTypeCode(String url) throws IOException {
        Response r = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("SampleTypeCode")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (r.isSuccessful()) {
            final String s = r.body().string();
            mHandler.obtainMessage(OK_SAMPLETYPECODE, s).sendToTarget();
        } else {
            r.close();
        }
    }


    private void getOtherDetailWithDname(final String yewu, final String dname) {
    }

}
