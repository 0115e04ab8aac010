/*
 * Records a task order from a scanned QR code: the user picks an order type from a spinner, scans,
 * and submits the scanned text with the type's code. initview fills the spinner from the
 * AjaxOrderType list passed in the intent, skipping one code, and asks for camera permission. Scan
 * starts Activity_capture for a result, and onActivityResult stores the scanned string in content
 * and displays it. SubInsertForQRCode posts content and the selected code on a background thread.
 * A successful reply comes back through mHandler on the main thread, which shows a toast and, if
 * the reply parses, clears content and the displayed text.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.AjaxOrderType;
import com.example.hmm.iaskmev2.bean_askme.GetDoorAddrJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class RecordSheetActivity extends AppCompatActivity {

    TextView recordSheetSao;
    TextView tvBack;
    TextView tvBackText;
    TextView tvTitlename;
    TextView pName;
    Spinner recordSheetSp;
    TextView recordSheetTv;
    TextView recordSheetSub;
    /**
     * Full list from the intent, including entries hidden from the spinner; onItemSelected walks
     * it to map a spinner position back to a type.
     */
    private ArrayList<AjaxOrderType> orderTypeJsonRows;
    /**
     * Set only in onItemSelected; its code is what SubInsertForQRCode submits as the order type.
     */
    private AjaxOrderType mAjaxOrderType;
    private int SDK_PERMISSION_REQUEST = 112;
    private final int OK_GETDOORADDR = 111;
    private final int REQUEST_CODE = 110;
    /**
     * Raw scan result with its '~' characters kept. Empty means there is nothing to submit; both
     * the handler and the discard dialog reset it to empty.
     */
    private String content="";
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread, so handleMessage may touch views.
     */
    Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==OK_GETDOORADDR){
                try {
                    // msg.obj is the response body string posted by requestInsertForQRCode. Any
                    // parse or null failure lands in the catch, which leaves content and the text
                    // as they were.
                    GetDoorAddrJson detailJson = new Gson().fromJson(msg.obj.toString(), GetDoorAddrJson.class);
                    if(detailJson.isSuccess()){
                        ToastUtil.showToast(RecordSheetActivity.this,"提交成功!");
                    }else{
                        ToastUtil.showToast(RecordSheetActivity.this,detailJson.getErrorMsg());
                    }
                    // The text and content are cleared whatever isSuccess reports, so a rejected
                    // submission has to be scanned again.
                    recordSheetTv.setText("");
                    content="";
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_sheet);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        tvTitlename.setText("扫码录单");
        pName.setText("扫一扫");
        pName.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        orderTypeJsonRows = (ArrayList<AjaxOrderType>) intent.getSerializableExtra("orderTypeJsonRows");
        // Each map holds a type name under "text", which SimpleAdapter places in the tvv view of
        // every row.
        SimpleAdapter adapter = new SimpleAdapter(this,getdata(orderTypeJsonRows),R.layout.record_spinner_item,new String[]{"text"},new int[]{R.id.tvv});
        recordSheetSp.setAdapter(adapter);
        recordSheetSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 下拉列表中跳过了 30-Cxx-06，按显示位置找回对应的类型
                int index = -1;
                for (AjaxOrderType ajaxOrderType : orderTypeJsonRows) {
                    // Example: with codes A, the skipped code, B, position 1 selects B. A raises
                    // index to 0; the skipped entry never reaches ++index because &&
                    // short-circuits; B raises index to 1, which matches.
                    if (!"30-Cxx-06".equals(ajaxOrderType.getCode()) && ++index == position) {
                        mAjaxOrderType = ajaxOrderType;
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        getPermissions();
    }

    public void onViewClicked(View view) {
        // record_sheet_sao and p_name both start a scan, and both back views close the screen.
        switch (view.getId()) {
            case R.id.record_sheet_sao:
                Scan();
                break;
            case R.id.tv_back:
            case R.id.tv_back_text:
                this.finish();
                break;
            case R.id.p_name:
                Scan();
                break;
            case R.id.record_sheet_sub:
                SubInsertForQRCode();
                break;
        }
    }

    /**
     * 提交扫码录单的信息
     * 	String	info		录入的任务单信息字符串
     * 	String	orderType	任务单类型
     */
    private void SubInsertForQRCode() {
        // Nothing is sent until a scan has filled content; this check runs on the main thread
        // before any thread starts.
        if(TextUtils.isEmpty(content)){
            Toast.makeText(this, "请先录入信息", Toast.LENGTH_LONG).show();
            return;
        }
        // execute() blocks until the server answers, so the request runs on its own thread and its
        // outcome reaches the UI only through mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestInsertForQRCode("https://orders.example/AjaxOrder/InsertForQRCode.cspx",content,mAjaxOrderType.getCode());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void requestInsertForQRCode(String url, String info, String orderType) throws IOException {
        Response response = OkHttpUtils.post(url).tag(this).cacheKey("InsertForQRCode")
                .params("info", info)
                .params("orderType", orderType)
                .cacheMode(CacheMode.DEFAULT).execute();
        // Only a successful HTTP status reaches the handler. Otherwise the body is just closed and
        // no toast is shown.
        if(response.isSuccessful()){
            String s = response.body().string();
            mHandler.obtainMessage(OK_GETDOORADDR,s).sendToTarget();
        } else {
            response.body().close();
        }
    }

    private void Scan() {
        // If a scan result is already shown, the user is asked before it is discarded. "是" clears
        // the text and the stored scan and opens the scanner, "否" keeps everything.
        if(!TextUtils.isEmpty(recordSheetTv.getText().toString())){
            new AlertDialog.Builder(this).setTitle("温馨提示！").setCancelable(false).setMessage("是否放弃本次操作!").setPositiveButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    recordSheetTv.setText("");
                    content = "";
                    Intent intent1 = new Intent(RecordSheetActivity.this, Activity_capture.class);
                    startActivityForResult(intent1, REQUEST_CODE);
                    dialog.dismiss();
                }
            }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }else{
            Intent intent1 = new Intent(RecordSheetActivity.this, Activity_capture.class);
            startActivityForResult(intent1, REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scanner closed without returning data gives null here and is ignored. result_type 1
        // carries the text in result_string, 2 reports a failed decode, and any other value does
        // nothing.
        if (data == null) return;
        if (data.getExtras().getInt("result_type") == 1) {
           content = data.getExtras().getString("result_string");
            // Only the display turns each '~' into a line break: "a~b" shows as two lines, but
            // "a~b" is what gets submitted.
            recordSheetTv.setText(content.replace("~","\n"));
        } else if (data.getExtras().getInt("result_type") == 2) {
            Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
        }
    }

    //请求权限
    private void getPermissions() {
        // Below API 23 the camera permission is granted at install time, so there is nothing to
        // ask for.
        if (Build.VERSION.SDK_INT >= 23) {
            // 检查该权限是否已经获取
            int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
            // 权限是否已经 授权 GRANTED---授权  DINIED---拒绝
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                // 如果没有授予该权限，就去提示用户请求
                requestPermissions(new String[]{Manifest.permission.CAMERA},
                        SDK_PERMISSION_REQUEST);

            }
        }
    }

    /**
     * Builds the spinner rows in list order with the same skip as onItemSelected. The two must
     * stay in step, or a spinner position maps to the wrong type.
     */
    private List<Map<String, String>> getdata(ArrayList<AjaxOrderType> jsonRows) {
        List<Map<String, String>> data = new ArrayList<>();
        for (AjaxOrderType ajaxOrderType : jsonRows) {
            if(!"30-Cxx-06".equals(ajaxOrderType.getCode())){
                Map<String, String> map = new HashMap<>();
                map.put("text", ajaxOrderType.getName());
                data.add(map);
            }
        }
        return data;
    }

}
