/*
 * Shows OA information in three tabs, each backed by a list fragment in a ViewPager, and opens an
 * external OA app from a button. onCreate binds the views, reads the optional status extra and
 * then builds the pager, and the status decides which tab starts selected. The back views close
 * the activity. The OA button asks the system to end that app's background processes and then
 * starts its launcher activity by package name, or shows a toast when the package is not
 * installed.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.fragment_home_askme.FragmentAdapter;
import com.example.hmm.iaskmev2.fragment_home_askme.ListFragment_oa;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class Activity_oa_demo extends AppCompatActivity {


    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TabLayout mTabs;
    AppBarLayout mAppbar;
    ViewPager mViewpager;
    Button mBuOa;

    private List<Fragment> mFragments;
    private List<String> mTitles;
    private FragmentAdapter mMFragmentAdapteradapter;

    private String mStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_demo_askme);
        ButterKnife.bind(this);
        // This is null when the starting intent carries no status; initViewPager treats null and
        // empty the same way.
        mStatus = getIntent().getStringExtra("status");

        mTvTitlename.setText("OA信息");

        initViewPager();
    }

    private void initViewPager() {

        mTitles = new ArrayList<>();
        mTitles.add("待处理任务");
        mTitles.add("未完成流程");
        mTitles.add("已完成流程");

        for (int i=0; i<mTitles.size(); i++) {
            mTabs.addTab(mTabs.newTab().setText(mTitles.get(i)));
        }

        // Fragments are added in the same order as mTitles, so index i of both lists describes one
        // page; each fragment gets its own pair of string arguments.
        mFragments = new ArrayList<>();
        mFragments.add(new ListFragment_oa("",""));
        mFragments.add(new ListFragment_oa("","1"));
        mFragments.add(new ListFragment_oa("1",""));
        mMFragmentAdapteradapter = new FragmentAdapter(getSupportFragmentManager(),mFragments,mTitles);
        mViewpager.setAdapter(mMFragmentAdapteradapter);
        mTabs.setupWithViewPager(mViewpager);

        // With no status the pager keeps its default first page, and the method returns before
        // setTabsFromPagerAdapter. For example, status "run" selects index 1, the second tab,
        // while an unrecognised non-empty value selects nothing.
        if (TextUtils.isEmpty(mStatus)) {
            return;
        }
        if(mStatus.equals("end")){
            mTabs.getTabAt(2).select();
        }
        if(mStatus.equals("run")){
            mTabs.getTabAt(1).select();
        }
        if(mStatus.equals("todo")){
            mTabs.getTabAt(0).select();
        }
        mTabs.setTabsFromPagerAdapter(mMFragmentAdapteradapter);



    }



    /**
     * 根据包名打开应用
     *
     * @param packagename 包名
     */
    private void doStartApplicationWithPackageName(String packagename) {

        // 通过包名获取此APP信息
        PackageInfo packageinfo = null;
        try {
            packageinfo = getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // getPackageInfo throws NameNotFoundException for a package that is not installed; that
        // exception is caught above and leaves packageinfo null here.
        if (packageinfo == null) {
            ToastUtil.showToast(this,"未检测到OA的APP存在!请自行下载或登陆网页端OA系统!");
            return;
        }

        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);

        // 通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveinfoList = getPackageManager()
                .queryIntentActivities(resolveIntent, 0);

        // Only the first launcher activity of the package is used; if the package has none,
        // nothing is started and no message is shown.
        ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.iterator().next();
        if (resolveinfo != null) {
            // packagename = 参数packname
            String packageName = resolveinfo.activityInfo.packageName;
            // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packagename.mainActivityname]
            String className = resolveinfo.activityInfo.name;
            // LAUNCHER Intent
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);

            // 设置ComponentName参数1:packagename参数2:MainActivity路径
            ComponentName cn = new ComponentName(packageName, className);

            intent.setComponent(cn);
            startActivity(intent);
        }
    }

    /**
     * Shared click handler for the views wired by the binder; any other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.bu_oa:
                // Background processes of the package are asked to end before the launch below.
                ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                mActivityManager.killBackgroundProcesses("com.ecology.view");
                doStartApplicationWithPackageName("com.ecology.view");
                break;
            default:
                break;
        }
    }
}
