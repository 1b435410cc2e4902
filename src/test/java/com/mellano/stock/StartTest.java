/*
 * Drives the app through Robolectric against a stub server, whose store of issued tokens shows
 * when a registration happened. The first test walks a fresh install from the splash through the
 * guide to the main screen, grants the permission request by hand and checks registration and the
 * three tabs. The second test marks the app as launched before and times the splash. The third
 * presses back twice on the main screen. assertTabSelected checks tab state by text colour alone.
 */
package com.mellano.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellano.stock.activity.MainActivity;
import com.mellano.stock.activity.Splash.GuidePageActivity;
import com.mellano.stock.user.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import mellano.crazystone.R;
import stubserver.Store;

/**
 * The app's start: launched as the launcher does, through the splash (or the guide on a first
 * launch) to the main screen and its three tabs; each screen is printed and saved under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * First launch of a fresh install, the permissions not held: the guide pages, the last page's
     * tap opens the main screen on the explore tab, which asks again; granted, it registers once.
     */
    @Test
    public void firstLaunchShowsGuideThenMainWithItsTabs() {
        Store store = AppRun.server().getStore();
        // The token count before launch is the index the new registration's token should land at,
        // checked below.
        int users = store.getTokens().size();
        Activity splash = AppRun.launch();
        assertTrue(splash.isFinishing());
        // On a first launch the splash asks for permissions itself and finishes at once, without
        // waiting for the delay.
        assertNotNull(shadowOf(splash).getLastRequestedPermission());
        Activity guide = AppRun.next(splash);
        assertEquals(GuidePageActivity.class, guide.getClass());
        // The pager is taken as the content view's only child.
        ViewPager pager = (ViewPager) ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0);
        AppRun.shot(guide, "start-1-guide");
        pager.setCurrentItem(2);
        // Idling lets the pager lay out the third page before it is looked up below.
        AppRun.idle();
        View lastPage = pager.getChildAt(2).findViewById(R.id.image_guide_page);
        AppRun.click(lastPage);
        assertTrue(guide.isFinishing());

        MainActivity main = (MainActivity) AppRun.next(guide);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The main screen asks again for both permissions; the test answers the request it
        // recorded.
        assertEquals(2, asked.requestedPermissions.length);
        // the user grants; the system then answers the activity that asked
        AppRun.grantPermissions();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        AppRun.waitForToast("注册成功");
        // Exactly one token was added, and it is the one the app keeps as its own.
        assertEquals(store.getTokens().get(users), UserPreferences.getInstance().getToken());
        assertEquals(users + 1, store.getTokens().size());
        AppRun.shot(main, "start-2-main-explore");
        assertTabSelected(main, R.id.explore_text);

        AppRun.click(main.findViewById(R.id.home_region));
        AppRun.shot(main, "start-3-main-market");
        assertTabSelected(main, R.id.home_text);
        // The market tab shows the toolbar's left text and the profile tab hides it, so the
        // toolbar follows the tab.
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar_left_text).getVisibility());

        AppRun.click(main.findViewById(R.id.profile_region));
        AppRun.shot(main, "start-4-main-profile");
        assertTabSelected(main, R.id.profile_text);
        assertEquals(View.GONE, main.findViewById(R.id.toolbar_left_text).getVisibility());

        AppRun.click(main.findViewById(R.id.explore_region));
        assertTabSelected(main, R.id.explore_text);
    }

    /** A later launch: the splash image for two seconds, then the main screen. */
    @Test
    public void laterLaunchShowsSplashThenMainAfterTheDelay() {
        AppRun.server();
        // Permissions are granted before launch, so the splash has nothing to ask for.
        AppRun.grantPermissions();
        // Storing a version marks the install as launched before, which sends the splash down the
        // timed path, not to the guide.
        android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putInt("version", 1).commit();
        Activity splash = AppRun.launch();
        // Waiting for a token lets the splash finish its start-up work before timing begins.
        AppRun.waitFor(() -> UserPreferences.getInstance().getToken() != null);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_image).getVisibility());
        AppRun.shot(splash, "start-0-splash");
        // After 1900 ms no activity has started yet; 200 ms more makes 2100 ms, past the
        // two-second delay, and main must be open by then.
        AppRun.idleFor(1900);
        assertNull(AppRun.nextIntent(splash));
        AppRun.idleFor(200);
        Activity main = AppRun.next(splash);
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(splash.isFinishing());
    }

    /** Back once shows the hint and stays; back again leaves. */
    @Test
    public void backTwiceExits() {
        Activity main = AppRun.launchToMain();
        // The first back press only shows the hint; the second, right after, finishes.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.finish_tips), ShadowToast.getTextOfLatestToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    /**
     * Passes only when the selected tab's text is red and each of the other two is not, so two red
     * tabs or none fail.
     */
    private static void assertTabSelected(Activity main, int selectedTextId) {
        int red = main.getResources().getColor(R.color.red_one);
        for (int id : new int[] {R.id.explore_text, R.id.home_text, R.id.profile_text}) {
            int color = ((TextView) main.findViewById(id)).getCurrentTextColor();
            assertEquals(id == selectedTextId, color == red);
        }
    }
}
