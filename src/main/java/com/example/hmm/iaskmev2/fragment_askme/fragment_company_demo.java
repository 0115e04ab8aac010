/*
 * Shows a set of company-app entries for the logged-in user and launches the matching screen,
 * browser page or network action when one is tapped. onAttach copies user data from the host
 * activity, and onCreateView binds the layout. initUI adjusts visibility, starts a background
 * request whose reply decides whether the door and sign-in entries show, and asks for the camera
 * permission. Network calls run synchronously on worker threads and hand the response body to
 * mHandler on the main thread under the OK_ codes, where Gson parses it and a toast reports the
 * result. The door and sign-in entries open a QR scanner for a result; onActivityResult pairs the
 * scanned code with the Wi-Fi access point's BSSID and posts it to the endpoint chosen by the
 * request code.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.activity_askme.Activity_address_book;
import com.example.hmm.iaskmev2.activity_askme.Activity_capture;
import com.example.hmm.iaskmev2.activity_askme.Activity_checking_in_demo_forZ;
import com.example.hmm.iaskmev2.activity_askme.Activity_scheduling_h;
import com.example.hmm.iaskmev2.activity_askme.Activity_shouye_web_askme;
import com.example.hmm.iaskmev2.activity_askme.Activity_web_testofh;
import com.example.hmm.iaskmev2.activity_askme.Activity_web_zhinan;
import com.example.hmm.iaskmev2.activity_askme.Activity_wifi_daka;
import com.example.hmm.iaskmev2.activity_askme.GpsAndCrmActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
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

import okhttp3.Response;

/**
 * 弃用
 */

@Deprecated
public class fragment_company_demo extends Fragment {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    LinearLayout mLlWeb;
    LinearLayout mLlOa;
    LinearLayout mLlEmail;
    LinearLayout mLlGetMobile;
    LinearLayout mLlScheduling;
    LinearLayout mLlCheckingIn;
    LinearLayout mLlGovernmentProject;
    LinearLayout mLlZhinan;
    LinearLayout mLlGps;
    TextView mTvBeizhu;
    LinearLayout mLlDaka;
    LinearLayout mLlOpenDoor;
    LinearLayout mllConferenceSigning;
    /**
     * Request code passed to requestPermissions for the camera request, used to tell that result
     * apart from others.
     */
    private final int SDK_PERMISSION_REQUEST = 127;

    /**
     * Filled once in onAttach from the host activity and afterwards only read, mostly to build
     * extras for the screens started in onClick.
     */
    private String mUsername, mUsercompany, mUsername_cos, mUserId;
    /**
     * Set by getUserInfo from the local info file right before the government-project entry uses
     * it; stays null until that file has been read successfully.
     */
    private String mEtName;
    private SerializableMap mTreeMap;
    private ArrayList<String> mList;
    /**
     * Built in onAttach from the three user values joined by commas; for example cos "zs", company
     * "c1" and id "7" give "zs,c1,7".
     */
    private String mUserxinxi;
    private boolean mCanChange;
    private boolean mShowAgency, mGetmCanreset, mIsAgency;
    /**
     * Written by the ShowButton reply in mHandler and forwarded when the clock-in entry is tapped,
     * so it is false until that reply arrives.
     */
    private boolean mGpsShow;
    /**
     * Values for Message.what; each request method posts its response body under one of these
     * codes, and mHandler switches on them.
     */
    private static final int OK_DAKA = 1;
    private static final int OK_KAIMEN = 2;
    private static final int OK_SHOWBUTTON = 3;
    /**
     * REQUEST_CODE and REQUEST_SGINING both launch the same scanner; only the request code
     * returned in onActivityResult decides whether a scan opens a door or signs into a meeting.
     */
    private static final int REQUEST_CODE = 4;
    private static final int OK_GETDOORADDR = 5;
    private static final int REQUEST_SGINING = 6;
    private static final int OK_GETSIGIN = 7;

