package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.bean_askme.zhinanName;

import java.util.ArrayList;

/**
 * 精准医学指南: the guide page. The page hands the guides the user picked to
 * window.android.selectZhinan(codes, names) (both comma-separated, in the same order); they go on,
 * with the extras this screen was given, to the item confirmation (Activity_PDinfo_JZYX).
 */
public class Activity_web_zhinan extends AppCompatActivity implements View.OnClickListener {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ProgressBar mPbWebPage;
    WebView mWbWebPage;

    private SerializableMap mTreeMap;
    private ArrayList<String> mList;
    private String mUserxinxi;
    private String mIsAgency;
    private String mUserId;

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
        mTreeMap = (SerializableMap) intent.getExtras().get("mTreeMap");
        mList = intent.getStringArrayListExtra("list");
        mUserxinxi = intent.getStringExtra("mUserxinxi");
        mIsAgency = intent.getStringExtra("mIsAgency");
        mUserId = intent.getStringExtra("mUserId");
        mTvTitlename.setText("精准医学指南");
        mWbWebPage.addJavascriptInterface(this, "android");
        initWebView("https://portal.example/zhinan?isApp=1&userId=" + Uri.encode(mUserId));
    }

    /**
     * Called by the guide page (on its own thread) with the picked guides, e.g. codes "A1,B2" and
     * names "指南A,指南B".
     */
    @JavascriptInterface
    public void selectZhinan(final String codes, final String names) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toProjectConfirm(codes, names);
            }
        });
    }

    private void toProjectConfirm(String codes, String names) {
        if (TextUtils.isEmpty(codes)) {
            return;
        }
        String[] splitzhinanCode = codes.split(",");
        String[] splitzhinanName = TextUtils.isEmpty(names) ? new String[0] : names.split(",");
        ArrayList<zhinanName> zhinanNamelist = new ArrayList<>();
        for (int i = 0; i < splitzhinanCode.length; i++) {
            zhinanNamelist.add(new zhinanName(i < splitzhinanName.length ? splitzhinanName[i] : splitzhinanCode[i], splitzhinanCode[i]));
        }
        Intent intent = new Intent(this, Activity_PDinfo_JZYX.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mTreeMap", mTreeMap);
        intent.putExtras(bundle);
        intent.putStringArrayListExtra("list", mList);
        intent.putExtra("splitzhinanCode", splitzhinanCode);
        intent.putExtra("splitzhinanName", splitzhinanName);
        intent.putExtra("zhinanNamelist", zhinanNamelist);
        intent.putExtra("zhinanCode", codes);
        intent.putExtra("mUserxinxi", mUserxinxi);
        intent.putExtra("mIsAgency", mIsAgency);
        intent.putExtra("mUserId", mUserId);
        startActivity(intent);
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
        }
    }
}
