/*
 * Part of the stand-in server (see PortalServer): the replies of one area of ENDPOINTS (CRM, :8666). The CRM has
 * its own login (login.check.xhd puts the user row under "crmUser" in the session); a user sees the public
 * customers (isPrivate 1) and his own private ones, with their contacts and follow-ups.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class CrmArea {

    static void register(PortalServer s) {
        State st = s.state;
        List<Map<String, Object>> customers = st.table("crmCustomers"), contacts = st.table("crmContacts"),
                follows = st.table("crmFollows");
        for (String t : new String[]{"crmCustomers", "crmContacts", "crmFollows"}) Util.fixDates(st.table(t));

        s.route("/login.check.xhd", req -> {
            Map<String, Object> u = Util.find(st.table("users"), "userName", req.p("username"));
            if (u == null) return crm(false, "用户不存在");
            req.session().put("crmUser", u);
            return crm(true, "登录成功");
        });

        s.route("/home/Sys_base.GetUserInfo.xhd", req -> {
            Map<String, Object> u = crmUser(req);
            return u == null ? crm(false, "请先登录") : Util.map("id", State.s(u, "userId"), "name", State.s(u, "fullName"),
                    "dept", State.s(u, "deptName"));
        });

        // Customers (the follow-up form's list comes through the same path without page): tel= or company= filter.
        s.route("/crm/Customer/CRM_Customer.grid.xhd", req -> {
            Map<String, Object> u = crmUser(req);
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> c : customers) {
                if (u != null && visible(c, u) && Util.like(State.s(c, "cus_tel"), req.p("tel"))
                        && Util.like(State.s(c, "cus_name"), req.p("company"))) {
                    hits.add(c);
                }
            }
            hits.sort((a, b) -> State.s(b, "create_time").compareTo(State.s(a, "create_time")));
            int page = Util.num(req.p("page"), 1), size = req.params.containsKey("page") ? Util.num(req.p("pagesize"), 30) : 0;
            List<Object> rows = new ArrayList<>();
            int n = size <= 0 ? 0 : (page - 1) * size;
            for (Map<String, Object> c : Util.page(hits, page, size)) {
                Map<String, Object> r = Util.map();
                r.putAll(c);
                r.put("isPrivate", Util.num(State.s(c, "isPrivate"), 0));
                r.put("isDelete", 0);
                r.put("lastfollow", lastFollow(follows, State.s(c, "id")));
                r.put("n", ++n);
                rows.add(r);
            }
            return Util.map("Rows", rows, "Total", hits.size(), "isSuccess", u != null);
        });

        s.route("/crm/Customer/CRM_Customer.save.xhd", req -> {
            Map<String, Object> u = crmUser(req);
            if (u == null) return crm(false, "请先登录");
            if (!Util.has(req.p("T_customer"))) return crm(false, "客户名称不能为空");
            Map<String, Object> c;
            if (Util.has(req.p("id"))) {
                c = Util.find(customers, "id", req.p("id"));
                if (c == null || !visible(c, u)) return crm(false, "客户不存在或已删除");
            } else {
                int max = 0;
                for (Map<String, Object> x : customers) max = Math.max(max, Util.num(State.s(x, "id"), 0));
                c = Util.map("id", String.valueOf(max + 1), "Serialnumber", "KH" + String.format("%04d", max + 1),
                        "isDelete", "0", "create_id", State.s(u, "userId"), "create_time", Util.now());
                customers.add(c);
            }
            Map<String, Object> emp = Util.find(st.table("users"), "userId",
                    Util.has(req.p("T_employee_val")) ? req.p("T_employee_val") : State.s(u, "userId"));
            if (emp == null) emp = u;
            c.put("cus_name", req.p("T_customer"));
            c.put("cus_tel", req.p("T_tel"));
            c.put("cus_add", req.p("T_address"));
            c.put("isPrivate", "1".equals(req.p("T_private_val")) ? "1" : "0");
            c.put("emp_id", State.s(emp, "userId"));
            c.put("employee", State.s(emp, "fullName"));
            c.put("department", State.s(emp, "deptName"));
            return crm(true, "保存成功");
        });

        s.route("/crm/Customer/CRM_Customer.AdvanceDelete.xhd", req -> {
            Map<String, Object> u = crmUser(req);
            Map<String, Object> c = Util.find(customers, "id", req.p("id"));
            if (u == null || c == null || !visible(c, u)) return crm(false, "客户不存在或已删除");
            c.put("isDelete", "1");
            c.put("Delete_time", Util.now());
            return crm(true, "删除成功");
        });

        s.route("/crm/Contact/CRM_follow.grid.xhd", req -> {
            Map<String, Object> u = crmUser(req);
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> f : follows) {
                Map<String, Object> c = Util.find(customers, "id", State.s(f, "customer_id"));
                if (u != null && c != null && visible(c, u) && Util.like(State.s(c, "cus_tel"), req.p("tel"))
                        && Util.like(State.s(c, "cus_name"), req.p("company"))) {
                    hits.add(f);
                }
            }
            hits.sort((a, b) -> State.s(b, "follow_date").compareTo(State.s(a, "follow_date")));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> f : Util.page(hits, Util.num(req.p("page"), 1), Util.num(req.p("pagesize"), 30))) {
                Map<String, Object> c = Util.find(customers, "id", State.s(f, "customer_id"));
                Map<String, Object> r = Util.map();
                r.putAll(f);
                r.put("customer_name", State.s(c, "cus_name"));
                r.put("follow_aim", param(st, State.s(f, "follow_aim_id")));
                r.put("follow_Type", param(st, State.s(f, "follow_type_id")));
                Map<String, Object> ct = Util.find(contacts, "id", State.s(f, "contact_id"));
                r.put("contact_name", ct == null ? "" : State.s(ct, "C_name"));
                rows.add(r);
            }
            return Util.map("Rows", rows, "Total", hits.size(), "isSuccess", u != null);
        });

        // Adds (empty id, with customer) or changes (id; the customer stays) a follow-up.
        s.route("/crm/Contact/CRM_follow.save.xhd", req -> {
            Map<String, Object> u = crmUser(req);
            if (u == null) return crm(false, "请先登录");
            if (!Util.has(param(st, req.p("T_followaim_val"))) || !Util.has(param(st, req.p("T_followtype_val")))
                    || !Util.has(req.p("T_follow"))) {
                return crm(false, "请填写跟进目的、跟进方式和内容");
            }
            Map<String, Object> f;
            if (Util.has(req.p("id"))) {
                f = Util.find(follows, "id", req.p("id"));
                if (f == null) return crm(false, "跟进记录不存在");
            } else {
                Map<String, Object> c = Util.find(customers, "id", req.p("T_customer_val"));
                if (c == null || !visible(c, u)) return crm(false, "请选择跟进客户");
                int max = 0;
                for (Map<String, Object> x : follows) max = Math.max(max, Util.num(State.s(x, "id"), 0));
                f = Util.map("id", String.valueOf(max + 1), "customer_id", State.s(c, "id"),
                        "employee_id", State.s(u, "userId"), "employee_name", State.s(u, "fullName"), "follow_date", Util.now());
                follows.add(f);
            }
            Map<String, Object> ct = Util.find(contacts, "id", req.p("T_contact_val"));
            f.put("contact_id", ct != null && State.s(ct, "customer_id").equals(State.s(f, "customer_id")) ? State.s(ct, "id") : "");
            f.put("follow_aim_id", req.p("T_followaim_val"));
            f.put("follow_type_id", req.p("T_followtype_val"));
            f.put("follow_content", req.p("T_follow"));
            return crm(true, "保存成功");
        });

        s.route("/crm/Contact/CRM_follow.del.xhd", req -> crmUser(req) != null && follows.remove(Util.find(follows, "id", req.p("id")))
                ? crm(true, "删除成功") : crm(false, "跟进记录不存在"));

        // The follow-up purposes (type=follow_aim) and ways (type=follow_type).
        s.route("/CRM/contact/Sys_Param.combo.xhd", req -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> p : st.table("crmParams")) {
                if (State.s(p, "type").equals(req.p("type"))) rows.add(Util.map("id", State.s(p, "id"), "text", State.s(p, "text")));
            }
            return Util.map("Rows", rows, "Total", rows.size(), "isSuccess", true);
        });

        s.route("/crm/customer/CRM_Contact.grid.xhd", req -> {
            Map<String, Object> u = crmUser(req);
            Map<String, Object> c = Util.find(customers, "id", req.p("customerid"));
            List<Object> rows = new ArrayList<>();
            if (u != null && c != null && visible(c, u)) {
                int n = 0;
                for (Map<String, Object> ct : contacts) {
                    if (!State.s(ct, "customer_id").equals(State.s(c, "id"))) continue;
                    Map<String, Object> r = Util.map();
                    r.putAll(ct);
                    r.put("C_sex", Util.num(State.s(ct, "C_sex"), 0));
                    r.put("customer", State.s(c, "cus_name"));
                    r.put("n", ++n);
                    rows.add(r);
                }
            }
            return Util.map("Rows", rows, "Total", String.valueOf(rows.size()), "isSuccess", u != null);
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> crmUser(PortalServer.Req req) {
        return (Map<String, Object>) req.session().get("crmUser");
    }

    private static boolean visible(Map<String, Object> c, Map<String, Object> u) {
        return !"1".equals(State.s(c, "isDelete"))
                && ("1".equals(State.s(c, "isPrivate")) || State.s(c, "emp_id").equals(State.s(u, "userId")));
    }

    private static String lastFollow(List<Map<String, Object>> follows, String customerId) {
        String last = "";
        for (Map<String, Object> f : follows) {
            if (State.s(f, "customer_id").equals(customerId) && State.s(f, "follow_date").compareTo(last) > 0) {
                last = State.s(f, "follow_date");
            }
        }
        return last;
    }

    /** The text of a parameter-list id ("" when unknown). */
    private static String param(State st, String id) {
        Map<String, Object> p = Util.find(st.table("crmParams"), "id", id);
        return p == null ? "" : State.s(p, "text");
    }

    private static Map<String, Object> crm(boolean ok, String message) {
        return Util.map("isSuccess", ok, "message", message);
    }
}
