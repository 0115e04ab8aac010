/*
 * Shows a web page from the "url" extra in an embedded WebView, with a header title chosen from
 * the "typeNo", "isManual" and "category" extras. onCreate binds the views, sets the titles and
 * then calls initUI. initUI starts the load, configures the settings and installs three hooks: a
 * client that keeps every link inside this WebView, a chrome client that drives the progress bar,
 * and a download listener that hands file links to another app. The hardware back key and the
 * on-screen back controls both step back through page history first and close the screen only when
 * there is none.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_web extends AppCompatActivity {

    WebView mWbWeb;
    ProgressBar mProgressBar1;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;

    private String mTypeNo;
    private String mCategory;
    TextView mTvTitleName1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mTypeNo = intent.getStringExtra("typeNo");
        String mUrl = intent.getStringExtra("url");
        mCategory = intent.getStringExtra("category");
        intent.getStringExtra("text");
        String title = intent.getStringExtra("title");
        intent.getStringExtra("time");
        intent.getStringExtra("isShow");
        String isManual = intent.getStringExtra("isManual");

        // The second title shows the "title" extra as given; only the "帮助与支持" type hides it.
        mTvTitleName1.setText(title);
        // With isManual "yes", types 10 to 13 get their own labels; otherwise types 1, 2, 3, 8 and
        // 11 are used. So "11" yields a different title depending on isManual, and a type matching
        // no case keeps the layout's title text.
        if (!TextUtils.isEmpty(mTypeNo)) {

            // This check does not return before the isManual branch, but that type matches none of
            // the numeric cases, so the title set here stays.
            if (mTypeNo.equals("帮助与支持")) {
                mTvTitleName1.setVisibility(View.GONE);
                mTvTitlename.setText("帮助与支持");
            }
            if (!TextUtils.isEmpty(isManual) && isManual.equals("yes")) {
                if (mTypeNo.equals("11")) {
                    mTvTitlename.setText("图片");
                }
                if (mTypeNo.equals("12")) {
                    mTvTitlename.setText("视频");
                }
                if (mTypeNo.equals("13")) {
                    mTvTitlename.setText("语音");
                }
                if (mTypeNo.equals("10")) {
                    mTvTitlename.setText("文档");
                }
            } else {
                if (mTypeNo.equals("1")) {
                    mTvTitlename.setText("动态");
                }
                if (mTypeNo.equals("2")) {
                    mTvTitlename.setText("期刊");
                }
                if (mTypeNo.equals("3")) {
                    mTvTitlename.setText("产品");
                }
                if (mTypeNo.equals("8")) {
                    mTvTitlename.setText("文献");
                }
                if (mTypeNo.equals("11")) {
                    mTvTitlename.setText("OA通知");
                }
            }
        } else {
            // With no type, only category "home" sets a title; putting the constant first makes a
            // null category simply not match.
            if ("home".equals(mCategory)) {
                mTvTitlename.setText("动态");
            }

        }

        initUI(mUrl);
    }

    private void initUI(String mUrl) {
        WebViewClient wc = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;
            }
        };
        mWbWeb.loadUrl(mUrl);
        WebSettings settings = mWbWeb.getSettings();
        settings.setAllowFileAccess(false); // 不支持本地文件流
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);//启用内置的缩放控件
        settings.setSupportZoom(true);//支持缩放
        settings.setDomStorageEnabled(true);//dom缓存数据，解决一些网页因为数据缓存问不能显示
        settings.setDatabaseEnabled(true);//启用数据库存储
        settings.setAllowFileAccess(false);//不允许访问本地文件
        mWbWeb.requestFocusFromTouch();//设置支持获取手势焦点
        // Links the WebView treats as downloads go to the listener at the bottom of this class
        // instead of being fetched in place.
        mWbWeb.setDownloadListener(new MyWebViewDownLoadListener());

        mWbWeb.setWebViewClient(wc);
        mWbWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides only at exactly 100; any lower value makes it visible and updates
                // its progress.
                if (newProgress == 100) {
                    mProgressBar1.setVisibility(View.GONE);
                } else {
                    mProgressBar1.setVisibility(View.VISIBLE);
                    mProgressBar1.setProgress(newProgress);
                }
            }

        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWbWeb.canGoBack()) {
            mWbWeb.goBack();
            // Returning true consumes the event, so the activity stays open after moving back one
            // page.
            return true;
        }
        // Back key without web page history closes the activity
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // Returning false reports the key as not handled even though finish was already
            // called.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Each pause reloads the current page before the activity itself is paused.
        mWbWeb.reload();
        super.onPause();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                // Same rule as the back key: step back in history if possible, otherwise close the
                // screen.
                if (mWbWeb.canGoBack()) {
                    mWbWeb.goBack();
                } else {
                    finish();
                }
                break;
            default:
        }
    }

    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // No download happens in this app; the URL is offered through ACTION_VIEW to whatever
            // app can open it.
            Uri uri = Uri.parse(url); // 下载链接的地址
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                // startActivity throws when no activity matches the intent, and catching it keeps
                // this screen running.
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app can view this download; ignore it.
            }
        }
    }
}
