package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of /AjaxReportAddr/GetHistoryReportMsg.cspx.
 */
public class GetHistoryReportMsgJson {
    private boolean success;
    private ArrayList<HistoryReportMsg> rows;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<HistoryReportMsg> getRows() {
        return rows;
    }

    /**
     * An earlier report mailing address. count is text (shown in an EditText); needEReport and
     * needPReport are "1" or not. Serializable because it travels as the "historyReportMsg" extra.
     */
    public static class HistoryReportMsg implements Serializable {
        private String name;
        private String tel;
        private String email;
        private String addr;
        private String memo;
        private String count;
        private String needEReport;
        private String needPReport;

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getEmail() {
            return email;
        }

        public String getAddr() {
            return addr;
        }

        public String getMemo() {
            return memo;
        }

        public String getCount() {
            return count;
        }

        public String getNeedEReport() {
            return needEReport;
        }

        public String getNeedPReport() {
            return needPReport;
        }
    }
}
