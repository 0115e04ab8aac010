/*
 * Shows a version-information screen. onCreate inflates the layout, binds the views and sets the
 * title text, and either back control finishes the activity.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_version_info extends AppCompatActivity {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mTvVersionInfo;
    TextView mPName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_info);
        // Binding must come before initUI, which writes to mTvTitlename and would otherwise hit a
        // null field.
        ButterKnife.bind(this);
        initUI();

    }

    private void initUI() {
        mTvTitlename.setText("版本信息");

    }


    public void onClick(View view) {
        // Both back controls share one case; any other id matches nothing and is ignored.
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                Activity_version_info.this.finish();
                break;
        }
    }
}