    /**
     * The host must be a MainActivity_fragment_demo_view, otherwise the cast throws
     * ClassCastException. If the copied account value is empty, it starts MainActivity with extras
     * and finishes the host's static instance.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        MainActivity_fragment_demo_view activity =
                (MainActivity_fragment_demo_view)context;
        mUsername = activity.getUsername();
        mUsercompany = activity.getUsercompany();
        mUsername_cos = activity.getUsername_cos();
        mUserId = activity.getUserId_2();
        mCanChange = activity.getmCanChange();
        mShowAgency = activity.getmShowAgency();
        mGetmCanreset=activity.getmCanreset();
        mIsAgency = activity.getmIsAgency();
        mTreeMap = activity.getTreeMap();
        mList = activity.getList();
        mUserxinxi = mUsername_cos+","+mUsercompany+","+mUserId;

        //空账号跳转登录页
        if(android.text.TextUtils.isEmpty(mUsername_cos)){
            Intent intent = new Intent(getContext(),MainActivity.class);
            intent.putExtra("one","one");
            intent.putExtra("fragmentNum","三");
            getContext().startActivity(intent);
            // The static instance may be null, so it is checked before finishing.
            if (MainActivity_fragment_demo_view.instance != null) {
                MainActivity_fragment_demo_view.instance.finish();
            }
        }
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them after a
     * configuration change or a process restart.
     */
    public fragment_company_demo() {
    }

    /**
     * Binding must happen before initUI, because initUI writes to the bound views; onDestroyView
     * undoes the binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_demo, container, false);
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null while a ShowButton reply may still reach mHandler,
        // which is why that branch checks the door and sign-in views for null.
        ButterKnife.unbind(this);
    }

    /**
     * Hides both back controls and sets the title. It always shows the checking-in entry and shows
     * the phone-book entry only when the user is not an agency account.
     */
    private void initUI() {
        mTvBack.setVisibility(View.GONE);
        mTvBackText.setVisibility(View.GONE);
        mTvTitlename.setText("企业应用");
        mLlCheckingIn.setVisibility(View.VISIBLE);
        mLlCheckingIn.setClickable(true);
        if (mIsAgency) {
            mLlGetMobile.setVisibility(View.GONE);
            mLlGetMobile.setClickable(false);
        } else {
            mLlGetMobile.setVisibility(View.VISIBLE);
            mLlGetMobile.setClickable(true);
        }
        // The request blocks on execute, so it runs on its own thread and reaches the views only
        // through mHandler; an IOException is only printed, which leaves the door and sign-in
        // entries as the layout defines them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToShowButton("https://iam.company.example/AjaxAttendance/ShowButton.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        // Requested here, before any tap, because both the door and sign-in entries open the
        // camera scanner.
        getPermissions();
    }

