/*
 * Drives the app's launch path: each test seeds preferences or overrides one config key on the
 * Harness server, starts LaunchActivity through Harness.launch, and then checks the next started
 * Intent, the splash views or the stored preferences to see where the launch went. Overrides stay
 * on the shared Harness server, so undoOverrides clears every key in OVERRIDDEN after each test
 * and later tests get the default reply. The push tests take the handlers App registered out of
 * OneSignal's private static fields by reflection. They call them with notification objects built
 * through OneSignal's non-public constructors, so the handlers get the same types the library
 * passes at run time.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationController;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import jobpost.inapppurchase.InPurchaseActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.App;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.CategoryPosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.LaunchActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.PosterActivity;

/** The start: App.onCreate, LaunchActivity (config S1, prefs, fonts, billing, routing) and App's push handlers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    /**
     * Every config key a test here overrides; a key used in a new configOverride call must be
     * added, or its override carries into later tests.
     */
    static final String[] OVERRIDDEN = {"status", "app_status", "v1", "app_config"};
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * JUnit runs this after every test, pass or fail; a null value is how each override is dropped
     * from the Harness server.
     */
    @After
    public void undoOverrides() throws Exception {
        for (String key : OVERRIDDEN) {
            Harness.server().configOverride(key, null);
        }
    }

    /**
     * ACTION_MAIN with CATEGORY_LAUNCHER, aimed explicitly at LaunchActivity, so the activity sees
     * the same action and category as a cold start from the home screen.
     */
    static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), LaunchActivity.class.getName());
    }

    static String today() {
        // Same yyyy-MM-dd form as the stored "date" preference; Locale.US keeps the digits ASCII
        // whatever the JVM's default locale is.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    static boolean retryShown(LaunchActivity a) {
        // The retry state is the splash container still visible with its progress spinner gone;
        // while loading both are visible, and after routing the container is GONE.
        return a.binding.splashContainer.getVisibility() == View.VISIBLE
                && a.binding.splashProgress.getVisibility() == View.GONE;
    }

    @Test
    public void appOnCreateStartsSdksPushCrashReporterAndAds() throws Exception {
        // A non-null static field proves App.onCreate registered the handler with OneSignal.
        assertNotNull(onesignal("notificationOpenedHandler"));
        assertNotNull(onesignal("notificationWillShowInForegroundHandler"));
        assertTrue(MobileAds.getRequestConfiguration().getTestDeviceIds().contains(App.testDeviceIdOne));
        assertEquals(app, AppUtils.appContext);
        assertTrue(AppUtils.overlayImages[1].startsWith(AppUtils.getBaseUrl(app)));
        // Log lines under this tag are taken as the sign that the app-open ad manager started,
        // which the comment ties to a non-premium user.
        assertFalse(ShadowLog.getLogsForTag("AppOpenManager").isEmpty()); // not premium
        // Calling the installed default handler directly runs App's crash reporter on the test
        // thread without ending the JVM; the log file must already be written when the next line
        // reads it.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        File crashes = new File(app.getFilesDir(), "crash_log.txt");
        assertTrue(new String(Files.readAllBytes(crashes.toPath())).contains("IllegalStateException: boom"));
    }

    @Test
    public void offlineShowsRetryAndRetryLoadsAgain() throws Exception {
        // Called only to start the server before connectivity is cut.
        Harness.server();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the real connection can be restored before the retry tap.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A DISCONNECTED Wi-Fi NetworkInfo makes the launch find no network, so it shows retry
        // instead of fetching.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        LaunchActivity launch = Harness.launch(launcher());
        assertTrue(retryShown(launch));
        shadowOf(cm).setActiveNetworkInfo(online);
        // With the network back, the retry tap hides the splash and loads again, ending at
        // PosterActivity.
        launch.binding.actionButton.performClick();
        assertEquals(View.GONE, launch.binding.splashContainer.getVisibility());
        assertEquals(PosterActivity.class.getName(), Harness.nextStarted(20000).getComponent().getClassName());
    }

    @Test
    public void onlineFillsPrefsFetchesFontsKeepsUnpaidAndRoutesHome() throws Exception {
        Harness.server();
        // Today's date means the new-day clearing (see newDayClearsPrefsButKeepsTheListedKeys)
        // does not run on this launch.
        AppUtils.putString(app, "date", today());
        AppUtils.putString(app, "1", "cached first page");
        // The flag is set true here, yet isPremium must read false after the launch.
        AppUtils.setBoolean(app, true);
        Harness.launch(launcher());
        assertEquals(PosterActivity.class.getName(), Harness.nextStarted(20000).getComponent().getClassName());
        JSONObject main = new JSONObject(AppUtils.getValue(app, "main_data"));
        JSONArray categories = new JSONArray(AppUtils.getValue(app, "poster_category"));
        assertEquals(main.getJSONArray("poster_category").length(), categories.length());
        for (int i = 0; i < categories.length(); i++) {
            // The three-argument getValue falls back to "unset", so reading "" proves the launch
            // wrote an empty entry for every category id in the reply.
            assertEquals("", AppUtils.getValue(app, categories.getJSONObject(i).getString("id"), "unset"));
        }
        // app_config is a JSON string inside main_data, so it is parsed a second time; every key
        // in it must land in the preferences with the same string value.
        JSONObject config = new JSONObject(main.getString("app_config"));
        for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
            String key = keys.next();
            assertEquals(config.getString(key), AppUtils.getValue(app, key));
        }
        assertFalse(AppUtils.isPremium(app));
        File font = new File(app.getFilesDir(), "fonts/DejaVuSans.ttf");
        // The font arrives asynchronously, so the test polls until the file has bytes, for up to
        // 20 s.
        assertTrue(Harness.waitFor(() -> font.length() > 0, 20000));
    }

    @Test
    public void purchaseScreenOpensOncePerDay() throws Exception {
        // Both flags "1": the purchase screen opens at launch, but only on the first launch of the
        // day.
        Harness.server().configOverride("app_config", "{\"is_show_purchase\":\"1\",\"is_show_purchase_dialog_once_day\":\"1\"}");
        Harness.launch(launcher());
        Intent purchase = Harness.nextStarted(20000);
        assertEquals(InPurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        // isFirst true marks the opening made by the launch itself.
        assertTrue(purchase.getBooleanExtra("isFirst", false));
        // The second launch on the same day skips the purchase screen and routes home.
        Harness.launch(launcher());
        assertEquals(PosterActivity.class.getName(), Harness.nextStarted(20000).getComponent().getClassName());
    }

    @Test
    public void appStatusOtherThanOneOpensTheConfigUrl() throws Exception {
        // With app_status 0 the launch does not route home; it opens a VIEW Intent for the
        // server's app.html page with the package name as id.
        Harness.server().configOverride("app_status", 0);
        Harness.launch(launcher());
        Intent view = Harness.nextStarted(20000);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Harness.server().baseUrl() + "app.html?id=" + app.getPackageName(), view.getDataString());
    }

    @Test
    public void statusOtherThanOneShowsRetry() throws Exception {
        // A status of 0 in the config reply leaves the splash in its retry state; waitFor is
        // needed because that happens only after the fetch returns.
        Harness.server().configOverride("status", 0);
        LaunchActivity launch = Harness.launch(launcher());
        assertTrue(Harness.waitFor(() -> retryShown(launch), 20000));
    }

    @Test
    public void withoutVersionOneTwoTheUpdateDialogShowsNotesUpdateAndExit() throws Exception {
        // With v1 overridden to "1.0" the launch shows the update dialog instead of routing.
        Harness.server().configOverride("v1", "1.0");
        LaunchActivity launch = Harness.launch(launcher());
        assertTrue(Harness.waitFor(() -> ShadowDialog.getLatestDialog() != null, 20000));
        // getRootView climbs from the notes list to the dialog's content root, where the buttons
        // live.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.rv_notes).getRootView();
        RecyclerView notes = dialog.findViewById(R.id.rv_notes);
        // Measure and layout make the RecyclerView bind rows, so getChildAt(1) exists for the text
        // check.
        notes.measure(0, 0);
        notes.layout(0, 0, 400, 400);
        assertEquals(2, notes.getAdapter().getItemCount());
        assertEquals("\u2022 Faster editor", ((TextView) notes.getChildAt(1).findViewById(R.id.notes_text)).getText().toString());
        dialog.findViewById(R.id.btn_update).performClick();
        Intent store = Harness.nextStarted(1000);
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(launch.isFinishing());

        // A second launch shows the dialog again; its exit control only finishes the activity.
        LaunchActivity second = Harness.launch(launcher());
        assertTrue(Harness.waitFor(() -> ShadowDialog.getLatestDialog().isShowing(), 20000));
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_exit).performClick();
        assertTrue(second.isFinishing());
    }

    @Test
    public void newDayClearsPrefsButKeepsTheListedKeys() throws Exception {
        Harness.server();
        // Keys that survive the daily clearing, each seeded with a recognisable value.
        String[] kept = {"poster_draft", "poster_draft_time", "poster_draft_bg_option", "isSaveAlert", "isShowFirstTime",
                "isAlertHelp", "custom_data", "f_next_page", "help_show", "order"};
        for (String key : kept) {
            AppUtils.putString(app, key, key + "-value");
        }
        // A past date forces the new-day branch on this launch.
        AppUtils.putString(app, "date", "2000-01-01");
        AppUtils.putString(app, "bgCategory", "old");
        AppUtils.putString(app, "isshow", "0");
        Harness.launch(launcher());
        for (String key : kept) {
            assertEquals(key + "-value", AppUtils.getValue(app, key));
        }
        // After the clearing: date becomes today, bgCategory is emptied, and isshow and draftshow
        // are both set to "1".
        assertEquals(today(), AppUtils.getValue(app, "date"));
        assertEquals("", AppUtils.getValue(app, "bgCategory"));
        assertEquals("1", AppUtils.getValue(app, "isshow"));
        assertEquals("1", AppUtils.getValue(app, "draftshow"));
    }

    // ---- push: App's handlers as OneSignal holds them, called with OneSignal's own objects ----

    static Object onesignal(String field) throws Exception {
        // Static private field: setAccessible opens it and get(null) reads it without an instance.
        Field f = OneSignal.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(null);
    }

    /** A notification as OneSignal builds it from the push payload ("custom": i id, a additional data, u URL). */
    static JSONObject payload(JSONObject data, String url) throws Exception {
        // OneSignal reads "custom" as a JSON string, not a nested object, hence the toString
        // below.
        JSONObject custom = new JSONObject().put("i", "n-1");
        if (data != null) custom.put("a", data);
        if (url != null) custom.put("u", url);
        return new JSONObject().put("alert", "New posters").put("custom", custom.toString());
    }

    static OSNotification notification(JSONObject payload) throws Exception {
        // OSNotification has no public constructor taking the raw payload, so it is built by
        // reflection.
        Constructor<OSNotification> c = OSNotification.class.getDeclaredConstructor(JSONObject.class);
        c.setAccessible(true);
        return c.newInstance(payload);
    }

    /**
     * Wraps the notification in an Opened action with a null action id and calls the handler App
     * registered.
     */
    static void open(OSNotification n) throws Exception {
        ((OneSignal.OSNotificationOpenedHandler) onesignal("notificationOpenedHandler")).notificationOpened(
                new OSNotificationOpenedResult(n, new OSNotificationAction(OSNotificationAction.ActionType.Opened, null)));
    }

    static JSONObject category() throws Exception {
        // name and categoryId are the two values the handler copies into the category screen's
        // extras.
        return new JSONObject().put("name", "Hiring").put("categoryId", "1");
    }

    @Test
    public void openedNotificationWithCategoryGoesThroughLaunchToTheCategory() throws Exception {
        Harness.server();
        // The handler does not open the category itself: it starts LaunchActivity with
        // is_notification true, and the launch then forwards to CategoryPosterActivity with name,
        // categoryId and the flag.
        open(notification(payload(category(), null)));
        Intent launch = Harness.nextStarted(1000);
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(launch.getBooleanExtra("is_notification", false));
        Harness.launch(launch);
        Intent next = Harness.nextStarted(20000);
        assertEquals(CategoryPosterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Hiring", next.getStringExtra("name"));
        assertEquals("1", next.getStringExtra("categoryId"));
        assertTrue(next.getBooleanExtra("is_notification", false));
    }

    @Test
    public void openedNotificationWithoutCategoryOpensItsUrlOrTheLauncher() throws Exception {
        // With no additional data, the URL under "u" is opened.
        open(notification(payload(null, "https://example.org/news")));
        assertEquals("https://example.org/news", Harness.nextStarted(1000).getDataString());
        // Data without a categoryId falls back to starting LaunchActivity.
        open(notification(payload(new JSONObject().put("name", "Hiring"), null)));
        assertEquals(LaunchActivity.class.getName(), Harness.nextStarted(1000).getComponent().getClassName());
    }

    @Test
    public void receivedInForegroundSendsTheNextOpenStraightToTheCategory() throws Exception {
        JSONObject payload = payload(category(), null);
        OSNotification n = notification(payload);
        // The controller and the received event are both built through non-public constructors, so
        // the foreground handler gets the event type OneSignal itself delivers.
        Constructor<OSNotificationController> cc = OSNotificationController.class.getDeclaredConstructor(
                Context.class, OSNotification.class, JSONObject.class, boolean.class, boolean.class, Long.class);
        cc.setAccessible(true);
        Constructor<OSNotificationReceivedEvent> ec = OSNotificationReceivedEvent.class.getDeclaredConstructor(
                OSNotificationController.class, OSNotification.class);
        ec.setAccessible(true);
        ((OneSignal.OSNotificationWillShowInForegroundHandler) onesignal("notificationWillShowInForegroundHandler"))
                .notificationWillShowInForeground(ec.newInstance(cc.newInstance(app, n, payload, false, false, System.currentTimeMillis()), n));
        // After the foreground receive, opening the same notification goes straight to
        // CategoryPosterActivity with is_notification false, skipping LaunchActivity.
        open(n);
        Intent next = Harness.nextStarted(1000);
        assertEquals(CategoryPosterActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("is_notification", true));
        open(n); // the flag served one open only
        // The second open of the same notification falls back to LaunchActivity.
        assertEquals(LaunchActivity.class.getName(), Harness.nextStarted(1000).getComponent().getClassName());
    }
}
