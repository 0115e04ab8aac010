/*
 * Drives the app's order-entry screens end to end under Robolectric through an AppDriver, then
 * checks what the stub server stored. Each test gets its own driver from setUp, which tearDown
 * stops. The helpers chain in a fixed order: openTile logs in and taps a tile, chooseType picks
 * the server-loaded order type, the fill methods type the form, pickItem walks the catalogue to
 * the submit screen and waits for prices, and submit returns the new order number. Tests then look
 * that number up with app.order and read the stored order as nested maps through sub and items.
 */
package com.example.hmm.iaskmev2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;

import com.example.hmm.iaskmev2.activity_askme.Activity_HistoryReportMsg;
import com.example.hmm.iaskmev2.activity_askme.Activity_PDinfo;
import com.example.hmm.iaskmev2.activity_askme.Activity_capture;
import com.example.hmm.iaskmev2.activity_askme.Activity_choose_AjaxOrderType;
import com.example.hmm.iaskmev2.activity_askme.Activity_fast_order;
import com.example.hmm.iaskmev2.activity_askme.Activity_fast_order_demo;
import com.example.hmm.iaskmev2.activity_askme.Activity_PDinfo_JZYX;
import com.example.hmm.iaskmev2.activity_askme.Activity_project_detail;
import com.example.hmm.iaskmev2.activity_askme.Activity_project_search;
import com.example.hmm.iaskmev2.activity_askme.Activity_project_search_demo;
import com.example.hmm.iaskmev2.activity_askme.Activity_web_zhinan;
import com.example.hmm.iaskmev2.activity_askme.Activity_project;
import com.example.hmm.iaskmev2.activity_askme.Activity_project_demo;
import com.example.hmm.iaskmev2.activity_askme.Activity_project_verify_demo;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.activity_askme.ProjectSubmitActivity;
import com.example.hmm.iaskmev2.activity_askme.RecordSheetActivity;
import com.example.hmm.iaskmev2.activity_askme.RequiedActivity;
import com.example.hmm.iaskmev2.bean_askme.AjaxOrderType;
import com.example.hmm.iaskmev2.bean_askme.MostProject;
import com.example.hmm.iaskmev2.bean_askme.SampleTypeProject;
import com.example.hmm.iaskmev2.bean_askme.zhinanName;
import com.example.hmm.iaskmev2.wxapi.PayResultActivity;
import com.example.hmm.iaskmev2.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.State;

/** Order entry: new order, fast order, payment, order by QR code, item lookup, the older flow. */
@RunWith(RobolectricTestRunner.class)
public class OrderEntryJobsTest {

    /**
     * Made fresh for each test; every helper and test taps views, waits for screens and reads the
     * stub server's tables through it.
     */
    AppDriver app;

    @Before
    public void setUp() {
        // A new driver per test keeps orders and payments written by one test out of the next,
        // which tests such as alipayEndsUnpaid rely on when they read the first payments row.
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        // Runs after every test, passing or failing, so each driver is stopped before the next
        // test builds its own.
        app.stop();
    }

    /** Logs in as zhangsan and opens the order tab's tile. */
    private void openTile(String tile) {
        // Orders saved after this login are expected to carry sellorId "1001", which later asserts
        // check.
        LoginTest.login(app, "zhangsan", "123456");
        app.click("ll_order");
        // The tab fills its tiles after it opens, so the tile is awaited before the tap; if it
        // never shows, the assert fails the test here instead of at a confusing later step.
        assertTrue(app.waitFor(() -> app.find(tile) != null));
        app.click(tile);
    }

    /** Picks an order type on the type screen (loaded from the server) and waits for the next screen. */
    private void chooseType(String type) {
        // The type list comes from the server, so the screen is awaited first and then the named
        // row; tapping the row moves on to whatever screen that type leads to.
        app.waitFor(Activity_choose_AjaxOrderType.class);
        assertTrue(app.waitFor(() -> app.find(type) != null));
        app.click(type);
    }

    /**
     * Returns the form activity so a caller can read the extras it was started with.
     */
    private Activity_PDinfo openForm(String type) {
        openTile("订单新建");
        chooseType(type);
        return app.waitFor(Activity_PDinfo.class);
    }

