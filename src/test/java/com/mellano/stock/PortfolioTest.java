/*
 * Tests, under Robolectric, the watchlist sort screen and the portfolio (group) screens reached
 * from the market tab. Each test goes through launch, which registers a new user on the stub
 * server, seeds the watchlist or groups with post, writes the user's token into the app's
 * preferences and launches the main screen. Screens are opened by clicking and driven through list
 * rows; column, row and shownNow read the rows, and groupStocks, groupNames and watchlistCodes
 * read what the server's Store holds for the user. Drags and swipes go through the ItemTouchHelper
 * callback fetched by reflection, and results of child activities are delivered by hand with
 * receiveResult. server and user are set by launch, so every helper that reads them must run after
 * it.
 */
package com.mellano.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.mellano.stock.activity.DiscoveryWebViewActivity;
import com.mellano.stock.activity.StockDetailActivity;
import com.mellano.stock.activity.StockGroup.GroupManageActivity;
import com.mellano.stock.activity.StockGroup.GroupStockManageActivity;
import com.mellano.stock.activity.StockGroup.NewStockGroupList;
import com.mellano.stock.activity.StockGroup.NewStockGroupName;
import com.mellano.stock.activity.StockGroup.StockGroupDetailActivity;
import com.mellano.stock.activity.StockSortActivity;
import com.mellano.stock.fragment.marketSubPage.MarketFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mellano.crazystone.R;
import stubserver.Store;
import stubserver.StubServer;

