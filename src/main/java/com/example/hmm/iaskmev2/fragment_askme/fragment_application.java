/*
 * Shows a three-column grid of app tiles and opens the matching screen, web page or scanner when a
 * tile is tapped. onAttach copies the user's details from the host activity, and onCreateView
 * binds the views and builds the grid. A worker thread then asks a server whether to add two
 * scanner tiles. Blocking network calls run off the main thread and report back through mHandler,
 * which parses the JSON and either shows toasts or updates the tile list. The scanner tiles start
 * a capture activity for a result, and onActivityResult sends the scanned text with the Wi-Fi
 * BSSID to a door or sign-in endpoint.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.DividerGridItemDecoration;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.activity_askme.Activity_address_book;
import com.example.hmm.iaskmev2.activity_askme.Activity_capture;
import com.example.hmm.iaskmev2.activity_askme.Activity_checking_in_demo_forZ;
import com.example.hmm.iaskmev2.activity_askme.Activity_scheduling_h;
import com.example.hmm.iaskmev2.activity_askme.Activity_shouye_web_askme;
import com.example.hmm.iaskmev2.activity_askme.Activity_web_testofh;
import com.example.hmm.iaskmev2.activity_askme.Activity_web_zhinan;
import com.example.hmm.iaskmev2.activity_askme.Activity_wifi_daka;
import com.example.hmm.iaskmev2.activity_askme.MainActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.activity_askme.MyDocActivity;
import com.example.hmm.iaskmev2.adapter_askme.ApplicationTitleAdapter;
import com.example.hmm.iaskmev2.bean_askme.ApplicationTitle;
import com.example.hmm.iaskmev2.bean_askme.GetDaKaJson;
import com.example.hmm.iaskmev2.bean_askme.GetDoorAddrJson;
import com.example.hmm.iaskmev2.bean_askme.GetShowButtonJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import okhttp3.Response;

public class fragment_application extends Fragment {
    /**
     * The generated ViewBinder fills these during ButterKnife.bind and sets them back to null on
     * unbind, so they are only usable between onCreateView and onDestroyView.
     */
    TextView tvBack;
    TextView tvBackText;
    TextView tvTitlename;
    TextView pName;
    RecyclerView fragmentApplicationCyc;
    /**
     * Request code passed to requestPermissions when the camera permission is missing.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    private String mUsername;
    private String mUserId;
    private String mUsername_cos;
    private ApplicationTitleAdapter titleAdapter;
    private List<ApplicationTitle> mTitleList = new ArrayList<>();
    private Context mContext;
    private String mUsercompany;
    /**
     * Not read here except to be handed unchanged to the "精准医学指南" screen as a serializable extra.
     */
    private SerializableMap mTreeMap;
    private ArrayList<String> mList;
    /**
     * Built in onAttach from the display name, company and user id joined by commas, e.g. "a,b,c".
     */
    private String mUserxinxi;
    private boolean mIsAgency;
    /**
     * Set from the ShowButton reply and false until that reply is handled, so a "手机考勤" tap before
     * then passes false.
     */
    private boolean mGpsShow;
    /**
     * OK_ values are mHandler message codes. REQUEST_CODE and REQUEST_SGINING are instead activity
     * request codes for the scanner, and getDoor uses them to choose the endpoint.
     */
    private static final int OK_DAKA = 1;
    private static final int OK_KAIMEN = 2;
    private static final int OK_SHOWBUTTON = 3;
    private static final int REQUEST_CODE = 4;
    private static final int OK_GETDOORADDR = 5;//开门
    private static final int REQUEST_SGINING = 6;
    private static final int OK_GETSIGIN = 7;//会议签到
    private boolean mCanChange;
    /**
     * Only used to vary the CRM URL.
     */
    private Random random = new Random();

    /**
     * Login name set by getUserInfo; it keeps its previous value when reading fails.
     */
    private String mEtName;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext=context;
        MainActivity_fragment_demo_view mainActivity=(MainActivity_fragment_demo_view) context;
        mUserId = mainActivity.getUserId_2();
        mUsername = mainActivity.getUsername();
        mUsercompany = mainActivity.getUsercompany();
        mCanChange = mainActivity.getmCanChange();
        mUsername_cos = mainActivity.getUsername_cos();
        mTreeMap = mainActivity.getTreeMap();
        mIsAgency = mainActivity.getmIsAgency();
        mList = mainActivity.getList();
        mUserxinxi = mUsername_cos+","+mUsercompany +","+ mUserId;
    }

    /**
     * Kept public and empty because the framework re-creates fragments through this constructor.
     */
    public fragment_application() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_application, container, false);
        // Must precede initUI, which uses the bound views.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    private void initUI() {
        tvBack.setVisibility(View.GONE);
        tvBackText.setVisibility(View.GONE);
        tvTitlename.setText("企业应用");

        // Three tiles per row, with the divider decoration drawing lines between them.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        fragmentApplicationCyc.setLayoutManager(layoutManager);
        DividerGridItemDecoration dec=new DividerGridItemDecoration(mContext);
        fragmentApplicationCyc.addItemDecoration(dec);
        titleAdapter = new ApplicationTitleAdapter(mContext);
        fragmentApplicationCyc.setAdapter(titleAdapter);
        // Taps are routed by tile name, so the switch in ItemClick must match the names used in
        // getAppTitleList and in the handler.
        titleAdapter.setOnClickItemTitle(new ApplicationTitleAdapter.OnClickItemTitle() {
            @Override
            public void appTitle(int position, ApplicationTitle title) {
                ItemClick(position, title);
            }
        });
        // The fixed tiles show first; the two scanner tiles may be appended later, when the
        // ShowButton reply arrives.
        mTitleList = getAppTitleList();
        titleAdapter.setTitleList(mTitleList);
        // The request uses a blocking execute, so it runs on a new thread, and its result reaches
        // the UI through mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToShowButton("https://iam.corp.example/AjaxAttendance/ShowButton.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //解绑黄油刀
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the generated unbind, which nulls the view fields.
        ButterKnife.unbind(this);
    }

    //拿到登陆用的用户名，方便用于其他界面的登陆
    private void getUserInfo(Context context) {

        // Expects the first line of info.txt to be flag:name. For "true:abc" the name becomes
        // "abc"; a "false" flag falls back to mUsername; any other flag leaves mEtName unchanged.
        File dir = context.getFilesDir();
        File file = new File(dir,"info.txt");
        try {
            FileInputStream fis = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
            String line = reader.readLine();
            reader.close();
            // A missing file or an empty file lands in the catch below, leaving mEtName as it was.
            String[] splits = line.split(":");
            if (splits[0].equals("true")) {
                mEtName =splits[1];
            }else if(splits[0].equals("false")){
                mEtName =mUsername;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void ItemClick(int position, ApplicationTitle title) {
        // Chooses by the tile's display name; position is not used, and a name with no case does
        // nothing.
        switch (title.getName()) {
            case "企业邮箱":
                Intent intent = new Intent();
                // An implicit VIEW intent with an https Uri lets the system choose an app to open
                // it.
                intent.setAction("android.intent.action.VIEW");
                //确定意图的语义和方法
                Uri content_url = Uri.parse("https://mail.corp.example");
                intent.setData(content_url);
                startActivity(intent);
                break;
            case "OA":
                Intent i = new Intent(mContext, Activity_shouye_web_askme.class);
                // Appends mUsername to the OA login path as its last segment.
                String mail = ("https://noamobile.corp.example/Login/Smart/" + mUsername);
                i.putExtra("urlString", mail);
                startActivity(i);
                break;
            case "宝藤官网":
                Intent intent1 = new Intent();
                intent1.setAction("android.intent.action.VIEW");
                //确定意图的语义和方法
                Uri content_url1 = Uri.parse("http://www.corp.example/");
                intent1.setData(content_url1);
                startActivity(intent1);
                break;
            case "通讯录":
                Intent intent2 = new Intent(mContext, Activity_address_book.class);
                startActivity(intent2);
                break;
            case "手机考勤":
                Intent intent3 = new Intent(mContext, Activity_wifi_daka.class);
                intent3.putExtra("mUserId", mUserId);
                // mGpsShow reflects the last ShowButton reply, or false if none has been handled
                // yet.
                intent3.putExtra("mGpsShow", mGpsShow);
                startActivity(intent3);
                break;
            case "精准医学指南":
                Intent intent4 = new Intent(mContext, Activity_web_zhinan.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("mTreeMap", mTreeMap);
                intent4.putExtras(bundle);
                //这里用putstringarrayListExtra();
                intent4.putStringArrayListExtra("list",mList);
                intent4.putExtra("mUserxinxi", mUserxinxi);
                // The booleans travel as strings, e.g. true becomes "true", so the receiving
                // screen has to parse them.
                intent4.putExtra("mIsAgency", mIsAgency + "");
                intent4.putExtra("mUserId",mUserId);
                startActivity(intent4);
                break;
            case "每日行程":
                Intent intent5 = new Intent(mContext, Activity_scheduling_h.class);
                intent5.putExtra("mUserId", mUserId);
                intent5.putExtra("mUsername", mUsername);
                intent5.putExtra("mCanChange", mCanChange + "");
                startActivity(intent5);
                break;
            case "我的考勤":
                Intent intent7 = new Intent(mContext, Activity_checking_in_demo_forZ.class);
                intent7.putExtra("mUsername_cos", mUsername_cos);
                startActivity(intent7);
                break;
            case "会议签到":
                // REQUEST_SGINING makes onActivityResult and getDoor call the sign-in endpoint.
                // Without camera permission, only the permission request is made and the scanner
                // is not opened.
                if (getPermissions()) {
                    Intent intent6 = new Intent(mContext, Activity_capture.class);
                    startActivityForResult(intent6, REQUEST_SGINING);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA},SDK_PERMISSION_REQUEST);
                }
                break;
            case "手机开门":
                //调起摄像头然后扫描二维码，然后获取门禁地址和Mac地址调用接口然后开门
                if (getPermissions()) {
                    Intent intent8 = new Intent(mContext, Activity_capture.class);
                    // REQUEST_CODE leads to the door endpoint after scanning.
                    startActivityForResult(intent8, REQUEST_CODE);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, SDK_PERMISSION_REQUEST);
                }
                break;
            case "文档阅读":
                Intent i1 = new Intent(mContext, MyDocActivity.class);
                startActivity(i1);
                break;
            case "政府项目管理":
                // Reads mEtName fresh. When it ends up empty, the user is sent to MainActivity and
                // the host is finished through its static instance.
                getUserInfo(mContext);
                if (!TextUtils.isEmpty(mEtName)) {
                    Intent intent10 = new Intent(mContext, Activity_web_testofh.class);
                    intent10.putExtra("mEtName","https://iam.corp.example/SPMA/Mobile_MUI/index.html?user="+mEtName);
                    startActivity(intent10);
                }else {
                    ToastUtil.showToast(mContext,"登陆失效,请重新登陆!");
                    MainActivity_fragment_demo_view.instance.finish();
                    Intent intent12 = new Intent(mContext, MainActivity.class);
                    startActivity(intent12);
                }

                break;
            case "CRM":
                Intent intent11 = new Intent(mContext, Activity_web_testofh.class);
                // random.nextInt(5) gives 0 to 4, appended after "&=", so repeated taps may
                // produce different URLs.
                String urladdres = "https://iam.corp.example:8667/VisitingDoctor/Index.html?userName=" + mUsername+"&isApp=true"+"&="+random.nextInt(5);
                intent11.putExtra("mEtName",urladdres);
                startActivity(intent11);
                break;
            default:
                break;

        }
    }

    /**
     * 获取是否显示开门和签到按钮
     *
     * @throws IOException
     */
    private void requestToShowButton(String url) throws IOException {
        // Blocking call that must run off the main thread. On success the raw JSON body goes to
        // mHandler as OK_SHOWBUTTON; otherwise the body is closed and no message is sent, so the
        // extra tiles do not appear.
        Response response = OkHttpUtils
                .post(url) //请求方式和请求url
                .tag(this)//
                .cacheKey("ShowButton")

                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String strJson = response.body().string();
            mHandler.obtainMessage(OK_SHOWBUTTON, strJson).sendToTarget();
        } else {
            response.body().close();
        }
    }

    /**
     * Starts one worker thread per scan. requestCode picks the endpoint, and any other code makes
     * the thread end without sending a request.
     */
    private void getDoor(final int requestCode, String newMac, String result) {
        final String finalNewMac = newMac;
        final String finalResult = result;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (requestCode == REQUEST_CODE) {
                        requestforGetDoorAddr("https://iam.corp.example/AjaxAttendance/Open.cspx", finalNewMac, finalResult);
                    } else if (requestCode == REQUEST_SGINING) {
                        requestforGetSigin("https://iam.corp.example/AjaxMeeting/SignIn.cspx", finalNewMac, finalResult);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }


    /***
     * @param url
     * @throws IOException 会议签到
     */
    private void requestforGetSigin(String url, String newMac, String result) throws IOException {
        // Posts the Wi-Fi BSSID as mac, the scanned text as roomCode and hasRole as true, then
        // delivers the reply JSON as OK_GETSIGIN.
        Response response = OkHttpUtils
                .post(url) //请求方式和请求url
                .tag(this)//
                .cacheKey("GetSigin")
                .params("mac", newMac, new boolean[0])
                .params("roomCode", result, new boolean[0])
                .params("hasRole", true, new boolean[0])
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String strJson = response.body().string();
            mHandler.obtainMessage(OK_GETSIGIN, strJson).sendToTarget();
        } else {
            response.body().close();
        }
    }


    /**
     * 开门
     *
     * @throws IOException
     */
    private void requestforGetDoorAddr(String url, String newMac, String result) throws IOException {
        // Same as the sign-in request, but the scanned text goes as doorId and the reply is
        // delivered as OK_GETDOORADDR.
        Response response = OkHttpUtils
                .post(url) //请求方式和请求url
                .tag(this)//
                .cacheKey("GetDoorAddr")
                .params("mac", newMac, new boolean[0])
                .params("doorId", result, new boolean[0])
                .params("hasRole", true, new boolean[0])
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String strJson = response.body().string();
            mHandler.obtainMessage(OK_GETDOORADDR, strJson).sendToTarget();
        } else {
            response.body().close();
        }
    }

    /**
     * Built as a field with the no-argument Handler constructor, so it is tied to the looper of
     * the thread that constructs the fragment. Worker threads send their results here so that
     * toasts and adapter updates happen on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GetDaKaJson json_daka;
            GetDoorAddrJson json_getdooraddr;
            switch (msg.what) {
                case OK_DAKA:
                    try {
                        // Each case catches parse errors, so a malformed reply only prints a stack
                        // trace.
                        json_daka = new Gson().fromJson(msg.obj.toString(), GetDaKaJson.class);
                        if (json_daka.isSuccess()) {
                            ToastUtil.showToast(mContext, "打卡成功!");
                        } else {
                            ToastUtil.showToast(mContext, json_daka.getErrorMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_GETSIGIN:
                    try {
                        // The sign-in reply is parsed with the door reply class, so both endpoints
                        // must return the success and error message fields it reads.
                        json_getdooraddr = new Gson().fromJson(msg.obj.toString(), GetDoorAddrJson.class);
                        if (json_getdooraddr.isSuccess()) {
                            ToastUtil.showToast(mContext, "签到成功!");

                        } else {
                            ToastUtil.showToast(mContext, json_getdooraddr.getErrorMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_SHOWBUTTON:
                    try {
                        GetShowButtonJson json = new Gson().fromJson(msg.obj.toString(), GetShowButtonJson.class);
                        // mGpsShow is taken even when success is false; the two scanner tiles are
                        // added only when both success and open are true.
                        mGpsShow = json.isGps();
                        if (json.isSuccess()) {
                            if (json.isOpen()) {
                                // Appended to the same list the adapter already holds, which is
                                // then passed again so the grid shows them at the end.
                                mTitleList.add(new ApplicationTitle("手机开门", R.mipmap.kaimen));
                                mTitleList.add(new ApplicationTitle("会议签到", R.mipmap.qiandao));
                            }
                            titleAdapter.setTitleList(mTitleList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case OK_GETDOORADDR:
                    try {
                        json_getdooraddr = new Gson().fromJson(msg.obj.toString(), GetDoorAddrJson.class);
                        if (json_getdooraddr.isSuccess()) {
                            ToastUtil.showToast(mContext, "开门成功!");
                        } else {
                            ToastUtil.showToast(mContext, json_getdooraddr.getErrorMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the capture activity finishes without setting a result, e.g. after
        // back is pressed.
        if (data == null) {
            return;
        }
        //处理扫描结果
        if (data.getExtras().getInt("result_type") == 1) {
            String result = data.getExtras().getString("result_string");
            // getNewMac runs on the main thread here, while the request itself is sent by
            // getDoor's worker thread.
            getDoor(requestCode, getNewMac(), result);
        } else if (data.getExtras().getInt("result_type") == 2) {
            Toast.makeText(mContext, "解析二维码失败", Toast.LENGTH_LONG).show();
        }
    }

    private String getNewMac() {
        // Returns the BSSID of the access point the device is connected to, which the server
        // receives as mac; it can be null when Wi-Fi is not connected.
        WifiManager wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wi = wifi.getConnectionInfo();
        System.out.println(wi);
        String newMac = wi.getBSSID();
        return newMac;

    }

    /**
     * Order here is the order on screen: eleven fixed tiles, whose names must match the cases in
     * ItemClick.
     */
    private List<ApplicationTitle> getAppTitleList() {
        List<ApplicationTitle> list = new ArrayList<>();
        list.add(new ApplicationTitle("宝藤官网", R.mipmap.guanwang_order));
        list.add(new ApplicationTitle("OA", R.mipmap.oa_order));
        list.add(new ApplicationTitle("企业邮箱", R.mipmap.mail_order));
        list.add(new ApplicationTitle("通讯录", R.mipmap.tongxunlv_order));
        list.add(new ApplicationTitle("每日行程", R.mipmap.xingcheng_order));
        list.add(new ApplicationTitle("我的考勤", R.mipmap.kaoqing));
        list.add(new ApplicationTitle("政府项目管理",R.mipmap.qiyexiangmuguanli));
        list.add(new ApplicationTitle("CRM", R.mipmap.wodegps_order));
        list.add(new ApplicationTitle("手机考勤", R.mipmap.daka));
        list.add(new ApplicationTitle("精准医学指南", R.mipmap.baogaochaxun_order));
        list.add(new ApplicationTitle("文档阅读", R.mipmap.icon_word));
        return list;
    }

    private boolean getPermissions() {
        // Below API 23 permissions are granted at install time, so only newer versions check
        // CAMERA at run time. requireNonNull throws if the fragment is not attached.
        return Build.VERSION.SDK_INT < 23 || Objects.requireNonNull(getContext()).checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    // 创建快捷方式
    private void createShortCut() {
        // 获得要启动的Intent
        Intent shortCutIntent = new Intent("com.example.beautifulnote.SHORTCUT");
        // Targets QuickCaptureActivity explicitly; the flags start it in a new task kept out of
        // recent apps.
        ComponentName comp = new ComponentName("com.example.hmm.iaskmev2", "com.example.hmm.iaskmev2.activity_askme" +
                ".QuickCaptureActivity");
        shortCutIntent.setComponent(comp);
        shortCutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // 获得创建快捷方式时需要的Intent
        Intent addShortCutIntent = new Intent(
                "com.android.launcher.action.INSTALL_SHORTCUT");
        // 获得快捷方式的图标
        Parcelable icon = Intent.ShortcutIconResource.fromContext(getContext(), R.mipmap.icon);
        addShortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        addShortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortCutIntent);
        addShortCutIntent.putExtra("duplicate", false);// 不允许重复创建
        addShortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "快捷开门");// 名字
        // The launcher receives the icon, name and target intent together in one INSTALL_SHORTCUT
        // broadcast.
        getContext().sendBroadcast(addShortCutIntent);// 发送广播
    }

}
