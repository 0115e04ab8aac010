/*
 * Screen for adding a follow-up record or, when the intent carries a "follow" extra, editing that
 * record. On start it chains list loads through mHandler: customers, then aims, then types, and
 * contacts either when a customer is picked (adding) or after the types arrive (editing). Each
 * reply fills a list whose row 0 is a placeholder with id "0" and becomes a spinner's adapter.
 * Spinner listeners keep the picked positions in the *_f fields, which the save, the back check
 * and the result all use as list indices. Saving runs a blocking HTTP call on a worker thread and
 * hands the reply back to mHandler.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.adapter_askme.FollowSpinnerAdapter;
import com.example.hmm.iaskmev2.bean_askme.CrmContact;
import com.example.hmm.iaskmev2.bean_askme.CrmCustomer;
import com.example.hmm.iaskmev2.bean_askme.CrmFollow;
import com.example.hmm.iaskmev2.bean_askme.CrmFollowOT;
import com.example.hmm.iaskmev2.bean_askme.CrmJson;
import com.example.hmm.iaskmev2.util.AddFollowUpUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * 芯MEadd-跟进对象
 */
public class AddFollowUpActivity extends AppCompatActivity {

    /**
     * These fields are package-private so the generated ViewBinder can assign them; they stay null
     * until ButterKnife.bind runs in onCreate.
     */
    TextView followBack;
    TextView followSave;

    Spinner followName;
    Spinner followObjective;
    Spinner followMode;
    Spinner followContacts;
    EditText followContent;
    TextView followTitle;
    LinearLayout followNameLin;
    View followNameView;

    /**
     * Message code for the save reply; it shares one switch with the AddFollowUpUtil codes, so it
     * must differ from them.
     */
    private final int FOLLOW_SAVE = 870;
    private AddFollowUpUtil FollowUpUtil;
    /**
     * Positions last picked in the customer, aim, type and contact spinners; they start at 0, the
     * placeholder row, and index the matching lists below.
     */
    private int mName_f, mObjective_f, mMode_f, mContacts_f;
    /**
     * True when editing an existing record; it decides which fields are checked, which are sent
     * and what result is returned.
     */
    private boolean isXiugai = false;
    /**
     * The record being edited, or null when adding; goSetResult updates it in place before
     * returning it.
     */
    private CrmFollow.CrmFollowJson mCrmFollowJson;

    /**
     * Each list is cleared before its load is requested and, once the reply parses, holds the
     * placeholder row followed by the server rows.
     */
    private List<CrmCustomer.CrmCustomerJson> crmCustomerJsonList = new ArrayList<>();          //跟踪客户
    private List<CrmContact.CrmConractJson> crmConractJsonList = new ArrayList<>();              //联系人
    private List<CrmFollowOT.CrmFollowOTJson> crmFollowOList = new ArrayList<>();            //跟进目的
    private List<CrmFollowOT.CrmFollowOTJson> crmFollowTList = new ArrayList<>();           //跟进类型

