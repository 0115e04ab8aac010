/*
 * Drives the enterprise-application screens under Robolectric against a stub server. It covers
 * tiles per user, the address book, paged OA workflow lists, schedule notes, Wi-Fi attendance,
 * door and meeting QR codes, documents, and GPS tracking. Tests seed server tables directly or
 * through AppDriverRows, log in through LoginTest, and act through AppDriver clicks and typing.
 * They then check toasts, screen text, outgoing Intents, and the rows the server recorded. Wi-Fi
 * is faked by giving the WifiManager shadows a WifiInfo with a chosen BSSID. The OA, schedule and
 * GPS tests reach into list views, private fields and listeners directly.
 */
package com.example.hmm.iaskmev2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.TrackPoint;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;
import com.example.hmm.iaskmev2.UI.MonthDateView;
import com.example.hmm.iaskmev2.activity_askme.*;
import com.example.hmm.iaskmev2.util.MapUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/** Enterprise apps, address book, OA, schedule, attendance, door and meeting, documents and GPS. */
@RunWith(RobolectricTestRunner.class)
public class WorkJobsTest {

    /**
     * The two BSSIDs differ only in the last byte. With OFFICE, DOOR-101 opens and every seeded
     * punch carries OFFICE. DOOR-LAB asks for its own Wi-Fi on OFFICE, and with LAB it still
     * refuses the user.
     */
    static final String OFFICE = "c8:3a:35:10:20:30", LAB = "c8:3a:35:10:20:31";
    AppDriver app;

