/*
 * Shows a list of required fields to check before a submit and returns the edited values to the
 * caller. The caller passes a list of Requied items and a field-name-to-value map as Serializable
 * extras. initUI fills each item's Up_str from the map, then hands the list to RequiedAdapter.
 * Pressing the save action runs getSave, and only when every item passes does UpSave copy the
 * values back into the map and return both through setResult.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.adapter_askme.RequiedAdapter;
import com.example.hmm.iaskmev2.bean_askme.Requied;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * @Description:提交时信息验证Activity
 */

public class RequiedActivity extends AppCompatActivity {

    TextView tvBack;
    TextView tvBackText;
    TextView tvTitlename;
    TextView pName;
    RecyclerView requiedCyc;
    ConstraintLayout requiedRel;
    private ArrayList<Requied> requieds;
    private RequiedAdapter requiedAdapter;
    private Map<String, String> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requied);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        tvTitlename.setText("校验信息");
        pName.setVisibility(View.VISIBLE);
        pName.setText("保存");
        // The list and map read here are the same objects that getRequied, getSave and UpSave
        // later read and change.
        requieds = (ArrayList<Requied>) getIntent().getSerializableExtra("requied");
        map = (Map<String, String>) getIntent().getSerializableExtra("map");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        requiedCyc.setLayoutManager(linearLayoutManager);
        requiedCyc.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Runs before the adapter is built, so the rows start with the values already in the map.
        getRequied(map);
        requiedAdapter = new RequiedAdapter(this, requieds);
        requiedCyc.setAdapter(requiedAdapter);
    }

    /**
     * Writes each item's current Up_str back under its field name, marks the item as checked, and
     * returns the map and list with result code -1, which is Activity.RESULT_OK.
     */
    private void UpSave() {
        for (Requied requied : requieds) {
            requied.setYanzheng(true);
            map.put(requied.getFieldname(), requied.getUp_str());
        }
        Intent intent = new Intent(this, ProjectSubmitActivity.class);
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("requied", requieds);
        RequiedActivity.this.setResult(-1, intent);
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                hideKeyboard();
                finish();
                break;
            case R.id.p_name:
                // An empty message means every item passed; otherwise the message is shown and the
                // screen stays open.
                String strSave = getSave();
                hideKeyboard();
                if (TextUtils.isEmpty(strSave)) {
                    UpSave();
                } else {
                    Toast.makeText(this, strSave, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void getRequied(Map<String, String> map) {
        for (Requied requied : requieds) {
            // A missing or empty map value becomes an empty string, so Up_str is never null after
            // this loop.
            String f_v = TextUtils.isEmpty(map.get(requied.getFieldname())) ? "" : map.get(requied.getFieldname());
            requied.setUp_str(f_v);
        }
    }

    private String getSave() {
        String str = "";
        for (Requied requied : requieds) {
            // An item fails when its value is empty or appears in what getCannotAppear returns.
            // Each failure appends its cn label plus the error suffix, so failing items labelled A
            // and B give "A输入错误B输入错误".
            boolean isContain = !TextUtils.isEmpty(requied.getUp_str()) && !requied.getCannotAppear().contains(requied.getUp_str());
            if (!isContain) {
                str += requied.getCn() + "输入错误";
            }
        }
        return str;
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(requiedRel.getWindowToken(), 0);
        }
    }
}
