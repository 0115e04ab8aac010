/*
 * Checks the order analysis and sales screens against totals computed in the test from the
 * server's order rows. Each test logs in, opens a screen, and calls an expect helper. The helper
 * waits until the cells or the list match figures built by where, total, salesBy or figures,
 * asserts them, and checks that no dialog is left open. Periods come from each order's submitTime:
 * in, daysAgo and day turn the current date into filters, and pickDate drives the date picker a
 * screen opens.
 */
package com.example.hmm.iaskmev2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.example.hmm.iaskmev2.activity_askme.Activity_all_saleroom;
import com.example.hmm.iaskmev2.activity_askme.Activity_centre_saleroom;
import com.example.hmm.iaskmev2.activity_askme.Activity_check_all_saleroom;
import com.example.hmm.iaskmev2.activity_askme.Activity_dingdanfenxi;
import com.example.hmm.iaskmev2.activity_askme.Activity_dingdanfenxi_demo;
import com.example.hmm.iaskmev2.activity_askme.Activity_order_analyzing;
import com.example.hmm.iaskmev2.activity_askme.Activity_order_analyzing_Company_wide;
import com.example.hmm.iaskmev2.activity_askme.Activity_order_analyzing_centre;
import com.example.hmm.iaskmev2.activity_askme.Activity_order_analyzing_has;
import com.example.hmm.iaskmev2.activity_askme.Activity_order_analyzing_person;
import com.example.hmm.iaskmev2.activity_askme.Activity_person_saleroom;
import com.example.hmm.iaskmev2.activity_askme.Activity_project_maintenance;
import com.example.hmm.iaskmev2.activity_askme.Activity_project_statistics;
import com.example.hmm.iaskmev2.activity_askme.Activity_subsidiary_saleroom;
import com.example.hmm.iaskmev2.activity_askme.Activity_summary;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;

import stubserver.State;

