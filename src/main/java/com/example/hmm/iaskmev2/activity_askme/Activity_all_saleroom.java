/*
 * Shows a menu screen titled 销售额查询. Its three entries open the person, centre and subsidiary sales
 * activities, and either back view closes it. All five clickable views share one click handler
 * that dispatches on view id.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;

/**
 * 销售额查询: the entry to the sales figures of a person, a branch centre and a subsidiary.
 */
public class Activity_all_saleroom extends AppCompatActivity implements View.OnClickListener {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mTvPersonSaleroom;
    TextView mTvCentreSaleroom;
    TextView mTvSubsidiarySaleroom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_saleroom_askme);
        mTvBack = (TextView) findViewById(R.id.tv_back);
        mTvBackText = (TextView) findViewById(R.id.tv_back_text);
        mTvTitlename = (TextView) findViewById(R.id.tv_titlename);
        mTvPersonSaleroom = (TextView) findViewById(R.id.tv_person_saleroom);
        mTvCentreSaleroom = (TextView) findViewById(R.id.tv_centre_saleroom);
        mTvSubsidiarySaleroom = (TextView) findViewById(R.id.tv_subsidiary_saleroom);
        mTvBack.setOnClickListener(this);
        mTvBackText.setOnClickListener(this);
        mTvPersonSaleroom.setOnClickListener(this);
        mTvCentreSaleroom.setOnClickListener(this);
        mTvSubsidiarySaleroom.setOnClickListener(this);
        // The header title is set in code, replacing any text the layout gives tv_titlename.
        mTvTitlename.setText("销售额查询");
    }

    @Override
    public void onClick(View view) {
        // The two back views share one branch. Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.tv_person_saleroom:
                startActivity(new Intent(this, Activity_person_saleroom.class));
                break;
            case R.id.tv_centre_saleroom:
                startActivity(new Intent(this, Activity_centre_saleroom.class));
                break;
            case R.id.tv_subsidiary_saleroom:
                startActivity(new Intent(this, Activity_subsidiary_saleroom.class));
                break;
        }
    }
}
