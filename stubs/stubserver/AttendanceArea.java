/*
 * Part of the stand-in server (see PortalServer): the replies of one area of ENDPOINTS (Attendance / door /
 * meeting). Punches are stored per user (punches); the day figures (first/last punch, late/early) are computed
 * from them against the working hours of attendanceRules.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

class AttendanceArea {

    static void register(PortalServer s) {
        State st = s.state;
        for (String t : new String[]{"punches", "doorOpens", "signIns"}) Util.fixDates(st.table(t));

        // A punch by Wi-Fi: form mac (BSSID), the user from the session.
        s.route("/AjaxAttendance/Save.cspx", req -> {
            Map<String, Object> u = Util.user(req);
            if (u == null) return Util.map("success", false, "errorMsg", "请先登录");
            if (!listed(State.s(rules(st), "wifi"), req.p("mac"))) return Util.map("success", false, "errorMsg", "请连接公司WiFi后再打卡");
            st.table("punches").add(Util.map("userName", State.s(u, "userName"), "time", Util.now(), "mac", req.p("mac")));
            return Util.map("success", true, "errorMsg", "");
        });

        // The days with punches: monthIndex ("1" this month, "0" last) or startDate/endDate for the session's user;
        // month (yyyy-MM) with userName (another employee's for a supervisor only). A single punch leaves maxTime empty (early unless it is today).
        s.route("/AjaxAttendance/Get.cspx", req -> {
            Map<String, Object> me = Util.user(req);
            Map<String, Object> u = Util.has(req.p("userName")) ? Util.find(st.table("users"), "userName", req.p("userName")) : me;
            // Another employee's month only for a supervisor (role 30, as GetList).
            if (u == null || me == null || (!State.s(u, "userName").equals(State.s(me, "userName")) && !listed(State.s(me, "roleIds"), "30"))) return "false";
            Calendar from = Calendar.getInstance(), to;
            if (Util.has(req.p("month")) || req.params.containsKey("monthIndex")) {
                Date m = Util.date(req.p("month"));
                if (m != null) from.setTime(m);
                else if ("0".equals(req.p("monthIndex"))) from.add(Calendar.MONTH, -1);
                from.set(Calendar.DAY_OF_MONTH, 1);
                to = (Calendar) from.clone();
                to.set(Calendar.DAY_OF_MONTH, from.getActualMaximum(Calendar.DAY_OF_MONTH));
            } else {
                Date a = Util.date(req.p("startDate")), b = Util.date(req.p("endDate"));
                if (a == null) return "false";
                from.setTime(a);
                to = Calendar.getInstance();
                to.setTime(b == null ? a : b);
            }
            Map<String, Object> rules = rules(st);
            List<Object> rows = new ArrayList<>();
            String today = Util.fmt("yyyy-MM-dd", new Date());
            for (Calendar c = day(from); !c.after(to); c.add(Calendar.DAY_OF_MONTH, 1)) {
                String d = Util.fmt("yyyy-MM-dd", c.getTime());
                if (d.compareTo(today) > 0) break;
                String min = null, max = null;
                for (Map<String, Object> p : st.table("punches")) {
                    String t = State.s(p, "time");
                    if (!State.s(p, "userName").equals(State.s(u, "userName")) || !t.startsWith(d)) continue;
                    t = t.substring(11);
                    if (min == null || t.compareTo(min) < 0) min = t;
                    if (max == null || t.compareTo(max) > 0) max = t;
                }
                int wd = c.get(Calendar.DAY_OF_WEEK) % 7;
                if (min == null) continue;
                boolean single = min.equals(max);
                boolean late = min.compareTo(State.s(rules, "workStart")) > 0;
                boolean early = single ? !d.equals(today) : max.compareTo(State.s(rules, "workEnd")) < 0;
                rows.add(Util.map("punchDate", d, "minTime", min, "maxTime", single ? "" : max,
                        "isEaly", late ? "1" : "0", "isLater", early ? "1" : "0",
                        "isAbnormail", late || early ? "1" : "0", "weekday", String.valueOf(wd)));
            }
            return rows.isEmpty() ? "false" : Util.ok(rows);
        });

        // The employees a supervisor can pick (role 30 "see all names").
        s.route("/AjaxUser/GetList.cspx", req -> {
            Map<String, Object> u = Util.user(req);
            if (u == null || !listed(State.s(u, "roleIds"), "30")) return "false";
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> x : st.table("users")) {
                rows.add(Util.map("fullname", State.s(x, "fullName"), "username", State.s(x, "userName")));
            }
            return Util.ok(rows);
        });

        // Door and meeting tiles: shown when the user may open some door; gps for the users attendanceRules names.
        s.route("/AjaxAttendance/ShowButton.cspx", req -> {
            Map<String, Object> u = Util.user(req);
            if (u == null) return Util.map("success", false, "open", false, "gps", false);
            boolean open = false;
            for (Map<String, Object> d : st.table("doors")) open |= listed(State.s(d, "userNames"), State.s(u, "userName"));
            return Util.map("success", true, "open", open, "gps", listed(State.s(rules(st), "gpsUsers"), State.s(u, "userName")));
        });

        // Opens a door: the QR text is the door's code, the phone must be on the door's Wi-Fi, the user must hold the right.
        s.route("/AjaxAttendance/Open.cspx", req -> {
            Map<String, Object> u = Util.user(req);
            Map<String, Object> d = Util.find(st.table("doors"), "doorId", req.p("doorId").trim());
            String why = u == null ? "请先登录" : d == null ? "无效的门禁二维码"
                    : !State.s(d, "mac").equalsIgnoreCase(req.p("mac")) ? "请连接该门禁的WiFi后再开门"
                    : !listed(State.s(d, "userNames"), State.s(u, "userName")) ? "您没有开此门的权限" : null;
            if (why != null) return Util.map("success", false, "errorMsg", why);
            st.table("doorOpens").add(Util.map("doorId", State.s(d, "doorId"), "userName", State.s(u, "userName"), "time", Util.now()));
            return Util.map("success", true, "errorMsg", "");
        });

        // Meeting sign-in: the QR text is the room's code; the phone must be on the room's Wi-Fi; once per user and room a day.
        s.route("/AjaxMeeting/SignIn.cspx", req -> {
            Map<String, Object> u = Util.user(req);
            Map<String, Object> r = Util.find(st.table("meetingRooms"), "roomCode", req.p("roomCode").trim());
            String why = u == null ? "请先登录" : r == null ? "无效的会议室二维码"
                    : !State.s(r, "mac").equalsIgnoreCase(req.p("mac")) ? "请连接会议室的WiFi后再签到" : null;
            String today = Util.fmt("yyyy-MM-dd", new Date());
            for (Map<String, Object> x : st.table("signIns")) {
                if (why == null && State.s(x, "roomCode").equals(State.s(r, "roomCode"))
                        && State.s(x, "userName").equals(State.s(u, "userName")) && State.s(x, "time").startsWith(today)) {
                    why = "您已签到,请勿重复签到";
                }
            }
            if (why != null) return Util.map("success", false, "errorMsg", why);
            st.table("signIns").add(Util.map("roomCode", State.s(r, "roomCode"), "userName", State.s(u, "userName"), "time", Util.now()));
            return Util.map("success", true, "errorMsg", "");
        });
    }

    private static Map<String, Object> rules(State st) {
        List<Map<String, Object>> t = st.table("attendanceRules");
        return t.isEmpty() ? Util.map("workStart", "09:00:00", "workEnd", "17:30:00") : t.get(0);
    }

    /** Whether a comma list holds the value (case ignored). */
    private static boolean listed(String list, String value) {
        for (String x : Arrays.asList(list.split(","))) {
            if (Util.has(value) && x.trim().equalsIgnoreCase(value.trim())) return true;
        }
        return false;
    }

    private static Calendar day(Calendar c) {
        Calendar d = (Calendar) c.clone();
        d.set(Calendar.HOUR_OF_DAY, 0);
        d.set(Calendar.MINUTE, 0);
        d.set(Calendar.SECOND, 0);
        d.set(Calendar.MILLISECOND, 0);
        return d;
    }
}