    /**
     * Called by the binder's listeners for every clickable entry, with the view id picking the
     * action. Most cases start an activity and pass user fields as extras, with some boolean flags
     * sent as the strings "true" or "false".
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_web://企业网页
                Intent it = new Intent();
                // Opens the page in whatever app handles ACTION_VIEW for the URI, usually a
                // browser; no activity of this app is involved.
                it.setAction(Intent.ACTION_VIEW);
                it.setData(Uri.parse("http://www.company.example/"));
                startActivity(it);
                break;
            case R.id.ll_oa://OA系统
                Intent intent_oa = new Intent(getContext(),Activity_shouye_web_askme.class);
                // The user name is appended as the last path segment of the login URL.
                intent_oa.putExtra("urlString","https://noamobile.company.example/Login/Smart/"+mUsername);
                getContext().startActivity(intent_oa);
                break;
            case R.id.ll_email://个人邮箱
                Intent it2 = new Intent();
                it2.setAction(Intent.ACTION_VIEW);
                it2.setData(Uri.parse("https://mail.company.example"));
                startActivity(it2);
                break;
            case R.id.ll_get_mobile://企业电话簿
                Intent itmobile = new Intent(getContext(), Activity_address_book.class);
                getContext().startActivity(itmobile);
                break;
            case R.id.ll_scheduling:
                Intent itscheduling = new Intent(getContext(),Activity_scheduling_h.class);
                itscheduling.putExtra("mUserId",mUserId);
                itscheduling.putExtra("mUsername",mUsername);
                // Concatenation turns the boolean into "true" or "false", so the receiver reads a
                // string extra, not a boolean.
                itscheduling.putExtra("mCanChange",""+mCanChange);
                getContext().startActivity(itscheduling);
                break;
            case R.id.ll_checking_in://新电子看板....
                Intent itking_in = new Intent(getContext(),Activity_checking_in_demo_forZ.class);
                itking_in.putExtra("mUsername_cos",mUsername_cos);
                getContext().startActivity(itking_in);
                break;
            case R.id.ll_government_project:
                // Reads the file synchronously on the main thread just before use, so the most
                // recently saved login state decides the branch.
                getUserInfo(getContext());
                Intent itlogic;
                // The empty check covers both a "false" login line and a file that was never read
                // successfully, where mEtName is still null; in either case the user goes to login
                // and the host is finished.
                if(android.text.TextUtils.isEmpty(mEtName)){
                    ToastUtil.showToast(getContext(), "登陆失效,请重新登陆!");
                    MainActivity_fragment_demo_view.instance.finish();
                    itlogic = new Intent(getContext(), MainActivity.class);
                }else{
                    itlogic = new Intent(getContext(),Activity_web_testofh.class);
                    itlogic.putExtra("mEtName",mEtName);
                }
                getContext().startActivity(itlogic);
                break;
            case R.id.ll_zhinan:
                Intent it_zn = new Intent(getContext(),Activity_web_zhinan.class);
                Bundle bundle = new Bundle();//创建Bundle对象
                // The map travels in a Bundle as a Serializable, while the list goes as a string
                // ArrayList extra; the receiver must read each one under these keys.
                bundle.putSerializable("mTreeMap", mTreeMap);
                it_zn.putExtras(bundle);
                it_zn.putStringArrayListExtra("list",mList);
                it_zn.putExtra("mUserxinxi",mUserxinxi);
                it_zn.putExtra("mIsAgency",""+mIsAgency);
                it_zn.putExtra("mUserId",mUserId);
                startActivity(it_zn);
                break;
            case R.id.ll_gps:
                Intent itgps = new Intent(getContext(),GpsAndCrmActivity.class);
                itgps.putExtra("mUserId",mUserId);
                itgps.putExtra("mUsername",mUsername);
                getContext().startActivity(itgps);
                break;
            case R.id.ll_daka:
                Intent itdaka = new Intent(getContext(), Activity_wifi_daka.class);
                itdaka.putExtra("mUserId",mUserId);
                // mGpsShow reflects the last ShowButton reply, or false if none has arrived yet.
                itdaka.putExtra("mGpsShow",mGpsShow);
                getContext().startActivity(itdaka);
                break;
            case R.id.ll_open_door://二维码开门
                // A home-screen shortcut request is sent on every tap, before the scanner opens;
                // the scan result returns to onActivityResult with REQUEST_CODE.
                createShortCut();
                Intent itqrcode = new Intent(getContext(), Activity_capture.class);
                startActivityForResult(itqrcode, REQUEST_CODE);
                break;
            case R.id.ll_conference_signing://智能会议签到
                Intent itSigning = new Intent(getContext(),Activity_capture.class);
                startActivityForResult(itSigning,REQUEST_SGINING);
                break;
        }
    }

    //获取用户信息
    private void getUserInfo(Context context){
        // Parses the first line of info.txt in the app's files directory as "state:name". For
        // "true:zs", strings is ["true","zs"] and mEtName becomes "zs"; a "false" state makes it
        // "". Any other state leaves mEtName unchanged. A missing file, an empty file giving a
        // null line, or no text after the colon throws; the exception is printed and mEtName is
        // again left unchanged.
        File file = new File(context.getFilesDir(),"info.txt");
        // try-with-resources closes the reader and the stream even when parsing throws.
        try (FileInputStream inputStream = new FileInputStream(file);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line = reader.readLine();//第一行为用户信息
            String[] strings = line.split(":");
            if(strings[0].equals("true")){//登陆成功
                mEtName = strings[1];//用户名
            }else if(strings[0].equals("false")){//未登陆或登陆失败
                mEtName = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles results from both scanner launches, and returns at once when no Intent comes back. A
     * result_type of 1 carries the scanned door or room code in result_string and starts the
     * network call, 2 shows a decode-failure toast, and any other value is ignored.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (data.getExtras().getInt("result_type") == 1) {
            String doorId = data.getExtras().getString("result_string");//门锁号
            // The current access point's BSSID is read here on the main thread and handed to the
            // worker, so the server receives the access point the phone was on when the scan
            // finished.
            final String newMac = getNewMac();
            getDoor(requestCode,newMac,doorId);

        } else if (data.getExtras().getInt("result_type") == 2) {
            Toast.makeText(getContext(), "解析二维码失败", Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Launches another installed app by package name. If the package is not found, it offers a
     * dialog whose positive button opens a download page. Otherwise it asks the PackageManager for
     * that package's launcher activities and starts the first one through an explicit
     * ComponentName.
     */
    private void doStartApplicationWithPackageName(String packagename) {
        // 通过包名获取此APP详细信息，包括Activities、services、versioncode、name等等
        PackageInfo packageinfo = null;
        try {
            packageinfo = getContext().getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // NameNotFoundException leaves packageinfo null, which marks the app as absent; the method
        // returns after showing the dialog.
        if (packageinfo == null) {
            new AlertDialog.Builder(getContext())
                    .setTitle("温馨提示")//标题
                    .setCancelable(false)
                    .setMessage("未检测到OA,是否现在进行下载?")//内容
                    .setNegativeButton("下次", new DialogInterface.OnClickListener() {
                        // The negative button only dismisses the dialog; because of
                        // setCancelable(false), the user must pick one of the two buttons.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setPositiveButton("现在", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent it_weiwei = new Intent();
                            it_weiwei.setAction(Intent.ACTION_VIEW);
                            it_weiwei.setData(Uri.parse("http://emobilefile.weaver.com.cn/android/EMobile6.5.8.apk"));
                            startActivity(it_weiwei);
                        }
                    }).show();
            return;
        }

        // 创建一个类别为CATEGORY_LAUNCHER的该包名的Intent
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        // Limiting the launcher query to this package returns only that app's entry activities.
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);

