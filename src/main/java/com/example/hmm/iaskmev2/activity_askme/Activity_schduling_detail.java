/*
 * Shows a fixed screen with a title and a save label in the header. initUI looks up the header
 * views, and initData fills them and registers this activity as their click listener. onClick then
 * finishes the activity for back, back text and save alike.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;

public class Activity_schduling_detail extends AppCompatActivity implements View.OnClickListener {


    private TextView mTv_back;
    private TextView mTv_titlename;
    private TextView mP_name;
    private TextView mTvbacktext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schduling_detail_askme);
        initUI();
        initData();
    }

    /**
     * initData dereferences every field that initUI assigns, so onCreate must call initUI first.
     */
    private void initData() {

        mTv_titlename.setText("新增日程");
        // The p_name view is made visible here so the header can show the save label.
        mP_name.setVisibility(View.VISIBLE);
        mP_name.setText("保存");

        mTv_back.setOnClickListener(this);
        mTvbacktext.setOnClickListener(this);
        mP_name.setOnClickListener(this);

    }

    private void initUI() {
        mTv_back = (TextView) findViewById(R.id.tv_back);
        mTvbacktext = (TextView) findViewById(R.id.tv_back_text);
        mTv_titlename = (TextView) findViewById(R.id.tv_titlename);
        mP_name = (TextView) findViewById(R.id.p_name);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            // Save finishes the activity exactly as back does; this class stores and returns
            // nothing.
            case R.id.p_name:
                finish();
                break;
        }
    }
}
