package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
 * A web application. The "mEtName" extra is either the full address (government projects, CRM)
 * or only the user name; a user name, there or in the "mUsername" extra, opens the government
 * project pages for that user.
 */
public class Activity_web_testofh extends AppCompatActivity implements View.OnClickListener {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ProgressBar mPbWebPage;
    WebView mWbWebPage;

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

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page names itself.
                mTvTitlename.setText(title);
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
        }
    }
}
