/*
 * Login screen. On first run it shows a terms dialog, then restores remembered credentials from
 * info.txt in app storage. The logon button hashes name plus password and posts a login request on
 * a worker thread; a second user request follows, and the app opens
 * MainActivity_fragment_demo_view once both succeed. Worker threads hand raw response bodies to
 * mHandler with a message code, and the handler parses them with Gson on the main thread and
 * stores the first row in BTApp. Back either returns to the fragment screen or needs a second
 * press within two seconds to end the process.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.GetLogInJson;
import com.example.hmm.iaskmev2.bean_askme.LogInJson;
import com.example.hmm.iaskmev2.global.BTApp;
import com.example.hmm.iaskmev2.util.MD5Utils;
import com.example.hmm.iaskmev2.util.MacUtils;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.SPutils;
import com.example.hmm.iaskmev2.util.SelfDialog;
import com.example.hmm.iaskmev2.util.SpUtility;
import com.example.hmm.iaskmev2.util.ToastUtil;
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

import okhttp3.Response;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set in onCreate to the most recently created instance so other screens can reach it. It is
     * not cleared here.
     */
    public static MainActivity instance;

    TextView mTvBack;
    TextView mTvTitlename;
    Button mLogon;
    EditText mEtPsw;
    EditText mEtName;
    TextView mPName;
    TextView mForget;
    TextView mTvBackText;
    CheckBox mIsRem;
    ImageView mEtNameClear;
    ImageView mEtPswClear;
    private String mUsername;
    private String mPassword;
    private BTApp btApp;
    private String mEncode;
    /**
     * Message codes (msg.what) that the request methods attach when posting response bodies to
     * mHandler.
     */
    private static final int OK_LOGIN = 1;
    private static final int OK_POSTPORTRAIT = 2;
    private static final int OK_USER = 3;
    /**
     * Time of the last back press that showed the exit hint. Starting at 0 makes the first press
     * always show the hint.
     */
    private long exitTime = 0;
    /**
     * Launch extras: when mOne is "one", back reopens the fragment screen with fragmentNum instead
     * of exiting.
     */
    private String mOne;
    private String fragmentNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_askme);
        instance = this;
        statement();

        btApp = BTApp.getInstance();

        // Must run before any use of the m* view fields, since getUserInfo and initData both read
        // them.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mOne = intent.getStringExtra("one");
        fragmentNum = intent.getStringExtra("fragmentNum");

        // Done before initData attaches the checkbox listener, so this and the restore in
        // getUserInfo do not rewrite info.txt.
        mIsRem.setChecked(false);


        getUserInfo(this);
        mTvBackText.setVisibility(View.GONE);

        initData();
    }

    /**
     * Overwrites info.txt with one line "check:name:psw", e.g. "true:amy:123", encoded with the
     * platform default charset. A name or password containing ':' would shift the fields that
     * getUserInfo reads back.
     */
    private void saveToRom(Context context, String name, String psw, String check) throws Exception {
        File file = new File(context.getFilesDir(), "info.txt");
        FileOutputStream fos = new FileOutputStream(file);
        String username = name;
        String password = psw;
        String ischeck = check;
        String content = ischeck + ":" + username + ":" + password;
        byte[] bytes = content.getBytes();
        fos.write(bytes);
        fos.flush();
        fos.close();
    }

    /**
     * Reads the first line of info.txt and splits it on ':'. For "true:amy:123" it fills both
     * fields, checks the box and shows both clear icons. For "false::", split drops trailing
     * empties to ["false"], and that branch indexes nothing else. A missing file, an empty file,
     * or "true::" (too few parts) throws into the catch, which only prints, so the fields stay
     * empty.
     */
    private void getUserInfo(Context context) {
        File f = new File(context.getFilesDir(), "info.txt");
        try {
            FileInputStream fis = new FileInputStream(f);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
            String line = reader.readLine();
            reader.close();
            String[] info = line.split(":");
            if (info[0].equals("true")) {
                mEtName.setText(info[1]);
                mEtPsw.setText(info[2]);
                mIsRem.setChecked(true);
                mEtPswClear.setVisibility(View.VISIBLE);
                mEtNameClear.setVisibility(View.VISIBLE);

            } else if (info[0].equals("false")) {
                mEtName.setText("");
                mEtPsw.setText("");
                mIsRem.setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initData() {

        // Disables long-press on the password field, which blocks the selection menu that
        // long-press would open.
        mEtPsw.setLongClickable(false);
        mTvBack.setVisibility(View.GONE);

        mLogon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network check comes first, so nothing is saved or sent while offline.
                if (!NetWorkUtil.isNetworkConnected(MainActivity.this)) {
                    ToastUtil.showToast(MainActivity.this, "网络断开连接!");
                    return;
                } else {
                    /*
                        1.验证用户名和密码不能为空
                        2。验证通过，请求登录，接收
                     */

                    mUsername = mEtName.getText().toString();
                    mPassword = mEtPsw.getText().toString();
                    try {
                        // When remembered, the typed name and password are stored. Otherwise
                        // "false::" is written so the next launch clears the fields.
                        if (mIsRem.isChecked()) {
                            saveToRom(MainActivity.this, mEtName.getText().toString(), mEtPsw.getText().toString(), mIsRem.isChecked() + "");
                        } else {
                            saveToRom(MainActivity.this, "", "", mIsRem.isChecked() + "");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A failed file write is only printed, so it never blocks login. loading
                    // repeats the empty-field check itself.
                    loading();
                }
            }
        });


        // Toggling saves at once: checking stores the current text, unchecking wipes it to
        // "false::". Inside this listener, mIsRem.isChecked() already equals isChecked.
        mIsRem.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    try {
                        saveToRom(MainActivity.this, mEtName.getText().toString(), mEtPsw.getText().toString(), mIsRem.isChecked() + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        saveToRom(MainActivity.this, "", "", mIsRem.isChecked() + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        EditListenerWhitClear(mEtName, mEtNameClear);
        EditListenerWhitClear(mEtPsw, mEtPswClear);


    }

    /**
     * Shows the clear icon once the field has at least 2 characters and has focus. Typing "a" does
     * nothing; "ab" shows it. The watcher never hides the icon; onClick does that after clearing.
     */
    private void EditListenerWhitClear(final EditText etPName, final ImageView tvPNameClear) {
        etPName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etPName.getText().toString().length() < 2) {
                    return;
                }
                if (etPName.hasFocus()) {
                    tvPNameClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }



    /**
     * Both values must be non-empty. The hash input is the plain concatenation, so "amy" and "123"
     * hash "amy123". The device id is saved under "uuid" before the request. The request runs on a
     * new thread because execute blocks, and Android disallows network calls on the main thread.
     */
    public void loading() {
        if (!TextUtils.isEmpty(mUsername) && !TextUtils.isEmpty(mPassword)) {
            mEncode = MD5Utils.encode(mUsername + mPassword);
            final String deviceId = MacUtils.GetGUID();
            SPutils.saveData(this, "uuid", deviceId);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        requestToLogin("https://service.example/AjaxUser/Login.cspx", mUsername, mEncode, mPassword, deviceId);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        } else {
            ToastUtil.showToast(this, "用户名和者密码不能为空!");
            return;
        }
    }

    /**
     * Overwrites UserLoginInfo.txt with the raw JSON of the user response.
     */
    private void saveUserInfoToRom(Context context, String msg) throws Exception {
        File file = new File(context.getFilesDir(), "UserLoginInfo.txt");
        FileOutputStream fos = new FileOutputStream(file);
        String s = msg;
        byte[] bytes = s.getBytes();
        fos.write(bytes);
        fos.flush();
        fos.close();
    }

    /**
     * Created during construction on the main thread, so handleMessage runs there and may touch
     * views and start activities. msg.obj is the response body string.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case OK_LOGIN:
                    try {
                        Gson gson = new Gson();
                        GetLogInJson getLogInJson = gson.fromJson(msg.obj.toString(), GetLogInJson.class);
                        ArrayList<LogInJson> logInJsons = getLogInJson.getRows();
                        String success = getLogInJson.getSuccess();
                        // Among failures, only code "0" produces a toast; other codes stay silent.
                        // A missing success field makes equals throw, which lands in the catch and
                        // its generic toast.
                        if (success.equals("false")) {
                            String code = getLogInJson.getCode();
                            if (!TextUtils.isEmpty(code)) {
                                if (code.equals("0")) {
                                    ToastUtil.showToast(MainActivity.this, "用户名或者密码不正确,请重新输入!");
                                }
                            }
                        }
                        // Stores the first row and chains the user request. An empty rows list
                        // throws in get(0) and is handled by the catch.
                        if (success.equals("true") && logInJsons != null) {
                            btApp.setLogInJson(logInJsons.get(0));
                            getUser_2();

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(MainActivity.this, "登陆获取失败,请重启APP");
                    }
                    break;
                // The first row of the user response replaces the login row in BTApp. The raw JSON
                // is saved, and the username and rows are passed on. finish stops back from
                // returning to this screen.
                case OK_USER:
                    try {
                        Gson gson = new Gson();
                        GetLogInJson getLogInJson = gson.fromJson(msg.obj.toString(), GetLogInJson.class);
                        ArrayList<LogInJson> logInJsons = getLogInJson.getRows();
                        String success = getLogInJson.getSuccess();
                        if (success.equals("true") && logInJsons != null) {
                            btApp.setLogInJson(logInJsons.get(0));
                            saveUserInfoToRom(MainActivity.this, msg.obj.toString());
                            Intent intent = new Intent(MainActivity.this, MainActivity_fragment_demo_view.class);
                            intent.putExtra("mUsername", mUsername);
                            intent.putExtra("logInJsons", logInJsons);
                            startActivity(intent);
                            MainActivity.this.finish();
                        } else {
                            ToastUtil.showToast(MainActivity.this,
                                    "登录获取失败,请重启APP");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(MainActivity.this, "登录获取失败,请重启APP");
                    }
                    break;


            }
            super.handleMessage(msg);
        }
    };

    /**
     * Returning false without calling super skips the default finish on back, leaving that choice
     * to these branches. mOne is reset to "xxx" after finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(mOne) && mOne.equals("one")) {
                this.finish();
                mOne="xxx";
                Intent intent = new Intent(MainActivity.this, MainActivity_fragment_demo_view.class);
                intent.putExtra("fragmentNum", fragmentNum);
                startActivity(intent);
            } else {
                exit();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Double-press exit. Example: a press at t=10000 shows the hint and records the time. A press
     * at t=11500 gives 1500 ≤ 2000, so it finishes the fragment screen if live, this activity, and
     * the process. A press at t=12500 instead gives 2500 > 2000, so it shows the hint again.
     */
    public void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.showToast(getApplicationContext(), "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            if (MainActivity_fragment_demo_view.instance != null) {
                MainActivity_fragment_demo_view.instance.finish();
            }
            this.finish();
            System.exit(0);// 真正退出程序
        }
    }

    /**
     * Reached only through the listeners ViewBinder sets on the forget link and the two clear
     * icons; the logon button has its own listener in initData.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forget:

                // The forget-password screen opens only when a network is connected.
                if (!NetWorkUtil.isNetworkConnected(this)) {
                    ToastUtil.showToast(this, "网络断开连接!");
                    return;
                }
                Intent intent = new Intent(this, Activity_forgetPsw.class);
                startActivity(intent);

                break;

            // Clearing hides the icon. It reappears only after typing 2 or more characters while
            // focused.
            case R.id.et_name_clear:
                mEtName.setText("");
                mEtNameClear.setVisibility(View.GONE);
                break;

            case R.id.et_psw_clear:
                mEtPsw.setText("");
                mEtPswClear.setVisibility(View.GONE);


                break;

        }
    }


    /**
     * Runs on the worker thread and blocks in execute. The hashed value is sent as "password" and
     * the plain one as "ADPwd". On a non-2xx status the body is closed and no message is sent, so
     * mHandler is not called. The caller catches IOException and prints it.
     */
    private void requestToLogin(String url, String username, String encode, String password, String deviceId) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("Login")
                .params("username", username)
                .params("password", encode)
                .params("ADPwd", password)
                .params("deviceId", deviceId)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String s = response.body().string();
            mHandler.obtainMessage(OK_LOGIN, s).sendToTarget();
        } else {
            response.body().close();
        }
    }

    /**
     * Called from mHandler on the main thread after a successful login, so it needs its own worker
     * thread for the blocking request.
     */
    public void getUser_2() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestUser("https://service.example/AjaxUser/Get.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Same flow as requestToLogin, minus the device id, but it posts the body as OK_USER.
     */
    private void requestUser(String url, String username, String encode, String password) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("Login")
                .params("username", username)
                .params("password", encode)
                .params("ADPwd", password)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String s = response.body().string();
            mHandler.obtainMessage(OK_USER, s).sendToTarget();
        } else {
            response.body().close();
        }
    }


    /**
     * Posts with no form parameters, using the same tag and "Login" cache key as the login
     * request. The body goes to mHandler as OK_USER.
     */
    private void requestUser(String url) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("Login")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String s = response.body().string();
            mHandler.obtainMessage(OK_USER, s).sendToTarget();
        } else {
            response.body().close();
        }
    }


    /**
     * Posts the body as OK_POSTPORTRAIT. mHandler's switch has no case for that code, so only
     * super.handleMessage sees it.
     */
    private void requestToPostportrait(String url, String split) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("Postportrait")
                .params("fileName", split)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String s = response.body().string();
            mHandler.obtainMessage(OK_POSTPORTRAIT, s).sendToTarget();
        } else {
            response.body().close();
        }
    }

    /**
     * Shows the dialog unless the "statement" preference equals 1; the default of 0 shows it.
     * Touching outside does not cancel it. The first back press (repeat count 0) dismisses it and
     * finishes the activity. onKey returns false, so the key is not consumed.
     */
    private void statement() {
        if (1 != SpUtility.getInt(MainActivity.this, "statement", 0)) {
            final SelfDialog selfDialog = new SelfDialog(MainActivity.this, "https://service.example/note.html");
            selfDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK
                            && event.getRepeatCount() == 0) {
                        selfDialog.dismiss();
                        MainActivity.this.finish();
                    }
                    return false;
                }
            });
            selfDialog.setCanceledOnTouchOutside(false);
            selfDialog.show();
        }
    }


    static String name;
}
