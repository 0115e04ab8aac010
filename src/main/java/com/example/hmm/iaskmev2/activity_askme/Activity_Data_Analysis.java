/*
 * Shows one fixed web page in an embedded WebView with a progress bar, keeping all link navigation
 * inside the view. The back arrow, the back label and the hardware back key all step back through
 * the page history first, and they close the screen only when there is no earlier page.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_Data_Analysis extends AppCompatActivity {

    @Bind(R.id.tv_back)
    TextView mTvBack;
    @Bind(R.id.tv_back_text)
    TextView mTvBackText;
    @Bind(R.id.tv_titlename)
    TextView mTvTitlename;
    @Bind(R.id.p_name)
    TextView mPName;
    @Bind(R.id.progressBar1)
    ProgressBar mProgressBar1;
    @Bind(R.id.wb_web)
    WebView mWbWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_analysis_askme);
        ButterKnife.bind(this);
        String web = "http://test.vendor.example/TableShow/drowIndex.aspx";
        initUI(web);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                // Goes back one page per click; the screen finishes only on the first page.
                if (mWbWeb.canGoBack()) {
                    mWbWeb.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initUI(String web) {
        mWbWeb.loadUrl(web);
        // 获取WebSettings
        WebSettings webSettings = mWbWeb.getSettings();
        // 如果访问的页面中有Javascript，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //设置显示放大缩小
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        //启用DOM存储和数据库
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        //获取焦点
        mWbWeb.requestFocusFromTouch();
        // Loading the url in the same view and returning true keeps link clicks inside this
        // WebView instead of handing them to another app.
        mWbWeb.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWbWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar shows the percentage while loading and hides at 100; a later navigation
                // shows it again.
                if (newProgress == 100) {
                    //网页加载完成
                    mProgressBar1.setVisibility(View.GONE);
                } else {
                    mProgressBar1.setVisibility(View.VISIBLE);
                    //加载中
                    mProgressBar1.setProgress(newProgress);
                }
            }
        });
        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置自适应
        webSettings.setUseWideViewPort(true);
        //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with history is consumed by going back; with no history the screen finishes and
        // false is returned.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWbWeb.canGoBack()) {
            mWbWeb.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        // Other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
