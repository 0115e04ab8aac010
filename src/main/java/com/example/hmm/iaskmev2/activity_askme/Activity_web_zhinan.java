package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.bean_askme.zhinanName;

import java.util.ArrayList;

/**
 * 精准医学指南: the guide page. The page hands the guides the user picked to
 * window.android.selectZhinan(codes, names) (both comma-separated, in the same order); they go on,
 * with the extras this screen was given, to the item confirmation (Activity_PDinfo_JZYX).
 */
public class Activity_web_zhinan extends Activity_web_text {

    private SerializableMap mTreeMap;
    private ArrayList<String> mList;
    private String mUserxinxi;
    private String mIsAgency;
    private String mUserId;

    @Override
    protected void initPage(Intent intent) {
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
}
