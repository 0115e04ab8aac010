package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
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
 * A web page with a title: the "url" extra is loaded and the "title" extra is shown (the user
 * agreement, the training material). The other web screens on activity_web_page_askme extend it
 * and put their own title, page and set-up in initPage.
 */
public class Activity_web_text extends AppCompatActivity implements View.OnClickListener {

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
        initPage(getIntent());
    }

    /**
     * Shows the title and loads the page this screen was started for.
     */
    protected void initPage(Intent intent) {
        mTvTitlename.setText(intent.getStringExtra("title"));
        initWebView(intent.getStringExtra("url"));
    }

    protected void initWebView(String url) {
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
                onPageTitle(title);
            }
        });
        mWbWebPage.loadUrl(url);
    }

    /**
     * The title the page gives itself; this screen keeps the title it was started with.
     */
    protected void onPageTitle(String title) {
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
