package com.example.hmm.iaskmev2.bean_askme;

/**
 * 待审核订单: text 为 "业务员 病人 订单号 提交时间", 以空格分隔。
 */
public class NotReview {

    private String text;

    public String getText() {
        return text;
    }
}
