/*
 * Shows the about screen. onCreate inflates the layout, lets the generated binder fill the view
 * fields and attach click listeners, then sets the title. Each clickable text and icon pair shares
 * one branch of onClick, so tapping either one closes the screen or opens the explanation or
 * version info screen.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_aboutus extends AppCompatActivity {
    private String mString;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvExplain;
    ImageView mIvExplain;
    TextView mTvVersionsInfo;
    ImageView mIvVersionsInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus_askme);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and must come before initUI, which writes to mTvTitlename.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        mString = "关于AskMe";
        mTvTitlename.setText(mString);
    }

    public void onClick(View view) {
        // Ids not listed here, such as the title, fall through with no action.
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.iv_explain:
            case R.id.tv_explain:
                startActivity(new Intent(this,Activity_explain.class));
                break;
            case R.id.iv_versions_info:
            case R.id.tv_versions_info:
                startActivity(new Intent(this,Activity_version_info.class));
                break;
        }
    }
}