        // 通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveinfoList = getContext()
                .getPackageManager()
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


    //开门&&签到
    private void getDoor(final int requestCode, final String newMac, final String doorId){
        // requestCode picks the endpoint: REQUEST_CODE opens a door and REQUEST_SGINING signs into
        // a meeting, while any other code starts a thread that does nothing. It runs off the main
        // thread because both request methods block.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if(requestCode==REQUEST_CODE){//开门
                        requestforGetDoorAddr("https://iam.company.example/AjaxAttendance/Open.cspx", newMac, doorId);
                    }else if(requestCode==REQUEST_SGINING){//签到
                        requestforGetSigin("https://iam.company.example/AjaxMeeting/SignIn.cspx", newMac, doorId);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    /**
     * Sends the BSSID as mac, the scanned code as roomCode, and hasRole true. A successful body is
     * posted as OK_GETSIGIN; otherwise the body is closed to release the connection and the user
     * sees nothing.
     */
    private void requestforGetSigin(String url, String newMac, String doorId)throws IOException{
        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("GetSigin")
                .params("mac", newMac)
                .params("roomCode", doorId)
                .params("hasRole", true)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (execute.isSuccessful()){
            String response = execute.body().string();
            mHandler.obtainMessage(OK_GETSIGIN,response).sendToTarget();
        } else {
            execute.body().close();
        }
    }

    /**
     * Same shape as the sign-in request, but the scanned code goes as doorId and the body is
     * posted as OK_GETDOORADDR.
     */
    private void requestforGetDoorAddr(String url, String newMac, String doorId) throws IOException {
        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("GetDoorAddr")
                .params("mac", newMac)
                .params("doorId", doorId)
                .params("hasRole", true)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (execute.isSuccessful()){
            String response = execute.body().string();
            mHandler.obtainMessage(OK_GETDOORADDR,response).sendToTarget();
        } else {
            execute.body().close();
        }
    }

    /**
     * Returns the BSSID of the access point the device is connected to, not the device's own
     * hardware address; it is sent as the mac parameter of the door and sign-in requests.
     */
    private String getNewMac(){
        WifiManager wifiManager = (WifiManager)getContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager. getConnectionInfo();
        System. out.println(wifiInfo);
        String macOld = wifiInfo.getBSSID();
        return macOld;
    }



    //NetWorkRequest
    private void requestTodaka(String url, String newMac) throws IOException {
        // Posts only the BSSID as mac and hands the body to mHandler as OK_DAKA, whose branch
        // toasts either success or the server's error message.
        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("daka")
                .params("mac", newMac)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (execute.isSuccessful()){
            String response = execute.body().string();
            mHandler.obtainMessage(OK_DAKA,response).sendToTarget();
        } else {
            execute.body().close();
        }
    }
    /**
     * Same pattern as the clock-in request, with cache key "kaimen"; the reply is posted under
     * OK_KAIMEN.
     */
    private void requestTkaimen(String url, String newMac)throws IOException {
        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("kaimen")
                .params("mac", newMac)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (execute.isSuccessful()){
            String response = execute.body().string();
            mHandler.obtainMessage(OK_KAIMEN,response).sendToTarget();
        } else {
            execute.body().close();
        }
    }

    /**
     * Sends no parameters; the reply, handled under OK_SHOWBUTTON, sets the GPS flag and the
     * visibility of the door and sign-in entries. Each request method uses its own cache key so
     * cached responses from different endpoints stay apart.
     */
    private void requestToShowButton(String url) throws IOException {
        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("ShowButton")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (execute.isSuccessful()){
            String response = execute.body().string();
            mHandler.obtainMessage(OK_SHOWBUTTON,response).sendToTarget();
        } else {
            execute.body().close();
        }
    }

    /**
     * Built with the no-argument constructor, so it delivers messages on the looper of the thread
     * that creates the fragment, normally the main thread, which lets the branches touch views and
     * show toasts. Each branch parses msg.obj, the raw response string, with Gson and prints any
     * exception instead of letting it propagate.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case OK_DAKA:
                    try {
                        GetDaKaJson getDaKaJson = new Gson().fromJson(msg.obj.toString(), GetDaKaJson.class);
                        if (getDaKaJson.isSuccess()){
                            ToastUtil.showToast(getContext(),"打卡成功!");
                        }else {
                            ToastUtil.showToast(getContext(),getDaKaJson.getErrorMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_SHOWBUTTON:
                    try {
                        GetShowButtonJson getShowButtonJson =
                                new Gson().fromJson(msg.obj.toString(),GetShowButtonJson.class);
                        // Gson returns null for an empty body, so this stops before any field is
                        // read.
                        if (getShowButtonJson == null) {
                            break;
                        }
                        // Stored before the success check, so a reply with success false still
                        // updates the GPS flag used by the clock-in entry.
                        mGpsShow = getShowButtonJson.isGps();
                        // The view fields are null after unbind, so a reply that arrives after
                        // onDestroyView changes nothing.
                        if (getShowButtonJson.isSuccess() && mLlOpenDoor != null && mllConferenceSigning != null){
                            if (getShowButtonJson.isOpen()){//控制开门与签到
                                mLlOpenDoor.setVisibility(View.VISIBLE);
                                mllConferenceSigning.setVisibility(View.VISIBLE);
                            }else {
                                // INVISIBLE keeps the entries' space in the layout, unlike the
                                // GONE used for the back controls.
                                mLlOpenDoor.setVisibility(View.INVISIBLE);
                                mllConferenceSigning.setVisibility(View.INVISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_GETDOORADDR:
                    try {
                        GetDoorAddrJson getDoorAddrJson1 =
                                new Gson().fromJson(msg.obj.toString(),GetDoorAddrJson.class);
                        if (getDoorAddrJson1.isSuccess()){
                            ToastUtil.showToast(getContext(),"开门成功!");
                        }else {
                            ToastUtil.showToast(getContext(),getDoorAddrJson1.getErrorMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_GETSIGIN:
                    try {
                        // Sign-in replies reuse GetDoorAddrJson, because both replies are read
                        // only for the success flag and the error message.
                        GetDoorAddrJson getSiginJson =
                                new Gson().fromJson(msg.obj.toString(),GetDoorAddrJson.class);
                        if (getSiginJson.isSuccess()){
                            ToastUtil.showToast(getContext(),"签到成功!");
                        }else{
                            ToastUtil.showToast(getContext(),getSiginJson.getErrorMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * 6.0权限处理
     */
    private void getPermissions() {
        // Runtime permission prompts exist only from API 23 (M); below that nothing is requested
        // here. The answer comes back to the fragment's onRequestPermissionsResult tagged with
        // SDK_PERMISSION_REQUEST.
        if(android.os.Build.VERSION.SDK_INT >=Build.VERSION_CODES.M) {
            // 请求权限
            if(getContext().checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA},//需要请求的权限
                        SDK_PERMISSION_REQUEST//请求权限返回的结果,用于区分请求权限来源
                );
            }
        }
    }

    /**
     * 创建快捷方式图标到桌面
     */
    private void createShortCut(){
        // Broadcasts the launcher INSTALL_SHORTCUT intent for a home-screen icon named by
        // EXTRA_SHORTCUT_NAME. The icon starts an explicitly named capture activity of this app in
        // a new task that is kept out of recents. The "duplicate" extra set to false asks the
        // launcher not to add a second icon, which matters because this runs on every door tap; a
        // launcher that ignores the broadcast does nothing.
        Intent shortcutIntent = new Intent("com.example.beautifulnote.SHORTCUT");//创建意图
        shortcutIntent.setComponent(new ComponentName(
                "com.example.hmm.iaskmev2",
                "com.example.hmm.iaskmev2.activity_askme.QuickCaptureActivity"));//绑定需要启动APP组建

        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        Intent addshortcutintent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        addshortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(getContext(), R.mipmap.icon));//绑定图标
        addshortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);//快捷方式意图点击后所启动的意图
        addshortcutintent.putExtra("duplicate", false); //重复安装
        addshortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME,"快捷开门");//快捷方式名称

        getContext().sendBroadcast(addshortcutintent);//发送广播
    }
}
