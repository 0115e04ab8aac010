/*
 * Starts payments through two SDKs from a single shared instance. getInstance stores the given
 * Activity weakly and makes sure the static IWXAPI exists, so it must run before wxPatReq, which
 * reads api directly. zfbPayTask runs the blocking payV2 call on a new thread and hands the result
 * map to the caller's Handler as a message whose what is ZFB_SDK_PAY_FLAG. wxPatReq copies the
 * fields of a WXorder into a PayReq, filling defaults for an empty appId or package value, and
 * sends it.
 */
package com.example.hmm.iaskmev2.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.example.hmm.iaskmev2.poductbean.WXorder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PayOrder {

    private static PayOrder mPayOrder = new PayOrder();
    private static WeakReference<Activity> mActivityRef = new WeakReference<Activity>(null);
    private PayOrder(){
    }
    /**
     * The Activity is held weakly and replaced on every call, so later payments use the most
     * recently passed Activity; the IWXAPI, though, is built once from its application context.
     */
    public static PayOrder getInstance(Activity activity){
        mActivityRef = new WeakReference<Activity>(activity);
        mPayOrder.wxApi();
        return mPayOrder;
    }

    //支付宝
    public static final int ZFB_SDK_PAY_FLAG = 111;
    public void zfbPayTask(final String orderInfo, final Handler mHandler){
        // The Activity is read on the calling thread, so the pay thread uses the one present at
        // call time even if getInstance is called again.
        final Activity activity = mActivityRef.get();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo,true);
                Message msg = new Message();
                msg.what = ZFB_SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static IWXAPI api;
    // APP_ID 替换为你的应用从官方网站申请到的合法appId
    public static final  String wxAppId = "YOUR_WX_APP_ID";

    /**
     * 微信
     */
    public IWXAPI wxApi() {

        //注册微信
        if (api == null) {
            // api is static and built only while null, so later Activities never replace the first
            // application context used here.
            api = WXAPIFactory.createWXAPI(mActivityRef.get().getApplicationContext(), wxAppId);
        }
        return api;
    }

    public void wxPatReq(WXorder wxorder){

        PayReq request = new PayReq();

        request.appId = TextUtils.isEmpty(wxorder.getAppid())? wxAppId:wxorder.getAppid();
        request.partnerId = wxorder.getPartnerid();
        request.prepayId = wxorder.getPrepayid();
        request.nonceStr = wxorder.getNoncestr();
        request.timeStamp = wxorder.getTimestamp();
        request.packageValue = TextUtils.isEmpty(wxorder.getPackageValue())? "Sign=WXPay" : wxorder.getPackageValue();
        request.sign= wxorder.getSign();
        api.sendReq(request);
    }
}
