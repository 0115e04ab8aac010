/*
 * Offers up to four buttons that open Activity_check_all_order_demo for different roles, each
 * button gated by a flag string in the launching intent. The "showorder" extra is split on commas
 * into person, centre, agency and all flags. Buttons whose flag is exactly "true" are made
 * visible, and the rest keep their layout visibility. Every button and both back views share this
 * activity as click listener. onClick finishes the screen or launches the order list with that
 * button's viewRoleId.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;

public class Activity_check__all_order_select extends AppCompatActivity implements View.OnClickListener {


    private Button mPerson;
    private Button mCentre;
    private Button mAgency;
    private Button mAll;
    /**
     * These hold raw strings, not booleans, and are compared to "true" in initUI.
     */
    private String mShowALLorder;
    private String mShowPerson;
    private String mShowCentre;
    private String mShowAgency;

    private TextView mTv_back;
    private TextView mTv_back_text;
    private TextView mTv_titlename;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_check__all_order_select_askme);

        Intent intent = getIntent();
        // getStringExtra yields null when the extra is absent, and toString on it then throws.
        // Callers must pass the extra.
        String showorder = intent.getStringExtra("showorder").toString();
        // Four parts are required. For example, "false,true,false,true" shows the centre and all
        // buttons, while "true,true" fails at split[2].
        String[] split = showorder.split(",");
        mShowPerson = split[0];
        mShowCentre = split[1];
        mShowAgency = split[2];
        mShowALLorder = split[3];

        // Order matters: the flags are set before initUI reads them, and views are found before
        // initData attaches listeners.
        initUI();
        initData();
    }

    private void initData() {
        mTv_titlename.setText("查看所有订单");

        mTv_back.setOnClickListener(this);
        mTv_back_text.setOnClickListener(this);

        mPerson.setOnClickListener(this);
        mCentre.setOnClickListener(this);
        mAgency.setOnClickListener(this);
        mAll.setOnClickListener(this);

    }

    private void initUI() {
        mPerson = (Button) findViewById(R.id.person);
        mCentre = (Button) findViewById(R.id.centre);
        mAgency = (Button) findViewById(R.id.agency);

        mAll = (Button) findViewById(R.id.all);

        mTv_back = (TextView) findViewById(R.id.tv_back);
        mTv_back_text = (TextView) findViewById(R.id.tv_back_text);
        mTv_titlename = (TextView) findViewById(R.id.tv_titlename);

        // The flags only ever make a button visible. A "false" value never hides a button the
        // layout already shows.
        if (mShowPerson.equals("true")) {
            mPerson.setVisibility(View.VISIBLE);
        }
        if (mShowAgency.equals("true")) {
            mAgency.setVisibility(View.VISIBLE);
        }
        if (mShowCentre.equals("true")) {
            mCentre.setVisibility(View.VISIBLE);
        }
        if (mShowALLorder.equals("true")) {
            mAll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // The role buttons differ only in the viewRoleId they pass: person "2", centre "4", agency
        // "7", all "1".
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.person:
                Intent intent = new Intent(Activity_check__all_order_select.this, Activity_check_all_order_demo.class);
                intent.putExtra("viewRoleId", "2");
                startActivity(intent);
                break;
            case R.id.centre:
                Intent intent1 = new Intent(Activity_check__all_order_select.this, Activity_check_all_order_demo.class);
                intent1.putExtra("viewRoleId", "4");
                startActivity(intent1);
                break;
            case R.id.agency:
                Intent intent2 = new Intent(Activity_check__all_order_select.this, Activity_check_all_order_demo.class);
                intent2.putExtra("viewRoleId", "7");
                startActivity(intent2);
                break;
            case R.id.all:
                Intent intent3 = new Intent(Activity_check__all_order_select.this, Activity_check_all_order_demo.class);
                intent3.putExtra("viewRoleId", "1");
                startActivity(intent3);
                break;
        }
    }
}
