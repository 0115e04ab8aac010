/*
 * Exercises the order-management screens: the review, receivable and invoice queues, revoking a
 * review, searching, changing and deleting orders, status lookup, pending counts and the all-order
 * and invoice searches. Each test gets its own AppDriver, logs in through LoginTest, taps views by
 * id or text and checks the stub server's stored orders through app.order and State.s. The helpers
 * read the lists directly: rows counts data rows without header or footer, queue takes the order
 * numbers out of NotReview rows, and openDetail and openOnlyRow wait until the detail screen has
 * filled in.
 */
package com.example.hmm.iaskmev2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Spinner;

import com.example.hmm.iaskmev2.UI.LoadMoreListView;
import com.example.hmm.iaskmev2.activity_askme.Activity_PDinfo;
import com.example.hmm.iaskmev2.activity_askme.Activity_check__all_order_invoice;
import com.example.hmm.iaskmev2.activity_askme.Activity_check__all_order_select;
import com.example.hmm.iaskmev2.activity_askme.Activity_check_all_order_demo;
import com.example.hmm.iaskmev2.activity_askme.Activity_check_all_order_search;
import com.example.hmm.iaskmev2.activity_askme.Activity_order_invoice;
import com.example.hmm.iaskmev2.activity_askme.Activity_order_invoice_detail;
import com.example.hmm.iaskmev2.activity_askme.Activity_order_item_info;
import com.example.hmm.iaskmev2.activity_askme.Activity_order_nocheck;
import com.example.hmm.iaskmev2.activity_askme.Activity_order_nofinish;
import com.example.hmm.iaskmev2.activity_askme.Activity_review_order;
import com.example.hmm.iaskmev2.activity_askme.Activity_review_order_cancel;
import com.example.hmm.iaskmev2.activity_askme.Activity_search_status;
import com.example.hmm.iaskmev2.activity_askme.Activity_splash;
import com.example.hmm.iaskmev2.activity_askme.Activity_trace_order;
import com.example.hmm.iaskmev2.activity_askme.Activity_view_detail;
import com.example.hmm.iaskmev2.activity_askme.Activity_view_with_time;
import com.example.hmm.iaskmev2.activity_askme.MainActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.activity_askme.ProjectSubmitActivity;
import com.example.hmm.iaskmev2.activity_askme.RequiedActivity;
import com.example.hmm.iaskmev2.bean_askme.CheckAllOrder;
import com.example.hmm.iaskmev2.bean_askme.NotReview;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.State;

