/*
 * Looks up a user account and sets a new password for it over two HTTP POST calls. A search click
 * hides the keyboard and posts the username, full name and email on a background thread. The reply
 * is handed to mHandler as OK_SEARCH, which parses it with Gson, fills the four result fields from
 * the first row and reveals mLlResetShow. A reset click reads those result fields and the new
 * password, asks for confirmation, then posts on a background thread; the reply returns to
 * mHandler as OK_RESET. Search must come first, since reset reads the values search wrote.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.SearchInfoforReset;
import com.example.hmm.iaskmev2.bean_askme.SearchInfoforResetJson;
import com.example.hmm.iaskmev2.util.MD5Utils;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_Reset_Pwd_Admin extends AppCompatActivity {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    Button mBtSearch;
    EditText mEtUsername;
    EditText mEtFullname;
    EditText mEtEmail;
    TextView mEtUseridReset;
    TextView mEtUsernameReset;
    TextView mEtFullnameReset;
    TextView mEtEmailReset;
    EditText mEtResetPsw;
    Button mBtReset;
    LinearLayout mLlResetShow;

    private static final int OK_SEARCH = 1;
    /**
     * Message codes for mHandler: 1 for a search reply, 2 for a reset reply.
     */
    private static final int OK_RESET = OK_SEARCH + 1;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd_admin_askme);
        // Keeps the soft keyboard hidden when the screen opens, even though it has text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("重置密码");
        // The handler is created on the main thread during onCreate, so handleMessage runs on the
        // main thread and can touch the views the worker threads cannot.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Any reply that is empty or exactly false gets the same check-your-input toast,
                // whichever request it came from.
                if (!TextUtils.isEmpty(msg.obj.toString()) && !msg.obj.toString().equals("false")) {
                    switch (msg.what) {
                        case OK_SEARCH:
                            try {
                                Gson gson = new Gson();
                                SearchInfoforResetJson mSearchInforJson = gson.fromJson(msg.obj.toString(), SearchInfoforResetJson.class);
                                // Only the first row fills the result fields; a reply lacking
                                // success or rows shows the check-your-input toast instead.
                                if (mSearchInforJson.getSuccess() && mSearchInforJson.getRows() != null) {
                                    ArrayList<SearchInfoforReset> loginBeen = mSearchInforJson.getRows();
                                    mEtUseridReset.setText(getString(loginBeen.get(0).getId()));
                                    mEtUsernameReset.setText(getString(loginBeen.get(0).getUsername()));
                                    mEtFullnameReset.setText(getString(loginBeen.get(0).getFullname()));
                                    mEtEmailReset.setText(getString(loginBeen.get(0).getEmail()));
                                    mLlResetShow.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtil.showToast(Activity_Reset_Pwd_Admin.this, "请核对查询信息是否填写无误");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case OK_RESET:
                            // Success is shown only when the body is exactly true; any other
                            // non-empty reply besides false shows nothing.
                            if (msg.obj.toString().equals("true")) {
                                ToastUtil.showToast(Activity_Reset_Pwd_Admin.this, "密码重置成功!");

                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    ToastUtil.showToast(Activity_Reset_Pwd_Admin.this, "请核对查询信息是否填写无误");
                }
            }
        };
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.bt_search:
                // The keyboard is hidden before searching; reset leaves it as it is.
                close();
                search();
                break;
            case R.id.bt_reset:
                reset();
                break;
        }
    }

    private void close() {
        InputMethodManager mInput = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mInput != null) {
            // The decor view's token identifies this window, so whichever field has focus loses
            // its keyboard.
            mInput.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    private void reset() {
        // These come from the result fields filled by the last search, so without a search first
        // they are empty strings.
        final String UseridReset = getString(mEtUseridReset);
        final String UsernameReset = getString(mEtUsernameReset);
        final String FullnameReset = getString(mEtFullnameReset);
        final String EmailReset = getString(mEtEmailReset);
        final String ResetPsw = getString(mEtResetPsw);
        // An empty password stops here with a toast; the other fields are not checked.
        if (ResetPsw.equals("")) {
            ToastUtil.showToast(Activity_Reset_Pwd_Admin.this, "请填写密码");
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setCancelable(false)
                    .setMessage("是否将:" + FullnameReset + "的密码改为:" + ResetPsw)
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        // Choosing no just closes the dialog; setCancelable(false) means back or
                        // an outside tap cannot dismiss it any other way.
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {

                        }
                    }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // execute() in RequestforReset blocks until the server answers, so the call
                    // runs on its own thread rather than the main one.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The password parameter carries MD5Utils.encode of the username
                                // joined to the new password, so the username is part of what is
                                // encoded.
                                RequestforReset("https://iam.service.example/AjaxUser/ResetPwdAdmin.cspx", UseridReset, FullnameReset, EmailReset, MD5Utils.encode(UsernameReset + ResetPsw));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }).show();
        }
    }

    private void search() {
        final String Username = getString(mEtUsername);
        final String Fullname = getString(mEtFullname);
        final String Email = getString(mEtEmail);

        // At least one of the three inputs must be filled; any single field is enough to send a
        // search.
        if (Username.equals("") && Fullname.equals("") && Email.equals("")) {
            ToastUtil.showToast(Activity_Reset_Pwd_Admin.this, "请至少填写一项信息");
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        RequestforSearch("https://iam.service.example/AjaxUser/Search.cspx", Username, Fullname, Email);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Returns an empty string for null or empty input and the input otherwise.
     */
    private String getString(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        return string;
    }

    /**
     * Returns the view's text as a String; an empty field yields an empty string.
     */
    private String getString(TextView tv) {
        if (TextUtils.isEmpty(tv.getText().toString())) {
            return "";
        }
        return tv.getText().toString();
    }

    private void RequestforSearch(String mUrl, String Username, String Fullname, String Email) throws IOException {
        // A blocking POST, so it must be called from a worker thread, as search does.
        Response response = OkHttpUtils.post(mUrl)
                .tag(this)
                .cacheKey("search")
                .params("username", Username)
                .params("fullname", Fullname)
                .params("email", Email)
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        // Only a successful response reaches mHandler; on an HTTP error the body is closed and the
        // user gets no message.
        if (response.isSuccessful()) {
            String json = response.body().string();
            mHandler.obtainMessage(OK_SEARCH, json).sendToTarget();
        } else {
            response.body().close();
        }
    }

    private void RequestforReset(String mUrl, String Id, String Fullname, String Email, String Password) throws IOException {
        // Sends id, full name, email and the encoded password, reusing the search cache key with
        // the default cache mode.
        Response response = OkHttpUtils.post(mUrl)
                .tag(this)
                .cacheKey("search")
                .params("id", Id)
                .params("fullname", Fullname)
                .params("email", Email)
                .params("password", Password)
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        // As with search, a failed HTTP status closes the body without posting to mHandler.
        if (response.isSuccessful()) {
            String json = response.body().string();
            mHandler.obtainMessage(OK_RESET, json).sendToTarget();
        } else {
            response.body().close();
        }
    }
}
