/*
 * Part of the stand-in server (see PortalServer): the replies of one area of ENDPOINTS (Order entry). The
 * catalogue (table catalog: level 0 categories, 1 main items coded category code + "01", "02"..., 2 orderable items,
 * 3 the leaves under some items that the older item picker drills to), order types, sample types,
 * illnesses, doctors and carousel rows come from the seed; orders are stored in table orders.
 */
package stubserver;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Registers one handler per order-entry path on the PortalServer, and each handler reads or writes
 * the shared State tables. Routes that return catalogue nodes build their rows with project, which
 * adds price, sample choices and required fields only for level 2 and 3 nodes. New orders from
 * insert and the QR-code route come from newOrder, which numbers them one past the largest run of
 * digits found in stored order numbers and fills in the seller through seller. The payment route
 * records an unpaid payment row and answers with an Alipay string or a WeChat map, chosen by
 * payType.
 */
class OrderEntryArea {

    static void register(PortalServer s) {
        State st = s.state;
        List<Map<String, Object>> catalog = st.table("catalog");

        s.route("/AjaxOrderType/Get.cspx", req -> Util.ok(st.table("orderTypes")));
        s.route("/AjaxCarousel/GetCarouselTitle.cspx", req -> Util.ok(st.table("carousel")));
        // Every orderable item with how often the session user ordered it ("0" = never); isMost=0: the
        // items of the user's latest orders, newest first.
        s.route("/AjaxOrder/GetMostLastItems.cspx", req -> {
            Map<String, Object> u = Util.user(req);
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> o : HomeArea.newest(st.table("orders"), "submitTime")) {
                if (u != null && State.s(o, "sellorId").equals(State.s(u, "userId"))) mine.add(o);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            if ("0".equals(req.p("isMost"))) {
                List<String> seen = new ArrayList<>();
                for (Map<String, Object> o : mine) {
                    for (Map<String, Object> it : items(o)) {
                        Map<String, Object> c = Util.find(catalog, "id", State.s(it, "itemId"));
                        if (c == null || seen.contains(State.s(c, "id"))) continue;
                        seen.add(State.s(c, "id"));
                        // LastProject.code is what Activity_fast_order forwards as the item id
                        rows.add(Util.map("code", State.s(c, "id"), "name", State.s(c, "name"),
                                "info", State.s(c, "mean"), "price", State.s(c, "price"),
                                "sampleTypeCode", State.s(c, "sampleTypeCode"), "srcSampleTypeCode",
                                State.s(c, "srcSampleTypeCode"), "sampleTypeCodeList", State.s(c, "sampleTypeCodeList")));
                    }
                }
            } else {
                for (Map<String, Object> c : catalog) {
                    if (!"2".equals(State.s(c, "level"))) continue;
                    int n = 0;
                    for (Map<String, Object> o : mine) {
                        for (Map<String, Object> it : items(o)) {
                            if (State.s(it, "itemId").equals(State.s(c, "id"))) n++;
                        }
                    }
                    rows.add(Util.map("itemId", State.s(c, "id"), "name", State.s(c, "name"), "count", String.valueOf(n)));
                }
                rows.sort((a, b) -> Util.num(State.s(b, "count"), 0) - Util.num(State.s(a, "count"), 0));
            }
            return Util.ok(rows);
        });
        // mainId: the items by id; isCheck + orderNo (Activity_check_all_order_search): the order's items.
        s.route("/AjaxItem/GetMainItemListForQuick.cspx", req -> {
            if (req.params.containsKey("orderNo")) return OrderArea.viewProjects(st, req.p("orderNo"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : req.p("mainId").split(",")) {
                Map<String, Object> c = Util.find(catalog, "id", id.trim());
                if (c != null) rows.add(project(st, c, false, null));
            }
            return Util.ok(rows);
        });
        // The guide's selection is sent but its reply is not read: answer the matching items.
        s.route("/AjaxisAppSelect/GetSelect.cspx", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : catalog) {
                for (int i = 1; i <= 5; i++) {
                    if (Util.has(req.p("SN" + i)) && (State.s(c, "code").equals(req.p("SN" + i))
                            || State.s(c, "name").equals(req.p("SN" + i)))) {
                        rows.add(project(st, c, false, null));
                        break;
                    }
                }
            }
            return Util.ok(rows);
        });
        s.route("/AjaxDoctor/Get.cspx", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : st.table("doctors")) {
                if (Util.has(req.p("key")) && State.s(d, "name").contains(req.p("key").trim())) rows.add(d);
            }
            return rows.isEmpty() ? "false" : Util.ok(rows);
        });
        s.route("/AjaxIllness/Get.cspx", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : st.table("illnesses")) {
                if (Util.has(req.p("name")) && State.s(d, "name").contains(req.p("name").trim())) rows.add(d);
            }
            return rows.isEmpty() ? "false" : Util.ok(rows);
        });
        s.route("/AjaxSample/Get.cspx", req -> Util.ok(st.table("sampleTypes")));
        s.route("/AjaxUserForOrder/GetGroupMember.cspx", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> u : st.table("users")) {
                if (Util.like(State.s(u, "fullName"), req.p("key")) && Util.like(State.s(u, "areaCode"), req.p("deptCode"))) {
                    rows.add(Util.map("fullname", State.s(u, "fullName"), "id", State.s(u, "userId"), "code", State.s(u, "userCode")));
                }
            }
            return rows.isEmpty() ? "[]" : Util.ok(rows);
        });
        // The report addresses used on the seller's earlier orders (distinct, newest first).
        s.route("/AjaxReportAddr/GetHistoryReportMsg.cspx", req -> {
            Map<String, Object> u = Util.user(req);
            String seller = Util.has(req.p("sellorId")) ? req.p("sellorId") : u == null ? "" : State.s(u, "userId");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : HomeArea.newest(st.table("orders"), "submitTime")) {
                if (!State.s(o, "sellorId").equals(seller)) continue;
                Map<String, Object> p = sub(o, "patient");
                String name = Util.has(State.s(p, "reportName")) ? State.s(p, "reportName") : State.s(p, "name");
                String tel = Util.has(State.s(p, "reportTel")) ? State.s(p, "reportTel") : State.s(p, "mobile");
                if (!Util.has(State.s(p, "reportAddr")) && !Util.has(State.s(p, "reportEmail"))) continue;
                Map<String, Object> r = Util.map("name", name, "tel", tel, "email", State.s(p, "reportEmail"),
                        "addr", State.s(p, "reportAddr"), "memo", State.s(p, "reportMemo"),
                        "count", Util.has(State.s(p, "reportCount")) ? State.s(p, "reportCount") : "1",
                        "needEReport", Util.has(State.s(p, "reportNeedEReport")) ? State.s(p, "reportNeedEReport")
                                : Util.has(State.s(p, "reportEmail")) ? "1" : "0",
                        "needPReport", Util.has(State.s(p, "reportNeedPReport")) ? State.s(p, "reportNeedPReport")
                                : Util.has(State.s(p, "reportAddr")) ? "1" : "0");
                if (!rows.contains(r)) rows.add(r);
            }
            return Util.ok(rows);
        });
        // The catalogue tree: level/parentId (children of a node id), levelIndex/parentCode (children of a
        // node code), key or pinyin (orderable items matching), each row with the keys of all four beans.
        s.route("/AjaxItem/GetForOrder.cspx", req -> {
            String key = Util.has(req.p("key")) ? req.p("key").trim() : req.p("pinyin").trim().toLowerCase();
            String level = req.params.containsKey("level") ? req.p("level") : req.p("levelIndex");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : catalog) {
                boolean hit;
                if (!key.isEmpty()) {
                    hit = "2".equals(State.s(c, "level")) && (State.s(c, "name").contains(key)
                            || State.s(c, "code").toLowerCase().contains(key.toLowerCase())
                            || State.s(c, "pinyin").startsWith(key.toLowerCase()));
                } else {
                    hit = State.s(c, "level").equals(Util.has(level) ? level : "0");
                    if (Util.has(req.p("parentId")) && !"0".equals(req.p("parentId"))) {
                        hit &= State.s(c, "parentId").equals(req.p("parentId"));
                    }
                    if (Util.has(req.p("parentCode"))) {
                        Map<String, Object> parent = Util.find(catalog, "code", req.p("parentCode"));
                        hit &= parent != null && State.s(c, "parentId").equals(State.s(parent, "id"));
                    }
                }
                if (hit) rows.add(project(st, c, false, null));
            }
            return Util.ok(rows);
        });
        s.route("/AjaxItem/GetDetail.cspx", req -> {
            Map<String, Object> c = Util.has(req.p("id")) && !"null".equals(req.p("id"))
                    ? Util.find(catalog, "id", req.p("id")) : Util.find(catalog, "code", req.p("code"));
            List<Map<String, Object>> rows = new ArrayList<>();
            if (c != null) {
                List<String> names = new ArrayList<>();
                for (String sc : State.s(c, "sampleTypeCodeList").split("/")) names.add(sampleName(st, sc));
                rows.add(Util.map("detail", State.s(c, "detail"), "sampleType", String.join("/", names),
                        "testCycle", State.s(c, "testCycle"), "platform", State.s(c, "platform"),
                        "price", State.s(c, "true".equals(req.p("isRetail")) ? "retailPrice" : "price"),
                        "mean", State.s(c, "mean")));
            }
            return Util.map("success", c != null, "rows", rows);
        });
        // The chosen items with their guide prices, samples (selected: the suggested or the kept ones) and
        // required fields.
        s.route("/AjaxItem/GetForConfirm.cspx", req -> {
            String[] ids = req.p("idList").split(",");
            String[] kept = req.p("selectedSampleCode").split(",");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = 0; i < ids.length; i++) {
                Map<String, Object> c = Util.find(catalog, "id", ids[i].trim());
                if (c != null) rows.add(project(st, c, "true".equals(req.p("isRetail")), i < kept.length ? kept[i] : null));
            }
            return Util.ok(rows);
        });
        s.route("/AjaxOrder/Insert.cspx", req -> insert(st, req));
        // A payment request for the orders: stored unpaid; the reply carries the pay order for the wallet.
        s.route("/AjaxPay/PayOrders.cspx", req -> {
            double sum = 0;
            List<String> nos = new ArrayList<>();
            for (String no : req.p("orderNos").split(",")) {
                Map<String, Object> o = Util.find(st.table("orders"), "orderNo", no.trim());
                if (o == null) continue;
                nos.add(no.trim());
                sum += Util.money(o.get("realPriceSum"));
            }
            if (nos.isEmpty()) return Util.map("success", false, "data", null);
            String tradeNo = "P" + System.currentTimeMillis();
            String nonce = UUID.randomUUID().toString().replace("-", "");
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            st.table("payments").add(Util.map("tradeNo", tradeNo, "orderNos", String.join(",", nos), "amount",
                    Util.money(sum), "priceType", req.p("priceType"), "payType", req.p("payType"),
                    "dataType", req.p("dataType"), "time", Util.now(), "status", "unpaid"));
            if ("isAli".equals(req.p("payType"))) {
                String biz = "{\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + Util.money(sum)
                        + "\",\"subject\":\"" + String.join(",", nos) + "\"}";
                return Util.map("success", true, "data", "app_id=YOUR_ALI_APP_ID&biz_content=" + biz
                        + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + Util.now() + "&sign=" + Util.md5(biz));
            }
            return Util.map("success", true, "data", Util.map("appid", "YOUR_WX_APP_ID", "partnerid", "0000000000",
                    "prepayid", "wx" + tradeNo, "noncestr", nonce, "timestamp", ts, "packageValue", "Sign=WXPay",
                    "sign", Util.md5(tradeNo + nonce + ts).toUpperCase()));
        });
        // A task sheet scanned from a QR code ("k:v~k:v" lines): stored as a new order of the chosen type.
        s.route("/AjaxOrder/InsertForQRCode.cspx", req -> {
            Map<String, Object> u = Util.user(req);
            Map<String, Object> type = Util.find(st.table("orderTypes"), "code", req.p("orderType"));
            if (u == null) return Util.map("success", false, "errorMsg", "请重新登录");
            if (!Util.has(req.p("info")) || type == null) return Util.map("success", false, "errorMsg", "录单信息不完整");
            Map<String, Object> patient = new LinkedHashMap<>();
            for (String line : req.p("info").split("~")) {
                String[] kv = line.split("[:：=]", 2);
                if (kv.length == 2) patient.put(kv[0].trim(), kv[1].trim());
            }
            if (!patient.containsKey("name")) patient.put("name", patient.containsKey("姓名") ? patient.get("姓名") : req.p("info").split("~")[0]);
            Map<String, Object> o = newOrder(st, u, State.s(type, "code"));
            o.put("patient", patient);
            o.put("qrInfo", req.p("info"));
            st.table("orders").add(o);
            return Util.map("success", true, "errorMsg", "");
        });
    }

    /** A Project row (also carrying trueName for ProjectSearchDetail) for a catalogue node. */
    static Map<String, Object> project(State st, Map<String, Object> c, boolean retail, String keptSamples) {
        Map<String, Object> r = Util.map("id", State.s(c, "id"), "code", State.s(c, "code"), "name", State.s(c, "name"),
                "trueName", State.s(c, "name"));
        if (!"2".equals(State.s(c, "level")) && !"3".equals(State.s(c, "level"))) return r;
        r.put("price", State.s(c, retail ? "retailPrice" : "price"));
        for (String k : new String[]{"sampleTypeCode", "srcSampleTypeCode", "testCycle", "isUsing", "sampleTypeCodeList"}) {
            r.put(k, State.s(c, k));
        }
        List<String> sel = Util.has(keptSamples) ? Arrays.asList(keptSamples.split("/"))
                : Arrays.asList(State.s(c, "sampleTypeCode"));
        List<Map<String, Object>> samples = new ArrayList<>();
        for (String sc : State.s(c, "sampleTypeCodeList").split("/")) {
            Map<String, Object> t = Util.find(st.table("sampleTypes"), "code", sc);
            samples.add(Util.map("code", sc, "name", sampleName(st, sc), "TYPE_NAME", t == null ? "" : State.s(t, "TYPE_NAME"),
                    "isSelected", sel.contains(sc)));
        }
        r.put("sample", samples);
        r.put("requied", c.get("requied") == null ? new ArrayList<>() : c.get("requied"));
        return r;
    }

    static String sampleName(State st, String code) {
        Map<String, Object> t = Util.find(st.table("sampleTypes"), "code", code);
        return t == null ? code : State.s(t, "name");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> items(Map<String, Object> order) {
        Object v = order.get("items");
        return v instanceof List ? (List<Map<String, Object>>) v : new ArrayList<Map<String, Object>>();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> sub(Map<String, Object> order, String key) {
        Object v = order.get(key);
        if (!(v instanceof Map)) {
            v = new LinkedHashMap<String, Object>();
            order.put(key, v);
        }
        return (Map<String, Object>) v;
    }

    /** A new order of the seller's, submitted now (statusNo "1"), with the next order number. */
    static Map<String, Object> newOrder(State st, Map<String, Object> seller, String typeCode) {
        int max = 0;
        for (Map<String, Object> o : st.table("orders")) max = Math.max(max, Util.num(State.s(o, "orderNo").replaceAll("\\D", ""), 0));
        Map<String, Object> type = Util.find(st.table("orderTypes"), "code", typeCode);
        Map<String, Object> o = Util.map("orderNo", String.format("BT%04d", max + 1), "orderType",
                type == null ? "" : State.s(type, "name"), "orderTypeCode", typeCode, "testType", "L",
                "testAreaCode", "", "testAreaName", "");
        seller(st, o, seller);
        o.putAll(Util.map("patient", new LinkedHashMap<String, Object>(), "doctor", new LinkedHashMap<String, Object>(),
                "items", new ArrayList<Object>(), "priceSum", "0", "realPriceSum", "0", "invoicePriceSum", "0",
                "invoiceSn", "", "invoiceTime", "", "invoiceStatusNo", "0", "isInvoice", "0", "statusNo", "1",
                "platform", "app", "submitTime", Util.now(), "checkTime", "", "checkTime_BT", "", "finishTime", "",
                "finishTime_BT", ""));
        return o;
    }

    static void seller(State st, Map<String, Object> o, Map<String, Object> u) {
        if (u == null) return;
        o.put("sellorId", State.s(u, "userId"));
        o.put("sellorUserName", State.s(u, "userName"));
        o.put("sellorName", State.s(u, "fullName"));
        o.put("sellorCode", State.s(u, "userCode"));
        o.put("userAreaCode", State.s(u, "areaCode").split(",")[0]);
        o.put("deptName", State.s(u, "deptName").split(",")[0]);
        Map<String, Object> dept = Util.find(st.table("depts"), "code", State.s(o, "userAreaCode"));
        Map<String, Object> area = dept == null ? null : Util.find(st.table("testAreas"), "code", State.s(dept, "testAreaCode"));
        if (area != null) {
            o.put("testAreaCode", State.s(area, "code"));
            o.put("testAreaName", State.s(area, "name"));
        }
    }

    /** /AjaxOrder/Insert.cspx: a new order, or (isEdit with a known orderNo) the stored one rewritten. */
    private static Object insert(State st, PortalServer.Req req) throws Exception {
        Map<String, String> f = new LinkedHashMap<>(req.params);
        if (f.containsKey("isAndroidData")) {
            for (String pair : f.get("isAndroidData").split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) f.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        Map<String, Object> user = Util.user(req);
        Map<String, Object> o = Util.has(f.get("orderNo")) ? Util.find(st.table("orders"), "orderNo", f.get("orderNo")) : null;
        boolean edit = o != null && "true".equals(f.get("isEdit"));
        if (o != null && !edit) o = null;
        if (edit && !"1".equals(State.s(o, "statusNo"))) return Util.map("success", false, "rows", null);
        String[] ids = val(f, "item.itemId").split(",");
        if (!Util.has(val(f, "item.itemId")) || (user == null && !Util.has(val(f, "sellorder_list.sellorId")))) {
            return Util.map("success", false, "rows", null);
        }
        if (o == null) o = newOrder(st, user, val(f, "sellorder_list.orderType"));
        Map<String, Object> seller = Util.find(st.table("users"), "userId", val(f, "sellorder_list.sellorId"));
        seller(st, o, seller != null ? seller : user);
        Map<String, Object> type = Util.find(st.table("orderTypes"), "code", val(f, "sellorder_list.orderType"));
        if (type != null) {
            o.put("orderTypeCode", State.s(type, "code"));
            o.put("orderType", State.s(type, "name"));
        }
        if (Util.has(val(f, "sellorder_list.testType"))) o.put("testType", val(f, "sellorder_list.testType"));
        if (Util.has(val(f, "sellorder_list.userAreaCode"))) {
            Map<String, Object> d = Util.find(st.table("depts"), "code", val(f, "sellorder_list.userAreaCode"));
            o.put("userAreaCode", val(f, "sellorder_list.userAreaCode"));
            if (d != null) o.put("deptName", State.s(d, "deptName"));
        }
        Map<String, Object> patient = new LinkedHashMap<>(), doctor = new LinkedHashMap<>(), fields = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : f.entrySet()) {
            String k = e.getKey();
            if (k.startsWith("patient.")) patient.put(k.substring(8), e.getValue());
            else if (k.startsWith("doctor.")) doctor.put(k.substring(7), e.getValue());
            else if (!k.startsWith("item.") && !k.startsWith("sellorder_list.")
                    && !Arrays.asList("isEdit", "orderNo", "isAndroidData").contains(k)) fields.put(k, e.getValue());
        }
        if (!Util.has((String) doctor.get("id")) && Util.has((String) doctor.get("name"))) {
            Map<String, Object> known = null;
            for (Map<String, Object> d : st.table("doctors")) {
                if (State.s(d, "name").equals(doctor.get("name")) && State.s(d, "hospital").equals(State.s(doctor, "hospital"))) known = d;
            }
            if (known == null) {
                known = Util.map("id", "D" + String.format("%02d", st.table("doctors").size() + 1), "name", doctor.get("name"),
                        "hospital", State.s(doctor, "hospital"), "office", State.s(doctor, "office"),
                        "mobile", State.s(doctor, "mobile"), "jobPosition", State.s(doctor, "jobPosition"));
                st.table("doctors").add(known);
            }
            doctor.put("id", State.s(known, "id"));
        }
        o.put("patient", patient);
        o.put("doctor", doctor);
        o.put("fields", fields);
        o.put("isInvoice", "1".equals(patient.get("isInvoice")) ? "1" : "0");
        String[] prices = val(f, "item.price").split(",");
        String[] samples = val(f, "item.sampleTypeCodeList").split(",");
        List<Map<String, Object>> items = new ArrayList<>();
        double list = 0, real = 0;
        for (int i = 0; i < ids.length; i++) {
            Map<String, Object> c = Util.find(st.table("catalog"), "id", ids[i].trim());
            if (c == null) continue;
            String price = i < prices.length && Util.has(prices[i]) ? prices[i].trim() : State.s(c, "price");
            String sc = i < samples.length && Util.has(samples[i]) ? samples[i].trim() : State.s(c, "sampleTypeCode");
            List<String> names = new ArrayList<>();
            for (String x : sc.split("/")) names.add(sampleName(st, x));
            items.add(Util.map("itemId", State.s(c, "id"), "code", State.s(c, "code"), "name", State.s(c, "name"),
                    "price", price, "sampleTypeCode", sc, "sampleTypeName", String.join("/", names),
                    "categoryCode", State.s(c, "categoryCode"), "mainCode", State.s(c, "mainCode")));
            list += Util.money(c.get("price"));
            real += Util.money(price);
        }
        if (items.isEmpty()) return Util.map("success", false, "rows", null);
        o.put("items", items);
        o.put("priceSum", Util.money(list));
        o.put("realPriceSum", Util.money(real));
        if (!edit) st.table("orders").add(o);
        List<Object> rows = new ArrayList<>();
        rows.add(Util.map("name", State.s(doctor, "name"), "orderNo", State.s(o, "orderNo")));
        return Util.ok(rows);
    }

    private static String val(Map<String, String> f, String k) {
        String v = f.get(k);
        return v == null ? "" : v;
    }
}
