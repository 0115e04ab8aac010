package com.example.hmm.iaskmev2.bean_askme;

import java.util.List;

/**
 * 订单明细 (AjaxOrder/GetList) 的返回: success 与每个项目一行的 rows。
 * rows 可有多行同一 orderNo, 调用方自行按 orderNo 去重。
 */
public class ViewProjectJson {

    private boolean success;
    private List<ViewProject> rows;

    public boolean getSuccess() {
        return success;
    }

    public List<ViewProject> getRows() {
        return rows;
    }

    @Override
    public String toString() {
        return "ViewProjectJson{" +
                "success=" + success +
                ", rows=" + rows +
                '}';
    }
}
