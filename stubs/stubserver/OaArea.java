/* Part of the stand-in server (see PortalServer): the replies of one area of ENDPOINTS (OA / address book). */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class OaArea {

    static void register(PortalServer s) {
        State st = s.state;
        Util.fixDates(st.table("workflows"));

        // Address book: colleagues whose name (full or login) holds the key.
        s.route("/AjaxOA/GetUser.cspx", req -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> u : st.table("users")) {
                if (Util.like(State.s(u, "fullName"), req.p("key")) || Util.like(State.s(u, "userName"), req.p("key"))) {
                    rows.add(Util.map("fullname", State.s(u, "fullName"), "mobile", State.s(u, "mobile"), "email", State.s(u, "email"),
                            "jobTitle", State.s(u, "position"), "deptName", State.s(u, "deptName")));
                }
            }
            return rows.isEmpty() ? "false" : Util.ok(rows);
        });

        // The session user's workflows: to do (he is the current operator), running (he created them, not finished),
        // finished (created or handled by him); 10 a page, newest first. isCount=1 gives "total,running,ended,todo".
        s.route("/AjaxOA/GetWorkflow.cspx", req -> {
            Map<String, Object> u = Util.user(req);
            if (u == null) return "false";
            String me = State.s(u, "userName");
            List<Map<String, Object>> todo = new ArrayList<>(), running = new ArrayList<>(), ended = new ArrayList<>();
            int total = 0;
            for (Map<String, Object> w : st.table("workflows")) {
                boolean done = "1".equals(State.s(w, "finished"));
                boolean mine = me.equals(State.s(w, "crtUser"));
                boolean handler = (("," + State.s(w, "handlers") + ",").contains("," + me + ","));
                boolean opr = !done && me.equals(State.s(w, "oprUser"));
                if (opr) todo.add(w);
                if (mine && !done) running.add(w);
                if (done && (mine || handler)) ended.add(w);
                if (mine || handler || opr) total++;
            }
            if ("1".equals(req.p("isCount"))) return total + "," + running.size() + "," + ended.size() + "," + todo.size();
            List<Map<String, Object>> pick = "1".equals(req.p("isFinished")) ? ended : "1".equals(req.p("isCreater")) ? running : todo;
            pick.sort((a, b) -> State.s(b, "createdate").compareTo(State.s(a, "createdate")));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> w : Util.page(pick, Util.num(req.p("page"), 1), 10)) {
                rows.add(Util.map("wfName", State.s(w, "wfName"), "createdate", State.s(w, "createdate"),
                        "crtName", name(st, State.s(w, "crtUser")), "oprName", name(st, State.s(w, "oprUser"))));
            }
            return Util.ok(rows);
        });
    }

    /** The full name of a login name ("" when unknown). */
    private static String name(State st, String userName) {
        Map<String, Object> u = Util.find(st.table("users"), "userName", userName);
        return u == null ? "" : State.s(u, "fullName");
    }
}