/** The review queue, revoking a review, finding/changing/deleting orders, status, pending lists, searches. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * Made fresh for each test and stopped after it.
     */
    AppDriver app;

    @Before
    public void setUp() {
        // A new driver per test gives each test the server's starting orders, which the fixed row
        // counts below rely on.
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        // Runs after every test, passing or failing.
        app.stop();
    }

    /** Logs in and opens the order tab with its tiles. */
    private void orderTab(String user, String password) {
        LoginTest.login(app, user, password);
        app.click("ll_order");
        // The search tile is taken as the sign that the tab has loaded its tiles.
        assertTrue(app.waitFor(() -> app.find("订单查询") != null));
    }

    private String status(String orderNo) {
        // The status as a string, for example "2" after a review.
        return State.s(app.order(orderNo), "statusNo");
    }

    /** Rows a list shows (without its load-more footer). */
    private int rows(String list) {
        ListView l = (ListView) app.find(list);
        // -1 marks a missing list so a wait for a count cannot pass while the screen is absent;
        // header and footer views are subtracted, so 11 orders with a load-more footer count as
        // 11, not 12.
        return l == null ? -1 : l.getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
    }

    /** The order numbers in a review/revoke queue (rows "seller patient orderNo date"). */
    private List<String> queue() {
        // Review queues use lv_recently and the revoke queue lv_info; whichever is found is read.
        ListView l = (ListView) app.find("lv_recently");
        if (l == null) l = (ListView) app.find("lv_info");
        List<String> nos = new ArrayList<>();
        // The guards return an empty list rather than throwing while the list or its adapter is
        // not there yet.
        for (int i = 0; l != null && l.getAdapter() != null && i < l.getAdapter().getCount(); i++) {
            Object row = l.getAdapter().getItem(i);
            // The third space-separated token of "seller patient orderNo date" is the order
            // number; rows of other types are skipped, and text with fewer than three tokens would
            // throw.
            if (row instanceof NotReview) nos.add(((NotReview) row).getText().split(" ")[2]);
        }
        return nos;
    }

    /** Opens a tile's queue and waits for its rows. */
    private void openQueue(String tile) {
        app.click(tile);
        app.waitFor(Activity_review_order.class);
        // A non-empty queue is taken to mean its first load has answered.
        assertTrue(app.waitFor(() -> !queue().isEmpty()));
    }

    /** Taps an order in the open list and waits for its detail to load. */
    private void openDetail(String orderNo) {
        // Taps the order by its visible text.
        app.click(orderNo);
        app.waitFor(Activity_view_detail.class);
        // tv_orderType is filled by the detail load, so non-empty text means the detail has
        // arrived.
        assertTrue(app.waitFor(() -> !app.text("tv_orderType").isEmpty()));
    }

    /**
     * Taps the one row the filtered list shows, as soon as it shows it (the screen's own first loads may
     * still be answering), and waits for the order's detail.
     */
    private void openOnlyRow(String text) {
        // The tap happens inside the wait, the moment the filter leaves one row; returning false
        // keeps polling while other rows or earlier loads still show.
        assertTrue(app.waitFor(() -> {
            if (rows("lv_info") != 1 || app.find(text) == null) return false;
            app.click(text);
            return true;
        }));
        app.waitFor(Activity_view_detail.class);
        assertTrue(app.waitFor(() -> !app.text("tv_orderType").isEmpty()));
    }

    @Test
    public void reviewReceivableAndInvoiceQueuesChangeTheOrderAndDropIt() {
        orderTab("admin", "admin123");
        openQueue("订单审核");
        assertTrue(queue().contains("BT0011"));
        openDetail("BT0011");
        assertEquals("徐洁", app.text("tv_patient_name"));
        app.click("bt_review");
        // Reviewing moves the order to status "2".
        assertTrue(app.waitFor(() -> "2".equals(status("BT0011"))));
        // Back on the queue once it has reloaded, without the reviewed order.
        assertTrue(app.waitFor(() -> app.top() instanceof Activity_review_order && !queue().isEmpty()));
        assertFalse(queue().contains("BT0011"));
        app.click("tv_back");

        openQueue("收款确认");
        openDetail("BT0007");
        app.click("bt_receivable");
        // Confirming receipt sets invoiceStatusNo to "1".
        assertTrue(app.waitFor(() -> "1".equals(State.s(app.order("BT0007"), "invoiceStatusNo"))));
        // The queue is left empty, so it shows its no-data toast.
        app.expectToast("暂无数据!");
        assertFalse(queue().contains("BT0007"));
        app.click("tv_back");

        openQueue("开票确认");
        app.type("et_dingdanleixing", "郭婷"); // the local filter: no request
        // The filter leaves one row.
        assertEquals(1, queue().size());
        openDetail("BT0009");
        app.click("bt_ticket");
        // Confirming the invoice sets invoiceStatusNo to "2" and stores an invoice number.
        assertTrue(app.waitFor(() -> "2".equals(State.s(app.order("BT0009"), "invoiceStatusNo"))));
        assertEquals("FP0009", State.s(app.order("BT0009"), "invoiceSn"));
        assertTrue(app.waitFor(() -> app.top() instanceof Activity_review_order && !queue().isEmpty()));
        assertFalse(queue().contains("BT0009"));
    }

    @Test
    public void revokedReviewPutsTheOrderBackInTheReviewQueue() {
        orderTab("admin", "admin123");
        app.click("撤销审核");
        app.waitFor(Activity_review_order_cancel.class);
        assertTrue(app.waitFor(() -> queue().contains("BT0007")));
        openDetail("BT0007");
        app.click("bt_cancel");
        // Revoking puts the order back to status "1".
        assertTrue(app.waitFor(() -> "1".equals(status("BT0007"))));
        assertTrue(app.waitFor(() -> app.top() instanceof Activity_review_order_cancel && !queue().isEmpty()));
        assertFalse(queue().contains("BT0007"));
        app.click("tv_back");
        openQueue("订单审核");
        // Status "1" makes the order reappear in the review queue.
        assertTrue(queue().contains("BT0007"));
    }

    @Test
    public void searchFiltersTheStoredOrdersAndOpensOne() {
        orderTab("zhangsan", "123456");
        app.click("订单查询");
        app.waitFor(Activity_view_with_time.class);
        assertTrue(app.waitFor(() -> rows("lv_info") == 5)); // zhangsan's own orders
        // The filter field is focused before typing, as a user would.
        app.find("et_patientName").requestFocus();
        app.type("et_patientName", "吴涛");
        openOnlyRow("BT0008");
        assertEquals("订单详情", app.text("tv_titlename"));
        assertEquals("吴涛", app.text("tv_patient_name"));
        assertEquals("已提交", app.text("tv_statusNo"));
    }

    @Test
    public void undoDeletesTheOrder() {
        orderTab("zhangsan", "123456");
        app.click("订单撤销");
        app.waitFor(Activity_view_with_time.class);
        assertTrue(app.waitFor(() -> rows("lv_info") == 5));
        openDetail("BT0011");
        app.click("bt_delete");
        app.click("确定");
        // The order is gone from orders and recorded in deletedOrders.
        assertTrue(app.waitFor(() -> app.order("BT0011") == null));
        assertEquals("BT0011", app.server.state.table("deletedOrders").get(0).get("orderNo"));
        // The list reloads after the delete, five rows down to four.
        assertTrue(app.waitFor(() -> app.top() instanceof Activity_view_with_time && rows("lv_info") == 4));
        assertNull(app.find("BT0011"));
    }

    @Test
    public void changeOpensTheOrderFormAndSavingUpdatesTheOrder() {
        int before = app.server.state.table("orders").size();
        orderTab("zhangsan", "123456");
        // Values are written into the stored order before the screens load it, so the end of the
        // test can check that saving keeps them.
        Map<String, Object> stored = (Map<String, Object>) app.order("BT0008").get("patient");
        stored.put("treatment", "1"); // 治疗后
        app.order("BT0008").put("isInvoice", "1");
        stored.put("InvoiceMessageOther", "检测费");
        stored.put("InvoiceTitleOther", "吴涛");
        app.click("订单修改");
        app.waitFor(Activity_view_with_time.class);
        assertTrue(app.waitFor(() -> rows("lv_info") == 5));
        app.find("et_orderNo").requestFocus();
        app.type("et_orderNo", "BT0008");
        openOnlyRow("吴涛"); // the number typed shows in the box too
        app.click("bt_change");
        app.waitFor(Activity_PDinfo.class);
        assertEquals("吴涛", app.text("et_p_name"));
        app.type("et_p_age", "52");
        // Tapping p_name moves the form on to the submit screen.
        app.click("p_name");
        app.waitFor(ProjectSubmitActivity.class);
        assertTrue(app.waitFor(() -> app.find("item_submit_yanzheng") != null));
        app.click("item_submit_yanzheng"); // the item asks for the IHC result, carried over from the order
        app.waitFor(RequiedActivity.class);
        app.click("p_name");
        app.waitFor(ProjectSubmitActivity.class);
        app.click("submit_ok");
        // Saving shows a dialog with a confirm button.
        assertTrue(app.waitFor(() -> app.dialog() != null && app.find("确定") != null));
        Map<String, Object> o = app.order("BT0008");
        assertEquals("52", State.s((Map<String, Object>) o.get("patient"), "age"));
        assertEquals("吴涛", State.s((Map<String, Object>) o.get("patient"), "name"));
        assertEquals("1", State.s((Map<String, Object>) o.get("patient"), "treatment"));
        assertEquals("1", o.get("isInvoice"));
        assertEquals("吴涛", State.s((Map<String, Object>) o.get("patient"), "InvoiceTitleOther"));
        // The row count is unchanged: the change updates the stored order instead of adding one.
        assertEquals(before, app.server.state.table("orders").size());
    }

    @Test
    public void statusSearchShowsTheStoredStateAndRefusesAnUnknownNumber() {
        LoginTest.login(app, "zhangsan", "123456");
        app.click("ll_search");
        app.waitFor(Activity_search_status.class);
        app.type("et_search", "BT0006").click("iv_search");
        assertTrue(app.waitFor(() -> "已进实验室".equals(app.text("tv_name_02"))));
        // The shown time is the stored checkTime_BT.
        assertEquals(State.s(app.order("BT0006"), "checkTime_BT"), app.text("tv_time_02"));
        assertEquals("未出报告", app.text("tv_name_01"));

        app.type("et_search", "BT9999").click("iv_search");
        app.expectToast("暂无此订单信息");
        // An unknown number resets the shown state to its default text.
        assertEquals("未进实验室", app.text("tv_name_02"));
    }

    @Test
    public void itemInfoShowsTheOrderAndOpensItsItems() {
        LoginTest.login(app, "admin", "admin123");
        // A row built from JSON as the list would hand it over; empty times stand for steps not
        // reached.
        CheckAllOrder row = new Gson().fromJson("{\"fullname\":\"张三\",\"patientName\":\"王芳\",\"orderNo\":\"BT0002\","
                + "\"status\":\"已出报告\",\"submitTime\":\"2026-01-01 11:20:00\",\"checkTime\":\"\",\"finishTime\":\"\"}",
                CheckAllOrder.class);
        app.start(Activity_order_item_info.class, new Intent(app.top(), Activity_order_item_info.class).putExtra("checkAllOrder", row));
        assertEquals("BT0002", app.text("tv_orderNo"));
        // An empty checkTime is shown as "未开始".
        assertEquals("未开始", app.text("tv_checkTime"));
        // The number opens the detail once the order's items have come.
        assertTrue(app.waitFor(() -> {
            // The tap repeats on each poll while the info screen is still on top.
            if (app.top() instanceof Activity_order_item_info) app.click("tv_orderNo");
            return app.top() instanceof Activity_view_detail;
        }));
        assertTrue(app.waitFor(() -> app.screen().contains("EGFR基因突变检测")));
        assertTrue(app.screen().contains("肿瘤多基因panel(68基因)"));
    }

    @Test
    public void pendingListsCountAndListTheWaitingOrders() {
        LoginTest.login(app, "admin", "admin123");
        app.start(Activity_trace_order.class, new Intent(app.top(), Activity_trace_order.class));
        // Counts are awaited since both come from the server.
        assertTrue(app.waitFor(() -> "4个".equals(app.text("tv_no_check"))));
        assertEquals("4个", app.text("tv_no_finish"));
        app.click("no_check");
        app.waitFor(Activity_order_nocheck.class);
        assertTrue(app.waitFor(() -> rows("lv_allorder") == 4));
        // The waiting time is shown as days then hours.
        assertTrue(app.text("tv_time").matches("\\d+天\\d+小时"));
        app.click("tv_back");
        app.click("no_finish");
        app.waitFor(Activity_order_nofinish.class);
        assertTrue(app.waitFor(() -> rows("lv_allorder") == 4));
    }

    /** Opens the all-order search with the scope buttons shown ("person,centre,agency,all" flags). */
    private void selectScope(String showorder) {
        // The four flags choose which scope buttons the screen shows.
        app.start(Activity_check__all_order_select.class,
                new Intent(app.top(), Activity_check__all_order_select.class).putExtra("showorder", showorder));
    }

    /** Taps a scope and searches with the empty form. */
    private void searchAllOrders(String scope) {
        app.click(scope);
        app.waitFor(Activity_check_all_order_demo.class);
        app.click("bt_next");
        app.waitFor(Activity_check_all_order_search.class);
    }

    @Test
    public void allOrderSearchLoadsMorePagesAndTakesCriteriaFromTheServer() {
        LoginTest.login(app, "admin", "admin123");
        selectScope("false,false,false,true");
        // The person flag is false, so that button is absent.
        assertNull(app.find("person"));
        searchAllOrders("all");
        // The first page holds 10 rows.
        assertTrue(app.waitFor(() -> rows("lv_info") == 10));
        LoadMoreListView list = (LoadMoreListView) app.find("lv_info");
        list.setSelection(list.getCount() - 1); // the user scrolls to the end and stops
        app.pump();
        // Signalling the idle state to the list is what asks it for the next page, bringing the
        // total to 11.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertTrue(app.waitFor(() -> rows("lv_info") == 11));

        app.back();
        app.waitFor(Activity_check_all_order_demo.class);
        assertNull(app.find("im_jainceleibie")); // the extra criteria stay folded until 更多信息 is tapped
        app.click("更多信息").click("im_jainceleibie").pick("肿瘤用药");
        // The picked category is shown in its field.
        assertEquals("肿瘤用药", app.text("et_jainceleibie"));
        app.click("bt_next");
        app.waitFor(Activity_check_all_order_search.class);
        assertTrue(app.waitFor(() -> rows("lv_info") == 4)); // BT0008, 0006, 0004, 0002
        app.click("BT0008");
        app.waitFor(Activity_view_detail.class);
        assertTrue(app.waitFor(() -> "吴涛".equals(app.text("tv_patient_name"))));
        // The detail lists the order's items.
        assertTrue(app.screen().contains("肿瘤多基因panel(68基因)"));

        selectScope("true,false,false,true");
        searchAllOrders("个人订单"); // admin has no orders of his own
        app.expectToast("暂无数据!");
        app.closeAll(); // zhangsan logs in on the same phone (the agreement is accepted already)
        app.start(Activity_splash.class, new Intent(Intent.ACTION_MAIN));
        app.waitFor(MainActivity.class);
        app.type("et_name", "zhangsan").type("et_psw", "123456").click("logon");
        app.waitFor(MainActivity_fragment_demo_view.class);
        selectScope("true,false,false,false");
        searchAllOrders("个人订单");
        assertTrue(app.waitFor(() -> rows("lv_info") == 5)); // his BT0001, 0002, 0006, 0008, 0011
    }

    @Test
    public void invoiceSearchPagesFiltersAndShowsTheInvoice() {
        LoginTest.login(app, "admin", "admin123");
        app.start(Activity_check__all_order_invoice.class,
                new Intent(app.top(), Activity_check__all_order_invoice.class).putExtra("showorder", "false,false,false,true"));
        app.click("all");
        app.waitFor(Activity_order_invoice.class);
        app.click("bt_serach");
        assertTrue(app.waitFor(() -> rows("lv_allorder") == 11));
        assertEquals("/1", app.text("page_allnum"));
        // A page size of 10 turns 11 rows into two pages, the second holding one.
        app.click("tv_pageSize").pick("10");
        assertTrue(app.waitFor(() -> rows("lv_allorder") == 10 && "/2".equals(app.text("page_allnum"))));
        app.click("iv_goto_next");
        assertTrue(app.waitFor(() -> rows("lv_allorder") == 1));

        ((Spinner) app.find("sp_name")).setSelection(1); // 患者
        // Lets the spinner's selection reach its listener before the search text is typed.
        app.pump();
        app.type("et_cosname", "徐洁").click("bt_serach");
        assertTrue(app.waitFor(() -> rows("lv_allorder") == 1 && app.find("BT0011") != null));
        app.click("BT0011");
        app.waitFor(Activity_order_invoice_detail.class);
        assertEquals("张三", app.text("tv_fullname"));
        assertEquals("徐洁", app.text("tv_patientName"));
        // The invoice detail shows the order's total price.
        assertEquals("3800", app.text("tv_realPriceSum"));
    }

    @Test
    public void invoiceSearchKeepsToTheChosenScope() {
        LoginTest.login(app, "lisi", "123456");
        app.start(Activity_check__all_order_invoice.class,
                new Intent(app.top(), Activity_check__all_order_invoice.class).putExtra("showorder", "true,true,false,false"));
        app.click("centre");
        app.waitFor(Activity_order_invoice.class);
        // The title shows the chosen scope.
        assertEquals("本中心订单开票查询", app.text("tv_titlename"));
        app.click("bt_begintime").back(); // the date picker is closed without a date
        assertTrue(app.waitFor(() -> app.dialog() == null)); // and no loading dialog stays
        app.click("tv_refresh"); // before any search: page 1 of the scope
        assertTrue(app.waitFor(() -> rows("lv_allorder") == 3));
        // The refresh loads page 1.
        assertEquals("1", app.text("et_page"));
        app.click("bt_serach");
        assertTrue(app.waitFor(() -> rows("lv_allorder") == 3)); // the HB orders BT0010, BT0004, BT0003
        assertNotNull(app.find("BT0010"));
    }
}
