/*
 * Checks the main screen's tabs, banners, advert and no-network page, the company news list, the
 * training material lists and a few info pages. Each test signs in through LoginTest.login on a
 * new AppDriver. Lists are driven the way a user would drive them: scrolled to the end and dragged
 * up for load-more, or pulled down to refresh. Row counts are read from the ListView minus its
 * header and footer views. Connectivity is switched through Robolectric's ConnectivityManager
 * shadow, and each web page is checked by the last URL its WebView loaded.
 */
package com.example.hmm.iaskmev2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.example.hmm.iaskmev2.UI.MySelfDialogForIMG;
import com.example.hmm.iaskmev2.activity_askme.Activity_Data_Analysis;
import com.example.hmm.iaskmev2.activity_askme.Activity_ManualDetail;
import com.example.hmm.iaskmev2.activity_askme.Activity_data_statistics;
import com.example.hmm.iaskmev2.activity_askme.Activity_demo_changping;
import com.example.hmm.iaskmev2.activity_askme.Activity_detils;
import com.example.hmm.iaskmev2.activity_askme.Activity_repository;
import com.example.hmm.iaskmev2.activity_askme.Activity_repository_demo;
import com.example.hmm.iaskmev2.activity_askme.Activity_web;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.fragment_askme.fragment_application;
import com.example.hmm.iaskmev2.fragment_askme.fragment_baogao;
import com.example.hmm.iaskmev2.fragment_askme.fragment_mine;
import com.example.hmm.iaskmev2.fragment_askme.fragment_no_wifi;
import com.example.hmm.iaskmev2.fragment_askme.fragment_order;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/** The main screen, company news, training material and the info pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    AppDriver app;

    @Before
    public void setUp() {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Rows a list shows (without its load-more footer). */
    private int rows(String list) {
        ListView l = (ListView) app.find(list);
        // Headers and footers are taken off so the load-more footer is not counted. Returns -1
        // when the list is not on screen, so a count condition stays false instead of throwing.
        return l == null ? -1 : l.getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
    }

    /** The user flings the list to its end and stops there. */
    private void scrollToEnd(String list) {
        ListView l = (ListView) app.find(list);
        // Selects the last item and lets layout settle, then drags up by half the list's height,
        // past the end, so the screen starts its load-more.
        l.setSelection(l.getCount() - 1);
        app.pump();
        app.drag(list, -l.getHeight() / 2f);
    }

    private Fragment tab(MainActivity_fragment_demo_view main) {
        // The fragment in frame_content is the tab being shown.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_content);
    }

    private MySelfDialogForIMG advert() {
        // Only a dialog still showing counts, so a closed advert gives null.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof MySelfDialogForIMG && d.isShowing()) return (MySelfDialogForIMG) d;
        }
        return null;
    }

    static void network(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network a Wi-Fi connection that is either connected or disconnected; it
        // stays that way until the next call.
        shadowOf(cm).setActiveNetworkInfo(up
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
    }

    private String loadedUrl(Activity a) {
        // The URL last passed to the wb_web WebView, as Robolectric's shadow records it.
        return shadowOf((WebView) a.findViewById(R.id.wb_web)).getLastLoadedUrl();
    }

    // ---- main screen ----

    @Test
    public void bottomTabsShowTheirFragments() {
        MainActivity_fragment_demo_view main = LoginTest.login(app, "zhangsan", "123456");
        assertNotNull(app.find("ll_home_lunbo"));
        assertNull(app.find("layout_baogao")); // a sales user has no report tab
        app.click("tv_order");
        assertTrue(tab(main) instanceof fragment_order);
        assertNull(app.find("ll_home_lunbo"));
        app.click("tv_company");
        assertTrue(tab(main) instanceof fragment_application);
        app.click("tv_mine");
        assertTrue(tab(main) instanceof fragment_mine);
        app.click("tv_home");
        assertNotNull(app.find("ll_home_lunbo"));
        // Once the home tab is back, frame_content is no longer on screen.
        assertNull(app.find("frame_content"));
    }

    @Test
    public void aReportUserHasTheReportTab() {
        // With roleIds 2001 the order and company tabs are gone and the report tab is there.
        app.row("users", "userName", "wangwu").put("roleIds", "2001"); // the portal gives wangwu the report role
        MainActivity_fragment_demo_view main = LoginTest.login(app, "wangwu", "123456");
        assertNull(app.find("layout_order"));
        assertNull(app.find("layout_company"));
        app.click("layout_baogao");
        assertTrue(tab(main) instanceof fragment_baogao);
    }

    @Test
    public void aRoleIdWithTheAgencyDigitIsNoAgency() {
        // roleIds is a comma-separated list; the company tab must still show here, so a digit
        // inside a longer id does not count as the agency role.
        app.row("users", "userName", "zhangsan").put("roleIds", "3,16");
        LoginTest.login(app, "zhangsan", "123456");
        assertNotNull(app.find("layout_company"));
    }

    @Test
    public void bannersComeFromTheServerAndOpenTheirLink() {
        MainActivity_fragment_demo_view main = LoginTest.login(app, "zhangsan", "123456");
        ViewPager pager = main.findViewById(R.id.cycle_view_pager_pager);
        // three banners, plus the last one in front and the first one behind for the endless loop
        assertTrue(app.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5));
        // Position 2 is the second banner because position 0 holds the copy of the last one.
        pager.setCurrentItem(2, false); // the user swipes to the second banner
        app.pump();
        View shown = null;
        // The child whose left edge equals the pager's scroll offset is the one on screen.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) shown = pager.getChildAt(i);
        }
        app.tap(shown);
        Activity_web web = app.waitFor(Activity_web.class);
        // The link from the server's banner data reaches Activity_web both as the url extra and as
        // the page it loads.
        assertEquals("https://www.genelab.example/hero/2.html", web.getIntent().getStringExtra("url"));
        assertEquals("https://www.genelab.example/hero/2.html", loadedUrl(web));
        assertEquals("新品上市: 肿瘤多基因panel", app.text("tv_title_name"));
    }

    @Test
    public void theAdvertShowsUntilTheUserClosesIt() {
        LoginTest.login(app, "zhangsan", "123456");
        MySelfDialogForIMG advert = advert();
        assertNotNull(advert);
        // message2 is the control that closes the advert.
        app.tap(advert.findViewById(R.id.message2));
        assertNull(advert());
        // the next time the main screen opens, no advert
        app.start(MainActivity_fragment_demo_view.class, new Intent());
        // Lets the new main screen load before checking that no advert came with it.
        app.waitFor(() -> rows("lv_recently") > 0);
        assertNull(advert());
    }

    @Test
    public void withoutNetworkTheNoNetworkPageShowsAndRetryWorks() {
        MainActivity_fragment_demo_view main = LoginTest.login(app, "zhangsan", "123456");
        app.click("tv_order");
        // The network drops between two tab clicks, so the check happens on the tab change.
        network(false);
        app.click("tv_mine");
        assertEquals("网络断开连接!", app.toast());
        assertTrue(tab(main) instanceof fragment_no_wifi);
        assertNotNull(app.find("tv_no_wifi"));
        network(true);
        app.click("tv_mine"); // retry
        assertTrue(tab(main) instanceof fragment_mine);
        assertNotNull(app.find("tv_changpin"));
    }

    // ---- company news ----

    @Test
    public void companyNewsPagesRefreshesAndOpensAnArticle() {
        LoginTest.login(app, "zhangsan", "123456");
        // Pages hold 10 articles and 12 are seeded, so reaching the end asks for a second page of
        // 2 and then reports that everything is loaded.
        assertTrue(app.waitFor(() -> rows("lv_recently") == 10));
        assertNotNull(app.find("公司参加全国遗传学大会")); // newest first
        scrollToEnd("lv_recently");
        assertTrue(app.waitFor(() -> rows("lv_recently") == 12));
        assertEquals("所有内容均已加载完毕!", app.toast());

        Map<String, Object> news = new LinkedHashMap<>();
        news.put("id", "13");
        news.put("title", "年度质量报告发布");
        news.put("summary", "年度质量报告发布。");
        news.put("cTime", "2999-01-01 08:00:00");
        news.put("link", "http://www.news.example/article/13.html");
        app.server.state.table("articles").add(news);
        ((ListView) app.find("lv_recently")).setSelection(0);
        app.pump();
        app.pullDown("srl", 400);
        // A refresh reloads page 1: still 10 rows, now including the new article with its later
        // time.
        assertTrue(app.waitFor(() -> rows("lv_recently") == 10 && app.find("年度质量报告发布") != null));

        app.click("年度质量报告发布");
        Activity_web web = app.waitFor(Activity_web.class);
        assertEquals("http://www.news.example/article/13.html", loadedUrl(web));
        assertEquals("动态", app.text("tv_titlename"));

        app.closeAll(); // the next start shows the saved page 0, though the news server has nothing now
        app.server.state.table("articles").clear();
        app.start(MainActivity_fragment_demo_view.class, new Intent());
        // With the articles table empty, the 10 rows shown must come from the copy of page 0 kept
        // on the device.
        assertTrue(app.waitFor(() -> rows("lv_recently") == 10 && app.find("年度质量报告发布") != null));
    }

    // ---- training material ----

    @Test
    public void trainingMaterialPagesAndOffersToOpenAnItem() {
        LoginTest.login(app, "zhangsan", "123456");
        app.start(Activity_repository_demo.class, new Intent());
        assertTrue(app.waitFor(() -> rows("lv_recently") == 10));
        assertEquals("培训资料", app.text("tv_titlename"));
        app.click("BRCA检测产品介绍"); // a 35.6 MB video
        // Opening a file over 5 MB asks first; 下次 closes the question without opening the file.
        assertTrue(app.screen().contains("当前文件大于5M,建议在WiFi条件下进行观看!"));
        app.click("下次");
        assertNull(app.dialog());
        scrollToEnd("lv_recently");
        assertTrue(app.waitFor(() -> rows("lv_recently") == 12));
        // A further load-more after all 12 are shown adds nothing and only shows the toast.
        scrollToEnd("lv_recently");
        app.expectToast("所有内容均已加载完毕!");
        assertEquals(12, rows("lv_recently"));

        app.server.route("/AjaxApp/GetKnowledge.cspx", req -> "false"); // the server's other no-data answer
        scrollToEnd("lv_recently");
        ListView list = (ListView) app.find("lv_recently");
        // With the reply false, the footer is removed and no dialog is left; quiet means the
        // driver has nothing still pending.
        assertTrue(app.waitFor(() -> app.quiet() && app.dialog() == null && list.getFooterViewsCount() == 0));
        assertEquals(12, rows("lv_recently"));
        app.pullDown("srl", 400);
        SwipeRefreshLayout srl = (SwipeRefreshLayout) app.find("srl");
        // The refresh indicator must stop even when the server answers false.
        assertTrue(app.waitFor(() -> app.quiet() && !srl.isRefreshing()));
    }

    @Test
    public void trainingMaterialSearchSaysWhenNothingIsFound() {
        LoginTest.login(app, "zhangsan", "123456");
        app.start(Activity_repository.class, new Intent());
        assertTrue(app.waitFor(() -> rows("lv_recently") == 10));
        app.type("et_search", "NIPT").click("iv_search_pic");
        assertTrue(app.waitFor(() -> rows("lv_recently") == 1));
        assertNotNull(app.find("NIPT送检须知"));
        scrollToEnd("lv_recently"); // the search results are all there: load-more adds no page of the full list
        app.settle(500);
        // settle waits 500 ms, so a load-more that wrongly fetched the full list would have had
        // time to add rows.
        assertEquals(1, rows("lv_recently"));
        app.type("et_search", "无此资料").click("iv_search_pic");
        app.expectToast("暂无数据");
        // getCount is 0: the list is empty and has no footer left either.
        assertEquals(0, ((ListView) app.find("lv_recently")).getCount());
    }

    // ---- info pages ----

    @Test
    public void productsAndDataAnalysisOpenFromTheTabs() {
        LoginTest.login(app, "zhangsan", "123456");
        app.click("tv_mine").click("tv_changpin");
        app.waitFor(Activity_demo_changping.class);
        int top = 0;
        // Top-level catalog entries are those with level 0; String.valueOf lets level be stored as
        // either a number or a string.
        for (Map<String, Object> c : app.server.state.table("catalog")) {
            if ("0".equals(String.valueOf(c.get("level")))) top++;
        }
        final int expected = top;
        // Without at least one entry, the row check would pass with an empty list.
        assertTrue(expected > 0);
        assertTrue(app.waitFor(() -> rows("lv_leibie") == expected));
        app.back();
        app.click("tv_order").click("tv_data_analysis");
        Activity_Data_Analysis analysis = app.waitFor(Activity_Data_Analysis.class);
        // The data analysis page loads a fixed URL.
        assertEquals("http://test.vendor.example/TableShow/drowIndex.aspx", loadedUrl(analysis));
    }

    @Test
    public void manualStatisticsAndDetailPagesShow() {
        LoginTest.login(app, "zhangsan", "123456");
        app.start(Activity_ManualDetail.class, new Intent());
        assertNotNull(app.find("使用手册"));
        app.start(Activity_data_statistics.class, new Intent());
        assertNotNull(app.find("数据统计"));
        // Activity_detils is started directly; tv_back must finish it.
        Activity_detils detail = app.start(Activity_detils.class, new Intent()).waitFor(Activity_detils.class);
        assertEquals("详细说明", app.text("tv_titlename"));
        app.click("tv_back");
        assertTrue(detail.isFinishing());
    }
}
