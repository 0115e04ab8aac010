package com.example.hmm.iaskmev2.bean_askme;

/**
 * 一天的考勤: 最早 (minTime) 与最晚 (maxTime) 打卡时间,
 * isAbnormail "0" 为正常, isEaly / isLater 为 "1" 表示迟到 / 早退, weekday "0" 为周六、"1" 为周日。
 */
public class CheckInOfWork {

    private String punchDate;
    private String minTime;
    private String maxTime;
    private String isAbnormail;
    private String isEaly;
    private String isLater;
    private String weekday;

    public String getPunchDate() {
        return punchDate;
    }

    public String getMinTime() {
        return minTime;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public String getIsAbnormail() {
        return isAbnormail;
    }

    public String getIsEaly() {
        return isEaly;
    }

    public String getIsLater() {
        return isLater;
    }

    public String getWeekday() {
        return weekday;
    }
}
