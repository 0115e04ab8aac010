/*
 * Lets the user open a door by scanning a code. onCreate requests the camera and storage
 * permissions the app lacks and sets the title. Pressing bt_next records the BSSID of the
 * connected Wi-Fi in mNewMac1 and then launches Activity_capture for a result. When the scan
 * returns result_type 1, getDoor posts that BSSID and the scanned door address from a worker
 * thread. A successful body is handed to mHandler, which shows the outcome as a toast on the main
 * thread.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.GetDoorAddrJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

/**
 * description：手机开门界面
 */
@Deprecated
public class Activity_OpenDoor extends AppCompatActivity {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvBuilding;
    LinearLayout mLlOne;
    TextView mTvFloor;
    LinearLayout mLlTwo;
    Button mBtNext;
    /**
     * Set on each scan-button press and read when the scan result returns; it is sent as the "mac"
     * parameter.
     */
    private String mNewMac1;
    private String mNewMac2;
    /**
     * Message codes that choose the handler branch: 1 for the parsed door-open result, 2 for the
     * plain-text result.
     */
    private static final int OK_GETDOORADDR = 1;
    private static final int OK_GETOPENDOORADDR = 2;

    /**
     * Bound to the main looper because it is created during construction, so the toasts run on the
     * UI thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_GETDOORADDR:
                    try {
                        Gson gson = new Gson();
                        GetDoorAddrJson mGetDoorAddrJson = gson.fromJson(msg.obj.toString(), GetDoorAddrJson.class);
                        // Success shows "开门成功!"; otherwise the server's own error message is
                        // shown.
                        if (mGetDoorAddrJson.isSuccess()) {
                            ToastUtil.showToast(Activity_OpenDoor.this, "开门成功!");
                        } else {
                            ToastUtil.showToast(Activity_OpenDoor.this, mGetDoorAddrJson.getErrorMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_GETOPENDOORADDR:
                    try {
                        // A plain substring test on the raw body: any body containing "true"
                        // anywhere counts as success, without parsing it.
                        if (msg.obj.toString().contains("true")) {
                            ToastUtil.showToast(Activity_OpenDoor.this, "开门成功!");
                        } else {
                            ToastUtil.showToast(Activity_OpenDoor.this, "开门失败!,请重新打开本页面进行操作!");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
    private String permissionInfo;
    /**
     * Request code passed to requestPermissions for the camera/storage request.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 5;
    /**
     * Identifies the scan activity's result in onActivityResult; it shares the value 1 with
     * OK_GETDOORADDR, but the two are used on separate channels and never compared.
     */
    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_door);
        ButterKnife.bind(this);
        //获取权限
        getPermissions();
        //UI操作
        initUI();
    }

    private void initUI() {
        //标题
        mTvTitlename.setText("手机开门");
    }

    /**
     * 获取权限
     */
    private void getPermissions() {
        // Runtime checks exist only from API 23 (M); below that, nothing is requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // Only permissions not yet granted are requested; if none are missing, no dialog
            // appears.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    /**
     * description：请求开门
     */
    private void getDoor(final String string, final String doorId) {
        //开启子线程请求网络
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = "https://server.example/AjaxAttendance/Open.cspx";
                    requestforGetDoorAddr(url, string, doorId);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * description：获取当前连接wifi的BSSID
     */
    private String getNewMac() {
        // Returns the BSSID of the access point the device is connected to; println writes the
        // whole WifiInfo to standard output.
        WifiManager wifi = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);
        WifiInfo winfo = wifi.getConnectionInfo();
        System.out.println(winfo);
        return winfo.getBSSID();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next://扫码开门
                //获取新mac地址
                mNewMac1 = getNewMac();
                Intent intent1 = new Intent(this, Activity_capture.class);
                startActivityForResult(intent1, REQUEST_CODE);
                break;
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
        }
    }

    /**
     * 调用扫描后的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; only the request code and the returned extras decide what
        // happens.
        if (requestCode == REQUEST_CODE) {
            //处理扫描结果
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the door address in result_string, and 2 shows a
                // parse-failure toast. Any other value does nothing.
                if (bundle.getInt("result_type") == 1) {
                    //门禁地址
                    String openAddr = bundle.getString("result_string");
                    //请求开门
                    getDoor(mNewMac1, openAddr);
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * description：请求开门
     */
    private void requestforGetDoorAddr(String url, String string, String Id) throws IOException {
        // Posts mac, doorId and hasRole=true synchronously under cache key "GetDoorAddr"; the
        // reply goes to the OK_GETDOORADDR branch.
        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("GetDoorAddr")
                .params("mac", string)
                .params("doorId", Id)
                .params("hasRole", true)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (execute.isSuccessful()) {
            String response = execute.body().string();
            mHandler.obtainMessage(OK_GETDOORADDR, response).sendToTarget();
        } else {
            // On failure the response is closed and no message is sent, so the user sees no toast.
            execute.close();
        }
    }

    /**
     * description：请求开门
     */
    private void requestforGetOpenDoorAddr(String url, String string) throws IOException {
        // Posts only the mac under cache key "GetOpenDoorAddr"; a successful body goes to the
        // OK_GETOPENDOORADDR branch of the handler.
        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("GetOpenDoorAddr")
                .params("mac", string)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (execute.isSuccessful()) {
            String response = execute.body().string();
            mHandler.obtainMessage(OK_GETOPENDOORADDR, response).sendToTarget();
        } else {
            execute.close();
        }
    }
}
