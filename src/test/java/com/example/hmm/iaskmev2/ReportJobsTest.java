/*
 * Drives the app under Robolectric through an AppDriver that runs against a stub server, and
 * covers report search and download, doctor reports, and binding express numbers to orders. Each
 * test taps through the screens, waits for each activity class before touching its views, and then
 * checks three things: the screen text, the Intents collected in app.outside, and the rows the
 * server holds in State. The helpers cover logging in, picking a date, reading the last chooser
 * Intent, and reading an order's stored express number.
 */
package com.example.hmm.iaskmev2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.activity_askme.Activity_baogao_search_history;
import com.example.hmm.iaskmev2.activity_askme.Activity_baogao_search_result;
import com.example.hmm.iaskmev2.activity_askme.Activity_capture;
import com.example.hmm.iaskmev2.activity_askme.Activity_express_result;
import com.example.hmm.iaskmev2.activity_askme.Activity_express_search;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import stubserver.State;

/** Report search and download, doctor reports, and binding express numbers to sample shipments. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    /**
     * Created fresh for every test, so server tables and recorded Intents never carry over from
     * one test to the next.
     */
    AppDriver app;

    @Before
    public void setUp() {
        app = new AppDriver().installBrowser();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when an assertion failed, so the driver is always stopped.
        app.stop();
    }

    /** Logs in (password 123456) and closes the advert the main screen shows first. */
    private void login(String user) {
        LoginTest.login(app, user, "123456");
        // The advert appears some time after login, so the wait must come first; clicking message2
        // before the view exists would fail the find.
        assertTrue(app.waitFor(() -> app.find("message2") != null));
        app.click("message2");
    }

    /** The express number the server stores on the order. */
    private String expressNo(String orderNo) {
        // Orders that were never bound read as "", which the express tests compare against.
        return State.s(app.order(orderNo), "expressageNo");
    }

    /** Picks a date in the report-date picker the click opens, days before today. */
    private void pickDate(String button, int daysAgo) {
        app.click(button);
        // The cast fails unless the click left a DatePickerDialog as the current dialog.
        DatePickerDialog d = (DatePickerDialog) app.dialog();
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls the month and year back as needed: 40 days before March 10 gives
        // January 29 in a non-leap year.
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // Calendar.MONTH is zero-based, which is the form updateDate takes, so no +1 is needed.
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        app.tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private ListView list() {
        return (ListView) app.find("lv_recently");
    }

    /** The VIEW Intent inside the browser chooser the app sent last. */
    private Intent opened() {
        // Waits for at least one outgoing Intent and then uses the newest, which must be a
        // chooser; the VIEW Intent travels inside it as EXTRA_INTENT.
        assertTrue(app.waitFor(() -> !app.outside.isEmpty()));
        Intent chooser = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void reportSearchFiltersDownloadsAndShowsTheHistory() {
        login("zhangsan");
        app.click("订单").click("报告查询");
        app.click("tv_visiting").click("tv_word");
        // The spinner text is matched exactly, including the run of spaces between the two
        // characters.
        app.choose("is_down", "所        有").choose("sp_name", "所        有");
        pickDate("bt_reportdate_begintime", 40);
        pickDate("bt_reportdate_endtime", 30);
        app.click("bt_next");
        app.waitFor(Activity_baogao_search_result.class);
        assertTrue(app.waitFor(() -> app.find("BT0002") != null));
        assertEquals(1, list().getAdapter().getCount()); // visiting, Word, reported 40..30 days ago: R2 alone

        app.click("tv_downloading").click("现在");
        Intent view = opened();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://reports.example/ReportFile/BT0002.doc", view.getDataString());
        // Reads the second reportDowns row, where this download is expected to land, and checks
        // the report and user it records.
        Map<String, Object> down = app.server.state.table("reportDowns").get(1);
        assertEquals("R2", down.get("reportId"));
        assertEquals("zhangsan", down.get("userName"));

        app.back().click("bt_next"); // the same search again: the report now has a download history
        app.waitFor(Activity_baogao_search_result.class);
        assertTrue(app.waitFor(() -> app.find("查看下载记录") != null));
        app.click("查看下载记录");
        app.waitFor(Activity_baogao_search_history.class);
        // Passing the screen text as the failure message shows what was actually on screen when
        // the history line is missing.
        assertTrue(app.screen(), app.screen().contains("预约号: BT0002"));
        assertTrue(app.screen(), app.screen().contains("下载人: 张三 (zhangsan)"));
    }

    @Test
    public void reportResultsComeInPagesUntilNoMore() {
        for (int i = 0; i < 12; i++) { // 13 reports of the default search (health, PDF, not downloaded, this month)
            // The row is copied into a new map so that changing id leaves the original row
            // untouched; the twelve copies get ids RP0 to RP11.
            Map<String, Object> r = new HashMap<>(app.server.state.table("reports").get(2));
            r.put("id", "RP" + i);
            app.server.state.table("reports").add(r);
        }
        login("zhangsan");
        app.click("订单").click("报告查询").click("bt_next");
        app.waitFor(Activity_baogao_search_result.class);
        // The first page holds 10 rows; the null checks let the wait poll before the list or its
        // adapter exists.
        assertTrue(app.waitFor(() -> list() != null && list().getAdapter() != null && list().getAdapter().getCount() == 10));

        swipeToTheEnd();
        // The second page adds the last 3 rows, since 10 + 3 = 13.
        assertTrue(app.waitFor(() -> list().getAdapter().getCount() == 13));
        swipeToTheEnd();
        // A third request finds nothing more, so a toast appears and the count stays at 13.
        app.expectToast("没有更多内容了!");
        assertTrue(app.waitFor(() -> list().getAdapter().getCount() == 13));
    }

    /** Swipes the list up until the next page is asked for. */
    private void swipeToTheEnd() {
        // Keeps dragging until one of three things happens: a footer appears (a load is running),
        // the row count changes, or a new toast shows. It gives up after 20 drags.
        int before = list().getAdapter().getCount();
        String toast = app.toast();
        for (int i = 0; i < 20 && list().getFooterViewsCount() == 0 && list().getAdapter().getCount() == before
                && java.util.Objects.equals(toast, app.toast()); i++) {
            // A negative distance drags the content upward, toward the end of the list.
            app.drag("lv_recently", -300);
        }
    }

    @Test
    public void doctorReportOpensInTheBrowser() {
        login("zhouyi");
        app.click("layout_baogao");
        app.type("et_illness", "肺腺癌").click("bt_next");
        app.waitFor(Activity_baogao_search_result.class);
        assertTrue(app.waitFor(() -> app.find("陈强-EGFR基因突变检测报告") != null));
        // The illness query matches a single doctor report.
        assertEquals(1, list().getAdapter().getCount());

        app.click("ll_downloading").click("现在");
        assertEquals("https://reports.example/DoctorReport/View.aspx?id=2", opened().getDataString());
    }

    private void openShipments() {
        login("zhangsan");
        app.click("订单").click("快递单号");
        app.waitFor(Activity_express_search.class);
        // Waits for the site name from the server data, which shows the search screen has loaded.
        assertTrue(app.waitFor(() -> app.find("上海检测中心") != null));
    }

    /** Ticks the result rows of these orders. */
    private void tick(String... orderNos) {
        // Only rows currently laid out as RecyclerView children are searched, so each wanted order
        // must be on screen.
        RecyclerView rv = (RecyclerView) app.find("express_result_cyc");
        for (String no : orderNos) {
            boolean found = false;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View row = rv.getChildAt(i);
                // Every row whose order number matches gets its check box tapped, so a duplicate
                // row would be tapped twice.
                if (no.equals(((TextView) row.findViewById(R.id.express_order_item)).getText().toString())) {
                    app.tap(row.findViewById(R.id.express_check_item));
                    found = true;
                }
            }
            // Fails and names the order when no row shows it.
            assertTrue("no row " + no, found);
        }
        // Lets the handlers of the taps run before the caller opens the dialog.
        app.pump();
    }

    @Test
    public void scannedExpressNumberIsBoundAndFoundByANewSearch() {
        openShipments();
        app.click("express_search_submit");
        app.waitFor(Activity_express_result.class);
        assertTrue(app.waitFor(() -> app.find("BT0011") != null));
        // The default search lists all three orders the later assertions check.
        assertTrue(app.find("BT0008") != null && app.find("BT0009") != null);

        tick("BT0008", "BT0011");
        // p_name opens the express dialog, and self_dialog_express_sao leaves it for the capture
        // screen.
        app.click("p_name").click("self_dialog_express_sao");
        app.waitFor(Activity_capture.class);
        // The typed code stands in for a scan and is handed back to the result screen.
        app.type("et_capture_code", "SF1001").click("bt_capture_ok");
        app.waitFor(Activity_express_result.class);
        assertEquals("SF1001", app.text("self_dialog_express_number"));
        app.click("self_dialog_express_yes");
        // The count of 2 in the toast matches the two ticked rows.
        app.expectToast("已为2个订单绑定快递单号SF1001");
        assertEquals("SF1001", expressNo("BT0008"));
        assertEquals("SF1001", expressNo("BT0011"));
        // BT0009 was shown but not ticked, so it stays unbound.
        assertEquals("", expressNo("BT0009"));
        assertTrue(app.waitFor(() -> app.dialog() == null)); // the list is reloaded

        app.back();
        app.waitFor(Activity_express_search.class);
        // Searches again by the bound number: only the two orders bound to SF1001 come back, and
        // BT0009 does not.
        app.click("express_search_true").type("express_search_express", "SF1001").click("express_search_submit");
        app.waitFor(Activity_express_result.class);
        assertTrue(app.waitFor(() -> app.find("BT0008") != null && app.find("BT0011") != null));
        assertTrue(app.find("BT0009") == null);
    }

    @Test
    public void aLaterNumberGoesOnlyToTheOrdersTickedForIt() {
        openShipments();
        app.click("express_search_submit");
        app.waitFor(Activity_express_result.class);
        assertTrue(app.waitFor(() -> app.find("BT0008") != null));
        tick("BT0008");
        app.click("p_name").type("self_dialog_express_number", "SF2001").click("self_dialog_express_yes");
        app.expectToast("已为1个订单绑定快递单号SF2001");
        // After the reload BT0008 is no longer listed, which also clears its tick.
        assertTrue(app.waitFor(() -> app.dialog() == null && app.find("BT0008") == null)); // the list is reloaded

        // Nothing is ticked now, so the app asks for an order and stores SF2002 nowhere; the
        // assertions below confirm that no order got it.
        app.click("p_name").type("self_dialog_express_number", "SF2002").click("self_dialog_express_yes");
        app.expectToast("请选择订单");
        assertTrue(app.waitFor(() -> app.dialog() == null));

        tick("BT0009");
        app.click("p_name").type("self_dialog_express_number", "SF2003").click("self_dialog_express_yes");
        app.expectToast("已为1个订单绑定快递单号SF2003");
        // The later number went only to BT0009, and BT0008 kept its first number.
        assertEquals("SF2001", expressNo("BT0008"));
        assertEquals("SF2003", expressNo("BT0009"));
        assertEquals("", expressNo("BT0011"));

        // From here on every /Order/Get call fails, so the next search gets no data.
        app.server.route("/Order/Get", req -> { throw new IllegalStateException("down"); });
        // Waits for the reload dialog to close before leaving the screen.
        assertTrue(app.waitFor(() -> app.dialog() == null));
        app.back();
        app.waitFor(Activity_express_search.class);
        app.click("express_search_submit");
        app.waitFor(Activity_express_result.class);
        app.expectToast("暂无数据"); // a failed fetch closes the loading dialog
        assertNull(app.dialog());
    }
}
