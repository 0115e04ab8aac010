// Stand-in for the payment task of the outside Alipay SDK (com.alipay.sdk, not served by any registry),
// written for this app from its callers (util/PayOrder, PayResult). A billing stand-in: no payment is ever
// made, every call answers unpaid with result status "6001" (cancelled by the user).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers at once, unpaid: keys resultStatus, result and memo as PayResult reads them. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "payment cancelled");
        return result;
    }
}
