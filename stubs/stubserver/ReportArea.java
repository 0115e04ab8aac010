/* Part of the stand-in server (see PortalServer): the replies of one area of ENDPOINTS (Reports). */
package stubserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

class ReportArea {

    static void register(PortalServer s) {
        State st = s.state;
        for (String t : new String[]{"reports", "reportDowns", "doctorReports"}) Util.fixDates(st.table(t));

        // Report search: each report row (reports) joined with its order; every criterion the form sends filters.
        s.route("/AjaxReport/GetList.cspx", req -> {
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> r : st.table("reports")) {
                Map<String, Object> o = Util.find(st.table("orders"), "orderNo", State.s(r, "orderNo"));
                if (o == null) continue;
                Map<String, Object> row = row(st, r, o);
                boolean down = "1".equals(row.get("isDown"));
                boolean agency = "DL".equals(State.s(o, "userAreaCode"));
                if (!Util.like((String) row.get("name"), req.p("patientName"))
                        || !Util.like(State.s(o, "orderNo"), req.p("orderNo"))
                        || !Util.like(State.s(r, "checkId"), req.p("checkId"))
                        || !Util.like((String) row.get("mainName"), req.p("user"))
                        || !Util.like(State.s(o, "userAreaCode"), req.p("hospital"))
                        || !Util.like((String) row.get("office"), req.p("doctor"))
                        || !Util.between(State.s(o, "submitTime"), req.p("submitStartDate"), req.p("submitEndDate"))
                        || !Util.between(State.s(r, "reportDate"), req.p("reportStartDate"), req.p("reportEndDate"))
                        || ("0".equals(req.p("isDown")) && down) || ("1".equals(req.p("isDown")) && !down)
                        || ("1".equals(req.p("orderType")) && agency) || ("2".equals(req.p("orderType")) && !agency)
                        || !inCycle(State.s(r, "reportDate"), req.p("reportTime"))
                        || (Util.has(req.p("isHealth")) && !req.p("isHealth").equals(State.s(r, "isHealth")))
                        || (req.params.containsKey("fileType")
                            && !(req.p("fileType").isEmpty() ? "doc" : req.p("fileType")).equalsIgnoreCase(State.s(r, "fileType")))) {
                    continue;
                }
                hits.add(row);
            }
            hits.sort((a, b) -> String.valueOf(b.get("reportDate")).compareTo(String.valueOf(a.get("reportDate"))));
            for (Map<String, Object> h : hits) h.put("total", String.valueOf(hits.size()));
            return Util.ok(Util.page(hits, Util.num(req.p("page"), 1), Util.num(req.p("pagesize"), 10)));
        });

        s.route("/AjaxDoctorReport/GetList.cspx", req -> {
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> r : st.table("doctorReports")) {
                if (Util.like(State.s(r, "name"), req.p("name")) && Util.like(State.s(r, "hospitalRecord"), req.p("hospitalRecord"))
                        && Util.like(State.s(r, "illness"), req.p("illness"))) {
                    hits.add(Util.map("fileName", State.s(r, "fileName"), "appUrl", State.s(r, "appUrl")));
                }
            }
            return Util.ok(Util.page(hits, Util.num(req.p("page"), 1), Util.num(req.p("pagesize"), 10)));
        });

        // The link of a report; the download is written to the log (reportDowns) under the session's user.
        s.route("/AjaxReport/Down.cspx", req -> {
            Map<String, Object> r = Util.find(st.table("reports"), "id", req.p("id"));
            if (r == null) return "false";
            Map<String, Object> u = Util.user(req);
            st.table("reportDowns").add(Util.map("reportId", State.s(r, "id"), "orderNo", State.s(r, "orderNo"),
                    "userName", u == null ? "" : State.s(u, "userName"), "fullname", u == null ? "" : State.s(u, "fullName"),
                    "downTime", Util.now()));
            List<Object> rows = new ArrayList<>();
            rows.add(Util.map("reportlink", State.s(r, "reportlink")));
            return Util.map("rows", rows);
        });

        // The download log of one report, newest first.
        s.route("/AjaxReport/DownRec.cspx", req -> {
            if (Util.find(st.table("reports"), "id", req.p("id")) == null) return "false";
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : st.table("reportDowns")) {
                if (State.s(d, "reportId").equals(req.p("id"))) {
                    rows.add(Util.map("orderNo", State.s(d, "orderNo"), "userName", State.s(d, "userName"),
                            "fullname", State.s(d, "fullname"), "downTime", State.s(d, "downTime")));
                }
            }
            Collections.reverse(rows);
            return Util.ok(rows);
        });
    }

    /** One BaoGaoSearch row: the report's own fields, the order's patient/doctor, and whether it was downloaded. */
    private static Map<String, Object> row(State st, Map<String, Object> r, Map<String, Object> o) {
        @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) o.get("patient");
        @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) o.get("doctor");
        boolean down = false;
        for (Map<String, Object> x : st.table("reportDowns")) down |= State.s(x, "reportId").equals(State.s(r, "id"));
        String submit = State.s(o, "submitTime");
        return Util.map("id", State.s(r, "id"), "orderNo", State.s(o, "orderNo"), "name", p == null ? "" : State.s(p, "name"),
                "checkId", State.s(r, "checkId"), "checkId_bt", State.s(r, "checkId"),
                "serviceNo", State.s(o, "orderNo"), "serviceNo_BT", State.s(o, "orderNo"),
                "mainName", d == null ? "" : State.s(d, "hospital"), "userAreaCode", State.s(o, "userAreaCode"),
                "office", d == null ? "" : State.s(d, "office"),
                "submitDate", submit.length() >= 10 ? submit.substring(0, 10) : submit, "reportDate", State.s(r, "reportDate"),
                "url", State.s(r, "reportlink"), "isDown", down ? "1" : "0", "isDwonForApp", down ? "1" : "0");
    }

    /** reportTime: "d" today, "w" the last 7 days, "m" the last month, anything else ("a") all. */
    private static boolean inCycle(String reportDate, String cycle) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if ("w".equals(cycle)) c.add(Calendar.DAY_OF_MONTH, -6);
        else if ("m".equals(cycle)) c.add(Calendar.MONTH, -1);
        else if (!"d".equals(cycle)) return true;
        Date d = Util.date(reportDate);
        return d != null && !d.before(c.getTime());
    }
}
