/*
 * Holds three primitive flags read from one reply; any key missing from the reply reads as false,
 * not as an error.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * 是否显示手机开门 / 会议签到 (open) 与手机考勤 (gps)。
 */
public class GetShowButtonJson {

    private boolean success;
    private boolean open;
    private boolean gps;

    public boolean isSuccess() {
        return success;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isGps() {
        return gps;
    }
}
