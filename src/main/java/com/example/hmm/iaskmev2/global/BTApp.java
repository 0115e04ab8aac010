/*
 * Application subclass that publishes itself through a static instance and holds state shared
 * across screens: the logged-in user and the activities opened during payment. instance is set in
 * onCreate, so getInstance returns null until the application has been created. Recorded pay
 * activities stay in the list until PayExitActivity runs.
 */
package com.example.hmm.iaskmev2.global;

import android.app.Activity;
import android.app.Application;

import com.example.hmm.iaskmev2.bean_askme.LogInJson;

import java.util.ArrayList;
import java.util.List;

public class BTApp extends Application {

    private static BTApp instance;
    //当前登录用户
    private LogInJson mLogInJson;
    //下单支付流程中打开的页面,支付结束后一起关闭
    private List<Activity> mPayActivityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BTApp getInstance() {
        return instance;
    }

    public LogInJson getLogInJson() {
        return mLogInJson;
    }

    public void setLogInJson(LogInJson logInJson) {
        mLogInJson = logInJson;
    }

    /**
     * 记录支付流程中的页面
     */
    public void setPayExitActivity(Activity activity) {
        mPayActivityList.add(activity);
    }

    /**
     * 关闭记录的支付流程页面
     */
    public void PayExitActivity() {
        // Skips activities that are null or already finishing, then clears the list so a second
        // call finishes nothing.
        for (Activity activity : mPayActivityList) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        mPayActivityList.clear();
    }
}
