/*
 * Drives the app end to end through AppDriver and checks account jobs by what the screens show,
 * the toasts, and the rows the server stores. Each test gets a fresh driver in setUp and stops it
 * in tearDown. newStart closes every screen and launches the splash screen again, so only what the
 * app saved carries over. Stored passwords are compared as md5 of the user name followed by the
 * password, and rows added by addVersion make the app offer an update.
 */
package com.example.hmm.iaskmev2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.hmm.iaskmev2.activity_askme.Activity_ChangePsw;
import com.example.hmm.iaskmev2.activity_askme.Activity_Reset_Pwd_Admin;
import com.example.hmm.iaskmev2.activity_askme.Activity_aboutus;
import com.example.hmm.iaskmev2.activity_askme.Activity_contact_us;
import com.example.hmm.iaskmev2.activity_askme.Activity_explain;
import com.example.hmm.iaskmev2.activity_askme.Activity_forgetPsw;
import com.example.hmm.iaskmev2.activity_askme.Activity_set_up;
import com.example.hmm.iaskmev2.activity_askme.Activity_splash;
import com.example.hmm.iaskmev2.activity_askme.Activity_version_info;
import com.example.hmm.iaskmev2.activity_askme.Activity_web_testofh;
import com.example.hmm.iaskmev2.activity_askme.Activity_web_text;
import com.example.hmm.iaskmev2.activity_askme.MainActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.lzy.okhttputils.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.State;

