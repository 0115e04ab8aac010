/*
 * Shows a menu of company tools and acts on taps of each tool's text or icon. onCreate binds the
 * views, reads five string extras from the launching intent, and then initUI shows or hides
 * sections based on two of those extras. onClick switches on the view id. It can close the screen,
 * show a placeholder toast, open the scheduling screen with user extras, open web pages in a
 * viewer, launch the OA app, or open the address book. doStartApplicationWithPackageName finds the
 * OA app's launcher activity and starts it, or offers a download if the app is not installed.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.util.ToastUtil;

import java.util.List;

public class Activity_enterprise_application extends AppCompatActivity {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvCheckingIn;
    ImageView mIvCheckingIn;
    LinearLayout mLlCheckingIn;
    TextView mTvScheduling;
    ImageView mIvScheduling;
    LinearLayout mLlShowShc;
    TextView mTvWeb;
    ImageView mIvWeb;
    TextView mTvEmail;
    ImageView mIvEmail;
    TextView mTvOa;
    ImageView mIvOa;
    TextView mTvGetMobile;
    ImageView mIvGetMobile;
    LinearLayout mLlAddressBook;
    /**
     * These hold the raw string extras from the launching intent; the code compares them against
     * the text "true" rather than reading booleans.
     */
    private String mCanChange;
    private String mShowSch;
    private String mIsAgency;
    private String mUsername_cos;
    private String mUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_application_askme);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mCanChange = intent.getStringExtra("mCanChange");
        mShowSch = intent.getStringExtra("mShowSch");
        mIsAgency = intent.getStringExtra("mIsAgency");
        mUsername_cos = intent.getStringExtra("mUsername_cos");
        mUserId = intent.getStringExtra("mUserId");

        initUI();

    }

    private void initUI() {
        mTvTitlename.setText("企业应用");
        // The schedule section is shown only when the extra is exactly "true"; any other text
        // hides it.
        if (mShowSch.equals("true")) {
            mLlShowShc.setVisibility(View.VISIBLE);
        } else {
            mLlShowShc.setVisibility(View.GONE);
        }
        // The address-book section is reversed: an agency user ("true") does not see it, and
        // everyone else does.
        if (mIsAgency.equals("true")) {
            mLlAddressBook.setVisibility(View.GONE);
        } else {
            mLlAddressBook.setVisibility(View.VISIBLE);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // A text view and its icon fall through to the same case, so either tap does the same
            // thing.
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.tv_checking_in:
            case R.id.iv_checking_in:
                ToastUtil.showToast(this, "新功能开发中,敬请期待!");
                break;
            case R.id.tv_scheduling:
            case R.id.iv_scheduling:
                Intent intent1 = new Intent(this, Activity_scheduling.class);
                intent1.putExtra("mUserId", mUserId);
                intent1.putExtra("mUsername_cos", mUsername_cos);
                // Concatenating with "" passes the value on as a String, and a null field becomes
                // the text "null".
                intent1.putExtra("mCanChange", "" + mCanChange);
                startActivity(intent1);
                break;
            case R.id.tv_web:
            case R.id.iv_web:
                Intent intent2 = new Intent();
                // A VIEW intent with an http(s) Uri is handled by whatever app the system picks
                // for that link, usually a browser.
                intent2.setAction("android.intent.action.VIEW");
                Uri content_url2 = Uri.parse("http://www.corp.example/");
                intent2.setData(content_url2);
                startActivity(intent2);
                break;
            case R.id.tv_email:
            case R.id.iv_email:
                Intent intent3 = new Intent();
                intent3.setAction("android.intent.action.VIEW");
                Uri content_url3 = Uri.parse("https://mail.corp.example");
                intent3.setData(content_url3);
                startActivity(intent3);
                break;
            case R.id.tv_oa:
            case R.id.iv_oa:
                // The system first kills the target package's background processes, so the launch
                // below starts it again.
                ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                am.killBackgroundProcesses("com.ecology.view");
                doStartApplicationWithPackageName("com.ecology.view");
                break;
            case R.id.tv_get_mobile:
            case R.id.iv_get_mobile:
                Intent intent4 = new Intent(this, Activity_address_book.class);
                startActivity(intent4);
                break;

        }
    }


    /**
     * 该方法用于打开指定包名的程序
     */
    private void doStartApplicationWithPackageName(String packagename) {
        // 通过包名获取此APP的信息
        PackageInfo packageinfo = null;
        // A missing package throws NameNotFoundException. It is only logged, leaving packageinfo
        // null for the check below.
        try {
            packageinfo = getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageinfo == null) {
            // The dialog cannot be cancelled, so the user must pick one of the buttons. "Later"
            // does nothing, and "Now" opens the download link in a viewer.
            new AlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setCancelable(false)
                    .setMessage("未检测到OA,是否现在进行下载?")
                    .setNegativeButton("下次", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setPositiveButton("现在", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse("http://emobilefile.weaver.com.cn/android/EMobile6.5.8.apk");
                            intent.setData(content_url);
                            startActivity(intent);
                        }
                    }).show();
            // The method returns early here because without package info there is no launcher
            // activity to look up.
            return;
        }

        // 创建一个类别为CATEGORY_LAUNCHER的该包名的Intent
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        // The MAIN action together with the LAUNCHER category and the package restriction matches
        // only that app's launcher entry points.
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);

        // 通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveinfoList = getPackageManager()
                .queryIntentActivities(resolveIntent, 0);

        // Only the first match is used; if the app has no launcher activity, nothing is started.
        ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.iterator().next();
        if (resolveinfo != null) {
            // LAUNCHER Activity所在的包名
            String packageName = resolveinfo.activityInfo.packageName;
            // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packageName.mainActivityname]
            String className = resolveinfo.activityInfo.name;
            // LAUNCHER Intent
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);

            // 设置ComponentName参数1:packageName参数2:MainActivity路径
            ComponentName cn = new ComponentName(packageName, className);

            // An explicit component starts exactly the resolved launcher activity and skips intent
            // resolution.
            intent.setComponent(cn);
            startActivity(intent);
        }

    }
}
