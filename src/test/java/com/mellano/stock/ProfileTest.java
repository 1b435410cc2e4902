package com.mellano.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mellano.stock.activity.MainActivity;
import com.mellano.stock.fragment.profileCapitalSubPage.ProfileCapitalFragment;
import com.mellano.stock.user.UserPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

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

    private StubServer server;

    @After
    public void resetClock() {
        if (server != null)
            server.setClock("2025-11-07T10:30");
    }

    /** Job 1: no holdings shows the add-deal layout; a recorded deal fills the summary and the list. */
    @Test
    public void capitalPageShowsSummaryAndHoldings() {
        MainActivity main = profile();
        View page = page(main, ProfileCapitalFragment.class);
        AppRun.waitFor(() -> page.findViewById(R.id.layout_no_capital).isShown());
        AppRun.shot(main, "profile-1-capital-empty");

        recordDeal(main, page.findViewById(R.id.btn_add_deal), "600101", false, "1000", "41.3");
        assertEquals(main.getString(R.string.deal_add_success_message), ShadowToast.getTextOfLatestToast());
        RecyclerView list = page.findViewById(R.id.list);
        AppRun.waitFor(() -> list.isShown() && list.getChildCount() == 3);
        AppRun.shot(main, "profile-1-capital");
        View row = list.getChildAt(2);
        assertEquals("华岳酿造", text(row, R.id.id_stock_name));
        assertEquals("1000", text(row, R.id.id_stock_amount));
        assertEquals("41.30", text(row, R.id.id_stock_cost_price));
        assertEquals(text(row, R.id.id_stock_value), text(list.getChildAt(0), R.id.id_holding_total_value));
        Store.Deal deal = user().deals.get(0);
        assertEquals("600101 20251107 1000 41.3", deal.code + " " + deal.date + " " + deal.volume + " " + deal.price);

        // a deal the server learns of elsewhere shows after a pull
        user().deals.add(new Store.Deal(900, "600202", "20251107", 500, 7.7, ""));
        pull(page.findViewById(R.id.swipeLayout));
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 4);

        AppRun.click(list.getChildAt(2).findViewById(R.id.layout_list));
        Intent detail = AppRun.nextIntent(main);
        assertEquals("com.mellano.stock.activity.StockDetailActivity", detail.getComponent().getClassName());
        assertEquals(text(list.getChildAt(2), R.id.id_stock_code), detail.getStringExtra("stock_code"));
    }

    // ---- helpers ----

    private MainActivity profile() {
        MainActivity main = (MainActivity) AppRun.launchToMain();
        server = serverOf();
        AppRun.click(main.findViewById(R.id.profile_region));
        return main;
    }

    private static Store.User user() {
        return serverOf().getStore().getUser(UserPreferences.getInstance().getToken());
    }

    private static StubServer serverOf() {
        try {
            Field f = AppRun.class.getDeclaredField("server");
            f.setAccessible(true);
            return (StubServer) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The view of the profile tab's page that the given fragment class shows. */
    private static View page(MainActivity main, Class<? extends Fragment> type) {
        Fragment profile = main.getSupportFragmentManager().findFragmentByTag("mine_fragment");
        for (Fragment f : profile.getChildFragmentManager().getFragments())
            if (type.isInstance(f))
                return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens the add-deal screen with the button, fills it in and confirms; returns the finished screen. */
    private static Activity recordDeal(Activity from, View button, String stock, boolean sell, String volume, String price) {
        Activity add = fillDeal(from, button, stock, sell, volume, price);
        ok(dialog());
        AppRun.waitFor(add::isFinishing);
        return add;
    }

    private static Activity fillDeal(Activity from, View button, String stock, boolean sell, String volume, String price) {
        AppRun.click(button);
        Activity add = AppRun.next(from);
        AppRun.waitFor(() -> text(add, R.id.date_buy_value).length() > 0);
        pickStock(add, stock);
        if (sell) {
            TabLayout tabs = add.findViewById(R.id.chart_tab_title);
            tabs.getTabAt(1).select();
        }
        ((EditText) add.findViewById(R.id.amount_buy_value)).setText(volume);
        ((EditText) add.findViewById(R.id.price_buy_value)).setText(price);
        AppRun.click(add.findViewById(R.id.btn_add_deal));
        return add;
    }

    private static void pickStock(Activity add, String key) {
        ShadowDialog.reset();
        EditText field = add.findViewById(R.id.stock_buy_value);
        field.setText(key);
        RecyclerView list = add.findViewById(R.id.list);
        AppRun.waitFor(() -> list.isShown() && list.getChildCount() > 0);
        AppRun.click(list.getChildAt(0).findViewById(R.id.layout_stock));
        AppRun.waitFor(() -> ((EditText) add.findViewById(R.id.price_buy_value)).getHint() != null);
    }

    private static Dialog dialog() {
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void ok(Dialog dialog) {
        AppRun.click(dialog.findViewById(R.id.btOk));
    }

    private static void pull(SwipeRefreshLayout layout) {
        try {
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppRun.idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