    @Before
    public void setUp() {
        // A new driver per test keeps the server tables these tests edit from leaking into the
        // next test.
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Logs in and opens the 企业应用 tab; waits for the tiles ShowButton allows. */
    private void tiles(String user) {
        LoginTest.login(app, user, "123456");
        app.click("企业应用");
        // scrollTiles always returns false, so the wait keeps polling. Each poll also scrolls the
        // grid to its last tile, until the document tile can be found.
        assertTrue(app.waitFor(() -> app.find("文档阅读") != null || scrollTiles()));
    }

    private boolean scrollTiles() {
        RecyclerView r = (RecyclerView) app.find("fragment_application_cyc");
        // The grid may not exist yet while the tab loads, so a null view is skipped.
        if (r != null) r.scrollToPosition(r.getAdapter().getItemCount() - 1);
        return false;
    }

    /** The phone joins a Wi-Fi (BSSID; null = none), as seen by the app and the top screen. */
    private void wifi(String bssid) {
        // Gives both the application and the top activity the same kind of connection, so the
        // check sees the BSSID whichever context it asks; call this after the screen that checks
        // has started.
        for (Context c : new Context[]{RuntimeEnvironment.getApplication(), app.top()}) {
            WifiInfo info = ShadowWifiInfo.newInstance();
            shadowOf(info).setBSSID(bssid);
            // The SSID is always "corp"; only the BSSID changes between tests.
            shadowOf(info).setSSID("corp");
            shadowOf((WifiManager) c.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        }
    }

    private String today(String pattern) {
        // yyyy-MM-dd pads day and month with zeros, while yyyy-M-d does not; each caller picks the
        // form that the screen or server row uses.
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private List<Map<String, Object>> table(String name) {
        // Returns the server's live list, so adding or removing rows changes what the server
        // answers next.
        return app.server.state.table(name);
    }

    private int rows(View list) {
        // Returns 0 for a missing view or adapter, so wait conditions can poll before the list
        // exists.
        return list == null || ((ListView) list).getAdapter() == null ? 0 : ((ListView) list).getAdapter().getCount();
    }

    /** A horizontal fling across the screen (dx < 0: to the left). */
    private void fling(float dx) {
        Activity a = app.top();
        long t = SystemClock.uptimeMillis();
        // A left fling of -300 runs x from 300 to 150 to 0, and a right fling of 300 runs x from
        // 10 to 160 to 310. The height is 200 and the events are 20 ms apart.
        float x = dx < 0 ? 300 : 10;
        // The events go straight to the activity's own onTouchEvent rather than through its views.
        a.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 200, 0));
        a.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, 200, 0));
        a.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + dx, 200, 0));
        // Runs whatever the gesture posted, such as starting the next day's screen.
        app.pump();
    }

    // 1. Enterprise apps: each tile opens its screen or page.
    @Test
    public void tilesOpenTheirScreensAndPages() {
        tiles("zhangsan");
        assertTrue(app.waitFor(() -> app.find("会议签到") != null || scrollTiles()));
        // Tiles paired with a String must send that link outside; tiles paired with a class must
        // open that screen.
        Object[][] expected = {
                {"宝藤官网", "http://www.corp.example/"}, {"企业邮箱", "https://mail.corp.example"},
                {"OA", Activity_shouye_web_askme.class}, {"通讯录", Activity_address_book.class},
                {"每日行程", Activity_scheduling_h.class}, {"我的考勤", Activity_checking_in_demo_forZ.class},
                {"政府项目管理", Activity_web_testofh.class}, {"CRM", Activity_web_testofh.class},
                {"手机考勤", Activity_wifi_daka.class}, {"精准医学指南", Activity_web_zhinan.class},
                {"文档阅读", MyDocActivity.class}};
        for (Object[] e : expected) {
            RecyclerView r = (RecyclerView) app.find("fragment_application_cyc");
            // Each tile is searched first at the top of the grid and then, if not found, at its
            // end; a pump after each scroll lets the tiles bind.
            r.scrollToPosition(0);
            app.pump();
            if (app.find((String) e[0]) == null) scrollTiles();
            app.pump();
            app.click((String) e[0]);
            if (e[1] instanceof String) {
                // A link tile is checked through the data of the newest outgoing Intent.
                assertEquals(e[1], app.outside.get(app.outside.size() - 1).getDataString());
                continue;
            }
            Activity a = app.waitFor((Class<? extends Activity>) e[1]);
            // These screens get the user name built into the URL extra; the CRM URL is checked
            // only as a prefix.
            if (e[0].equals("OA")) {
                assertEquals("https://noamobile.corp.example/Login/Smart/zhangsan", a.getIntent().getStringExtra("urlString"));
            } else if (e[0].equals("政府项目管理")) {
                assertEquals("https://iam.corp.example/SPMA/Mobile_MUI/index.html?user=zhangsan", a.getIntent().getStringExtra("mEtName"));
            } else if (e[0].equals("CRM")) {
                assertTrue(a.getIntent().getStringExtra("mEtName").startsWith(
                        "https://iam.corp.example:8667/VisitingDoctor/Index.html?userName=zhangsan&isApp=true&="));
            }
            // Returns to the main screen so the next tile is found in its grid.
            a.finish();
            app.waitFor(MainActivity_fragment_demo_view.class);
        }
        // The screen nothing starts: the same tiles, schedule shown on request, address book for employees.
        Intent i = new Intent().putExtra("mShowSch", "true").putExtra("mIsAgency", "false")
                .putExtra("mUserId", "1001").putExtra("mUsername_cos", "zhangsan").putExtra("mCanChange", "false");
        // All the extras are strings, so "true" and "false" are passed as text.
        app.start(Activity_enterprise_application.class, i);
        app.click("tv_scheduling");
        app.waitFor(Activity_scheduling.class).finish();
        app.waitFor(Activity_enterprise_application.class);
        app.click("tv_get_mobile");
        app.waitFor(Activity_address_book.class);
    }

    @Test
    public void doorAndMeetingTilesOnlyForUsersWithADoor() {
        tiles("wangwu");
        // There is nothing to wait for when checking that tiles are absent, so time is given for
        // the button query to answer first.
        app.settle(300);
        scrollTiles();
        app.pump();
        assertNull(app.find("手机开门"));
        assertNull(app.find("会议签到"));

        // The route answers with HTML instead of the expected reply, and the next tab visit gets
        // that answer.
        app.server.route("/AjaxAttendance/ShowButton.cspx", req -> "<html>error</html>");
        app.click("tv_mine").click("企业应用"); // a failed button query still leaves the tiles
        assertTrue(app.waitFor(() -> app.find("文档阅读") != null || scrollTiles()));
    }

    // 2. Address book: search, call, SMS.
    @Test
    public void addressBookSearchCallAndSms() {
        tiles("zhangsan");
        app.click("通讯录");
        app.waitFor(Activity_address_book.class);
        app.type("et_search", "李四").click("tv_serach");
        assertTrue(app.waitFor(() -> app.find("13800001002") != null));
        // Both taps send Intents outside in order, so index 0 is the dial and index 1 the SMS;
        // nothing else was sent earlier in this test.
        app.click("iv_call_phone").click("iv_send_msg");
        Intent call = app.outside.get(0), sms = app.outside.get(1);
        assertEquals("android.intent.action.DIAL", call.getAction());
        assertEquals("tel:13800001002", call.getDataString());
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13800001002", sms.getDataString());

        app.type("et_search", "无此人").click("tv_serach");
        // A name with no match gives a toast instead of a list.
        app.expectToast("请核对姓名后再次输入");
    }

    // 3. OA: workflows by state, paged (every page asked for).
    @Test
    public void oaWorkflowsByStateArePaged() {
        LoginTest.login(app, "zhangsan", "123456");
        // Started directly, after login, with an empty Intent; top() is the OA activity.
        FragmentActivity oa = (FragmentActivity) app.start(Activity_oa_demo.class, new Intent()).top();
        // The first two tabs load at start, while the third page is looked up only after its tab
        // is clicked.
        View todo = page(oa, 0), running = page(oa, 1);
        assertTrue(app.waitFor(() -> rows(todo) == 2 && rows(running) == 2));
        app.click("已完成流程");
        View finished = page(oa, 2);
        // A page holds 10 rows: the first load shows 10, the next adds 1 for 11, and a third only
        // brings the end toast.
        assertTrue(app.waitFor(() -> rows(finished) == 10));
        loadMore(finished);
        assertTrue(app.waitFor(() -> rows(finished) == 11));
        loadMore(finished);
        app.expectToast("所有内容均已加载完毕!");
        assertEquals(11, rows(finished));

        // The recreated activity builds its pages again, so the finished tab shows its first page
        // of 10 rows.
        oa = (FragmentActivity) app.recreate(); // each tab keeps its own list
        View again = page(oa, 2);
        assertTrue(app.waitFor(() -> rows(again) == 10));
        oa.finish();

        // This screen has a single list: the month filter shows 2 rows, year shows 10 and then 11
        // after a load, and month again shows 2.
        app.start(Activity_oa.class, new Intent());
        View list = app.find("lv_recently");
        assertTrue(app.waitFor(() -> rows(list) == 2));
        app.click("year");
        assertTrue(app.waitFor(() -> rows(list) == 10));
        loadMore(list);
        assertTrue(app.waitFor(() -> rows(list) == 11));
        app.click("month");
        assertTrue(app.waitFor(() -> rows(list) == 2 && app.find("请假申请-张三") != null));

        oa = (FragmentActivity) app.start(Activity_oa_demo.class, new Intent()).top();
        app.click("已完成流程");
        View done = page(oa, 2);
        assertTrue(app.waitFor(() -> rows(done) == 10));
        // The server answers "false" instead of JSON; the load must end without adding rows and
        // close its dialog.
        app.server.route("/AjaxOA/GetWorkflow.cspx", req -> "false"); // the other end-of-list answer
        loadMore(done);
        assertTrue(app.waitFor(() -> app.dialog() == null && app.quiet()));
        assertEquals(10, rows(done));
        oa.finish();

        CountDownLatch held = new CountDownLatch(1); // the user leaves before the lists come
        app.server.route("/AjaxOA/GetWorkflow.cspx", req -> {
            // Blocks the server reply until the latch is released, so the answer arrives after the
            // activity has finished.
            held.await();
            return "{\"success\":true,\"rows\":[{}]}";
        });
        app.start(Activity_oa_demo.class, new Intent()).top().finish();
        app.pump();
        // Releases the held replies and gives them time to arrive with no screen left; the test
        // passes if nothing throws.
        held.countDown();
        app.settle(500);
    }

    private View page(FragmentActivity a, int position) {
        // Pager fragments are tagged "android:switcher:<pager id>:<position>". The tab's fragment
        // appears only after the pager creates it, so the code waits and then looks it up again.
        app.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position) != null);
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
        // Every page holds its list under the same id, lv_recently.
        return f.getView().findViewById(R.id.lv_recently);
    }

    /** The user scrolls to the end of the list and stops. */
    private void loadMore(View v) {
        LoadMoreListView list = (LoadMoreListView) v;
        app.waitFor(() -> { // the footer of the last load is gone
            // Selecting the last row and laying the list out 480 by 4000 makes that row count as
            // visible without a real screen.
            list.setSelection(list.getCount() - 1);
            list.layout(0, 0, 480, 4000);
            return list.getFooterViewsCount() == 0 && list.getLastVisiblePosition() == list.getCount() - 1;
        });
        // Sends the idle state directly, as a finished scroll would, because the test relies on
        // this to ask for the next page.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        app.pump();
    }

    // 4. Schedule: add today's note, see it marked and listed, edit it, delete it.

    /** Logs in as zhangsan and opens his schedule from its tile. */
    private void schedule() {
        tiles("zhangsan");
        app.click("每日行程");
        app.waitFor(Activity_scheduling_h.class);
        app.click("日程");
        app.waitFor(Activity_scheduling.class);
    }

    @Test
    public void scheduleAddEditDeleteANote() throws Exception {
        schedule();
        app.click("新增");
        app.waitFor(Activity_scheduling_detail.class);
        app.type("et_specific", "拜访客户").click("保存");
        app.expectToast("保存成功!");
        // The new note is the last row of the calendar table.
        Map<String, Object> note = table("calendar").get(table("calendar").size() - 1);
        assertEquals("拜访客户", note.get("note"));
        assertEquals(today("yyyy-MM-dd"), note.get("date"));
        // The note carries the login user's id, 1001, the same id the tile test passes as mUserId.
        assertEquals("1001", note.get("userId"));

        Activity s = reopen();
        assertTrue(app.waitFor(() -> app.find("拜访客户") != null));
        // Today's day of the month must be among the calendar's marked days.
        assertTrue(marks(s).contains(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
        app.click("拜访客户");
        app.waitFor(Activity_scheduling_detail_bylook.class);
        app.type("et_specific", "拜访客户和医生").click("保存");
        app.waitFor(Activity_scheduling.class);
        // The captured map is the row the server holds, so the edit shows up in it in place.
        assertTrue(app.waitFor(() -> "拜访客户和医生".equals(note.get("note"))));
        reopen();
        assertTrue(app.waitFor(() -> app.find("拜访客户和医生") != null));
        app.click("拜访客户和医生");
        app.waitFor(Activity_scheduling_detail_bylook.class);
        // Saving an empty text deletes the note; the row leaves the table.
        app.type("et_specific", "").click("保存");
        assertTrue(app.waitFor(() -> !table("calendar").contains(note)));
    }

    /** The list opens as the save starts and may load before it lands: the user goes back and opens it again. */
    private Activity reopen() {
        // Going back and opening the list again makes it load after the save has reached the
        // server.
        app.waitFor(Activity_scheduling.class);
        app.back();
        app.waitFor(Activity_scheduling_h.class);
        app.click("日程");
        return app.waitFor(Activity_scheduling.class);
    }

    @SuppressWarnings("unchecked")
    private List<Integer> marks(Activity s) throws Exception {
        MonthDateView v = s.findViewById(R.id.monthDateView);
        // Reads the private list of marked day numbers through reflection.
        Field f = MonthDateView.class.getDeclaredField("daysHasThingList");
        f.setAccessible(true);
        return (List<Integer>) f.get(v);
    }

    @Test
    public void scheduleMovesToTheNextAndPreviousDay() {
        // The unpadded form matches tv_sel_day: the 5th of March prints as month 3 and day 5.
        String today = today("yyyy-M-d");
        schedule();
        app.click("新增");
        app.waitFor(Activity_scheduling_detail.class);
        fling(300); // to the day before today
        app.expectToast("不能为昨天增加行程!");
        fling(-300); // to tomorrow
        app.waitFor(Activity_scheduling_detail_next.class);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        // Calendar.add rolls over month and year ends.
        String tomorrow = new SimpleDateFormat("yyyy-M-d").format(c.getTime());
        // The trailing space keeps a date from matching a longer one, so day 1 does not match day
        // 10.
        assertTrue(app.text("tv_sel_day").startsWith(tomorrow + " "));
        fling(300); // back to today
        app.waitFor(Activity_scheduling_detail.class);
        assertTrue(app.text("tv_sel_day").startsWith(today + " "));
        // The screen nothing starts: a plain "new note" page that goes back on save.
        app.start(Activity_schduling_detail.class, new Intent());
        assertEquals("新增日程", app.text("tv_titlename"));
        app.click("保存");
        // Saving on this page closes it.
        assertFalse(app.top() instanceof Activity_schduling_detail);
    }

    @Test
    public void anotherUsersNoteIsReadOnly() {
        String day = today("yyyy-MM-dd");
        // Note 91 belongs to the login user's id 1001, and note 92 to 1002.
        table("calendar").add(AppDriverRows.note("91", "1001", day, "自己的行程", "zhangsan"));
        table("calendar").add(AppDriverRows.note("92", "1002", day, "李四的行程", "lisi"));
        schedule();
        assertTrue(app.waitFor(() -> app.find("李四的行程") != null && app.find("自己的行程") != null));
        app.click("李四的行程");
        Activity look = app.waitFor(Activity_scheduling_detail_bylook.class);
        // Another user's note opens as read-only, with no focus and no save button.
        assertFalse(look.findViewById(R.id.et_specific).isFocusable());
        assertNull(app.find("保存"));
        app.click("tv_back");
        app.waitFor(Activity_scheduling.class);
        assertTrue(app.waitFor(() -> app.find("自己的行程") != null));
        app.click("自己的行程");
        look = app.waitFor(Activity_scheduling_detail_bylook.class);
        // The user's own note opens as editable, with a save button.
        assertTrue(look.findViewById(R.id.et_specific).isFocusable());
        assertNotNull(app.find("保存"));
    }

    // 5. Attendance: punch by Wi-Fi, my month, the calendar day, the record, a supervisor's view.
    @Test
    public void punchByOfficeWifi() {
        tiles("zhangsan");
        // With no Wi-Fi the check stops early and shows the first toast.
        wifi(null);
        app.click("手机考勤");
        app.waitFor(Activity_wifi_daka.class);
        app.click("bt_daka");
        app.expectToast("请连接公司WIFI后打卡");
        // An unknown BSSID gives the second toast, which is worded differently.
        wifi("aa:bb:cc:dd:ee:ff");
        app.click("bt_daka");
        app.expectToast("请连接公司WiFi后再打卡");
        // Remembers the table size so the new punch is the row at that index.
        int before = table("punches").size();
        wifi(OFFICE);
        app.click("bt_daka");
        app.expectToast("打卡成功!");
        Map<String, Object> p = table("punches").get(before);
        assertEquals("zhangsan", p.get("userName"));
        assertEquals(OFFICE, p.get("mac"));
        assertTrue(((String) p.get("time")).startsWith(today("yyyy-MM-dd")));
    }

    private void punchesToday(String user) {
        String d = today("yyyy-MM-dd");
        // Arriving at 09:20:00 counts as late and leaving at 18:00:00 as on time, as the
        // assertions below show.
        table("punches").add(AppDriverRows.punch(user, d + " 09:20:00"));
        table("punches").add(AppDriverRows.punch(user, d + " 18:00:00"));
    }

    @Test
    public void myMonthCalendarAndRecord() {
        table("punches").clear(); // this month: today's punches only
        punchesToday("zhangsan");
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        // Setting day 1 after the month change always gives the first of last month, even when
        // today is a month's last day.
        last.set(Calendar.DAY_OF_MONTH, 1);
        String lastDay = new SimpleDateFormat("yyyy-MM-dd").format(last.getTime());
        table("punches").add(AppDriverRows.punch("zhangsan", lastDay + " 08:30:00"));
        table("punches").add(AppDriverRows.punch("zhangsan", lastDay + " 18:00:00"));
        tiles("zhangsan");
        app.click("手机考勤");
        app.waitFor(Activity_wifi_daka.class);
        app.click("我的考勤");
        app.waitFor(Activity_checking_in.class);
        String d = today("yyyy-MM-dd");
        // A row reads date, in, out and status; today's row has status 异常 and last month's row has
        // 无.
        assertTrue(app.waitFor(() -> listed("lv_checking_all").contains(d + " 09:20:00 18:00:00 异常")));
        app.click("iv_left"); // last month
        assertTrue(app.waitFor(() -> listed("lv_checking_all").contains(lastDay + " 08:30:00 18:00:00 无")));
        assertEquals(new SimpleDateFormat("yyyy年MM").format(last.getTime()), app.text("date_text"));

        app.click("p_name"); // the menu: my day on the calendar
        // The latest popup is kept and tapped again after the second p_name click.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        app.tap(menu.getContentView().findViewById(R.id.my_checking_in));
        assertTrue(app.waitFor(() -> "09:20:00".equals(textOrNull("tv_go_to_work"))
                && "18:00:00".equals(textOrNull("tv_get_off_work"))));
        assertEquals("迟到", app.text("tv_isEaly")); // came late, left on time
        assertFalse(app.screen().contains("早退"));
        app.click("p_name"); // the month's summary
        app.tap(menu.getContentView().findViewById(R.id.detail_checking_in));
        // One day with punches and one late arrival make the month summary.
        assertTrue(app.waitFor(() -> "出勤: 1天  迟到: 1次  早退: 0次".equals(textOrNull("tv_checking_days"))));
        app.back();

        app.waitFor(Activity_wifi_daka.class);
        app.click("考勤记录");
        app.waitFor(Activity_checking_in_demo.class);
        assertTrue(app.waitFor(() -> listed("lv_checking_all").contains("09:20:00 18:00:00")));
        app.click("iv_right");
        // The record screen refuses to go past the current month.
        app.expectToast("不能查看下个月信息");
    }

    /** The rows of a list as the adapter shows them (also those scrolled out of sight), "|" between rows. */
    private String listed(String id) {
        ListView list = (ListView) app.find(id);
        StringBuilder b = new StringBuilder();
        // getView builds every row, even rows scrolled out of sight, from the adapter.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            StringBuilder row = new StringBuilder();
            app.dump(list.getAdapter().getView(i, null, list), row, false);
            // Trimming and turning newlines into spaces makes each row one line, so
            // "09:20:00\n18:00:00" becomes "09:20:00 18:00:00".
            b.append(row.toString().trim().replace('\n', ' ')).append('|');
        }
        return b.toString();
    }

    private String textOrNull(String id) {
        // Returns null when the view is missing, so wait conditions can poll without failing the
        // find.
        return app.find(id) == null ? null : app.text(id);
    }

    @Test
    public void supervisorViewsAnEmployeesMonth() {
        supervisorPicksZhangsan();
        assertEquals("张三", app.text("tv_yuangong_name"));
    }

    @Test
    public void supervisorWithOnlyRole30PicksAnEmployee() {
        // Leaves the user with only role 30 before he opens the board.
        for (Map<String, Object> u : table("users")) if ("sunqi".equals(u.get("userName"))) u.put("roleIds", "30");
        supervisorPicksZhangsan();
    }

    /** sunqi opens his attendance board, picks 张三 and sees the punches of his day. */
    private void supervisorPicksZhangsan() {
        punchesToday("zhangsan");
        tiles("sunqi");
        app.click("我的考勤");
        app.waitFor(Activity_checking_in_demo_forZ.class);
        // Gives the board time to load its employee list before the name is clicked.
        app.settle(300);
        app.click("tv_yuangong_name").pick("张三");
        assertTrue(app.waitFor(() -> listed("lv_checking_all").contains("09:20:00 18:00:00")));
    }

    @Test
    public void employeeSeesOnlyHisOwnMonth() {
        tiles("zhangsan");
        app.click("我的考勤");
        app.waitFor(Activity_checking_in_demo_forZ.class);
        app.settle(300);
        // Clearing the latest menu first means a null after the click shows that no menu opened.
        ShadowPopupMenu.setLatestPopupMenu(null);
        app.click("tv_yuangong_name");
        assertNull(ShadowPopupMenu.getLatestPopupMenu());
    }

    // 6. Door and meeting by QR code and Wi-Fi.
    @Test
    public void openDoorAndSignInToAMeeting() {
        tiles("zhangsan");
        assertTrue(app.waitFor(() -> app.find("会议签到") != null || scrollTiles()));
        wifi(OFFICE);
        scan("手机开门", "DOOR-101");
        app.expectToast("开门成功!");
        // The first door-opens row is the one just made.
        assertEquals("DOOR-101", table("doorOpens").get(0).get("doorId"));
        scan("手机开门", "DOOR-LAB");
        app.expectToast("请连接该门禁的WiFi后再开门");
        wifi(LAB);
        scan("手机开门", "DOOR-LAB");
        app.expectToast("您没有开此门的权限");
        // An unknown code is rejected.
        scan("手机开门", "NO-SUCH");
        app.expectToast("无效的门禁二维码");

        wifi(OFFICE);
        scan("会议签到", "ROOM-301");
        app.expectToast("签到成功!");
        scan("会议签到", "ROOM-301");
        app.expectToast("您已签到,请勿重复签到");
        // The second scan is refused, so only one sign-in row exists.
        assertEquals(1, table("signIns").size());

        app.start(Activity_OpenDoor.class, new Intent());
        // Set after the start, so the new top activity also gets the office Wi-Fi.
        wifi(OFFICE);
        // Cleared so that get(0) is the open made here.
        table("doorOpens").clear();
        app.click("bt_next");
        app.waitFor(Activity_capture.class);
        app.type("et_capture_code", "DOOR-101").click("bt_capture_ok");
        app.expectToast("开门成功!");
        assertEquals("zhangsan", table("doorOpens").get(0).get("userName"));
    }

    private void scan(String tile, String code) {
        // Door and meeting tiles may sit at the end of the grid, so it is scrolled first.
        scrollTiles();
        app.click(tile);
        app.waitFor(Activity_capture.class);
        app.type("et_capture_code", code).click("bt_capture_ok");
        app.waitFor(MainActivity_fragment_demo_view.class);
    }

    // 7. Documents.
    @Test
    public void documentsTabsAndScan() {
        tiles("zhangsan");
        app.click("文档阅读");
        app.waitFor(MyDocActivity.class);
        assertNotNull(app.find("收件"));
        app.click("my_doc_rb_three");
        // Waits for the third tab's content text.
        assertTrue(app.waitFor(() -> app.screen().contains("aaaaaaaaaa")));
        app.click("my_doc_rb_four");
        app.click("bt_mydoc_saoma");
        app.waitFor(Activity_capture.class);
        app.type("et_capture_code", "DOC-2024-001").click("bt_capture_ok");
        app.waitFor(MyDocActivity.class);
        // The code typed on the capture screen comes back into the result field.
        assertTrue(app.waitFor(() -> "DOC-2024-001".equals(textOrNull("tv_mydoc_saoma_result"))));

        app.start(MyDocContentActivity.class, new Intent());
        assertNotNull(app.find("确认收到"));
        app.click("my_doc_aback");
        app.waitFor(MyDocActivity.class);
    }

    // 8. GPS tracking.
    @Test
    public void gpsTrackingStartsStopsAndQueries() throws Exception {
        tiles("zhangsan");
        assertTrue(app.waitFor(() -> app.find("手机开门") != null || scrollTiles())); // ShowButton answered
        app.click("手机考勤");
        app.waitFor(Activity_wifi_daka.class);
        app.click("tv_gps");
        Activity gps = app.waitFor(Activity_gps.class);
        // Clears the log so that only this toggle's messages are searched.
        ShadowLog.clear();
        ((CheckBox) app.find("cb_gps_trace")).setChecked(true);
        // MapUtil logs under its class name, and checking the box logs a start message.
        assertTrue(logged("开启服务成功"));
        ((CheckBox) app.find("cb_gps_trace")).setChecked(false);
        assertTrue(logged("停止服务status=0"));

        // Reaches the private MapUtil of the screen and swaps its private track listener for one
        // that stores the answer.
        Field f = Activity_gps.class.getDeclaredField("mapUtil");
        f.setAccessible(true);
        MapUtil map = (MapUtil) f.get(gps);
        Field l = MapUtil.class.getDeclaredField("mTrackListener");
        l.setAccessible(true);
        // A one-element array lets the anonymous listener hand its answer back to the test.
        Object[] answer = new Object[1];
        l.set(map, new com.baidu.trace.api.track.OnTrackListener() {
            @Override
            public void onHistoryTrackCallback(com.baidu.trace.api.track.HistoryTrackResponse r) {
                answer[0] = r;
            }
        });
        map.selectTrack(0, 0);
        // The answer is read right after the call, so the callback must have run within
        // selectTrack.
        assertNotNull(answer[0]);
        // Track times are in seconds; the point is stamped now.
        long now = System.currentTimeMillis() / 1000; // a point of this user's track, recorded now
        // The entity name is the label without its prefix.
        String entity = app.text("tv_gps_entity").replace("轨迹用户: ", "");
        LBSTraceClient.recordPoint(entity, new TrackPoint(31.2, 121.5, now));
        // A window from 60 s before to 60 s after the point finds exactly that one point.
        map.selectTrack(now - 60, now + 60);
        assertEquals(1, ((HistoryTrackResponse) answer[0]).getTrackPoints().size());

        app.click("tv_back");
        app.waitFor(Activity_wifi_daka.class);
        app.click("tv_back");
        app.waitFor(MainActivity_fragment_demo_view.class);
        app.click("我的");
        ShadowLog.clear();
        // The switch on the 我的 tab starts the same service, as the log shows.
        app.click("iv_set_switch");
        assertTrue(logged("开启服务成功"));
    }

    private boolean logged(String text) {
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag(MapUtil.class.getName())) {
            if (i.msg.contains(text)) return true;
        }
        return false;
    }

    @Test
    public void gpsEntryOnlyForAllowedUsers() {
        tiles("lisi");
        app.click("手机考勤");
        app.waitFor(Activity_wifi_daka.class);
        // This user gets no GPS entry on the punch screen.
        assertNull(app.find("tv_gps"));
    }

    /** Rows for arranging the server's state. */
    static class AppDriverRows {
        static Map<String, Object> note(String id, String userId, String date, String note, String fullname) {
            // LinkedHashMap keeps the keys in insertion order; the time is always "9:00-17:30" and
            // the title empty.
            Map<String, Object> m = new java.util.LinkedHashMap<>();
            m.put("id", id);
            m.put("userId", userId);
            m.put("date", date);
            m.put("time", "9:00-17:30");
            m.put("title", "");
            m.put("note", note);
            m.put("fullname", fullname);
            return m;
        }

        static Map<String, Object> punch(String user, String time) {
            Map<String, Object> m = new java.util.LinkedHashMap<>();
            m.put("userName", user);
            m.put("time", time);
            // Every seeded punch carries the OFFICE BSSID.
            m.put("mac", OFFICE);
            return m;
        }
    }
}
