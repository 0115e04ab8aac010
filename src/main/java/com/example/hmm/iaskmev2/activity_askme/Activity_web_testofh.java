package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * A web application. The "mEtName" extra is either the full address (government projects, CRM)
 * or only the user name; a user name, there or in the "mUsername" extra, opens the government
 * project pages for that user.
 */
public class Activity_web_testofh extends Activity_web_text {

    @Override
    protected void initPage(Intent intent) {
        String name = intent.getStringExtra("mEtName");
        if (TextUtils.isEmpty(name)) {
            name = intent.getStringExtra("mUsername");
        }
        String url;
        if (name != null && name.startsWith("http")) {
            url = name;
        } else {
            url = "https://iam.corp.example/SPMA/Mobile_MUI/index.html?user=" + Uri.encode(name);
        }
        initWebView(url);
    }

    @Override
    protected void onPageTitle(String title) {
        // The page names itself.
        mTvTitlename.setText(title);
    }
}
