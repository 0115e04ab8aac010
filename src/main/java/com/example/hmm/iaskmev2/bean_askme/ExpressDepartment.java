/*
 * Department rows with a primitive success flag read through isSuccess; an absent flag reads as
 * false.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.List;

/**
 * 快递查询: 检测地 (部门) 列表的返回。
 */
public class ExpressDepartment {

    private boolean success;
    private List<EDepartment> rows;

    public boolean isSuccess() {
        return success;
    }

    public List<EDepartment> getRows() {
        return rows;
    }
}
