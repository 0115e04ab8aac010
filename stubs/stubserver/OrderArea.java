/*
 * Part of the stand-in server (see PortalServer): the replies of one area of ENDPOINTS (Order management):
 * lists, searches and state changes of the stored orders (table orders, see server_tables.md), each limited
 * to the orders the session user may see.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

class OrderArea {

    static final String[] STATUS = {"", "已提交", "已收样", "已进实验室", "已出报告"};

    static void register(PortalServer s) {
        State st = s.state;

        s.route("/AjaxSellOrder/GetOrderState.cspx", req -> {
            Map<String, Object> o = Util.find(st.table("orders"), "orderNo", req.p("orderNo").trim());
            if (o == null) return "false";
            List<Object> rows = new ArrayList<>();
            rows.add(Util.map("orderNo", State.s(o, "orderNo"), "statusNo", State.s(o, "statusNo"),
                    "submitTime", State.s(o, "submitTime"), "checkTime", State.s(o, "checkTime"),
                    "checkTime_BT", State.s(o, "checkTime_BT"), "finishTime", State.s(o, "finishTime"),
                    "finishTime_BT", State.s(o, "finishTime_BT")));
            return Util.ok(rows);
        });
        // The session user's departments (areaCode may be a comma list); everyone's for all-order roles.
        s.route("/AjaxUserForOrder/GetDept.cspx", req -> {
            Map<String, Object> u = Util.user(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : st.table("depts")) {
                if (u != null && (all(u) || (',' + State.s(u, "areaCode") + ',').contains(',' + State.s(d, "code") + ','))) {
                    rows.add(Util.map("shortName", State.s(d, "shortName"), "code", State.s(d, "code")));
                }
            }
            return Util.map("success", u != null, "rows", rows);
        });
        // (a) the user's orders of a step (typeNo 2: all; 5: those to collect or invoice) filtered by the
        // form; (b) isCheck + orderNo: the order's items.
        s.route("/AjaxOrder/GetList.cspx", req -> {
            if (req.params.containsKey("isCheck")) return viewProjects(st, req.p("orderNo"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : visible(st, req)) {
                if ("5".equals(req.p("typeNo")) && !receivable(o) && !ticket(o)) continue;
                if (!Util.like(State.s(o, "userAreaCode"), req.p("userAreaCode"))
                        || !Util.between(State.s(o, "submitTime"), req.p("startDate"), req.p("endDate"))
                        || !Util.like(State.s(o, "orderNo"), req.p("orderNo"))
                        || !Util.like(State.s(o, "sellorName"), req.p("fullname"))
                        || !Util.like(patient(o), req.p("name"))) {
                    continue;
                }
                rows.add(Util.map("orderNo", State.s(o, "orderNo"), "orderType", State.s(o, "orderType"),
                        "orderTypeCode", State.s(o, "orderTypeCode"), "invoiceStatusNo", State.s(o, "invoiceStatusNo"),
                        "name", patient(o), "submitTime", State.s(o, "submitTime"), "status", status(o)));
            }
            rows = Util.page(rows, Util.num(req.p("page"), 1), Util.num(req.p("pagesize"), 200));
            return Util.map("success", !rows.isEmpty(), "rows", rows);
        });
        // Queues: typeNo 3 to review, 11 to collect, 12 to invoice (isCheck true); typeNo 5 isCheck false:
        // reviewed orders whose review may be undone; submitted within dateCount days.
        s.route("/AjaxOrder/GetNoList.cspx", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            long since = System.currentTimeMillis() - Util.num(req.p("dateCount"), 36500) * 86400000L;
            for (Map<String, Object> o : visible(st, req)) {
                Date d = Util.date(State.s(o, "submitTime"));
                if (d == null || d.getTime() < since || !queue(o, req.p("typeNo"), req.p("isCheck"))) continue;
                rows.add(Util.map("text", (State.s(o, "sellorName") + " " + patient(o) + " " + State.s(o, "orderNo") + " "
                        + State.s(o, "submitTime").split(" ")[0]).replace("  ", " ")));
            }
            if (rows.isEmpty()) return "GET".equals(req.method) ? "false" : "[]";
            return Util.ok(rows);
        });
        // One order in full (typeNo 3: as the reviewer sees it): baseInfo, its items and the tests per item.
        s.route("/AjaxOrder/Get.cspx", req -> {
            Map<String, Object> o = Util.find(visible(st, req), "orderNo", req.p("orderNo").trim());
            return o == null ? "false" : detail(o);
        });
        // The steps the order has reached: submitted, reviewed, sample received (both at checkTime: statusNo 2),
        // tested (in the lab: checkTime_BT), finished.
        s.route("/AjaxOrder/GetOneOrderTimeNode.cspx", req -> {
            Map<String, Object> o = Util.find(visible(st, req), "orderNo", req.p("orderNo").trim());
            if (o == null) return Util.map("success", false, "rows", new ArrayList<>());
            List<Object> rows = new ArrayList<>();
            rows.add(Util.map("submitTime", State.s(o, "submitTime"), "checkTime", State.s(o, "checkTime"),
                    "receiveTime", State.s(o, "checkTime"), "testTime", State.s(o, "checkTime_BT"),
                    "finishTime", State.s(o, "finishTime")));
            return Util.ok(rows);
        });
        s.route("/AjaxOrder/Check.cspx", req -> change(st, req, "check"));
        s.route("/AjaxOrder/BackCheck.cspx", req -> change(st, req, "back"));
        s.route("/AjaxOrder/Delete.cspx", req -> change(st, req, "delete"));
        s.route("/AjaxgetSelect/Get.cspx", req -> select(st, req));
        // Orders with invoice figures in the scope chosen (viewRoleId 100 + 2 own, 4 centre, 7 agency, 1 all),
        // paged (pageSize/page), with the count of all matches in total.
        s.route("/AjaxSellOrder/Get.cspx", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            String scope = String.valueOf(Util.num(req.p("viewRoleId"), 101) - 100);
            Map<String, Object> u = Util.user(req);
            for (Map<String, Object> o : visible(st, req)) {
                if (!inScope(o, u, scope) || !Util.between(State.s(o, "submitTime"), req.p("startDate"), req.p("endDate"))
                        || !Util.like(State.s(o, "sellorName"), req.p("name")) || !Util.like(State.s(o, "orderNo"), req.p("orderNo"))
                        || !Util.like(patient(o), req.p("patientName"))) {
                    continue;
                }
                rows.add(Util.map("RowNo", String.valueOf(rows.size() + 1), "orderNo", State.s(o, "orderNo"),
                        "patientName", patient(o), "statusNo", State.s(o, "statusNo"), "status", status(o),
                        "submitTime", State.s(o, "submitTime"), "fullname", State.s(o, "sellorName"), "priceSum", State.s(o, "priceSum"),
                        "realPriceSum", State.s(o, "realPriceSum"), "invoicePriceSum", State.s(o, "invoicePriceSum"),
                        "invoiceTime", State.s(o, "invoiceTime"), "invoiceSn", State.s(o, "invoiceSn")));
            }
            return Util.map("success", true, "total", rows.size(),
                    "rows", Util.page(rows, Util.num(req.p("page"), 1), Util.num(req.p("pageSize"), 10)));
        });
        s.route("/AjaxSellOrder/GetNotChecked.cspx", req -> waiting(st, req, "1"));
        s.route("/AjaxSellOrder/GetNotFinished.cspx", req -> {
            Object r = waiting(st, req, "23");
            return r instanceof Map && ((List<?>) ((Map<?, ?>) r).get("rows")).isEmpty() ? "false" : r;
        });
        s.route("/AjaxSellOrder/GetSummary.cspx", req -> {
            if (Util.user(req) == null) return "false";
            int notChecked = 0, notFinished = 0;
            for (Map<String, Object> o : visible(st, req)) {
                String n = State.s(o, "statusNo");
                if ("1".equals(n)) notChecked++;
                if ("2".equals(n) || "3".equals(n)) notFinished++;
            }
            return notChecked + "," + notFinished;
        });
    }

    /** The order is in the scope user u chose: 2 his own, 4 his centre's, 7 agency orders, else (1) all he may see. */
    static boolean inScope(Map<String, Object> o, Map<String, Object> u, String scope) {
        return "2".equals(scope) ? State.s(o, "sellorId").equals(State.s(u, "userId"))
                : "4".equals(scope) ? ("," + State.s(u, "areaCode") + ",").contains("," + State.s(o, "userAreaCode") + ",")
                : !"7".equals(scope) || "30-Cxx-02".equals(State.s(o, "orderTypeCode"));
    }

    /** Roles that see every order: 1 (admin), 5, 18 (all orders). */
    static boolean all(Map<String, Object> u) {
        for (String r : State.s(u, "roleIds").split(",")) {
            if (r.equals("1") || r.equals("5") || r.equals("18")) return true;
        }
        return false;
    }

    /** The orders the session user may see: all, the departments' (roles 2, 4) or the own ones; newest first. */
    static List<Map<String, Object>> visible(State st, PortalServer.Req req) {
        return visible(st.table("orders"), req);
    }

    static List<Map<String, Object>> visible(List<Map<String, Object>> orders, PortalServer.Req req) {
        Map<String, Object> u = Util.user(req);
        List<Map<String, Object>> rows = new ArrayList<>();
        if (u == null) return rows;
        String roles = "," + State.s(u, "roleIds") + ",";
        boolean dept = roles.contains(",2,") || roles.contains(",4,");
        for (Map<String, Object> o : HomeArea.newest(orders, "submitTime")) {
            if (all(u) || State.s(o, "sellorId").equals(State.s(u, "userId"))
                    || (dept && ("," + State.s(u, "areaCode") + ",").contains("," + State.s(o, "userAreaCode") + ","))) {
                rows.add(o);
            }
        }
        return rows;
    }

    static String patient(Map<String, Object> o) {
        return State.s(OrderEntryArea.sub(o, "patient"), "name");
    }

    static String status(Map<String, Object> o) {
        int n = Util.num(State.s(o, "statusNo"), 0);
        return n > 0 && n < STATUS.length ? STATUS[n] : "";
    }

    /** Payment still to be collected (the centre and research types are not paid by the patient). */
    static boolean receivable(Map<String, Object> o) {
        String t = State.s(o, "orderTypeCode");
        return "0".equals(State.s(o, "invoiceStatusNo")) && !"30-Cxx-01".equals(t) && !"30-Cxx-03".equals(t);
    }

    /** An invoice wanted and not yet made. */
    static boolean ticket(Map<String, Object> o) {
        return "1".equals(State.s(o, "isInvoice")) && !"2".equals(State.s(o, "invoiceStatusNo"));
    }

    private static boolean queue(Map<String, Object> o, String typeNo, String isCheck) {
        if ("false".equals(isCheck)) return "2".equals(State.s(o, "statusNo"));
        if ("11".equals(typeNo)) return receivable(o);
        if ("12".equals(typeNo)) return ticket(o);
        return "1".equals(State.s(o, "statusNo"));
    }

    /** Check (by typeNo: 3 review, 11 payment received, 12 invoiced), BackCheck (undo a review), Delete. */
    private static Object change(State st, PortalServer.Req req, String what) {
        Map<String, Object> o = Util.find(visible(st, req), "orderNo", req.p("orderNo"));
        boolean ok = o != null;
        if (ok && what.equals("delete")) {
            ok = "1".equals(State.s(o, "statusNo"));
            if (ok) {
                st.table("orders").remove(o);
                o.put("deleteTime", Util.now());
                st.table("deletedOrders").add(o);
            }
        } else if (ok && what.equals("back")) {
            ok = "2".equals(State.s(o, "statusNo"));
            if (ok) {
                o.put("statusNo", "1");
                o.put("checkTime", "");
            }
        } else if (ok && "11".equals(req.p("typeNo"))) {
            ok = receivable(o);
            if (ok) o.put("invoiceStatusNo", "1");
        } else if (ok && "12".equals(req.p("typeNo"))) {
            ok = ticket(o);
            if (ok) {
                o.put("invoiceStatusNo", "2");
                o.put("invoiceSn", "FP" + State.s(o, "orderNo").replaceAll("\\D", ""));
                o.put("invoiceTime", Util.now());
                o.put("invoicePriceSum", State.s(o, "realPriceSum"));
            }
        } else if (ok) {
            ok = "1".equals(State.s(o, "statusNo"));
            if (ok) {
                o.put("statusNo", "2");
                o.put("checkTime", Util.now());
            }
        }
        return Util.map("success", ok, "rowcount", ok ? 1 : 0, "isService", false, "rows", new ArrayList<>());
    }

    /** GetOrderDetailJson: the order's own fields, the patient's form fields and the doctor's, flat in baseInfo. */
    static Map<String, Object> detail(Map<String, Object> o) {
        Map<String, Object> p = OrderEntryArea.sub(o, "patient"), doc = OrderEntryArea.sub(o, "doctor");
        Map<String, Object> b = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, Object> e : p.entrySet()) b.put(e.getKey(), State.s(p, e.getKey()));
        for (String k : new String[]{"InvoiceMessage", "InvoiceTitle", "InvoiceToWhere", "InvoiceModality", "InvoiceType"}) {
            b.put(Character.toLowerCase(k.charAt(0)) + k.substring(1), State.s(p, k));
        }
        List<String> ids = new ArrayList<>(), samples = new ArrayList<>();
        List<Object> items = new ArrayList<>(), tests = new ArrayList<>();
        for (Map<String, Object> it : OrderEntryArea.items(o)) {
            ids.add(State.s(it, "itemId"));
            samples.add(State.s(it, "sampleTypeCode"));
            items.add(Util.map("id", State.s(it, "itemId"), "name", State.s(it, "name"), "mainPrice", State.s(it, "price")));
            tests.add(Util.map("id", State.s(it, "itemId"), "mainCode", State.s(it, "mainCode"), "price", State.s(it, "price"),
                    "sampleTypeCode", State.s(it, "sampleTypeCode"), "platform", State.s(o, "platform"),
                    "testitem", State.s(it, "name"), "userAreaCode", State.s(o, "userAreaCode"),
                    "testAreaCode", State.s(o, "testAreaCode"), "statusNo", State.s(o, "statusNo")));
        }
        b.putAll(Util.map("id", State.s(o, "orderNo"), "orderNo", State.s(o, "orderNo"), "isInvoice", State.s(o, "isInvoice"),
                "orderTypeCode", State.s(o, "orderTypeCode"), "orderType", State.s(o, "orderType"),
                "statusNo", State.s(o, "statusNo"), "priceSum", State.s(o, "priceSum"), "realPriceSum", State.s(o, "realPriceSum"),
                "invoicePriceSum", State.s(o, "invoicePriceSum"), "submitTime", State.s(o, "submitTime"),
                "userAreaCode", State.s(o, "userAreaCode"), "areaCode", State.s(o, "userAreaCode"),
                "deptName", State.s(o, "testAreaName"), "testType", State.s(o, "testType"),
                "sampleTypeCodeList", String.join(",", samples), "itemIdList", String.join(",", ids),
                "sellorCode", State.s(o, "sellorCode"), "sellorId", State.s(o, "sellorId"), "fullname", State.s(o, "sellorName"),
                "patientId", State.s(p, "id"), "doctorId", State.s(doc, "id"), "doctorName", State.s(doc, "name"),
                "hospital", State.s(doc, "hospital"), "office", State.s(doc, "office"), "doctorMobile", State.s(doc, "mobile"),
                "jobPosition", State.s(doc, "jobPosition")));
        return Util.map("success", true, "isService", false, "serviceNo", "", "baseInfo", b, "item", items, "test", tests);
    }

    /** The items of an order as ViewProject rows. */
    static Object viewProjects(State st, String orderNo) {
        Map<String, Object> o = Util.find(st.table("orders"), "orderNo", orderNo.trim());
        List<Map<String, Object>> rows = new ArrayList<>();
        if (o == null) return Util.map("success", false, "rows", rows);
        for (Map<String, Object> it : OrderEntryArea.items(o)) {
            Map<String, Object> c = Util.find(st.table("catalog"), "id", State.s(it, "itemId"));
            Map<String, Object> main = c == null ? null : Util.find(st.table("catalog"), "id", State.s(c, "parentId"));
            Map<String, Object> cat = main == null ? null : Util.find(st.table("catalog"), "id", State.s(main, "parentId"));
            String sc = State.s(it, "sampleTypeCode");
            rows.add(Util.map("orderNo", State.s(o, "orderNo"), "id", State.s(it, "itemId"),
                    "category", cat == null ? State.s(it, "categoryCode") : State.s(cat, "name"),
                    "item_name", State.s(it, "name"), "price", State.s(it, "price"), "sampleTypeCodeList", sc,
                    "mainName", State.s(it, "name"), "mainPrice", State.s(it, "price"),
                    "sampleTypeCode", sc.split("/")[0], "srcSampleTypeCode", c == null ? sc : State.s(c, "srcSampleTypeCode"),
                    "mainCode", State.s(it, "itemId"), "itemId", State.s(it, "itemId")));
        }
        return Util.map("success", !rows.isEmpty(), "rows", rows);
    }

    /** Orders waiting in a state (statusNo among the given digits) with the time they have waited. */
    private static Object waiting(State st, PortalServer.Req req, String states) {
        if (Util.user(req) == null) return Util.map("success", false, "rows", null);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : visible(st, req)) {
            if (!states.contains(State.s(o, "statusNo"))) continue;
            Date from = Util.date(State.s(o, "1".equals(State.s(o, "statusNo")) ? "submitTime" : "checkTime"));
            long h = from == null ? 0 : Math.max(0, (System.currentTimeMillis() - from.getTime()) / 3600000L);
            rows.add(Util.map("orderNo", State.s(o, "orderNo"), "name", patient(o), "dateCount", String.valueOf(h / 24),
                    "hourCount", String.valueOf(h % 24)));
        }
        return Util.ok(rows);
    }

    /** AjaxgetSelect: the lookups (functionName autoGet / userBelong) and the order search (SuperSelectResult, in the scope viewRoleId). */
    private static Object select(State st, PortalServer.Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        String key = req.p("key");
        if ("SuperSelectResult".equals(req.p("functionName"))) {
            Map<String, Object> u = Util.user(req);
            for (Map<String, Object> o : visible(st, req)) {
                Map<String, Object> doc = OrderEntryArea.sub(o, "doctor");
                if (!inScope(o, u, req.p("viewRoleId"))
                        || !Util.like(State.s(o, "orderNo"), req.p("orderNo")) || !Util.like(State.s(o, "sellorName"), req.p("userName"))
                        || !Util.like(State.s(doc, "name"), req.p("docName")) || !Util.like(patient(o), req.p("patientId"))
                        || !Util.like(State.s(o, "testType"), req.p("testType")) || !Util.like(State.s(o, "orderTypeCode"), req.p("orderType"))
                        || !Util.like(State.s(o, "testAreaCode"), req.p("testAreaCode")) || !Util.like(State.s(o, "userAreaCode"), req.p("userAreaCode"))
                        || !Util.between(State.s(o, "submitTime"), req.p("submitTime"), req.p("submitEnd"))
                        || !Util.between(State.s(o, "checkTime"), req.p("checkTime"), req.p("checkTimeEnd"))
                        || !Util.between(State.s(o, "finishTime"), req.p("finishTime"), req.p("finishTimeEnd"))) {
                    continue;
                }
                for (Map<String, Object> it : OrderEntryArea.items(o)) {
                    if (!Util.like(State.s(it, "code"), req.p("productCode")) || !Util.like(State.s(it, "categoryCode"), req.p("category"))
                            || !Util.like(State.s(it, "mainCode"), req.p("mainItem"))) {
                        continue;
                    }
                    rows.add(Util.map("RowNo", String.valueOf(rows.size() + 1), "orderNo", State.s(o, "orderNo"),
                            "submitTime", State.s(o, "submitTime"), "checkTime", State.s(o, "checkTime"),
                            "finishTime", State.s(o, "finishTime"), "itemCategoryCode", State.s(it, "categoryCode"),
                            "itemId", State.s(it, "itemId"), "statusNo", State.s(o, "statusNo"),
                            "illnessDiagnose", State.s(OrderEntryArea.sub(o, "patient"), "illnessDiagnose"),
                            "testType", State.s(o, "testType"), "userAreaCode", State.s(o, "userAreaCode"),
                            "testAreaCode", State.s(o, "testAreaCode"), "mainCode", State.s(it, "mainCode"),
                            "name", State.s(it, "name"), "fullname", State.s(o, "sellorName"),
                            "orderTypeName", State.s(o, "orderType"), "sampleTypeName", State.s(it, "sampleTypeName"),
                            "docName", State.s(doc, "name"), "platform", State.s(o, "platform"), "patName", patient(o)));
                }
            }
            rows = Util.page(rows, Util.num(req.p("page"), 1), Util.num(req.p("pagesize"), 10));
        } else if ("userBelong".equals(req.p("functionName"))) {
            // The centres (departments) orders belong to: their code is the search's userAreaCode.
            for (Map<String, Object> d : st.table("depts")) {
                if (Util.like(State.s(d, "code"), key) || Util.like(State.s(d, "deptName"), key)) {
                    rows.add(Util.map("code", State.s(d, "code"), "name", State.s(d, "deptName")));
                }
            }
        } else if ("sys_dept".equals(req.p("GetType"))) {
            for (Map<String, Object> t : st.table("testAreas")) {
                if (Util.like(State.s(t, "name"), key) || Util.like(State.s(t, "code"), key)) {
                    rows.add(Util.map("code", State.s(t, "code"), "name", State.s(t, "name")));
                }
            }
        } else {
            String level = "sys_category_dept".equals(req.p("GetType")) ? "0" : "sys_mainItem_dept".equals(req.p("GetType")) ? "1" : "2";
            for (Map<String, Object> c : st.table("catalog")) {
                if (State.s(c, "level").equals(level) && (Util.like(State.s(c, "name"), key) || Util.like(State.s(c, "code"), key))) {
                    rows.add(Util.map("name", State.s(c, "name"), "code", State.s(c, "code")));
                }
            }
        }
        return rows.isEmpty() ? "false" : Util.ok(rows);
    }
}
