/*
 * Checks start-up registration, the update dialog and download, and the settings, about and
 * feedback screens. Each test launches the app under Robolectric against the StubServer that
 * AppRun.server() returns. Tests change server switches before launching: open registration and
 * the advertised release. restoreServer puts both back after every test. Server effects are
 * checked in the Store (the token list, a user's platform and feedback); app effects are checked
 * through toasts, dialogs, started intents and files in the cache directory.
 */
package com.mellano.stock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mellano.stock.activity.MainActivity;
import com.mellano.stock.activity.SettingSubPage.AboutActivity;
import com.mellano.stock.activity.SettingSubPage.FeedbackActivity;
import com.mellano.stock.activity.SettingSubPage.SettingActivity;
import com.mellano.stock.event.PortfolioResultEvent;
import com.mellano.stock.user.UserPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import de.greenrobot.event.EventBus;
import mellano.crazystone.R;
import stubserver.Store;
import stubserver.StubServer;

/**
 * Registration at start-up, the update check and download, settings, about and feedback,
 * each run from the app's launch against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    public void restoreServer() {
        StubServer server = AppRun.server();
        server.setRegistrationOpen(true);
        // The third argument picks the dialog: 1 gave the two-button offer and 2 the forced one
        // below; with a first argument of 1 no newer release is offered.
        server.setRelease(1, "1.0", 1, "stock-1.1.apk");
    }

    /** First start registers and says so; no update is offered; a later start does not register again. */
    @Test
    public void startRegistersOnceAndOffersNoUpdateWhenNoneIsNewer() throws Exception {
        Store store = AppRun.server().getStore();
        // Tokens are appended, so the new user's token sits at index before.
        int before = store.getTokens().size();
        Activity main = AppRun.launchToMain();
        AppRun.waitForToast("注册成功");
        String token = UserPreferences.getInstance().getToken();
        assertEquals(before + 1, store.getTokens().size());
        assertEquals(token, store.getTokens().get(before));
        // Platform and did come from the registration request the app sent.
        assertEquals("android", store.getUser(token).platform);
        assertEquals("official", store.getUser(token).did);

        // Cleared so that a toast from the second launch would show below.
        ShadowToast.reset();
        // A second launch from the splash; after its 2 s wait (2100 ms of looper time) it starts
        // the main screen.
        Activity splash = AppRun.launch();
        AppRun.idleFor(2100);
        AppRun.next(splash);
        AppRun.idle();
        // Same count and same stored token, so the second start did not register.
        assertEquals(before + 1, store.getTokens().size());
        assertEquals(token, UserPreferences.getInstance().getToken());
        assertNull(ShadowToast.getLatestToast());
        // Half a second of real time lets a background update check answer before the dialog
        // check.
        Thread.sleep(500);
        AppRun.idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A refused registration stores no token and says so. */
    @Test
    public void refusedRegistrationShowsFailure() {
        // The server refuses registration until restoreServer reopens it.
        AppRun.server().setRegistrationOpen(false);
        AppRun.grantPermissions();
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("version", 1).commit();
        Activity splash = AppRun.launch();
        // refused within the splash's two seconds; the main screen shows it and tries once more
        AppRun.waitFor(() -> EventBus.getDefault().getStickyEvent(PortfolioResultEvent.class) != null);
        AppRun.idleFor(2100);
        AppRun.next(splash);
        // Waiting for the second toast means the retry's reply has arrived before the text is
        // checked.
        AppRun.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("注册失败", ShadowToast.getTextOfLatestToast());
        // No token was stored by either attempt.
        assertNull(UserPreferences.getInstance().getToken());
    }

    /** An optional update: the two-button dialog; cancel closes it and downloads nothing. */
    @Test
    public void optionalUpdateIsOfferedAndCancelClosesIt() throws Exception {
        // A newer version offered with the two-button dialog.
        AppRun.server().setRelease(2, "1.1", 1, "stock-1.1.apk");
        Activity main = AppRun.launchToMain();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.update_tips), ((TextView) dialog.findViewById(R.id.tvMsg)).getText().toString());
        AppRun.click(dialog.findViewById(R.id.btCancel));
        assertFalse(dialog.isShowing());
        // Real time for a download started in error to write its file before the checks.
        Thread.sleep(500);
        AppRun.idle();
        assertFalse(new File(main.getCacheDir(), "download/stock-1.1.apk").exists());
        // Nothing was started, so no installer opened.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** A forced update: one button, not closed by a touch outside; OK downloads the release and opens the installer. */
    @Test
    public void forcedUpdateDownloadsTheReleaseAndStartsTheInstall() throws Exception {
        AppRun.server().setRelease(2, "1.1", 2, "stock-1.1.apk");
        Activity main = AppRun.launchToMain();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.force_update_tips), ((TextView) dialog.findViewById(R.id.tvMsg)).getText().toString());
        // The forced layout has no cancel button.
        assertNull(dialog.findViewById(R.id.btCancel));
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        AppRun.click(dialog.findViewById(R.id.btOk));
        assertFalse(dialog.isShowing());

        // One-element array so the lambda can keep the intent it polled; getNextStartedActivity
        // consumes it.
        Intent[] install = new Intent[1];
        AppRun.waitFor(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null);
        File apk = new File(main.getCacheDir(), "download/stock-1.1.apk");
        // The cached file must match, byte for byte, the release file under stubs/data, a path
        // relative to the working directory.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/stock-1.1.apk")), Files.readAllBytes(apk.toPath()));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The installer is given the cached apk as a file Uri.
        assertEquals(android.net.Uri.fromFile(apk), install[0].getData());
    }

    /** Profile tab menu -> settings -> about (version, market link) and feedback (sent, stored, closed). */
    @Test
    public void settingsOpensAboutAndSendsFeedback() {
        MainActivity main = (MainActivity) AppRun.launchToMain();
        AppRun.click(main.findViewById(R.id.profile_region));
        // The settings button is looked up inside the toolbar shown on the profile tab.
        AppRun.click(main.findViewById(R.id.toolbar).findViewById(R.id.setting));
        Activity setting = AppRun.next(main);
        assertEquals(SettingActivity.class, setting.getClass());
        AppRun.shot(setting, "settings-1-setting");

        AppRun.click(setting.findViewById(R.id.layout_about));
        Activity about = AppRun.next(setting);
        assertEquals(AboutActivity.class, about.getClass());
        AppRun.shot(about, "settings-2-about");
        assertEquals("1.0", ((TextView) about.findViewById(R.id.id_version)).getText().toString());
        AppRun.click(about.findViewById(R.id.layout_star));
        Intent market = AppRun.nextIntent(about);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The star row opens an ACTION_VIEW on the store's details URI for the app's package.
        assertEquals("market://details?id=mellano.crazystone", market.getDataString());

        // Feedback is opened from the settings screen, still under the about screen.
        AppRun.click(setting.findViewById(R.id.layout_feedback));
        Activity feedback = AppRun.next(setting);
        assertEquals(FeedbackActivity.class, feedback.getClass());
        ((EditText) feedback.findViewById(R.id.input_feedback)).setText("  行情刷新太慢  ");
        ((EditText) feedback.findViewById(R.id.input_contact)).setText("qq 10001");
        AppRun.shot(feedback, "settings-3-feedback");
        AppRun.click(feedback.findViewById(R.id.toolbar_finish));
        // Sending finishes the screen once the reply arrives.
        AppRun.waitFor(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.setting_feedback_add_success), ShadowToast.getTextOfLatestToast());
        Store.User user = AppRun.server().getStore().getUser(UserPreferences.getInstance().getToken());
        assertEquals(1, user.feedback.size());
        // Leading and trailing spaces are trimmed from the content, while the contact is stored
        // exactly as typed.
        assertEquals("行情刷新太慢", user.feedback.get(0).content);
        assertEquals("qq 10001", user.feedback.get(0).contact);
    }

    /** Blank feedback sends nothing; a refused one shows the server's message and keeps the form. */
    @Test
    public void blankFeedbackSendsNothingAndRefusalShowsServerMessage() throws Exception {
        AppRun.launchToMain();
        Store.User user = AppRun.server().getStore().getUser(UserPreferences.getInstance().getToken());
        ShadowToast.reset();
        // Started straight from an intent instead of through settings.
        Activity feedback = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        EditText content = feedback.findViewById(R.id.input_feedback);
        // Whitespace only counts as blank.
        content.setText("   ");
        AppRun.click(feedback.findViewById(R.id.toolbar_finish));
        // Half a second of real time, then idle, so any request sent would have finished before
        // the checks.
        Thread.sleep(500);
        AppRun.idle();
        assertTrue(user.feedback.isEmpty());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(feedback.isFinishing());

        // Unknown to the server, so the next send is refused.
        UserPreferences.getInstance().saveToken("unknown-token");
        content.setText("收不到推送");
        AppRun.click(feedback.findViewById(R.id.toolbar_finish));
        AppRun.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        // A refused send leaves the form open.
        assertFalse(feedback.isFinishing());
    }
}