    private void fillPatient() {
        // Fills every patient field the form checks, so bt_next gets past the patient rules;
        // orderFormRefusesMissingFields shows what a partial fill gets instead.
        app.type("et_p_name", "钱小姐").type("et_p_age", "45").type("et_p_address", "上海市徐汇区1号")
                .type("et_p_phone", "13812345678").type("et_p_illnessDiagnose", "乳腺癌").type("et_medHistory", "无")
                .type("et_hospitalId", "H001").type("et_bedId", "12").type("et_bingli", "B001").type("et_med_ich", "ER+");
    }

    private void fillDoctor() {
        app.type("et_d_name", "周医生").type("et_department", "肿瘤科");
    }

    /** Types into a lookup field that has the focus, as the user does. */
    private void typeFocused(String id, String text) {
        // Focus is given first so the field behaves as under a user's tap before the text goes in.
        app.find(id).requestFocus();
        app.type(id, text);
    }

    /** Taps the row showing the text in one list. */
    private void clickRow(String list, String text) {
        // Only rows the ListView has laid out are its children, so a row scrolled out of view is
        // not found and the test fails below.
        android.widget.ListView lv = (android.widget.ListView) app.find(list);
        for (int i = 0; i < lv.getChildCount(); i++) {
            android.view.View row = lv.getChildAt(i);
            // Rows are matched on their tv_project text; a row without that view is skipped.
            android.widget.TextView t = row.findViewById(R.id.tv_project);
            // getText returns a CharSequence that need not be a String, so contentEquals compares
            // the characters where equals could fail.
            if (t != null && text.contentEquals(t.getText())) {
                app.tap(row);
                return;
            }
        }
        // Reached only when no laid-out row matched; the message names both the text and the list.
        fail("no row " + text + " in " + list);
    }

    /** From the filled form: item picking through the catalogue levels, then the submit screen with its prices. */
    private ProjectSubmitActivity pickItem(String category, String main, String item) {
        // From a filled form bt_next opens the item picker; an unfilled form stays put with a
        // toast.
        app.click("bt_next");
        app.waitFor(Activity_project_demo.class);
        typeFocused("et_search", "brca"); // a search, then the field emptied: the top level again
        // The search result must show the BRCA item and hide the top-level category, which proves
        // the list was replaced rather than added to.
        assertTrue(app.waitFor(() -> app.find("BRCA1/2基因检测") != null && app.find("肿瘤遗传") == null));
        // Emptying the search should bring the categories back, so the walk below starts at the
        // top level.
        typeFocused("et_search", "");
        // Each level's row appears only after the previous tap has loaded it, so each is awaited;
        // the level name is the assert message if one never shows.
        for (String level : new String[]{category, main, item}) {
            assertTrue(level, app.waitFor(() -> app.find(level) != null));
            app.click(level);
        }
        app.click("tv_next");
        return waitForPrices();
    }

    private ProjectSubmitActivity waitForPrices() {
        ProjectSubmitActivity s = app.waitFor(ProjectSubmitActivity.class);
        // Prices arrive after the screen opens, so this waits for non-empty text; callers that
        // then read item_submit_price see the loaded value, for example 3800 for the BRCA item.
        assertTrue(app.waitFor(() -> app.find("item_submit_price") != null && !app.text("item_submit_price").isEmpty()));
        return s;
    }

