package com.example.hmm.iaskmev2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.PortalServer;

/**
 * Plays the part of Android for the app under Robolectric: starts the replacement server and points the app at it
 * (portal.url), keeps the stack of activities, starts what the app starts, delivers results, and finds, types into
 * and clicks views by id name or visible text. Used by the tests and by StartRun.
 */
public class AppDriver {

    public final PortalServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();

    public AppDriver() {
        try {
            server = PortalServer.start(0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        System.setProperty("portal.url", server.url());
        try { // the user grants what the app asks for
            String[] asked = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (asked != null) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        enableClicks();
        ShadowToast.reset();
    }

    /** ButterKnife disables clicks until a main-looper runnable enables them again: start each run enabled. */
    static void enableClicks() {
        try {
            java.lang.reflect.Field f = Class.forName("butterknife.internal.DebouncingOnClickListener")
                    .getDeclaredField("enabled");
            f.setAccessible(true);
            f.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public AppDriver start(Class<? extends Activity> cls, Intent intent) {
        push(Robolectric.buildActivity(cls, intent), -1);
        pump();
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private void push(ActivityController<? extends Activity> c, int requestCode) {
        stack.add(c);
        requestCodes.add(requestCode);
        c.setup();
    }

    /** Runs the main looper and does what Android would: new activities started, finished ones removed. */
    public void pump() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null) {
                started.add(0, next);
            }
            for (ShadowActivity.IntentForResult s : started) {
                changed |= launch(s.intent, s.requestCode);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (a.isFinishing() || a.isDestroyed()) {
                    remove(i);
                    changed = true;
                }
            }
            if (!changed) break;
        }
    }

    private boolean launch(Intent intent, int requestCode) {
        if (intent.getComponent() == null
                || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            outside.add(intent);
            return false;
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), PackageManager.GET_META_DATA);
            boolean single = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                    || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
            for (int i = stack.size() - 1; single && i >= 0; i--) {
                if (stack.get(i).get().getClass() == cls) {
                    while (stack.size() > i + 1) remove(stack.size() - 1);
                    stack.get(i).newIntent(intent);
                    stack.get(i).resume();
                    return true;
                }
            }
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (below != null && !below.get().isFinishing()) below.pause();
            push(Robolectric.buildActivity(cls, intent), requestCode);
            if (below != null && !below.get().isFinishing()) below.stop();
            return true;
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Intents for things outside the app (browser, dialer, SMS, WeChat...), in the order the app sent them. */
    public final List<Intent> outside = new ArrayList<>();

    /** Puts a web browser on the device (VIEW of http/https links), for screens that look for one before opening a link. */
    public AppDriver installBrowser() {
        android.content.ComponentName browser = new android.content.ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(browser);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, filter);
        return this;
    }

    private void remove(int i) {
        ActivityController<? extends Activity> c = stack.remove(i);
        int requestCode = requestCodes.remove(i);
        Activity gone = c.get();
        if (gone.isDestroyed()) return;
        c.pause();
        if (i == stack.size() && !stack.isEmpty()) {
            if (requestCode != -1) {
                ShadowActivity sa = shadowOf(gone);
                shadowOf(top()).callOnActivityResult(requestCode, sa.getResultCode(), sa.getResultIntent());
            }
            stack.get(stack.size() - 1).restart().resume();
        }
        c.stop().destroy();
    }

    /** The system recreates the top screen, as on a rotation. */
    public Activity recreate() {
        stack.get(stack.size() - 1).recreate();
        pump();
        return top();
    }

    /** Waits (up to 10 s) until the condition holds, pumping the main looper meanwhile. */
    public boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            pump();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30)); // the app's clock goes on too

        }
    }

    /** Lets the app run for a while (its worker threads answer meanwhile). */
    public void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** No server call is under way, nor another thread running the app's code (a sleeping one aside). */
    public boolean quiet() {
        if (com.lzy.okhttputils.OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() != 0) return false;
        for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            if (t.getKey() == Thread.currentThread() || t.getKey().getState() != Thread.State.RUNNABLE) continue;
            for (StackTraceElement frame : t.getValue()) {
                if (frame.getClassName().startsWith("com.example.hmm.iaskmev2.")) return false;
            }
        }
        return true;
    }

    /** Waits until the top activity is of the given class and its server calls are answered. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T waitFor(Class<T> cls) {
        if (!waitFor(() -> cls.isInstance(top()) && quiet())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " on top, found " + describe());
        }
        return (T) top();
    }

    /** The latest dialog of the top activity that is still showing. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.content.Context c = shown.get(i).getContext();
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
                c = ((android.content.ContextWrapper) c).getBaseContext();
            }
            if (shown.get(i).isShowing() && (c == top() || !(c instanceof Activity))) return shown.get(i);
        }
        return null;
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits (up to 10 s) until the latest toast shows this text. */
    public AppDriver expectToast(String text) {
        if (!waitFor(() -> text.equals(toast()))) {
            throw new AssertionError("expected the toast '" + text + "', found '" + toast() + "' on " + describe());
        }
        return this;
    }

    /** The first row of the server's table whose key holds this value, or null. */
    public java.util.Map<String, Object> row(String table, String key, String value) {
        for (java.util.Map<String, Object> r : server.state.table(table)) {
            if (value.equals(stubserver.State.s(r, key))) return r;
        }
        return null;
    }

    /** The server's stored order with this number, or null. */
    public java.util.Map<String, Object> order(String orderNo) {
        return row("orders", "orderNo", orderNo);
    }

    private android.widget.PopupMenu picked;

    /** Waits for a popup menu (newer than the one picked from last) with an entry of this title, and taps it. */
    public AppDriver pick(String title) {
        android.view.MenuItem[] entry = new android.view.MenuItem[1];
        boolean shown = waitFor(() -> {
            android.widget.PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
            for (int i = 0; p != null && p != picked && i < p.getMenu().size(); i++) {
                if (title.contentEquals(p.getMenu().getItem(i).getTitle())) entry[0] = p.getMenu().getItem(i);
            }
            return entry[0] != null;
        });
        if (!shown) throw new AssertionError("no popup menu with the entry '" + title + "' on " + describe());
        picked = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(picked).getOnMenuItemClickListener().onMenuItemClick(entry[0]);
        pump();
        return this;
    }

    /** The roots to search: a showing dialog first, then the top activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (dialog() != null) roots.add(dialog().getWindow().getDecorView());
        if (top() != null) roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /** A visible view with this id name, or else a visible text view showing this text. */
    public View find(String target) {
        for (View root : roots()) {
            View v = find(root, target, true);
            if (v == null) v = find(root, target, false);
            if (v != null) return v;
        }
        return null;
    }

    private View find(View v, String target, boolean byId) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (byId ? target.equals(idName(v))
                : v instanceof TextView && target.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), target, byId);
                if (f != null) return f;
            }
        }
        return null;
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            if (!"com.example.hmm.iaskmev2".equals(v.getResources().getResourcePackageName(v.getId()))) return null;
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private View need(String target) {
        View v = find(target);
        if (v == null) throw new AssertionError("no view '" + target + "' on " + describe());
        return v;
    }

    public AppDriver type(String target, String text) {
        waitFor(this::quiet); // the user waits for the screen to load
        ((EditText) need(target)).setText(text);
        pump();
        return this;
    }

    /** Clicks the view, the list row it stands in, or its nearest clickable parent, as a finger: only where it is shown at a real size. */
    public AppDriver click(String target) {
        waitFor(this::quiet); // the user waits for the screen to load
        return tap(need(target), target);
    }

    /** Taps a view the test holds (a row's icon, a dialog's button...), as click does. */
    public AppDriver tap(View v) {
        return tap(v, idName(v) != null ? idName(v) : v.getClass().getSimpleName());
    }

    private AppDriver tap(View v, String target) {
        enableClicks();
        if (!v.isShown() || v.getWidth() <= 0 || v.getHeight() <= 0) {
            throw new AssertionError("view '" + target + "' is not shown at a real size (" + v.getWidth() + "x"
                    + v.getHeight() + ") on " + describe());
        }
        View row = v;
        while (row != null) {
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int pos = list.getPositionForView(row);
                list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
                pump();
                return this;
            }
            if (row.isClickable() || row.hasOnClickListeners()) break;
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        (row != null ? row : v).performClick();
        pump();
        return this;
    }

    public AppDriver back() {
        if (dialog() != null) dialog().onBackPressed();
        else top().onBackPressed();
        pump();
        return this;
    }

    /** Picks the entry showing this text in a Spinner (as the user does in its drop-down). */
    public AppDriver choose(String spinner, String text) {
        android.widget.Spinner sp = (android.widget.Spinner) need(spinner);
        for (int i = 0; i < sp.getAdapter().getCount(); i++) {
            View row = sp.getAdapter().getView(i, null, sp);
            StringBuilder b = new StringBuilder();
            dump(row, b, false);
            if (b.toString().trim().equals(text)) {
                sp.setSelection(i, false); // (Robolectric's setSelection(int) also calls the listener at once)
                pump();
                return this;
            }
        }
        throw new AssertionError("no entry '" + text + "' in " + spinner + " on " + describe());
    }

    /** A finger drag on the view from its middle by dy pixels (down when positive), as real touch events. */
    public AppDriver drag(String target, float dy) {
        View v = need(target);
        return touch(v, v.getHeight() / 2f - dy / 2, dy, 5);
    }

    /**
     * A finger on the view, in the middle of its width, from y pixels below its top: down, then moves in equal
     * steps by dy pixels in all, then up where it stopped, one event every 20 ms, sent to the window as real touch
     * events.
     */
    private AppDriver touch(View v, float y, float dy, int moves) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y0 = at[1] + y;
        long t = android.os.SystemClock.uptimeMillis();
        View root = v.getRootView();
        for (int i = 0; i <= moves + 1; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i > moves ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i * 20, action, x, y0 + dy * Math.min(i, moves) / moves, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        pump();
        return this;
    }

    /**
     * The hardware back key (down, then up) as a device sends it: to the top activity's showing dialog, else to the
     * top activity itself (both to the window that had the focus at the down; a dialog of an activity below is not on
     * the screen).
     */
    public AppDriver backKey() {
        Dialog d = dialog();
        Activity a = top();
        for (int action : new int[]{android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            android.view.KeyEvent e = new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK);
            if (d != null) d.dispatchKeyEvent(e);
            else a.dispatchKeyEvent(e);
        }
        pump();
        return this;
    }

    /** The finger pulls the view down from its top edge by dy pixels (pull-to-refresh), as real touch events. */
    public AppDriver pullDown(String target, float dy) {
        View v = need(target);
        touch(v, 1, dy, 10);
        // The refresh spinner tells its listener when its settle animation ends on a drawn frame; Robolectric draws none.
        View srl = v;
        while (srl != null && !(srl instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout)) {
            srl = srl.getParent() instanceof View ? (View) srl.getParent() : null;
        }
        if (srl != null && ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) srl).isRefreshing()) {
            try {
                java.lang.reflect.Field f = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
                f.setAccessible(true);
                Object l = f.get(srl);
                if (l != null) ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) l).onRefresh();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            pump();
        }
        return this;
    }

    /** The text a view shows. */
    public String text(String target) {
        return ((TextView) need(target)).getText().toString();
    }

    /** The visible texts below the roots, for assertions on what the screen shows. */
    public String screen() {
        StringBuilder b = new StringBuilder();
        for (View root : roots()) dump(root, b, false);
        return b.toString();
    }

    public String describe() {
        Activity a = top();
        return (a == null ? "nothing" : a.getClass().getSimpleName()) + (dialog() != null ? " + dialog" : "");
    }

    /** Lines "id: text" of the visible views (those with an id or a text). */
    void dump(View v, StringBuilder b, boolean withIds) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        if (withIds ? (id != null || !text.isEmpty()) : !text.isEmpty()) {
            b.append(withIds ? "  " + (id == null ? "-" : id) + ": " : "").append(text.replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), b, withIds);
        }
    }

    /** Closes every activity (the server and the app's files stay), as before a new start of the app. */
    public void closeAll() {
        waitFor(this::quiet);
        while (!stack.isEmpty()) remove(stack.size() - 1);
        pump();
    }

    public void stop() {
        while (!stack.isEmpty()) remove(stack.size() - 1);
        server.stop();
    }
}
