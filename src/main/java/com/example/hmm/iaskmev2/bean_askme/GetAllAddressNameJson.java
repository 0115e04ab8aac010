/*
 * Directory rows plus a primitive success flag, which reads false when the reply omits it.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * 通讯录查询的返回。
 */
public class GetAllAddressNameJson {

    private boolean success;
    private ArrayList<GetAllAddressName> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<GetAllAddressName> getRows() {
        return rows;
    }
}
