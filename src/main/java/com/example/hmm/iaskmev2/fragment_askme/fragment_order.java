/*
 * Drives the order management screen. onAttach copies the user's identity, role ids and permission
 * flags from the hosting activity. onCreateView then binds the views, fills a four-column grid
 * with order functions chosen by role, and shows or hides fixed rows by those flags. When Wi-Fi is
 * up, a background thread asks the server for the latest version and posts the reply to a
 * main-thread Handler, which may show a mandatory update dialog. Taps on fixed rows arrive in
 * onClick and taps on grid cells arrive in ManagerView, and each opens a screen with the extras
 * that screen reads.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.activity_askme.Activity_Data_Analysis;
import com.example.hmm.iaskmev2.activity_askme.Activity_Reset_Pwd_Admin;
import com.example.hmm.iaskmev2.activity_askme.Activity_all_saleroom;
import com.example.hmm.iaskmev2.activity_askme.Activity_baogao_search;
import com.example.hmm.iaskmev2.activity_askme.Activity_choose_AjaxOrderType;
import com.example.hmm.iaskmev2.activity_askme.Activity_dingdanfenxi_demo;
import com.example.hmm.iaskmev2.activity_askme.Activity_express_search;
import com.example.hmm.iaskmev2.activity_askme.Activity_fast_order_demo;
import com.example.hmm.iaskmev2.activity_askme.Activity_order_analyzing;
import com.example.hmm.iaskmev2.activity_askme.Activity_project_maintenance;
import com.example.hmm.iaskmev2.activity_askme.Activity_project_search;
import com.example.hmm.iaskmev2.activity_askme.Activity_review_order;
import com.example.hmm.iaskmev2.activity_askme.Activity_review_order_cancel;
import com.example.hmm.iaskmev2.activity_askme.Activity_summary;
import com.example.hmm.iaskmev2.activity_askme.Activity_view_with_time;
import com.example.hmm.iaskmev2.activity_askme.Activity_web;
import com.example.hmm.iaskmev2.activity_askme.Activity_web_text;
import com.example.hmm.iaskmev2.activity_askme.MainActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.adapter_askme.OrderManagerAdapter;
import com.example.hmm.iaskmev2.bean_askme.OrderManager;
import com.example.hmm.iaskmev2.bean_askme.VersionBean;
import com.example.hmm.iaskmev2.bean_askme.VersionJson;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Response;

public class fragment_order extends Fragment implements OrderManagerAdapter.OnOrderItemClickListener {
    /**
     * These view fields are package-private because the binder in this package assigns them. They
     * are null before onCreateView and again after onDestroyView.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ImageView mIvAnalyzeOrder;
    TextView mTvAnalyzeOrder;
    ImageView mIvSearchProject;
    TextView mTvSearchProject;
    ImageView mIvSearchSaleroom;
    TextView mTvSearchSaleroom;
    ImageView mIvCheckAllSaleroom;
    TextView mTvCheckAllSaleroom;
    LinearLayout mLlCheckAllSaleroom;
    ImageView mIvResetPwdAdmin;
    TextView mTvResetPwdAdmin;
    LinearLayout mLlResetPwdAdmin;
    ImageView mIvSearchRepository;
    TextView mTvSearchRepository;
    LinearLayout mLlShilifenxi;
    ImageView mIvHelp;
    TextView mTvHelp;
    LinearLayout mLlPeixun;
    ImageView mIvDingdanFenxi;
    TextView mTvDingdanFenxi;
    LinearLayout mLlDingdanFenxi;
    ImageView mIvDataAnalysis;
    TextView mTvDataAnalysis;
    LinearLayout mLlDataAnalysis;
    ImageView mIvXiangmuguanli;
    TextView mTvXiangmuguanli;
    LinearLayout mLlSearchSaleroomr;
    RecyclerView orderManager;


    private String mUsercompany;
    private String mUserId;
    private String mUsername_cos;
    private String mUsername;
    /**
     * Holds cos name, company and user id joined by commas; for example "a", "b" and "7" give
     * "a,b,7", and a null part becomes the text null.
     */
    private String mUserxinxi;
    private boolean mIsAgency;
    private String roleIds;
    private boolean mShowCentre;
    private boolean mShowPerson;
    private boolean mShowAgency;
    private boolean mShowAll;
    /**
     * Holds four flags joined in the order person, centre, agency, all-orders, for example
     * "true,false,false,true".
     */
    private String mShoworder;
    private boolean mShowDingDanFenXI;

    /*------------------------------------检查更新-----------------------------------------------------------*/
    private String mVersion; //当前版本号
    /**
     * The message code the Handler uses to recognise the version reply.
     */
    private static final int OK_VER = 1;
    /**
     * Stays 0 until getVersion reads the installed versionCode.
     */
    private int mVersionCode = 0; //当前vercode
    /**
     * Assigned only in initVer, and requestToVer posts to it. initVer therefore creates it before
     * it starts the request thread.
     */
    private Handler mHandler;

    private boolean mShowALLorder; //展示所有订单的权限
    private boolean mGetmCanreset;
    /**
     * This map and mList are forwarded unchanged to the new-order, fast-order and order-change
     * screens.
     */
    private SerializableMap mTreeMap;
    private ArrayList<String> mList;
    private OrderManagerAdapter managerAdapter;


    /**
     * Casts the host to MainActivity_fragment_demo_view, so any other host throws
     * ClassCastException. The fragment calls this before onCreateView, so every field initUI reads
     * is already set.
     */
    public void onAttach(Activity context) {
        super.onAttach(context);
        MainActivity_fragment_demo_view mainActivity_fragment_demo_view = (MainActivity_fragment_demo_view) context;
        this.mUsername = mainActivity_fragment_demo_view.getUsername();
        this.mUsercompany = mainActivity_fragment_demo_view.getUsercompany();
        this.mUserId = mainActivity_fragment_demo_view.getUserId_2();
        this.mUsername_cos = mainActivity_fragment_demo_view.getUsername_cos();
        this.mUserxinxi = mUsername_cos + "," + mUsercompany + "," + mUserId;
        this.mShowAll = mainActivity_fragment_demo_view.getShowAll();
        this.mShowALLorder = mainActivity_fragment_demo_view.getmShowALLorder();
        this.mShowAgency = mainActivity_fragment_demo_view.getmShowAgency();
        this.mShowPerson = mainActivity_fragment_demo_view.getmShowPerson();
        this.mShowCentre = mainActivity_fragment_demo_view.getmmShowCentre();
        mGetmCanreset = mainActivity_fragment_demo_view.getmCanreset();

        mIsAgency = mainActivity_fragment_demo_view.getmIsAgency();
        roleIds = mainActivity_fragment_demo_view.getRoleIds();

        mShowDingDanFenXI = mainActivity_fragment_demo_view.getmShowDingDanFenXI();

        // Built from already-copied fields, so it reflects the flags as they were at attach time.
        mShoworder = this.mShowPerson + "," + this.mShowCentre + "," + this.mShowAgency + ","
                + this.mShowALLorder;
        mTreeMap = mainActivity_fragment_demo_view.getTreeMap();
        mList = mainActivity_fragment_demo_view.getList();
        // With no cos name, this starts MainActivity with these two extras and finishes the host's
        // static instance when one exists. The method still returns normally, so the fragment goes
        // on to create its view.
        if (TextUtils.isEmpty(mUsername_cos)) {
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("one", "one");
            intent.putExtra("fragmentNum", "二");
            getContext().startActivity(intent);
            if (MainActivity_fragment_demo_view.instance != null) {
                MainActivity_fragment_demo_view.instance.finish();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_order, container, false);
        // Binding must come before initUI, which dereferences the bound fields.
        ButterKnife.bind(this, inflate);
        initUI();
        return inflate;
    }

    private void initUI() {
        mTvTitlename.setText("订单管理中心");
        mTvBack.setVisibility(View.GONE);
        mTvBackText.setVisibility(View.GONE);

        //1.设置好布局管理器
        //2.设置适配器对象，并设置点击事件
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        // Four columns, so the 7 to 11 function cells fill two or three rows.
        orderManager.setLayoutManager(gridLayoutManager);
        // roleIds must be non-null because getOrderManager splits it.
        managerAdapter = new OrderManagerAdapter(getContext(), getOrderManager(roleIds));
        orderManager.setAdapter(managerAdapter);
        // Grid taps are reported back to ManagerView on this fragment.
        managerAdapter.setOrderItemClickListener(this);
        if (mShowAll) {
            mLlCheckAllSaleroom.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the row's space, while the reset row below uses GONE and collapses.
            mLlCheckAllSaleroom.setVisibility(View.INVISIBLE);
        }
        if (mIsAgency) {
            mLlPeixun.setVisibility(View.INVISIBLE);
        } else {
            mLlPeixun.setVisibility(View.VISIBLE);
        }
        /*管理员权限,添加重置密码按钮*/
        if (mGetmCanreset) {
            mLlResetPwdAdmin.setVisibility(View.VISIBLE);
        } else {
            mLlResetPwdAdmin.setVisibility(View.GONE);
        }


        initwifi();

    }

    /**
     * @Description 有网络时读取当前版本，仅在 wifi 下检查更新
     **/
    private void initwifi() {
        // getActivity is non-null here because this runs from onCreateView.
        ConnectivityManager connManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        //没有对应网卡的设备返回 null
        boolean mobile = mobileInfo != null && mobileInfo.isConnectedOrConnecting();
        boolean wifi = wifiInfo != null && wifiInfo.isConnectedOrConnecting();
        // Wi-Fi triggers both the update check and the version read, and mobile data alone only
        // reads the version. With no network at all, mVersion stays null.
        if (mobile || wifi) {
            if (wifi) {
                //检查版本更新
                initVer();

            }
            mVersion = getVersion();
        }

    }

    /**
     * Runs on the worker thread because execute blocks. A successful reply is posted as text to
     * the handler. Any other status closes the body and posts nothing, so no dialog appears, and
     * an IOException goes back to the caller.
     */
    private void requestToVer(String urlString) throws IOException {
        Response execute = OkHttpUtils.post(urlString)
                .tag(this)//
                .cacheKey("ver")//
                .cacheMode(CacheMode.DEFAULT)//
                .execute();
        if (execute.isSuccessful()) {
            String data = execute.body().string();
            // string() reads the whole body and releases it.
            mHandler.obtainMessage(OK_VER, data).sendToTarget();
        } else {
            execute.body().close();
        }
    }

    /**
     * Returns versionName and also stores versionCode as a side effect. If the lookup fails, it
     * returns "" and leaves mVersionCode unchanged.
     */
    public String getVersion() {
        try {
            PackageManager manager = getActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
            String version = info.versionName;
            this.mVersionCode = info.versionCode;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    private void initVer() {
        // The no-argument Handler attaches to the Looper of the calling thread, which is the main
        // thread here, so the dialog is built on the UI thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case OK_VER:
                        try {
                            // A reply of the literal text false means there is nothing to offer,
                            // so nothing happens.
                            if (msg.obj.equals(false) || msg.obj.toString().equals("false")) {
                            } else {
                                // Only the first row is used. An empty rows list throws, the catch
                                // below takes it, and no dialog appears.
                                ArrayList<VersionBean> data_version = new Gson().fromJson(msg.obj.toString(), VersionJson.class).getRows();
                                String detail = data_version.get(0).getDetail();
                                // Turns HTML line breaks into newlines for the dialog text, and a
                                // null or empty detail becomes "".
                                if (!TextUtils.isEmpty(detail) && detail.contains("<br/>")) {
                                    detail = detail.replace("<br/>", "\n");
                                } else if (TextUtils.isEmpty(detail)) {
                                    detail = "";
                                }
                                //格式: 版本名@版本号
                                String[] split = data_version.get(0).getVer().split("@");
                                // For example, "2.1.0@21" gives name "2.1.0" and code 21, and a
                                // value without "@" is skipped. A non-numeric code throws
                                // NumberFormatException, which the catch below handles.
                                if (split.length > 1) {
                                    String newName = split[0];
                                    int newCode = Integer.parseInt(split[1]);
                                    String ver = data_version.get(0).getUrl();
                                    final String url = "https://portal.example:8444/download/" + ver;

                                    // Both checks must pass. With 20 and "2.0.9" installed, a
                                    // reply of 21 and "2.1.0" shows the dialog, while a reply of
                                    // 21 and "2.0.9" does not.
                                    if (newCode > mVersionCode && !mVersion.equals(newName)) {
                                        // Because the dialog cannot be cancelled, the user must
                                        // choose one of the two buttons.
                                        new AlertDialog.Builder(getActivity())
                                                .setTitle("新版本提示")
                                                .setCancelable(false)
                                                .setMessage("发现新版本,是否现在进行更新?" + "\n" + detail)
                                                .setNegativeButton("下次", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Declining finishes the activity and ends the
                                                        // process, so the app cannot be used without
                                                        // updating.
                                                        getActivity().runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                getActivity().finish();
                                                                System.exit(0);
                                                            }
                                                        });

                                                    }
                                                }).setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Accepting hands the download URL to whatever app
                                                // handles ACTION_VIEW, while this app keeps running.
                                                Intent intent = new Intent();
                                                intent.setAction("android.intent.action.VIEW");
                                                intent.setData(Uri.parse(url));
                                                startActivity(intent);
                                            }
                                        }).show();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any parse or lookup failure is only printed, and the screen stays as
                            // it was.
                            e.printStackTrace();
                        }
                        break;
                }
                super.handleMessage(msg);
            }
        };
        // The request runs off the main thread because the blocking execute call cannot run there
        // on Android.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToVer("https://portal.example/AjaxApp/Android.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. Code that runs later must not touch views through them.
        ButterKnife.unbind(this);
    }


    /**
     * Public because the binder's listeners call it. Icon and label ids share a case, so both open
     * the same screen.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            //进入重置密码界面
            case R.id.iv_ResetPwdAdmin:
            case R.id.tv_ResetPwdAdmin:
                Intent intent100 = new Intent(getContext(), Activity_Reset_Pwd_Admin.class);
                getContext().startActivity(intent100);
                break;
            case R.id.iv_analyze_order:
            case R.id.tv_analyze_order:
                Intent intent8 = new Intent(getContext(), Activity_order_analyzing.class);
                getContext().startActivity(intent8);
                break;
            case R.id.iv_check_all_saleroom:
            case R.id.tv_check_all_saleroom:
                Intent intent4 = new Intent(getContext(), Activity_all_saleroom.class);
                getContext().startActivity(intent4);
                break;
            case R.id.iv_data_analysis:
            case R.id.tv_data_analysis:
                Intent intent17 = new Intent(getContext(), Activity_Data_Analysis.class);
                getContext().startActivity(intent17);
                break;
            case R.id.iv_dingdan_fenxi:
            case R.id.tv_dingdan_fenxi:
                Intent intent16 = new Intent(getContext(), Activity_dingdanfenxi_demo.class);
                getContext().startActivity(intent16);
                break;
            //帮助与支持
            case R.id.iv_help:
            case R.id.tv_help:
                Intent intent9 = new Intent(getContext(), Activity_web.class);
                // The web screen receives the help page URL and its title in typeNo.
                intent9.putExtra("url", "https://portal.example/help/help.aspx");
                intent9.putExtra("typeNo", "帮助与支持");
                getContext().startActivity(intent9);
                break;
            //项目查询
            case R.id.iv_search_project:
            case R.id.tv_search_project:
                Intent intent14 = new Intent(getContext(), Activity_project_search.class);
                intent14.putExtra("mUsername", mUsername);
                intent14.putExtra("mUsername_cos", mUsername_cos);
                getContext().startActivity(intent14);
                break;
            //培训资料
            case R.id.iv_search_repository:
            case R.id.tv_search_repository:
                Intent intent5 = new Intent(getContext(), Activity_web_text.class);
                // Uri.encode escapes the username so that reserved characters cannot break the
                // query string.
                intent5.putExtra("url", "https://portal.example/train?isApp=1&userName=" + Uri.encode(mUsername));
                intent5.putExtra("title", "培训资料");
                getActivity().startActivity(intent5);
                break;
            case R.id.iv_search_saleroom:
            case R.id.tv_search_saleroom:
                Intent intent2 = new Intent(getContext(), Activity_summary.class);
                intent2.putExtra("mUsername", mUsername);
                intent2.putExtra("mUsername_cos", mUsername_cos);
                getContext().startActivity(intent2);
                break;
            //项目管理
            case R.id.iv_xiangmuguanli:
            case R.id.tv_xiangmuguanli:
                Intent intent10 = new Intent(getContext(), Activity_project_maintenance.class);
                getContext().startActivity(intent10);
                break;
            default:
                break;
        }
    }


    /**
     * Chooses the screen by the cell's order id, not by its position, so the case numbers do not
     * depend on which optional cells the role list added.
     */
    @Override
    public void ManagerView(OrderManager manager, int position) {
        switch (manager.getOrderId()) {
            //订单新建
            case 1:
                Intent intent6 = new Intent(getContext(), Activity_choose_AjaxOrderType.class);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("mTreeMap", this.mTreeMap);
                intent6.putExtras(bundle1);
                intent6.putStringArrayListExtra("list", mList);
                intent6.putExtra("mUserxinxi", mUserxinxi);
                // The boolean is sent as the text "true" or "false", not as a boolean extra.
                intent6.putExtra("mIsAgency", "" + mIsAgency);
                intent6.putExtra("mUserId", mUserId);
                getContext().startActivity(intent6);
                break;
            //快速新建
            case 2:
                Intent intent3 = new Intent(getContext(), Activity_fast_order_demo.class);
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("mTreeMap", this.mTreeMap);
                intent3.putExtras(bundle3);
                intent3.putExtra("mShowAgency", "" + mShowAgency);
                intent3.putExtra("mUserxinxi", mUserxinxi);
                intent3.putExtra("mIsAgency", "" + mIsAgency);//是否为组管理员
                intent3.putExtra("mUserId", mUserId);
                intent3.putStringArrayListExtra("list", mList);
                getContext().startActivity(intent3);
                break;
            //订单撤销
            case 3:
                // Ids 3, 4 and 5 share Activity_view_with_time and differ in the function extra,
                // which is delete, change or search. Only change also sends the map, the list and
                // the user details.
                Intent intent = new Intent(getContext(), Activity_view_with_time.class);
                intent.putExtra("mUsername", mUsername);
                intent.putExtra("mUsername_cos", mUsername_cos);
                intent.putExtra("function", "delete");
                getContext().startActivity(intent);
                break;
            //订单修改
            case 4:
                Intent intent1 = new Intent(getContext(), Activity_view_with_time.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("mTreeMap", this.mTreeMap);
                intent1.putExtras(bundle);
                intent1.putStringArrayListExtra("list", mList);
                intent1.putExtra("mUsername", mUsername);
                intent1.putExtra("mUsername_cos", mUsername_cos);
                intent1.putExtra("function", "change");
                intent1.putExtra("mIsAgency", "" + mIsAgency);
                intent1.putExtra("mUserId", mUserId);
                intent1.putExtra("mUserxinxi", mUserxinxi);
                getContext().startActivity(intent1);
                break;
            //订单查询
            case 5:
                Intent intent2 = new Intent(getContext(), Activity_view_with_time.class);
                intent2.putExtra("mUsername", mUsername);
                intent2.putExtra("mUsername_cos", mUsername_cos);
                intent2.putExtra("function", "search");
                getContext().startActivity(intent2);
                break;
            //报告查询
            case 6:
                Intent intent17 = new Intent(getContext(), Activity_baogao_search.class);
                getContext().startActivity(intent17);
                break;
            //快递单号
            case 7:
                Intent intent13 = new Intent(getContext(), Activity_express_search.class);
                getContext().startActivity(intent13);
                break;
            //订单审核
            case 8:
                // Ids 8, 10 and 11 share Activity_review_order with function set to review,
                // receivable or ticket. The last two also send typeNo.
                Intent intent12 = new Intent(getContext(), Activity_review_order.class);
                intent12.putExtra("function", "review");
                getContext().startActivity(intent12);
                break;
            //撤销审核
            case 9:
                Intent intent11 = new Intent(getContext(), Activity_review_order_cancel.class);
                getContext().startActivity(intent11);
                break;
            //收款确认
            case 10:
                Intent intent7 = new Intent(getContext(), Activity_review_order.class);
                intent7.putExtra("mUsername", mUsername);
                intent7.putExtra("mUsername_cos", mUsername_cos);
                intent7.putExtra("function", "receivable");
                intent7.putExtra("typeNo", "8");//收款确认
                getContext().startActivity(intent7);
                break;
            //开票确认
            case 11:
                Intent intent15 = new Intent(getContext(), Activity_review_order.class);
                intent15.putExtra("mUsername", mUsername);
                intent15.putExtra("mUsername_cos", mUsername_cos);
                intent15.putExtra("function", "ticket");
                intent15.putExtra("typeNo", "9");//开票确认
                getContext().startActivity(intent15);
                break;
        }


    }

    /**
     * Always includes ids 1 through 7. Ids 8 and 9 are added when any role token equals 1, 4 or 5,
     * id 10 when a token equals 8, and id 11 when a token equals 9. For example, "1,8" yields ids
     * 1 through 10 and "9" yields ids 1 through 7 plus 11.
     */
    private List<OrderManager> getOrderManager(String roleIds) {
        String[] split = roleIds.split(",");
        // contains compares whole tokens, so "14" does not match "4" and " 4" with a space does
        // not match either. An empty roleIds splits to one empty token and yields only the seven
        // base cells.
        List<String> stringList = Arrays.asList(split);
        List<OrderManager> list = new ArrayList<>();
        list.add(new OrderManager(1, R.mipmap.dingdanxinjian_order, "订单新建", false));
        list.add(new OrderManager(2, R.mipmap.kuaisuxinjiang_order, "快速新建", false));
        list.add(new OrderManager(3, R.mipmap.dingdancexiao_order, "订单撤销", false));
        list.add(new OrderManager(4, R.mipmap.dingdanxiugai_order, "订单修改", false));
        list.add(new OrderManager(5, R.mipmap.dingdanchaxun_order, "订单查询", false));
        list.add(new OrderManager(6, R.mipmap.baogaochaxun_order, "报告查询", false));
        list.add(new OrderManager(7, R.mipmap.kuaidi, "快递单号", false));
        if (stringList.contains("1") || stringList.contains("4") || stringList.contains("5")) {
            list.add(new OrderManager(8, R.mipmap.icon_dingdanshenhe, "订单审核", false));
            list.add(new OrderManager(9, R.mipmap.icon_dingdanchexiao, "撤销审核", false));
        }
        if (stringList.contains("8")) {
            list.add(new OrderManager(10, R.mipmap.kaipiaochaxun_order, "收款确认", false));
        }
        if (stringList.contains("9")) {
            list.add(new OrderManager(11, R.mipmap.kaipiaochaxun_order, "开票确认", false));
        }
        return list;
    }

}
