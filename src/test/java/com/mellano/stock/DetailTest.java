/*
 * Drives the stock, index and concept-plate detail activities under Robolectric and checks what
 * they show against replies fetched from the stub server with the token the app holds. Each test
 * calls launchToMain and then opens a detail activity through open, which builds the extras a list
 * row sends. Assertions compare view text with numbers read from server JSON through post or
 * quote, so the expected figures come from the same data the app loads. Several tests move the
 * server's clock with setClock between requests; a request made after the move gives the
 * expectation for the app's next reload. JUnit makes one instance per test method, so server and
 * the clock rule are set up anew for each test.
 */
package com.mellano.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;
import com.mellano.stock.activity.AddMyStock1Activity;
import com.mellano.stock.activity.AddNoteSubPage.AddStockNoteActivity;
import com.mellano.stock.activity.StockConceptPlateDetailActivity;
import com.mellano.stock.activity.StockDetailActivity;
import com.mellano.stock.activity.StockIndexDetailActivity;
import com.mellano.stock.event.StockMineExistEvent;
import com.mellano.stock.user.UserPreferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import stubserver.Store;
import stubserver.StubServer;

import mellano.crazystone.R;

/**
 * The three detail pages (stock, index, concept plate), opened the way a watchlist row or an index
 * slot opens them: quote header, intraday chart and order book, chart tabs, position panel and
 * content tabs, refresh, paging. Expected figures are asked from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailTest {

    /**
     * Each pair is {code, name}: index 0 is the code sent to the server and put in the extras, and
     * index 1 is the name expected in the toolbar title. chartTabsShowFiveDayAndKLines compares
     * these arrays by reference, so pass the arrays themselves rather than copies.
     */
    static final String[] STOCK = {"600101", "华岳酿造"}, INDEX = {"000001.SH", "上证指数"}, PLATE = {"885001.SH", "智能制造"};

    /** The stand-in server (AppRun.server() would also reset the app's singletons, so tests keep this). */
    final StubServer server = AppRun.server();

    /**
     * The rule from AppRun.tradingDay wraps every test; the two note tests call server.setClock
     * with null before launching and then take today's date from LocalDate.now() for the note key.
     */
    @Rule
    public final TestRule clock = AppRun.tradingDay();

    /** Opens a detail screen with the extras a market row sends: the list, and the code selected in it. */
    static Activity open(Class<? extends Activity> type, String[] selected, String[]... list) {
        // codes and names stay parallel, position i of one matching position i of the other; the
        // list {STOCK, INDEX, PLATE} gives codes [600101, 000001.SH, 885001.SH] and the three
        // names in the same order.
        ArrayList<String> codes = new ArrayList<>(), names = new ArrayList<>();
        for (String[] s : list) {
            codes.add(s[0]);
            names.add(s[1]);
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("stock_code_list", codes);
        bundle.putStringArrayList("stock_name_list", names);
        // Only the code of selected is sent, not its position, so the page has to find it in
        // stock_code_list itself; pagingFollowsTheShownStock selects INDEX in {STOCK, INDEX,
        // PLATE} and expects the pager at item 1.
        bundle.putString("stock_select_code", selected[0]);
        // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application
        // context rather than from an activity.
        return AppRun.start(new Intent(RuntimeEnvironment.getApplication(), type).putExtras(bundle)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The stand-in server's reply data to a request, sent with the app's token. */
    static JSONObject post(String path, String... fields) {
        // The token is read when the call is made, so the request runs as whichever user the app
        // holds at that moment; the tests call it after launchToMain.
        return AppRun.post(UserPreferences.getInstance().getToken(), path, fields);
    }

    static JSONObject quote(String code) throws Exception {
        // Only element 0 of the stocks array is read, so the reply's first stock is taken as the
        // quote of code; one code is sent per request.
        return post("stock/last", "code", code).getJSONArray("stocks").getJSONObject(0);
    }

    /**
     * The cast is implicit in findViewById's generic return, so a wrong id for a non-TextView
     * fails with ClassCastException at the caller.
     */
    static TextView text(Activity a, int id) {
        return a.findViewById(id);
    }

    static void waitText(Activity a, int id, String expected) {
        // The lambda reads the view afresh on each check, so it sees text set after a server reply
        // arrives; the match is exact string equality, so expected must be formatted as the view
        // formats it, e.g. Double.toString(12.3) gives "12.3".
        AppRun.waitFor(() -> expected.equals(text(a, id).getText().toString()));
    }

    /** Number of values in the chart's first data set (0 while it has no data). */
    static int values(Activity a, int id) {
        // The field is looked up on Chart, the class that declares it, because getDeclaredField
        // does not search superclasses and the view is a Chart subclass.
        try {
            Field data = Chart.class.getDeclaredField("mData");
            data.setAccessible(true);
            ChartData<?> d = (ChartData<?>) data.get(a.findViewById(id));
            // Once data is set, get(0) needs at least one data set; only the first data set's y
            // values are counted.
            return d == null ? 0 : d.getDataSets().get(0).getYVals().size();
        } catch (ReflectiveOperationException e) {
            // Turning the checked reflection exception into an AssertionError fails the test and
            // keeps callers free of throws clauses.
            throw new AssertionError(e);
        }
    }

    /**
     * Selecting the tab runs the TabLayout's listeners; AppRun.idle is called right after so the
     * assertions that follow see the state left by work those listeners post.
     */
    static void select(Activity a, int tabs, int position) {
        ((TabLayout) a.findViewById(tabs)).getTabAt(position).select();
        AppRun.idle();
    }

    /** Each page's header shows the quote with the change in red (up) or green (down). */
    @Test
    public void headerShowsTheQuoteOnEachPage() throws Exception {
        // launchToMain comes first in every test, and every token read by post comes after it.
        AppRun.launchToMain();
        // Each row is {activity class, code/name pair, screenshot suffix}; the loop casts each
        // slot back to its type.
        Object[][] pages = {{StockDetailActivity.class, STOCK, "stock"}, {StockIndexDetailActivity.class, INDEX, "index"},
                {StockConceptPlateDetailActivity.class, PLATE, "plate"}};
        for (Object[] p : pages) {
            String[] s = (String[]) p[1];
            @SuppressWarnings("unchecked")
            Activity a = open((Class<? extends Activity>) p[0], s, s);
            JSONObject q = quote(s[0]);
            // Waiting on the last price first ensures the quote reply has been shown; the other
            // header fields come from the same reply, so they are checked without waiting again.
            waitText(a, R.id.stock_last_value, Double.toString(q.getDouble("last")));
            // The string concatenation formats changeP with Double.toString, so 1.5 becomes
            // "1.5%".
            assertEquals(q.getDouble("changeP") + "%", text(a, R.id.stock_changep_value).getText().toString());
            assertEquals(Double.toString(q.getDouble("open")), text(a, R.id.open_value).getText().toString());
            assertEquals(Double.toString(q.getDouble("pb")), text(a, R.id.pb_value).getText().toString());
            // Only changeP > 0 picks red; a change of exactly 0 expects the green colour, as a
            // fall does.
            int colour = a.getResources().getColor(q.getDouble("changeP") > 0 ? R.color.my_stock_text_color_red : R.color.my_stock_text_color_green);
            assertEquals(colour, text(a, R.id.stock_last_value).getCurrentTextColor());
            assertEquals(s[1], text(a, R.id.toolbar_title).getText().toString());
            AppRun.shot(a, "detail-" + p[2]);
        }
    }

    /** The intraday price line and the five-level order book (stocks); indexes draw the line only, reloaded by 分时. */
    @Test
    public void intradayChartAndOrderBook() throws Exception {
        AppRun.launchToMain();
        Activity a = open(StockDetailActivity.class, STOCK, STOCK);
        // The timeline reply gives the expected order book: sold5[0] is the first sell level and
        // bought5[4] the fifth buy level, checked against sold1_value and brought5_value.
        JSONObject timeline = post("stock/timeline", "code", STOCK[0]);
        JSONObject sold1 = timeline.getJSONArray("sold5").getJSONObject(0), bought5 = timeline.getJSONArray("bought5").getJSONObject(4);
        waitText(a, R.id.sold1_value, Double.toString(sold1.getDouble("price")));
        assertEquals(Double.toString(bought5.getDouble("price")), text(a, R.id.brought5_value).getText().toString());
        // The intraday chart is expected to hold one value per entry of the reply's minutes array.
        assertEquals(timeline.getJSONArray("minutes").length(), values(a, R.id.fenshi_line_chart));

        Activity index = open(StockIndexDetailActivity.class, INDEX, INDEX);
        int minutes = post("stock/timeline", "code", INDEX[0]).getJSONArray("minutes").length();
        // The index page gets its own wait because a different activity loads its own timeline.
        AppRun.waitFor(() -> values(index, R.id.fenshi_line_chart) == minutes);
        // An index has no order book, so sold1_value is expected to keep the "--" placeholder.
        assertEquals("--", text(index, R.id.sold1_value).getText().toString());
        // Going to tab 1 and back to tab 0 selects the intraday tab again, which is what should
        // reload it; the clock is moved in between so that reload sees the new time.
        select(index, R.id.chart_tab_title, 1);
        server.setClock("2025-11-07T14:00");
        // later is the minute count at the moved clock, the value the chart must reach after tab 0
        // is reselected.
        int later = post("stock/timeline", "code", INDEX[0]).getJSONArray("minutes").length();
        select(index, R.id.chart_tab_title, 0);
        assertEquals(View.VISIBLE, index.findViewById(R.id.realtime_chart).getVisibility());
        AppRun.waitFor(() -> values(index, R.id.fenshi_line_chart) == later);
    }

    /** 五日 shows the five dates, 日K/周K/月K their MA5 and date range, on each page. */
    @Test
    public void chartTabsShowFiveDayAndKLines() throws Exception {
        AppRun.launchToMain();
        Object[][] pages = {{StockDetailActivity.class, STOCK}, {StockIndexDetailActivity.class, INDEX},
                {StockConceptPlateDetailActivity.class, PLATE}};
        // Rows are day, week and month; columns are the K-line layout, its MA5 text and its
        // end-date text; k indexes this table, periods and the tab position 2 + k together, so the
        // three must keep the same order.
        int[][] kViews = {{R.id.rik_layout, R.id.ri_ma5, R.id.ri_date_end}, {R.id.zhouk_layout, R.id.zhou_ma5, R.id.zhou_date_end},
                {R.id.yuek_layout, R.id.yue_ma5, R.id.yue_date_end}};
        String[] periods = {"day", "week", "month"};
        for (Object[] p : pages) {
            String code = ((String[]) p[1])[0];
            @SuppressWarnings("unchecked")
            Activity a = open((Class<? extends Activity>) p[0], (String[]) p[1], (String[]) p[1]);
            // Tab 1 is the five-day chart; while it shows, the intraday chart is expected to be
            // GONE.
            select(a, R.id.chart_tab_title, 1);
            assertEquals(View.VISIBLE, a.findViewById(R.id.wuri_layout).getVisibility());
            assertEquals(View.GONE, a.findViewById(R.id.realtime_chart).getVisibility());
            JSONArray dates = post("stock/5day", "code", code).getJSONArray("dates");
            // substring(4, 8) keeps the four characters after the first four of the reply's date
            // string, and dates[4] and dates[0] give the last and first of the five labels.
            waitText(a, R.id.time_5, dates.getJSONObject(4).getString("date").substring(4, 8));
            assertEquals(dates.getJSONObject(0).getString("date").substring(4, 8), text(a, R.id.time_1).getText().toString());
            assertTrue(values(a, R.id.wuri_line_chart) > 0);
            // k = 0, 1, 2 selects tabs 2, 3 and 4 and requests the matching period from
            // stock/kline/.
            for (int k = 0; k < 3; k++) {
                select(a, R.id.chart_tab_title, 2 + k);
                assertEquals(View.VISIBLE, a.findViewById(kViews[k][0]).getVisibility());
                JSONArray kdata = post("stock/kline/" + periods[k], "code", code).getJSONArray("kdata");
                // The last kdata element is the newest bar, whose ma5 and time the page is
                // expected to show.
                JSONObject last = kdata.getJSONObject(kdata.length() - 1);
                // "MA5:" concatenated with a double uses Double.toString, so an ma5 of 10.5 is
                // expected as "MA5:10.5".
                waitText(a, kViews[k][1], "MA5:" + last.getDouble("ma5"));
                assertEquals(last.getString("time"), text(a, kViews[k][2]).getText().toString());
            }
            // The reference comparison works because p[1] holds the STOCK array itself.
            if (p[1] == STOCK)
                AppRun.shot(a, "detail-stock-kline");
        }
    }

    /** The position panel and money flow, and the content tabs' web pages with code and token. */
    @Test
    public void positionPanelAndContentTabs() throws Exception {
        AppRun.launchToMain();
        // The token is read once after launch; both temperature URLs below must carry it as
        // token=<value>.
        String token = UserPreferences.getInstance().getToken();
        Activity a = open(StockDetailActivity.class, STOCK, STOCK);
        JSONObject position = post("stock/position", "code", STOCK[0]);
        waitText(a, R.id.position_last_value, Double.toString(position.getDouble("last")));
        // The stock's money chart is expected to hold four values; this count is fixed here, not
        // read from the reply.
        assertEquals(4, values(a, R.id.money_chart));
        // The five-day money chart must hold one value per element of the reply's
        // fiveDayMoneyFlow.
        assertEquals(position.getJSONArray("fiveDayMoneyFlow").length(), values(a, R.id.money_5day_chart));
        // Content tab 1 swaps layout_position for layout_temperature; the URL checked is the one
        // the WebView's shadow saw last.
        select(a, R.id.tab_title, 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_temperature).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.layout_position).getVisibility());
        String url = shadowOf((WebView) a.findViewById(R.id.webview_temperature)).getLastLoadedUrl();
        // The URL is the failure message, so a mismatch shows what was actually loaded.
        assertTrue(url, url.contains("code=" + STOCK[0]) && url.contains("token=" + token));
        select(a, R.id.tab_title, 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_f10).getVisibility());
        assertTrue(shadowOf((WebView) a.findViewById(R.id.webview_f10)).getLastLoadedUrl().contains("code=" + STOCK[0]));
        AppRun.shot(a, "detail-stock-f10");

        Activity index = open(StockIndexDetailActivity.class, INDEX, INDEX);
        waitText(index, R.id.position_last_value, Double.toString(post("stock/position", "code", INDEX[0]).getDouble("last")));
        // For the index, the five-day money chart is checked against the fixed count 5.
        assertEquals(5, values(index, R.id.money_5day_chart));
        select(index, R.id.tab_title, 1);
        assertEquals(View.VISIBLE, index.findViewById(R.id.layout_temperature).getVisibility());
        url = shadowOf((WebView) index.findViewById(R.id.webview_temperature)).getLastLoadedUrl();
        assertTrue(url, url.contains("code=" + INDEX[0]) && url.contains("token=" + token));

        Activity plate = open(StockConceptPlateDetailActivity.class, PLATE, PLATE);
        JSONObject platePosition = post("stock/position", "code", PLATE[0]);
        // The expected text is built with the app's own StockFormatUtils.toWanString, so this
        // checks the plate page formats mainPureIn with that formatter.
        waitText(plate, R.id.main_pure_in_value, com.mellano.stock.support.StockFormatUtils.toWanString(platePosition.getDouble("mainPureIn")));
        // The label follows the sign: zero and above take the in-flow string, below zero the
        // out-flow string.
        assertEquals(a.getString(platePosition.getDouble("mainPureIn") >= 0 ? R.string.everyday_note_detail_money_main_pure_in
                : R.string.everyday_note_detail_money_main_pure_out), text(plate, R.id.main_pure_in).getText().toString());

        // on the data's third day there are three days of money flow: the pages show no five-day chart,
        // and no reply's handler fails on it
        server.setClock(LocalDateTime.of(2025, 7, 3, 15, 30));
        // Opened after the clock change, so its requests see three days of money flow; a value
        // count of 0 means the five-day chart was given no data.
        Activity early = open(StockDetailActivity.class, STOCK, STOCK);
        waitText(early, R.id.position_last_value, Double.toString(post("stock/position", "code", STOCK[0]).getDouble("last")));
        assertEquals(0, values(early, R.id.money_5day_chart));
        Activity earlyIndex = open(StockIndexDetailActivity.class, INDEX, INDEX);
        waitText(earlyIndex, R.id.position_last_value, Double.toString(post("stock/position", "code", INDEX[0]).getDouble("last")));
        assertEquals(0, values(earlyIndex, R.id.money_5day_chart));
        // Any log under the tag Event that carries a throwable fails the test, with the log's
        // message as the failure text.
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("Event"))
            assertNull(log.msg, log.throwable);
    }

    /** While trading the page reloads every 30 s and on a pull; after the close it does not. */
    @Test
    public void refreshReloadsWhileTrading() throws Exception {
        AppRun.launchToMain();
        Activity a = open(StockDetailActivity.class, STOCK, STOCK);
        // The first value is fetched before the clock moves, so it matches what the page loaded on
        // opening.
        waitText(a, R.id.stock_last_value, Double.toString(quote(STOCK[0]).getDouble("last")));
        server.setClock("2025-11-07T14:00");
        // later is fetched at the moved clock: the value the page must show once its 30-second
        // reload has run.
        String later = Double.toString(quote(STOCK[0]).getDouble("last"));
        // idleFor(30_000) lets 30 seconds pass for the page's refresh timer, then waitText waits
        // for the new figure.
        AppRun.idleFor(30_000);
        waitText(a, R.id.stock_last_value, later);

        Activity index = open(StockIndexDetailActivity.class, INDEX, INDEX);
        waitText(index, R.id.stock_last_value, Double.toString(quote(INDEX[0]).getDouble("last")));
        // For the index, the reload comes from a pull on swipeLayout rather than from the timer.
        server.setClock("2025-11-07T14:30");
        AppRun.pull(index.findViewById(R.id.swipeLayout));
        waitText(index, R.id.stock_last_value, Double.toString(quote(INDEX[0]).getDouble("last")));

        // shown is the text on screen before trading hours end; the assertFalse below makes sure
        // the server would now give a different value, otherwise the final comparison would prove
        // nothing.
        String shown = text(index, R.id.stock_last_value).getText().toString();
        server.setClock("2025-11-07T16:00");
        assertFalse(shown.equals(Double.toString(quote(INDEX[0]).getDouble("last"))));
        // Both a pull and a 30-second wait follow the close, so neither reload path may change the
        // text.
        AppRun.pull(index.findViewById(R.id.swipeLayout));
        AppRun.idleFor(30_000);
        // 25 rounds of a 20 ms sleep and an idle give about half a second of real time for any
        // reply from background work to land before the final check.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            AppRun.idle();
        }
        assertEquals(shown, text(index, R.id.stock_last_value).getText().toString());
    }

    /** Paging through the list the page was opened with; title and add/remove follow the shown page. */
    @Test
    public void pagingFollowsTheShownStock() throws Exception {
        // Each page asks whether its stock is on the watchlist, and every page hears every answer: each
        // step waits for the answers asked so far, so that none lands after the next tap.
        MineChecks checks = new MineChecks();
        // checks is given to launchToMain; its count rises by one each time its onEventMainThread
        // receives a StockMineExistEvent.
        AppRun.launchToMain(checks);
        // INDEX is put on the watchlist before the page opens, so its page should offer delete and
        // the other pages add.
        post("stock/mine/add", "code", INDEX[0]);
        // Selecting INDEX in {STOCK, INDEX, PLATE} puts the pager at item 1.
        Activity a = open(StockDetailActivity.class, INDEX, STOCK, INDEX, PLATE);
        ViewPager pager = a.findViewById(R.id.vp_main);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(INDEX[1], text(a, R.id.toolbar_title).getText().toString());
        // The counts 2, 3 and 5 are running totals over the whole test because MineChecks is never
        // reset: one more answer for moving to item 2, then two more for the second activity.
        AppRun.waitFor(() -> checks.count == 2);
        assertEquals(a.getString(R.string.delete_my_stock), text(a, R.id.add_my_stock).getText().toString());
        pager.setCurrentItem(2);
        AppRun.idle();
        assertEquals(PLATE[1], text(a, R.id.toolbar_title).getText().toString());
        assertEquals(PLATE[0], text(a, R.id.toolbar_subtitle).getText().toString());
        AppRun.waitFor(() -> checks.count == 3);
        assertEquals(a.getString(R.string.my_stock_add), text(a, R.id.add_my_stock).getText().toString());

        // A second activity opened with PLATE selected in {PLATE, STOCK}; moving it to item 1
        // shows STOCK.
        Activity c = open(StockConceptPlateDetailActivity.class, PLATE, PLATE, STOCK);
        ((ViewPager) c.findViewById(R.id.vp_main)).setCurrentItem(1);
        AppRun.idle();
        assertEquals(STOCK[1], text(c, R.id.toolbar_title).getText().toString());
        AppRun.waitFor(() -> checks.count == 5);
        // The plate page's add is expected to take effect on this page, with the toggle turning to
        // delete and no other screen started by the test.
        AppRun.click(c.findViewById(R.id.add_my_stock));
        waitText(c, R.id.add_my_stock, c.getString(R.string.delete_my_stock));
        // watchlistCodes is expected in adding order: INDEX first, added by post, then STOCK.
        assertEquals(Arrays.asList(INDEX[0], STOCK[0]), user().watchlistCodes());
    }

    /** Counts the watchlist membership answers the app receives. */
    public static class MineChecks {
        /**
         * Written by onEventMainThread and read by the waitFor lambdas in the test.
         */
        int count;

        /**
         * The event's content is not read; each received event only adds one to count.
         */
        public void onEventMainThread(StockMineExistEvent event) {
            count++;
        }
    }

    /**
     * Looks the user up in the server's Store by the app's current token, so the watchlist and
     * notes the server keeps can be checked directly.
     */
    Store.User user() {
        return server.getStore().getUser(UserPreferences.getInstance().getToken());
    }

    /** The stock page's add opens the tag screen; its save adds with the tags and reason; remove asks first. */
    @Test
    public void addWithTagsThenRemoveAfterConfirming() throws Exception {
        AppRun.launchToMain();
        Activity a = open(StockDetailActivity.class, STOCK, STOCK);
        // Clicking before a listener is attached would do nothing, so the test first waits for
        // one.
        AppRun.waitFor(() -> a.findViewById(R.id.add_my_stock).hasOnClickListeners());
        AppRun.click(a.findViewById(R.id.add_my_stock));
        // nextIntent reads the intent the click started; the test then starts that activity itself
        // with AppRun.start.
        Intent intent = AppRun.nextIntent(a);
        assertEquals(AddMyStock1Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(STOCK[0], intent.getStringExtra("stock_code"));
        assertEquals(STOCK[1], intent.getStringExtra("stock_name"));

        Activity add = AppRun.start(intent);
        ViewGroup hot = add.findViewById(R.id.tag_hot_region), defaults = add.findViewById(R.id.tag_defalut_region);
        // Both tag regions are filled from server replies; waiting for children keeps the test
        // from reading empty regions.
        AppRun.waitFor(() -> hot.getChildCount() > 0 && defaults.getChildCount() > 0);
        JSONArray hotTags = post("stock/tag/hot").getJSONArray("tag");
        JSONArray defaultTags = post("stock/tag/default", "code", STOCK[0]).getJSONArray("tag");
        // Each child of the hot region holds text view one and its mark iv_one; the first child's
        // first tag must equal hotTags[0].
        TextView firstHot = hot.getChildAt(0).findViewById(R.id.one);
        assertEquals(hotTags.getString(0), firstHot.getText().toString());
        AppRun.click(firstHot);
        // iv_one turning visible marks the tapped hot tag as picked.
        assertEquals(View.VISIBLE, hot.getChildAt(0).findViewById(R.id.iv_one).getVisibility());
        addCustomTag(add, "长线");
        ((EditText) add.findViewById(R.id.edit_reason)).setText("业绩稳定");
        AppRun.shot(add, "detail-add-tags");
        save(add);
        AppRun.waitFor(add::isFinishing);
        assertEquals(add.getString(R.string.stock_add_success), ShadowToast.getTextOfLatestToast());
        Store.Watch watch = user().watch(STOCK[0]);
        // The two default tags are stored first without being tapped, then the picked hot tag,
        // then the custom tag, in that order.
        assertEquals(Arrays.asList(defaultTags.getString(0), defaultTags.getString(1), hotTags.getString(0), "长线"), watch.tags);
        assertEquals("业绩稳定", watch.comment);

        // Back on the detail page, the toggle must turn to delete once the add has been saved.
        waitText(a, R.id.add_my_stock, a.getString(R.string.delete_my_stock));
        AppRun.click(a.findViewById(R.id.add_my_stock));
        // The remove click shows a confirm dialog whose message is the tips string; the watch
        // leaves the store only after btOk.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.tips), ((TextView) dialog.findViewById(R.id.tvMsg)).getText().toString());
        AppRun.click(dialog.findViewById(R.id.btOk));
        waitText(a, R.id.add_my_stock, a.getString(R.string.my_stock_add));
        assertEquals(null, user().watch(STOCK[0]));
    }

    /**
     * Fills the custom field and taps add; a refused tag stays in the field, as tagScreenLimits
     * checks with its eleventh tag.
     */
    private static void addCustomTag(Activity add, String tag) {
        ((EditText) add.findViewById(R.id.tag_custom_edit)).setText(tag);
        AppRun.click(add.findViewById(R.id.add_custom_tag));
    }

    /**
     * Saving is the toolbar menu item action_settings; performIdentifierAction runs it as a tap
     * would, and idle lets the work it posts run.
     */
    private static void save(Activity add) {
        ((Toolbar) add.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        AppRun.idle();
    }

    /** The index page adds at once; cancelling the remove dialog keeps the index, confirming removes it. */
    @Test
    public void indexAddsDirectlyAndRemoveCanBeCancelled() throws Exception {
        AppRun.launchToMain();
        Activity a = open(StockIndexDetailActivity.class, INDEX, INDEX);
        AppRun.waitFor(() -> a.findViewById(R.id.add_my_stock).hasOnClickListeners());
        // Unlike the stock page, the index page's add goes straight to the store without opening
        // the tag screen.
        AppRun.click(a.findViewById(R.id.add_my_stock));
        waitText(a, R.id.add_my_stock, a.getString(R.string.delete_my_stock));
        assertEquals(Arrays.asList(INDEX[0]), user().watchlistCodes());
        AppRun.click(a.findViewById(R.id.add_my_stock));
        // btCancel closes the dialog and leaves the watchlist as it was.
        AppRun.click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btCancel));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(Arrays.asList(INDEX[0]), user().watchlistCodes());
        AppRun.click(a.findViewById(R.id.add_my_stock));
        // A third click shows a new dialog, so getLatestAlertDialog is read again before btOk.
        AppRun.click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btOk));
        waitText(a, R.id.add_my_stock, a.getString(R.string.my_stock_add));
        assertTrue(user().watchlistCodes().isEmpty());
    }

    /** The tag screen's limits: no empty tag, at most 20 characters and 10 custom tags, a reason under 100 characters; a tapped custom tag is left out. */
    @Test
    public void tagScreenLimits() throws Exception {
        AppRun.launchToMain();
        // Started directly with the two extras the detail page sends, with no detail page behind
        // it.
        Activity add = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), AddMyStock1Activity.class)
                .putExtra("stock_code", STOCK[0]).putExtra("stock_name", STOCK[1]));
        ViewGroup custom = add.findViewById(R.id.tag_custom_region);
        // An empty tag is refused with a toast and nothing is added.
        addCustomTag(add, "");
        assertEquals("请输入标签内容", ShadowToast.getTextOfLatestToast());
        // The string is 21 characters, one more than the 20 allowed.
        addCustomTag(add, "一二三四五六七八九十一二三四五六七八九十一");
        assertEquals(add.getString(R.string.add_custom_tag_length_tips), ShadowToast.getTextOfLatestToast());
        // Ten custom tags fill only four child views, so one row view of the custom region holds
        // more than one tag.
        for (int i = 1; i <= 10; i++)
            addCustomTag(add, "标签" + i);
        assertEquals(4, custom.getChildCount());
        // An eleventh tag is refused, and the text is left in the field.
        addCustomTag(add, "标签11");
        assertEquals(add.getString(R.string.add_custom_tag_tips), ShadowToast.getTextOfLatestToast());
        assertEquals("标签11", ((EditText) add.findViewById(R.id.tag_custom_edit)).getText().toString());
        // Tapping tag two of the first row unpicks it: iv_two goes GONE and that tag is missing
        // from the saved tags.
        AppRun.click(custom.getChildAt(0).findViewById(R.id.two));
        assertEquals(View.GONE, custom.getChildAt(0).findViewById(R.id.iv_two).getVisibility());

        // A reason of 100 characters is refused with add_comment_tips and the screen stays open;
        // 99 characters is accepted.
        char[] reason = new char[100];
        Arrays.fill(reason, '好');
        ((EditText) add.findViewById(R.id.edit_reason)).setText(new String(reason));
        save(add);
        assertEquals(add.getString(R.string.add_comment_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.edit_reason)).setText(new String(reason, 0, 99));
        save(add);
        AppRun.waitFor(add::isFinishing);
        // The unpicked tag is left out while the tenth custom tag is kept.
        assertFalse(user().watch(STOCK[0]).tags.contains("标签2"));
        assertTrue(user().watch(STOCK[0]).tags.contains("标签10"));
    }

    /** 写笔记 opens the note screen with today's note on the stock; finishing saves it and closes; reopened, it shows it. */
    @Test
    public void writeTodaysNoteOnTheStock() throws Exception {
        // The server clock is given null before launch, while the note key below comes from
        // LocalDate.now(), so the server's date for a new note has to match the JVM's.
        server.setClock((LocalDateTime) null);
        AppRun.launchToMain();
        // A note stored before the page opens is what the note screen is expected to show on
        // loading.
        post("note/add", "content", "早盘放量", "code", STOCK[0]);
        Activity a = open(StockDetailActivity.class, STOCK, STOCK);
        AppRun.click(a.findViewById(R.id.note_region));
        Intent intent = AppRun.nextIntent(a);
        assertEquals(AddStockNoteActivity.class.getName(), intent.getComponent().getClassName());
        // The note screen's extra key is stockcode, not the stock_code used by the add screen.
        assertEquals(STOCK[0], intent.getStringExtra("stockcode"));
        Activity note = AppRun.start(intent);
        assertEquals(STOCK[1], text(note, R.id.input_stock_name).getText().toString());
        waitText(note, R.id.input_stock_note, "早盘放量");
        ((EditText) note.findViewById(R.id.input_stock_note)).setText("早盘放量，午后回落");
        AppRun.shot(note, "detail-note");
        AppRun.click(note.findViewById(R.id.toolbar_finish));
        AppRun.waitFor(note::isFinishing);
        // BASIC_ISO_DATE formats the date as yyyyMMdd, the key under which the user's notes are
        // looked up.
        assertEquals("早盘放量，午后回落", user().note(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), STOCK[0]).content);
        AppRun.click(a.findViewById(R.id.note_region));
        // Reopening the note screen must show the edited text, not the note stored at the start.
        waitText(AppRun.next(a), R.id.input_stock_note, "早盘放量，午后回落");
    }

    /** The note's stock is found by typing its name: the results show under the field, a tap picks one and hides them. */
    @Test
    public void noteStockIsPickedBySearchingItsName() throws Exception {
        server.setClock((LocalDateTime) null);
        AppRun.launchToMain();
        // Opened from the index page, so the note starts on the index and the search replaces its
        // stock.
        Activity a = open(StockIndexDetailActivity.class, INDEX, INDEX);
        AppRun.click(a.findViewById(R.id.note_region));
        Activity note = AppRun.next(a);
        EditText name = note.findViewById(R.id.input_stock_name);
        // Typing into the name field alone starts the search; no editor action is sent.
        name.setText("江南");
        RecyclerView list = note.findViewById(R.id.list);
        AppRun.waitFor(() -> list.getChildCount() > 0);
        // The results list sits in swipeLayout, which becomes visible while results are shown.
        assertEquals(View.VISIBLE, note.findViewById(R.id.swipeLayout).getVisibility());
        assertEquals("江南重工", ((TextView) list.getChildAt(0).findViewById(R.id.id_stock_name)).getText().toString());
        AppRun.click(list.getChildAt(0).findViewById(R.id.layout_stock));
        assertEquals("江南重工", name.getText().toString());
        // About half a second of sleeps and idles lets the hide of the results land before
        // visibility is checked.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            AppRun.idle();
        }
        assertEquals(View.GONE, note.findViewById(R.id.swipeLayout).getVisibility());
        ((EditText) note.findViewById(R.id.input_stock_note)).setText("关注订单");
        AppRun.click(note.findViewById(R.id.toolbar_finish));
        AppRun.waitFor(note::isFinishing);
        // The note is stored under the picked result's code 601303, and none is stored under the
        // index's code.
        assertEquals("关注订单", user().note(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), "601303").content);
        assertEquals(null, user().note(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), INDEX[0]));
    }
}
