package com.example.hmm.iaskmev2.poductbean;

import java.util.Map;

/**
 * 支付宝支付结果: 读取 payV2 返回的 Map 中的 resultStatus ("9000" 为成功)、result 与 memo。
 * 缺少的键为 null。
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
