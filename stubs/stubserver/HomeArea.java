/*
 * Part of the stand-in server (see PortalServer): the replies of two areas of ENDPOINTS (Home / news and
 * Version / app / knowledge), read from the seed tables banners, articles, news, oaDocs, versions, knowledge.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class HomeArea {

    static final int PAGE = 10;

    static void register(PortalServer s) {
        State st = s.state;
        for (String t : new String[]{"banners", "articles", "news", "oaDocs", "versions", "knowledge"}) {
            Util.fixDates(st.table(t));
        }

        // GET: the bare array (the caller wraps it); POST: parsed as is, so wrapped here.
        s.route("/api/Hero", req -> "GET".equals(req.method) ? st.table("banners")
                : Util.map("content", st.table("banners")));
        // /api/Article/{page}, 0-based, newest first, bare array.
        s.route("/api/Article/*", req -> {
            String p = req.path.substring(req.path.lastIndexOf('/') + 1);
            return Util.page(newest(st.table("articles"), "cTime"), Util.num(p, 0) + 1, PAGE);
        });
        s.route("/AjaxNews/Get.cspx", req -> {
            String type = Util.has(req.p("typeNo")) ? req.p("typeNo") : "1";
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : st.table("news")) {
                if (State.s(r, "typeNo").equals(type)) rows.add(r);
            }
            return Util.ok(Util.page(newest(rows, "time"), Util.num(req.p("pageIndex"), 1), PAGE));
        });
        s.route("/AjaxOA/GetDoc.cspx", req ->
                Util.ok(Util.page(newest(st.table("oaDocs"), "date"), Util.num(req.p("page"), 1), PAGE)));

        // The latest version first ("name@code", highest code).
        s.route("/AjaxApp/Android.cspx", req -> {
            List<Map<String, Object>> rows = new ArrayList<>(st.table("versions"));
            rows.sort((a, b) -> code(b) - code(a));
            return Util.ok(rows);
        });
        s.route("/AjaxApp/GetKnowledge.cspx", req -> {
            List<Map<String, Object>> rows = newest(st.table("knowledge"), "updatetime");
            if (req.params.containsKey("key")) {
                List<Map<String, Object>> hit = new ArrayList<>();
                for (Map<String, Object> r : rows) {
                    if (Util.like(State.s(r, "title"), req.p("key")) || Util.like(State.s(r, "plname"), req.p("key"))
                            || Util.like(State.s(r, "manualname"), req.p("key"))) {
                        hit.add(r);
                    }
                }
                // nothing found: unsuccessful, so the screen says 暂无数据
                return hit.isEmpty() ? Util.map("success", false, "rows", hit) : Util.ok(hit);
            }
            return Util.ok(Util.page(rows, Util.num(req.p("page"), 1), PAGE));
        });
    }

    private static int code(Map<String, Object> v) {
        String[] p = State.s(v, "ver").split("@");
        return p.length > 1 ? Util.num(p[1], 0) : 0;
    }

    /** A copy sorted by a time key, newest first. */
    static List<Map<String, Object>> newest(List<Map<String, Object>> rows, String key) {
        List<Map<String, Object>> l = new ArrayList<>(rows);
        l.sort((a, b) -> State.s(b, key).compareTo(State.s(a, key)));
        return l;
    }
}
