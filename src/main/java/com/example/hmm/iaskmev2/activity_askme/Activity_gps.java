/*
 * Lets the user turn track recording on and off for one named entity through MapUtil. onCreate
 * picks the entity name from the Intent, shows it, and builds a single MapUtil for it. The check
 * box listener then drives that object: it calls startTrace when checked, and stopGather followed
 * by stopTrace when unchecked. The back arrow and its text just finish the screen.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.util.MapUtil;

/**
 * GPS: records the user's track through MapUtil. The check box starts the trace (gathering starts
 * once the service answers) and, unchecked, stops gathering and the trace. The track is kept under
 * the user name ("mUsername"), or the user id when no name is given.
 */
public class Activity_gps extends AppCompatActivity implements View.OnClickListener {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mTvGpsEntity;
    CheckBox mCbGpsTrace;

    private MapUtil mapUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_askme);
        mTvBack = (TextView) findViewById(R.id.tv_back);
        mTvBackText = (TextView) findViewById(R.id.tv_back_text);
        mTvTitlename = (TextView) findViewById(R.id.tv_titlename);
        mTvGpsEntity = (TextView) findViewById(R.id.tv_gps_entity);
        mCbGpsTrace = (CheckBox) findViewById(R.id.cb_gps_trace);
        mTvBack.setOnClickListener(this);
        mTvBackText.setOnClickListener(this);
        mTvTitlename.setText("GPS");

        String mUserId = getIntent().getStringExtra("mUserId");
        String mUsername = getIntent().getStringExtra("mUsername");
        // Example: mUsername "" and mUserId "42" give the entity "42". Any non-empty user name
        // wins over the id.
        String entityName = TextUtils.isEmpty(mUsername) ? mUserId : mUsername;
        mTvGpsEntity.setText("轨迹用户: " + entityName);
        // The same MapUtil serves both the start and the stop calls, so it is created once here
        // rather than inside the listener.
        mapUtil = new MapUtil(this, entityName);
        mCbGpsTrace.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener runs only when the checked state changes. Nothing here checks the
                // box in code, so the trace starts only on a user tap, not when the screen opens.
                if (isChecked) {
                    mapUtil.startTrace();
                } else {
                    mapUtil.stopGather();
                    mapUtil.stopTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
        }
    }
}
