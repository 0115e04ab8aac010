/*
 * Web page screen built on Activity_web_text that shows the user's calendar and adds a title-bar
 * button leading to the app's own schedule screen. initPage stores the three Intent extras in
 * fields so that onClick can forward them later. Any click other than that button is handed to the
 * parent's handler.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.hmm.iaskmev2.R;

/**
 * 每日行程: the user's calendar page (calendar.html for the "mUsername" extra). The title-bar
 * button opens the app's own schedule (Activity_scheduling) with "mUserId" and "mCanChange".
 */
public class Activity_scheduling_h extends Activity_web_text {

    private String mUserId;
    private String mUsername;
    private String mCanChange;

    @Override
    protected void initPage(Intent intent) {
        mUserId = intent.getStringExtra("mUserId");
        mUsername = intent.getStringExtra("mUsername");
        mCanChange = intent.getStringExtra("mCanChange");
        mTvTitlename.setText("每日行程");
        mPName.setText("日程");
        mPName.setVisibility(View.VISIBLE);
        mPName.setOnClickListener(this);
        // Uri.encode keeps a user name with spaces or other reserved characters intact in the
        // query string.
        initWebView("https://portal.example/SPMA/Mobile_MUI/calendar.html?allowback=2&user=" + Uri.encode(mUsername));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.p_name:
                Intent intent = new Intent(this, Activity_scheduling.class);
                intent.putExtra("mUserId", mUserId);
                intent.putExtra("mCanChange", mCanChange);
                // The user name is passed on under "mUsername_cos", a different key from the one
                // this screen received it under.
                intent.putExtra("mUsername_cos", mUsername);
                startActivity(intent);
                break;
            default:
                super.onClick(view);
                break;
        }
    }
}
