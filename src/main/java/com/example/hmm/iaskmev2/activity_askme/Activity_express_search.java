/*
 * Shows a parcel lookup form with a name, a tracking number, a department chosen from a spinner
 * and a yes/no radio choice, then passes these to Activity_express_result. On creation it binds
 * the views, sets up the spinner and radio listeners, and starts a background thread that posts to
 * a department endpoint. The reply text comes back to the main thread through mHandler, which
 * parses it with Gson and fills the spinner adapter. The listeners keep testingAddress and
 * isBinding up to date, so searchSubmit only reads fields.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.adapter_askme.ExpressSpinnerAdapter;
import com.example.hmm.iaskmev2.bean_askme.EDepartment;
import com.example.hmm.iaskmev2.bean_askme.ExpressDepartment;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class Activity_express_search extends AppCompatActivity {
    /**
     * The sender in getDepartmentHttp and the check in handleMessage both use this same message
     * code.
     */
    private final int OK_GETEXPRESSDEPARTMENT = 1;
    private boolean isBinding = false;
    /**
     * Stays empty until a spinner item is selected, so a submit made before that sends an empty
     * code.
     */
    private String testingAddress = "";
    TextView tvBack;
    TextView tvBackText;
    TextView tvTitlename;
    TextView pName;
    EditText expressSearchName;
    Spinner expressSearchAdd;
    RadioButton expressSearchFalse;
    RadioButton expressSearchTrue;
    RadioGroup expressSearchGroup;
    Button expressSearchSubmit;
    EditText expressSearchExpress;
    /**
     * Spinner positions index into this list. It is replaced as a whole when the server reply
     * arrives.
     */
    private List<EDepartment> eDepartments = new ArrayList<>();
    private ExpressSpinnerAdapter spinnerAdapter;

    /**
     * A Handler built with no arguments on the main thread uses that thread's looper, so
     * handleMessage runs where the adapter may be touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == OK_GETEXPRESSDEPARTMENT) {
                // msg.obj is the raw response body string posted by getDepartmentHttp.
                ExpressDepartment department = new Gson().fromJson(msg.obj.toString(), ExpressDepartment.class);
                if (department.isSuccess()) {
                    // The field is set to the same list object that is passed to the adapter, and
                    // onItemSelected indexes into that list by position.
                    eDepartments = department.getRows();
                    spinnerAdapter.setDepartments(eDepartments);
                } else {
                    ToastUtil.showToast(Activity_express_search.this, "请重新进入该页面试试");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_search);
        // This must come after setContentView because the binder looks views up in the inflated
        // layout, and initUI depends on the fields it sets.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        tvTitlename.setText("快递查询");
        //初始化SPINNER
        spinnerAdapter = new ExpressSpinnerAdapter(this);
        // The adapter is attached before any data exists and gets its rows only when the handler
        // receives the reply.
        expressSearchAdd.setAdapter(spinnerAdapter);
        expressSearchAdd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Turns the chosen position into a department code. For example, picking the third
                // entry stores eDepartments.get(2).getCode().
                testingAddress = eDepartments.get(position).getCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // isBinding starts as false and changes only when one of the two radio buttons is checked.
        expressSearchGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.express_search_false:
                    isBinding = false;
                    break;
                case R.id.express_search_true:
                    isBinding = true;
                    break;
            }
        });
        // Runs last, after spinnerAdapter exists, because the handler uses the adapter once the
        // reply arrives.
        getDepartment();
    }

    /**
     * Click target for the binder's listeners. Submit opens the result screen, and either back
     * view finishes this activity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.express_search_submit:
                searchSubmit();
                break;
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
        }
    }

    private void searchSubmit() {
        String name = expressSearchName.getText().toString();
        String expressNo = expressSearchExpress.getText().toString();
        // Four extras carry the form state under these keys. The text fields are read at click
        // time and may be empty.
        Intent intent = new Intent(Activity_express_search.this, Activity_express_result.class);
        intent.putExtra("name", name);
        intent.putExtra("isBinding", isBinding);
        intent.putExtra("testingAddress", testingAddress);
        intent.putExtra("inputExpressNo", expressNo);
        startActivity(intent);
    }

    private void getDepartment() {
        // execute blocks, so the request runs off the main thread. An IOException is only printed,
        // and the spinner then stays empty.
        new Thread(() -> {
            try {
                getDepartmentHttp("https://api.example:8667/Department/Get");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    private void getDepartmentHttp(String url) throws IOException {
        // Sends a POST with isForExpressage=true. The cache key and CacheMode.DEFAULT tell the
        // library how to cache this request.
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("getDepartmentHttp")
                .params("isForExpressage", true)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            // The body is read on this background thread and handed to the main thread as the
            // message object.
            String responseData = response.body().string();
            mHandler.obtainMessage(OK_GETEXPRESSDEPARTMENT, responseData).sendToTarget();
        } else {
            // A non-success status only closes the body and posts nothing, so the failure toast in
            // handleMessage is not shown either.
            response.body().close();
        }
    }
}
