/* Part of the stand-in server (see PortalServer): the replies of one area of ENDPOINTS (Express, :8667). */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ExpressArea {

    static void register(PortalServer s) {
        State st = s.state;

        // The testing centres the orders go to (code = orders.testAreaCode).
        s.route("/Department/Get", req -> {
            Map<String, Object> seen = new LinkedHashMap<>();
            for (Map<String, Object> o : st.table("orders")) {
                if (Util.has(State.s(o, "testAreaCode"))) {
                    seen.putIfAbsent(State.s(o, "testAreaCode"),
                            Util.map("code", State.s(o, "testAreaCode"), "name", State.s(o, "testAreaName")));
                }
            }
            return Util.ok(new ArrayList<>(seen.values()));
        });

        // Orders whose sample is still to be sent (statusNo "1") of one centre, with or without an express number.
        s.route("/Order/Get", req -> {
            boolean bound = "true".equals(req.p("isInputtedExpressageNo"));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> o : st.table("orders")) {
                @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) o.get("patient");
                String name = p == null ? "" : State.s(p, "name");
                String no = State.s(o, "expressageNo");
                if (!"1".equals(State.s(o, "statusNo")) || Util.has(no) != bound
                        || (Util.has(req.p("testAreaCode")) && !req.p("testAreaCode").equals(State.s(o, "testAreaCode")))
                        || (bound && !Util.like(no, req.p("expressageNo")))
                        || !(Util.like(name, req.p("name,pinyin")) || Util.like(State.s(o, "orderNo"), req.p("name,pinyin")))) {
                    continue;
                }
                rows.add(Util.map("name", name, "orderNo", State.s(o, "orderNo"), "check", false, "expressageNo", no));
            }
            return Util.map("success", !rows.isEmpty(), "rows", rows, "msg", "", "errorMsg", rows.isEmpty() ? "暂无数据" : "");
        });

        // Binds one express number to the ticked orders (JSON body {"orderExpresses":[...],"newExpressageNo":"..."}).
        s.route("/Order/InputExpressage", req -> {
            JsonObject body = JsonParser.parseString(req.body).getAsJsonObject();
            String no = body.has("newExpressageNo") && !body.get("newExpressageNo").isJsonNull()
                    ? body.get("newExpressageNo").getAsString().trim() : "";
            List<Map<String, Object>> picked = new ArrayList<>();
            if (body.has("orderExpresses") && body.get("orderExpresses").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("orderExpresses")) {
                    JsonElement n = e.getAsJsonObject().get("orderNo");
                    Map<String, Object> o = n == null || n.isJsonNull() ? null : Util.find(st.table("orders"), "orderNo", n.getAsString());
                    if (o == null) return fail("订单不存在");
                    if (!picked.contains(o)) picked.add(o);
                }
            }
            if (!Util.has(no)) return fail("请输入快递单号");
            if (picked.isEmpty()) return fail("请选择订单");
            for (Map<String, Object> o : picked) {
                o.put("expressageNo", no);
                o.put("expressageTime", Util.now());
            }
            return Util.map("success", true, "rows", new ArrayList<>(), "msg", "已为" + picked.size() + "个订单绑定快递单号" + no, "errorMsg", "");
        });
    }

    private static Object fail(String why) {
        return Util.map("success", false, "rows", new ArrayList<>(), "msg", "", "errorMsg", why);
    }
}