/** Start with remembered credentials, login branches, settings, passwords, app info and the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    AppDriver app;

    @Before
    public void setUp() {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The user closes the app and starts it again (its files stay). */
    private void newStart() {
        // Closes every screen first, so the splash screen decides again where to go using only
        // what the app saved.
        app.closeAll();
        app.start(Activity_splash.class, new Intent(Intent.ACTION_MAIN));
    }

    private void rememberedLogin(String user, String password) {
        // Ticks the remember box before typing so the credentials are kept; later starts then log
        // in without typing, as the first test checks.
        LoginTest.openLogin(app);
        app.click("isRem").type("et_name", user).type("et_psw", password).click("logon");
        app.waitFor(MainActivity_fragment_demo_view.class);
    }

    private String password(String user) {
        // Reads the password column of the server's users row for that user name, in its stored
        // hashed form.
        return State.s(app.row("users", "userName", user), "password");
    }

    private String md5(String s) {
        return com.example.hmm.iaskmev2.util.MD5Utils.encode(s);
    }

    /**
     * Adds one version row. The number after @ is 41, one above the build 40 that the version page
     * shows, and the tests expect this row to be offered as an update.
     */
    private void addVersion(String ver, String url) {
        Map<String, Object> v = new HashMap<>();
        v.put("id", "9");
        v.put("ver", ver);
        // The <br/> in detail is expected on screen as a space, as the check for 新功能 修复 shows.
        v.put("detail", "新功能<br/>修复");
        v.put("url", url);
        app.server.state.table("versions").add(v);
    }

    private void profile() {
        app.click("tv_mine");
    }

    // 1. start with remembered credentials

    @Test
    public void rememberedUserIsLoggedInAtTheNextStart() {
        // The first start logs in with the remember box ticked. Each later start must reach the
        // main screen as the same user, even when the versions table is empty.
        rememberedLogin("zhangsan", "123456");
        newStart();
        MainActivity_fragment_demo_view main = app.waitFor(MainActivity_fragment_demo_view.class);
        assertEquals("zhangsan", main.getUsername());
        app.server.state.table("versions").clear(); // no version row: the start goes on all the same
        newStart();
        assertEquals("zhangsan", app.waitFor(MainActivity_fragment_demo_view.class).getUsername());
    }

    @Test
    public void newerVersionShowsTheUpdateDialogFirst() {
        // With a newer version row, the splash screen must show the update dialog with the detail
        // text and stay on top instead of moving on.
        addVersion("2.0.0@41", "askme_2.0.0.apk");
        app.start(Activity_splash.class, new Intent(Intent.ACTION_MAIN));
        assertTrue(app.waitFor(() -> app.find("新版本提示") != null));
        assertTrue(app.screen().contains("新功能 修复"));
        assertTrue(app.top() instanceof Activity_splash);
        app.click("更新");
        // outside records the intents that leave the app; the first one must download the file
        // named in the added row.
        assertTrue(app.outside.get(0).getDataString().endsWith(":8444/download/askme_2.0.0.apk"));
    }

    // 2. login branches (LoginTest covers accept, wrong and empty password)

    @Test
    public void agreementLinkOpensTheTermsAndDecliningLeaves() {
        // Without a login, the start lands on the login screen, which carries the agreement link
        // and the decline button.
        app.start(Activity_splash.class, new Intent(Intent.ACTION_MAIN));
        app.waitFor(MainActivity.class);
        app.click("self_context");
        Activity_web_text web = app.waitFor(Activity_web_text.class);
        assertEquals("用户协议", web.getIntent().getStringExtra("title"));
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/note.html"));
        app.click("tv_back");
        app.click("不同意");
        // Declining closes every screen, so no activity is left on top.
        assertNull(app.top());
        // Declining is not kept as an answer: the next start shows the decline button again.
        newStart();
        app.waitFor(MainActivity.class);
        assertNotNull(app.find("不同意"));
    }

    @Test
    public void clearIconsEmptyTheirFields() {
        LoginTest.openLogin(app);
        for (String field : new String[]{"et_name", "et_psw"}) {
            // Each clear icon exists only while its field has focus and text. After a click, the
            // field is empty and the icon is gone again.
            assertNull(app.find(field + "_clear"));
            app.find(field).requestFocus();
            app.type(field, "zhangsan");
            app.click(field + "_clear");
            assertEquals("", app.text(field));
            assertNull(app.find(field + "_clear"));
        }
    }

    // 3. settings

    @Test
    public void logoutClosesTheSessionAndOpensTheLogin() throws Exception {
        LoginTest.login(app, "zhangsan", "123456");
        profile();
        app.click("tv_set_up");
        app.waitFor(Activity_set_up.class);
        app.click("quit").click("确认");
        app.waitFor(MainActivity.class);
        assertTrue(MainActivity_fragment_demo_view.instance.isDestroyed());
        // Asks the server directly for the current user. After logout, the reply must carry
        // success "false", which shows the session ended on the server too.
        String user = OkHttpUtils.post(app.server.url() + "/AjaxUser/Get.cspx").execute().body().string();
        assertTrue(user, user.contains("\"success\":\"false\""));
    }

    @Test
    public void autoLoginSwitchedOffStopsAtTheLoginScreen() {
        rememberedLogin("zhangsan", "123456");
        profile();
        app.click("tv_set_up").click("iv_self_motion");
        newStart();
        app.waitFor(MainActivity.class);
        // Waits three seconds to show that the login screen stays on top and no delayed auto-login
        // happens. The remembered name and password are still filled in.
        app.settle(3000);
        assertTrue(app.top() instanceof MainActivity);
        assertEquals("zhangsan", app.text("et_name"));
        assertEquals("123456", app.text("et_psw"));
    }

    // 4. change password

    @Test
    public void changedPasswordIsStoredAndOnlyItLogsIn() {
        LoginTest.login(app, "zhangsan", "123456");
        profile();
        app.click("tv_changepsw");
        app.waitFor(Activity_ChangePsw.class);
        app.type("et_psw", "123456").type("et_newpsw", "abc12345!").type("et_repsw", "abc12345!").click("logon");
        app.waitFor(MainActivity.class);
        // The server stores md5 of the user name followed by the new password; for example, user
        // "u" changing to "p1" is stored as md5("up1").
        assertEquals(md5("zhangsanabc12345!"), password("zhangsan"));
        // The login screen opens after the change. The old password now fails and the new one
        // succeeds.
        app.type("et_psw", "123456").click("logon");
        app.expectToast("用户名或者密码不正确,请重新输入!");
        app.type("et_psw", "abc12345!").click("logon");
        app.waitFor(MainActivity_fragment_demo_view.class);
    }

    @Test
    public void changePasswordRefusesAWrongOldPasswordAndAMismatch() {
        LoginTest.login(app, "zhangsan", "123456");
        profile();
        app.click("tv_changepsw");
        app.waitFor(Activity_ChangePsw.class);
        app.type("et_psw", "654321").type("et_newpsw", "abcd1234").type("et_repsw", "abcd1234").click("logon");
        // The new password has no special character, so the strength check fails first, although
        // the old password is also wrong.
        assertEquals("您输入的密码强度过低,请重新输入", app.toast()); // no special character
        app.type("et_psw", "654321").type("et_newpsw", "abc12345!").type("et_repsw", "abc12345?").click("logon");
        assertEquals("两次新密码不相同,请重新输入!", app.toast());
        app.type("et_repsw", "abc12345!").click("logon");
        // With both new fields equal, only the wrong old password is left. The change is refused,
        // and the stored hash stays that of the original password.
        app.expectToast("修改失败,请重新修改!");
        assertEquals(md5("zhangsan123456"), password("zhangsan"));
    }

    // 5. forgotten password

    @Test
    public void forgottenPasswordIsResetWithTheMailedCode() {
        LoginTest.openLogin(app);
        app.click("forget");
        app.waitFor(Activity_forgetPsw.class);
        // An email that does not belong to the user is refused.
        app.type("et_name", "zhangsan").type("et_email", "nobody@corp.example").click("bt_send");
        app.expectToast("输入的邮箱不存在!");
        app.type("et_email", "zhangsan@corp.example").click("bt_send");
        // A successful send starts a countdown shown as the button's text.
        assertTrue(app.waitFor(() -> app.text("bt_send").endsWith("秒后可再次获取")));
        List<String> outbox = app.server.state.outbox;
        // Takes the first six-digit run in the newest mail as the code the server sent.
        Matcher m = Pattern.compile("\\d{6}").matcher(outbox.get(outbox.size() - 1));
        assertTrue(m.find());

        // Picks a code certain to differ from the mailed one: 111111 when the mailed code is
        // 000000, otherwise 000000.
        app.type("et_code", "000000".equals(m.group()) ? "111111" : "000000")
                .type("et_newpsw", "abc12345!").type("et_repsw", "abc12345!").click("ensure");
        app.expectToast("未知错误,请重新操作");
        // Counts the toasts, waits for one countdown tick plus 1.2 seconds, and expects no new
        // toast: the failed attempt must not leave a message that repeats every second.
        int toasts = ShadowToast.shownToastCount();
        String before = app.text("bt_send");
        app.waitFor(() -> !app.text("bt_send").equals(before));
        app.settle(1200); // the countdown goes on without a message every second
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(app.text("bt_send").endsWith("秒后可再次获取"));

        // The mailed code resets the password, the app returns to login, and the new password logs
        // in.
        app.type("et_code", m.group()).click("ensure");
        app.expectToast("修改成功");
        app.waitFor(MainActivity.class);
        assertEquals(md5("zhangsanabc12345!"), password("zhangsan"));
        app.type("et_name", "zhangsan").type("et_psw", "abc12345!").click("logon");
        app.waitFor(MainActivity_fragment_demo_view.class);
    }

    // 6. admin reset

    @Test
    public void adminResetsAUsersPassword() {
        // The admin account opens the reset page, and a search by full name fills in the matching
        // user name. The reset stores md5 of that user name plus the new password, which then logs
        // in after a new start.
        LoginTest.login(app, "admin", "admin123");
        app.click("tv_order");
        app.click("tv_ResetPwdAdmin");
        app.waitFor(Activity_Reset_Pwd_Admin.class);
        app.type("et_fullname", "李四").click("bt_search");
        assertTrue(app.waitFor(() -> app.find("ll_reset_show") != null));
        assertEquals("lisi", app.text("et_username_reset"));
        app.type("et_reset_psw", "newpass1").click("bt_reset").click("是");
        app.expectToast("密码重置成功!");
        assertEquals(md5("lisinewpass1"), password("lisi"));
        newStart();
        app.waitFor(MainActivity.class);
        app.type("et_name", "lisi").type("et_psw", "newpass1").click("logon");
        app.waitFor(MainActivity_fragment_demo_view.class);
    }

    // 7. app info

    @Test
    public void contactUsShowsTheVersionAndChecksForAnUpdate() {
        LoginTest.login(app, "zhangsan", "123456");
        profile();
        app.click("tv_contact_us");
        app.waitFor(Activity_contact_us.class);
        // The version label comes from the app. With no newer row, the check reports the app as
        // current. After addVersion, the same tap offers the update, and its download is the last
        // intent that left the app.
        assertEquals("版本号 : V1.9.7", app.text("tv_banben"));
        app.click("iv_nowifi");
        app.expectToast("已是最新版本!");
        addVersion("2.0.0@41", "askme_2.0.0.apk");
        app.click("iv_nowifi");
        assertTrue(app.waitFor(() -> app.find("新版本提示") != null));
        app.click("更新");
        assertTrue(app.outside.get(app.outside.size() - 1).getDataString().endsWith(":8444/download/askme_2.0.0.apk"));
    }

    @Test
    public void aboutUsOpensTheExplanationAndTheVersionInfo() {
        // Started directly, without a login. The about page, the explanation page and the version
        // page each show their own title, and the version page shows the name and build.
        app.start(Activity_aboutus.class, new Intent());
        assertEquals("关于AskMe", app.text("tv_titlename"));
        app.click("tv_explain");
        app.waitFor(Activity_explain.class);
        assertEquals("说明文档", app.text("tv_titlename"));
        assertTrue(app.screen().contains("移动门户"));
        app.click("tv_back");
        app.waitFor(Activity_aboutus.class);
        app.click("tv_versions_info");
        app.waitFor(Activity_version_info.class);
        assertEquals("版本信息", app.text("tv_titlename"));
        assertEquals("V1.9.7 build 40", app.text("tv_version_info"));
    }

    // 8. profile tab

    @Test
    public void profileShowsTheUserAndOpensTheHelpAndProjectPages() {
        LoginTest.login(app, "zhangsan", "123456");
        profile();
        assertEquals("张三", app.text("et_c_name"));
        assertEquals("华东销售部", app.text("et_c_company"));
        // A regular user does not see the admin reset entry.
        assertNull(app.find("ll_ResetPwdAdmin"));
        app.click("tv_about_us");
        // Help opens outside the app as a VIEW intent. The project page receives the user name as
        // the mUsername extra.
        assertEquals(Intent.ACTION_VIEW, app.outside.get(app.outside.size() - 1).getAction());
        assertTrue(app.outside.get(app.outside.size() - 1).getDataString().endsWith("/help/help.aspx"));
        app.click("政府项目");
        assertEquals("zhangsan", app.waitFor(Activity_web_testofh.class).getIntent().getStringExtra("mUsername"));
    }
}
