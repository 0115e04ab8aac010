package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;

/**
 * The OA web site: loads the "urlString" extra (the OA's smart login for the user).
 */
public class Activity_shouye_web_askme extends Activity_web_text {

    @Override
    protected void initPage(Intent intent) {
        mTvTitlename.setText("OA");
        initWebView(intent.getStringExtra("urlString"));
    }
}
