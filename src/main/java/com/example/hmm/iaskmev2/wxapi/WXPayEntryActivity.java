/*
 * Receives the WeChat SDK's callback after a payment and turns the response code into a pay_result
 * extra for PayResultActivity. The IWXAPI from PayOrder parses each incoming intent and calls
 * onReq or onResp on this activity. onResp closes other screens, starts the result screen and then
 * finishes itself.
 */
package com.example.hmm.iaskmev2.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.activity_askme.Activity_view_with_time;
import com.example.hmm.iaskmev2.global.BTApp;
import com.example.hmm.iaskmev2.util.PayOrder;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付回调Activity , 需要写在跟App包名同级别的wxapi目录下
 */

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private IWXAPI api;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // api has to be set here before any handleIntent call, because onNewIntent reuses this
        // field.
        api = PayOrder.getInstance(this).wxApi();
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        Intent intent=new Intent(this, PayResultActivity.class);

        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            Log.e("tag",baseResp.errCode+"");
            // Codes other than 0, -1 and -2, or a response of another type, leave the extra unset.
            // PayResultActivity then shows the failure branch.
            switch (baseResp.errCode){
                case 0:
                    intent.putExtra("pay_result","success");
                    break;

                case -1:
                    intent.putExtra("pay_result","fail");
                    break;

                case -2:
                    intent.putExtra("pay_result","cancel");
                    break;

            }
        }

        BTApp.getInstance().PayExitActivity();
        // The static instance is checked for null before finishing it, so this path also works
        // when it was never set.
        if (Activity_view_with_time.instance != null){
            Activity_view_with_time.instance.finish();
        }

        startActivity(intent);
        finish();
    }


}
