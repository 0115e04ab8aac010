/*
 * Drives the CRM screens end to end under Robolectric through an AppDriver, which starts
 * activities, finds views by id or text, types, clicks and waits, and holds the server's state
 * tables. Each test signs in on a new driver, opens GpsAndCrmActivity with the user id and name
 * extras, waits for its CRM sign-in log, then goes to the customer or follow-up list and acts on
 * it. Results are checked in two places: the list the screen shows, and the crmCustomers or
 * crmFollows table the server keeps. Tests also seed or change those tables directly before the
 * app reads them.
 */
package com.example.hmm.iaskmev2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.activity_askme.AddCustomerActivity;
import com.example.hmm.iaskmev2.activity_askme.AddFollowUpActivity;
import com.example.hmm.iaskmev2.activity_askme.CustomerActivity;
import com.example.hmm.iaskmev2.activity_askme.FollowUpActivity;
import com.example.hmm.iaskmev2.activity_askme.GpsAndCrmActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.State;

/**
 * The CRM: its sign-in, the customers (list, refresh, more, search, add, edit, delete) and the
 * follow-ups (list, search, add, edit, delete). GpsAndCrmActivity is started as fragment_company_demo's GPS tile
 * would start it (nothing attaches that fragment).
 */
@RunWith(RobolectricTestRunner.class)
public class CrmJobsTest {

    /**
     * Made anew in setUp and stopped in tearDown, so each test works on its own driver and server.
     */
    AppDriver app;

