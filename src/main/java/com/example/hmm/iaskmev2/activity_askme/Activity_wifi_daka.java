/*
 * Reads the BSSID of the access point the phone is connected to and posts it, as the "mac"
 * parameter, to the attendance endpoint on a background thread. The raw response comes back to the
 * main thread through mHandler as an OK_DAKA message, is parsed with Gson into GetDaKaJson and
 * shown as a toast. onCreate wires the views, reads the user id and the GPS flag from the intent
 * and labels the current network through showWifi. A failed request becomes an IOException in
 * daka's worker thread, which posts a failure toast on the same handler.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.GetDaKaJson;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;

import okhttp3.Response;

/**
 * 手机考勤: punches the clock through the office Wi-Fi (its BSSID identifies the place) and leads
 * on to the attendance screens. The GPS entry shows only for users the server allows it
 * ("mGpsShow").
 */
public class Activity_wifi_daka extends AppCompatActivity implements View.OnClickListener {

    /**
     * The only message code sent to mHandler; it marks a message whose obj is the response body
     * string.
     */
    private static final int OK_DAKA = 1;

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mTvWifiName;
    Button mBtDaka;
    TextView mTvMyCheckingIn;
    TextView mTvCheckingInRecord;
    TextView mTvGps;

    private String mUserId;
    private boolean mGpsShow;

    /**
     * Created during construction on the main thread, so it binds to the main looper and both the
     * parsed result and the posted error toasts run on the UI thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_DAKA:
                    try {
                        // Any exception ends in the generic failure toast, including malformed
                        // JSON and an empty body, for which Gson returns null and isSuccess
                        // throws.
                        GetDaKaJson getDaKaJson = new Gson().fromJson(msg.obj.toString(), GetDaKaJson.class);
                        if (getDaKaJson.isSuccess()) {
                            ToastUtil.showToast(Activity_wifi_daka.this, "打卡成功!");
                        } else {
                            // The server's own error text is shown as it comes.
                            ToastUtil.showToast(Activity_wifi_daka.this, getDaKaJson.getErrorMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(Activity_wifi_daka.this, "打卡失败,请重试!");
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_daka_askme);
        mTvBack = (TextView) findViewById(R.id.tv_back);
        mTvBackText = (TextView) findViewById(R.id.tv_back_text);
        mTvTitlename = (TextView) findViewById(R.id.tv_titlename);
        mTvWifiName = (TextView) findViewById(R.id.tv_wifi_name);
        mBtDaka = (Button) findViewById(R.id.bt_daka);
        mTvMyCheckingIn = (TextView) findViewById(R.id.tv_my_checking_in);
        mTvCheckingInRecord = (TextView) findViewById(R.id.tv_checking_in_record);
        mTvGps = (TextView) findViewById(R.id.tv_gps);
        mTvBack.setOnClickListener(this);
        mTvBackText.setOnClickListener(this);
        mBtDaka.setOnClickListener(this);
        mTvMyCheckingIn.setOnClickListener(this);
        mTvCheckingInRecord.setOnClickListener(this);
        mTvGps.setOnClickListener(this);

        mUserId = getIntent().getStringExtra("mUserId");
        // A missing extra defaults to false, which hides the GPS entry.
        mGpsShow = getIntent().getBooleanExtra("mGpsShow", false);
        mTvTitlename.setText("手机考勤");
        mTvGps.setVisibility(mGpsShow ? View.VISIBLE : View.GONE);
        showWifi();
    }

    private void showWifi() {
        WifiInfo wifiInfo = getWifiInfo();
        // The same null-or-empty BSSID test as daka, so the label reads "not connected" exactly
        // when a punch would be refused.
        if (wifiInfo == null || TextUtils.isEmpty(wifiInfo.getBSSID())) {
            mTvWifiName.setText("当前未连接WIFI");
        } else {
            // The label shows the network name (SSID), while the punch sends the access point's
            // BSSID.
            mTvWifiName.setText("当前WIFI: " + wifiInfo.getSSID());
        }
    }

    private WifiInfo getWifiInfo() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.bt_daka:
                daka();
                break;
            case R.id.tv_my_checking_in:
                startActivity(new Intent(this, Activity_checking_in.class));
                break;
            case R.id.tv_checking_in_record:
                startActivity(new Intent(this, Activity_checking_in_demo.class));
                break;
            case R.id.tv_gps:
                Intent intent = new Intent(this, Activity_gps.class);
                intent.putExtra("mUserId", mUserId);
                startActivity(intent);
                break;
        }
    }

    private void daka() {
        // Connectivity is checked before reading Wi-Fi, so with no network the user gets the
        // disconnection toast, not the Wi-Fi prompt.
        if (!NetWorkUtil.isNetworkConnected(this)) {
            ToastUtil.showToast(this, "网络断开连接!");
            return;
        }
        WifiInfo wifiInfo = getWifiInfo();
        // The BSSID is read here on the main thread and captured as final for the worker thread.
        final String mac = wifiInfo == null ? null : wifiInfo.getBSSID();
        if (TextUtils.isEmpty(mac)) {
            ToastUtil.showToast(this, "请连接公司WIFI后打卡");
            return;
        }
        // requestTodaka blocks until the response arrives, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestTodaka("https://attendance.example/AjaxAttendance/Save.cspx", mac);
                } catch (IOException e) {
                    e.printStackTrace();
                    // This catch also receives the IOException that requestTodaka throws for a
                    // non-2xx status, so those failures show this toast too.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(Activity_wifi_daka.this, "打卡失败,请重试!");
                        }
                    });
                }
            }
        }).start();
    }

    private void requestTodaka(String url, String mac) throws IOException {
        // execute() is the blocking call; the response must be closed by the caller, which the
        // finally below does.
        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("daka")
                .params("mac", mac)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        try {
            if (execute.isSuccessful()) {
                // The body is read in full before close, and only the string crosses to the main
                // thread.
                String response = execute.body().string();
                mHandler.obtainMessage(OK_DAKA, response).sendToTarget();
            } else {
                throw new IOException("Unexpected code " + execute.code());
            }
        } finally {
            // Runs on both the success and the throwing path, releasing the response's connection.
            execute.close();
        }
    }
}