/**
 * Order analysis and sales figures. Every figure a screen shows is checked against the same sum
 * taken here over the server's stored orders for the period asked.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalysisJobsTest {

    AppDriver app;

    @Before
    public void setUp() {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    // ---- 1. order analysis

    @Test
    public void orderAnalysisTotalsTheStoredOrdersOfThePeriodAndTestArea() {
        // With the admin account, the first row totals this month's orders from all areas, and the
        // centre row totals only those whose orderType is 中心订单.
        LoginTest.login(app, "admin", "admin123");
        app.click("tv_order").click("tv_dingdan_fenxi");
        app.waitFor(Activity_dingdanfenxi_demo.class);
        expectFigures("tv_listAll", where(o -> in(o, Calendar.MONTH)));
        expectFigures("tv_zhognxin", where(o -> in(o, Calendar.MONTH) && "中心订单".equals(State.s(o, "orderType"))));

        // Switching to year widens the period. Picking the BJ centre from the suggestions then
        // restricts the totals to that test area code.
        app.click("year");
        expectFigures("tv_listAll", where(o -> in(o, Calendar.YEAR)));
        app.type("et_dingdanleixing", "北京").click("im_dingdanleixing").pick("北京中心");
        assertEquals("北京中心", app.text("et_dingdanleixing"));
        expectFigures("tv_listAll", where(o -> in(o, Calendar.YEAR) && "BJ".equals(State.s(o, "testAreaCode"))));
    }

    @Test
    public void olderOrderAnalysisTotalsADateRange() {
        LoginTest.login(app, "admin", "admin123");
        // Opened directly; before any search it shows this month.
        app.start(Activity_dingdanfenxi.class, new Intent());
        expectFigures("tv_listAll", where(o -> in(o, Calendar.MONTH)));
        Calendar from = daysAgo(10), to = daysAgo(2);
        app.click("p_name").click("bt_begintime");
        pickDate(from);
        app.click("bt_endtime");
        pickDate(to);
        app.click("p_name");
        // The start bound is midnight of the first day, inclusive. The end bound is midnight one
        // day ago, so the whole end day counts. With from set 10 days back and to set 2 days back,
        // orders from midnight 10 days ago up to midnight 1 day ago are expected.
        List<Map<String, Object>> range = where(o -> !submitted(o).before(day(from).getTime())
                && submitted(o).before(day(daysAgo(1)).getTime()));
        expectFigures("tv_listAll", range);
        // The salesman count is the number of distinct sellorId values in the range.
        assertEquals("共有" + distinct(range, "sellorId") + "个业务员提出检测", app.text("tv_yewu_count"));
        app.click("p_name"); // the search panel opens again
        assertEquals("开始搜索", app.text("p_name"));
        assertNotNull(app.find("ll_show_search"));
    }

    // ---- 2. order analyzing

    @Test
    public void orderAnalyzingRanksCategoriesCentresAndShowsWhoHasOrdersToday() {
        LoginTest.login(app, "admin", "admin123");
        app.click("tv_order").click("tv_analyze_order");
        app.waitFor(Activity_order_analyzing.class);

        app.click("company_wide_order");
        app.waitFor(Activity_order_analyzing_Company_wide.class);
        app.click("year");
        // Categories are ranked by item count, not amount: each order item adds one to the catalog
        // name found by its categoryCode. Two items of one category in one order and one in
        // another give "3".
        Map<String, String> categories = new TreeMap<>();
        for (Map<String, Object> o : where(o -> in(o, Calendar.YEAR))) {
            for (Map<String, Object> it : items(o)) {
                String name = State.s(app.row("catalog", "code", State.s(it, "categoryCode")), "name");
                categories.put(name, String.valueOf(Integer.parseInt(categories.getOrDefault(name, "0")) + 1));
            }
        }
        expectRanking("tv_project_name", categories);
        app.back();

        app.click("centre_saleroom");
        app.waitFor(Activity_order_analyzing_centre.class);
        // Centres are ranked by this month's amount per deptName.
        expectRanking("tv_project_name", total(where(o -> in(o, Calendar.MONTH)), o -> State.s(o, "deptName")));
        app.back();

        app.click("has_order");
        app.waitFor(Activity_order_analyzing_has.class);
        app.click("todey");
        // Every department in depts must appear, marked 有 if it has an order today and 暂无
        // otherwise.
        Map<String, String> has = new TreeMap<>();
        for (Map<String, Object> d : app.server.state.table("depts")) {
            String dept = State.s(d, "deptName");
            has.put(dept, where(o -> in(o, Calendar.DAY_OF_MONTH) && dept.equals(State.s(o, "deptName"))).isEmpty() ? "暂无" : "有");
        }
        assertTrue(app.waitFor(() -> has.equals(shown("tv_project_name", "tv_sum"))));
        assertNull(app.dialog());
    }

    @Test
    public void personRankingOfADateRangeAndARangeWithoutOrders() {
        LoginTest.login(app, "admin", "admin123");
        app.click("tv_order").click("tv_analyze_order").click("person_saleroom");
        app.waitFor(Activity_order_analyzing_person.class);
        app.click("bt_begintime");
        pickDate(daysAgo(10));
        // Only a start date is picked, so orders from midnight ten days ago onward are ranked by
        // sellorName.
        expectRanking("tv_full_name", total(where(o -> !submitted(o).before(day(daysAgo(10)).getTime())),
                o -> State.s(o, "sellorName")));

        // An end date in 2000 lies before the start, so nothing matches. The screen must toast and
        // set no adapter.
        Calendar longAgo = Calendar.getInstance();
        longAgo.set(2000, Calendar.JANUARY, 1);
        app.click("bt_endtime");
        pickDate(longAgo);
        app.expectToast("当前无数据");
        assertNull(((AdapterView<?>) app.find("lv_person_saleroom")).getAdapter());
        assertNull(app.dialog());
    }

    // ---- 3. sales

    @Test
    public void mySummaryShowsMyOrdersOfThisYearAndMonth() {
        LoginTest.login(app, "zhangsan", "123456");
        app.click("tv_order").click("tv_search_saleroom");
        app.waitFor(Activity_summary.class);
        // sellorId 1001 belongs to the logged-in user. The Y, M and F cells are compared, as
        // orders/items/amount, with this year's orders, this month's orders, and this year's
        // orders whose statusNo is "4".
        List<Map<String, Object>> mine = where(o -> "1001".equals(State.s(o, "sellorId")));
        List<Map<String, Object>> year = where(mine, o -> in(o, Calendar.YEAR));
        List<Map<String, Object>> month = where(mine, o -> in(o, Calendar.MONTH));
        List<Map<String, Object>> finished = where(year, o -> "4".equals(State.s(o, "statusNo")));
        String expected = figures(year) + " " + figures(month) + " " + figures(finished);
        assertTrue(app.waitFor(() -> expected.equals(app.text("countOrderY") + "/" + app.text("countItemY") + "/"
                + app.text("sumYear") + " " + app.text("countOrderM") + "/" + app.text("countItemM") + "/"
                + app.text("sumMonth") + " " + app.text("countOrderF") + "/" + app.text("countItemF") + "/"
                + app.text("sumFinish"))));
        assertEquals("订单数据汇总(zhangsan)", app.text("tv_sum_name"));

        // the new-order screen shows this month's sales of my department (HD)
        app.back().click("订单新建");
        // This month's total for user area HD, formatted by money, must appear on the new-order
        // screen.
        String hd = money(sum(where(o -> in(o, Calendar.MONTH) && "HD".equals(State.s(o, "userAreaCode")))));
        assertTrue(app.waitFor(() -> app.find("本月累计销售金额：" + hd + "元") != null));
    }

    @Test
    public void salesPerPersonCentreAndSubsidiary() {
        LoginTest.login(app, "admin", "admin123");
        app.click("tv_order").click("tv_check_all_saleroom");
        app.waitFor(Activity_all_saleroom.class);

        app.click("个人订单数据总汇");
        app.waitFor(Activity_person_saleroom.class);
        // The person, centre and subsidiary pages group the same orders by sellorName, deptName
        // and testAreaName.
        expectSales(salesBy("sellorName", all()));
        app.back();

        app.click("分中心订单数据总汇");
        app.waitFor(Activity_centre_saleroom.class);
        expectSales(salesBy("deptName", all()));
        app.back();

        app.click("子公司订单数据总汇");
        app.waitFor(Activity_subsidiary_saleroom.class);
        expectSales(salesBy("testAreaName", all()));
        app.back();

        // The subsidiary page is opened while the network is off. It loads only when iv_nowifi is
        // tapped after the network is back.
        HomeJobsTest.network(false);
        app.click("子公司订单数据总汇");
        app.waitFor(Activity_subsidiary_saleroom.class);
        HomeJobsTest.network(true);
        app.click("iv_nowifi"); // back online, the tap loads the list
        expectSales(salesBy("testAreaName", all()));
    }

    @Test
    public void personSalesSearchNarrowsByNameAndDates() {
        LoginTest.login(app, "admin", "admin123");
        app.click("tv_order").click("tv_check_all_saleroom").click("个人订单数据总汇");
        app.waitFor(Activity_person_saleroom.class);
        // The name and the start date both narrow the list. An unknown name gives the no-data
        // toast and leaves no dialog.
        app.type("et_yewu", "张三").click("bt_begintime");
        pickDate(daysAgo(10));
        app.click("p_name");
        expectSales(salesBy("sellorName", where(o -> "张三".equals(State.s(o, "sellorName"))
                && !submitted(o).before(day(daysAgo(10)).getTime()))));

        app.type("et_yewu", "无此人").click("p_name");
        app.expectToast("当前无数据");
        assertNull(app.dialog());
    }

    @Test
    public void allStaffSalesPageShowsItsTitle() {
        LoginTest.login(app, "admin", "admin123");
        app.start(Activity_check_all_saleroom.class, new Intent());
        assertNotNull(app.find("所有人员销量"));
    }

    // ---- 4. project screens

    @Test
    public void projectStatisticsShowsItsTitleAndGoesBack() {
        LoginTest.login(app, "admin", "admin123");
        app.start(Activity_project_statistics.class, new Intent());
        assertEquals("查看所有订单", app.text("tv_titlename"));
        app.click("tv_back");
        assertTrue(app.waitFor(() -> !(app.top() instanceof Activity_project_statistics)));
    }

    @Test
    public void projectMaintenanceOffersNoOrderTypes() {
        LoginTest.login(app, "admin", "admin123");
        app.click("tv_order").click("tv_xiangmuguanli");
        app.waitFor(Activity_project_maintenance.class);
        assertEquals("项目管理", app.text("tv_titlename"));
        app.click("patient_orderType");
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(menu);
        // The project page's order type menu opens with no items.
        assertEquals(0, menu.getMenu().size());
    }

    // ---- helpers

    private List<Map<String, Object>> all() {
        // Order rows of the server's state; every expected figure starts from here.
        return app.server.state.table("orders");
    }

    private List<Map<String, Object>> where(Predicate<Map<String, Object>> p) {
        return where(all(), p);
    }

    /**
     * Keeps the orders that pass the filter, in their stored order, in a new list.
     */
    private static List<Map<String, Object>> where(List<Map<String, Object>> os, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> o : os) if (p.test(o)) r.add(o);
        return r;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Map<String, Object> o) {
        // An order whose items value is missing or not a list counts as having no items.
        return o.get("items") instanceof List ? (List<Map<String, Object>>) o.get("items") : new ArrayList<>();
    }

    private static Date submitted(Map<String, Object> o) {
        try {
            // submitTime must match yyyy-MM-dd HH:mm:ss; anything else fails the test with an
            // AssertionError.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(State.s(o, "submitTime"));
        } catch (ParseException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the order was submitted in the current year, month or day (field YEAR, MONTH, DAY_OF_MONTH). */
    private static boolean in(Map<String, Object> o, int field) {
        Calendar now = Calendar.getInstance(), c = Calendar.getInstance();
        c.setTime(submitted(o));
        boolean same = c.get(Calendar.YEAR) == now.get(Calendar.YEAR);
        // MONTH and DAY_OF_MONTH also need the same month, and DAY_OF_MONTH also needs the same
        // day; YEAR checks only the year.
        if (field != Calendar.YEAR) same &= c.get(Calendar.MONTH) == now.get(Calendar.MONTH);
        if (field == Calendar.DAY_OF_MONTH) same &= c.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH);
        return same;
    }

    private static Calendar daysAgo(int n) {
        // Keeps the current time of day; day() moves it to midnight where a bound needs it.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -n);
        return c;
    }

    /** The start (midnight) of the day. */
    private static Calendar day(Calendar c) {
        // Works on a clone, so the caller's calendar keeps its time.
        Calendar d = (Calendar) c.clone();
        d.set(Calendar.HOUR_OF_DAY, 0);
        d.set(Calendar.MINUTE, 0);
        d.set(Calendar.SECOND, 0);
        d.set(Calendar.MILLISECOND, 0);
        return d;
    }

    private static double amount(Map<String, Object> o) {
        return Double.parseDouble(State.s(o, "realPriceSum"));
    }

    private static double sum(List<Map<String, Object>> os) {
        double d = 0;
        for (Map<String, Object> o : os) d += amount(o);
        return d;
    }

    private static String money(double d) {
        // Whole amounts print without decimals and others with two: 1500.0 gives "1500" and 12.5
        // gives "12.50".
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format("%.2f", d);
    }

    private static int distinct(List<Map<String, Object>> os, String key) {
        java.util.Set<String> s = new java.util.HashSet<>();
        // Counts distinct values, so several orders with one value count once.
        for (Map<String, Object> o : os) s.add(State.s(o, key));
        return s.size();
    }

    /** "orders/items/amount" of the orders. */
    private static String figures(List<Map<String, Object>> os) {
        int n = 0;
        double sum = 0;
        for (Map<String, Object> o : os) {
            n += items(o).size();
            sum += amount(o);
        }
        // Empty input gives "0/0/0". Otherwise, for example, two orders with 3 and 1 items worth
        // 100 and 50.5 give "2/4/150.50".
        return os.isEmpty() ? "0/0/0" : os.size() + "/" + n + "/" + money(sum);
    }

    /** Waits until the order/count/price cells of a row of the analysis page show the figures of the orders. */
    private void expectFigures(String row, List<Map<String, Object>> os) {
        String expected = figures(os);
        // Waits first so slow loads still pass, then asserts so a timeout reports both the
        // expected and the shown text. No dialog may remain afterwards.
        app.waitFor(() -> expected.equals(cells(row)));
        assertEquals(expected, cells(row));
        assertNull(app.dialog());
    }

    private String cells(String row) {
        // A row's three cell ids are the row id plus _order, _count and _price.
        return app.text(row + "_order") + "/" + app.text(row + "_count") + "/" + app.text(row + "_price");
    }

    /** Amount per group of the orders. */
    private static Map<String, String> total(List<Map<String, Object>> os, Function<Map<String, Object>, String> key) {
        Map<String, Double> sums = new TreeMap<>();
        // Sums per key in a TreeMap, then formats each sum with money; orders worth 100 and 50.5
        // under one key give "150.50".
        for (Map<String, Object> o : os) sums.merge(key.apply(o), amount(o), Double::sum);
        Map<String, String> r = new TreeMap<>();
        sums.forEach((k, v) -> r.put(k, money(v)));
        return r;
    }

    /** "sumM/sumY" per group: the amounts of this month and this year. */
    private static Map<String, String> salesBy(String key, List<Map<String, Object>> os) {
        Map<String, String> r = new TreeMap<>();
        Map<String, String> m = total(where(os, o -> in(o, Calendar.MONTH)), o -> State.s(o, key));
        Map<String, String> y = total(where(os, o -> in(o, Calendar.YEAR)), o -> State.s(o, key));
        for (Map<String, Object> o : os) {
            String k = State.s(o, key);
            // Every key with orders in os gets an entry, with "0" for a period in which it has
            // none; a person with only last year's orders shows "0/0".
            r.put(k, m.getOrDefault(k, "0") + "/" + y.getOrDefault(k, "0"));
        }
        return r;
    }

    private void expectSales(Map<String, String> expected) {
        app.waitFor(() -> expected.equals(sales()));
        assertEquals(expected, sales());
        assertNull(app.dialog());
    }

    private Map<String, String> sales() {
        Map<String, String> r = new TreeMap<>();
        for (Map<String, String> row : rows("lv_person_saleroom")) {
            // Rows are keyed by tv_fullname, so two rows with the same name collapse into the last
            // one.
            r.put(row.get("tv_fullname"), row.get("tv_sumM") + "/" + row.get("tv_sumY"));
        }
        return r;
    }

    /** Waits until the ranking list shows these groups with these figures, largest first, numbered from 1. */
    private void expectRanking(String nameId, Map<String, String> expected) {
        // Compares the maps without regard to list order, then checks the order itself: tv_num
        // counts 1, 2, 3 and so on, and tv_sum never rises further down the list.
        app.waitFor(() -> expected.equals(shown(nameId, "tv_sum")));
        assertEquals(expected, shown(nameId, "tv_sum"));
        List<Map<String, String>> rows = rows("lv_person_saleroom");
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(String.valueOf(i + 1), rows.get(i).get("tv_num"));
            if (i > 0) assertTrue(Double.parseDouble(rows.get(i - 1).get("tv_sum")) >= Double.parseDouble(rows.get(i).get("tv_sum")));
        }
        assertNull(app.dialog());
    }

    private Map<String, String> shown(String keyId, String valueId) {
        Map<String, String> r = new TreeMap<>();
        // A later row with the same key overwrites an earlier one.
        for (Map<String, String> row : rows("lv_person_saleroom")) r.put(row.get(keyId), row.get(valueId));
        return r;
    }

    /** The rows the list's adapter gives the screen, each as view id → text. */
    private List<Map<String, String>> rows(String list) {
        List<Map<String, String>> r = new ArrayList<>();
        AdapterView<?> lv = (AdapterView<?>) app.find(list);
        // No list or no adapter gives no rows, which equals an empty expected map.
        if (lv == null || lv.getAdapter() == null) return r;
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            Map<String, String> row = new LinkedHashMap<>();
            // Builds each row view fresh from the adapter with no recycled view, so rows off
            // screen are read too.
            texts(lv.getAdapter().getView(i, null, (ViewGroup) lv), row);
            r.add(row);
        }
        return r;
    }

    private static void texts(View v, Map<String, String> into) {
        // Collects the text of every TextView that has a resource id name, searching children
        // depth first; a repeated id keeps the last text.
        if (v instanceof TextView && AppDriver.idName(v) != null) into.put(AppDriver.idName(v), ((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), into);
        }
    }

    /** Sets the date in the date picker the screen opened and presses its OK button. */
    private void pickDate(Calendar c) {
        // Waits until the latest dialog is a date picker that is showing, so the tap that opens it
        // has been handled.
        assertTrue(app.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months start at 0, as updateDate expects, so the month passes unchanged.
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        app.tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }}