    /** Submits and waits for the dialog with the new order number; returns that number. */
    private String submit() {
        app.click("submit_ok");
        assertTrue(app.waitFor(() -> app.find("self_dialog_order_no") != null));
        // The dialog shows "订单号:" followed by the number; removing the label and trimming leaves
        // the plain number that app.order looks up.
        return app.text("self_dialog_order_no").replace("订单号:", "").trim();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> sub(Map<String, Object> o, String key) {
        // Unchecked cast of a nested object in the stored order; a missing key gives null, and the
        // caller's next get then throws NullPointerException.
        return (Map<String, Object>) o.get(key);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Map<String, Object> o) {
        // The order's items are a list of maps; tests read index 0, the only item each order is
        // given here.
        return (List<Map<String, Object>>) o.get("items");
    }

    @Test
    public void newOrderIsStoredWithItemsPatientAndPrice() {
        openForm("中心订单");
        fillPatient();
        // Part of a name in the focused doctor field brings up suggestions; picking the full entry
        // fills the hospital, checked next.
        typeFocused("et_d_name", "周医");
        app.pick("周医生-上海第一人民医院-肿瘤科");
        assertEquals("上海第一人民医院", app.text("tv_doctor_hospital"));
        // The business contact uses the same pattern: partial text, the lookup button, then the
        // full entry.
        app.type("et_p_yewu", "张").click("bt_yewu").pick("张三");
        // report delivery: a paper report to an address used before
        app.click("tv_more").click("et_isEReport_paper").click("bt_common_address");
        // The common-address button opens the list of earlier report addresses.
        app.waitFor(Activity_HistoryReportMsg.class);
        assertTrue(app.waitFor(() -> app.find("苏州市姑苏区11号") != null));
        app.click("苏州市姑苏区11号");
        // Choosing an address returns to the form with the contact name taken from that entry.
        app.waitFor(Activity_PDinfo.class);
        assertEquals("徐洁", app.text("et_c_name"));

        pickItem("肿瘤遗传", "遗传性肿瘤", "BRCA1/2基因检测");
        // The BRCA item's price as loaded from the server.
        assertEquals("3800", app.text("item_submit_price"));
        String orderNo = submit();

        // Read from the stub server's state, so these asserts check what the app sent, not what
        // the screen shows.
        Map<String, Object> o = app.order(orderNo);
        assertEquals("30-Cxx-01", o.get("orderTypeCode"));
        assertEquals("1001", o.get("sellorId"));
        assertEquals("钱小姐", sub(o, "patient").get("name"));
        assertEquals("乳腺癌", sub(o, "patient").get("illnessDiagnose"));
        assertEquals("苏州市姑苏区11号", sub(o, "patient").get("reportAddr"));
        // "1" because the paper report was ticked on the form above.
        assertEquals("1", sub(o, "patient").get("reportNeedPReport"));
        assertEquals("1", sub(o, "patient").get("reportNeedEReport")); // the address used before had an e-mail report
        assertEquals("xujie@mail.example", sub(o, "patient").get("reportEmail"));
        assertEquals("D01", sub(o, "doctor").get("id"));
        assertEquals("I1", items(o).get(0).get("itemId"));
        assertEquals("S01", items(o).get(0).get("sampleTypeCode"));
        // realPriceSum is read as a string and parsed, so "3800" and "3800.0" both pass within
        // 0.001.
        assertEquals(3800.0, Double.parseDouble(State.s(o, "realPriceSum")), 0.001);
        assertEquals("1", o.get("statusNo"));

        app.click("确定"); // a centre order offers no payment: the order screens close
        app.waitFor(MainActivity_fragment_demo_view.class);
    }

    @Test
    public void orderFormRefusesMissingFields() {
        openForm("零售直营订单");
        // Row count taken up front so the end of the test can prove no refused click stored an
        // order.
        int before = app.server.state.table("orders").size();
        // Each tap of bt_next reports only the first rule that fails, so fixing the fields in this
        // order steps through the messages one by one, starting with the short phone number.
        app.type("et_p_phone", "12345").click("bt_next");
        assertEquals("请检查患者手机号", app.toast());
        app.type("et_p_phone", "13812345678").type("et_p_name", "钱小姐").click("bt_next");
        assertEquals("患者信息未填写完整,请重新输入", app.toast());
        fillPatient();
        app.click("bt_next");
        assertEquals("请填写发票抬头!", app.toast()); // a retail order comes with an invoice
        app.type("et_invoice_title", "钱小姐").click("bt_next");
        assertEquals("请填写医生姓名!", app.toast());
        // Paper report ticked without a copy count is the last rule this test trips.
        app.click("tv_more").click("et_isEReport_paper").type("et_d_name", "周医生").type("et_department", "肿瘤科")
                .click("bt_next");
        assertEquals("纸质报告份数未填写", app.toast());
        // Still on the form and the orders table unchanged: none of the refused taps sent an
        // order.
        assertTrue(app.top() instanceof Activity_PDinfo);
        assertEquals(before, app.server.state.table("orders").size());
    }

    @Test
    public void requiredFieldsAndSamplesAreCheckedBeforeSubmit() {
        openForm("中心订单");
        fillPatient();
        fillDoctor();
        pickItem("肿瘤用药", "靶向用药", "EGFR基因突变检测");
        // The EGFR item needs a pathology number, so submitting before it is checked is refused
        // with a toast.
        app.click("submit_ok");
        assertEquals("病理号没有效验", app.toast());

        // The check button opens the required-value screen; tapping p_name there sends the value,
        // which is refused for "无" and accepted for "P2026-01", the latter returning to the submit
        // screen with prices.
        app.click("item_submit_yanzheng");
        app.waitFor(RequiedActivity.class);
        app.type("requied_value", "无").click("p_name");
        assertEquals("病理号输入错误", app.toast());
        app.type("requied_value", "P2026-01").click("p_name");
        waitForPrices();

        String orderNo = submit();
        Map<String, Object> o = app.order(orderNo);
        // The accepted pathology number is stored with the patient.
        assertEquals("P2026-01", sub(o, "patient").get("pathologyNo"));
        assertEquals("I2", items(o).get(0).get("itemId"));
    }

    @Test
    public void fastOrderTakesTickedItemsToTheForm() {
        openTile("快速新建");
        app.waitFor(Activity_fast_order_demo.class);
        // Nothing ticked yet, so the screen refuses to move on.
        app.click("bt_next");
        assertEquals("请至少选择一个项目", app.toast());
        assertTrue(app.waitFor(() -> app.find("无创产前基因检测") != null)); // never ordered by zhangsan
        app.click("无创产前基因检测");
        app.click("bt_next");
        chooseType("中心订单");
        app.waitFor(Activity_PDinfo.class);
        fillPatient();
        fillDoctor();
        app.click("bt_next");
        waitForPrices(); // the ticked item goes straight to the submit screen
        assertNotNull(app.find("无创产前基因检测"));
        Map<String, Object> o = app.order(submit());
        // The ticked item, not one chosen through pickItem, is what the order stores.
        assertEquals("I3", items(o).get(0).get("itemId"));
        assertEquals("钱小姐", sub(o, "patient").get("name"));
    }

    /** A retail order up to the pay dialog; returns its number. */
    private String retailOrderToPayDialog() {
        openForm("零售直营订单");
        fillPatient();
        fillDoctor();
        app.type("et_invoice_title", "钱小姐");
        pickItem("肿瘤遗传", "遗传性肿瘤", "BRCA1/2基因检测");
        return submit();
    }

    @Test
    public void alipayEndsUnpaid() {
        String orderNo = retailOrderToPayDialog();
        // Retail orders are stored with the invoice type the form sent.
        assertEquals("个人", sub(app.order(orderNo), "patient").get("InvoiceType"));
        // Chooses the discount price and confirms; the payment row's priceType "1" below records
        // that choice.
        app.click("折扣价").click("yes");
        app.waitFor(PayResultActivity.class);
        assertEquals("支付失败", app.text("pay_result_text"));
        // get(0) expects this to be the only payment the fresh server has recorded.
        Map<String, Object> pay = app.server.state.table("payments").get(0);
        assertEquals(orderNo, pay.get("orderNos"));
        assertEquals("isAli", pay.get("payType"));
        assertEquals("1", pay.get("priceType"));
        assertEquals("unpaid", pay.get("status"));
        // The failed payment leaves the order's invoiceStatusNo at "0".
        assertEquals("0", app.order(orderNo).get("invoiceStatusNo"));
    }

    @Test
    public void qrCodeOrderIsStored() {
        openTile("订单新建");
        chooseType("扫码录单");
        app.waitFor(RecordSheetActivity.class);
        // With no scan entered yet the sheet refuses to submit.
        app.click("record_sheet_sub");
        assertEquals("请先录入信息", app.toast());
        // The spinner's order type decides the stored orderTypeCode, "30-Cxx-03" below.
        app.choose("record_sheet_sp", "科研订单");
        app.click("record_sheet_sao");
        app.waitFor(Activity_capture.class);
        // Typed in place of a camera scan; the text holds "~"-separated label:value pairs, and the
        // name part becomes the stored patient name.
        app.type("et_capture_code", "姓名:孙丽~年龄:38~项目:WES").click("bt_capture_ok");
        app.waitFor(RecordSheetActivity.class);
        app.click("record_sheet_sub");
        app.expectToast("提交成功!");
        List<Map<String, Object>> orders = app.server.state.table("orders");
        // The newest order is the last row of the table.
        Map<String, Object> o = orders.get(orders.size() - 1);
        assertEquals("30-Cxx-03", o.get("orderTypeCode"));
        assertEquals("孙丽", sub(o, "patient").get("name"));
        assertEquals("1001", o.get("sellorId"));

        app.click("record_sheet_sao");
        app.waitFor(Activity_capture.class);
        // A second scan with only a name, used to test giving it up.
        app.type("et_capture_code", "姓名:周八").click("bt_capture_ok");
        app.waitFor(RecordSheetActivity.class);
        app.click("record_sheet_sao").click("是"); // the shown scan is given up, and no new one made
        app.waitFor(Activity_capture.class);
        // Leaving the capture screen without a code leaves the sheet empty, so the refusal
        // returns.
        app.back();
        app.waitFor(RecordSheetActivity.class);
        app.click("record_sheet_sub");
        assertEquals("请先录入信息", app.toast());
    }

    @Test
    public void olderFastOrderScreenOpensTheFormWithTheTickedItems() {
        LoginTest.login(app, "zhangsan", "123456");
        // The extras this screen is started with; mUserId matches the logged-in account's id.
        Intent intent = new Intent().putExtras(new Bundle()).putExtra("mIsAgency", "false").putExtra("mUserId", "1001");
        app.start(Activity_fast_order.class, intent);
        assertTrue(app.waitFor(() -> app.find("EGFR基因突变检测") != null));
        // bt_most_order with nothing ticked is refused with the same message as the newer screen.
        app.click("bt_most_order");
        assertEquals("请至少选择一个项目", app.toast());
        // Ticks the EGFR row in the recent list, a laid-out row found by its text.
        clickRow("lv_recently", "EGFR基因突变检测");
        app.click("bt_last_order");
        Activity_PDinfo form = app.waitFor(Activity_PDinfo.class);
        @SuppressWarnings("unchecked")
        ArrayList<MostProject> picked = (ArrayList<MostProject>) form.getIntent().getSerializableExtra("mCheckMostProject");
        assertEquals(1, picked.size());
        assertEquals("I2", picked.get(0).getItemId());
    }

    @Test
    public void wechatEndsUnpaid() {
        String orderNo = retailOrderToPayDialog();
        assertTrue(((android.widget.RadioButton) app.find("self_dialog_zhe_yes")).isChecked()); // what is sent unless changed
        app.click("微信").click("yes");
        // The payment request is sent in the background, so the test waits for its row before
        // reading it.
        assertTrue(app.waitFor(() -> app.server.state.table("payments").size() == 1));
        assertEquals("isWx", app.server.state.table("payments").get(0).get("payType"));
        assertEquals("1", app.server.state.table("payments").get(0).get("priceType"));
        // Passes once the pay dialog is closed or no longer shows the order number.
        assertTrue(app.waitFor(() -> app.dialog() == null || app.find("self_dialog_order_no") == null));
        // WeChat is not installed: the order stays unpaid; WeChat's answer (not paid) shows the result screen
        app.start(WXPayEntryActivity.class, new Intent());
        PayResp resp = new PayResp();
        // -1 is the SDK's common error code, so the callback takes its failure path.
        resp.errCode = -1;
        ((WXPayEntryActivity) app.top()).onResp(resp); // the SDK hands WeChat's answer to the callback
        // Lets work posted by the callback run before the result screen is awaited.
        app.pump();
        app.waitFor(PayResultActivity.class);
        assertEquals("支付失败", app.text("pay_result_text"));
        // Neither the order nor the payment row changes on a failed WeChat answer.
        assertEquals("0", app.order(orderNo).get("invoiceStatusNo"));
        assertEquals("unpaid", app.server.state.table("payments").get(0).get("status"));
    }

    @Test
    public void itemLookupShowsTheCatalogueAndItemDetails() {
        LoginTest.login(app, "zhangsan", "123456");
        app.click("ll_order");
        // Opens the catalogue lookup from the order tab, outside any order.
        app.click("tv_search_project");
        app.waitFor(Activity_project_search.class);
        assertTrue(app.waitFor(() -> app.find("肿瘤用药") != null));
        app.click("肿瘤用药").click("tv_back"); // back from the second level: the top level again
        assertTrue(app.waitFor(() -> app.find("肿瘤遗传") != null));
        assertTrue(app.top() instanceof Activity_project_search);
        // Walks two levels down to the targeted-drug items.
        for (String level : new String[]{"肿瘤用药", "靶向用药"}) {
            assertTrue(app.waitFor(() -> app.find(level) != null));
            app.click(level);
        }
        assertTrue(app.waitFor(() -> app.find("EGFR基因突变检测") != null));
        // tv_detail opens the detail screen of the EGFR item.
        app.click("tv_detail");
        app.waitFor(Activity_project_detail.class);
        // The price loads after the detail opens, so it is awaited; the other fields are read once
        // it shows.
        assertTrue(app.waitFor(() -> "2600".equals(app.text("tv_price"))));
        assertEquals("组织切片/胸腹水", app.text("tv_sampleType"));
        assertEquals("5个工作日", app.text("tv_testCycle"));
    }

    @Test
    public void catalogueBrowserListsLevels() {
        LoginTest.login(app, "zhangsan", "123456");
        // Started directly, with no extras.
        app.start(Activity_project_search_demo.class, new Intent());
        assertTrue(app.waitFor(() -> app.find("肿瘤用药") != null));
        app.click("肿瘤用药");
        // the main items, and the items of the first one
        assertTrue(app.waitFor(() -> app.find("化疗用药") != null && app.find("EGFR基因突变检测") != null));
        assertNotNull(app.find("靶向用药"));
        assertNotNull(app.find("肿瘤多基因panel(68基因)"));
        app.click("化疗用药");
        assertTrue(app.waitFor(() -> app.find("化疗药物代谢基因检测") != null));
        // Tapping a second main item replaces the items list instead of adding to it.
        assertNull(app.find("EGFR基因突变检测"));
        // The adapter is kept so the wait below can tell, by identity, that a new list was set
        // rather than the old one still showing.
        Object mainItems = ((AdapterView<?>) app.find("lv_list_pro2")).getAdapter();
        app.click("tv_back").click("肿瘤用药"); // the category again: its first main item's items, both replies in
        assertTrue(app.waitFor(() -> app.find("EGFR基因突变检测") != null
                && ((AdapterView<?>) app.find("lv_list_pro2")).getAdapter() != mainItems));
        app.click("化疗用药");
        // The second round reaches the same items as the first.
        assertTrue(app.waitFor(() -> app.find("化疗药物代谢基因检测") != null));
    }

    @Test
    public void olderItemPickerDrillsFourLevelsAndSubmits() {
        LoginTest.login(app, "zhangsan", "123456");
        // what the order form hands the item picker: the form's parts, the sample types it loaded, the order type
        ArrayList<String> url = new ArrayList<>(Arrays.asList("doctor.name=周医生", "&doctor.hospital=上海第一人民医院",
                "&patient.name=钱小姐", "&patient.age=45", "&sellorder_list.orderType=30-Cxx-01"));
        // A Gson round trip turns the server's sample-type rows into the SampleTypeProject beans
        // the picker expects.
        ArrayList<SampleTypeProject> types = new Gson().fromJson(new Gson().toJson(app.server.state.table("sampleTypes")),
                new TypeToken<ArrayList<SampleTypeProject>>() { }.getType());
        app.start(Activity_project.class, new Intent().putExtra("name", "钱小姐").putExtra("url", url)
                .putExtra("mSampleTypeProjects", types).putExtra("ajaxOrderType", new AjaxOrderType("中心订单", "30-Cxx-01")));
        assertTrue(app.waitFor(() -> app.find("肿瘤遗传") != null));
        typeFocused("et_search", "brca"); // a search, then the field emptied: the top level again
        assertTrue(app.waitFor(() -> app.find("BRCA1/2基因检测") != null && app.find("肿瘤遗传") == null));
        typeFocused("et_search", "");
        // This picker has four levels where pickItem walks three: category, main item, item, then
        // the sub-item.
        for (String level : new String[]{"肿瘤遗传", "遗传性肿瘤", "BRCA1/2基因检测", "BRCA1/2胚系突变检测"}) {
            assertTrue(level, app.waitFor(() -> app.find(level) != null));
            app.click(level);
        }
        // The button text counts the ticked items, one here.
        assertEquals("共选择了1个项目,点击确定", app.text("tv_next"));
        app.click("tv_next");
        app.waitFor(Activity_project_verify_demo.class);
        assertTrue(app.waitFor(() -> app.find("BRCA1/2胚系突变检测") != null && app.find("外周血") != null));
        app.click("ll_more_yb"); // the other sample types, one row per type group
        assertNotNull(app.find("组织切片"));
        assertNotNull(app.find("胸腹水")); // the last group is listed too
        app.click("BRCA1/2胚系突变检测").click("外周血"); // tick the item and its suggested sample
        app.click("ensure");
        assertTrue(app.waitFor(() -> app.find("self_dialog_order_no") != null));
        // Same label stripping as submit().
        Map<String, Object> o = app.order(app.text("self_dialog_order_no").replace("订单号:", "").trim());
        assertEquals("30-Cxx-01", o.get("orderTypeCode"));
        assertEquals("钱小姐", sub(o, "patient").get("name"));
        assertEquals("周医生", sub(o, "doctor").get("name"));
        assertEquals("I11", items(o).get(0).get("itemId"));
        assertEquals("S01", items(o).get(0).get("sampleTypeCode"));
        assertEquals(3800.0, Double.parseDouble(State.s(o, "realPriceSum")), 0.001);
        app.click("确定");
        // Confirming the dialog closes the verify screen.
        assertTrue(app.waitFor(() -> !(app.top() instanceof Activity_project_verify_demo)));
    }

    @Test
    public void precisionGuideLeadsToAStoredOrder() {
        LoginTest.login(app, "zhangsan", "123456");
        app.click("ll_company");
        assertTrue(app.waitFor(() -> app.find("精准医学指南") != null));
        app.click("精准医学指南");
        Activity_web_zhinan guide = app.waitFor(Activity_web_zhinan.class);
        // Two codes and two names, comma-separated and matched by position; the second pair is
        // EGFR.
        guide.selectZhinan("BRCA,EGFR", "BRCA1/2基因检测,EGFR基因突变检测"); // what the guide page calls
        app.waitFor(Activity_PDinfo_JZYX.class);
        assertNotNull(app.find("EGFR基因突变检测"));
        app.click("bt_next");
        chooseType("中心订单");
        Activity_PDinfo form = app.waitFor(Activity_PDinfo.class);
        // The form is told it was reached from the guide.
        assertEquals("zhinan", form.getIntent().getStringExtra("zhinan"));
        @SuppressWarnings("unchecked")
        ArrayList<zhinanName> picked = (ArrayList<zhinanName>) form.getIntent().getSerializableExtra("zhinanNamelist");
        // Index 1 is the second code passed above.
        assertEquals("EGFR", picked.get(1).getZhinanCode());
        fillPatient();
        fillDoctor();
        pickItem("肿瘤遗传", "遗传性肿瘤", "BRCA1/2基因检测");
        Map<String, Object> o = app.order(submit());
        assertEquals("30-Cxx-01", o.get("orderTypeCode"));
        // The stored item is the one picked in pickItem.
        assertEquals("I1", items(o).get(0).get("itemId"));
    }
}
