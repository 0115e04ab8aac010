/*
 * Lets a user change the account password: onClick checks the four inputs, then changepsw hashes
 * the old and new passwords with the username, posts them on a worker thread and handles the reply
 * on the main thread through a Handler. changepsw creates mHandler before starting the worker
 * because requestfor posts its result to that handler. A reply whose body parses with success true
 * closes the screen, stores the new credentials in an app file and opens MainActivity. The three
 * eye icons switch their field between masked and plain text.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.GetChangePswJson;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.MD5Utils;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Response;

public class Activity_ChangePsw extends AppCompatActivity {

    @Bind(R.id.tv_back)
    TextView mTvBack;
    @Bind(R.id.tv_titlename)
    TextView mTvTitlename;
    @Bind(R.id.et_name)
    EditText mEtName;
    @Bind(R.id.et_psw)
    EditText mEtPsw;
    @Bind(R.id.iv_oldeye)
    ImageView mIvOldeye;
    @Bind(R.id.et_newpsw)
    EditText mEtNewpsw;
    @Bind(R.id.iv_eye1)
    ImageView mIvEye1;
    @Bind(R.id.et_repsw)
    EditText mEtRepsw;
    @Bind(R.id.iv_eye2)
    ImageView mIvEye2;
    /**
     * Comes from the launching Intent, is replaced on submit by the trimmed name field, and is the
     * prefix hashed with each password.
     */
    private String mUsername;
    /**
     * Each flag is true while its field shows plain text; all start false, matching masked fields.
     */
    private boolean eye1isCheck = false;
    private boolean eye2isCheck = false;
    private boolean oldeyeisCheck = false;
    /**
     * Created anew on every submit in changepsw; requestfor reads it from the worker thread.
     */
    private Handler mHandler;
    /**
     * The only message code: a null obj marks failure, and a String obj carries the response body.
     */
    private static final int OK_P = 1;
    private String mOldPsw;
    private String mNewPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_psw_askme_askme);
        ButterKnife.bind(this);
        mTvTitlename.setText("修改密码");
        Intent intent = getIntent();
        mUsername = intent.getStringExtra("mUsername");
        // Debug toast of the received name, shown only when the shared flag is on.
        if (Constant_askme.isToast) {
            ToastUtil.showToast(this, mUsername);
        }
        mEtName.setText(mUsername);
        //禁用输入框的长按事件
        mEtNewpsw.setLongClickable(false);
        mEtRepsw.setLongClickable(false);
        mEtPsw.setLongClickable(false);
    }

    /**
     * Sends a blocking POST with the username and both hashed passwords, then posts one OK_P
     * message to mHandler: with the body text on a 2xx status, or with no obj otherwise, so the
     * handler shows failure. It must run off the main thread because execute waits for the reply;
     * the tag lets onDestroy cancel it.
     */
    private void requestfor(String url, String username, String oldPassword, String password) throws IOException {
        PostRequest post = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("changepsw")
                .cacheMode(CacheMode.NO_CACHE);
        Response response = post
                .params("username", username)
                .params("oldPassword", oldPassword)
                .params("password", password)
                .execute();
        if (response.isSuccessful()) {
            String msg = response.body().string();
            mHandler.obtainMessage(OK_P, msg).sendToTarget();
        } else {
            // The body is closed unread so the connection is released.
            response.body().close();
            mHandler.obtainMessage(OK_P).sendToTarget();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged with this activity.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back_text:
            case R.id.tv_back:
                finish();
                break;
            case R.id.logon:
                // Reads the name field again, so an edit to the prefilled name is what gets sent
                // and hashed.
                mUsername = mEtName.getText().toString().trim();
                String oaldPsw = mEtPsw.getText().toString().trim();
                String npsw = mEtNewpsw.getText().toString().trim();
                String npsw0 = mEtRepsw.getText().toString().trim();
                // The checks run in order: all fields filled, confirmation matches, new differs
                // from old, length at least 8, then at least three character kinds. The first
                // check that fails shows its toast and stops.
                if (TextUtils.isEmpty(mUsername) || TextUtils.isEmpty(oaldPsw) || TextUtils.isEmpty(npsw) || TextUtils.isEmpty(npsw0)) {
                    ToastUtil.showToast(this, "请完善所有信息!");
                    return;
                }
                if (!npsw.equals(npsw0)) {
                    ToastUtil.showToast(this, "两次新密码不相同,请重新输入!");
                    return;
                } else {
                    if (oaldPsw.equals(npsw)) {
                        ToastUtil.showToast(this, "新密码与原密码相同,请重新输入!");
                        return;
                    }

                    //判断密码强度
                    int grade = initRegular(npsw);
                    // Length is tested before grade even though initRegular already returns 0 for
                    // short input, so a short password gets the length message rather than the
                    // strength one. For example, "abc12345" has 8 characters but only letters and
                    // digits, grade 2, so it is rejected; "abc1234!" scores 3 and passes.
                    if (npsw.length() < 8) {
                        ToastUtil.showToast(this, "新密码的长度必须大于等于8位,请重新输入");
                        return;
                    } else if (grade < 3) {
                        ToastUtil.showToast(this, "您输入的密码强度过低,请重新输入");
                        return;
                    }

                    changepsw(oaldPsw, npsw);
                }
                break;
            case R.id.iv_eye1:
                if (eye1isCheck) {
                    eye1isCheck = false;
                    mIvEye1.setBackgroundResource(R.mipmap.normal_eye);// 关闭眼睛
                    mEtNewpsw.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());// 隐藏密码
                } else {
                    eye1isCheck = true;
                    mEtNewpsw.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());// 显示密码
                    mIvEye1.setBackgroundResource(R.mipmap.selected_eye);// 打开眼睛
                }
                break;
            case R.id.iv_eye2:
                if (eye2isCheck) {
                    eye2isCheck = false;
                    mEtRepsw.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());// 隐藏密码
                    mIvEye2.setBackgroundResource(R.mipmap.normal_eye);// 关闭眼睛
                } else {
                    eye2isCheck = true;
                    mEtRepsw.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    mIvEye2.setBackgroundResource(R.mipmap.selected_eye);// 打开眼睛
                }
                break;
            case R.id.iv_oldeye:
                if (oldeyeisCheck) {
                    oldeyeisCheck = false;
                    mEtPsw.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());// 隐藏密码
                    mIvOldeye.setBackgroundResource(R.mipmap.normal_eye);// 关闭眼睛
                } else {
                    oldeyeisCheck = true;
                    mEtPsw.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    mIvOldeye.setBackgroundResource(R.mipmap.selected_eye);// 打开眼睛
                }
                break;
        }
    }

    private void changepsw(final String oPsw, final String npsw1) {
        // new Handler() binds to the Looper of the calling thread, here the main thread from
        // onClick, so handleMessage can touch views and start activities.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.obj == null) {
                    ToastUtil.showToast(Activity_ChangePsw.this, "修改失败,请重新修改!");
                    return;
                }
                try {
                    GetChangePswJson json = new Gson().fromJson(msg.obj.toString(), GetChangePswJson.class);
                    if (!json.isSuccess()) {
                        ToastUtil.showToast(Activity_ChangePsw.this, "修改失败,请重新修改!");
                        return;
                    }
                    // saveToRom throws a checked Exception; it runs inside this try, so its
                    // failure lands in the catch below after finish has already been called.
                    finish();
                    Intent intent = new Intent(Activity_ChangePsw.this, MainActivity.class);
                    ToastUtil.showToast(Activity_ChangePsw.this, "修改成功,将返回主页重新登录!");
                    saveToRom(Activity_ChangePsw.this, mUsername, npsw1, "true");
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.showToast(Activity_ChangePsw.this, "修改失败,请重新修改!");
                    e.printStackTrace();
                }
                super.handleMessage(msg);
            }
        };
        // Each hash input is the username followed by the password, for example "user1" and
        // "abc1234!" give "user1abc1234!".
        mOldPsw = MD5Utils.encode(mUsername + (oPsw));
        mNewPsw = MD5Utils.encode(mUsername + (npsw1));
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestfor("https://iam.vendor.example/AjaxUser/ChangePwd.cspx", mUsername,
                            mOldPsw, mNewPsw);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A network exception sends OK_P with no obj, which the handler reports as
                    // failure.
                    mHandler.obtainMessage(OK_P).sendToTarget();
                }
            }
        }).start();
    }

    //保存密码
    private void saveToRom(Context context, String username, String password,
                           String istrue) throws Exception {
        // 保存它应该放在内部存储的files目录下
        File file = new File(context.getFilesDir(), "info.txt");
        // The stream truncates any earlier info.txt, so the file holds only the latest line.
        FileOutputStream fos = new FileOutputStream(file);
        // The line format is flag:username:password, for example "true:user1:abc1234!", with the
        // password as typed, not hashed.
        String data = istrue + ":" + username + ":" + password;
        fos.write(data.getBytes());
        fos.flush();
        fos.close();
    }

    /***
     * 密码强度：
     * 0 长度不足8位
     * 1-3 包含的字符种类数（特殊字符、字母、数字）
     */
    private int initRegular(String password) {
        /** 密码长度必须大于等于8 */
        if (password.length() < 8) {
            return 0;
        }
        int level = 0;
        /** 包含特殊字符 */
        String regex = ".*[\\x21-\\x7e&&[^A-Za-z0-9]].*";
        // Each pattern is wrapped in .* because matches tests the whole string. This first class
        // is printable ASCII 0x21 to 0x7e minus letters and digits, so spaces and non-ASCII
        // characters do not count as special.
        if (password.matches(regex)) {
            level++;
        }
        /** 包含字母 */
        String regex2 = ".*[a-zA-Z].*";
        if (password.matches(regex2)) {
            level++;
        }
        /** 包含数字 */
        String regex3 = ".*[0-9].*";
        if (password.matches(regex3)) {
            level++;
        }
        // For example, "Abcdefg1" scores 2 (letter, digit) and "Abcdef1#" scores 3.
        return level;
    }
}