    /**
     * Values as they were on entry: "0" and "" when adding, the record's own values when editing;
     * goBack compares the current picks with them to decide whether to ask about saving.
     */
    private String id_customer = "0";       //跟进客户
    private String id_follow_o = "0";    //跟进目的
    private String id_follow_t = "0";    //跟进类型
    private String id_conract = "0";        //联系人
    private String edt_content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_follow_up);
        // Binding has to come before initUI, which writes to the bound views.
        ButterKnife.bind(this);
        initUI();
    }


    private void initUI() {
        Intent intent = getIntent();
        // A non-null extra puts the screen into edit mode.
        mCrmFollowJson = (CrmFollow.CrmFollowJson) intent.getSerializableExtra("follow");
        FollowUpUtil = AddFollowUpUtil.getInstance(this);
        if (mCrmFollowJson != null) {
            followTitle.setText("修改客户");
            isXiugai = true;
            // The record's original values are stored before any list loads, giving goBack its
            // baseline.
            UpSave();
            //跟进内容
            followContent.setText(mCrmFollowJson.getFollow_content());
        } else {
            followTitle.setText("新增客户");
            // Only the add path shows the customer row; editing keeps the record's customer.
            followNameLin.setVisibility(View.VISIBLE);
            followNameView.setVisibility(View.VISIBLE);
        }
        // The load chain starts in both modes; in edit mode the customer list is still fetched but
        // never set on a spinner.
        getData();
    }


    /**
     * 上次的修改
     */
    private void UpSave() {
        // IsNull turns an empty id into "0", as goBack does for the current picks, so an empty
        // stored id compares equal to a placeholder pick.
        id_customer = IsNull(mCrmFollowJson.getCustomer_id());
        id_follow_o = IsNull(mCrmFollowJson.getFollow_aim_id());
        id_follow_t = IsNull(mCrmFollowJson.getFollow_type_id());
        id_conract = IsNull(mCrmFollowJson.getContact_id());
        edt_content = mCrmFollowJson.getFollow_content();
    }

    /**
     * 获取列表数据(跟踪客户-跟进目的-跟进类型-联系人)
     */
    private void getData() {
        // Only the customer load starts here; the other loads are requested from mHandler as each
        // earlier reply arrives.
        crmCustomerJsonList.clear();
        FollowUpUtil.getCustomerList(mHandler);

        // Every customer pick reloads that customer's contacts, and picking the placeholder
        // requests contacts for id "0". A Spinner reports position 0 once its adapter is set, so
        // this also makes the first contacts request when adding.
        followName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mName_f = position;
                crmConractJsonList.clear();
                // Emptying the list right away drops the old customer's contacts; the CONTACTS
                // case ignores replies for a customer that is no longer picked.
                FollowUpUtil.getContactsList(mHandler, crmCustomerJsonList.get(mName_f).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        followObjective.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mObjective_f = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        followMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mMode_f = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        followContacts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mContacts_f = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Receives clicks from the back and save views through the listeners the ViewBinder attaches.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.follow_back:
                goBack();
                break;
            case R.id.follow_save:
                RequestSave();
                break;
        }
    }

    /**
     * 返回或者点击返回键
     */
    private void goBack() {
        // Until the aim and type lists (and, when adding, the customer list) have loaded, the
        // position lookups below would index empty lists, so the screen simply closes.
        if (crmFollowOList.isEmpty() || crmFollowTList.isEmpty() || (!isXiugai && crmCustomerJsonList.isEmpty())) {
            finish();
            return;
        }
        if (isXiugai) {
            // Edit mode compares aim, type, contact and content with the record's originals; an
            // empty contact list counts as unchanged.
            if (id_follow_o.equals(IsNull(crmFollowOList.get(mObjective_f).getId())) &&
                    id_follow_t.equals(IsNull(crmFollowTList.get(mMode_f).getId())) &&
                    (crmConractJsonList.isEmpty() || id_conract.equals(IsNull(crmConractJsonList.get(mContacts_f).getId()))) &&
                    edt_content.equals(followContent.getText().toString())) {
                finish();
            } else {
                xiuGaiShow();
            }
        } else {
            // Example: adding with every spinner on its placeholder and no text gives ids "0" and
            // content "", which equal the starting fields, so the screen closes without asking. An
            // empty contact list compares as "0", and any other change shows the save prompt.
            if (id_customer.equals(IsNull(crmCustomerJsonList.get(mName_f).getId())) &&
                    id_follow_o.equals(IsNull(crmFollowOList.get(mObjective_f).getId())) &&
                    id_follow_t.equals(IsNull(crmFollowTList.get(mMode_f).getId())) &&
                    id_conract.equals(crmConractJsonList.isEmpty() ? "0" : IsNull(crmConractJsonList.get(mContacts_f).getId())) &&
                    edt_content.equals(followContent.getText().toString())) {
                finish();
            } else {
                xiuGaiShow();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            // 由goBack决定关闭页面或弹出保存提示
            return true;
        }
        // Other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    //编辑之后退出提示是否保存
    private void xiuGaiShow() {
        // Yes runs the normal save path with its checks, so the screen stays open if a check
        // fails; no closes the screen without saving.
        new AlertDialog.Builder(this)
                .setTitle("温馨提示").setMessage("是否保存？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        RequestSave();
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * 保存点击事件
     */
    private void RequestSave() {
        // The checks run on the UI thread first. The request blocks, so it runs on a new thread to
        // keep the UI responsive.
        if (isRequestSave()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ThreadSave();
                }
            }).start();
        }
    }

    /**
     * 线程请求保存跟进数据
     */
    private void ThreadSave() {
        String customer_name = "";
        String customer_id = "";
        String follow_id = "";
        // Editing sends empty customer fields plus the record id; adding sends the picked customer
        // plus an empty id.
        if (isXiugai) {
            customer_name = "";
            customer_id = "";
            follow_id = mCrmFollowJson.getId();
        } else {
            customer_name = crmCustomerJsonList.get(mName_f).getCus_name();
            customer_id = crmCustomerJsonList.get(mName_f).getId();
            follow_id = "";
        }
        try {
            // execute() blocks this worker thread until the reply arrives. Each spinner's text and
            // id are sent side by side, and the contact lookup relies on isRequestSave having
            // found that list non-empty.
            Response response = OkHttpUtils.get("https://iam.example:8666/crm/Contact/CRM_follow.save.xhd")
                    .tag(this)
                    .cacheKey("CrmFollowSave")
                    .params("T_customer", customer_name)
                    .params("T_customer_val", customer_id)
                    .params("T_followaim", crmFollowOList.get(mObjective_f).getText())
                    .params("T_followaim_val", crmFollowOList.get(mObjective_f).getId())
                    .params("T_followtype", crmFollowTList.get(mMode_f).getText())
                    .params("T_followtype_val", crmFollowTList.get(mMode_f).getId())
                    .params("T_contact", crmConractJsonList.get(mContacts_f).getC_name())
                    .params("T_contact_val", crmConractJsonList.get(mContacts_f).getId())
                    .params("T_follow", followContent.getText().toString())
                    .params("customer_id","")
                    .params("id",follow_id)
                    .cacheMode(CacheMode.DEFAULT)
                    .execute();
            // Only a successful reply reaches mHandler. A failed status or an IOException leaves
            // the screen open and shows no message.
            if (response.isSuccessful()) {
                // string() reads the whole body and closes it.
                String crmFollowSave = response.body().string();
                mHandler.obtainMessage(FOLLOW_SAVE, crmFollowSave).sendToTarget();
            } else {
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存成功，设置返回结果并关闭页面
     */
    private void goSetResult() {
        // The intent only carries the result back; FollowUpActivity is not started here.
        Intent intent = new Intent(this, FollowUpActivity.class);
        // Edit mode copies the saved picks and text into the record and returns it under "follow"
        // with result code 896. Adding returns 897 with no extras.
        if (isXiugai) {
            mCrmFollowJson.setFollow_aim(crmFollowOList.get(mObjective_f).getText());
            mCrmFollowJson.setFollow_aim_id(crmFollowOList.get(mObjective_f).getId());
            mCrmFollowJson.setFollow_Type(crmFollowTList.get(mMode_f).getText());
            mCrmFollowJson.setFollow_type_id(crmFollowTList.get(mMode_f).getId());
            mCrmFollowJson.setContact_name(crmConractJsonList.get(mContacts_f).getC_name());
            mCrmFollowJson.setContact_id(crmConractJsonList.get(mContacts_f).getId());
            mCrmFollowJson.setFollow_content(followContent.getText().toString());
            intent.putExtra("follow", mCrmFollowJson);
            setResult(896, intent);
        } else {
            setResult(897, intent);
        }
        finish();
    }

    /**
     * 判断是否能保存成功
     */
    private boolean isRequestSave() {
        // The customer is checked only when adding, since editing keeps the record's customer. The
        // contact is only checked for an empty list, so a contact at the placeholder row passes.
        if (!isXiugai) {
            if ("0".equals(IsNull(crmCustomerJsonList.get(mName_f).getId()))) {
                Toast.makeText(this, "请选择跟进客户", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // Index 0 of each list is the placeholder with id "0", so these checks reject an unchanged
        // pick. After IsNull, a server row with an empty id is rejected as well.
        if ("0".equals(IsNull(crmFollowOList.get(mObjective_f).getId()))) {
            Toast.makeText(this, "请选择跟进目的", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("0".equals(IsNull(crmFollowTList.get(mMode_f).getId()))) {
            Toast.makeText(this, "请选择跟进类型", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(followContent.getText().toString())) {
            Toast.makeText(this, "请填写跟进内容", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (crmConractJsonList.isEmpty()) {
            Toast.makeText(this, "请选择联系人", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 若为null或空，返回'0'
     */
    private String IsNull(String exit) {
        // TextUtils.isEmpty covers both null and "": IsNull(null) and IsNull("") give "0", while
        // IsNull("12") gives "12".
        if (TextUtils.isEmpty(exit)) {
            exit = "0";
        }
        return exit;
    }

    /**
     * 消息管理handler
     */
    private Handler mHandler = new Handler() {
        // The Handler is created with the activity on the main thread, so spinners and toasts can
        // be touched here. Each list case parses the JSON, prepends the placeholder, rebinds its
        // spinner and then requests the next list. A parse error is only printed, and the adapter
        // is still set with whatever the list holds.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                //保存
                case FOLLOW_SAVE:
                    try {
                        // On success a toast is shown and the result is returned; otherwise the
                        // server's message is shown and the screen stays open.
                        CrmJson crmJson = new Gson().fromJson(msg.obj.toString(), CrmJson.class);
                        if (crmJson.isSuccess()) {
                            Toast.makeText(AddFollowUpActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            goSetResult();
                        } else {
                            Toast.makeText(AddFollowUpActivity.this, crmJson.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                //跟踪客户
                case AddFollowUpUtil.CUSTOMER:
                    try {
                        CrmCustomer crmCustomer = new Gson().fromJson(msg.obj.toString(), CrmCustomer.class);
                        if (crmCustomer != null) {
                            // The placeholder is added only when parsing yields an object, so a
                            // failed parse leaves the list empty.
                            CrmCustomer.CrmCustomerJson postA = new CrmCustomer.CrmCustomerJson();
                            postA.setId("0");
                            postA.setCus_name("请选择");
                            crmCustomerJsonList.add(postA);
                            crmCustomerJsonList.addAll(crmCustomer.getRows());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //如果不是修改按钮进入该界面，则显示跟踪客户
                    if (!isXiugai) {
                        FollowSpinnerAdapter followNameAdapter = new FollowSpinnerAdapter(AddFollowUpActivity.this, "customer");
                        followName.setAdapter(followNameAdapter);
                        followNameAdapter.setmCustomerJsonList(crmCustomerJsonList);
                    }
                    // Aims are requested only after the customer reply has been handled.
                    crmFollowOList.clear();
                    FollowUpUtil.getObjectiveList(mHandler);
                    break;
                //跟进目的
                case AddFollowUpUtil.OBJECTIVE:
                    try {
                        CrmFollowOT crmFollowOT = new Gson().fromJson(msg.obj.toString(), CrmFollowOT.class);
                        if (crmFollowOT != null) {
                            CrmFollowOT.CrmFollowOTJson postB = new CrmFollowOT.CrmFollowOTJson();
                            postB.setId("0");
                            postB.setText("请选择");
                            crmFollowOList.add(postB);
                            crmFollowOList.addAll(crmFollowOT.getRows());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    FollowSpinnerAdapter followObjectiveAdapter = new FollowSpinnerAdapter(AddFollowUpActivity.this, "follow");
                    followObjective.setAdapter(followObjectiveAdapter);
                    followObjectiveAdapter.setmCrmFollowOTList(crmFollowOList);
                    // In edit mode the row whose id equals the record's stored aim id is selected.
                    // The loop does not stop early, so the last match wins.
                    if (isXiugai) {
                        for (int i = 0; i < crmFollowOList.size(); i++) {
                            if (crmFollowOList.get(i).getId().equals(mCrmFollowJson.getFollow_aim_id())) {
                                followObjective.setSelection(i);
                            }
                        }
                    }
                    // Types are requested next, once the aim spinner is set up.
                    crmFollowTList.clear();
                    FollowUpUtil.getModeList(mHandler);
                    break;
                //跟进类型
                case AddFollowUpUtil.MODE:
                    try {
                        CrmFollowOT crmFollowT = new Gson().fromJson(msg.obj.toString(), CrmFollowOT.class);
                        if (crmFollowT != null) {
                            CrmFollowOT.CrmFollowOTJson crmFollowTJson = new CrmFollowOT.CrmFollowOTJson();
                            crmFollowTJson.setId("0");
                            crmFollowTJson.setText("请选择");
                            crmFollowTList.add(crmFollowTJson);
                            crmFollowTList.addAll(crmFollowT.getRows());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    FollowSpinnerAdapter followTypeAdapter = new FollowSpinnerAdapter(AddFollowUpActivity.this, "follow");
                    followMode.setAdapter(followTypeAdapter);
                    followTypeAdapter.setmCrmFollowOTList(crmFollowTList);
                    // The record's stored type is selected the same way as the aim.
                    if (isXiugai) {
                        for (int i = 0; i < crmFollowTList.size(); i++) {
                            if (crmFollowTList.get(i).getId().equals(mCrmFollowJson.getFollow_type_id())) {
                                followMode.setSelection(i);
                            }
                        }
                        // Edit mode has no customer spinner, so contacts are loaded here for the
                        // record's customer.
                        crmConractJsonList.clear();
                        FollowUpUtil.getContactsList(mHandler, mCrmFollowJson.getCustomer_id());
                    }
                    break;
                //联系人
                case AddFollowUpUtil.CONTACTS:
                    // A reply for a customer no longer picked is dropped.
                    if (!isXiugai && !TextUtils.equals(msg.getData().getString("customerid"), crmCustomerJsonList.get(mName_f).getId())) {
                        break;
                    }
                    try {
                        CrmContact crmContact = new Gson().fromJson(msg.obj.toString(), CrmContact.class);
                        if (crmContact != null) {
                            // The list is cleared again so that a second reply for the same
                            // customer replaces the rows instead of adding to them.
                            crmConractJsonList.clear();
                            CrmContact.CrmConractJson contactsJson = new CrmContact.CrmConractJson();
                            contactsJson.setId("0");
                            contactsJson.setC_name("请选择");
                            crmConractJsonList.add(contactsJson);
                            crmConractJsonList.addAll(crmContact.getRows());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A new adapter is built for each reply, which puts the contact spinner back
                    // on its first row, the placeholder.
                    FollowSpinnerAdapter followContactsAdapter = new FollowSpinnerAdapter(AddFollowUpActivity.this, "conract");
                    followContacts.setAdapter(followContactsAdapter);
                    followContactsAdapter.setmConractJsonList(crmConractJsonList);
                    // In edit mode the record's stored contact is selected, as with the aim and
                    // type.
                    if (isXiugai) {
                        for (int i = 0; i < crmConractJsonList.size(); i++) {
                            if (crmConractJsonList.get(i).getId().equals(mCrmFollowJson.getContact_id())) {
                                followContacts.setSelection(i);
                            }
                        }
                    }
                    break;
            }
        }
    };

}