/**
 * The watchlist order and the portfolios ("groups"), each job from the market tab of the main
 * screen against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PortfolioTest {

    /**
     * The rule from AppRun.tradingDay wraps every test, so the 30-second reload in the first test
     * runs against a trading-time clock.
     */
    @Rule
    public final TestRule clock = AppRun.tradingDay();

    /**
     * Assigned only in launch; a helper that reads it before launch sees null.
     */
    private StubServer server;
    /**
     * The user registered in launch; its token is the one written into the app's preferences, so
     * the seeded data and the screens belong to the same account.
     */
    private Store.User user;

    /** Drag a row, move one to the top, leave (saved), delete one after the confirm dialog. */
    @Test
    public void watchlistOrderIsDraggedSavedAndRowsDeleted() throws Exception {
        // The three codes are added in this order, which gives the initial row order on the sort
        // screen.
        Activity main = launch(new String[] {"600101", "000404", "300808"});
        // Looked up inside the market fragment's view, since other tabs hold views with the same
        // id.
        RecyclerView watch = market(main).findViewById(R.id.my_stock_list);

        // The market tab's toolbar_left_text opens the sort screen.
        AppRun.click(main.findViewById(R.id.toolbar_left_text));
        Activity sort = AppRun.next(main);
        assertEquals(StockSortActivity.class, sort.getClass());
        RecyclerView list = sort.findViewById(R.id.list_content);
        assertEquals(Arrays.asList("华岳酿造", "南岭电子", "启明机器人"), column(list, R.id.stock_name));

        // drag(list, 0, 2) moves the first row over the last: [A, B, C] becomes [B, C, A].
        drag(list, 0, 2);
        assertEquals(Arrays.asList("南岭电子", "启明机器人", "华岳酿造"), column(list, R.id.stock_name));
        // To-top on row 1 moves it to position 0: [B, C, A] becomes [C, B, A].
        AppRun.click(row(list, 1).findViewById(R.id.stock_to_top));
        assertEquals(Arrays.asList("启明机器人", "南岭电子", "华岳酿造"), column(list, R.id.stock_name));
        AppRun.shot(sort, "portfolio-stock-sort");

        // Back finishes the screen, and the order the server then keeps must match the last row
        // order.
        back(sort);
        assertTrue(sort.isFinishing());
        AppRun.waitFor(() -> user.watchlistCodes().equals(Arrays.asList("300808", "000404", "600101")));
        // the next load (the 30 s timer while trading) shows the order the server kept
        AppRun.idleFor(30000);
        // Adapter position 0 is a header without stock_name_value, which column reports as null.
        AppRun.waitFor(() -> column(watch, R.id.stock_name_value).equals(Arrays.asList(null, "启明机器人", "南岭电子", "华岳酿造")));

        AppRun.click(main.findViewById(R.id.toolbar_left_text));
        sort = AppRun.next(main);
        list = sort.findViewById(R.id.list_content);
        // Deletes row 1, the middle stock, which the confirm dialog below has to approve.
        AppRun.click(row(list, 1).findViewById(R.id.iv_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(sort.getString(R.string.tips), ((TextView) dialog.findViewById(R.id.tvMsg)).getText().toString());
        // performClick calls the listener directly, so nothing else runs before shownNow lays the
        // list out.
        dialog.findViewById(R.id.btOk).performClick();
        // laid out before the server's reply is in, the list already shows the rows left
        assertEquals(Arrays.asList("启明机器人", "华岳酿造"), shownNow(list, R.id.stock_name));
        // list was reassigned above, so it is copied into an effectively final local the lambda
        // can capture.
        RecyclerView sorted = list;
        AppRun.waitFor(() -> column(sorted, R.id.stock_name).equals(Arrays.asList("启明机器人", "华岳酿造")));
        assertEquals(Arrays.asList("300808", "600101"), user.watchlistCodes());
    }

    /** The groups reordered by drag and to top, saved on leaving; a group deleted after confirming. */
    @Test
    public void groupsAreReorderedSavedAndDeleted() throws Exception {
        // Three empty groups, created in this order on the server.
        Activity main = mainWithGroups("稳健", "成长", "科技");
        // R.id.list inside the market fragment's view is the group list; its position 0 is a
        // header.
        RecyclerView groups = market(main).findViewById(R.id.list);

        AppRun.click(main.findViewById(R.id.toolbar_left_text));
        Activity manage = AppRun.next(main);
        assertEquals(GroupManageActivity.class, manage.getClass());
        RecyclerView list = manage.findViewById(R.id.list_content);
        // The manage screen loads its rows from the server, so the test waits for them before
        // dragging.
        AppRun.waitFor(() -> column(list, R.id.stock_name).equals(Arrays.asList("稳健", "成长", "科技")));
        drag(list, 0, 2);
        AppRun.click(row(list, 1).findViewById(R.id.stock_to_top));
        // The same drag and to-top as the watchlist sort: [A, B, C] becomes [C, B, A].
        assertEquals(Arrays.asList("科技", "成长", "稳健"), column(list, R.id.stock_name));
        AppRun.shot(manage, "portfolio-group-manage");

        back(manage);
        assertTrue(manage.isFinishing());
        AppRun.waitFor(() -> groupNames().equals(Arrays.asList("科技", "成长", "稳健")));
        // The group list shows the saved order after the null header row.
        AppRun.waitFor(() -> column(groups, R.id.group_name).equals(Arrays.asList(null, "科技", "成长", "稳健")));

        AppRun.click(main.findViewById(R.id.toolbar_left_text));
        manage = AppRun.next(main);
        RecyclerView list2 = manage.findViewById(R.id.list_content);
        // The reopened screen is waited on until its three groups have loaded before a row is
        // touched.
        AppRun.waitFor(() -> list2.getAdapter().getItemCount() == 3);
        // Deletes row 1, the middle group, after the group_tips dialog.
        AppRun.click(row(list2, 1).findViewById(R.id.iv_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(manage.getString(R.string.group_tips), ((TextView) dialog.findViewById(R.id.tvMsg)).getText().toString());
        AppRun.click(dialog.findViewById(R.id.btOk));
        AppRun.waitFor(() -> groupNames().equals(Arrays.asList("科技", "稳健")));
        assertEquals(Arrays.asList("科技", "稳健"), column(list2, R.id.stock_name));
    }

    /**
     * A new group: a blank name is refused; named, it is created; stocks found by a typed
     * and by a spoken keyword are picked, come into its list, get positions typed per row and are
     * stored on submit; the group list shows the new group.
     */
    @Test
    public void newGroupIsNamedFilledWithPickedStocksAndSubmitted() throws Exception {
        // No groups, so row 0 is the list's header holding button_add_more.
        Activity main = mainWithGroups();
        RecyclerView groups = market(main).findViewById(R.id.list);
        AppRun.click(row(groups, 0).findViewById(R.id.button_add_more));
        Activity name = AppRun.next(main);
        assertEquals(NewStockGroupName.class, name.getClass());
        // Next with an empty name shows the group_name_tips toast and stays on the screen.
        AppRun.click(name.findViewById(R.id.button_next));
        assertEquals(name.getString(R.string.group_name_tips), ShadowToast.getTextOfLatestToast());
        ((EditText) name.findViewById(R.id.et_group_name)).setText("价值");
        // The counter shows characters typed out of 10: a two-character name gives "2/10".
        assertEquals("2/10", ((TextView) name.findViewById(R.id.et_group_name_size)).getText().toString());
        AppRun.shot(name, "portfolio-new-group-name");
        AppRun.click(name.findViewById(R.id.button_next));
        // Next creates the group on the server and finishes; the id is then taken from the user's
        // only portfolio.
        AppRun.waitFor(name::isFinishing);
        assertEquals(Arrays.asList("价值"), groupNames());
        int id = user.portfolios.get(0).id;

        // AppRun.next(name) gives the activity the name screen started: the group's stock list,
        // empty at first.
        Activity list = AppRun.next(name);
        assertEquals(NewStockGroupList.class, list.getClass());
        assertEquals(View.VISIBLE, list.findViewById(R.id.null_layout).getVisibility());
        AppRun.click(list.findViewById(R.id.button_goto_add));
        Activity pick = AppRun.next(list);
        EditText keywords = pick.findViewById(R.id.keywords);
        // a pull with no keyword yet asks for nothing, and its spinner stops
        SwipeRefreshLayout swipe = pick.findViewById(R.id.swipeLayout);
        // A pull before any keyword must leave the spinner off right afterwards.
        AppRun.pull(swipe);
        assertFalse(swipe.isRefreshing());
        keywords.setText("60");
        // The search is sent by the IME search action, not by the typing.
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = pick.findViewById(R.id.stock_list);
        // The keyword "60" finds four stocks, listed in the order checked next.
        AppRun.waitFor(() -> found.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("华岳酿造", "东海银行", "江南重工", "北辰新能"), column(found, R.id.name));
        // Row 0 is picked by its add button, row 3 by a tap on the row, and row 1 is tapped twice,
        // picking then unpicking it; the visibility checks show that a row tap toggles the pick as
        // add and remove do.
        AppRun.click(row(found, 0).findViewById(R.id.add));
        AppRun.click(row(found, 3));
        AppRun.click(row(found, 1));
        AppRun.click(row(found, 1));
        assertEquals(View.VISIBLE, row(found, 3).findViewById(R.id.remove).getVisibility());
        assertEquals(View.VISIBLE, row(found, 1).findViewById(R.id.add).getVisibility());
        AppRun.shot(pick, "portfolio-pick-stocks");

        // spoken: hold the speaker, the recognizer hears "东海"
        View speaker = pick.findViewById(R.id.speaker);
        // Down and up share one down time, the up 500 ms later; the recognizer's results are
        // delivered while the speaker is held, through the shadow of the latest SpeechRecognizer.
        long now = SystemClock.uptimeMillis();
        speaker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("东海")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        speaker.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 1, 1, 0));
        // The heard word is put in the keyword field and searched, giving a single result.
        assertEquals("东海", keywords.getText().toString());
        AppRun.waitFor(() -> found.getAdapter().getItemCount() == 1);
        AppRun.click(row(found, 0).findViewById(R.id.add));
        // Back ends picking; its result is handed to the list screen with receiveResult, since
        // Robolectric does not deliver activity results by itself.
        back(pick);
        shadowOf(list).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());

        RecyclerView rows = list.findViewById(R.id.group_add_stock_list);
        // Rows follow the order of picking: row 0, then row 3, then the spoken result.
        assertEquals(Arrays.asList("600101", "002606", "600202"), column(rows, R.id.group_stock_code));
        // With rows present, not_null_layout replaces the null_layout shown when the list was
        // empty.
        assertEquals(View.VISIBLE, list.findViewById(R.id.not_null_layout).getVisibility());
        ((EditText) row(rows, 0).findViewById(R.id.group_stock_positon)).setText("300");
        ((EditText) row(rows, 2).findViewById(R.id.group_stock_positon)).setText("100");
        AppRun.shot(list, "portfolio-new-group-stocks");
        AppRun.click(list.findViewById(R.id.group_add_stock_complete));
        AppRun.waitFor(list::isFinishing);
        // The middle row, with no position typed, is stored with position 0.
        assertEquals(Arrays.asList("600101:300", "002606:0", "600202:100"), groupStocks(id));
        // The group list shows the new group after its null header row.
        AppRun.waitFor(() -> column(groups, R.id.group_name).equals(Arrays.asList(null, "价值")));
    }

    /**
     * A group's detail: its stocks with last, change, change % (badge by sign) and position,
     * the back-test of the group against the index; a row opens the stock, the header the
     * back-test page; a pull reloads the stocks.
     */
    @Test
    public void groupDetailShowsStocksBackTestAndOpensPages() throws Exception {
        // Codes and positions are comma-terminated lists matched by index: 600101 gets 300 and
        // 000404 gets 100.
        Activity detail = groupDetail("成长", "600101,000404,", "300,100,");
        int id = user.portfolios.get(0).id;
        assertEquals("成长", ((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView rows = detail.findViewById(R.id.my_stock_list);
        // The expected figures come from the same portfolio/detail reply the page loads.
        JSONArray stocks = post("portfolio/detail", "portfolioId", "" + id).getJSONArray("stocks");
        for (int i = 0; i < 2; i++) {
            JSONObject s = stocks.getJSONObject(i);
            // Row i + 1 because row 0 is the header holding the back-test chart.
            View row = row(rows, i + 1);
            // All six texts are compared as one list, so a failure shows the whole row at once.
            assertEquals(Arrays.asList(s.getString("name"), s.getString("code"), Double.toString(s.getDouble("last")),
                    Double.toString(s.getDouble("change")), s.getDouble("changeP") + "%", s.getString("position")),
                    Arrays.asList(text(row, R.id.stock_name_value), text(row, R.id.stock_code_value), text(row, R.id.stock_price_value),
                            text(row, R.id.stock_change_value), text(row, R.id.stock_changep_value), text(row, R.id.stock_position_value)));
            // The badge follows the sign: above 0 the up background, below 0 the down background,
            // exactly 0 the no-change background.
            int badge = s.getDouble("changeP") > 0 ? R.drawable.changep_up_background
                    : s.getDouble("changeP") < 0 ? R.drawable.changep_down_background : R.drawable.changep_nochange_background;
            // getCreatedFromResId gives the drawable resource the background was created from.
            assertEquals(badge, shadowOf(row.findViewById(R.id.stock_changep_value).getBackground()).getCreatedFromResId());
        }
        View header = row(rows, 0);
        LineChart chart = header.findViewById(R.id.back_test_line_chart);
        AppRun.waitFor(() -> chartData(chart) != null);
        JSONArray backTest = post("portfolio/backTest", "portfolioId", "" + id).getJSONArray("backTest");
        JSONObject lastDay = backTest.getJSONObject(backTest.length() - 1);
        // Data set 0 is the group's curve and data set 1 the index's; each last point is compared
        // with the last back-test day's changeP and hs300 cast to float, with zero tolerance.
        List<Entry> group = chartData(chart).getDataSetByIndex(0).getYVals();
        List<Entry> index = chartData(chart).getDataSetByIndex(1).getYVals();
        assertEquals(backTest.length(), group.size());
        assertEquals((float) lastDay.getDouble("changeP"), group.get(group.size() - 1).getVal(), 0f);
        assertEquals((float) lastDay.getDouble("hs300"), index.get(index.size() - 1).getVal(), 0f);
        AppRun.shot(detail, "portfolio-group-detail");

        // Row 2 is the second stock, 000404; the intent must carry the group's whole code list
        // with that code selected.
        AppRun.click(row(rows, 2));
        Intent stock = AppRun.nextIntent(detail);
        assertEquals(StockDetailActivity.class.getName(), stock.getComponent().getClassName());
        assertEquals(Arrays.asList("600101", "000404"), stock.getStringArrayListExtra("stock_code_list"));
        assertEquals("000404", stock.getStringExtra("stock_select_code"));
        AppRun.click(header.findViewById(R.id.layout_one));
        Intent page = AppRun.nextIntent(detail);
        assertEquals(DiscoveryWebViewActivity.class.getName(), page.getComponent().getClassName());
        // endsWith checks the URL's path and query, in this order of token then portfolioId,
        // whatever the host part is.
        assertTrue(page.getStringExtra("url").endsWith("/backTest?token=" + user.token + "&portfolioId=" + id));

        // A stock added on the server after the page loaded shows only after the pull: 4 items are
        // the header plus three stocks.
        post("portfolio/stock/add", "portfolioId", "" + id, "codes", "300808,", "positions", "50,");
        AppRun.pull(detail.findViewById(R.id.swipeLayout));
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 4);
        assertEquals("启明机器人", column(rows, R.id.stock_name_value).get(3));
    }

    /** Rename a group; a blank name is refused by the server; the new name becomes the detail's title. */
    @Test
    public void groupIsRenamed() throws Exception {
        Activity detail = groupDetail("成长", "600101,", "100,");
        AppRun.click(detail.findViewById(R.id.edit_group_name));
        Activity rename = AppRun.next(detail);
        EditText name = rename.findViewById(R.id.et_group_name);
        assertEquals("成长", name.getText().toString());
        // A name of a single space passes the screen and is refused by the server, whose message
        // is the toast waited for.
        name.setText(" ");
        AppRun.click(rename.findViewById(R.id.button_complete));
        AppRun.waitForToast("请输入组合名称");
        name.setText("进取");
        AppRun.shot(rename, "portfolio-rename");
        AppRun.click(rename.findViewById(R.id.button_complete));
        AppRun.waitFor(rename::isFinishing);
        assertEquals(Arrays.asList("进取"), groupNames());
        // The rename result is handed to the detail by hand; its title then shows the new name.
        shadowOf(detail).receiveResult(rename.getIntent(), shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        assertEquals("进取", ((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString());

        // the back arrow leaves without saving, so no new name goes back to the detail
        AppRun.click(detail.findViewById(R.id.edit_group_name));
        Activity again = AppRun.next(detail);
        ((EditText) again.findViewById(R.id.et_group_name)).setText("退回");
        ViewGroup toolbar = again.findViewById(R.id.toolbar);
        // Every ImageButton child of the toolbar is clicked; the navigation arrow is one, and it
        // finishes the screen without saving.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                AppRun.click(toolbar.getChildAt(i));
            }
        }
        assertTrue(again.isFinishing());
        // RESULT_CANCELED means no new name is sent back to the detail, and the store keeps the
        // earlier name.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
        assertEquals(Arrays.asList("进取"), groupNames());
    }

    /**
     * A group's stocks reordered by drag and to top, a position edited, a stock deleted after
     * confirming; leaving saves order and positions, and the detail shows them. A swiped row leaves
     * the list.
     */
    @Test
    public void groupStocksAreReorderedRepositionedAndDeleted() throws Exception {
        // Three stocks with positions 300, 100 and 50, in that order.
        Activity detail = groupDetail("成长", "600101,000404,300808,", "300,100,50,");
        int id = user.portfolios.get(0).id;
        RecyclerView rows = detail.findViewById(R.id.my_stock_list);
        // The header's edit_group_stock opens the stock manage screen for this group.
        AppRun.click(row(rows, 0).findViewById(R.id.edit_group_stock));
        Activity edit = AppRun.next(detail);
        assertEquals(GroupStockManageActivity.class, edit.getClass());
        RecyclerView list = edit.findViewById(R.id.list_content);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("华岳酿造", "南岭电子", "启明机器人"), column(list, R.id.stock_name));
        assertEquals(Arrays.asList("300", "100", "50"), column(list, R.id.stock_position));
        drag(list, 0, 2);
        AppRun.click(row(list, 1).findViewById(R.id.stock_to_top));
        ((EditText) row(list, 1).findViewById(R.id.stock_position)).setText("250");
        assertEquals(Arrays.asList("启明机器人", "南岭电子", "华岳酿造"), column(list, R.id.stock_name));
        AppRun.shot(edit, "portfolio-group-stocks");

        // Row 2 is 600101; after confirming, the delete reaches the server before the screen is
        // left.
        AppRun.click(row(list, 2).findViewById(R.id.iv_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(edit.getString(R.string.group_stock_tips), ((TextView) dialog.findViewById(R.id.tvMsg)).getText().toString());
        AppRun.click(dialog.findViewById(R.id.btOk));
        AppRun.waitFor(() -> groupStocks(id).size() == 2);
        assertEquals(Arrays.asList("启明机器人", "南岭电子"), column(list, R.id.stock_name));

        back(edit);
        AppRun.waitFor(edit::isFinishing);
        // Leaving saves order and the edited position: 300808 keeps 50 and 000404 has 250.
        assertEquals(Arrays.asList("300808:50", "000404:250"), groupStocks(id));
        AppRun.waitFor(() -> column(rows, R.id.stock_name_value).equals(Arrays.asList(null, "启明机器人", "南岭电子")));
        // Index 2 of the detail list is 000404, one past the header.
        assertEquals("250", column(rows, R.id.stock_position_value).get(2));

        // a row swiped away leaves the list
        AppRun.click(row(rows, 0).findViewById(R.id.edit_group_stock));
        RecyclerView again = AppRun.next(detail).findViewById(R.id.list_content);
        AppRun.waitFor(() -> again.getAdapter().getItemCount() == 2);
        // onSwiped is called on the helper's callback with START, as a finished swipe would; the
        // row leaves the list at once.
        callback(again).onSwiped(again.getChildViewHolder(row(again, 0)), ItemTouchHelper.START);
        assertEquals(Arrays.asList("南岭电子"), column(again, R.id.stock_name));
    }

    /**
     * Adding stocks from a group's detail: the picker opens with the group's stocks chosen and shows
     * a blank page for a keyword that finds nothing; the merged list keeps the typed positions; Back
     * submits and the detail shows the added stock.
     */
    @Test
    public void stocksAddedFromTheDetailKeepPositionsAndRefreshIt() throws Exception {
        Activity detail = groupDetail("成长", "600101,", "300,");
        int id = user.portfolios.get(0).id;
        RecyclerView rows = detail.findViewById(R.id.my_stock_list);
        // The detail header's add_more_stock opens the group's stock list, loaded with its one
        // stock.
        AppRun.click(row(rows, 0).findViewById(R.id.add_more_stock));
        Activity list = AppRun.next(detail);
        RecyclerView added = list.findViewById(R.id.group_add_stock_list);
        AppRun.waitFor(() -> added.getAdapter().getItemCount() == 1);
        AppRun.click(list.findViewById(R.id.button_add_more));
        Activity pick = AppRun.next(list);
        EditText keywords = pick.findViewById(R.id.keywords);
        RecyclerView found = pick.findViewById(R.id.stock_list);
        // A keyword that matches nothing shows the blank view.
        keywords.setText("XYZ");
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor(() -> pick.findViewById(R.id.blank).getVisibility() == View.VISIBLE);
        keywords.setText("0");
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword "0" finds eight stocks, and the blank view is hidden again.
        AppRun.waitFor(() -> found.getAdapter().getItemCount() == 8);
        assertEquals(View.GONE, pick.findViewById(R.id.blank).getVisibility());
        List<String> codes = column(found, R.id.code);
        // 600101 is already in the group, so its row starts picked and shows remove.
        assertEquals(View.VISIBLE, row(found, codes.indexOf("600101")).findViewById(R.id.remove).getVisibility());
        AppRun.click(row(found, codes.indexOf("300808")).findViewById(R.id.add));
        back(pick);
        shadowOf(list).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());

        assertEquals(Arrays.asList("600101", "300808"), column(added, R.id.group_stock_code));
        // The stock already in the group keeps its 300, and the new row's position starts empty.
        assertEquals(Arrays.asList("300", ""), column(added, R.id.group_stock_positon));
        ((EditText) row(added, 1).findViewById(R.id.group_stock_positon)).setText("100");
        // Back on the list screen submits the merged list to the server and finishes.
        back(list);
        AppRun.waitFor(list::isFinishing);
        assertEquals(Arrays.asList("600101:300", "300808:100"), groupStocks(id));
        AppRun.waitFor(() -> column(rows, R.id.stock_name_value).equals(Arrays.asList(null, "华岳酿造", "启明机器人")));
    }

    // ---- helpers ----

    /** A group with these stocks and positions ("A,B,", "1,2,"), its detail opened from the group list. */
    private Activity groupDetail(String name, String codes, String positions) throws Exception {
        // launch with one empty group; post then adds the stocks to it by its id.
        Activity main = mainWithGroups(name);
        post("portfolio/stock/add", "portfolioId", "" + user.portfolios.get(0).id, "codes", codes, "positions", positions);
        RecyclerView groups = market(main).findViewById(R.id.list);
        // Row 0 of the group list is the header, row 1 the only group.
        AppRun.click(row(groups, 1));
        Activity detail = AppRun.next(main);
        assertEquals(StockGroupDetailActivity.class, detail.getClass());
        RecyclerView rows = detail.findViewById(R.id.my_stock_list);
        // The expected count is stocks plus the header; split drops the trailing empty string, so
        // "600101,000404," gives 2 + 1 = 3.
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() == codes.split(",").length + 1);
        return detail;
    }

    /** The data the chart was given (the stand-in keeps it in mData). */
    private static LineData chartData(LineChart chart) {
        try {
            // Read by reflection on Chart, the class that declares mData, since getDeclaredField
            // does not search superclasses.
            Field data = Chart.class.getDeclaredField("mData");
            data.setAccessible(true);
            // The cast holds because the view is a LineChart; null means no data has been set yet.
            return (LineData) data.get(chart);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The market tab's view (the other tabs' fragments hold views with the same ids). */
    private static View market(Activity main) {
        // The first MarketFragment among the activity's fragments gives the view.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MarketFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no market tab");
    }

    /** code:position of each stock the server keeps for the group. */
    private List<String> groupStocks(int id) {
        List<String> stocks = new ArrayList<>();
        // Entries come out in the order the server stores them, so list order is part of each
        // comparison.
        for (Store.PortfolioStock s : user.portfolio(id).stocks) {
            stocks.add(s.code + ":" + s.position);
        }
        return stocks;
    }

    private List<String> groupNames() {
        List<String> names = new ArrayList<>();
        // Names in the store's order, which the reorder tests compare with the screen order.
        for (Store.Portfolio p : user.portfolios) {
            names.add(p.name);
        }
        return names;
    }

    /** A registered user whose watchlist holds the codes and who has these (empty) groups, on the market tab. */
    private Activity launch(String[] codes, String... groups) throws Exception {
        // A new server is taken on each launch, so data from other tests does not leak in.
        server = AppRun.server();
        // The new user is the account every later post and Store check uses.
        user = server.getStore().register("m", "i", "android", null, null);
        for (String code : codes) {
            post("stock/mine/add", "code", code);
        }
        for (String name : groups) {
            post("portfolio/add", "name", name);
        }
        // Token and salt go into the default preferences before launch so the app starts with this
        // user's credentials; commit writes them synchronously.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("token", user.token).putString("salt", user.salt).commit();
        Activity main = AppRun.launchToMain();
        // The home_region click comes before reading the market fragment's watchlist.
        AppRun.click(main.findViewById(R.id.home_region));
        RecyclerView watch = market(main).findViewById(R.id.my_stock_list);
        // The watchlist is waited on until it has one row per code plus the header.
        AppRun.waitFor(() -> watch.getAdapter().getItemCount() == codes.length + 1);
        AppRun.idle();
        return main;
    }

    /** The same on the market tab's group page. */
    private Activity mainWithGroups(String... names) throws Exception {
        // No watchlist codes, so the watchlist shows only its header.
        Activity main = launch(new String[0], names);
        TabLayout tabs = market(main).findViewById(R.id.tab_title);
        // A TabLayout's tab views are the children of its first child, so index 1 is the second
        // tab, the groups page.
        AppRun.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        RecyclerView groups = market(main).findViewById(R.id.list);
        // The group list is waited on until it has one row per group plus the header.
        AppRun.waitFor(() -> groups.getAdapter().getItemCount() == names.length + 1);
        return main;
    }

    /** Sets up or reads the user's data through the server's own endpoints; returns the reply's data. */
    private JSONObject post(String path, String... form) {
        // Sent with the registered user's token, not the app's, though launch makes the two the
        // same.
        return AppRun.post(user.token, path, form);
    }

    /**
     * A drag as ItemTouchHelper runs it: the handle pressed starts it, the helper's callback moves
     * the row over the target, the finger lifted ends it.
     */
    private static void drag(RecyclerView list, int from, int to) throws Exception {
        // The holder is taken before the move, so the background checks below follow the dragged
        // row.
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row(list, from));
        long now = SystemClock.uptimeMillis();
        // Pressing the handle starts the drag, and the row turns 0xFFCCCCCC while it is dragged.
        holder.itemView.findViewById(R.id.handle).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(0xFFCCCCCC, ((ColorDrawable) holder.itemView.getBackground()).getColor());
        // onMove on the callback moves the row over the target in place of a finger movement.
        callback(list).onMove(list, holder, list.getChildViewHolder(row(list, to)));
        // The up is sent to the list itself, which the helper watches, so the drag ends.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 1, 1, 0));
        // A second passes for the drop to settle, after which the background is back to 0,
        // transparent.
        AppRun.idleFor(1000);
        assertEquals(0, ((ColorDrawable) holder.itemView.getBackground()).getColor());
    }

    private static ItemTouchHelper.Callback callback(RecyclerView list) throws Exception {
        // An ItemTouchHelper attached to a list is one of its item decorations; its callback sits
        // in the private field mCallback.
        Field decorations = RecyclerView.class.getDeclaredField("mItemDecorations");
        decorations.setAccessible(true);
        for (Object d : (List<?>) decorations.get(list)) {
            if (d instanceof ItemTouchHelper) {
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                return (ItemTouchHelper.Callback) callback.get(d);
            }
        }
        throw new AssertionError("no ItemTouchHelper on the list");
    }

    /** The texts of one view of each row, in adapter order. */
    private static List<String> column(RecyclerView list, int id) {
        // A row without the view, such as a header, gives null; row lays the list out for each
        // position.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView view = row(list, i).findViewById(id);
            texts.add(view == null ? null : view.getText().toString());
        }
        return texts;
    }

    /** The texts of one view of each row shown, the list laid out before the main looper runs again. */
    private static List<String> shownNow(RecyclerView list, int id) {
        // No idle here, unlike row, so the rows are read before queued work such as a server reply
        // runs.
        layOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }

    /** A row's view, the list laid out tall enough for all its rows. */
    private static View row(RecyclerView list, int position) {
        // idle first so pending adapter changes are applied, then the list is laid out 480 by 4000
        // so every row has a holder; a row beyond that height would give a null holder.
        AppRun.idle();
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the list out tall enough for all its rows. */
    private static void layOut(RecyclerView list) {
        // EXACTLY specs force this size whatever the list's layout params say.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // idle lets the work posted by the screen's back handling run before the caller checks
        // isFinishing or the store.
        AppRun.idle();
    }
}
