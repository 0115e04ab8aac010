/*
 * Shows an about screen with the installed version name and, when the icon is tapped, checks the
 * server for a newer release. getVersion reads the installed name and code from the package
 * manager. A tap builds mHandler on the main thread, then a worker thread POSTs the version
 * request and posts the body to it. The handler compares the first row's version with the
 * installed one, then shows either an update dialog that opens the download address or a toast
 * saying the app is current. The back views also route to onClick and finish the screen.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.VersionBean;
import com.example.hmm.iaskmev2.bean_askme.VersionJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_contact_us extends AppCompatActivity implements View.OnClickListener {

    private static final int OK_VER = 1;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    /**
     * Created anew on every icon tap, before the request thread starts, so requestToVer always has
     * a handler to post to.
     */
    private Handler mHandler;
    /**
     * The installed versionCode, set as a side effect of getVersion.
     */
    private int mVersionCode;
    private String mVersion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us_askme);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // These two views are found directly rather than through the view binder; the icon is made
        // clickable and routed to this activity's onClick.
        TextView tv_banben = (TextView) findViewById(R.id.tv_banben);
        ImageView iv_nowifi = (ImageView) findViewById(R.id.iv_nowifi);
        // This must run before any version check, because it also fills mVersionCode, which the
        // handler compares against.
        mVersion = getVersion();
        mTvTitlename.setText("关于");
        tv_banben.setText("版本号 : V" + mVersion);
        iv_nowifi.setClickable(true);
        iv_nowifi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_nowifi:
                // 检测版本号
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // A response that arrives while the screen is finishing is ignored, so no
                        // dialog opens on a closing activity.
                        if (msg.what == OK_VER && !isFinishing()) {
                            try {
                                // A body that reads false means no data.
                                if (msg.obj.equals(false) || msg.obj.toString().equals
                                        ("false")) {
                                    return;
                                }
                                Gson gson = new Gson();
                                VersionJson verJson = gson.fromJson(msg.obj.toString(),
                                        VersionJson.class);
                                ArrayList<VersionBean> rows = verJson.getRows();
                                // Only the first row is used, and its <br/> tags become line
                                // breaks in the dialog text.
                                String serverDetail = rows.get(0).getDetail();
                                if (!TextUtils.isEmpty(serverDetail)) {
                                    if (serverDetail.contains("<br/>")) {
                                        serverDetail = serverDetail.replace("<br/>", "\n");
                                    }
                                }
                                String version = rows.get(0).getVer();
                                // A version of the form name@code, such as 2.1@21, is compared by
                                // its numeric code; a plain version is compared by name only.
                                if (version.contains("@")) {
                                    String[] fugai = version.split("@");
                                    // With nothing after the @, as in 2.1@, split yields one part
                                    // and the tap shows neither a dialog nor a toast.
                                    if (fugai.length > 1) {
                                        String newestVersion = fugai[0];
                                        int newestVersionCode = Integer.parseInt(fugai[1]);
                                        final String url = "https://app.vendor.example:8444/download/" + rows.get(
                                                0).getUrl();
                                        // Example: server 2.1@21 against installed code 20 and
                                        // name 2.0 shows the dialog, and a server code of 20 or
                                        // lower shows the up-to-date toast. A higher code with the
                                        // same name shows nothing.
                                        if (newestVersionCode > mVersionCode) {
//                                 弹对话框 提示更新
                                            if (!mVersion.equals(newestVersion)) {
                                                new AlertDialog.Builder(Activity_contact_us.this)
                                                        .setTitle("新版本提示").setCancelable(false)
                                                        .setMessage("发现新版本,是否现在进行更新?\n" + serverDetail)
                                                        .setNegativeButton("下次", new DialogInterface
                                                                .OnClickListener() {
                                                            // In this branch, Later only dismisses the dialog.
                                                            @Override
                                                            public void onClick(DialogInterface
                                                                                        dialog,
                                                                                int which) {

                                                            }
                                                        }).setPositiveButton("更新", new DialogInterface
                                                        .OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog,
                                                                        int which) {
                                                        // 更新操作
                                                        Intent i = new Intent();
                                                        // Hands the download address to whichever app
                                                        // handles ACTION_VIEW for it.
                                                        i.setAction(Intent.ACTION_VIEW);
                                                        i.setData(Uri.parse(url));
                                                        startActivity(i);
                                                    }
                                                }).show();
                                            }

                                        } else {
                                            ToastUtil.showToast(Activity_contact_us.this, "已是最新版本!");
                                        }
                                    }
                                } else {
                                    // Without an @, any difference in the version name, newer or
                                    // older, counts as an update.
                                    final String url = "https://app.vendor.example:8444/download/" + rows.get(
                                            0).getUrl();
                                    if (!mVersion.equals(version)) {
                                        new AlertDialog.Builder(Activity_contact_us.this)
                                                .setTitle("新版本提示").setCancelable(false)
                                                .setMessage("发现新版本,是否现在进行更新?\n" + serverDetail)
                                                .setNegativeButton("下次", new DialogInterface
                                                        .OnClickListener() {
                                                    // Here, declining closes this screen and then ends
                                                    // the whole process with System.exit(0).
                                                    @Override
                                                    public void onClick(DialogInterface
                                                                                dialog,
                                                                        int which) {
                                                        //会自动关闭对话框
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                finish();
                                                                System.exit(0);
                                                            }
                                                        });
                                                    }
                                                }).setPositiveButton("更新", new DialogInterface
                                                .OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                // 更新操作
                                                Intent i = new Intent();
                                                i.setAction(Intent.ACTION_VIEW);
                                                i.setData(Uri.parse(url));
                                                startActivity(i);
                                            }
                                        }).show();
                                    } else {
                                        ToastUtil.showToast(Activity_contact_us.this, "已是最新版本!");
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                // Only malformed JSON is caught, and the message is then dropped.
                                e.printStackTrace();
                                return;
                            }
                        }
                        // Runs after every path above that does not return early, including those
                        // that showed a dialog or toast.
                        super.handleMessage(msg);
                    }
                };
                // The request blocks, so each tap starts a new thread; repeated taps run requests
                // in parallel.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            requestToVer("https://app.vendor.example/AjaxApp/Android.cspx");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

                break;
            // The back views reach this switch through the view binder's listeners.
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_back_text:
                finish();
                break;
        }
    }


    /**
     * 获取当前程序的版本名
     */
    public String getVersion() {
        try {
//系统包管理类
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            // versionName is shown on screen, while versionCode is kept for the numeric
            // comparison.
            String version = packageInfo.versionName;
            mVersionCode = packageInfo.versionCode;
            return version;
        } catch (Exception e) {
            // If the lookup fails, the returned name is empty and mVersionCode keeps its previous
            // value.
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Runs on the worker thread and sends the full body as OK_VER to the handler created by the
     * tap. On a failed status it closes the body and sends nothing, so the user sees no result.
     */
    private void requestToVer(String url) throws IOException {
        Response execute = OkHttpUtils.post(url).tag(this).cacheKey("ver")
                // 缓存
                .cacheMode(CacheMode.DEFAULT).execute();
        if (execute.isSuccessful()) {
            String result = execute.body().string();

//                发送消息
            mHandler.obtainMessage(OK_VER, result).sendToTarget();
        } else {
            execute.body().close();
        }

    }
}
