/*
 * Shows the explanation screen: onCreate inflates the layout, has ButterKnife fill the four view
 * fields and then sets the title text, and tapping either back view closes the activity.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_explain extends AppCompatActivity {


    /**
     * Filled by ButterKnife.bind in onCreate, so they are null before that call, and the binder
     * assigns them directly, which needs them non-private.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explain_askme);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("说明文档");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:   //返回
                finish();
                break;
            case R.id.tv_back_text:  //返回
                finish();
                break;
        }
    }
}
