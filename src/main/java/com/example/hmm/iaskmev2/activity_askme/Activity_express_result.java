/*
 * Looks up express orders for a person and test area, lets the user tick rows, and submits a new
 * express number for them. onCreate binds views and reads intent extras, then getExpressOrder
 * queries on a worker thread; the JSON reply reaches mHandler on the main thread, which fills the
 * adapter and closes the loading dialog. Tapping pName opens SelfDialogExpress, whose confirm
 * button gathers ticked rows into selectList and posts them with the typed or scanned number. The
 * reply is toasted and thisRefresh closes the dialog, undims the window and reloads the list.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.UI.SelfDialogExpress;
import com.example.hmm.iaskmev2.adapter_askme.ExpressResultAdapter;
import com.example.hmm.iaskmev2.bean_askme.ExpressResult;
import com.example.hmm.iaskmev2.bean_askme.ExpressResultJson;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Activity_express_result extends AppCompatActivity {

    TextView tvBack;
    TextView tvBackText;
    TextView tvTitlename;
    TextView pName;
    RecyclerView expressResultCyc;
    CheckBox expressCheck;
    /**
     * isBinding, testingAddress, name and inputExpressNo are read from the starting intent in
     * initData and sent as query parameters on every load; getStringExtra gives null for a missing
     * extra, replacing the empty defaults.
     */
    private boolean isBinding = false;//是否已绑定快递单号
    private String testingAddress = "";
    private String name = "";//姓名
    private String inputExpressNo = "";//快递号
    private String newExpressNo = "";//新快递号
    /**
     * Message codes for mHandler: each worker thread posts one of them with the raw JSON reply as
     * obj.
     */
    private final int OK_GETEXPRESSORDER = 2;//获取订单请求成功
    private final int OK_SUBMITEXPRESSORDER = 3;//提交快递单号请求成功
    /**
     * Replaced by the rows of each successful query; selectAll, selectNoAll and selectExpress walk
     * this list, so they act on the latest reply.
     */
    private List<ExpressResult> resultList = new ArrayList<>();
    private ExpressResultAdapter expressResultAdapter;
    /**
     * Rows sent with the next submit; Gson writes this set as the orderExpresses array.
     */
    private HashSet<ExpressResult> selectList = new HashSet<>();
    private SelfDialogExpress dialogExpress;
    private static final int REQUEST_SGINING = 303;
    /**
     * Loading dialog shown for the order query and closed on success, on a non-success status and
     * on an IOException.
     */
    private MySelfDialog mySelfDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_result);
        // Must run after setContentView and before initUI, which uses the bound fields at once.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        tvTitlename.setText("快递查询");
        pName.setText("输入快递单号");
        pName.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        expressResultCyc.setLayoutManager(manager);
        expressResultCyc.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        expressResultAdapter = new ExpressResultAdapter(this);
        expressResultCyc.setAdapter(expressResultAdapter);
        // The header checkbox ticks or clears every row of the current list; rows from a later
        // reply keep the check state Gson parsed, whatever the box shows.
        expressCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectAll();
                } else {
                    selectNoAll();
                }
            }
        });
        // Called last so the adapter exists before the first reply can reach mHandler.
        initData();
    }

    private void initData() {
        mySelfDialog = new MySelfDialog(Activity_express_result.this);
        isBinding = getIntent().getBooleanExtra("isBinding", false);
        testingAddress = getIntent().getStringExtra("testingAddress");
        name = getIntent().getStringExtra("name");
        inputExpressNo = getIntent().getStringExtra("inputExpressNo");
        getExpressOrder();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:   //返回
                finish();
                break;
            case R.id.tv_back_text:  //返回
                finish();
                break;
            case R.id.p_name:   //输入快递单号
                dialogShow();
                break;
        }
    }

    /**
     * The set is cleared and refilled from the current resultList before every submit, so rows
     * ticked in an earlier list are not sent again.
     */
    private void selectExpress(String numer) {
        selectList.clear();
        for (ExpressResult expressResult : resultList) {
            if (expressResult.isCheck()) {
                selectList.add(expressResult);
            } else {
                selectList.remove(expressResult);
            }
        }
        // The submit thread reads selectList only after this loop has finished filling it.
        getSubmitExpress(numer);
    }

    private void selectAll() {
        for (ExpressResult expressResult : resultList) {
            expressResult.setCheck(true);
        }
        // Rows are changed in place, so the adapter is told to redraw.
        expressResultAdapter.notifyDataSetChanged();
    }

    private void selectNoAll() {
        for (ExpressResult expressResult : resultList) {
            expressResult.setCheck(false);
        }
        expressResultAdapter.notifyDataSetChanged();
    }

    /**
     * 显示快递单号输入框
     */
    private void dialogShow() {
        dialogExpress = new SelfDialogExpress(Activity_express_result.this);
        // Cancel closes the dialog and returns the window to full opacity after dialogShow's
        // dimming.
        dialogExpress.setOnClickListenerNo(view -> {
            dialogExpress.dismiss();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        });
        // Confirm leaves the dialog open; it is dismissed by thisRefresh once a submit reply
        // reaches mHandler.
        dialogExpress.setOnClickListenerYes(view -> {
            newExpressNo = dialogExpress.getNumber();
            selectExpress(newExpressNo);
        });
        // Opens the scanner; the scanned number comes back through onActivityResult into the
        // still-open dialog.
        dialogExpress.setOnClickListenerSao(view -> {
            Intent intent = new Intent(Activity_express_result.this, Activity_capture.class);
            startActivityForResult(intent, REQUEST_SGINING);
        });
        dialogExpress.show();
        // With cancelable false the back key no longer closes the dialog, leaving its own buttons
        // and thisRefresh.
        dialogExpress.setCancelable(false);
        // alpha 0.4 makes the activity window 40 percent opaque behind the dialog; cancel and
        // thisRefresh reset it to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the started activity returns no Intent, the dialog is left as it is.
        if (data == null) {
            return;
        }
        // result_type 1 carries the decoded number in result_string, which replaces the dialog's
        // text; 2 means the code could not be read; any other value is ignored.
        if (data.getExtras().getInt("result_type") == 1) {
            String result = data.getExtras().getString("result_string");
            dialogExpress.setNumber(result);
        } else if (data.getExtras().getInt("result_type") == 2) {
            Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * execute blocks, so the request runs on a worker thread and the reply reaches the UI through
     * mHandler. On an IOException or an unsuccessful reply no message is posted; the loading
     * dialog is closed on the main thread instead.
     */
    private void getExpressOrder() {
        mySelfDialog.show();
        new Thread(() -> {
            try {
                getExpressOrderHttp("https://api.example:8667/Order/Get");
            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    mySelfDialog.stopAnim();
                    mySelfDialog.dismiss();
                    Toast.makeText(Activity_express_result.this, "网络断开连接!", Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }

    private void getExpressOrderHttp(String url) throws IOException {
        // execute runs the POST synchronously on the calling worker thread; each params call adds
        // one field taken from the intent extras.
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("getOrderHttp")
                .params("isForExpressage", true)
                .params("testAreaCode", testingAddress)
                .params("isInputtedExpressageNo", isBinding)
                .params("expressageNo", inputExpressNo)
                .params("name,pinyin", name)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            // The body is read here, off the main thread, and only the string crosses to mHandler.
            String json = response.body().string();
            mHandler.obtainMessage(OK_GETEXPRESSORDER, json).sendToTarget();
        } else {
            // Closed because the body is not read on this path; an unread OkHttp response keeps
            // its connection.
            response.body().close();
            runOnUiThread(() -> {
                mySelfDialog.stopAnim();
                mySelfDialog.dismiss();
                Toast.makeText(Activity_express_result.this, "暂无数据", Toast.LENGTH_SHORT).show();
            });
        }
    }

    /**
     * No loading dialog is shown here, and an IOException is only printed, leaving the input
     * dialog open.
     */
    private void getSubmitExpress(String newExpressNo) {
        new Thread(() -> {
            try {
                getSubmitExpressHttp("https://api.example:8667/Order/InputExpressage", newExpressNo);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    private void getSubmitExpressHttp(String url, String newExpressNo) throws IOException {
        // The shared OkHttpClient from OkHttpUtils sends this request, whose body is JSON rather
        // than form fields.
        OkHttpClient mOkHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
        HashMap paramsMap = new HashMap();
        paramsMap.put("orderExpresses", selectList);
        paramsMap.put("newExpressageNo", newExpressNo);
        // Gives a body such as {"orderExpresses":[...],"newExpressageNo":"123"}; key order follows
        // the HashMap and is not fixed.
        String jsonParams = new Gson().toJson(paramsMap);
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(type, jsonParams);
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        Response response = mOkHttpClient.newCall(request).execute();
        // On a non-success status only the body is closed: no message is posted, so the dialog
        // stays and the list is not reloaded.
        if (response.isSuccessful()){
            String json = response.body().string();
            Log.e("tag",json);
            mHandler.obtainMessage(OK_SUBMITEXPRESSORDER, json).sendToTarget();
        } else {
            response.body().close();
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so the no-argument Handler
     * uses the main Looper and handleMessage may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_GETEXPRESSORDER:
                    Gson gson = new Gson();
                    ExpressResultJson resultJson = gson.fromJson(msg.obj.toString(), ExpressResultJson.class);
                    // On success the adapter gets the new rows; either way the loading dialog
                    // closes.
                    if (resultJson.isSuccess()) {
                        resultList = resultJson.getRows();
                        expressResultAdapter.setResultList(resultList);
                    } else {
                        Toast.makeText(Activity_express_result.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }
                    mySelfDialog.stopAnim();
                    mySelfDialog.dismiss();               
                    break;
                case OK_SUBMITEXPRESSORDER:
                    ExpressResultJson resultJson1 = new Gson().fromJson(msg.obj.toString(), ExpressResultJson.class);
                    if (resultJson1.isSuccess()) {
                        Toast.makeText(Activity_express_result.this, resultJson1.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Activity_express_result.this, resultJson1.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                    // Runs after either outcome, so the input dialog closes and the list reloads
                    // even when the server reports an error.
                    thisRefresh();
                    break;

            }
        }
    };

    /**
     * Called only from mHandler after a submit reply, so dialogExpress has already been created by
     * dialogShow.
     */
    private void thisRefresh() {
        dialogExpress.dismiss();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Reloads with the original intent parameters and shows the loading dialog again.
        getExpressOrder();
    }
}
