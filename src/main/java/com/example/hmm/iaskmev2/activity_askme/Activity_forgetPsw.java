/*
 * Password-recovery screen: the user first enters a username and email to request a reset code,
 * then enters the code and a new password twice. Every click on a bound view arrives in onClick,
 * which validates the inputs, builds a query URL and runs requestfor on a new thread. requestfor
 * posts the server's reply text to a Handler created for that action, and that Handler turns the
 * reply into toasts, a 60-second resend countdown, or navigation to MainActivity. ButterKnife must
 * bind the views in onCreate before any of this runs. Requests are tagged with the activity, so
 * onDestroy can cancel the ones still pending.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;

import okhttp3.Response;

public class Activity_forgetPsw extends AppCompatActivity {

    /**
     * Set by the ViewBinder during ButterKnife.bind and nulled by its unbind. They are
     * package-private so that binder can write to them.
     */
    TextView mTvBack;
    TextView mTvTitlename;
    TextView mPName;
    EditText mEtName;
    EditText mEtEmail;
    Button mBtSend;
    EditText mEtCode;
    EditText mEtNewpsw;
    EditText mEtRepsw;
    Button mEnsure;
    ImageView mIvEye1;
    ImageView mIvEye2;

    /**
     * Message what codes. OK_EMAIL carries the server reply string, and OK_TIME carries the
     * countdown tick as an Integer.
     */
    private static final int OK_EMAIL = 1;
    private static final int OK_TIME = 2;

    /**
     * A new Handler replaces this one on each send or confirm click. Each worker thread captures
     * the Handler that was current at its click, so a later click does not reroute an earlier
     * reply.
     */
    private Handler mHandler;

    /**
     * Each flag is true while its password field shows plain text; the eye icons toggle it.
     */
    private boolean eye1isCheck = false;
    private boolean eye2isCheck = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because the binder finds each field's view inside
        // it.
        setContentView(R.layout.activity_forget_psw_askme);
        ButterKnife.bind(this);
        mTvTitlename.setText("密码找回");
        // With long-click disabled, the text-selection menu does not open on the two password
        // fields.
        mEtNewpsw.setLongClickable(false);
        mEtRepsw.setLongClickable(false);
    }

    /**
     * Every click reads all five inputs first, even for back or the eye icons, and then dispatches
     * on the view id.
     */
    public void onClick(View view) {
        String name = mEtName.getText().toString();
        String email = mEtEmail.getText().toString();
        String code = mEtCode.getText().toString();
        String newPsw = mEtNewpsw.getText().toString();
        String repeatPsw = mEtRepsw.getText().toString();
        switch (view.getId()) {

            //返回按钮
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;

            //点击发送
            case R.id.bt_send:
                // Only emptiness is checked here; nothing checks the email's format.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(email)) {
                    // A Handler built without a Looper uses the calling thread's looper, which
                    // here is the main thread, so handleMessage can update views.
                    mHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            switch (msg.what) {
                                case OK_EMAIL:
                                    try {
                                        // The reply body is compared as plain text. "0", "false"
                                        // and "true" each produce a toast, and any other body is
                                        // silently ignored.
                                        if (msg.obj.equals("0")) {
                                            ToastUtil.showToast(Activity_forgetPsw.this, "输入的邮箱不存在!");
                                        } else if (msg.obj.equals("false")) {
                                            ToastUtil.showToast(Activity_forgetPsw.this, "发送失败!");
                                        } else if (msg.obj.equals("true")) {
                                            ToastUtil.showToast(Activity_forgetPsw.this, "验证码已经发送至邮箱,请在10分钟内填写验证码!");
                                            // The countdown thread sends ticks i = 0 to 80, one
                                            // per second. It posts them through this same
                                            // Handler's obtainMessage, so they still reach it
                                            // after mHandler is replaced. An interrupt ends the
                                            // loop.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    for (int i = 0; i < 81; i++) {
                                                        try {
                                                            Thread.sleep(1000);
                                                            obtainMessage(OK_TIME, i).sendToTarget();
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                            break;
                                                        }
                                                    }
                                                }
                                            }).start();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case OK_TIME:
                                    try {
                                        // obj was boxed from the loop's int, so this cast unboxes
                                        // it.
                                        int time = (int) msg.obj;
                                        // Example: tick 0 shows 60 seconds and tick 59 shows 1,
                                        // with the button unclickable throughout. Tick 60 restores
                                        // the label and makes the button clickable again. Ticks 61
                                        // to 80 match neither branch and change nothing.
                                        if (time >= 0 && time < 60) {
                                            String txt = (60 - time) + "秒后可再次获取";
                                            mBtSend.setText(txt);
                                            mBtSend.setClickable(false);
                                        } else if (time == 60) {
                                            mBtSend.setText("点击获取验证码(10分钟内有效)");
                                            mBtSend.setClickable(true);
                                            break;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                            super.handleMessage(msg);
                        }
                    };
                    String url = getURLforEmail(name, email);
                    // A final local copy is needed because the thread posts to the Handler of this
                    // click.
                    final Handler handler = mHandler;
                    // The request blocks, so it runs off the main thread, where Android forbids
                    // network calls.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                requestfor(url, handler);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A network failure is reported with the same "false" text the
                                // server can send, which produces the send-failed toast.
                                handler.obtainMessage(OK_EMAIL, "false").sendToTarget();
                            }
                        }
                    }).start();
                } else {
                    ToastUtil.showToast(this, "请填写用户名和邮箱!");
                }
                break;

            //确定按钮
            case R.id.ensure:
                // Username, code and new password must all be filled. An empty repeat field then
                // fails the equality check below.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(newPsw)) {
                    if (newPsw.equals(repeatPsw)) {
                        // Strength is computed before the length check but is used only once the
                        // length is at least 8.
                        int oklvl = initRegular(newPsw);
                        if (newPsw.length() < 8) {
                            ToastUtil.showToast(this, "密码长度要大于等于8位");
                        } else {
                            // Level 3 requires all three character classes. For example, abcd1234
                            // scores 2 and is refused, while abcd123! scores 3 and passes.
                            if (oklvl < 3) {
                                ToastUtil.showToast(this, "密码强度过低,请重新输入");
                            } else {
                                mHandler = new Handler() {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        // The what code is not examined here. Any reply whose text
                                        // is "true" counts as success, and anything else shows the
                                        // generic error, including the "false" posted after an
                                        // IOException.
                                        if (msg.obj.equals("true")) {
                                            ToastUtil.showToast(Activity_forgetPsw.this, "修改成功");
                                            // This activity is not finished before MainActivity
                                            // starts.
                                            Intent intent = new Intent(Activity_forgetPsw.this, MainActivity.class);
                                            startActivity(intent);
                                            super.handleMessage(msg);
                                        } else {
                                            ToastUtil.showToast(Activity_forgetPsw.this, "未知错误,请重新操作");
                                        }
                                    }
                                };
                                String url = getURL(name, newPsw, code);
                                final Handler handler = mHandler;
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            requestfor(url, handler);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            handler.obtainMessage(OK_EMAIL, "false").sendToTarget();
                                        }
                                    }
                                }).start();
                            }
                        }
                    } else {
                        ToastUtil.showToast(this, "两次输入的密码不相同!");
                        break;
                    }
                } else {
                    ToastUtil.showToast(this, "请填写所有内容!");
                    break;
                }
                break;

            //眼睛1，用于查看新密码
            case R.id.iv_eye1:
                // When checked, the new password is shown as plain text.
                // HideReturnsTransformationMethod displays the characters and hides only line
                // breaks, while PasswordTransformationMethod masks them.
                if (eye1isCheck) {
                    eye1isCheck = false;
                    mIvEye1.setBackgroundResource(R.mipmap.normal_eye);
                    //显示为密码模式
                    mEtNewpsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    eye1isCheck = true;
                    //显示为普通文本模式
                    mEtNewpsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIvEye1.setBackgroundResource(R.mipmap.selected_eye);
                }
                break;

            //眼睛2，用于看重复密码
            case R.id.iv_eye2:
                // Same toggle as eye 1, applied to the repeat field with its own flag.
                if (eye2isCheck) {
                    eye2isCheck = false;
                    //显示为密码模式
                    mEtRepsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIvEye2.setBackgroundResource(R.mipmap.normal_eye);
                } else {
                    eye2isCheck = true;
                    //显示为文本模式
                    mEtRepsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIvEye2.setBackgroundResource(R.mipmap.selected_eye);
                }
                break;
        }
    }

    /**
     * Returns a score from 0 to 3, one point for each class found anywhere in the string: a symbol
     * from ~!@#$%^&*?_, a digit, or an ASCII letter. Strings shorter than 8 characters score 0
     * without being matched.
     */
    private int initRegular(String newPsw) {
        int level = 0;
        int lenRegular = newPsw.length();
        if (lenRegular >= 8) {
            //特殊符号、数字、字母各计一级
            if (newPsw.matches(".*[~!@#$%^&*?_].*")) {
                level++;
            }
            if (newPsw.matches(".*[0-9].*")) {
                level++;
            }
            if (newPsw.matches(".*[a-zA-Z].*")) {
                level++;
            }
            return level;
        } else {
            return 0;
        }
    }

    /**
     * Uri.encode percent-encodes each value, so a name such as a&b becomes a%26b and cannot add a
     * query parameter.
     */
    public String getURLforEmail(String name, String email) {
        return "https://account.example/AjaxUser/SendResetCode.cspx?username=" + Uri.encode(name) + "&email=" + Uri.encode(email);
    }

    public String getURL(String name, String password, String code) {
        return "https://account.example/AjaxUser/ResetPwd.cspx?username=" + Uri.encode(name) + "&password=" + Uri.encode(password) + "&code=" + Uri.encode(code);
    }

    /**
     * Sends a blocking POST, so the caller must run it on a worker thread. The tag ties the
     * request to this activity for cancellation. On a 2xx response the whole body text is posted
     * as OK_EMAIL. Otherwise the response is closed and "false" is posted. An IOException
     * propagates to the caller, which posts "false" itself.
     */
    private void requestfor(String url, Handler handler) throws IOException {
        Response response = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("resetpsw")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String json = response.body().string();
            handler.obtainMessage(OK_EMAIL, json).sendToTarget();
        } else {
            response.close();
            handler.obtainMessage(OK_EMAIL, "false").sendToTarget();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the OkHttpUtils requests still tagged with this activity once it is destroyed.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
