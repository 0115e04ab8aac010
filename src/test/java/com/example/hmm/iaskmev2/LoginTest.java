/*
 * Starts the app the way the launcher does and walks through splash, user agreement and login
 * screen with an AppDriver. openLogin and login are static so other test classes can use them to
 * reach the login screen or the signed-in main screen. The tests check that a good login opens the
 * main screen and that a device without a mobile network still starts. They also check that a
 * wrong or empty password keeps the user on the login screen with a toast.
 */
package com.example.hmm.iaskmev2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.example.hmm.iaskmev2.activity_askme.Activity_splash;
import com.example.hmm.iaskmev2.activity_askme.MainActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start and the login: splash → agreement → login screen → main screen, and its refusals. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    AppDriver app;

    @Before
    public void setUp() {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Starts the app as the launcher does and accepts the user agreement. */
    static MainActivity openLogin(AppDriver app) {
        // The splash screen hands over to MainActivity, the login screen, where 同意 accepts the
        // agreement.
        app.start(Activity_splash.class, new Intent(Intent.ACTION_MAIN));
        MainActivity login = app.waitFor(MainActivity.class);
        app.click("同意");
        return login;
    }

    /** Logs in as a seeded user from a new start and waits for the main screen. */
    static MainActivity_fragment_demo_view login(AppDriver app, String user, String password) {
        openLogin(app);
        // The user must be one the server's users table holds.
        app.type("et_name", user).type("et_psw", password).click("logon");
        return app.waitFor(MainActivity_fragment_demo_view.class);
    }

    @Test
    public void loginOpensTheMainScreen() {
        login(app, "zhangsan", "123456");
        assertTrue(app.find("首页") != null);
    }

    @Test
    public void aWifiOnlyDeviceStarts() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric then reports no mobile network info, and the start must still reach the
        // login screen.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null); // no mobile radio
        openLogin(app);
        assertTrue(app.find("et_name") != null);
    }

    @Test
    public void wrongPasswordIsRefused() {
        openLogin(app);
        app.type("et_name", "zhangsan").type("et_psw", "wrong").click("logon");
        // The refusal comes back from the server, so the toast is waited for, and the login screen
        // stays on top.
        assertTrue(app.waitFor(() -> "用户名或者密码不正确,请重新输入!".equals(app.toast())));
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void emptyPasswordIsRefused() {
        openLogin(app);
        app.type("et_name", "zhangsan").click("logon");
        // Read at once without waiting, unlike the wrong-password toast.
        assertEquals("用户名和者密码不能为空!", app.toast());
    }
}
