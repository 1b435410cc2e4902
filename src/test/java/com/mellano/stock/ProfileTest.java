/*
 * Drives the profile tab end to end under Robolectric, against a StubServer whose in-memory Store
 * holds each user's deals, fund limit, notes and favourites. Each test starts the app through
 * AppRun, opens the profile tab, acts through real views and dialogs, then checks both the screen
 * and the Store entry looked up by the user's token. Deal and editor screens started through
 * open() keep their ActivityController, so close() can destroy them once they finish. The notes
 * page's static paging fields are reset before every test. Several tests change the Store directly
 * to stand for changes made elsewhere, then pull to make the app ask again.
 */
package com.mellano.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.mellano.stock.activity.AddNoteSubPage.AddStockNoteActivity;
import com.mellano.stock.activity.CapitalDetailSubPage.CapitalDetailActivity;
import com.mellano.stock.activity.MainActivity;
import com.mellano.stock.activity.NoteDetailSubPage.NoteDetailActivity;
import com.mellano.stock.activity.StockDetailActivity;
import com.mellano.stock.callback.FavoriteManager;
import com.mellano.stock.callback.NoteModel;
import com.mellano.stock.fragment.NoteDetailSubPage.NoteDetailAnalysisFragment;
import com.mellano.stock.fragment.NoteDetailSubPage.NoteDetailStocknoteFragment;
import com.mellano.stock.fragment.discoverySubPage.DiscoveryWebViewFragment;
import com.mellano.stock.fragment.profileCapitalSubPage.ProfileCapitalFragment;
import com.mellano.stock.fragment.profileFavoriteSubPage.ProfileFavoriteFragment;
import com.mellano.stock.fragment.profileNoteSubPage.ProfileNoteFragment;
import com.mellano.stock.support.StockFormatUtils;
import com.mellano.stock.user.UserPreferences;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mellano.crazystone.R;
import stubserver.Store;
import stubserver.StubServer;

