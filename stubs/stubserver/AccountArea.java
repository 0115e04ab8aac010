/* Part of the stand-in server (see PortalServer): the replies of one area of ENDPOINTS (Account). */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

class AccountArea {

    static void register(PortalServer s) {
        Util.fixDates(s.state.table("users"));
        for (String t : new String[]{"depts", "orders"}) Util.fixDates(s.state.table(t));
        List<Map<String, Object>> users = s.state.table("users");

        s.route("/AjaxUser/Login.cspx", req -> {
            Map<String, Object> u = Util.find(users, "userName", req.p("username"));
            if (u == null || !State.s(u, "password").equalsIgnoreCase(req.p("password"))) {
                return Util.map("success", "false", "code", "0", "rows", null);
            }
            if (req.params.containsKey("deviceId")) u.put("deviceId", req.p("deviceId"));
            req.session().put("user", u);
            return login(u);
        });
        s.route("/AjaxUser/Get.cspx", req -> {
            Map<String, Object> u = Util.user(req);
            return u == null ? Util.map("success", "false", "code", "", "rows", null) : login(u);
        });
        s.route("/AjaxUser/Logout.cspx", req -> {
            boolean was = Util.user(req) != null;
            req.closeSession();
            return Util.map("success", was);
        });
        s.route("/AjaxUser/ChangePwd.cspx", req -> {
            Map<String, Object> u = Util.find(users, "userName", req.p("username"));
            boolean ok = u != null && State.s(u, "password").equalsIgnoreCase(req.p("oldPassword"))
                    && Util.has(req.p("password"));
            if (ok) u.put("password", req.p("password").toLowerCase());
            return Util.map("success", ok);
        });
        s.route("/AjaxUser/SendResetCode.cspx", req -> {
            Map<String, Object> u = Util.find(users, "userName", req.p("username"));
            if (u == null || !State.s(u, "email").equalsIgnoreCase(req.p("email").trim())) return "0";
            String code = String.format("%06d", new Random().nextInt(1000000));
            u.put("resetCode", code);
            u.put("resetTime", System.currentTimeMillis());
            s.state.mail(State.s(u, "email"), "密码找回验证码 " + code + " (10分钟内有效)");
            return "true";
        });
        s.route("/AjaxUser/ResetPwd.cspx", req -> {
            Map<String, Object> u = Util.find(users, "userName", req.p("username"));
            if (u == null || !Util.has(req.p("code")) || !req.p("code").trim().equals(State.s(u, "resetCode"))
                    || System.currentTimeMillis() - ((Number) u.get("resetTime")).longValue() > 10 * 60 * 1000L
                    || !Util.has(req.p("password"))) {
                return "false";
            }
            u.put("password", Util.md5(State.s(u, "userName") + req.p("password")));
            u.remove("resetCode");
            u.remove("resetTime");
            return "true";
        });
        s.route("/AjaxUser/Search.cspx", req -> {
            if (!admin(req)) return "false";
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> u : users) {
                if (Util.like(State.s(u, "userName"), req.p("username")) && Util.like(State.s(u, "fullName"), req.p("fullname"))
                        && Util.like(State.s(u, "email"), req.p("email"))) {
                    rows.add(Util.map("id", State.s(u, "userId"), "username", State.s(u, "userName"),
                            "fullname", State.s(u, "fullName"), "email", State.s(u, "email")));
                }
            }
            return rows.isEmpty() ? Util.map("success", false, "rows", null) : Util.ok(rows);
        });
        s.route("/AjaxUser/ResetPwdAdmin.cspx", req -> {
            Map<String, Object> u = Util.find(users, "userId", req.p("id"));
            if (!admin(req) || u == null || !Util.has(req.p("password"))) return "false";
            u.put("password", req.p("password").toLowerCase());
            if (Util.has(req.p("fullname"))) u.put("fullName", req.p("fullname"));
            if (Util.has(req.p("email"))) u.put("email", req.p("email"));
            return "true";
        });
    }

    /** Whether the session user has the administrator role "1". */
    static boolean admin(PortalServer.Req req) {
        Map<String, Object> u = Util.user(req);
        if (u == null) return false;
        for (String r : State.s(u, "roleIds").split(",")) {
            if (r.trim().equals("1")) return true;
        }
        return false;
    }

    /** The GetLogInJson reply for a user: the LogInJson keys only (no password). */
    private static Map<String, Object> login(Map<String, Object> u) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String k : new String[]{"userId", "userName", "userCode", "fullName", "areaCode", "deptId", "deptName",
                "roleIds", "deviceId", "email", "mobile"}) {
            row.put(k, State.s(u, k));
        }
        List<Object> rows = new ArrayList<>();
        rows.add(row);
        return Util.map("success", "true", "code", "1", "rows", rows);
    }
}
