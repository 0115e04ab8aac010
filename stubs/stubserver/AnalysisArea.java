/*
 * Part of the stand-in server (see PortalServer): the replies of one area of ENDPOINTS (Analysis / sales):
 * counts and sums over the stored orders (table orders; cancelled ones in deletedOrders) the session user may
 * see, for the period and grouping the request names.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class AnalysisArea {

    static void register(PortalServer s) {
        State st = s.state;

        // The order analysis page: one row per Title (see FenXiData) for the period and centre asked.
        s.route("/AjaxCount/Get.cspx", req -> {
            if (Util.user(req) == null) return "false";
            String code = req.p("userAreaCode");
            List<Map<String, Object>> in = new ArrayList<>();
            for (Map<String, Object> o : period(OrderArea.visible(st, req), req)) {
                if (!Util.has(code) || code.equals(State.s(o, "testAreaCode")) || code.equals(State.s(o, "userAreaCode"))) in.add(o);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            rows.add(fen("listAll", "", in));
            for (Map<String, Object> t : st.table("orderTypes")) {
                rows.add(fen("listType", State.s(t, "name"), pick(in, "orderTypeCode", State.s(t, "code"))));
            }
            rows.add(fen("testType", "L", pick(in, "testType", "L")));
            rows.add(fen("testType", "K", pick(in, "testType", "K")));
            List<Map<String, Object>> local = new ArrayList<>(), away = new ArrayList<>(), fd = new ArrayList<>(), rep = new ArrayList<>();
            for (Map<String, Object> o : in) {
                Map<String, Object> d = Util.find(st.table("depts"), "code", State.s(o, "userAreaCode"));
                (d != null && State.s(d, "testAreaCode").equals(State.s(o, "testAreaCode")) ? local : away).add(o);
                if ("2".equals(State.s(o, "invoiceStatusNo"))) fd.add(o);
                if ("4".equals(State.s(o, "statusNo"))) rep.add(o);
            }
            rows.add(fen("selectLocalList", "", local));
            rows.add(fen("selectOutputList", "", away));
            rows.add(fen("FD", "", fd));
            List<Map<String, Object>> gone = new ArrayList<>();
            for (Map<String, Object> o : period(OrderArea.visible(st.table("deletedOrders"), req), req)) {
                if (!Util.has(code) || code.equals(State.s(o, "testAreaCode")) || code.equals(State.s(o, "userAreaCode"))) gone.add(o);
            }
            rows.add(fen("otherList", "", gone));
            rows.add(fen("reportCount", "", rep));
            rows.add(distinct("hospitalMes", in, "doctor", "hospital"));
            rows.add(distinct("doctorOffice", in, "doctor", "office"));
            rows.add(distinct("doctorName", in, "doctor", "name"));
            rows.add(distinct("personList", in, null, "sellorId"));
            return Util.ok(rows);
        });
        s.route("/AjaxTestArea/Get.cspx", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : st.table("testAreas")) {
                if (Util.like(State.s(t, "name"), req.p("key")) || Util.like(State.s(t, "shortName"), req.p("key"))) {
                    rows.add(Util.map("shortName", State.s(t, "shortName"), "code", State.s(t, "code")));
                }
            }
            return rows.isEmpty() ? "false" : Util.ok(rows);
        });
        // Rankings by type: 1 item categories, 4 items (counts); 6/8 departments by amount/count; 5/7
        // persons by amount/count; 9 whether each department has orders.
        s.route("/AjaxCountAndSum/Get.cspx", req -> {
            List<Map<String, Object>> in = period(OrderArea.visible(st, req), req);
            String type = req.p("type");
            Map<String, double[]> g = new LinkedHashMap<>();
            Map<String, String> deptOf = new LinkedHashMap<>();
            if (type.equals("9")) {
                for (Map<String, Object> d : st.table("depts")) g.put(State.s(d, "deptName"), new double[1]);
            }
            for (Map<String, Object> o : in) {
                if (type.equals("1") || type.equals("4")) {
                    for (Map<String, Object> it : OrderEntryArea.items(o)) {
                        String k = State.s(it, "name");
                        if (type.equals("1")) {
                            Map<String, Object> c = Util.find(st.table("catalog"), "code", State.s(it, "categoryCode"));
                            k = c == null ? State.s(it, "categoryCode") : State.s(c, "name");
                        }
                        g.computeIfAbsent(k, x -> new double[1])[0]++;
                    }
                } else {
                    String k = type.equals("5") || type.equals("7") ? State.s(o, "sellorName") : State.s(o, "deptName");
                    deptOf.put(k, State.s(o, "deptName"));
                    g.computeIfAbsent(k, x -> new double[1])[0] += type.equals("5") || type.equals("6")
                            ? Util.money(o.get("realPriceSum")) : 1;
                }
            }
            List<Map.Entry<String, double[]>> es = new ArrayList<>(g.entrySet());
            if (!type.equals("9")) es.sort((a, b) -> Double.compare(b.getValue()[0], a.getValue()[0]));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<String, double[]> e : es) {
                String num = Util.money(e.getValue()[0]);
                if (type.equals("1") || type.equals("4")) rows.add(Util.map("itemName", e.getKey(), "num", num));
                else if (type.equals("5") || type.equals("7")) rows.add(Util.map("deptName", deptOf.get(e.getKey()), "fullname", e.getKey(), "num", num));
                else if (type.equals("9")) rows.add(Util.map("deptName", e.getKey(), "haveOrder", e.getValue()[0] > 0 ? "1" : "0"));
                else rows.add(Util.map("deptName", e.getKey(), "num", num));
            }
            // No order in the period: the reply the screens take for "no data" (the sub-centre list still shows).
            if (in.isEmpty() && !type.equals("9") && Util.user(req) != null) return "false";
            return Util.map("success", Util.user(req) != null, "rows", rows);
        });
        // Sales of this month and year: per department (isDept), per test centre (isOrg), per person
        // (isPsnt, narrowed by fullname and the startDate..endDate of submission); with no flag the
        // session user's own summary.
        s.route("/AjaxStatistic/Get.cspx", req -> {
            Map<String, Object> u = Util.user(req);
            if (u == null) return Util.map("success", false, "rows", null);
            if (!Util.has(req.p("isDept")) && !Util.has(req.p("isOrg")) && !Util.has(req.p("isPsnt"))) {
                return Util.ok(java.util.Collections.singletonList(summary(pick(st.table("orders"), "sellorId", State.s(u, "userId")))));
            }
            List<Map<String, Object>> mine = OrderArea.visible(st, req);
            Map<String, double[]> g = new LinkedHashMap<>();
            for (Map<String, Object> o : mine) {
                if (Util.has(req.p("isPsnt")) && (!Util.like(State.s(o, "sellorName"), req.p("fullname"))
                        || !Util.between(State.s(o, "submitTime"), req.p("startDate"), req.p("endDate")))) continue;
                String k;
                if (Util.has(req.p("isPsnt"))) k = State.s(o, "sellorName");
                else if (Util.has(req.p("isOrg"))) k = State.s(o, "testAreaName");
                else k = State.s(o, "deptName");
                double[] v = g.computeIfAbsent(k, x -> new double[2]);
                double p = Util.money(o.get("realPriceSum"));
                if (same(o, Calendar.YEAR)) v[1] += p;
                if (same(o, Calendar.MONTH)) v[0] += p;
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<String, double[]> e : g.entrySet()) {
                rows.add(Util.map(Util.has(req.p("isPsnt")) ? "fullname" : "name", e.getKey(),
                        "sumM", Util.money(e.getValue()[0]), "sumY", Util.money(e.getValue()[1])));
            }
            rows.sort((a, b) -> Double.compare(Util.money(b.get("sumY")), Util.money(a.get("sumY"))));
            return Util.ok(rows);
        });
        // The session user's department's sales of this month (plain number).
        s.route("/AjaxDept/GetMonthTotal.cspx", req -> {
            Map<String, Object> u = Util.user(req);
            if (u == null) return "false";
            double sum = 0;
            for (Map<String, Object> o : st.table("orders")) {
                if (("," + State.s(u, "areaCode") + ",").contains("," + State.s(o, "userAreaCode") + ",") && same(o, Calendar.MONTH)) {
                    sum += Util.money(o.get("realPriceSum"));
                }
            }
            return Util.money(sum);
        });
    }

    /** Whether the order was submitted in the current month (MONTH) or year (YEAR) or day (DAY_OF_MONTH). */
    static boolean same(Map<String, Object> o, int field) {
        java.util.Date d = Util.date(State.s(o, "submitTime"));
        if (d == null) return false;
        Calendar a = Calendar.getInstance(), b = Calendar.getInstance();
        b.setTime(d);
        if (a.get(Calendar.YEAR) != b.get(Calendar.YEAR)) return false;
        if (field == Calendar.YEAR) return true;
        if (a.get(Calendar.MONTH) != b.get(Calendar.MONTH)) return false;
        return field == Calendar.MONTH || a.get(Calendar.DAY_OF_MONTH) == b.get(Calendar.DAY_OF_MONTH);
    }

    /** The orders of the period asked: dateType d/m/y (this day/month/year), else startDate..endDate. */
    static List<Map<String, Object>> period(List<Map<String, Object>> orders, PortalServer.Req req) {
        String t = req.p("dateType");
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> o : orders) {
            boolean in = t.equals("d") ? same(o, Calendar.DAY_OF_MONTH) : t.equals("m") ? same(o, Calendar.MONTH)
                    : t.equals("y") ? same(o, Calendar.YEAR) : Util.between(State.s(o, "submitTime"), req.p("startDate"), req.p("endDate"));
            if (in) r.add(o);
        }
        return r;
    }

    private static List<Map<String, Object>> pick(List<Map<String, Object>> in, String key, String value) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> o : in) {
            if (State.s(o, key).equals(value)) r.add(o);
        }
        return r;
    }

    /** A FenXiData row: orders, items and amount of a group. */
    private static Map<String, Object> fen(String title, String other, List<Map<String, Object>> os) {
        int items = 0;
        double sum = 0;
        for (Map<String, Object> o : os) {
            items += OrderEntryArea.items(o).size();
            sum += Util.money(o.get("realPriceSum"));
        }
        return Util.map("Title", title, "countOrderNo", String.valueOf(os.size()), "countMain", String.valueOf(items),
                "countPrice", Util.money(sum), "otherMess", other);
    }

    /** A FenXiData row counting the distinct values of a key (of the order, or of its sub-map). */
    private static Map<String, Object> distinct(String title, List<Map<String, Object>> os, String sub, String key) {
        Set<String> seen = new LinkedHashSet<>();
        for (Map<String, Object> o : os) {
            String v = State.s(sub == null ? o : OrderEntryArea.sub(o, sub), key);
            if (Util.has(v)) seen.add(v);
        }
        return Util.map("Title", title, "countOrderNo", String.valueOf(seen.size()), "countMain", "", "countPrice", "",
                "otherMess", "");
    }

    /** The Summary row: this year's and month's sales, and the sales by state. */
    private static Map<String, Object> summary(List<Map<String, Object>> os) {
        String[] keys = {"Year", "Y", "Month", "M", "Submit", "S", "Check", "C", "Finish", "F"};
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < keys.length; i += 2) {
            double sum = 0;
            int items = 0, orders = 0;
            for (Map<String, Object> o : os) {
                String n = State.s(o, "statusNo");
                boolean in = i == 0 ? same(o, Calendar.YEAR) : i == 2 ? same(o, Calendar.MONTH)
                        : same(o, Calendar.YEAR) && (i == 4 ? n.equals("1") : i == 6 ? n.equals("2") || n.equals("3") : n.equals("4"));
                if (!in) continue;
                sum += Util.money(o.get("realPriceSum"));
                items += OrderEntryArea.items(o).size();
                orders++;
            }
            r.put("sum" + keys[i], Util.money(sum));
            r.put("countItem" + keys[i + 1], String.valueOf(items));
            r.put("countOrder" + keys[i + 1], String.valueOf(orders));
        }
        return r;
    }
}
