/*
 * Drives the market tab end to end under Robolectric. login() registers a user straight in the
 * StubServer's store, adds watchlist codes through that user's own requests, and commits the token
 * and salt to the default shared preferences. open() then launches the app to the main screen and
 * taps the market region. Assertions read RecyclerView rows and the intents that taps fire.
 * Expected values are read back through post() from the same endpoints the app calls, so most
 * checks follow the server data rather than fixed text. post(), started() and home() depend on the
 * server, user and main fields, which login() and open() set first.
 */
package com.mellano.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellano.stock.activity.DiscoveryWebViewActivity;
import com.mellano.stock.activity.SearchPage.SearchActivity;
import com.mellano.stock.activity.StockConceptPlateDetailActivity;
import com.mellano.stock.activity.StockDetailActivity;
import com.mellano.stock.activity.StockGroup.GroupManageActivity;
import com.mellano.stock.activity.StockGroup.NewStockGroupName;
import com.mellano.stock.activity.StockGroup.StockGroupDetailActivity;
import com.mellano.stock.activity.StockIndexDetailActivity;
import com.mellano.stock.activity.StockSortActivity;
import com.mellano.stock.event.MineStockEvent;
import com.mellano.stock.fragment.marketSubPage.MarketFragment;
import com.mellano.stock.fragment.marketSubPage.MyStockFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import mellano.crazystone.R;
import stubserver.Store;
import stubserver.StubServer;

