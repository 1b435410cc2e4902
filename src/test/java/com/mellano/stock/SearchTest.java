/*
 * Exercises the search screens end to end under Robolectric. openSearch() resets the StubServer,
 * launches to the main screen, taps the toolbar search item and returns the SearchActivity it
 * starts. type() fills the keyword box and fires the IME search action. Assertions read section
 * visibility and row texts from the result RecyclerViews, scrolling to a row before reading it.
 * Server-side effects are checked on the Store.User that the stored token resolves to. Some tests
 * swap the stored token, clear server data or set a private page size partway through to reach
 * refusal and paging paths.
 */
package com.mellano.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellano.stock.activity.DiscoveryWebViewActivity;
import com.mellano.stock.activity.NoteDetailSubPage.NoteDetailActivity;
import com.mellano.stock.activity.SearchPage.SearchActivity;
import com.mellano.stock.activity.SearchPage.SearchNoteActivity;
import com.mellano.stock.activity.SearchPage.SearchStockActivity;
import com.mellano.stock.activity.StockDetailActivity;
import com.mellano.stock.api.DealData;
import com.mellano.stock.user.UserPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mellano.crazystone.R;
import stubserver.Store;
import stubserver.StubServer;

/**
 * Search: stocks and topics typed or spoken, add/remove from a result row, the screens
 * the rows open, more stocks, note search; each from the main screen's toolbar search item.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest {

    /** Taken before the launch: AppRun.server() also clears the app's singletons and bus. */
    private StubServer server;

    /**
     * An AppRun rule applied around every test; the note test still moves the server clock itself.
     */
    @Rule
    public final TestRule clock = AppRun.tradingDay();

    /** Typing a keyword and the IME search action lists the server's matching stocks and topics. */
    @Test
    public void typedKeywordShowsStocksAndTopics() {
        SearchActivity search = openSearch();
        AppRun.shot(search, "search-1-empty");
        type(search, "南岭");
        // isShown needs the view and all its ancestors visible, so both whole sections must be on
        // screen.
        AppRun.waitFor(() -> shown(search, R.id.stocks) && shown(search, R.id.topics));
        AppRun.shot(search, "search-2-results");
        // The add button shows because the newly registered user's watchlist starts empty.
        assertEquals(Arrays.asList("南岭电子", "000404"), rowTexts(search, R.id.stock_list, 0, R.id.name, R.id.code));
        assertTrue(shown(row(search, R.id.stock_list, 0), R.id.add));
        assertFalse(shown(search, R.id.blank));
        RecyclerView topics = (RecyclerView) search.findViewById(R.id.topic_list);
        assertEquals(3, topics.getAdapter().getItemCount());
        // A topic row shows the topic name, then two member stocks as name and code pairs.
        assertEquals(Arrays.asList("人工智能", "云端软件", "300707", "启明机器人", "300808"),
                rowTexts(search, R.id.topic_list, 0, R.id.topic_name, R.id.name1, R.id.code1, R.id.name2, R.id.code2));
        assertEquals("新能源车", rowTexts(search, R.id.topic_list, 1, R.id.topic_name).get(0));
        // Only the format is checked: an optional minus, digits, a dot, exactly two decimals and
        // %, for example "-3.25%".
        assertTrue(rowTexts(search, R.id.topic_list, 2, R.id.profit).get(0).matches("-?\\d+\\.\\d\\d%"));

        // a keyword matching stocks only hides the topics of the keyword before
        type(search, "SZ");
        // Two stock rows for the new keyword; the wait ends when the stock list has been rebound.
        AppRun.waitFor(() -> ((RecyclerView) search.findViewById(R.id.stock_list)).getAdapter().getItemCount() == 2);
        assertEquals("399001.SZ", rowTexts(search, R.id.stock_list, 0, R.id.code).get(0));
        // The topics section left over from the previous keyword is hidden.
        assertFalse(shown(search, R.id.topics));
    }

    /** No match shows only the blank view (earlier sections hidden); a refused search toasts the server's message. */
    @Test
    public void noMatchShowsBlankAndRefusalToastsMessage() {
        SearchActivity search = openSearch();
        type(search, "南岭");
        AppRun.waitFor(() -> shown(search, R.id.topics));
        // A keyword with no match in the server data.
        type(search, "无此股票");
        AppRun.waitFor(() -> shown(search, R.id.blank));
        assertFalse(shown(search, R.id.stocks));
        assertFalse(shown(search, R.id.topics));

        // A token the server has no user for, so the next search is refused.
        UserPreferences.getInstance().saveToken("no-such-user");
        // Cleared so that the wait below sees only the refusal's toast.
        ShadowToast.reset();
        type(search, "南岭");
        AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
    }

    /** Holding the speaker listens with the speaking animation; the recognized text becomes the keyword and is searched. */
    @Test
    public void spokenKeywordIsSearched() {
        SearchActivity search = openSearch();
        View speaker = search.findViewById(R.id.speaker);
        // The speaker reacts to the touch itself: ACTION_DOWN starts listening before any click.
        speaker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        AppRun.idle();
        ImageView anim = (ImageView) search.findViewById(R.id.speaking_anim_view);
        assertEquals(View.VISIBLE, anim.getVisibility());
        assertTrue(((AnimationDrawable) anim.getDrawable()).isRunning());
        AppRun.shot(search, "search-3-speaking");
        // Releasing stops the animation and hides its view.
        speaker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        AppRun.idle();
        assertEquals(View.GONE, anim.getVisibility());

        // A single recognition candidate, handed to the latest SpeechRecognizer the screen
        // created.
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("华岳")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        AppRun.waitFor(() -> shown(search, R.id.stocks));
        // The spoken text is copied into the keyword box and searched like a typed one.
        assertEquals("华岳", ((EditText) search.findViewById(R.id.keywords)).getText().toString());
        assertEquals(Arrays.asList("华岳酿造", "600101"), rowTexts(search, R.id.stock_list, 0, R.id.name, R.id.code));
        assertEquals("大消费", rowTexts(search, R.id.topic_list, 0, R.id.topic_name).get(0));
    }

    /** A row adds the stock to my stocks; remove asks first (cancel keeps it); a refused remove toasts and keeps the row. */
    @Test
    public void rowAddsAndRemovesMyStock() {
        SearchActivity search = openSearch();
        // Fetched once; later checks read the same object again after each action and see the
        // server's changes.
        Store.User user = user();
        type(search, "南岭");
        AppRun.waitFor(() -> shown(search, R.id.stocks));
        // The wait below ends when the row swaps add for remove, after the server reply.
        AppRun.click(row(search, R.id.stock_list, 0).findViewById(R.id.add));
        AppRun.waitFor(() -> shown(row(search, R.id.stock_list, 0), R.id.remove));
        assertFalse(shown(row(search, R.id.stock_list, 0), R.id.add));
        assertEquals(Arrays.asList("000404"), user.watchlistCodes());

        AppRun.click(row(search, R.id.stock_list, 0).findViewById(R.id.remove));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Remove first opens a confirm dialog with the tips text.
        assertEquals(search.getString(R.string.tips), ((TextView) dialog.findViewById(R.id.tvMsg)).getText().toString());
        AppRun.shot(search, "search-4-row-in-my-stocks");
        // Cancel closes the dialog and sends nothing.
        AppRun.click(dialog.findViewById(R.id.btCancel));
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("000404"), user.watchlistCodes());

        AppRun.click(row(search, R.id.stock_list, 0).findViewById(R.id.remove));
        // OK confirms, so the stock is removed and the row goes back to add.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btOk));
        AppRun.waitFor(() -> shown(row(search, R.id.stock_list, 0), R.id.add));
        assertTrue(user.watchlistCodes().isEmpty());

        AppRun.click(row(search, R.id.stock_list, 0).findViewById(R.id.add));
        AppRun.waitFor(() -> shown(row(search, R.id.stock_list, 0), R.id.remove));
        // Cleared on the server only, so the row still shows remove but the server refuses the
        // next remove.
        user.watchlist.clear();
        ShadowToast.reset();
        AppRun.click(row(search, R.id.stock_list, 0).findViewById(R.id.remove));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btOk));
        AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("不在自选股中", ShadowToast.getTextOfLatestToast());
        // After a refused remove the row keeps its remove button.
        assertTrue(shown(row(search, R.id.stock_list, 0), R.id.remove));
    }

    /** A stock row opens its detail; a topic row and the topics title open the topic pages with the user's token. */
    @Test
    public void rowsOpenStockDetailAndTopicPages() {
        SearchActivity search = openSearch();
        // Read after the launch registered the user; both topic URLs must end with it.
        String token = UserPreferences.getInstance().getToken();
        type(search, "南岭");
        AppRun.waitFor(() -> shown(search, R.id.topics));

        AppRun.click(row(search, R.id.stock_list, 0));
        Intent detail = AppRun.nextIntent(search);
        assertEquals(StockDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("000404", detail.getStringExtra("stock_code"));
        assertEquals("南岭电子", detail.getStringExtra("stock_name"));

        // Topic row 1 opens a web page whose url names the topic and carries the token.
        AppRun.click(row(search, R.id.topic_list, 1));
        Intent topic = AppRun.nextIntent(search);
        assertEquals(DiscoveryWebViewActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("https://stock.example/event/topic/detail?name=newenergy&token=" + token, topic.getStringExtra("url"));

        // The topics title opens the topic search page, with the keyword percent-encoded as UTF-8
        // bytes.
        AppRun.click(search.findViewById(R.id.topic_title));
        Intent more = AppRun.nextIntent(search);
        assertEquals(DiscoveryWebViewActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("https://stock.example/event/topic/search?keyword=%E5%8D%97%E5%B2%AD&token=" + token, more.getStringExtra("url"));
    }

    /** The stocks title opens the paged list for the keyword: pull to refresh reloads page 1, the last row loads more. */
    @Test
    public void moreStocksPagesRefreshesAndLoadsMore() throws Exception {
        SearchActivity search = openSearch();
        // A one-digit keyword that matches many stocks; the search screen itself shows three rows.
        type(search, "0");
        AppRun.waitFor(() -> shown(search, R.id.stocks));
        assertEquals(3, ((RecyclerView) search.findViewById(R.id.stock_list)).getAdapter().getItemCount());
        // The stocks title opens the paged list for the same keyword.
        AppRun.click(search.findViewById(R.id.stock_title));
        SearchStockActivity more = (SearchStockActivity) AppRun.next(search);
        RecyclerView list = (RecyclerView) more.findViewById(R.id.stock_list);
        // All 12 matches come in one page, since the default page size is larger.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 12);
        AppRun.shot(more, "search-5-more-stocks");
        assertEquals(Arrays.asList("华岳酿造", "600101"), rowTexts(more, R.id.stock_list, 0, R.id.name, R.id.code));

        // The data holds 12 matches, fewer than a page of 20: smaller pages show the paging.
        java.lang.reflect.Field pageSize = SearchStockActivity.class.getDeclaredField("pageSize");
        // pageSize is private, so reflection sets it on this instance only.
        pageSize.setAccessible(true);
        // With pages of 5, the 12 matches need three pages: 10 is two full pages and 12 adds the
        // last 2.
        pageSize.setInt(more, 5);
        AppRun.pull(more.findViewById(R.id.swipeLayout));
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 12);
        // With all 12 loaded the load-more region is gone.
        assertEquals(View.GONE, more.findViewById(R.id.load_more_region).getVisibility());
        assertEquals(Arrays.asList("智能制造", "885001.SH"), rowTexts(more, R.id.stock_list, 11, R.id.name, R.id.code));

        // Row 11 is off screen at first; row() scrolls to it before the add is tapped.
        AppRun.click(row(more, R.id.stock_list, 11).findViewById(R.id.add));
        AppRun.waitFor(() -> shown(row(more, R.id.stock_list, 11), R.id.remove));
        assertTrue(user().watchlistCodes().contains("885001.SH"));
        // The same row opens the detail screen for its code.
        AppRun.click(row(more, R.id.stock_list, 11));
        assertEquals("885001.SH", AppRun.nextIntent(more).getStringExtra("stock_code"));
    }

    /** Note search from the search screen lists the user's matching notes newest first, pages, and opens one. */
    @Test
    @SuppressWarnings("unchecked")
    public void noteSearchListsMatchingNotesAndOpensOne() throws Exception {
        SearchActivity search = openSearch();
        // One note per day for days 9 to 23 is 15 notes; days divisible by 4 (12, 16, 20) get the
        // other text, so 12 notes hold the keyword.
        for (int day = 9; day <= 23; day++) {
            server.setClock(String.format("2025-10-%02dT20:00", day));
            // the day's note (the server's clock date), written through the server's note/add
            AppRun.post(UserPreferences.getInstance().getToken(), "note/add", "content", day % 4 == 0 ? "银行股观望" : "白酒加仓 " + day);
        }
        Store.User user = user();
        // A deal dated the same day as the newest note, so that note's detail carries it in
        // dealList.
        user.deals.add(new Store.Deal(900, "600101", "20251023", 200, 45.5, ""));
        type(search, "白酒");
        // The note title passes the current keyword on in its intent.
        AppRun.click(search.findViewById(R.id.note_title));
        Intent intent = AppRun.nextIntent(search);
        assertEquals("白酒", intent.getStringExtra("keyword"));
        // Started by hand from the captured intent, so the keyword extra is what the screen reads.
        SearchNoteActivity notes = (SearchNoteActivity) AppRun.start(intent);
        RecyclerView list = (RecyclerView) notes.findViewById(R.id.note_list);
        // First page of 10 matching notes.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 10);
        AppRun.shot(notes, "search-6-notes");
        // Newest first: the top row is the note of the last day written.
        assertEquals("2025-10-23", rowTexts(notes, R.id.note_list, 0, R.id.date).get(0));
        list.scrollToPosition(9);
        // Scrolling to the last row loads the remaining 2 of the 12.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 12);

        AppRun.click(row(notes, R.id.note_list, 0));
        Intent open = AppRun.nextIntent(notes);
        assertEquals(NoteDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail gets the date without dashes, while the row shows it with dashes.
        assertEquals("20251023", open.getStringExtra("date"));
        assertEquals("白酒加仓 23", open.getStringExtra("content"));
        // dealList holds the deal added above, read back here by its volume of 200.
        DealData deal = ((List<DealData>) open.getSerializableExtra("dealList")).get(0);
        assertEquals(200, deal.volume);
    }

    /**
     * AppRun.server() comes before the launch because it clears the app's singletons and bus.
     */
    private SearchActivity openSearch() {
        server = AppRun.server();
        Activity main = AppRun.launchToMain();
        AppRun.click(main.findViewById(R.id.search));
        return (SearchActivity) AppRun.next(main);
    }

    /**
     * Looks up whichever token is stored now, so it follows any later saveToken call.
     */
    private Store.User user() {
        return server.getStore().getUser(UserPreferences.getInstance().getToken());
    }

    /**
     * setText alone does not search; onEditorAction with IME_ACTION_SEARCH triggers it, and idle
     * runs the main-thread work it posts.
     */
    private static void type(SearchActivity search, String keyword) {
        EditText keywords = (EditText) search.findViewById(R.id.keywords);
        keywords.setText(keyword);
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.idle();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    /**
     * Checks only the view's own visibility flag, for views inside a row.
     */
    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Scrolls first so the position gets laid out; assertNotNull names the position if the holder
     * is still missing.
     */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        list.scrollToPosition(position);
        AppRun.idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /**
     * Texts come back in the order of ids, so the expected lists must follow the same order.
     */
    private static List<String> rowTexts(Activity activity, int listId, int position, int... ids) {
        View row = row(activity, listId, position);
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