/**
 * The profile tab's jobs from the app's start: the capital page and its holdings, recording deals,
 * the capital detail, the daily notes and a day's note, favourites and subscriptions. Deals are
 * recorded through the app; the stand-in server computes holdings from them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    /**
     * Assigned by profile(), or directly by a test, before user() is called; user() reads the
     * Store through it, so calling user() earlier fails on a null server.
     */
    private StubServer server;

    /** The notes page keeps its paging in statics; a test starts with them as a new process has them. */
    @Before
    public void freshNotePaging() throws ReflectiveOperationException {
        // Sets loadedCount to 0 and refreshRequested to false through reflection. The (Object)
        // casts make the conditional yield a boxed Integer or Boolean, which Field.set unwraps
        // into the static field. Without this reset, values left by an earlier test in the same
        // class loader would change how the notes page's first load pages.
        for (String name : new String[] {"loadedCount", "refreshRequested"})
            notePaging(name).set(null, name.equals("loadedCount") ? (Object) 0 : (Object) false);
    }

    /**
     * Applies AppRun's trading-day rule to every test; the tests that need the real date clear the
     * server's clock with setClock(null) themselves.
     */
    @Rule
    public final TestRule clock = AppRun.tradingDay();

    /** No holdings shows the add-deal layout; a recorded deal fills the summary and the list. */
    @Test
    public void capitalPageShowsSummaryAndHoldings() {
        MainActivity main = profile();
        // Waiting for the no-holdings layout makes sure the page has finished its first load
        // before the add-deal button is used.
        View page = emptyCapital(main);
        AppRun.shot(main, "profile-1-capital-empty");

        // Buys 1000 shares at 41.3 through the add-deal screen; recordDeal returns only after that
        // screen has finished and been destroyed.
        recordDeal(main, page.findViewById(R.id.btn_add_deal), "600101", false, "1000", "41.3");
        assertEquals(main.getString(R.string.deal_add_success_message), ShadowToast.getTextOfLatestToast());
        RecyclerView list = page.findViewById(R.id.list);
        // The list's three children are the summary at position 0, a header row with buttons at 1
        // and the one holding at 2. Waiting until the summary's total equals that holding's value
        // proves the summary was rebuilt from the new holding, not left from the empty state.
        AppRun.waitFor(() -> list.isShown() && list.getChildCount() == 3
                && text(list.getChildAt(0), R.id.id_holding_total_value).equals(text(list.getChildAt(2), R.id.id_stock_value)));
        AppRun.shot(main, "profile-1-capital");
        View row = list.getChildAt(2);
        assertEquals("华岳酿造", text(row, R.id.id_stock_name));
        assertEquals("1000", text(row, R.id.id_stock_amount));
        assertEquals("41.30", text(row, R.id.id_stock_cost_price));
        // The deal as the server stored it: code, date in basic ISO form, volume, and the price as
        // a double, so 41.3 prints without the trailing zero that the list shows.
        Store.Deal deal = user().deals.get(0);
        assertEquals("600101 20251107 1000 41.3", deal.code + " " + deal.date + " " + deal.volume + " " + deal.price);

        // a deal the server learns of elsewhere shows after a pull
        user().deals.add(new Store.Deal(900, "600202", "20251107", 500, 7.7, ""));
        // The extra deal went straight into the Store, bypassing the app, so only the pull on the
        // swipe layout makes the page ask again; the adapter then holds four items: summary,
        // header and two holdings.
        AppRun.pull(page.findViewById(R.id.swipeLayout));
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 4);

        // The header's replay button opens a web page whose url is the realtime holding endpoint
        // carrying the user's token as its query parameter.
        AppRun.click(list.getChildAt(1).findViewById(R.id.id_btn_add_huice));
        assertEquals("https://stock.example/portfolio/v2.1/realtime/holding?token=" + user().token,
                AppRun.nextIntent(main).getStringExtra("url"));
        // Tapping a holding row opens the stock detail with that row's own code as the stock_code
        // extra.
        AppRun.click(list.getChildAt(2).findViewById(R.id.layout_list));
        Intent detail = AppRun.nextIntent(main);
        assertEquals("com.mellano.stock.activity.StockDetailActivity", detail.getComponent().getClassName());
        assertEquals(text(list.getChildAt(2), R.id.id_stock_code), detail.getStringExtra("stock_code"));
    }

    /** Stock by typing, the server's last trading date, the day's range as hint; confirm saves; overselling is refused. */
    @Test
    public void recordDealSavesBuyAndShowsServerRefusal() {
        MainActivity main = profile();
        View page = emptyCapital(main);
        // Typing part of the name is enough, because pickStock picks the first search result. The
        // date field is filled with the server's last trading date and the price hint gives that
        // day's high and low.
        Activity add = fillDeal(main, page.findViewById(R.id.btn_add_deal), "华岳", false, "500", "41.2");
        assertEquals("2025-11-07", text(add, R.id.date_buy_value));
        assertEquals("华岳酿造（600101）", text(add, R.id.stock_buy_value));
        assertEquals("最高41.4，最低41.14元", ((EditText) add.findViewById(R.id.price_buy_value)).getHint().toString());
        // The confirmation spells out stock, date in basic form, side, volume and price before
        // anything is saved.
        Dialog confirm = dialog();
        assertEquals("确认记录交易：华岳酿造 600101，20251107，买入500股，价格41.2元", text(confirm, R.id.tvMsg));
        AppRun.shot(add, "profile-2-add-deal");
        // Confirming saves the deal and makes the screen finish; close waits for that and destroys
        // it, and only then is the Store checked.
        ok(confirm);
        close(add);
        assertEquals(500, user().deals.get(0).volume);

        RecyclerView list = page.findViewById(R.id.list);
        AppRun.waitFor(() -> list.isShown() && list.getChildCount() == 3);
        // Selling 800 from a holding of 500 passes the form's own checks; the refusal comes from
        // the server after the confirmation is accepted.
        Activity sell = fillDeal(main, list.getChildAt(1).findViewById(R.id.id_btn_add_deal), "600101", true, "800", "41.2");
        ok(dialog());
        // The second dialog is the server's refusal; the screen stays open and the Store still
        // holds only the buy.
        Dialog refused = dialog();
        assertEquals(main.getString(R.string.deal_add_message_holding_wrong), text(refused, R.id.tvMsg));
        assertFalse(sell.isFinishing());
        assertEquals(1, user().deals.size());
    }

    /** The deal form's checks: a non-trading day, volume rules, a price outside the day's range (asks first), a halted stock. */
    @Test
    public void dealFormChecksDateVolumePriceAndHalt() {
        MainActivity main = profile();
        View page = emptyCapital(main);
        // Opened with AppRun.next rather than open, so no controller is kept for this screen and
        // it must never be passed to close.
        AppRun.click(page.findViewById(R.id.btn_add_deal));
        Activity add = AppRun.next(main);
        AppRun.waitFor(() -> text(add, R.id.date_buy_value).length() > 0);

        // A non-trading date is refused with a toast as soon as it is picked, before any stock is
        // chosen.
        pickDate(add, 2025, 10, 4);
        AppRun.waitForToast(add.getString(R.string.deal_add_date_invalid_message));
        pickDate(add, 2025, 10, 31);
        pickStock(add, "600101");
        // The hint follows the picked date: it now shows the earlier day's range, not the latest
        // day's.
        assertEquals("最高41.07，最低40.44元", ((EditText) add.findViewById(R.id.price_buy_value)).getHint().toString());
        ((EditText) add.findViewById(R.id.price_buy_value)).setText("40.8");
        // Each pair is a volume and the name of the string resource its refusal shows: empty
        // input, 150 (not a multiple of 100) and 1000000 (refused as invalid).
        String[][] volumes = {{"", "everyday_note_message_no_input"}, {"150", "everyday_note_message_amount_not_hundred"},
                {"1000000", "everyday_note_message_amount_invalid"}};
        for (String[] v : volumes) {
            ((EditText) add.findViewById(R.id.amount_buy_value)).setText(v[0]);
            AppRun.click(add.findViewById(R.id.btn_add_deal));
            Dialog d = dialog();
            // v[1] is only the assertion's failure message; the expected text is looked up by that
            // resource name through getIdentifier, so a renamed resource fails here naming it.
            assertEquals(v[1], add.getResources().getString(add.getResources().getIdentifier(v[1], "string", add.getPackageName())), text(d, R.id.tvMsg));
            ok(d);
        }
        ((EditText) add.findViewById(R.id.amount_buy_value)).setText("100");
        ((EditText) add.findViewById(R.id.price_buy_value)).setText("45");
        // A price of 45 is above that day's high of 41.07, so the screen asks whether to go on
        // before its usual confirmation.
        AppRun.click(add.findViewById(R.id.btn_add_deal));
        Dialog price = dialog();
        assertEquals("价格不在当天的成交范围内（最高41.07，最低40.44），确定继续吗？", text(price, R.id.tvMsg));
        ok(price);
        Dialog confirm = dialog();
        assertTrue(text(confirm, R.id.tvMsg).startsWith(add.getString(R.string.capital_note_deal_message_add1)));
        // Cancelling the confirmation leaves the screen open with nothing saved, so the same form
        // is reused for the halt check.
        AppRun.click(confirm.findViewById(R.id.btCancel));

        pickDate(add, 2025, 11, 7);
        // This wait has to come before pickStock: pickStock records the hint it sees first and
        // waits for it to change, so a late range for the old stock would otherwise be taken as
        // the new stock's hint.
        AppRun.waitFor(() -> "最高41.4，最低41.14元".equals(String.valueOf(((EditText) add.findViewById(R.id.price_buy_value)).getHint())));
        pickStock(add, "300707");
        AppRun.click(add.findViewById(R.id.btn_add_deal));
        // The halted stock is refused on the button itself, and through every check above the
        // Store's deal list stays empty.
        assertEquals(add.getString(R.string.deal_edit_message_stock_halt), text(dialog(), R.id.tvMsg));
        assertTrue(user().deals.isEmpty());
    }

    /** Pool against the fund limit (set, refused below cost), pie, profit and K-lines, risk lists, help. */
    @Test
    public void capitalDetailSetsFundLimitAndShowsChartsAndRisks() {
        MainActivity main = profile();
        View page = emptyCapital(main);
        recordDeal(main, page.findViewById(R.id.btn_add_deal), "600101", false, "1000", "41.3");
        RecyclerView list = page.findViewById(R.id.list);
        AppRun.waitFor(() -> list.isShown() && list.getChildCount() == 3);
        // bought far above the day's range: the screen asks first, then the loss is over 15 %
        Activity add = fillDeal(main, list.getChildAt(1).findViewById(R.id.id_btn_add_deal), new int[] {2025, 10, 31}, "000404", false, "1000", "25");
        // The first dialog asks about the price outside that day's range, the second is the usual
        // confirmation.
        ok(dialog());
        ok(dialog());
        close(add);

        // Tapping the summary opens the capital detail, whose list holds the pie at 0, the pool
        // against the fund limit at 1 and the K-line panel at 2, with the risk lists after them.
        AppRun.click(list.getChildAt(0).findViewById(R.id.layout_top));
        Activity detail = AppRun.next(main);
        RecyclerView rows = detail.findViewById(R.id.list);
        // The no-ratio layout shows while no fund limit is set, so its presence marks the pool row
        // as loaded.
        AppRun.waitFor(() -> rows.getChildCount() > 1 && rows.getChildAt(1).findViewById(R.id.layout_ratio_no).isShown());
        View pool = rows.getChildAt(1);
        // Finishing with an empty limit field is refused with a prompt to enter one.
        AppRun.click(pool.findViewById(R.id.btn_finish));
        Dialog empty = dialog();
        assertEquals(detail.getString(R.string.capital_holding_no_limit_input), text(empty, R.id.tvMsg));
        ok(empty);
        setLimit(pool, "10000");
        // The limit may not be below the cost of the holdings: 1000 × 41.3 + 1000 × 25 = 41300 +
        // 25000 = 66300.0, so 10000 is refused.
        assertEquals("资金上限不能低于当前持仓成本66300.0元", text(dialog(), R.id.tvMsg));
        // The refusal is dismissed directly; the Store's fund stays null because nothing was
        // saved.
        ok(ShadowDialog.getLatestDialog());
        assertEquals(null, user().fund);
        // An accepted limit turns the pool into a ratio: 66300 / 100000 gives the 66.30% checked
        // below.
        setLimit(pool, "100000");
        AppRun.waitFor(() -> rows.getChildAt(1).findViewById(R.id.layout_ratio_yes).isShown());
        assertEquals(100000.0, user().fund, 0);
        AppRun.shot(detail, "profile-3-capital-detail");
        View bars = rows.getChildAt(1);
        assertEquals("66.30%", text(bars, R.id.info_current_value));
        PieChart pie = rows.getChildAt(0).findViewById(R.id.capital_pie_chart);
        // One legend label per holding, two here, the first starting with the name of the stock
        // bought first.
        assertEquals(2, pie.getLegend().getCustomLabels().size());
        assertTrue(pie.getLegend().getCustomLabels().get(0).startsWith("华岳酿造"));
        View lines = rows.getChildAt(2);
        // The K-line panel spans from the earliest deal's date to the last trading date.
        assertEquals("20251031", text(lines, R.id.ri_date_begin));
        assertEquals("20251107", text(lines, R.id.ri_date_end));
        assertTrue(text(lines, R.id.ri_ma5).matches("MA5:[0-9.]+"));

        // The help button on the ratio row explains the ratio in a dialog that must be dismissed
        // before scrolling on.
        AppRun.click(bars.findViewById(R.id.btn_amount_help));
        Dialog help = dialog();
        assertEquals(detail.getString(R.string.capital_note_holding_ratio_help), text(help, R.id.tvMsg));
        ok(help);

        // over 20 % of the limit: both; down over 15 %: only the one bought at 25
        atEnd(detail, rows, "000404", 2);
        // 600101 is counted once, in the over-limit list only; 000404 is counted twice, once in
        // each list.
        assertEquals(1, Collections.frequency(AppRun.texts(detail), "600101"));
        // The last row belongs to the loss list; tapping it opens the stock detail for that code.
        View lose = rows.getChildAt(rows.getChildCount() - 1);
        assertEquals("000404", text(lose, R.id.code));
        AppRun.click(lose.findViewById(R.id.item));
        assertEquals("000404", AppRun.nextIntent(detail).getStringExtra("stock_code"));

        // a higher limit: no holding is over 20 % of it any more
        rows.scrollToPosition(0);
        // After scrolling back to the top the pool row is bound again; idle lets the layout settle
        // before its edit button is clicked.
        AppRun.idle();
        AppRun.click(rows.getChildAt(1).findViewById(R.id.edit));
        // The edit field is filled from the stored limit, printed as a double, hence the trailing
        // ".0".
        assertEquals("100000.0", text(rows.getChildAt(1), R.id.edittext_invest_limit));
        // With 1000000 the ratio is 66300 / 1000000 = 6.63 %, and the larger holding is 41300 /
        // 1000000 = 4.13 %, below 20 %, so only the loss list still names 000404.
        setLimit(rows.getChildAt(1), "1000000");
        AppRun.waitFor(() -> rows.getChildAt(1).findViewById(R.id.layout_ratio_yes).isShown()
                && "6.63%".equals(text(rows.getChildAt(1), R.id.info_current_value)));
        atEnd(detail, rows, "000404", 1);
    }

    /** Scrolls the capital detail to its end until the text is shown the given number of times. */
    private static void atEnd(Activity detail, RecyclerView rows, String text, int times) {
        // Each try scrolls to the adapter's last position and lets the layout run, since rows off
        // the screen are not laid out and their texts would not be counted; the count must match
        // times exactly.
        AppRun.waitFor(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            AppRun.idle();
            return Collections.frequency(AppRun.texts(detail), text) == times;
        });
    }

    /**
     * Types the limit into the pool row, presses finish and accepts the confirmation, which quotes
     * the typed text unchanged; any refusal after it is left for the caller to check.
     */
    private static void setLimit(View pool, String limit) {
        ((EditText) pool.findViewById(R.id.edittext_invest_limit)).setText(limit);
        AppRun.click(pool.findViewById(R.id.btn_finish));
        Dialog confirm = dialog();
        assertEquals("确定把资金上限设为" + limit + "元吗？", text(confirm, R.id.tvMsg));
        ok(confirm);
    }

    /** A card per day with its deals; a pull reloads, the list's end loads the next page; a tap opens the day's note. */
    @Test
    public void notesPageListsDaysPagesAndOpensTheDay() {
        MainActivity main = profile();
        View capital = emptyCapital(main);
        recordDeal(main, capital.findViewById(R.id.btn_add_deal), "600101", false, "1000", "41.3");
        // notesPage switches the profile tab to page 1 and returns that page's list.
        RecyclerView list = notesPage(main);
        // Waits for the first card's deal area, because a card can be bound before its deals are
        // shown.
        AppRun.waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.deal_item_container).isShown());
        AppRun.shot(main, "profile-4-notes");
        View card = list.getChildAt(0);
        assertEquals("2025-11-07", text(card, R.id.date));
        // the day's holdings: one stock, up; their value
        assertEquals("1 0 0 41,360", text(card, R.id.up_value) + " " + text(card, R.id.equal_value) + " "
                + text(card, R.id.down_value) + " " + text(card, R.id.total_value));
        // On the card, the volume has grouped thousands and the price two decimals.
        assertEquals("买入 华岳酿造 1,000 41.30", text(card, R.id.deal_buy_label) + " " + text(card, R.id.deal_buy_name_first)
                + " " + text(card, R.id.deal_buy_volume_first) + " " + text(card, R.id.deal_buy_change_first));

        // eleven more days with deals on the server: a pull shows the first ten, the list's end the rest
        String[] days = {"20251009", "20251010", "20251013", "20251014", "20251015", "20251016", "20251017", "20251020",
                "20251021", "20251022", "20251023"};
        // Adds eleven deals on eleven different days straight into the Store; with the recorded
        // day that gives twelve day cards.
        for (int i = 0; i < days.length; i++)
            user().deals.add(new Store.Deal(800 + i, "600202", days[i], 100, 7.5, ""));
        AppRun.pull(page(main, ProfileNoteFragment.class).findViewById(R.id.swipeLayout));
        // The pull reloads only the first page, ten cards.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling to the tenth card, the list's end, makes the page load the next page, the
        // remaining two.
        list.scrollToPosition(9);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 12);

        list.scrollToPosition(0);
        AppRun.idle();
        // The top card is the newest day, the one with the recorded buy.
        AppRun.click(list.getChildAt(0));
        Intent day = AppRun.nextIntent(main);
        assertEquals(NoteDetailActivity.class.getName(), day.getComponent().getClassName());
        assertEquals("20251107", day.getStringExtra("date"));
        // The intent carries the day's deals as a serializable list; that day has one deal.
        assertEquals(1, ((List<?>) day.getSerializableExtra("dealList")).size());
    }

    /** The day's header and deals; long press deletes one (the server refuses what would oversell); add one that day. */
    @Test
    public void noteDetailDeletesAndAddsTheDaysDeals() {
        MainActivity main = profile();
        View capital = emptyCapital(main);
        recordDeal(main, capital.findViewById(R.id.btn_add_deal), "600101", false, "1000", "41.3");
        RecyclerView holdings = capital.findViewById(R.id.list);
        AppRun.waitFor(() -> holdings.isShown() && holdings.getChildCount() == 3);
        // Sells 500 of the 1000 on the same day, so the day's note has two deals.
        recordDeal(main, holdings.getChildAt(1).findViewById(R.id.id_btn_add_deal), "600101", true, "500", "41.3");
        // openDay waits until the first card shows the given dashed date, then taps it.
        Activity note = openDay(main, "2025-11-07");
        RecyclerView deals = note.findViewById(R.id.list);
        // The three children are the header and the two deals; the header's total is awaited too,
        // since it fills separately.
        AppRun.waitFor(() -> deals.isShown() && deals.getChildCount() == 3
                && text(note, R.id.id_holding_total_value).length() > 0);
        AppRun.shot(note, "profile-5-note-deals");
        // row() joins operation, name, volume and price; here the volume is ungrouped and the
        // price unpadded, unlike the notes card.
        assertEquals("买入 华岳酿造 1000 41.3", row(deals.getChildAt(1)));
        assertEquals("卖出 华岳酿造 500 41.3", row(deals.getChildAt(2)));
        // The header's top area opens the capital detail, as the capital page's summary does.
        AppRun.click(note.findViewById(R.id.layout_top));
        assertEquals(CapitalDetailActivity.class.getName(), AppRun.nextIntent(note).getComponent().getClassName());

        // without the buy the sell would have no shares: refused
        deals.getChildAt(1).performLongClick();
        // The long press shows a delete action; deleting the buy would leave the sell of 500
        // without shares, so the server refuses and both deals remain.
        AppRun.click(note.findViewById(R.id.layout_delete));
        Dialog refused = dialog();
        assertEquals(note.getString(R.string.deal_delete_message_holding_wrong), text(refused, R.id.tvMsg));
        ok(refused);
        assertEquals(2, user().deals.size());
        // Deleting the sell instead is accepted, leaving the buy of 1000 as the only deal.
        deals.getChildAt(2).performLongClick();
        AppRun.click(note.findViewById(R.id.layout_delete));
        AppRun.waitFor(() -> deals.getChildCount() == 2);
        assertEquals(1000, user().deals.get(0).volume);
        assertEquals(1, user().deals.size());

        // The day's own add button opens the add-deal screen already set to that day's date.
        Activity add = fillDeal(note, note.findViewById(R.id.btn_add_deal), "600202", false, "200", "7.8");
        assertEquals("2025-11-07", text(add, R.id.date_buy_value));
        ok(dialog());
        close(add);
        // Header plus the kept buy plus the new one.
        AppRun.waitFor(() -> deals.getChildCount() == 3);
        assertEquals("东海银行", text(deals.getChildAt(2), R.id.id_stock_name));
    }

    /** Today's note: an analysis written in its editor is saved and shown; the stock-notes tab opens the note editor. */
    @Test
    public void todaysNoteSavesAnalysisAndOpensStockNotes() {
        // The server's clock is cleared so that it works on the real date, the same date today is
        // computed from in basic ISO form.
        String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        AppRun.server().setClock((LocalDateTime) null);
        MainActivity main = profile();
        // Saves a stock note through NoteModel with every other argument null; the wait ends once
        // the Store holds it under today and that code.
        NoteModel.getInstance().saveNote("白酒旺季", "600101", null, null, null, null, null, null, null);
        AppRun.waitFor(() -> user().note(today, "600101") != null);
        notesPage(main);
        // The pull makes the notes page load today's card so openDay can find it.
        AppRun.pull(page(main, ProfileNoteFragment.class).findViewById(R.id.swipeLayout));
        Activity note = openDay(main, StockFormatUtils.toDashedDate(today));

        TabLayout tabs = note.findViewById(R.id.tab_title);
        // Tab 1 of the day's note is the analysis.
        tabs.getTabAt(1).select();
        AppRun.idle();
        View analysis = tab(note, NoteDetailAnalysisFragment.class);
        assertTrue(analysis.findViewById(R.id.layout_no_content).isShown());
        AppRun.click(analysis.findViewById(R.id.btn_add_analysis));
        // The add button starts the editor for a result; the recorded intent is kept so that
        // result can be handed back later.
        ShadowActivity.IntentForResult started = shadowOf(note).getNextStartedActivityForResult();
        // Started through open, so close can destroy the editor after it finishes.
        Activity editor = open(started.intent);
        AppRun.shot(editor, "profile-5-add-analysis");
        ((EditText) editor.findViewById(R.id.input_analysis)).setText("减仓白酒 ");
        AppRun.click(editor.findViewById(R.id.toolbar_finish));
        close(editor);
        // The Store keeps the analysis under today with an empty stock code, the trailing space
        // trimmed.
        assertEquals("减仓白酒", user().note(today, "").content);
        // Robolectric does not pass a finished activity's result back by itself, so the editor's
        // result code and intent are delivered to the note by hand; only then does the tab show
        // the analysis.
        shadowOf(note).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        AppRun.idle();
        assertEquals("减仓白酒", text(analysis, R.id.analysis_content));
        assertTrue(analysis.findViewById(R.id.layout_content).isShown());
        AppRun.shot(note, "profile-5-note-analysis");

        // Tab 2 lists the day's stock notes.
        tabs.getTabAt(2).select();
        AppRun.idle();
        View stockNotes = tab(note, NoteDetailStocknoteFragment.class);
        RecyclerView list = stockNotes.findViewById(R.id.list);
        AppRun.waitFor(() -> list.isShown() && list.getChildCount() == 1);
        assertEquals("华岳酿造（600101）", text(list.getChildAt(0), R.id.stock_note_title));
        assertEquals("白酒旺季", text(list.getChildAt(0), R.id.note_content));
        // Tapping a stock note opens the note editor with its code, content and date.
        AppRun.click(list.getChildAt(0));
        Intent edit = AppRun.nextIntent(note);
        assertEquals(AddStockNoteActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("600101 白酒旺季 " + today, edit.getStringExtra("stockcode") + " " + edit.getStringExtra("content") + " " + edit.getStringExtra("date"));
        // The add button opens the same editor with only today's date.
        AppRun.click(stockNotes.findViewById(R.id.btn_add_stocknote));
        Intent add = AppRun.nextIntent(note);
        assertEquals(AddStockNoteActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(today, add.getStringExtra("date"));
    }

    /** A note written on a stock before the notes page was first shown; there, a pull keeps every card. */
    @Test
    public void notesPullAfterANoteWrittenOnAStockKeepsTheCards() {
        // Set directly because this test does not go through profile(): the app starts without the
        // profile tab open.
        server = AppRun.server();
        server.setClock((LocalDateTime) null);
        MainActivity main = (MainActivity) AppRun.launchToMain();
        // The stock note is written from the stock detail before the notes page has been shown at
        // all.
        Activity stock = DetailTest.open(StockDetailActivity.class, DetailTest.STOCK, DetailTest.STOCK);
        AppRun.click(stock.findViewById(R.id.note_region));
        Activity note = AppRun.next(stock);
        ((EditText) note.findViewById(R.id.input_stock_note)).setText("放量突破");
        AppRun.click(note.findViewById(R.id.toolbar_finish));
        AppRun.waitFor(note::isFinishing);
        // Only now is the profile tab opened, which builds the notes page for the first time.
        AppRun.click(main.findViewById(R.id.profile_region));
        RecyclerView list = notesPage(main);
        // Waits until the first load has cards and its refresh is answered, read from the static
        // field.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() > 0 && !refreshRequested());
        int cards = list.getAdapter().getItemCount();
        // A pull after that first load must keep the same number of cards.
        AppRun.pull(page(main, ProfileNoteFragment.class).findViewById(R.id.swipeLayout));
        AppRun.waitFor(() -> !refreshRequested());
        assertEquals(cards, list.getAdapter().getItemCount());
    }

    /** Favourite news by type, ten a page; a row opens the news page, and one removed there leaves the list. */
    @Test
    public void favoritesListByTypeOpenNewsAndDropRemoved() {
        MainActivity main = profile();
        // Adds twelve favourites one at a time, waiting each time until the Store holds that many;
        // count is a final copy of id for the lambda.
        for (int id = 1; id <= 12; id++) {
            FavoriteManager.getInstance().addFavorite(String.valueOf(id));
            int count = id;
            AppRun.waitFor(() -> user().favorites.size() == count);
        }
        // Page 2 of the profile tab is the favourites.
        showPage(main, 2);
        View page = page(main, ProfileFavoriteFragment.class);
        RecyclerView list = page.findViewById(R.id.list);
        // The first load shows ten rows, a page.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 10);
        AppRun.shot(main, "profile-6-favorites");
        // Scrolling to the tenth row loads the remaining two.
        list.scrollToPosition(9);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 12);

        // Filtering by announcement leaves three of the twelve.
        AppRun.click(page.findViewById(R.id.type_announcement));
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("公告", text(list.getChildAt(0), R.id.type));
        // Back to all reloads the first page of ten; scrolling to the top shows the newest row.
        AppRun.click(page.findViewById(R.id.type_all));
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(0);
        AppRun.idle();
        assertEquals("新闻", text(list.getChildAt(0), R.id.type));

        // The top row is the last added, id 12; its intent carries that id and a url ending in the
        // news path for 12.
        AppRun.click(list.getChildAt(0));
        Intent open = AppRun.nextIntent(main);
        assertEquals(12, open.getIntExtra("newsId", 0));
        assertTrue(open.getStringExtra("url").endsWith("/html_v2/news/12"));
        Activity news = AppRun.start(open);
        Toolbar toolbar = news.findViewById(R.id.toolbar);
        // Waits until the toolbar menu offers removal, which only appears once the page knows the
        // news is a favourite.
        AppRun.waitFor(() -> toolbar.getMenu().findItem(R.id.remove_favorite) != null);
        // Removing id 12 on the news page takes it out of the Store and out of the still-running
        // list, so id 11's row moves to the top.
        toolbar.getMenu().performIdentifierAction(R.id.remove_favorite, 0);
        AppRun.waitFor(() -> "调研".equals(text(list.getChildAt(0), R.id.type)));
        assertEquals(11, user().favorites.size());
    }

    /** The subscriptions page is the "mine" web page with the user's token. */
    @Test
    public void subscriptionsPageLoadsMineWithToken() {
        MainActivity main = profile();
        // Page 3 of the profile tab is the subscriptions.
        showPage(main, 3);
        // The web view's last loaded url is the mine page with the current token, and the toolbar
        // shows the subscriptions title.
        WebView web = (WebView) page(main, DiscoveryWebViewFragment.class).findViewById(R.id.web_view);
        assertEquals("https://app.example/strategy/v3/mine?token=" + UserPreferences.getInstance().getToken(),
                shadowOf(web).getLastLoadedUrl());
        assertEquals(main.getString(R.string.title_my_subscribe), text(main, R.id.toolbar_title));
        AppRun.shot(main, "profile-7-subscriptions");
    }

    // ---- helpers ----

    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /** Starts the activity as AppRun.start does, keeping its controller so that {@link #close} can end it. */
    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) {
        try {
            // A component class that cannot be loaded becomes an AssertionError, failing the test
            // rather than forcing a throws clause.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs the activity through create, start and resume and makes it visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            AppRun.idle();
            // Keyed by the activity, so close can find the controller again.
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the activity finishes itself, then destroys it as the system does (it leaves the event bus). */
    private void close(Activity activity) {
        // The activity must have been started through open; for any other, remove returns null and
        // the lifecycle call fails. Robolectric does not destroy a finished activity by itself, so
        // close does it.
        AppRun.waitFor(activity::isFinishing);
        controllers.remove(activity).pause().stop().destroy();
        AppRun.idle();
    }

    /** The view of a day's note's tab that the given fragment class shows. */
    private static View tab(Activity note, Class<? extends Fragment> type) {
        // Searches the note activity's support fragments, which requires it to be a
        // FragmentActivity.
        for (Fragment f : ((android.support.v4.app.FragmentActivity) note).getSupportFragmentManager().getFragments())
            if (type.isInstance(f))
                return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Whether the notes page's refresh is still to be answered. */
    private static boolean refreshRequested() {
        try {
            // Reads the static field with a null target; a reflection failure becomes an
            // AssertionError.
            return notePaging("refreshRequested").getBoolean(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** One of the notes page's static paging fields. */
    private static Field notePaging(String name) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared on ProfileNoteFragment itself; setAccessible
        // lets private statics be read and written.
        Field f = ProfileNoteFragment.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Shows the notes page and returns its list. */
    private static RecyclerView notesPage(MainActivity main) {
        // Index 1 of the profile tab is the notes page.
        showPage(main, 1);
        return page(main, ProfileNoteFragment.class).findViewById(R.id.list);
    }

    /** Opens the day's note from its card on the notes page. */
    private static Activity openDay(MainActivity main, String dashedDate) {
        RecyclerView list = notesPage(main);
        // Only the top card is checked and tapped, so the wanted day must be the newest one shown.
        AppRun.waitFor(() -> list.getChildCount() > 0 && text(list.getChildAt(0), R.id.date).equals(dashedDate));
        AppRun.click(list.getChildAt(0));
        return AppRun.next(main);
    }

    /** Starts the app and opens the profile tab. */
    private MainActivity profile() {
        // The server is fetched before launch so user() can reach the Store from the first step.
        server = AppRun.server();
        MainActivity main = (MainActivity) AppRun.launchToMain();
        AppRun.click(main.findViewById(R.id.profile_region));
        return main;
    }

    /** The capital page, once it shows the add-deal layout of a user with no holdings. */
    private static View emptyCapital(MainActivity main) {
        // The returned view is awaited until its no-holdings layout shows, so a user with holdings
        // never returns from here.
        View page = page(main, ProfileCapitalFragment.class);
        AppRun.waitFor(() -> page.findViewById(R.id.layout_no_capital).isShown());
        return page;
    }

    /** Selects the profile tab's page by its index. */
    private static void showPage(MainActivity main, int index) {
        // The profile tab's fragment is found by its tag; indexes 1 to 3 are notes, favourites and
        // subscriptions as the tests use them.
        Fragment profile = main.getSupportFragmentManager().findFragmentByTag("mine_fragment");
        ((TabLayout) profile.getView().findViewById(R.id.tab_title)).getTabAt(index).select();
        AppRun.idle();
    }

    private Store.User user() {
        // The Store entry belongs to whichever token the app holds at the time of the call.
        return server.getStore().getUser(UserPreferences.getInstance().getToken());
    }

    /** The view of the profile tab's page that the given fragment class shows. */
    private static View page(MainActivity main, Class<? extends Fragment> type) {
        // Searches the profile fragment's child fragments and fails with the class name if none
        // matches.
        Fragment profile = main.getSupportFragmentManager().findFragmentByTag("mine_fragment");
        for (Fragment f : profile.getChildFragmentManager().getFragments())
            if (type.isInstance(f))
                return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens the add-deal screen with the button, fills it in and confirms; returns the finished screen. */
    private Activity recordDeal(Activity from, View button, String stock, boolean sell, String volume, String price) {
        // The single ok assumes the confirmation is the only dialog; deals that trigger a price
        // warning go through fillDeal and answer each dialog.
        Activity add = fillDeal(from, button, stock, sell, volume, price);
        ok(dialog());
        close(add);
        return add;
    }

    private Activity fillDeal(Activity from, View button, String stock, boolean sell, String volume, String price) {
        // A null date keeps the date the screen fills in itself.
        return fillDeal(from, button, null, stock, sell, volume, price);
    }

    /** As above, on the date given as {year, month, day} (null: the screen's default). */
    private Activity fillDeal(Activity from, View button, int[] date, String stock, boolean sell, String volume, String price) {
        AppRun.click(button);
        // Started with open rather than AppRun.next so that close can end it later.
        Activity add = open(AppRun.nextIntent(from));
        // The default date must be in place first; changing date or stock earlier could be
        // overwritten when it arrives.
        AppRun.waitFor(() -> text(add, R.id.date_buy_value).length() > 0);
        if (date != null)
            pickDate(add, date[0], date[1], date[2]);
        pickStock(add, stock);
        if (sell) {
            // Tab 1 of the form switches it to selling.
            TabLayout tabs = add.findViewById(R.id.chart_tab_title);
            tabs.getTabAt(1).select();
        }
        ((EditText) add.findViewById(R.id.amount_buy_value)).setText(volume);
        ((EditText) add.findViewById(R.id.price_buy_value)).setText(price);
        // Returns with the first dialog or toast pending; the caller answers it.
        AppRun.click(add.findViewById(R.id.btn_add_deal));
        return add;
    }

    /**
     * Months are passed from 1 and converted to the DatePicker's zero-based month, so 10 becomes
     * index 9; the positive button applies the date.
     */
    private static void pickDate(Activity add, int year, int month, int day) {
        AppRun.click(add.findViewById(R.id.date_buy_value));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        AppRun.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void pickStock(Activity add, String key) {
        // The hint before typing is kept to tell when the chosen stock's range has arrived.
        EditText price = add.findViewById(R.id.price_buy_value);
        CharSequence oldHint = price.getHint();
        EditText field = add.findViewById(R.id.stock_buy_value);
        field.setText(key);
        RecyclerView list = add.findViewById(R.id.list);
        AppRun.waitFor(() -> list.isShown() && list.getChildCount() > 0);
        // Always takes the first search result, so the key must make the wanted stock come first.
        AppRun.click(list.getChildAt(0).findViewById(R.id.layout_stock));
        // The hint must be set and differ from the one kept above, meaning the new stock's range
        // has loaded.
        AppRun.waitFor(() -> price.getHint() != null && !price.getHint().equals(oldHint));
    }

    private static Dialog dialog() {
        // Returns the most recently created dialog once it is showing, so after one is answered
        // the next call waits for the next one.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void ok(Dialog dialog) {
        // btOk is the confirm button of the app's own dialogs.
        AppRun.click(dialog.findViewById(R.id.btOk));
    }

    private static String text(Activity a, int id) {
        // The id must name a TextView in the activity, or the cast fails.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String row(View deal) {
        // One deal row of the day's note as operation, name, volume and price separated by spaces.
        return text(deal, R.id.id_operation) + " " + text(deal, R.id.id_stock_name) + " " + text(deal, R.id.id_stock_amount)
                + " " + text(deal, R.id.id_stock_price);
    }

    private static String text(Dialog d, int id) {
        // Same lookup as the activity form, within the dialog's views.
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        // Same lookup within one row or page view, so ids repeated in other rows are not reached.
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
