package com.mellano.stock;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.michael.corelib.config.CoreConfig;
import com.michael.corelib.coreutils.SingleInstanceManager;
import com.michael.corelib.filedownload.FileDownloader;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;
import stubserver.StubServer;

/**
 * Runs the app under Robolectric the way a device does: the stand-in server in-process with
 * corelib.server pointed at it, SplashActivity launched like the launcher, each started activity
 * followed, the main looper idled until a reply is shown. Shared by the tests.
 */
public final class AppRun {

    /**
     * One server per JVM, shared by all test classes. corelib.server names its port, so it must
     * not be replaced during a run.
     */
    private static StubServer server;

    private AppRun() {
    }

    /** Starts the stand-in server once per JVM and clears what a previous test left behind. */
    public static StubServer server() {
        if (server == null) {
            // The port is read back after start rather than fixed, so the property always names
            // the bound one.
            server = StubServer.start(0);
            System.setProperty("corelib.server", "http://127.0.0.1:" + server.getPort());
        }
        // This runs on every call, not only the first, so each caller gets fresh singletons.
        // Calling it mid-test drops the app's bus registrations.
        clearStatics();
        return server;
    }

    /**
     * For a test that relies on the data: the stand-in's clock pinned to its last trading day with
     * the market open, and the wall clock (the stand-in's own) again after the test.
     */
    public static TestRule tradingDay() {
        return new ExternalResource() {
            @Override
            protected void before() {
                // server() also clears the singletons here, before the test body runs.
                server().setClock("2025-11-07T10:30");
            }

            @Override
            protected void after() {
                // The cast picks the LocalDateTime overload; a bare null would be ambiguous next
                // to the String one.
                server.setClock((LocalDateTime) null);
            }
        };
    }

    /** Library singletons outlive a test's Application; each test starts with fresh ones. */
    private static void clearStatics() {
        try {
            // These are private library fields. If a library renames one, the test fails here with
            // AssertionError instead of carrying state over.
            Field instances = SingleInstanceManager.class.getDeclaredField("INSTANCES");
            instances.setAccessible(true);
            ((Map<?, ?>) instances.get(null)).clear();
            for (Class<?> type : new Class<?>[] {EventBus.class, FileDownloader.class, CoreConfig.class}) {
                // EventBus keeps its default in defaultInstance, CoreConfig in context, the others
                // in instance. All are static, hence get and set on null.
                Field field = type.getDeclaredField(type == EventBus.class ? "defaultInstance" : type == CoreConfig.class ? "context" : "instance");
                field.setAccessible(true);
                // EventBus.getDefault() then builds a new bus, so an earlier test's subscribers no
                // longer receive events.
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Grants what SplashActivity asks for, so it sets up the SDKs at once as on a device where they are held. */
    public static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /** Launches SplashActivity as the launcher intent does. */
    public static Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName(RuntimeEnvironment.getApplication(),
                "com.mellano.stock.activity.Splash.SplashActivity");
        return start(intent);
    }

    /**
     * Starts the app from the launcher with a stored version equal to the running one, waits
     * through the splash (the splash's registration answered in it, as within its two seconds on a
     * device) and returns MainActivity with registration done. The subscribers are on the app's
     * bus before it starts.
     */
    public static Activity launchToMain(Object... subscribers) {
        server();
        for (Object subscriber : subscribers) {
            EventBus.getDefault().register(subscriber);
        }
        grantPermissions();
        android.content.SharedPreferences preferences =
                android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit, not apply, so the value is written before SplashActivity reads it.
        preferences.edit().putInt("version", 1).commit();
        // Read before launch: only a run without a stored token registers and shows the
        // registration toast.
        boolean registers = preferences.getString("token", null) == null;
        Activity splash = launch();
        // The token marks the registration reply as handled. It arrives on a worker thread, so a
        // single idle is not enough.
        waitFor(() -> com.mellano.stock.user.UserPreferences.getInstance().getToken() != null);
        // The splash's two seconds plus 100 ms, so its start of MainActivity has been posted and
        // run.
        idleFor(2100);
        Activity main = next(splash);
        if (registers) {
            // The registration result is shown once MainActivity has it; later toasts are the test's own.
            waitForToast("注册成功");
        }
        idle();
        return main;
    }

    /** Builds, creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // This needs an explicit component. An intent with only an action throws
            // NullPointerException here.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, postCreate, resume and visible in that order.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Follows the next activity that {@code from} started, as the system would. */
    public static Activity next(Activity from) {
        Intent intent = nextIntent(from);
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return start(intent);
    }

    /** The next intent {@code from} (or the application) started, or null. */
    public static Intent nextIntent(Activity from) {
        // Each call removes one queued intent, so calling twice skips an activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            // Activities started through the application context are queued on the application,
            // not the activity.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds (replies arrive on worker threads). */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses real time, because idle() does not move the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idle before checking, so work posted by a finished reply has run.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                // A short sleep lets worker threads progress, while a missed condition still fails
                // close to the 10 s mark.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles the main looper until the latest toast shows the text. */
    public static void waitForToast(String text) {
        // Only the latest toast counts. An earlier match followed by another toast never satisfies
        // this.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks a view and lets the main looper run what the click posted. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** A pull on the SwipeRefreshLayout as the gesture ends: the spinner shows and the layout's listener refreshes. */
    public static void pull(View swipeRefreshLayout) {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) swipeRefreshLayout;
        // Set first so the spinner shows, as it would during a real pull.
        layout.setRefreshing(true);
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // on a device the spinner's animation end calls it; Robolectric runs no such animation
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /**
     * Sends a request to the stand-in server as the app does (token and form fields posted) and
     * returns the reply's data, or an empty object where the data is not one.
     */
    public static JSONObject post(String token, String path, String... form) {
        try {
            StringBuilder body = new StringBuilder("token=" + URLEncoder.encode(token, "UTF-8"));
            // form holds name and value pairs. An odd length throws
            // ArrayIndexOutOfBoundsException, and only values are URL-encoded.
            for (int i = 0; i < form.length; i += 2) {
                body.append('&').append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            // This reads the property that server() sets. Called before server(), the URL starts
            // with "null" and the failure ends as AssertionError.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("corelib.server") + "/api/v2/" + path).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any reply other than 200 fails before the body is parsed.
            if (c.getResponseCode() != 200) {
                throw new AssertionError(path + ": HTTP " + c.getResponseCode());
            }
            Object data = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).get("data");
            // An array, string or JSON null under data gives an empty object, so callers' getX
            // throws on the missing key. A missing data key throws here.
            return data instanceof JSONObject ? (JSONObject) data : new JSONObject();
        } catch (IOException | JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the shown TextViews under the activity's window, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown also checks every ancestor, so hidden subtrees are skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Prints the activity and its shown texts and saves its window as target/screens/name.png. */
    public static void shot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        // The window is laid out at a fixed 480x800, so screenshots compare between runs whatever
        // size the activity had.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The result of mkdirs is ignored; it returns false when the directory already exists.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        System.out.println("[" + name + "] " + activity.getClass().getSimpleName() + ": " + texts(activity));
    }
}
