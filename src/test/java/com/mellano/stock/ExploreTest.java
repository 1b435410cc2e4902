/*
 * Drives the explore tab end to end under Robolectric: each test launches the app through AppRun
 * to MainActivity against the shared StubServer, whose clock the tradingDay rule pins before each
 * test and releases after it. The tests reach into the tab by walking fragment managers and view
 * trees (find, collect, all) and read WebView state through Robolectric shadows. They check
 * server-side effects on the Store user tied to the stored token. Analytics calls are checked
 * through ShadowLog lines tagged TCAgent, and the Replies subscriber counts the bus events the
 * news page causes.
 */
package com.mellano.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.mellano.stock.activity.DiscoveryNewsActivity;
import com.mellano.stock.activity.DiscoveryWebViewActivity;
import com.mellano.stock.activity.DiscoveryWebViewFullScreenActivity;
import com.mellano.stock.activity.StockDetailActivity;
import com.mellano.stock.callback.PortfolioModel;
import com.mellano.stock.event.CheckFavoriteEvent;
import com.mellano.stock.event.StockEvent;
import com.mellano.stock.fragment.discoverySubPage.DiscoveryFragment;
import com.mellano.stock.fragment.discoverySubPage.DiscoveryNewsFragment;
import com.mellano.stock.fragment.discoverySubPage.DiscoveryWebViewFragment;
import com.mellano.stock.fragment.marketSubPage.MyStockGroupFragment;
import com.mellano.stock.user.UserPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import mellano.crazystone.R;
import stubserver.Store;
import stubserver.StubServer;

