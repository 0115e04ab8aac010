/*
 * Runs the main tabbed screen. onCreate restores the saved login from internal storage, turns its
 * comma-separated role ids into permission flags and tab visibility, then shows either the home
 * carousel or the order tab. Order types and banners are fetched by blocking HTTP calls on new
 * threads. mHandler, bound to the main thread, turns those responses into the sorted type map and
 * the carousel pages. Tab clicks go through onClick, which checks connectivity before swapping
 * fragments into the content frame. Other code reads the flags and order types through the static
 * instance, and those reflect only what has loaded so far.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.CarouselView.CycleViewPager;
import com.example.hmm.iaskmev2.CarouselView.ViewFactory;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.UI.MySelfDialogForIMG;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.bean_askme.Advert;
import com.example.hmm.iaskmev2.bean_askme.AjaxOrderType;
import com.example.hmm.iaskmev2.bean_askme.ArrayOfHeroImageLiteDTOJson;
import com.example.hmm.iaskmev2.bean_askme.CompanyNews;
import com.example.hmm.iaskmev2.bean_askme.GetLogInJson;
import com.example.hmm.iaskmev2.bean_askme.LogInJson;
import com.example.hmm.iaskmev2.bean_askme.OrderTypeJson;
import com.example.hmm.iaskmev2.fragment_askme.fragment_application;
import com.example.hmm.iaskmev2.fragment_askme.fragment_baogao;
import com.example.hmm.iaskmev2.fragment_askme.fragment_company_demo;
import com.example.hmm.iaskmev2.fragment_askme.fragment_mine;
import com.example.hmm.iaskmev2.fragment_askme.fragment_no_wifi;
import com.example.hmm.iaskmev2.fragment_askme.fragment_order;
import com.example.hmm.iaskmev2.fragment_home_askme.FragmentAdapter;
import com.example.hmm.iaskmev2.fragment_home_askme.fragment_home_dongtai;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Response;

public class MainActivity_fragment_demo_view extends AppCompatActivity {
    /**
     * Package-private rather than private because the view binder in this package assigns them
     * directly during ButterKnife.bind.
     */
    FrameLayout mFrameContent;
    LinearLayout mLlSearch;
    ImageView mIvNowifi;
    LinearLayout mLlShowNowifi;
    ViewPager mViewpager;
    LinearLayout mLlHomeLunbo;
    ImageView mImageHome;
    TextView mTvHome;
    LinearLayout mLlHome;
    FrameLayout mLayoutHome;
    ImageView mImageOrder;
    TextView mTvOrder;
    LinearLayout mLlOrder;
    FrameLayout mLayoutOrder;
    ImageView mImageCompany;
    TextView mTvCompany;
    LinearLayout mLlCompany;
    FrameLayout mLayoutCompany;
    ImageView mImageMine;
    TextView mTvMine;
    LinearLayout mLlMine;
    FrameLayout mLayoutMine;
    FrameLayout mFrameMenu;
    ImageView mImageBaogao;
    TextView mTvBaogao;
    LinearLayout mLlBaogao;
    FrameLayout mLayoutBaogao;
    TextView tuijianText;
    /**
     * Tab fragments are created on first selection and reused afterwards, so each tab keeps one
     * instance for the activity's lifetime.
     */
    private fragment_company_demo mFragment_company;
    private fragment_order mFragment_order;
    private fragment_application mFragment_application;
    private fragment_mine mFragment_mine;
    private fragment_baogao mFragment_baogao;
    private fragment_no_wifi mFragment_no_wifi;
    /**
     * Time of the last back press that showed the exit hint. Starting at 0 makes the first press
     * always fall outside the 2000 ms window.
     */
    private long exitTime = 0;
    private String mTypeNo;
    private String roleIds;//用户角色
    private String mUsername;//用户
    /**
     * Permission flags start false and are only ever set to true, by setData, from the role ids in
     * the stored login.
     */
    private boolean mIsAgency = false;//是否是代理
    private boolean mShowAgency = false;
    private boolean mShowDataAnalysis = false;
    private boolean mShowCentre = false;
    private boolean mShowshilifenxi = false;
    private String mUsername_cos;
    private String mFullName;
    private String mUsercompany;
    private String mUserEname;
    private String mUseremail;
    private String mUserid;
    private String mEncode;
    private ArrayList<CompanyNews> mCompanyNewsArrayList;
    private MySelfDialog mMySelfDialog;
    private boolean mShowAll = false;//总览
    private boolean mIsdaili;//是否是代理
    private boolean mShowDingDanFenXI = false;//订单分析
    private boolean mShowALLorder = false;//哪些分类订单
    private boolean mShowPerson = false;
    private boolean mCanChange = false;
    private boolean mCanreset = false;//是否可重置密码
    private MySelfDialogForIMG mYSelfDialogForIMG;
    private boolean FragmentShow = false;
    private int PageNum = 1;
    private List<Fragment> mFragments;
    /**
     * Sent unchanged as the typeNo extra whenever a banner opens the web screen.
     */
    private String typeNo = "1";
    private FragmentAdapter mMFragmentAdapteradapter;
    private List<String> mTitles;
    private int[] imgResIDs = new int[]{R.mipmap.banner0, R.mipmap.banner1, R.mipmap.banner2, R.mipmap.banner3};
    private String mUsername_loading;
    private String mPassword_loading;
    private boolean isFrist = true;
    /**
     * Points to the most recently created instance, assigned in onCreate, so other code can call
     * the getters or finish this screen.
     */
    public static MainActivity_fragment_demo_view instance = null;
    private String mDaili = "";
    private String mIsfinish;
    private int width;
    private String fragmentNum;
    private String zhinan;
    /**
     * Message codes for mHandler. Each background request posts its raw response body under one of
     * them.
     */
    private static final int OK_ORDERTYPE = 2;
    private static final int OK_NEWS = 3;
    private static final int OK_GETUSERINFO = 4;
    private static final int OK_BANNER = 5;
    private CycleViewPager cycleViewPager;
    private boolean isLoop;
    private Runnable mPagerAction;

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may touch views and dialogs even though the messages come from request threads.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_BANNER:
                    closeDialog();
                    // The body is wrapped as {"content": body} before parsing, so a bare JSON
                    // array maps onto the wrapper's content list.
                    ArrayOfHeroImageLiteDTOJson arrayOfHeroImageLiteDTOJson = new Gson().fromJson("{\"content\":" + msg.obj.toString() + "}", ArrayOfHeroImageLiteDTOJson.class);
                    if (arrayOfHeroImageLiteDTOJson != null) {
                        initialize(arrayOfHeroImageLiteDTOJson.getContent());
                    }
                    break;
                case OK_ORDERTYPE:
                    try {
                        // A body of false means no data. The two checks cover msg.obj being either
                        // the Boolean false or the text "false".
                        if (msg.obj.equals(false) || msg.obj.toString().equals("false")) {
                            return;
                        }
                        OrderTypeJson orderTypeJson = new Gson().fromJson(msg.obj.toString(), OrderTypeJson.class);

                        if (!orderTypeJson.getSuccess()) {
                            return;
                        }
                        // A fresh wrapper is made for each response, while the TreeMap and the
                        // list are the ones created in onCreate and are added to in place.
                        mSmap = new SerializableMap();

                        ArrayList<AjaxOrderType> ajaxOrderTypes = orderTypeJson.getRows();
                        for (int i = 0; i < ajaxOrderTypes.size(); i++) {
                            // The TreeMap keeps codes sorted and lets a repeated code overwrite
                            // its earlier name. mList is sorted afterwards so its order matches
                            // the map's keys; for example, codes B then A give map {A, B} and list
                            // [A, B].
                            mPatientorderType_Map.put(ajaxOrderTypes.get(i).getCode(), ajaxOrderTypes.get(i).getName());
                            mList.add(ajaxOrderTypes.get(i).getCode());

                        }
                        Collections.sort(mList);
                        mSmap.setMap(mPatientorderType_Map);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
    /**
     * Declared below the handler but created in onCreate before initData starts the request
     * thread, so they exist by the time OK_ORDERTYPE arrives.
     */
    private Map<String, String> mPatientorderType_Map;
    private SerializableMap mSmap;
    private ArrayList<String> mList;

    /**
     * setContentView must come before ButterKnife.bind, and binding must come before initData,
     * because setData changes tab visibility through the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_fragment_demo_view);
        instance = this;
        ButterKnife.bind(this);
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Screen width in pixels, kept for sizing the banner to a 16:9 height in initialize.
        width = manager.getDefaultDisplay().getWidth();
        Intent intent = getIntent();
        mUsername = intent.getStringExtra("mUsername");
        mTypeNo = intent.getStringExtra("mTypeNo");
        zhinan = intent.getStringExtra("zhinan");
        mIsfinish = intent.getStringExtra("isfinish");
        fragmentNum = intent.getStringExtra("fragmentNum");
        // Both containers must exist before initData, because the order-type response is later
        // merged into them on the handler.
        mPatientorderType_Map = new TreeMap<>();
        mList = new ArrayList<>();
        initData();

        // Finishes the other activity if its static instance is still set, leaving this one as the
        // main screen.
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }

        // An isfinish extra equal to "isfinish" opens the order tab directly and skips the pager.
        // Any other value, or no extra, builds the pager and shows home. Banner loading and the ad
        // dialog follow in both cases.
        if (!TextUtils.isEmpty(mIsfinish)) {
            if (mIsfinish.equals("isfinish")) {
                init_fragment_home(1);
            } else {
                initViewPager();
                init_fragment_home(0);
            }
        } else {
            initViewPager();
            init_fragment_home(0);
        }
        initLunbo();
        initGuanggao();
    }


    private void initGuanggao() {
        // If guanggao.txt holds "true", the dialog was closed before and is not shown again.
        if (getUserInfo(this)) {
            return;
        }
        mYSelfDialogForIMG = new MySelfDialogForIMG(this);
        //添加item监听事件
        mYSelfDialogForIMG.setOnItemClickListener(new MySelfDialogForIMG.OnItemClickListener() {
            @Override
            public void OnItemClick() {
                // Tapping the image restores full window opacity and dismisses without saving, so
                // the dialog returns on the next launch.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                if (mYSelfDialogForIMG != null) {
                    mYSelfDialogForIMG.dismiss();
                }

            }
        });
        mYSelfDialogForIMG.setOnCloseClickListener(new MySelfDialogForIMG.OnCloseClickListener() {
            @Override
            public void OnCloseClick() {
                try {
                    // The close button records the dismissal first. A write failure is only
                    // logged, and the dialog still closes.
                    saveToRom(MainActivity_fragment_demo_view.this, "true");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                if (mYSelfDialogForIMG != null) {
                    mYSelfDialogForIMG.dismiss();
                }
            }
        });

        mYSelfDialogForIMG.show();

        // Dims the activity window to 40% opacity while the dialog is up. Both listeners reset
        // alpha to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Overwrites guanggao.txt in the app's private files directory with the given text. The close
     * listener in initGuanggao is its only caller.
     */
    private void saveToRom(Context context, String check) throws Exception {
        File cacheDir = new File(context.getFilesDir(), "guanggao.txt");
        FileOutputStream out = new FileOutputStream(cacheDir);
        out.write(check.getBytes());
        out.flush();
        out.close();
    }

    /**
     * Returns true only when the first line of guanggao.txt is exactly "true". A missing file, a
     * read error or an empty file all end in the catch and return false; an empty file does so
     * because readLine returns null and the equals call throws.
     */
    private boolean getUserInfo(Context context) {
        File file = new File(context.getFilesDir(), "guanggao.txt");
        try {
            FileInputStream in = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String info;
            try {
                info = reader.readLine();
            } finally {
                reader.close();
            }
            if (info.equals("true")) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The getters below expose state filled from the stored login and its role ids. Until that
     * parse succeeds they return null or false.
     */
    public String getRoleIds() {
        return roleIds;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getmTypeNo() {
        return mTypeNo;
    }

    public boolean getmIsAgency() {
        return mIsAgency;
    }

    public boolean getmDataAnalysis() {
        return mShowDataAnalysis;
    }

    public boolean getmShowshilifenxi() {
        return mShowshilifenxi;
    }

    public boolean getmShowDingDanFenXI() {
        return mShowDingDanFenXI;
    }

    public String getUsercompany() {
        return mUsercompany;
    }

    public String getUsername_cos() {
        return mUsername_cos;
    }

    public String getmFullName() {
        return mFullName;
    }

    public boolean getShowAll() {
        return mShowAll;
    }

    public String getUserId_2() {
        return mUserid;
    }

    public boolean getIsdaili() {
        return mIsdaili;
    }

    public boolean getmShowALLorder() {
        return mShowALLorder;
    }

    public boolean getmShowAgency() {
        return mShowAgency;
    }

    public boolean getmCanChange() {
        return mCanChange;
    }

    public boolean getmmShowCentre() {
        return mShowCentre;
    }

    public boolean getmShowPerson() {
        return mShowPerson;
    }


    public boolean getmCanreset() {
        return mCanreset;
    }

    /**
     * For agent users the order types are replaced with one code. The shared TreeMap is cleared
     * and refilled, so later callers see only that entry. Returns null until an order-type
     * response has been handled.
     */
    public SerializableMap getTreeMap() {
        if (mIsdaili && mSmap != null) {
            mSmap.getMap().clear();
            mPatientorderType_Map.clear();
            mPatientorderType_Map.put("30-Cxx-02", "零售代理订单");
            mSmap.setMap(mPatientorderType_Map);
        }
        return mSmap;
    }

    /**
     * Mirrors getTreeMap for agents by replacing the code list with the single agent code.
     * Otherwise it returns the sorted list built by the handler.
     */
    public ArrayList<String> getList() {
        if (mIsdaili) {
            mList.clear();
            mList.add("30-Cxx-02");
        }
        return mList;
    }

    private ArrayList<LogInJson> mLogInJsons;

    /**
     * Uses only the first login row. For role ids "6,2" the split gives [6, 2], so the company and
     * report tabs are hidden and the agent flags are set, then the loop adds the centre and person
     * flags for 2. Any exception here, such as null role ids or an empty list, is caught by
     * getUserLoginInfo and leaves the later fields unset.
     */
    private void setData(ArrayList<LogInJson> logInJsonArrayList) {

        LogInJson logInJson = logInJsonArrayList.get(0);
        String username = logInJson.getUserName();
        roleIds = logInJson.getRoleIds();
        mFullName = logInJson.getFullName();
        mUsername_cos = username;
        String[] split = roleIds.split(",");
        if (!TextUtils.isEmpty(logInJson.getDeptName())) {
            mUsercompany = logInJson.getDeptName();
        } else {
            // A missing or empty department name is stored as "无" instead.
            mUsercompany = "无";
        }
        mUserid = logInJson.getUserId();
        mUserEname = logInJson.getUserName();
        // Tab visibility, like the loop below, matches whole entries of the comma list.
        if (Arrays.asList(split).contains("6")) {
            mLayoutCompany.setVisibility(View.GONE);
            mLayoutBaogao.setVisibility(View.GONE);
            mDaili = "daili";
            mIsAgency = true;
            mIsdaili = true;
            mShowPerson = true;
        } else {
            if (Arrays.asList(split).contains("2001")) {
                mLayoutCompany.setVisibility(View.GONE);
                mLayoutOrder.setVisibility(View.GONE);
                mLayoutBaogao.setVisibility(View.VISIBLE);
            } else {
                mLayoutCompany.setVisibility(View.VISIBLE);
                mLayoutBaogao.setVisibility(View.GONE);
            }

        }
        // Flags are only ever turned on, so each listed role adds its permissions and none removes
        // another role's.
        for (String s : split) {
            if (s.equals("10")) {
                mCanChange = true;
            }
            if (s.equals("7")) {
                mShowAgency = true;
            }
            if (s.equals("5")) {
                mShowDingDanFenXI = true;
                mShowDataAnalysis = true;
                mShowAll = true;
                mShowshilifenxi = true;
                mShowALLorder = true;
            }
            if (s.equals("4")) {
                mShowDingDanFenXI = true;
                mShowCentre = true;
            }
            if (s.equals("2")) {
                mShowCentre = true;
                mShowPerson = true;
            }
            if (s.equals("1")) {
                mShowDingDanFenXI = true;
                mShowDataAnalysis = true;
                mShowAll = true;
                mCanreset = true;
                mShowshilifenxi = true;
            }
            if (s.equals("18")) {
                mShowDingDanFenXI = true;
                mShowAll = true;
                mShowALLorder = true;
            }
        }
        try {
            // Stores the user name and email joined by "&" in uemail.txt. A failed write is logged
            // and does not affect the flags.
            saveToRom(this, mUserEname, mUseremail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads one line of JSON from UserLoginInfo.txt and hands its rows to setData. A missing file
     * or bad JSON is only logged, so every role-based flag stays false and the tab visibility from
     * the layout remains.
     */
    private void getUserLoginInfo(Context context) {
        File file = new File(context.getFilesDir(), "UserLoginInfo.txt");

        GetLogInJson getLogInJson = null;
        try {

            FileInputStream in = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String info;
            try {
                info = reader.readLine();
            } finally {
                reader.close();
            }

            getLogInJson = new Gson().fromJson(info, GetLogInJson.class);
            mLogInJsons = getLogInJson.getRows();
            setData(mLogInJsons);


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The login file is read on the calling thread. The order-type request is a blocking execute
     * call, so it runs on a new thread, since Android rejects network access on the main thread.
     */
    private void initData() {
        getUserLoginInfo(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToOrderType("https://iam.genelab.example/AjaxOrderType/Get.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Shows a toast and replaces the content frame with the no-network fragment, which is created
     * once and reused.
     */
    private void initNoWifi() {
        ToastUtil.showToast(this, "网络断开连接!");
        if (mFragment_no_wifi == null) {
            mFragment_no_wifi = new fragment_no_wifi();
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_content, mFragment_no_wifi);
        fragmentTransaction.commit();
    }

    //切换碎片
    private void init_fragment_home(int i) {
        /**
         * 切换图标
         */
        if (i == 0) {
            // Index 0 is home, 1 order, 2 company, 3 mine and 4 report. Home shows the carousel
            // row and hides the content frame; every other value shows the frame.
            mFrameContent.setVisibility(View.GONE);
            mLlHomeLunbo.setVisibility(View.VISIBLE);
        } else {
            mFrameContent.setVisibility(View.VISIBLE);
            mLlHomeLunbo.setVisibility(View.GONE);
        }
        // Every tab is first reset to the grey label and plain icon, so the switch below only has
        // to highlight the selected one.
        mTvHome.setTextColor(0xff666666);
        mTvCompany.setTextColor(0xff666666);
        mTvMine.setTextColor(0xff666666);
        mTvOrder.setTextColor(0xff666666);
        mTvBaogao.setTextColor(0xff666666);
        mImageHome.setBackgroundResource(R.mipmap.icon_home);
        mImageCompany.setBackgroundResource(R.mipmap.icon_qiyeyingyongs);
        mImageMine.setBackgroundResource(R.mipmap.icon_mens);
        mImageOrder.setBackgroundResource(R.mipmap.icon_dingdan);
        mImageBaogao.setBackgroundResource(R.mipmap.icon_dingdan);

        /**
         * 切换碎片
         */
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // In case 0 the transaction is never committed, so whatever fragment the hidden frame held
        // stays there.
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        switch (i) {
            case 0:
                mImageHome.setBackgroundResource(R.mipmap.icon_home_s);
                mTvHome.setTextColor(0xff02AEFF);
                break;
            case 1:
                mTvOrder.setTextColor(0xff02AEFF);
                mImageOrder.setBackgroundResource(R.mipmap.icon_dingdan_s);

                if (mFragment_order == null) {
                    mFragment_order = new fragment_order();
                }
                // replace removes the fragment the content frame currently holds, so only one tab
                // fragment is attached at a time.
                fragmentTransaction.replace(R.id.frame_content, mFragment_order);
                fragmentTransaction.commit();
                break;
            case 2:
                mTvCompany.setTextColor(0xff02AEFF);
                mImageCompany.setBackgroundResource(R.mipmap.icon_qiyeyingyong_s);

                if (mFragment_application == null) {
                    mFragment_application = new fragment_application();
                }
                fragmentTransaction.replace(R.id.frame_content, mFragment_application);
                fragmentTransaction.commit();
                break;
            case 3:
                mTvMine.setTextColor(0xff02AEFF);
                mImageMine.setBackgroundResource(R.mipmap.icon_me_s);

                if (mFragment_mine == null) {
                    mFragment_mine = new fragment_mine();
                }
                fragmentTransaction.replace(R.id.frame_content, mFragment_mine);
                fragmentTransaction.commit();
                break;
            case 4:
                mTvBaogao.setTextColor(0xff02AEFF);
                mImageBaogao.setBackgroundResource(R.mipmap.icon_dingdan_s);

                if (mFragment_baogao == null) {
                    mFragment_baogao = new fragment_baogao();
                }
                fragmentTransaction.replace(R.id.frame_content, mFragment_baogao);
                fragmentTransaction.commit();
                break;
        }


    }

    /**
     * Blocking POST on the calling thread. A successful body is posted to mHandler as
     * OK_ORDERTYPE. A failed response is closed and nothing is posted, so mSmap stays as before.
     */
    private void requestToOrderType(String s) throws IOException {
        String cacheKey = "OrderType";
        Response response = OkHttpUtils.post(s)
                .tag(this)
                .cacheKey(cacheKey)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String json = response.body().string();
            Message message = mHandler.obtainMessage(OK_ORDERTYPE, json);
            message.sendToTarget();
        } else {
            response.body().close();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back skips super, so the default back action never starts and only exit decides whether
        // to quit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Two presses within 2000 ms quit the app. With exitTime 0, a press at 10000 ms shows the
        // hint and stores 10000. A press at 11500 ms is 1500 ms later, so both activities finish
        // and the process ends.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.showToast(getApplicationContext(), "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            if (MainActivity.instance != null) {
                MainActivity.instance.finish();
            }
            finish();
            System.exit(0);
        }
    }

    //viewPager滑动碎片中


    private void initViewPager() {
        // The home pager holds a single fragment.
        mFragments = new ArrayList<>();

            mFragments.add(new fragment_home_dongtai());

        mMFragmentAdapteradapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewpager.setAdapter(mMFragmentAdapteradapter);

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * Shows the loading dialog on the main thread, then fetches banners on a new thread; the
     * dialog closes when the OK_BANNER message is handled. If the request fails or throws, no
     * message is sent and the dialog stays until the user cancels it.
     */
    private void initLunbo() {
        initDialog();
        new Thread(() -> {
            try {
                getBanners();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Follows the same pattern as requestToOrderType, using a GET and the cache key news_banner.
     */
    private void getBanners() throws IOException {
        String s = "https://www.genelab.example/api/Hero";
        String cacheKey = "news_banner";
        Response response = OkHttpUtils.get(s)
                .tag(this)
                .cacheKey(cacheKey)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String json = response.body().string();
            Message message = mHandler.obtainMessage(OK_BANNER, json);
            message.sendToTarget();

        } else {
            response.body().close();
        }
    }

    /**
     * Every tab except home first checks the network. When offline, checkIsLogin has already shown
     * the no-network fragment and the switch is abandoned. The report layout shares the mine case
     * but goes to index 4.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_baogao:
            case R.id.image_mine:
            case R.id.tv_mine:
            case R.id.layout_mine:
            case R.id.ll_mine:
                if (checkIsLogin()) return;
                if (view.getId() == R.id.layout_baogao) {
                    init_fragment_home(4);
                } else {
                    init_fragment_home(3);
                }
                break;
            case R.id.tv_company:
            case R.id.ll_company:
            case R.id.image_company:
            case R.id.layout_company:
                if (checkIsLogin()) return;
                init_fragment_home(2);
                break;
            case R.id.image_order:
            case R.id.tv_order:
            case R.id.ll_order:
            case R.id.layout_order:
                if (checkIsLogin()) return;
                init_fragment_home(1);
                break;
            case R.id.tv_home:
            case R.id.ll_home:
            case R.id.image_home:
            case R.id.layout_home:
                init_fragment_home(0);
                break;

            // Search opens its own activity without a network check.
            case R.id.ll_search:
                startActivity(new Intent(this, Activity_search_status.class));
                break;
        }
    }

    private void initialize(List<Advert> banners) {
        if (banners == null || banners.isEmpty()) {
            return;
        }
        // Banner height at 16:9 using integer division; for example, width 1080 gives 1080/16 =
        // 67, times 9 = 603 pixels.
        int i = width / 16 * 9;
        //创建图片集合
        cycleViewPager = (CycleViewPager) getFragmentManager().findFragmentById(R.id.tuijian_pager);
        cycleViewPager.setHeight(i);
        if (views != null){
            views.clear();
        }
        // Pages are padded with the last banner in front and the first at the end for wrap-around;
        // for example, banners [A, B, C] give views [C, A, B, C, A].
        views.add(ViewFactory.getImageViews(MainActivity_fragment_demo_view.this, banners.get(banners.size() - 1).getBase64Image()));
        for (int i1 = 0; i1 < banners.size(); i1++) {
            views.add(ViewFactory.getImageViews(MainActivity_fragment_demo_view.this, banners.get(i1).getBase64Image()));
        }
        //将最后一个ImageView添加进来
        views.add(ViewFactory.getImageViews(MainActivity_fragment_demo_view.this, banners.get(0).getBase64Image()));

        //设置轮播
        cycleViewPager.setCycle(true);
        //在加载数据前设置是否循环
        cycleViewPager.setData(views, banners, new mAdCycleViewListener());
        cycleViewPager.setScrollable(true);
        cycleViewPager.setWheel(true);
        cycleViewPager.setTime(3000);
        cycleViewPager.setIndicatorCenter();
    }

    /**
     * Reused between responses. initialize clears it before refilling, so images do not pile up.
     */
    private ArrayList<ImageView> views = new ArrayList<>();

    /**
     * Returns true when there is no network connection, after swapping in the no-network fragment.
     * Callers stop when it returns true.
     */
    private boolean checkIsLogin() {
        if (!NetWorkUtil.isNetworkConnected(this)) {
            initNoWifi();
            return true;
        }
        return false;
    }

    /**
     * Overwrites uemail.txt with both values joined by "&"; for example, "u1" and "e@x" give
     * "u1&e@x".
     */
    private void saveToRom(Context context, String userEname, String userEmail) throws Exception {
        String info = userEname + "&" + userEmail;
        File cacheDir = new File(context.getFilesDir(), "uemail.txt");
        FileOutputStream out = new FileOutputStream(cacheDir);
        out.write(info.getBytes());
        out.flush();
        out.close();
    }

    private void initDialog() {
        mMySelfDialog = new MySelfDialog(this);
        mMySelfDialog.show();
        // setCancelable(true) lets the back key dismiss the dialog.
        mMySelfDialog.setCancelable(true);
    }

    /**
     * Stops the dialog's animation before dismissing it. Does nothing if the dialog was never
     * created.
     */
    private void closeDialog() {
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    /**
     * Opens a tapped banner's link in the web screen, passing its title. A banner with an empty
     * link ignores the tap.
     */
    private class mAdCycleViewListener implements CycleViewPager.ImageCycleViewListener {

        @Override
        public void onImageClick(Advert info, int position, View imageView) {
            String url = info.getLink();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Intent intent = new Intent(MainActivity_fragment_demo_view.this, Activity_web.class);
            intent.putExtra("url", info.getLink());
            intent.putExtra("category", "home");
            intent.putExtra("title", info.getTitle());

            intent.putExtra("typeNo", typeNo);

            startActivity(intent);
        }

    }

}
