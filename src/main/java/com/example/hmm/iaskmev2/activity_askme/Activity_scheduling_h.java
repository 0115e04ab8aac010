package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;

/**
 * 每日行程: the user's calendar page (calendar.html for the "mUsername" extra). The title-bar
 * button opens the app's own schedule (Activity_scheduling) with "mUserId" and "mCanChange".
 */
public class Activity_scheduling_h extends AppCompatActivity implements View.OnClickListener {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ProgressBar mPbWebPage;
    WebView mWbWebPage;

    private String mUserId;
    private String mUsername;
    private String mCanChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page_askme);
        mTvBack = (TextView) findViewById(R.id.tv_back);
        mTvBackText = (TextView) findViewById(R.id.tv_back_text);
        mTvTitlename = (TextView) findViewById(R.id.tv_titlename);
        mPName = (TextView) findViewById(R.id.p_name);
        mPbWebPage = (ProgressBar) findViewById(R.id.pb_web_page);
        mWbWebPage = (WebView) findViewById(R.id.wb_web_page);
        mTvBack.setOnClickListener(this);
        mTvBackText.setOnClickListener(this);
        Intent intent = getIntent();
        mUserId = intent.getStringExtra("mUserId");
        mUsername = intent.getStringExtra("mUsername");
        mCanChange = intent.getStringExtra("mCanChange");
        mTvTitlename.setText("每日行程");
        mPName.setText("日程");
        mPName.setVisibility(View.VISIBLE);
        mPName.setOnClickListener(this);
        initWebView("https://portal.example/SPMA/Mobile_MUI/calendar.html?allowback=2&user=" + Uri.encode(mUsername));
    }

    private void initWebView(String url) {
        WebSettings settings = mWbWebPage.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        mWbWebPage.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links stay inside this page.
                view.loadUrl(url);
                return true;
            }
        });
        mWbWebPage.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    mPbWebPage.setVisibility(View.GONE);
                } else {
                    mPbWebPage.setVisibility(View.VISIBLE);
                    mPbWebPage.setProgress(newProgress);
                }
            }
        });
        mWbWebPage.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first.
        if (mWbWebPage.canGoBack()) {
            mWbWebPage.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                onBackPressed();
                break;
            case R.id.p_name:
                Intent intent = new Intent(this, Activity_scheduling.class);
                intent.putExtra("mUserId", mUserId);
                intent.putExtra("mCanChange", mCanChange);
                intent.putExtra("mUsername_cos", mUsername);
                startActivity(intent);
                break;
        }
    }
}