    @Before
    public void setUp() {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Logs in as zhangsan and opens the CRM screen with the extras the GPS tile puts; waits for its CRM login. */
    private void openCrm() {
        // The user id and name come from the main screen after login and go under the same extra
        // keys the GPS tile uses.
        MainActivity_fragment_demo_view main = LoginTest.login(app, "zhangsan", "123456");
        Intent it = new Intent(main, GpsAndCrmActivity.class);
        it.putExtra("mUserId", main.getUserId_2());
        it.putExtra("mUsername", main.getUsername());
        app.start(GpsAndCrmActivity.class, it);
        // The CRM screen signs in to the CRM by itself, and its log line 登录 under the tag "tag" is
        // what shows that sign-in has finished. Waiting for it keeps the list steps from starting
        // before the session exists.
        assertTrue(app.waitFor(() -> ShadowLog.getLogsForTag("tag").stream().anyMatch(l -> "登录".equals(l.msg))));
    }

    private int rows(String list) {
        // Counts the adapter's items, so rows scrolled off screen are counted too.
        return ((RecyclerView) app.find(list)).getAdapter().getItemCount();
    }

    /** From the CRM screen's entry, the customer list once its first page has come. */
    private void openCustomersFromHere() {
        app.click("客户管理");
        app.waitFor(CustomerActivity.class);
        // 上海瑞金医院检验科 is a seeded customer; seeing it means the first page has been bound, not just
        // requested.
        assertTrue(app.waitFor(() -> app.find("上海瑞金医院检验科") != null));
    }

    private void openCustomers() {
        openCrm();
        openCustomersFromHere();
    }

    private void openFollowUps() {
        openCrm();
        app.click("跟进管理");
        app.waitFor(FollowUpActivity.class);
        assertTrue(app.waitFor(() -> app.find("介绍BRCA检测项目,约下周再谈") != null));
    }

    /** The clear icon of the list row showing this text. */
    private void clickClearOf(String text, String clearId) {
        View v = app.find(text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The clear icon is looked up by resource name inside that row only, so the right row's
        // icon is tapped even though every row has one with the same id.
        app.tap(v.findViewById(v.getResources().getIdentifier(clearId, "id", "com.example.hmm.iaskmev2")));
    }

    @Test
    public void crmSignsInByItselfAndShowsItsEntries() {
        openCrm();
        assertNotNull(app.find("GPS"));
        assertNotNull(app.find("客户管理"));
        assertNotNull(app.find("跟进管理"));
        // the CRM session is the user's: his customers (and no one else's private one) are listed
        openCustomersFromHere();
        assertNotNull(app.find("杭州明德检验所"));
        assertNull(app.find("北京和安医院"));
    }

    @Test
    public void customerListRefreshesLoadsMoreAndSearches() {
        List<Map<String, Object>> customers = app.server.state.table("crmCustomers");
        // Adds 32 customers (ids 10 to 41) to the two this user already sees, 34 in all, which is
        // more than one page of 30.
        for (int i = 10; i < 42; i++) {
            Map<String, Object> c = new HashMap<>();
            c.put("id", String.valueOf(i));
            c.put("cus_name", "客户" + i);
            c.put("cus_tel", "0100000" + i);
            c.put("isPrivate", "1");
            c.put("emp_id", "1002");
            // The minute is i, so each added row has its own create time and their order is fixed.
            c.put("create_time", "2000-01-01 10:" + i + ":00");
            customers.add(c);
        }
        openCustomers();
        // Only the first page of 30 out of 34 is shown.
        assertEquals(30, rows("customer_recyclerView"));

        // Copies the last added row so that only id, name and time differ; its much later create
        // time puts it first after a refresh.
        Map<String, Object> fresh = new HashMap<>(customers.get(customers.size() - 1));
        fresh.put("id", "99");
        fresh.put("cus_name", "新来的客户");
        fresh.put("create_time", "2999-01-01 10:00:00");
        customers.add(fresh);
        // Dragging down by 300 pulls to refresh: page 1 is reloaded, still 30 rows, now with the
        // new customer among them.
        app.drag("customer_ordinary", 300);
        assertTrue(app.waitFor(() -> app.find("新来的客户") != null));
        assertEquals(30, rows("customer_recyclerView"));

        RecyclerView list = (RecyclerView) app.find("customer_recyclerView");
        // The list must sit at its last row before the upward drag, or load-more does not start;
        // pump lets the scroll settle.
        list.scrollToPosition(29);
        app.pump();
        app.drag("customer_ordinary", -300);
        // 35 = 30 from page 1 + the 5 left on page 2, out of 35 customers (2 seeded, 32 added, 1
        // new).
        assertTrue(app.waitFor(() -> rows("customer_recyclerView") == 35));

        // a new key starts again at page 1: its load-more brings its page 2, not page 3
        app.type("customer_edt", "客户");
        // 33 customers match 客户 (the 32 added plus 新来的客户), so page 1 is full at 30.
        assertTrue(app.waitFor(() -> rows("customer_recyclerView") == 30));
        list.scrollToPosition(29);
        app.pump();
        app.drag("customer_ordinary", -300);
        assertTrue(app.waitFor(() -> rows("customer_recyclerView") == 33)); // 客户10..41 and 新来的客户
        // a key with '&' is sent as typed
        Map<String, Object> amp = new HashMap<>(fresh);
        amp.put("id", "98");
        amp.put("cus_name", "客户&甲");
        customers.add(amp);
        app.type("customer_edt", "客户&甲");
        // Only 客户&甲 matches. A key cut short at the '&' would be 客户, which matches many rows here.
        assertTrue(app.waitFor(() -> rows("customer_recyclerView") == 1 && app.find("客户&甲") != null));

        app.type("customer_edt", "明德");
        assertTrue(app.waitFor(() -> rows("customer_recyclerView") == 1 && app.find("杭州明德检验所") != null));
        // A phone number works as a search key too; this one belongs to 上海瑞金医院检验科.
        app.type("customer_edt", "02164370045");
        assertTrue(app.waitFor(() -> rows("customer_recyclerView") == 1 && app.find("上海瑞金医院检验科") != null));
    }

    @Test
    public void addedCustomerIsOnTheServerAndInTheList() {
        openCustomers();
        app.click("customer_add");
        app.waitFor(AddCustomerActivity.class);
        // The state spinner has to be chosen as well; without it the form refuses to save, as
        // customerFormWithARequiredFieldEmptyIsRefused shows.
        app.type("cu_name", "苏州新华医院").type("cu_phone", "051265550000").type("cu_address", "苏州市姑苏区1号")
                .choose("cu_state", "公客").click("cu_save");
        app.waitFor(CustomerActivity.class);
        assertTrue(app.waitFor(() -> app.find("苏州新华医院") != null));
        // Found by name because the new row's id is not known ahead of time.
        Map<String, Object> c = app.row("crmCustomers", "cus_name", "苏州新华医院");
        assertEquals("051265550000", State.s(c, "cus_tel"));
        // The state chosen as 公客 is stored as isPrivate 1, and the row is tied to emp_id 1001.
        assertEquals("1", State.s(c, "isPrivate"));
        assertEquals("1001", State.s(c, "emp_id"));
    }

    @Test
    public void editedCustomerIsOnTheServerAndInTheList() {
        openCustomers();
        app.click("杭州明德检验所");
        app.waitFor(AddCustomerActivity.class);
        // Opening a row reuses the add form in edit mode: the title changes and the fields are
        // filled from that row.
        assertEquals("修改客户", app.text("cu_title"));
        assertEquals("057187000001", app.text("cu_phone"));
        app.type("cu_name", "杭州明德医学检验所").type("cu_phone", "057187009999").click("cu_save");
        app.waitFor(CustomerActivity.class);
        assertNotNull(app.find("杭州明德医学检验所"));
        // 杭州明德检验所 is the seeded customer with id 2; the edit must change that row, not add a new
        // one.
        Map<String, Object> c = app.row("crmCustomers", "id", "2");
        assertEquals("杭州明德医学检验所", State.s(c, "cus_name"));
        assertEquals("057187009999", State.s(c, "cus_tel"));
        // The edit touched only name and phone, and isPrivate keeps its value 0.
        assertEquals("0", State.s(c, "isPrivate"));
    }

    @Test
    public void deletedCustomerLeavesTheServerAndTheList() {
        openCustomers();
        clickClearOf("杭州明德检验所", "customer_item_clear");
        assertEquals("是否删除？", ((android.widget.TextView) app.dialog().findViewById(android.R.id.message)).getText().toString());
        app.click("是");
        app.expectToast("删除成功");
        assertNull(app.find("杭州明德检验所"));
        // The row stays in the table with isDelete 1, so a deleted customer is only marked;
        // follow-ups, by contrast, are removed.
        assertEquals("1", State.s(app.row("crmCustomers", "id", "2"), "isDelete"));
    }

    @Test
    public void customerFormWithARequiredFieldEmptyIsRefused() {
        openCustomers();
        int before = app.server.state.table("crmCustomers").size();
        app.click("customer_add");
        app.waitFor(AddCustomerActivity.class);
        app.type("cu_name", "苏州新华医院").click("cu_save");
        // Phone is checked before state. With only a name filled in, the phone message shows, and
        // it is read at once without waiting.
        assertEquals("请输入电话", app.toast());
        app.type("cu_phone", "051265550000").type("cu_address", "苏州市姑苏区1号").click("cu_save");
        assertEquals("请选择状态", app.toast());
        assertTrue(app.top() instanceof AddCustomerActivity);
        // Neither refused save reached the server's table.
        assertEquals(before, app.server.state.table("crmCustomers").size());
    }

    /** The back key on a changed form asks first (the screen stays under its dialog); "是" saves what was chosen. */
    @Test
    public void backKeyOnAChangedFormAsksAndSavesTheChosenState() {
        openCustomers();
        app.click("customer_add");
        app.waitFor(AddCustomerActivity.class);
        app.type("cu_name", "苏州新华医院").type("cu_phone", "051265550000").type("cu_address", "苏州市姑苏区1号")
                .choose("cu_state", "公客").backKey();
        // The question is on screen while the form is still the top activity, so the back key did
        // not close the form first.
        assertTrue(app.screen().contains("是否保存修改？"));
        assertTrue(app.top() instanceof AddCustomerActivity);
        app.click("是");
        app.waitFor(CustomerActivity.class);
        // What gets saved is the state chosen before the back key, 公客, stored as isPrivate 1.
        assertEquals("1", State.s(app.row("crmCustomers", "cus_name", "苏州新华医院"), "isPrivate"));
    }

    /** The lists of the follow-up form have come and are laid out (they load one after another). */
    private boolean contactsShown() {
        // Each of the three spinners must be found, have an adapter and have laid out its selected
        // view; if any one fails, the form counts as not ready.
        for (String id : new String[]{"follow_objective", "follow_mode", "follow_contacts"}) {
            Spinner sp = (Spinner) app.find(id);
            if (sp == null || sp.getAdapter() == null || sp.getSelectedView() == null) return false;
        }
        return true;
    }

    @Test
    public void followUpListAndSearch() {
        openFollowUps();
        // The two seeded follow-ups both show.
        assertEquals(2, rows("follow_up_recyclerView"));
        assertNotNull(app.find("电话沟通合作价格"));
        app.type("follow_up_edt", "瑞金");
        assertTrue(app.waitFor(() -> rows("follow_up_recyclerView") == 1 && app.find("上海瑞金医院检验科") != null));
        // The customer's phone is searched too: 057187 is the start of 杭州明德检验所's number.
        app.type("follow_up_edt", "057187");
        assertTrue(app.waitFor(() -> rows("follow_up_recyclerView") == 1 && app.find("杭州明德检验所") != null));
    }

    @Test
    public void addedFollowUpIsOnTheServerAndInTheList() {
        openFollowUps();
        app.click("follow_up_add");
        app.waitFor(AddFollowUpActivity.class);
        assertTrue(app.waitFor(this::contactsShown));
        // picked one customer, then another while the first one's contacts are still on the way: only the second one's are offered
        synchronized (app.server.state) { // the server answers once both are picked
            app.choose("follow_name", "杭州明德检验所").choose("follow_name", "上海瑞金医院检验科");
        }
        // 3 is the contact count of the second customer. The later assertion makes sure the first
        // customer's late reply does not replace them.
        assertTrue(app.waitFor(() -> contactsShown()
                && ((Spinner) app.find("follow_contacts")).getAdapter().getCount() == 3));
        // Gives the first pick's late reply time to land before the count is checked again.
        app.settle(500);
        assertEquals(3, ((Spinner) app.find("follow_contacts")).getAdapter().getCount());
        app.choose("follow_objective", "商务洽谈").choose("follow_mode", "微信").choose("follow_contacts", "李老师")
                .type("follow_content", "送检流程说明").click("follow_save");
        app.waitFor(FollowUpActivity.class);
        assertTrue(app.waitFor(() -> app.find("送检流程说明") != null));
        Map<String, Object> f = app.row("crmFollows", "follow_content", "送检流程说明");
        // customer_id 1 is 上海瑞金医院检验科, the second pick. The contact, purpose and mode are saved as
        // ids 2, 2 and 6, not as the text shown.
        assertEquals("1", State.s(f, "customer_id"));
        assertEquals("2", State.s(f, "contact_id"));
        assertEquals("2", State.s(f, "follow_aim_id"));
        assertEquals("6", State.s(f, "follow_type_id"));
    }

    @Test
    public void editedFollowUpIsOnTheServerAndInTheList() {
        openFollowUps();
        app.click("电话沟通合作价格");
        app.waitFor(AddFollowUpActivity.class);
        // The form is filled from the follow-up, and its contact showing means the contact list of
        // its customer has loaded.
        assertTrue(app.waitFor(() -> app.find("陈经理") != null));
        assertNotNull(app.find("商务洽谈"));
        app.choose("follow_mode", "上门拜访").type("follow_content", "上门谈妥合作价格").click("follow_save");
        app.waitFor(FollowUpActivity.class);
        assertNotNull(app.find("上门谈妥合作价格"));
        Map<String, Object> f = app.row("crmFollows", "id", "2");
        assertEquals("上门谈妥合作价格", State.s(f, "follow_content"));
        // Changing the mode to 上门拜访 stores id 5, while the untouched customer 2 and contact 3 are
        // kept.
        assertEquals("5", State.s(f, "follow_type_id"));
        assertEquals("2", State.s(f, "customer_id"));
        assertEquals("3", State.s(f, "contact_id"));
    }

    @Test
    public void deletedFollowUpLeavesTheServerAndTheList() {
        openFollowUps();
        clickClearOf("电话沟通合作价格", "follow_item_clear");
        app.click("是");
        app.expectToast("删除成功");
        assertNull(app.find("电话沟通合作价格"));
        // A deleted follow-up's row is gone from the table, not just marked.
        assertNull(app.row("crmFollows", "id", "2"));
    }

    @Test
    public void followUpWithoutCustomerOrPurposeIsRefused() {
        openFollowUps();
        app.click("follow_up_add");
        app.waitFor(AddFollowUpActivity.class);
        assertTrue(app.waitFor(this::contactsShown));
        app.type("follow_content", "送检流程说明").click("follow_save");
        // Customer is checked before purpose; content alone is not enough.
        assertEquals("请选择跟进客户", app.toast());
        app.choose("follow_name", "杭州明德检验所").click("follow_save");
        assertEquals("请选择跟进目的", app.toast());
        assertTrue(app.top() instanceof AddFollowUpActivity);
        // Still just the two seeded follow-ups: neither refused save was stored.
        assertEquals(2, app.server.state.table("crmFollows").size());
    }
}
