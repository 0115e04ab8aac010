/*
 * Shows a form that creates a customer, or edits one passed in the "customer" intent extra, and
 * saves it to the CRM server. On start it fills the form in edit mode and fetches the user's info
 * on a worker thread; saving also runs on a worker thread and needs that user id. Worker results
 * return to the main thread as messages to mHandler, which parses them with Gson; a successful
 * save returns RESULT_OK and finishes. Spinner positions 1 and 2 are converted to and from the
 * server's private flag 0 and 1. Leaving compares the form with the stored values and asks whether
 * to save when they differ.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.CrmCustomer;
import com.example.hmm.iaskmev2.bean_askme.CrmJson;
import com.example.hmm.iaskmev2.bean_askme.CrmUsetInfoJson;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class AddCustomerActivity extends AppCompatActivity {

    private final int OK_USERINFO = 0x3D8;
    private static final int OK_CUSTOMER_SAVE = 0x3D9;

    TextView cuBack;
    TextView cuSave;
    EditText cuName;
    EditText cuPhone;
    EditText cuAddress;
    Spinner cuState;
    TextView cuTitle;

    /**
     * Null until the user-info message has been parsed; ThreadSave needs its id.
     */
    private CrmUsetInfoJson mCrmUsetInfoJson;

    /**
     * Spinner position in edit mode only; stays 0 until the listener fires.
     */
    private int mPrivate;
    private CrmCustomer.CrmCustomerJson customerJson;

    /**
     * Stays empty in create mode and is sent as the "id" parameter.
     */
    private String customerId = "";
    /**
     * Last stored form values; goBack compares the visible text against these to decide whether
     * anything changed.
     */
    private String mName = "";
    private String mPhone = "";
    private String mAddress = "";
    /**
     * Usually a spinner position (0 to 2), but ThreadSave rewrites it to the server flag 0 or 1
     * before posting.
     */
    private int mCustate = 0;

    /**
     * True only in edit mode; makes goSetResult return the updated customer.
     */
    private boolean isXiugai = false;
    private ArrayAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_customer);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // Position 0 is a placeholder, so a state of 0 means "nothing chosen".
        adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, getState());
        cuState.setAdapter(adapter);//添加适配器
        cuState.setOnItemSelectedListener(new ItemSelectedListener());
        // A missing extra gives null, which selects create mode here and in every later
        // customerJson check.
        customerJson = (CrmCustomer.CrmCustomerJson) getIntent().getSerializableExtra("customer");

        if (customerJson != null){
            cuTitle.setText("修改客户");
            isXiugai = true;
            setView();
        }else {
            cuTitle.setText("新增客户");
        }
        // Started in both modes so the user id is usually loaded before the first save.
        getUserInfo();
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cu_back:
                goBack();
                break;
            case R.id.cu_save:
                getEditText();
                break;
        }
    }

    private void goBack(){
        // Example: in create mode, picking position 1 sets mCustate to 1 while mPrivate stays 0,
        // so leaving opens the save dialog even with empty text fields.
        if (mName.equals(IsNull(cuName.getText().toString()))
                && mPhone.equals(IsNull(cuPhone.getText().toString())) && mAddress.equals(IsNull(cuAddress.getText().toString()))
                && mCustate == mPrivate){
            finish();
        }else {
            setXiugaiSave();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key stops the system from finishing the activity before the change
        // check runs.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getEditText(){
        // Each value is stored before it is checked, so an aborted save still updates what goBack
        // compares against.
        mName = cuName.getText().toString();
        if (TextUtils.isEmpty(mName)){
            Toast.makeText(this, "请输入客户名称", Toast.LENGTH_SHORT).show();
            return;
        }
        mPhone = cuPhone.getText().toString();
        if (TextUtils.isEmpty(mPhone)){
            Toast.makeText(this, "请输入电话", Toast.LENGTH_SHORT).show();
            return;
        }
        mAddress = cuAddress.getText().toString();
        if (TextUtils.isEmpty(mAddress)){
            Toast.makeText(this, "请输入地址", Toast.LENGTH_SHORT).show();
            return;
        }
        // In edit mode the spinner writes to mPrivate, so copy it over before the state check;
        // in create mode re-read the spinner, since a failed save left the server flag in mCustate.
        if (customerJson != null){
            mCustate = mPrivate;
        }else {
            mCustate = cuState.getSelectedItemPosition();
        }
        // Position 0 is the placeholder entry.
        if (mCustate == 0){
            Toast.makeText(this, "请选择状态", Toast.LENGTH_SHORT).show();
            return;
        }
        RequestSave();
    }

    private void setView(){
        // Loading the stored values as well as the views lets an untouched form pass the goBack
        // check and finish without a dialog.
        mName = IsNull(customerJson.getCus_name());
        mPhone = IsNull(customerJson.getCus_tel());
        mAddress = IsNull(customerJson.getCus_add());
        mCustate = customerJson.getIsPrivate();
        // Server flag 0 becomes position 1 and flag 1 becomes position 2; any other value is kept
        // as it is.
        if (mCustate == 0){
            mCustate = 1;
        }else if (mCustate == 1){
            mCustate = 2;
        }
        customerId = customerJson.getId();

        cuName.setText(mName);
        cuPhone.setText(mPhone);
        cuAddress.setText(mAddress);
        // The resulting selection reaches ItemSelectedListener, which stores it in mPrivate
        // because customerJson is set.
        cuState.setSelection(mCustate);//设置默认选中项。
    }

    private void RequestSave() {
        // execute() blocks, so the request runs off the main thread and reports back through
        // mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ThreadSave();
            }
        }).start();
    }

    private void ThreadSave(){
        // Reading the field once makes the null check and the later getId call use the same
        // object.
        CrmUsetInfoJson userInfo = mCrmUsetInfoJson;
        if (userInfo == null){
            postToast("用户信息未加载，请稍后重试");
            // Restarts the fetch so that a later save attempt can succeed.
            getUserInfo();
            return;
        }
        // Spinner positions (1/2) map to the server's private flag (0/1)
        if (mCustate == 1){
            mCustate = 0;
        }else if (mCustate == 2){
            mCustate = 1;
        }
        try {
            Response response = OkHttpUtils.post("https://crm-server.example:8666/crm/Customer/CRM_Customer.save.xhd")
                    .tag(this)
                    .cacheKey("CrmCustomer")
                    .params("T_customer", mName)
                    .params("T_tel", mPhone)
                    .params("T_address", mAddress)
                    .params("T_private_val", mCustate)
                    .params("T_employee_val", userInfo.getId())
                    .params("id", customerId)
                    .cacheMode(CacheMode.DEFAULT)
                    .execute();
            // A non-successful response closes the body and shows a failure toast.
            if (response.isSuccessful()){
                // The body is read on the worker thread; only the string is handed to the main
                // thread as msg.obj.
                String str = response.body().string();
                mHandler.obtainMessage(OK_CUSTOMER_SAVE, str).sendToTarget();
            }else {
                response.body().close();
                postToast("保存失败，请稍后重试");
            }
        } catch (IOException e) {
            e.printStackTrace();
            postToast("保存失败，请检查网络");
        }
    }

    /**
     * A toast has to be shown from the main thread, so the text is posted to mHandler.
     */
    private void postToast(final String text){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AddCustomerActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }



    private void getUserInfo() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ThreadUserInfo();
            }
        }).start();
    }

    private void ThreadUserInfo(){
        try {
            Response response = OkHttpUtils.get("https://crm-server.example:8666/home/Sys_base.GetUserInfo.xhd")
                    .tag(this)
                    .cacheKey("CrmUserInfo")
                    .cacheMode(CacheMode.DEFAULT)
                    .execute();
            if (response.isSuccessful()){
                String str = response.body().string();
                mHandler.obtainMessage(OK_USERINFO, str).sendToTarget();
            }else {
                // Any failure leaves mCrmUsetInfoJson null, which ThreadSave detects before
                // posting.
                response.body().close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case OK_CUSTOMER_SAVE:
                    try {
                        Gson gson = new Gson();
                        // Any parse or null-field error is caught and printed, and no toast is
                        // shown.
                        CrmJson crmJson = gson.fromJson(msg.obj.toString(), CrmJson.class);
                        if (crmJson.isSuccess()){
                            Toast.makeText(AddCustomerActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            // Only a save that the server reports as successful finishes the
                            // screen; otherwise the server message is shown and the form stays
                            // open.
                            goSetResult();
                        }else {
                            Toast.makeText(AddCustomerActivity.this, crmJson.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_USERINFO:
                    try {
                        Gson gson = new Gson();
                        CrmUsetInfoJson crmUsetInfoJson = gson.fromJson(msg.obj.toString(), CrmUsetInfoJson.class);
                        // Written on the main thread here and read later by ThreadSave on a worker
                        // thread.
                        mCrmUsetInfoJson = crmUsetInfoJson;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    private void showDialog(){
        // "Yes" saves and finishes only if the server accepts; "No" discards the changes and
        // finishes.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("是否保存修改？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Calls RequestSave directly, so the empty-field and state checks in
                        // getEditText are not applied to this save.
                        RequestSave();
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).create();
        alertDialog.show();
    }

    private void setXiugaiSave(){
        // The current form text becomes what the dialog's save sends.
        mName = cuName.getText().toString();
        mPhone = cuPhone.getText().toString();
        mAddress = cuAddress.getText().toString();
        // Takes the state from the same source as getEditText: mPrivate in edit mode, the spinner
        // in create mode.
        mCustate = customerJson != null ? mPrivate : cuState.getSelectedItemPosition();
        showDialog();
    }

    private void goSetResult(){
        // The intent is used only as result data through setResult.
        Intent intent = new Intent(AddCustomerActivity.this, CustomerActivity.class);
        if (isXiugai){
            customerJson.setCus_name(mName);
            customerJson.setCus_tel(mPhone);
            customerJson.setCus_add(mAddress);
            // mCustate already holds the server flag here, because ThreadSave converted it before
            // posting.
            customerJson.setIsPrivate(mCustate);
            intent.putExtra("customer", customerJson);
            setResult(RESULT_OK, intent);//-1表示行为类型  说明该Activity结束的时候，会向前面的Activity传递一些数据；
        }else {
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Returns "" for null or empty input and returns any other string unchanged.
     */
    private String IsNull(String str){
        if (TextUtils.isEmpty(str)){
            str = "";
        }
        return str;
    }

    /**
     * List index is the spinner position: 0 the placeholder, 1 and 2 the states sent as flags 0
     * and 1.
     */
    private List<String> getState(){
        List<String> list = new ArrayList<>();
        list.add("请选择");
        list.add("私客");
        list.add("公客");
        return list;
    }

    /**
     * Sends each selection to mPrivate in edit mode and to mCustate in create mode; the save and
     * back paths read the same field for each mode.
     */
    class ItemSelectedListener implements AdapterView.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (customerJson != null){
                mPrivate = position;
            }else {
                mCustate = position;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

}
