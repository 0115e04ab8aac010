/*
 * Shows a full-screen splash image, gets runtime permissions, asks the server whether a newer app
 * version exists, and then either logs in automatically with credentials remembered in info.txt or
 * falls through to MainActivity. Control runs onCreate → checkDangerousPermissions →
 * handlePermissionResult → initwifi → initVer. Each network call blocks on a plain worker thread
 * and hands its response body to mHandler as an OK_VER, OK_LOGIN or OK_USER message, which is
 * handled on the main thread. A two-second delayed runnable, which a touch can cut short, leads to
 * gotonext, which reads the remembered login and starts the login and user-lookup chain.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.SelfDialog;
import com.example.hmm.iaskmev2.bean_askme.GetLogInJson;
import com.example.hmm.iaskmev2.bean_askme.LogInJson;
import com.example.hmm.iaskmev2.bean_askme.VersionBean;
import com.example.hmm.iaskmev2.bean_askme.VersionJson;
import com.example.hmm.iaskmev2.global.BTApp;
import com.example.hmm.iaskmev2.util.MD5Utils;
import com.example.hmm.iaskmev2.util.SPutils;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class Activity_splash extends Activity {


    /**
     * Package-private so the binder in this package can assign it; it stays null until
     * ButterKnife.bind runs in onCreate.
     */
    ImageView mIvSplash;
    /**
     * Message codes for mHandler: OK_VER carries the version-check body, OK_LOGIN the login body
     * and OK_USER the user-lookup body, each as a String in msg.obj.
     */
    private static final int OK_VER= 1;
    private static final int OK_LOGIN= 2;
    private static final int OK_USER= 3;

    /**
     * The pending step scheduled by DelayLoading; it is non-null only while that step is still
     * waiting, which is what lets a touch skip the wait.
     */
    private Runnable runnable;
    private Handler handler;
    /**
     * mVersion and mVersionCode are filled by getVersion before the version request starts and are
     * compared with the server's values in OK_VER.
     */
    private String mVersion;
    private int mVersionCode;
    Handler mHandler;
    /**
     * Credentials read from info.txt by gotonext; mEncode is the MD5 of their concatenation and is
     * sent as the password parameter.
     */
    private String mUsername;
    private BTApp btApp;
    private String mPassword;
    private String mEncode;
    private SelfDialog mSelfDialog;
    {
        // The instance initializer runs on the thread that constructs the activity, so both
        // handlers bind to that thread's looper; handler runs the delay, and mHandler receives
        // responses posted from worker threads.
        handler=new Handler();
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case OK_VER:
                        try {
                            // A body of "false" means there is no version info, so the check is
                            // skipped and the normal delayed step runs.
                            if (msg.obj.equals(false) || msg.obj.toString().equals("false")){
                                DelayLoading();
                            }else {
                                //2.用GSON解析
                                Gson gson = new Gson();
                                // Only the first row of the parsed rows is used, for the detail
                                // text, the version and the download path.
                                VersionJson versionJson = gson.fromJson(msg.obj.toString(), VersionJson.class);
                                ArrayList<VersionBean> ver = versionJson.getRows();

                                //3.变更字符串
                                String detail = ver.get(0).getDetail();
                                // For example "fixes<br/>speed" becomes "fixes\nspeed"; a null or
                                // empty detail becomes "" so the dialog never shows "null".
                                if (!TextUtils.isEmpty(detail) && detail.contains("<br/>")) {
                                    detail =detail.replace("<br/>","\n");
                                }else if (!TextUtils.isEmpty(detail)){
                                    detail = detail;
                                }else{
                                    detail = "";
                                }
                                //2.获取版本号
                                String ver_String_get = ver.get(0).getVer();
                                // Two version formats: "name@code" compares the integer after "@"
                                // with the installed versionCode; anything else compares the whole
                                // string with versionName for inequality, so any different name
                                // prompts, even an older one.
                                if (ver_String_get.contains("@")){
                                    //2-1.服务器版本号
                                    String[] split = ver_String_get.split("@");
                                    // For example "2.1@" splits to one element, and the handler
                                    // returns here without showing a dialog or scheduling the
                                    // delayed step.
                                    if (split.length<=1)return;
                                    int ver_int = Integer.parseInt(split[1]);
                                    //2-2.获取新版本URL
                                    String mUrl = "https://portal.corp.example:8444/download/"+ver.get(0).getUrl();
                                    // For example, a server value of "2.1@15" with installed code
                                    // 14 shows the dialog; installed code 15 or higher goes
                                    // straight to DelayLoading.
                                    if (ver_int > mVersionCode) {
                                        // The dialog can't be cancelled, so the user must choose:
                                        // the negative button closes the activity and exits the
                                        // process, and the positive one opens the download address
                                        // in a viewer app.
                                        new AlertDialog.Builder(Activity_splash.this)
                                                .setTitle("新版本提示")
                                                .setCancelable(false)
                                                .setMessage("发现新版本,是否现在进行更新?\n" + detail)
                                                .setNegativeButton("下次", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                Activity_splash.this.finish();
                                                                System.exit(0);
                                                            }
                                                        });
                                                    }
                                                }).setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        Intent intent = new Intent();
                                                        intent.setAction(Intent.ACTION_VIEW);
                                                        Uri uri = Uri.parse(mUrl);
                                                        intent.setData(uri);
                                                        // The splash is not finished here, so it stays under
                                                        // the viewer app.
                                                        startActivity(intent);
                                                    }
                                                }).show();
                                    } else {
                                        DelayLoading();
                                    }
                                }else {
                                    //2-3.获取新版本URL
                                    String mUrl = "https://portal.corp.example:8444/download/"+ver.get(0).getUrl();
                                    if (!mVersion.equals(ver_String_get)) {
                                        new AlertDialog.Builder(Activity_splash.this)
                                                .setTitle("新版本提示")
                                                .setCancelable(false)
                                                .setMessage("发现新版本,是否现在进行更新?\n" + detail)
                                                .setNegativeButton("下次", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                Activity_splash.this.finish();
                                                                System.exit(0);
                                                            }
                                                        });
                                                    }
                                                }).setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        Intent intent = new Intent();
                                                        intent.setAction(Intent.ACTION_VIEW);
                                                        Uri uri = Uri.parse(mUrl);
                                                        intent.setData(uri);
                                                        startActivity(intent);
                                                    }
                                                }).show();
                                    } else {
                                        DelayLoading();
                                    }
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            DelayLoading();
                        }
                        break;
                    case OK_LOGIN:
                        try{
                            GetLogInJson getLogInJson_02 = new Gson().fromJson(msg.obj.toString(), GetLogInJson.class);
                            ArrayList<LogInJson> logInJsons_02 = getLogInJson_02.getRows();
                            String success = getLogInJson_02.getSuccess();

                            // A "false" login result always ends at MainActivity, since both code
                            // branches do the same thing.
                            if (success.equals("false")){
                                String code = getLogInJson_02.getCode();
                                if (!TextUtils.isEmpty(code) && code.equals("0")) {
                                    Intent intent = new Intent(Activity_splash.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                    }else {
                                    startActivity(new Intent(Activity_splash.this, MainActivity.class));
                                    finish();
                                }
                            }


                            // The else-if guard keeps the "false" case from starting MainActivity
                            // a second time. Null rows with "true", or any other success string,
                            // also go to MainActivity, and a null success throws and is caught
                            // below.
                            if (success.equals("true") && logInJsons_02!=null){
                                // Stores the first row in the shared BTApp before the user lookup;
                                // an empty rows list throws and lands in the catch.
                                btApp.setLogInJson(logInJsons_02.get(0));
                                getUser_2();
                            }else if (!success.equals("false")){
                                startActivity(new Intent(Activity_splash.this, MainActivity.class));
                                finish();
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            Intent intent = new Intent(Activity_splash.this,MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        break;
                    case OK_USER:
                        try{
                            GetLogInJson getLogInJson = new Gson().fromJson(msg.obj.toString(), GetLogInJson.class);
                            ArrayList<LogInJson> logInJsons = getLogInJson.getRows();
                            if (getLogInJson.getSuccess().equals("true") && logInJsons!=null){
                                // The user is accepted only when the stored "uuid" preference
                                // (default "-1") equals the deviceId the server returns.
                                if (SPutils.getData(Activity_splash.this,"uuid","-1").toString().equals(logInJsons.get(0).getDeviceId())){
                                    btApp.setLogInJson(logInJsons.get(0));
                                    // Keeps the raw response in UserLoginInfo.txt and passes the
                                    // username and the rows on to the next screen.
                                    saveUserInfoToRom(Activity_splash.this, msg.obj.toString());
                                    Intent intent = new Intent(Activity_splash.this, MainActivity_fragment_demo_view.class);
                                    intent.putExtra("mUsername",mUsername);
                                    intent.putExtra("logInJsons",(ArrayList)logInJsons);
                                    startActivity(intent);
                                }else {
                                    // Rewrites info.txt as "false::", so on the next launch
                                    // gotonext sees the flag "false" and skips auto-login.
                                    saveToRom(Activity_splash.this, "", "", "false");
                                    startActivity(new Intent(Activity_splash.this, MainActivity.class));
                                }
                            }else {
                                startActivity(new Intent(Activity_splash.this, MainActivity.class));
                            }
                            // Every path that doesn't throw finishes the splash after starting the
                            // next screen.
                            finish();
                        }catch (Exception e){
                            e.printStackTrace();
                            Intent intent = new Intent(Activity_splash.this,MainActivity.class);
                            startActivity(intent);
                            finish();
                        }

                        break;
                    default:
                        break;
                }

                super.handleMessage(msg);
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The fullscreen flag is set before setContentView, and ButterKnife.bind must run before
        // initData, which draws into mIvSplash.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        btApp = BTApp.getInstance();
        initData();
        // Everything after this waits for permissions. The permission field is already set here
        // even though it is declared further down, because field initializers run at construction.
        checkDangerousPermissions(permission);
    }

    /**
     * Wi-Fi or mobile counts as usable when it is connected or connecting. With neither, the
     * version check is skipped and only the delayed step runs; otherwise getVersion must run
     * before initVer so the OK_VER handler has the installed values to compare.
     */
    private void initwifi() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if ((activeNetInfo == null || !activeNetInfo.isConnectedOrConnecting())
                && (mobileNetInfo == null || !mobileNetInfo.isConnectedOrConnecting())) {
            Toast.makeText(this, "亲，网络连了么？", Toast.LENGTH_LONG).show();
            DelayLoading();
        }else {
            mVersion = getVersion();
            initVer();
        }
    }

    /**
     * Schedules gotonext after 2000 ms. The runnable is kept in the field so onTouchEvent can
     * cancel it and run gotonext at once, and clearing the field first stops a later touch from
     * running it a second time. Worker threads also call this, and the step still runs on
     * handler's looper.
     */
    private void DelayLoading() {
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                runnable = null;
                gotonext();
            }
        }, 2000);
    }

    /**
     * Reads the first line of info.txt as "flag:username:password", for example "true:user:pw".
     * Auto-login starts only when the flag is "true" and the "isMemory" preference is not "no"
     * (default "yes"). A missing file, an empty file or a short line throws, and the catch goes to
     * MainActivity just as the else branch does.
     */
    private void gotonext() {
        File file =new File(getFilesDir(),"info.txt");
        try {
            FileInputStream inputStream = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String checkLogIn = reader.readLine();
            reader.close();
            String [] split = checkLogIn.split(":");
            if (split[0].equals("true") && !"no".equals(getSharedPreferences("saveWIFI", MODE_PRIVATE).getString("isMemory", "yes"))){
                mUsername = split[1];
                mPassword = split[2];
                loading();
            }else {
                startActivity(new Intent(Activity_splash.this,MainActivity.class));
                finish();
            }
        } catch (Exception e) {
            startActivity(new Intent(Activity_splash.this,MainActivity.class));
            finish();
            e.printStackTrace();
        }
    }

    /**
     * Hashes username plus password with MD5Utils and runs the blocking login request on a new
     * thread; an IOException sends the user to MainActivity on the UI thread.
     */
    public void loading() {
        mEncode = MD5Utils.encode(mUsername+mPassword);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToLogin("https://portal.corp.example/AjaxUser/Login.cspx", mUsername, mEncode, mPassword);
                } catch (IOException e) {
                    e.printStackTrace();
                    toMainOnUi();
                }
            }
        }).start();

    }

    /**
     * Blocking POST with the username, the hash as "password" and the plain password as "ADPwd". A
     * successful response goes to mHandler as OK_LOGIN; otherwise the body is closed and the user
     * is sent to MainActivity.
     */
    private void requestToLogin(String url, String username, String ADid, String ADPwd) throws IOException {
        PostRequest postRequest = OkHttpUtils.post(url);
        Response response = (Response) postRequest
                .tag(this)
                .cacheKey("Login")
                .params("username", username)
                .params("password", ADid)
                .params("ADPwd", ADPwd)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String res = response.body().string();
            mHandler.obtainMessage(OK_LOGIN, res).sendToTarget();
        } else {
            response.body().close();
            toMainOnUi();
        }

    }

    /**
     * Uses the same threading pattern as loading for the user lookup, whose answer arrives as
     * OK_USER.
     */
    public void getUser_2() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestUser("https://portal.corp.example/AjaxUser/Get.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                    toMainOnUi();
                }
            }
        }).start();
    }
    /**
     * Sends the same request as the one-argument overload but with the login parameters attached;
     * on an unsuccessful response it only closes the body.
     */
    private void requestUser(String url, String username, String ADid, String ADPwd) throws IOException {
        PostRequest postRequest = OkHttpUtils.post(url);
        Response response = (Response) postRequest
                .tag(this)
                .cacheKey("Login")
                .params("username", username)
                .params("password", ADid)
                .params("ADPwd", ADPwd)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String res = response.body().string();
            mHandler.obtainMessage(OK_USER, res).sendToTarget();
        } else {
            response.body().close();
        }
    }
    /**
     * Sends no parameters of its own and shares the "Login" cache key with the login request.
     * Success posts OK_USER; failure closes the body and sends the user to MainActivity.
     */
    private void requestUser(String url) throws IOException {
        PostRequest postRequest = OkHttpUtils.post(url);
        Response response = (Response) postRequest
                .tag(this)
                .cacheKey("Login")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String res = response.body().string();
            mHandler.obtainMessage(OK_USER, res).sendToTarget();
        } else {
            response.body().close();
            toMainOnUi();
        }

    }

    /**
     * Worker threads call this, so the start and the finish are posted to the UI thread.
     */
    private void toMainOnUi() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(Activity_splash.this, MainActivity.class));
                finish();
            }
        });
    }

    /**
     * Shows SelfDialog with Str as its text: the yes listener opens the web page through OpenOWA,
     * and the no listener continues through turnToNext. While the dialog shows, the activity
     * window's alpha is 0.4; both dismiss and cancel set it back to 1.
     */
    private void showDialog(String Str, boolean isShow){
        mSelfDialog= new SelfDialog(this, isShow);
        mSelfDialog.setVisibilit(true);
        mSelfDialog.setmTvchange(Str);
        mSelfDialog.setYesOnclickListener("现在", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                OpenOWA();
            }
        });
        mSelfDialog.setNoOnclickListener("下次", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                turnToNext();
            }
        });
        mSelfDialog.show();
        WindowManager.LayoutParams windowManagerParams = getWindow().getAttributes();
        windowManagerParams.alpha = 0.4f;
        getWindow().setAttributes(windowManagerParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        mSelfDialog.setCancelable(true);
        mSelfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                WindowManager.LayoutParams windowManagerParams = getWindow().getAttributes();
                windowManagerParams.alpha = 1f;
                getWindow().setAttributes(windowManagerParams);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mSelfDialog.dismiss();
            }
        });
        mSelfDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                WindowManager.LayoutParams windowManagerParams = getWindow().getAttributes();
                windowManagerParams.alpha = 1f;
                getWindow().setAttributes(windowManagerParams);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mSelfDialog.dismiss();

            }
        });
    }

    /**
     * Opens a fixed web address with ACTION_VIEW and then closes the splash.
     */
    private void OpenOWA(){
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("https://mail.corp.example/owa");
        intent.setData(content_url);
        startActivity(intent);
        finish();
    }

    /**
     * finish() only marks the activity to close, so the startActivity call after it still runs.
     */
    private void turnToNext(){
        Activity_splash.this.finish();
        Intent intent = new Intent(this, MainActivity_fragment_demo_view.class);
        intent.putExtra("mUsername",mUsername);
        startActivity(intent);
    }

    /**
     * Asks ActivityManager to kill the background processes of the named package, then runs the
     * blocking version request on a new thread; an IOException falls back to the delayed step.
     */
    private void initVer() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        String packageName = "com.ecology.view";
        am.killBackgroundProcesses(packageName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToVer("https://portal.corp.example/AjaxApp/Android.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                    DelayLoading();
                }
            }
        }).start();
    }
    /**
     * A successful response goes to mHandler as OK_VER, and the return keeps that path from also
     * scheduling DelayLoading, which every other outcome does after closing the body.
     */
    private void requestToVer(String url) throws IOException {
        PostRequest postRequest = OkHttpUtils.post(url);
        Response response = (Response) postRequest
                .tag(this)
                .cacheKey("ver")
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        if (response.isSuccessful()) {
            String res = response.body().string();
            mHandler.obtainMessage(OK_VER, res).sendToTarget();
            return;
        }

        response.body().close();
        DelayLoading();
    }

    /**
     * Returns versionName and, as a side effect, sets mVersionCode. If the lookup fails it returns
     * "" and mVersionCode stays 0, so any server code of 1 or more, or any non-empty version name,
     * prompts an update.
     */
    public String getVersion() {
        String version = "";
        try {
            PackageInfo info = this.getPackageManager().getPackageInfo(
                    this.getPackageName(), 0);
            version = info.versionName;
            mVersionCode = info.versionCode;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Stretches the splash drawable to the exact screen size in pixels and shows it in mIvSplash.
     */
    private void initData() {
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);

        WindowManager manager = this.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(displayMetrics);

        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        //重要方法：图片按比例扩大/缩小到指定的宽度（在屏幕上显示大小不变，但是像素会变化）
        Bitmap newbmp = FitTheScreenSizeImage(BitmapFactory
                .decodeResource(getResources(), R.drawable.splash), screenWidth, screenHeight);
        mIvSplash.setImageBitmap(newbmp);
    }


    /**
     * Only ACTION_UP does anything: if the delayed step is still pending, it is cancelled and run
     * now. While the version check, the update dialog or the login is in progress, runnable is
     * null and touches are ignored.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                break;
            case MotionEvent.ACTION_MOVE:

                break;
            case MotionEvent.ACTION_UP:
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                    runnable = null;
                    gotonext();
                }


                break;
            case MotionEvent.ACTION_POINTER_UP:

                break;
        }
        return super.onTouchEvent(event);
    }


    /**
     * Overwrites info.txt with the single line "ADPwd:username:ADid", so the last argument becomes
     * the flag that gotonext reads first; for example ("", "", "false") writes "false::".
     */
    private void saveToRom(Context context, String username, String ADid, String ADPwd) throws Exception {
        File file =new File(context.getFilesDir(),"info.txt");
        FileOutputStream output = new FileOutputStream(file);
        StringBuffer sb =new StringBuffer();
        sb.append(ADPwd).append(":").append(username).append(":").append(ADid);
        output.write(sb.toString().getBytes());
        output.flush();
        output.close();
    }

    /**
     * *********************
     * 重要方法：根据设备的尺寸和图片的分辨率得到图片合适的尺寸
     *
     * @param bm
     * 传过来的图片
     * @param newWidth
     * 设置新的尺寸
     * @param newHeight
     * 设置新的高度
     * @return
     */
    public static Bitmap FitTheScreenSizeImage(Bitmap bm, int newWidth,
                                               int newHeight) {
        // Width and height are scaled independently, so the image takes the screen's shape. A
        // 1080x1920 bitmap on a 720x1280 screen scales by 0.667 on both axes, but on a 1080x2400
        // screen it scales by 1.0 and 1.25, stretching it vertically. The last createBitmap
        // argument turns on filtering.
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算 缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 对矩阵进行缩放
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 生成新图片
        Bitmap newbmp = Bitmap.createBitmap(bm, 0, 0, width, height, matrix,
                true);

        return newbmp;
    }

    /**
     * Replaces the contents of UserLoginInfo.txt with the raw text of the user response.
     */
    private void saveUserInfoToRom(Context context, String info) throws Exception {
        File file =new File(context.getFilesDir(),"UserLoginInfo.txt");
        FileOutputStream output = new FileOutputStream(file);
        output.write(info.getBytes());
        output.flush();
        output.close();
    }


    /**
     * The request code passed to requestPermissions; onRequestPermissionsResult does not check it.
     */
    private final int SDK_PERMISSION_REQUEST = 127;

    /**
     * 动态获取权限的方法
     */
    private void checkDangerousPermissions(String[] permission) {
        // Below Android 6.0 permissions are granted at install, so the flow goes straight on.
        // Otherwise only permissions that are not granted, or whose rationale should be shown, are
        // requested; if none remain, it proceeds at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> list =new ArrayList();
            for (String s : permission) {
               if ( ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED||
                       ActivityCompat.shouldShowRequestPermissionRationale(this,s)){
                   list.add(s);
               }
            }
            if (list.size() > 0) {
                String[] strings = list.toArray(new String[list.size()]);
                requestPermissions(strings, SDK_PERMISSION_REQUEST);
            }else {
                handlePermissionResult(true);
            }

        } else {
            handlePermissionResult(true);
        }
    }

    // 需要授权的权限
    private String[] permission = {Manifest.permission.CAMERA, Manifest.permission.
            READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE};

    /**
     * The single gate after the permission step: a grant continues to initwifi, and anything else
     * closes the splash.
     */
    private void handlePermissionResult(boolean isGranted) {
        if (isGranted) {
            initwifi();
        } else {

            finish();
        }
    }

    /**
     * Counts as granted only if no result is denied. An empty grantResults array, which Android
     * returns when the request is interrupted, also counts as granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList dangerousPermissionRequestLists = new ArrayList();
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                dangerousPermissionRequestLists.add(grantResult);
            }

        }
        handlePermissionResult(dangerousPermissionRequestLists.size() == 0);

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