/**
 * The explore tab: its strategy web tabs and their page bridge, the news list and the news page
 * with favourite and share, each from the app's start against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreTest {

    /**
     * These three keys are used by webTab, which matches each one against a web tab fragment's url
     * argument; each tab loads its key with the user's token appended, as the assertions comparing
     * against constant plus token show.
     */
    private static final String UNLOCK = "https://app.example/diagnose_message/main?token=";
    private static final String STRATEGY = "https://app.example/strategy/v3/main?token=";
    private static final String DIAGNOSE = "https://api.example/event/diagnose?token=";

    /**
     * The field initializer runs for each test instance, so AppRun.server() clears the library
     * singletons before every test, while the server itself starts once per JVM and is shared by
     * all tests.
     */
    private final StubServer server = AppRun.server();

    /**
     * Pins the server clock before each test and unpins it after, so the news items and times the
     * assertions expect are the ones served.
     */
    @Rule
    public final TestRule clock = AppRun.tradingDay();

    @Test
    public void webTabsLoadTheirPageWithTheTokenTrackPageChangesAndRetryAfterALoadError() {
        Activity main = AppRun.launchToMain();
        String token = UserPreferences.getInstance().getToken();
        // Saves a screenshot under target/screens and prints the shown texts; nothing here asserts
        // on it.
        AppRun.shot(main, "explore-strategy");
        assertEquals("策略", selectedTabText(main));
        // lastUrl reads the WebView shadow's last loaded URL, so these two lines check each tab's
        // first load with the token appended to its url argument.
        assertEquals(STRATEGY + token, lastUrl(webTab(main, STRATEGY)));
        assertEquals(DIAGNOSE + token, lastUrl(webTab(main, DIAGNOSE)));
        // the weekly page is asked to refresh itself when shown
        assertEquals("javascript:refreshPage()", lastUrl(webTab(main, UNLOCK)));

        // Clearing the log first means tracked() can only see events fired after this point, such
        // as the one the page switch logs.
        ShadowLog.clear();
        ((ViewPager) main.findViewById(R.id.vp_main)).setCurrentItem(2);
        // Lets the pager's page-change listener run before the tracking log is read.
        AppRun.idle();
        assertTrue(tracked().contains("event: 发现 label: 发现_选择诊股"));

        View page = webTab(main, DIAGNOSE).getView();
        WebView web = (WebView) page.findViewById(R.id.web_view);
        // Robolectric's WebView loads nothing and never calls its client, so the test calls the
        // client's callbacks itself to act out the page's lifecycle.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, DIAGNOSE + token);
        // A finished load must hide the loading indicator.
        assertEquals(View.GONE, page.findViewById(R.id.load_more).getVisibility());
        // A host lookup failure must swap in the error view that carries the retry text.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "host lookup", DIAGNOSE + token);
        assertTrue(AppRun.texts(main).contains("网络出错了，点击重试"));
        // Tapping the error view must reload the same tokened URL and hide the error view again.
        AppRun.click(page.findViewById(R.id.network_error));
        assertEquals(DIAGNOSE + token, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.network_error).getVisibility());
    }

    @Test
    public void pageBridgeOpensScreensAddsStocksRefreshesListsSyncsSubscriptionsAndTracks() {
        Activity main = AppRun.launchToMain();
        String token = UserPreferences.getInstance().getToken();
        // This is the server's record for the token; the bridge calls below that reach the server
        // are checked against it rather than against the UI.
        Store.User user = server.getStore().getUser(token);
        // The object registered with the WebView is used, so each call below is what page script
        // calling window.discovery would do.
        DiscoveryWebViewFragment strategy = bridge(webTab(main, STRATEGY));

        // The URL handed over ends in token=, and the opened activity must append the user's
        // token, as its WebView load shows.
        strategy.openWebView("http://app.example/strategy/v3/detail?id=3&token=", "价值精选");
        // AppRun.next follows the intent recorded on main or, failing that, on the application.
        Activity web = AppRun.next(main);
        assertEquals(DiscoveryWebViewActivity.class, web.getClass());
        assertEquals("http://app.example/strategy/v3/detail?id=3&token=" + token, lastUrl(web.findViewById(R.id.web_view)));
        AppRun.shot(web, "explore-web-page");
        assertTrue(AppRun.texts(web).contains("价值精选"));
        strategy.openFullScreen("http://app.example/event/full?token=", "全屏");
        Activity full = AppRun.next(main);
        assertEquals(DiscoveryWebViewFullScreenActivity.class, full.getClass());
        // No web_view id is looked up here; lastUrl searches the whole window and takes the first
        // WebView it meets.
        assertEquals("http://app.example/event/full?token=" + token, lastUrl(full.getWindow().getDecorView()));
        strategy.openStockDetail("600101", "华岳酿造");
        // Only the recorded intent and its extras are checked; the detail activity is never
        // started.
        Intent detail = AppRun.nextIntent(main);
        assertEquals(StockDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("600101", detail.getStringExtra("stock_code"));
        assertEquals("华岳酿造", detail.getStringExtra("stock_name"));

        strategy.addMyStock("600101", "0");
        // The add reaches the server off the main thread, so the test polls the server's watchlist
        // instead of the screen.
        AppRun.waitFor(() -> user.watchlistCodes().contains("600101"));

        AppRun.click(main.findViewById(R.id.home_region));
        RecyclerView groups = (RecyclerView) find(((FragmentActivity) main).getSupportFragmentManager(), MyStockGroupFragment.class)
                .getView().findViewById(R.id.list);
        // The row count is taken before any portfolio exists, so the later count of rows + 1 shows
        // the refresh added exactly the new group.
        int rows = groups.getAdapter().getItemCount();
        AppRun.click(main.findViewById(R.id.explore_region));
        PortfolioModel.getInstance().addPortfolio("价值组合");
        // Waits until the server stores the portfolio, so the refresh asked for next can find it.
        AppRun.waitFor(() -> user.portfolios.size() == 1);
        strategy.refreshPortfolioList();
        // The home group list must reload from the server; polling the adapter covers the reply
        // arriving on a worker thread.
        AppRun.waitFor(() -> groups.getAdapter().getItemCount() == rows + 1);

        // subscribing on the strategy page reloads "my subscriptions"; a change there updates the strategy page
        DiscoveryWebViewFragment mine = bridge(mineTab(main));
        // Called on the strategy tab, this must reload the subscriptions WebView once and leave
        // the strategy page's own URL untouched.
        strategy.refreshMySubscribe("价值精选");
        AppRun.idle();
        assertEquals(1, shadowOf((WebView) mine.getView().findViewById(R.id.web_view)).getReloadInvocations());
        assertEquals(STRATEGY + token, lastUrl(strategy));
        // Called on the subscriptions tab, it must instead run setSubscribeStatus with the name on
        // the strategy page and not reload the subscriptions page again, which the unchanged count
        // of one confirms.
        mine.refreshMySubscribe("价值精选");
        AppRun.idle();
        assertEquals("javascript:setSubscribeStatus(\"价值精选\")", lastUrl(strategy));
        assertEquals(1, shadowOf((WebView) mine.getView().findViewById(R.id.web_view)).getReloadInvocations());

        ShadowLog.clear();
        strategy.talkingData("策略页", "订阅");
        // The three-argument form must parse the JSON string into params, which the log prints in
        // map form.
        strategy.talkingData("策略页", "订阅", "{\"name\":\"价值精选\"}");
        assertEquals(List.of("event: 策略页 label: 订阅", "event: 策略页 label: 订阅 params: {name=价值精选}"), tracked());
    }

    @Test
    public void newsListShowsTheServersNewsFiltersByTypePagesAndRefreshes() {
        Activity main = AppRun.launchToMain();
        View news = openNewsTab(main);
        RecyclerView list = (RecyclerView) news.findViewById(R.id.list);
        AppRun.shot(main, "explore-news-list");
        // texts(list) collects every shown TextView in the rows, so type labels, titles, times,
        // stock names and codes all count; the two leading ideographic spaces belong to each title
        // as the row shows it.
        assertTrue(texts(list).containsAll(List.of("公告", "　　南岭电子股东增持计划", "2025-11-07 08:30", "南岭电子", "000404",
                "新闻", "　　人工智能应用加速落地", "云端软件", "300707", "启明机器人", "300808")));
        // The first page holds ten items.
        assertEquals(10, list.getAdapter().getItemCount());

        // the last row reached: the next page is appended
        list.scrollToPosition(9);
        // Reaching the last row loads the next page, three more items here, and the load-more
        // region must be hidden again when it is done.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertEquals(View.GONE, news.findViewById(R.id.load_more_region).getVisibility());

        TextView announcements = (TextView) news.findViewById(R.id.type_announcement);
        AppRun.click(announcements);
        // Choosing the announcement filter reloads the list with only those four items.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 4);
        // The colours are compared as ARGB ints: the selected filter takes one colour and the
        // unselected all-types filter the other.
        assertEquals(0xFFFFFFFF, announcements.getCurrentTextColor());
        assertEquals(0xFFE53935, ((TextView) news.findViewById(R.id.type_all)).getCurrentTextColor());
        assertFalse(texts(list).contains("新闻"));
        assertTrue(texts(list).contains("　　江南重工签订重大合同"));

        AppRun.click(news.findViewById(R.id.type_all));
        // Going back to all types returns the list to its first page of ten.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The list must sit at its top, or the swipe layout leaves the pull to the list and no
        // refresh starts.
        list.scrollToPosition(0);
        // a news item published later in the day appears on pull to refresh
        server.setClock("2025-11-07T15:00");
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) news.findViewById(R.id.swipeLayout);
        pull(swipe);
        // The refreshed list must include an item the server only serves at the later clock, and
        // the spinner must stop once the reply is shown.
        AppRun.waitFor(() -> texts(list).contains("　　银行板块午后走强"));
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void newsPageChecksAddsAndRemovesTheFavouriteSharesAndCloses() {
        Activity main = AppRun.launchToMain();
        Store.User user = server.getStore().getUser(UserPreferences.getInstance().getToken());
        RecyclerView list = (RecyclerView) openNewsTab(main).findViewById(R.id.list);
        // Tapping the first row records an intent for the news page with its URL and id instead of
        // opening it.
        AppRun.click(list.getChildAt(0));
        Intent intent = AppRun.nextIntent(main);
        assertEquals("http://api.example/html_v2/news/13", intent.getStringExtra("url"));
        assertEquals(13, intent.getIntExtra("newsId", 0));
        Replies replies = new Replies();
        // Registered before the page opens, so the page's first favourite check is counted.
        EventBus.getDefault().register(replies);
        // Built straight from the recorded intent, as the system would build it, and kept as a
        // controller so the page can be destroyed later.
        ActivityController<DiscoveryNewsActivity> first = openNewsPage(intent);
        DiscoveryNewsActivity page = first.get();
        // On opening, the page asks the server once whether the item is a favourite.
        AppRun.waitFor(() -> replies.checks == 1);
        assertEquals("http://api.example/html_v2/news/13", lastUrl(page.findViewById(R.id.web_view)));
        AppRun.shot(page, "explore-news-page");
        assertTrue(AppRun.texts(page).containsAll(List.of("收藏", "分享")));
        assertFalse(AppRun.texts(page).contains("取消收藏"));

        // Adding the favourite must flip the button text once the reply arrives, store the item on
        // the server and post one StockEvent.
        clickText(page, "收藏");
        AppRun.waitFor(() -> AppRun.texts(page).contains("取消收藏"));
        assertFalse(AppRun.texts(page).contains("收藏"));
        assertEquals(13, user.favorite(13).newsId);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, replies.stockEvents);

        // Clicks every ImageButton in the toolbar, its navigation button among them; afterwards
        // the page must be finishing.
        for (View v : all(page.findViewById(R.id.toolbar))) {
            if (v instanceof ImageButton) {
                AppRun.click(v);
            }
        }
        assertTrue(page.isFinishing());
        // Ends the first page's lifecycle before a second page is built from the same intent.
        first.pause().stop().destroy();

        // opened again, the page learns from the server that it is a favourite
        DiscoveryNewsActivity again = openNewsPage(intent).get();
        // The button text comes only from the server's check, since the favourite was stored
        // there.
        AppRun.waitFor(() -> AppRun.texts(again).contains("取消收藏"));
        clickText(again, "取消收藏");
        AppRun.waitFor(() -> AppRun.texts(again).contains("收藏"));
        // Removing must empty the server's favourites and post a second StockEvent.
        assertTrue(user.favorites.isEmpty());
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(2, replies.stockEvents);
        // Unregistered by hand; the next test's AppRun.server() also drops the default bus
        // instance.
        EventBus.getDefault().unregister(replies);

        clickText(again, "分享");
        // Sharing must start a chooser that wraps a send intent whose text ends with the page URL.
        Intent chooser = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("来自股票的资讯") && text.endsWith("http://api.example/html_v2/news/13"));
    }

    /** Counts the favourite checks answered and the StockEvents the news page posts for the favourites list. */
    public static class Replies {
        int checks;
        int stockEvents;

        /**
         * In this EventBus style, public onEventMainThread methods are found by name and delivered
         * on the main thread, so the counts only change while the looper is idled.
         */
        public void onEventMainThread(CheckFavoriteEvent event) {
            checks++;
        }

        public void onEventMainThread(StockEvent event) {
            stockEvents++;
        }
    }

    /** Opens the news page as a user does and lets its first frame pass. */
    private ActivityController<DiscoveryNewsActivity> openNewsPage(Intent intent) {
        ActivityController<DiscoveryNewsActivity> page = Robolectric.buildActivity(DiscoveryNewsActivity.class, intent).setup();
        // Advances the paused main looper 100 ms so that posted and briefly delayed work runs
        // before the test reads the page.
        AppRun.idleFor(100);
        return page;
    }

    /** Taps the fourth tab and returns the news list's view once the first page is shown. */
    private static View openNewsTab(Activity main) {
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tab_title);
        // The TabLayout's first child is its strip of tab views, and index 3 in that strip is the
        // fourth tab.
        AppRun.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(3));
        // the pager's scroll to the page ends in the frames the screen draws; Robolectric draws none
        AppRun.idleFor(1000);
        View root = main.getWindow().getDecorView();
        // Drawing the window once onto an offscreen bitmap gives the pager the frame it needs to
        // finish its scroll, after which the news fragment's view is in place.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        View news = find(((FragmentActivity) main).getSupportFragmentManager(), DiscoveryNewsFragment.class).getView();
        // Returns only after the server's first page is in the adapter.
        AppRun.waitFor(() -> ((RecyclerView) news.findViewById(R.id.list)).getAdapter().getItemCount() > 0);
        return news;
    }

    private static String selectedTabText(Activity main) {
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tab_title);
        return tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString();
    }

    private static List<String> tracked() {
        List<String> events = new ArrayList<>();
        // Keeps, in log order, only the TCAgent lines that start with the event prefix; any other
        // line under that tag is skipped.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TCAgent")) {
            if (item.msg.startsWith("event: ")) {
                events.add(item.msg);
            }
        }
        return events;
    }

    private static String lastUrl(DiscoveryWebViewFragment tab) {
        return lastUrl(tab.getView());
    }

    private static String lastUrl(View root) {
        // all() walks breadth first, so the WebView nearest the root wins; the test fails when the
        // tree holds none.
        for (View v : all(root)) {
            if (v instanceof WebView) {
                return shadowOf((WebView) v).getLastLoadedUrl();
            }
        }
        throw new AssertionError("no WebView");
    }

    /** The object the page reaches as window.discovery. */
    private static DiscoveryWebViewFragment bridge(DiscoveryWebViewFragment tab) {
        WebView web = (WebView) tab.getView().findViewById(R.id.web_view);
        // The object registered under the name discovery is the fragment itself, so it can be cast
        // back.
        return (DiscoveryWebViewFragment) shadowOf(web).getJavascriptInterface("discovery");
    }

    private static DiscoveryWebViewFragment webTab(Activity main, String url) {
        Fragment discovery = find(((FragmentActivity) main).getSupportFragmentManager(), DiscoveryFragment.class);
        for (Fragment f : discovery.getChildFragmentManager().getFragments()) {
            // The match is on the exact url argument, which holds no token, and only the
            // DiscoveryFragment's child fragments are searched.
            if (f instanceof DiscoveryWebViewFragment && url.equals(f.getArguments().getString("url"))) {
                return (DiscoveryWebViewFragment) f;
            }
        }
        throw new AssertionError("no web tab " + url);
    }

    /** "My subscriptions", opened as the user does: the profile tab and, where it has pages, its last page. */
    private static DiscoveryWebViewFragment mineTab(Activity main) {
        AppRun.click(main.findViewById(R.id.profile_region));
        for (View v : all(main.getWindow().getDecorView())) {
            // Moves every shown ViewPager to its last page, reading the page count from each
            // pager's adapter, so the subscriptions page gets created.
            if (v instanceof ViewPager && v.isShown()) {
                ((ViewPager) v).setCurrentItem(((ViewPager) v).getAdapter().getCount() - 1);
            }
        }
        AppRun.idle();
        List<DiscoveryWebViewFragment> found = new ArrayList<>();
        collect(((FragmentActivity) main).getSupportFragmentManager(), DiscoveryWebViewFragment.class, found);
        for (DiscoveryWebViewFragment f : found) {
            // Searches the whole fragment tree and takes the first fragment whose url argument
            // contains the subscriptions path.
            if (f.getArguments().getString("url").contains("/strategy/v3/mine")) {
                return f;
            }
        }
        throw new AssertionError("no subscriptions page");
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(fm, type, found);
        // The test fails with the type's name when nothing matches; otherwise the first fragment
        // found depth first, parents before children, is returned.
        assertFalse(type.getSimpleName(), found.isEmpty());
        return found.get(0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> void collect(FragmentManager fm, Class<T> type, List<T> found) {
        // The manager's list may be absent or hold empty slots, hence both null checks.
        if (fm.getFragments() == null) {
            return;
        }
        for (Fragment f : fm.getFragments()) {
            if (f == null) {
                continue;
            }
            if (type.isInstance(f)) {
                found.add((T) f);
            }
            collect(f.getChildFragmentManager(), type, found);
        }
    }

    private static List<View> all(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        // The list grows while it is walked, so index i reaches every descendant without
        // recursion, root first; hidden views are included.
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) views.get(i);
                for (int j = 0; j < g.getChildCount(); j++) {
                    views.add(g.getChildAt(j));
                }
            }
        }
        return views;
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View v : all(root)) {
            // Unlike AppRun.texts, this keeps empty texts and does not stop at hidden subtrees;
            // each view is tested with its own isShown.
            if (v instanceof TextView && v.isShown()) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    /** Clicks the shown view whose text is exactly {@code text}. */
    private static void clickText(Activity activity, String text) {
        for (View v : all(activity.getWindow().getDecorView())) {
            // contentEquals needs the whole text to match, so a label is not mistaken for a longer
            // one containing it, such as the cancel label containing the add label; the first
            // match in breadth-first order is clicked.
            if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
                AppRun.click(v);
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** Pulls the list down past the refresh point, as a finger does. */
    private static void pull(SwipeRefreshLayout swipe) {
        long t = SystemClock.uptimeMillis();
        int x = swipe.getWidth() / 2;
        // Goes down at y 10, moves in steps of 20 down to 600, then lifts: the drag goes far past
        // the layout's trigger distance, so the release starts a refresh.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 600; y += 20) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 600, 0));
        // The gesture only shows the spinner; AppRun.pull then calls the refresh listener
        // directly, because Robolectric never ends the spinner animation that would call it.
        assertTrue(swipe.isRefreshing());
        AppRun.pull(swipe);
    }
}
