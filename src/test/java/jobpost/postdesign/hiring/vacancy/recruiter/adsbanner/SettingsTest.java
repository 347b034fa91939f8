/*
 * Robolectric tests of the settings screen and the screens it opens. startApp runs the launch
 * screen against the test server until it starts PosterActivity, which leaves the server's config
 * in preferences; tests that need configured rows or base URLs call it first, while others set
 * preference values with AppUtils.saveValue. describe reduces any started Intent to a short
 * string, so a whole map from row label to screen can be checked in one assertion. shows searches
 * a view tree for a visible TextView with a given text, which lets the feedback tests find
 * messages wherever they are drawn.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

import jobpost.inapppurchase.InPurchaseActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.AppWebviewActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.LaunchActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.PosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.FeedbackActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.HelpCenterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.HowToUseActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.MoreAppsActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.SettingActivity;

/** Settings and the screens it opens: feedback, help pages, videos, more apps, the purchase screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    /**
     * One application context for preferences, system services and the cache directory.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The program's start up to its first screen: the stand-in's config is then in the prefs. */
    private Intent startApp() throws Exception {
        Harness.server();
        Harness.launch(new Intent(app, LaunchActivity.class));
        // The 20 s wait covers the launch screen's config request before it moves on.
        Intent next = Harness.nextStarted(20000);
        assertEquals(PosterActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private <T> T open(Class<?> screen) {
        // Unchecked cast: T comes from the assignment at the call site.
        return (T) Harness.launch(new Intent(app, screen));
    }

    /**
     * Returns the simple class name for explicit Intents, e.g. "...setting.FeedbackActivity" gives
     * "FeedbackActivity"; a chooser gives "choose" plus the inner action and type; anything else
     * gives action and data, with "null" when there is no data.
     */
    private static String describe(Intent i) {
        if (i.getComponent() != null) {
            String name = i.getComponent().getClassName();
            return name.substring(name.lastIndexOf('.') + 1);
        }
        if (Intent.ACTION_CHOOSER.equals(i.getAction())) {
            Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
            return "choose " + inner.getAction() + " " + inner.getType();
        }
        return i.getAction() + " " + i.getDataString();
    }

    /**
     * Depth-first search. isShown also requires every ancestor to be visible, and contentEquals
     * compares the text of a styled CharSequence.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void settingsFromHomeShowVersionCacheAndConfiguredRows() throws Exception {
        PosterActivity home = Harness.launch(startApp());
        // imageBase is the home screen's way into settings; the Intent it starts is launched for
        // real.
        home.binding.imageBase.performClick();
        SettingActivity s = Harness.launch(Harness.nextStarted(5000));
        Harness.screenshot(s, "settings");
        assertTrue(shows(s.binding.descriptionText, "Version 1.2"));
        // Cache size format: digits with optional commas and a unit, e.g. "2 KB".
        assertTrue(s.binding.titleText.getText().toString().matches("[\\d,]+ (Bytes|KB|MB)"));
        assertEquals(s.binding.rowFour, s.binding.titleText.getParent()); // the size sits in "Clear cache"
        // With the server's config these four configurable rows are visible.
        for (View row : new View[]{s.binding.rowSeven, s.binding.rowTwelve, s.binding.rowTen, s.binding.rowEight}) {
            assertEquals(View.VISIBLE, row.getVisibility());
        }
    }

    @Test
    public void everySettingsRowOpensWhatItsLabelSays() throws Exception {
        startApp();
        SettingActivity s = open(SettingActivity.class);
        // Expected label to describe() result. Using TreeMap on both sides makes a failing
        // comparison print in label order.
        Map<String, String> expected = new TreeMap<>(Map.of(
                "Contact support", "choose android.intent.action.SEND message/rfc822",
                "My collection", "MyCollectionActivity", "Drafts", "DraftActivity",
                "Feedback", "FeedbackActivity", "Help center", "HelpCenterActivity",
                "How to use", "HowToUseActivity", "More apps", "MoreAppsActivity",
                "Privacy policy", "android.intent.action.VIEW https://site.example/policy",
                "Go premium", "InPurchaseActivity", "Share app", "choose android.intent.action.SEND text/plain"));
        Map<String, String> opened = new TreeMap<>();
        // rowFour (clear cache) opens a dialog instead of a screen and is tested on its own.
        LinearLayout[] rows = {s.binding.rowOne, s.binding.rowThree, s.binding.rowFive, s.binding.rowSix,
                s.binding.rowSeven, s.binding.rowEight, s.binding.rowNine, s.binding.rowTen, s.binding.rowEleven,
                s.binding.rowTwelve};
        for (LinearLayout row : rows) {
            assertTrue(row.performClick());
            // The label is read from each row's first child, and each click must start an Intent
            // within 2 s.
            opened.put(((TextView) row.getChildAt(0)).getText().toString(), describe(Harness.nextStarted(2000)));
        }
        assertEquals(expected, opened);
    }

    @Test
    public void settingsRowsFollowConfigAndPurchase() {
        // Turning off help center, video tutorial and purchase in preferences hides their rows and
        // the favorite icon, while rowEight stays visible.
        AppUtils.saveValue(app, "is_show_help_center", "0");
        AppUtils.saveValue(app, "is_show_video_tutorial", "0");
        AppUtils.saveValue(app, "is_show_purchase", "0");
        SettingActivity s = open(SettingActivity.class);
        assertEquals(View.GONE, s.binding.rowSeven.getVisibility());
        assertEquals(View.GONE, s.binding.favoriteImage.getVisibility());
        assertEquals(View.GONE, s.binding.rowTwelve.getVisibility());
        assertEquals(View.GONE, s.binding.rowTen.getVisibility());
        assertEquals(View.VISIBLE, s.binding.rowEight.getVisibility());
        AppUtils.saveValue(app, "is_show_purchase", "1");
        // Each change is checked on a newly opened screen, because the rows are set when the
        // screen opens.
        assertEquals(View.VISIBLE, ((SettingActivity) open(SettingActivity.class)).binding.rowTen.getVisibility());
        // Premium hides both the purchase row and rowEight.
        AppUtils.setBoolean(app, true);
        s = open(SettingActivity.class);
        assertEquals(View.GONE, s.binding.rowTen.getVisibility());
        assertEquals(View.GONE, s.binding.rowEight.getVisibility());
    }

    @Test
    public void clearCacheAsksThenEmptiesTheCache() throws Exception {
        File dir = new File(app.getCacheDir(), "glide");
        dir.mkdirs();
        File file = new File(dir, "img.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 2048 bytes in cache/glide is shown as "2 KB".
            out.write(new byte[2048]);
        }
        SettingActivity s = open(SettingActivity.class);
        assertEquals("2 KB", s.binding.titleText.getText().toString());
        s.binding.rowFour.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("2 KB"));
        // The negative button must keep the file.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(file.exists());
        s.binding.rowFour.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted to the main looper before checking the result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(file.exists());
        // Clearing deletes the files but keeps the directory, and the label drops to "0 KB".
        assertTrue(dir.isDirectory());
        assertEquals("0 KB", s.binding.titleText.getText().toString());
    }

    @Test
    public void ratingAboveThreeOpensStoreElseOffersFeedback() {
        SettingActivity s = open(SettingActivity.class);
        // A rating above three goes to the store page, with the store app set as the Intent's
        // package.
        s.binding.ratingBar.setRating(4);
        Intent store = Harness.nextStarted(1000);
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        // A rating of three offers feedback in a platform AlertDialog, not the AppCompat one.
        s.binding.ratingBar.setRating(3);
        android.app.AlertDialog offer = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("FeedbackActivity", describe(Harness.nextStarted(1000)));
    }

    private void submit(FeedbackActivity f, String name, String email, String message) {
        f.binding.messageEdit.setText(name);
        f.binding.nameEdit.setText(email);
        f.binding.emailEdit.setText(message);
        // Fills the form's three edit fields with the given strings and submits.
        f.binding.submitBtn.performClick();
    }

    @Test
    public void feedbackChecksRunInOrderAndOfflineSendsNothing() throws Exception {
        // Snapshot of the server's stored feedback, so feedback posted earlier on the same server
        // is not counted.
        int kept = Harness.server().feedback().size();
        FeedbackActivity f = open(FeedbackActivity.class);
        String ok = "The templates are great, thank you";
        // Each row holds three inputs and the message expected. The rows follow the order of the
        // checks, so each row fails only the check it targets. The last message is built to 1001
        // characters: ok is 34 long, plus 967 "x", one over the limit.
        String[][] cases = {
                {"", "bad", "short", "Please write your name"},
                {"Ann", "", "short", "Please write your email"},
                {"Ann", "ann@", "", "Please write your valid email."},
                {"Ann", "ann@mail.example", "", "Please write your feedback or query."},
                {"Ann", "ann@mail.example", "nineteen characters", "Please write at least 20 character."},
                {"Ann", "ann@mail.example", ok + "x".repeat(1001 - ok.length()), "You can enter maximum 1000 character."}};
        for (String[] c : cases) {
            submit(f, c[0], c[1], c[2]);
            // Each message may appear anywhere in the window; the wait allows up to 10 s.
            assertTrue(c[3], Harness.waitFor(() -> shows(f.getWindow().getDecorView(), c[3]), 10000));
        }
        // With no active network, submitting shows the offline dialog.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        submit(f, "Ann", "ann@mail.example", ok);
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(shows(offline.getWindow().getDecorView(), "No internet connection"));
        // A wait on a condition that never becomes true only pauses 300 ms, giving any stray
        // request time to reach the server before the count is compared.
        Harness.waitFor(() -> false, 300);
        assertEquals(kept, Harness.server().feedback().size());
    }

    @Test
    public void feedbackIsPostedKeptAndAnswered() throws Exception {
        StandInServer server = Harness.server();
        int kept = server.feedback().size();
        FeedbackActivity f = open(FeedbackActivity.class);
        submit(f, "Ann", "ann@mail.example", "Please add more hiring templates");
        // Both the new server record and the thank-you toast must appear within 10 s.
        assertTrue(Harness.waitFor(() -> server.feedback().size() > kept
                && "Thank you for your feedback".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The new record is the first one after the snapshot; its encoded inquiry data must
        // contain the message and the email text.
        Map<String, String> sent = server.feedback().get(kept);
        assertEquals(app.getPackageName(), sent.get("pkg_name"));
        assertTrue(sent.get("inquiry_data_enc").contains("Please add more hiring templates"));
        assertTrue(sent.get("inquiry_data_enc").contains("ann@mail.example"));
        // After a successful send the form's emailEdit is empty.
        assertEquals("", f.binding.emailEdit.getText().toString());
    }

    @Test
    public void helpCenterAndAppPageLoadTheirConfiguredUrls() throws Exception {
        startApp();
        // Both pages are built on the base URL from the config that startApp stored.
        String base = AppUtils.getBaseUrl(app);
        HelpCenterActivity help = open(HelpCenterActivity.class);
        assertEquals(base + "help.html", shadowOf(help.webView).getLastLoadedUrl());
        AppWebviewActivity page = open(AppWebviewActivity.class);
        assertEquals(base + "app.html?id=" + app.getPackageName(), shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void howToUseListsVideosOneOpensAndAFailedCallIsIgnored() throws Exception {
        Harness.server();
        HowToUseActivity h = open(HowToUseActivity.class);
        RecyclerView list = h.binding.recyclerView;
        // The list counts as loaded once position 1 has a view holder.
        assertTrue(Harness.waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null, 10000));
        Harness.screenshot(h, "howtouse");
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shows(first, "Make a hiring poster"));
        first.findViewById(R.id.img_use).performClick();
        // The use icon of the first video starts a VIEW Intent with the video's URI.
        assertEquals("android.intent.action.VIEW vnd.youtube:aqz-KE-bpKQ", describe(Harness.nextStarted(1000)));
        h.onResponse(null, 1); // what ApiClient delivers when the call fails
        // A failed call leaves the two loaded videos in place.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void moreAppsListsOtherAppsInAGridAndOneOpens() throws Exception {
        Harness.server();
        MoreAppsActivity m = open(MoreAppsActivity.class);
        RecyclerView grid = m.recyclerView;
        assertTrue(Harness.waitFor(() -> grid.getAdapter() != null && grid.findViewHolderForAdapterPosition(1) != null, 10000));
        Harness.screenshot(m, "moreapps");
        assertEquals(2, grid.getAdapter().getItemCount()); // the app itself is not offered
        // The other apps are laid out three per row.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shows(first, "Flyer Maker"));
        first.performClick();
        // An app opens its page on the configured base URL, with that app's id as the query.
        assertEquals("android.intent.action.VIEW " + AppUtils.getBaseUrl(app) + "app.html?id=example.flyer.maker",
                describe(Harness.nextStarted(1000)));
    }

    @Test
    public void purchaseScreenShowsPlansBillingAnswersUnpaidAndCloseLeadsHome() throws Exception {
        startApp();
        Intent intent = new Intent(app, InPurchaseActivity.class).putExtra("isFirst", true);
        InPurchaseActivity p = Harness.launch(intent);
        // Plan details load in the background; the screen counts as ready once the progress bar is
        // gone.
        assertTrue(Harness.waitFor(() -> p.binding.progressBar.getVisibility() == View.GONE, 5000));
        Harness.screenshot(p, "purchase");
        assertEquals(View.VISIBLE, p.binding.optionsLayout.getVisibility());
        // The subtitle names the monthly plan's product id, and the yearly plan is checked by
        // default.
        assertTrue(p.binding.subtitleText.getText().toString().contains("monthly_plan"));
        assertTrue(p.binding.yearlyRadio.isChecked());
        assertEquals(View.GONE, p.binding.contentLayout.getVisibility());
        assertEquals(View.GONE, p.binding.buttonLayout.getVisibility());
        p.binding.featureText.performClick();
        // The feature tap reports that purchase is not available, the user stays non-premium, and
        // nothing is started within 100 ms.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Purchase is not available"));
        assertFalse(AppUtils.isPremium(app));
        assertNull(Harness.nextStarted(100));
        p.binding.closeImage.performClick();
        // With "isFirst" set, closing leads to the home screen and finishes the purchase screen.
        assertEquals("PosterActivity", describe(Harness.nextStarted(1000)));
        assertTrue(p.isFinishing());
    }

    @Test
    public void customSizeRewardPathOpensTheEditorAtTheAskedSizeOncePaid() {
        // The reward path carries the custom size and color that the editor must receive after
        // payment.
        Intent intent = new Intent(app, InPurchaseActivity.class).putExtra("pos", 1).putExtra("isReward", true)
                .putExtra("width", 800).putExtra("height", 600).putExtra("color", "#E4E2E2");
        InPurchaseActivity p = Harness.launch(intent);
        assertFalse(AppUtils.isPremium(app));
        AppUtils.setBoolean(app, true); // the billing answer "paid" exists only here, in test code
        // Calls the completion handler directly, as if billing had answered; the editor opens in
        // custom-size mode, with isposter false and the size and color passed through.
        p.onPurchaseComplete();
        Intent editor = Harness.nextStarted(1000);
        assertEquals("CreatePosterActivity", describe(editor));
        assertFalse(editor.getBooleanExtra("isposter", true));
        assertEquals(800, editor.getIntExtra("width", 0));
        assertEquals(600, editor.getIntExtra("height", 0));
        assertEquals("#E4E2E2", editor.getStringExtra("color"));
    }
}