/**
 * The market tab: the watchlist with the index header, its refresh, the group list and
 * the screens they open, run from the app's start against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1000dp")
public class MarketTest {
    /**
     * Replaced in each test by AppRun.server(), either inside login() or directly.
     */
    private StubServer server;
    private Store.User user;
    /**
     * The activity the launch ends on; started() reads intents fired from it and home() searches
     * its fragments.
     */
    private Activity main;
    /**
     * JUnit builds a new MarketTest for each test method, so this counter starts at zero in every
     * test.
     */
    private final WatchlistReplies replies = new WatchlistReplies();

    /**
     * AppRun supplies this rule and it applies around every test; tests that need another time of
     * day still call server.setClock themselves.
     */
    @Rule
    public final TestRule clock = AppRun.tradingDay();

    /** The server's stocks in its order, the change % badge by sign; a row opens the screen its code calls for. */
    @Test
    public void watchlistShowsTheServersStocksAndRowsOpenTheirDetail() throws Exception {
        // Four codes give five adapter items: position 0 is the index header and the stocks start
        // at position 1, which is why rows are read at i + 1.
        RecyclerView list = market("600101", "000404", "885001.SH", "000001.SH");
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 5);
        AppRun.shot(main, "market-watchlist");
        // The server's own list, in its order, is the expected content, so the check holds
        // whatever the stock data contains.
        JSONArray stocks = post("stock/mine/list").getJSONArray("stocks");
        // Holds counts of down, flat and up rows at index sign + 1; for example a changeP of -2.3
        // gives signum -1 and increments badges[0].
        int[] badges = {0, 0, 0};
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            JSONObject s = stocks.getJSONObject(i);
            names.add(s.getString("name"));
            View row = row(list, i + 1);
            // Numbers are compared as Double.toString of the server value, so 12.5 must show as
            // "12.5"; the percent badge is the same text with % appended.
            assertEquals(Arrays.asList(s.getString("name"), s.getString("code"), Double.toString(s.getDouble("last")),
                    Double.toString(s.getDouble("change")), s.getDouble("changeP") + "%"),
                    Arrays.asList(text(row, R.id.stock_name_value), text(row, R.id.stock_code_value), text(row, R.id.stock_price_value),
                            text(row, R.id.stock_change_value), text(row, R.id.stock_changep_value)));
            int sign = (int) Math.signum(s.getDouble("changeP"));
            badges[sign + 1]++;
            int badge = sign > 0 ? R.drawable.changep_up_background : sign < 0 ? R.drawable.changep_down_background : R.drawable.changep_nochange_background;
            // getCreatedFromResId on the shadowed background tells which drawable resource the
            // badge was inflated from.
            assertEquals(badge, shadowOf(row.findViewById(R.id.stock_changep_value).getBackground()).getCreatedFromResId());
        }
        // The four codes chosen above must cover all three signs, so every badge branch was
        // checked at least once.
        assertTrue(badges[0] > 0 && badges[1] > 0 && badges[2] > 0);

        // Indexed by watchlist position; the loop below skips index 1, so its null entry is never
        // used.
        Class<?>[] screens = {StockDetailActivity.class, null, StockConceptPlateDetailActivity.class, StockIndexDetailActivity.class};
        for (int i : new int[] {0, 2, 3}) {
            AppRun.click(row(list, i + 1));
            // started() consumes the next started intent, so each click is checked before the next
            // click.
            Intent intent = started(screens[i]);
            // Each row passes the whole watchlist's codes and names in server order, plus the
            // tapped row's own code.
            assertEquals(user.watchlistCodes(), intent.getStringArrayListExtra("stock_code_list"));
            assertEquals(names, intent.getStringArrayListExtra("stock_name_list"));
            assertEquals(stocks.getJSONObject(i).getString("code"), intent.getStringExtra("stock_select_code"));
        }
    }

    /** A watchlist emptied on the server (code stock.empty) leaves the index header alone, with no message. */
    @Test
    public void emptiedWatchlistLeavesOnlyTheIndexHeader() throws Exception {
        // One stock, so the list holds the header and that stock.
        login("600101");
        // At lunch the start-up check reloads nothing, so no late start-up reply races the pull's.
        server.setClock("2025-11-07T12:00");
        RecyclerView list = open();
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Removed on the server only; the app keeps showing it until the pull reloads.
        post("stock/mine/remove", "code", "600101");
        // The list's parent is the SwipeRefreshLayout that the pull acts on.
        AppRun.pull((View) list.getParent());
        // One item left: the header stays when the reply holds no stocks.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // No toast, so an empty reply is not reported as a failure.
        assertNull(ShadowToast.getLatestToast());
        assertEquals("上证指数", text(row(list, 0), R.id.hu_index));
    }

    /** A failed watchlist reply (the server does not know the stored token) shows the server's message. */
    @Test
    public void failedWatchlistShowsTheServersMessage() throws Exception {
        // No login here, so user stays null and post() must not be called; the stored token
        // belongs to no registered user.
        server = AppRun.server();
        store("unknown", "salt");
        RecyclerView list = open();
        AppRun.waitForToast("用户不存在");
        // The failed reply leaves only the header item.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** The three indexes in the header, coloured by sign; each slot and button opens its screen. */
    @Test
    public void indexHeaderShowsTheIndexesAndOpensTheirScreens() throws Exception {
        // No codes: the list holds only the header, whose index slots are filled by a separate
        // reply.
        RecyclerView list = market();
        // The third value starts as "--"; the wait ends once that slot has been given a real
        // value.
        AppRun.waitFor(() -> !"--".equals(text(row(list, 0), R.id.chuang_value)));
        View header = row(list, 0);
        // Expected names and values come from the server's index endpoint, in the same order as
        // the three header slots.
        JSONArray indexes = post("stock/index").getJSONArray("indexes");
        // Each entry is name view, value view and tappable layout for one slot.
        int[][] slots = {{R.id.hu_index, R.id.hu_value, R.id.layout_hu}, {R.id.shen_index, R.id.shen_value, R.id.layout_shen},
                {R.id.chuang_index, R.id.chuang_value, R.id.layout_chuang}};
        // Expected extras per slot, written out here instead of being read from the reply.
        String[][] opened = {{"000001.SH", "上证综指"}, {"399001.SZ", "深证成指"}, {"399006.SZ", "创业板指"}};
        for (int i = 0; i < 3; i++) {
            JSONObject index = indexes.getJSONObject(i);
            assertEquals(index.getString("name"), text(header, slots[i][0]));
            assertEquals(Double.toString(index.getDouble("last")), text(header, slots[i][1]));
            double change = index.getDouble("change");
            // Positive change expects red, negative green, zero the neutral colour; for example a
            // change of -1.2 expects green_one.
            int colour = change > 0 ? R.color.red_one : change < 0 ? R.color.green_one : R.color.black_two;
            // getColor(int) resolves the resource to the ARGB value that getCurrentTextColor
            // returns.
            assertEquals(main.getResources().getColor(colour), ((TextView) header.findViewById(slots[i][1])).getCurrentTextColor());

            AppRun.click(header.findViewById(slots[i][2]));
            Intent intent = started(StockIndexDetailActivity.class);
            assertEquals(opened[i][0], intent.getStringExtra("stock_code"));
            assertEquals(opened[i][1], intent.getStringExtra("stock_name"));
        }
        AppRun.click(header.findViewById(R.id.button_add_more));
        started(SearchActivity.class);
        AppRun.click(header.findViewById(R.id.back_test_stock));
        // The web page's url carries the user's token as its last query parameter.
        assertEquals("https://api.example/portfolio/v2.1/realtime/mine?token=" + user.token,
                started(DiscoveryWebViewActivity.class).getStringExtra("url"));
    }

    /** Every 30 s the list reloads only while the market trades; a pull reloads at once and the spinner stops after 3 s. */
    @Test
    public void refreshReloadsOnPullAndEvery30sOnlyWhileTrading() throws Exception {
        RecyclerView list = market("600101");
        // the start-up load, then the reload that the start-up trading-time check asks for
        AppRun.waitFor(() -> replies.count >= 2);
        // Header plus the one stock.
        assertEquals(2, list.getAdapter().getItemCount());
        // A midday time, at which the timed reload must not pick up the stock added next.
        server.setClock("2025-11-07T12:00");
        // Added on the server only, so any reload would show it as a third item.
        post("stock/mine/add", "code", "000404");
        // A full 30 s period of looper time passes; the real sleep and the idle after it give any
        // request started then time to finish and post its reply.
        AppRun.idleFor(30000);
        Thread.sleep(1000);
        AppRun.idle();
        // Still two items, so nothing reloaded at midday.
        assertEquals(2, list.getAdapter().getItemCount());

        // A pull reloads whatever the clock says.
        AppRun.pull((View) list.getParent());
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The spinner is still on just after the reply arrives; it goes off only after 3 s of
        // looper time.
        assertTrue(((SwipeRefreshLayout) list.getParent()).isRefreshing());
        AppRun.idleFor(3000);
        assertFalse(((SwipeRefreshLayout) list.getParent()).isRefreshing());

        // An afternoon time, at which the next 30 s tick must reload.
        server.setClock("2025-11-07T14:00");
        post("stock/mine/add", "code", "300707");
        AppRun.idleFor(30000);
        // Header plus three stocks, the newest last at position 3.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("云端软件", text(row(list, 3), R.id.stock_name_value));
    }

    /** The group list shows the server's portfolios; a pull reloads it; a row and the header open their screens. */
    @Test
    public void groupListShowsThePortfoliosAndOpensTheirScreens() throws Exception {
        login();
        post("portfolio/add", "name", "稳健组合");
        // Codes and positions are comma lists with a trailing comma, one position per code.
        post("portfolio/stock/add", "portfolioId", "" + user.portfolios.get(0).id, "codes", "600101,000404,", "positions", "50,50,");
        open();
        // Tab 1 of the market tab's own TabLayout is the group page.
        page(1);
        RecyclerView list = home().findViewById(R.id.list);
        // Header row at position 0 plus the one portfolio.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2);
        post("portfolio/add", "name", "成长组合");
        AppRun.pull((View) list.getParent());
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 3);
        AppRun.idleFor(3000);
        assertFalse(((SwipeRefreshLayout) list.getParent()).isRefreshing());
        AppRun.shot(main, "market-groups");
        // Read back after the pull, so names, net values and change % match what the list was
        // built from.
        JSONArray portfolios = post("portfolio/list").getJSONArray("portfolios");
        for (int i = 0; i < 2; i++) {
            JSONObject p = portfolios.getJSONObject(i);
            View row = row(list, i + 1);
            // The group change % is compared with no percent sign, unlike the watchlist badge.
            assertEquals(Arrays.asList(p.getString("name"), Double.toString(p.getDouble("netValue")), Double.toString(p.getDouble("changeP"))),
                    Arrays.asList(text(row, R.id.group_name), text(row, R.id.equity_value), text(row, R.id.group_changep_value)));
        }
        // Position 2 is the second portfolio, so its id and name must be passed on.
        AppRun.click(row(list, 2));
        Intent intent = started(StockGroupDetailActivity.class);
        assertEquals(user.portfolios.get(1).id, intent.getIntExtra("portfolio_id", 0));
        assertEquals("成长组合", intent.getStringExtra("portfolio_name"));
        // The add button lives in the header row at position 0.
        AppRun.click(row(list, 0).findViewById(R.id.button_add_more));
        started(NewStockGroupName.class);
    }

    /** The toolbar's edit text opens the sort screen of the page shown. */
    @Test
    public void toolbarEditOpensTheShownPagesEditor() throws Exception {
        market();
        // The same toolbar text opens a different screen depending on the page shown: page 0 gives
        // the stock sort screen.
        AppRun.click(main.findViewById(R.id.toolbar_left_text));
        started(StockSortActivity.class);
        page(1);
        AppRun.click(main.findViewById(R.id.toolbar_left_text));
        started(GroupManageActivity.class);
    }

    /** A returning user (token stored) with these stocks on the server; the app started and the market tab shown. */
    private RecyclerView market(String... codes) throws Exception {
        login(codes);
        return open();
    }

    /**
     * The adds run in argument order, so the server's watchlist order is the order of codes; the
     * token is stored last, so the launch finds a returning user.
     */
    private void login(String... codes) throws Exception {
        server = AppRun.server();
        user = server.getStore().register("mac", "imei", "android", null, null);
        for (String code : codes) {
            post("stock/mine/add", "code", code);
        }
        store(user.token, user.salt);
    }

    private RecyclerView open() {
        // The watchlist is static; a new process starts with it empty.
        MyStockFragment.stockList = new ArrayList<>();
        // The replies counter is handed to the launch; the activity it returns becomes main.
        main = AppRun.launchToMain(replies);
        // Taps the bottom-bar market region so that the MarketFragment and its views exist.
        AppRun.click(main.findViewById(R.id.home_region));
        return home().findViewById(R.id.my_stock_list);
    }

    /**
     * commit() writes synchronously, so the values are in the preferences before the app reads
     * them at launch.
     */
    private static void store(String token, String salt) {
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("token", token).putString("salt", salt).commit();
    }

    /** The market tab's own view (the explore tab has a pager and tabs under the same ids). */
    private View home() {
        // Walks the support fragments in manager order and returns the first MarketFragment's
        // view; it throws an AssertionError if the market tab was never opened.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MarketFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no market tab");
    }

    /**
     * The TabLayout's first child holds the tab views, so index picks a tab; the 1 s idle lets the
     * switch settle before the page's views are looked up.
     */
    private void page(int index) {
        TabLayout tabs = home().findViewById(R.id.tab_title);
        AppRun.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(index));
        AppRun.idleFor(1000);
    }

    /**
     * Fails unless the next intent fired from main targets exactly this class, then returns it so
     * callers can check extras.
     */
    private Intent started(Class<?> screen) {
        Intent intent = AppRun.nextIntent(main);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Rows not yet laid out give a null holder, so this fails with a NullPointerException for
     * positions off screen.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Counts the watchlist replies the app receives from its start. */
    public static class WatchlistReplies {
        /**
         * Read inside waitFor conditions; incremented by the handler below.
         */
        int count;

        /**
         * The onEventMainThread name follows the EventBus handler convention; each MineStockEvent
         * delivered adds one.
         */
        public void onEventMainThread(MineStockEvent event) {
            count++;
        }
    }

    /** The user's own request to the stand-in server, as the app makes it; the reply's data. */
    private JSONObject post(String path, String... form) {
        // Uses user.token, so login() must have run first.
        return AppRun.post(user.token, path, form);
    }
}
