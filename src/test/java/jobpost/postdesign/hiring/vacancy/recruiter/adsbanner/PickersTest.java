/*
 * Exercises the editor's pickers: each test builds the Intent the editor would send and starts the
 * picker with Harness.launch. It waits with Harness.waitWithClock while the downloaded lists fill,
 * taps a row as a finger would, and follows the result through CropActivity back to the picker's
 * own result. Shared helpers do the view work: find and clickText walk the view tree breadth
 * first, shownList settles a ViewPager page until its RecyclerView has rows, and cropAndReturn
 * runs the crop screen a picker started and feeds its RESULT_OK back. StartIfNeeded, installed
 * through @Config, turns startActivityIfNeeded into startActivityForResult so those starts are
 * recorded too. Several tests pass input through static fields on AppUtils and AssetsHelper, which
 * must be set before the screen launches.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayDeque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.addlogo.AddLogoActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.assets.AssetsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.LoadingDialog;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.photoeditor.PhotoEditorActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.crop.CropActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ActivityStickerBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.CategorySearchFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.ShapeCropFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.BackgroundActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.CreatePosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.GradientBGActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.shapecrop.ShapeCropActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.PickColorActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.ShapeStickerActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.StickerActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.TextArtStickerActivity;

/** The editor's pickers, each started with the Intent its caller builds, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PickersTest.StartIfNeeded.class)
public class PickersTest {

    /** The host: Robolectric records startActivityForResult but not startActivityIfNeeded, which starts the same way. */
    @Implements(Activity.class)
    public static class StartIfNeeded extends ShadowActivity {
        /**
         * Robolectric fills this with the activity the shadow is attached to.
         */
        @RealObject
        private Activity real;

        @Implementation
        protected boolean startActivityIfNeeded(Intent intent, int requestCode, Bundle options) {
            // Forwarding keeps the request code and options, so getNextStartedActivityForResult
            // returns the start and receiveResult can route a reply to it; true tells the caller a
            // new activity was started.
            real.startActivityForResult(intent, requestCode, options);
            return true;
        }
    }

    /** The background picker as the editor's openBackgroundPicker starts it. */
    private static Intent backgroundIntent(boolean isStart) {
        // IsStart false makes the picker hand the cropped picture back; true makes it open
        // CreatePosterActivity. The 1080 x 1350 size gives the crop aspect, 0.8.
        return new Intent(RuntimeEnvironment.getApplication(), BackgroundActivity.class)
                .putExtra("IsStart", isStart).putExtra("isreplace", false).putExtra("width", 1080).putExtra("height", 1350);
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Matches any shown view of the type; the shallowest one wins.
        return find(root, type, view -> true);
    }

    /**
     * Breadth-first search from ROOT: a match must be of TYPE, shown (visible along with all its
     * parents) and pass TEST; null when nothing matches.
     */
    private static <T extends View> T find(View root, Class<T> type, java.util.function.Predicate<T> test) {
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (type.isInstance(view) && view.isShown() && test.test(type.cast(view))) {
                return type.cast(view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    queue.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return null;
    }

    /** The page shown by the activity's ViewPager, once its list has rows. */
    private static RecyclerView shownList(FragmentActivity activity, int tab) {
        // The first ViewPager in the window, which the pickers use for their tabs.
        ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
        // The adapter arrives only after the tab data loads; a count above TAB is needed for
        // setCurrentItem to have a page to select.
        assertTrue(Harness.waitWithClock(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > tab, 15000));
        // No smooth scroll, so the pager is at its final offset at once and the page check below
        // can compare positions.
        pager.setCurrentItem(tab, false);
        // A one-element array lets the lambda hand the found list out.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("no rows on tab " + tab, Harness.waitWithClock(() -> {
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                // The page on screen is the fragment view hosted by this pager whose left edge
                // equals its scroll offset: on a 1080-wide pager, tab 2 sits at left 2160 with
                // scrollX 2160, and neighbour pages kept alive sit at other offsets.
                if (page.getView() != null && page.getView().getParent() == pager && page.getView().getLeft() == pager.getScrollX()) {
                    // Only a RecyclerView that already has a child row counts, so the wait also
                    // covers the download.
                    list[0] = find(page.getView(), RecyclerView.class, r -> r.getChildCount() > 0);
                }
            }
            return list[0] != null;
        }, 15000));
        return list[0];
    }

    /** A finger tap on row POSITION of the list. */
    private static void tapRow(RecyclerView list, int position) {
        // The row must be laid out, or findViewByPosition returns null and the next line throws.
        View row = list.getLayoutManager().findViewByPosition(position);
        // The row's centre in the list's own coordinates, since the events go to the list.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down, then up 50 ms later at the same point, is a tap well short of a long press, so the
        // row's click handling runs.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A predicate that is never true makes this a 100 ms wait, letting work the click posted
        // run before the caller checks.
        Harness.waitWithClock(() -> false, 100);
    }

    /** The screen ACTIVITY started for a result, waited for. */
    private static ShadowActivity.IntentForResult nextForResult(Activity activity) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        // The assignment inside the predicate keeps the first recorded start;
        // getNextStartedActivityForResult removes what it returns.
        Harness.waitWithClock(() -> (next[0] = shadowOf(activity).getNextStartedActivityForResult()) != null, 15000);
        assertNotNull("nothing started for a result", next[0]);
        return next[0];
    }

    /** Runs the crop screen that ACTIVITY started, presses OK, and gives its result back to ACTIVITY. */
    private static Uri cropAndReturn(Activity activity) {
        ShadowActivity.IntentForResult crop = nextForResult(activity);
        // Every picker crops through CropActivity, so anything else started here is a failure.
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        CropActivity cropper = Harness.launch(crop.intent);
        // Gives the crop screen 200 ms to load its picture before OK is pressed.
        Harness.waitWithClock(() -> false, 200);
        // OK is found by the platform's own "OK" string, as the crop screen labels its button with
        // it.
        clickText(cropper.getWindow().getDecorView(), cropper.getString(android.R.string.ok));
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Intent result = shadowOf(cropper).getResultIntent();
        // Delivers the crop result to the activity that started it, matched by the crop Intent, as
        // the platform would on return.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, result);
        Harness.waitWithClock(() -> false, 100);
        return result.getData();
    }

    private static void clickText(View root, String text) {
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            // contentEquals compares a String to the button's CharSequence text whatever its
            // concrete type; the search fails with an AssertionError when no button matches.
            if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
                view.performClick();
                return;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    queue.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no button " + text);
    }

    private static Bitmap bitmapOf(Uri uri) {
        // getPath is read as a filesystem path, so this works for file: Uris such as the ones the
        // pickers return.
        return BitmapFactory.decodeFile(uri.getPath());
    }

    @Test
    public void backgroundItemIsDownloadedCroppedToThePosterAndHandedBack() throws Exception {
        Harness.server();
        BackgroundActivity picker = Harness.launch(backgroundIntent(false));
        // Waits for the third tab's list; the tab titles are checked only after that, once the
        // tabs have been built.
        RecyclerView list = shownList(picker, 2);
        TabLayout tabs = picker.binding.tabLayout;
        assertEquals("Search", tabs.getTabAt(0).getText());
        assertEquals("Gradient", tabs.getTabAt(1).getText());
        assertEquals("Colors", tabs.getTabAt(2).getText());
        tapRow(list, 0);
        Harness.screenshot(picker, "pickers-background");
        Uri cropped = cropAndReturn(picker);
        Bitmap bitmap = bitmapOf(cropped);
        // 1080 / 1350 = 0.8; the 0.02 tolerance allows for pixel rounding in the crop.
        assertEquals(1080f / 1350f, bitmap.getWidth() / (float) bitmap.getHeight(), 0.02f);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker hands back exactly the Uri CropActivity produced.
        assertEquals(cropped, shadowOf(picker).getResultIntent().getData());
    }

    @Test
    public void backgroundStartedAsIsStartSearchesCategoriesAndOpensTheEditorWithAGradient() throws Exception {
        Harness.server();
        BackgroundActivity picker = Harness.launch(backgroundIntent(true));
        // Waits for the search tab, tab 0, to have rows before its fragment is used.
        shownList(picker, 0);
        CategorySearchFragment search = page(picker, CategorySearchFragment.class);
        // "SOF" narrows the results to one category at once, before any wait; clicking that result
        // moves the pager to the category's tab, "Soft".
        search.binding.searchInput.setText("SOF");
        assertEquals(1, search.binding.searchResults.getAdapter().getItemCount());
        // Lets the results list lay out its row so findViewByPosition finds it.
        Harness.waitWithClock(() -> false, 100);
        search.binding.searchResults.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals("Soft", picker.binding.tabLayout.getTabAt(picker.binding.viewPager.getCurrentItem()).getText());
        tapRow(shownList(picker, 1), 0);
        Uri cropped = cropAndReturn(picker);
        // With IsStart true the picker does not return a result after the crop; it starts
        // CreatePosterActivity with the cropped Uri and isposter false.
        Intent editor = Harness.nextStarted(5000);
        assertEquals(CreatePosterActivity.class.getName(), editor.getComponent().getClassName());
        assertFalse(editor.getBooleanExtra("isposter", true));
        assertEquals(cropped, editor.getData());
        // The downloaded gradient is kept under the .Shapes folder.
        assertTrue(new File(AppUtils.createDirectory(picker, ".Shapes"), "gradient_sunset.png").exists());
        // A later reply with no gradients is not cached over the list for the next launch.
        page(picker, ShapeCropFragment.class).onResponse(new org.json.JSONObject("{\"status\":1,\"gradient_data\":[]}"), 1);
        assertTrue(AppUtils.getPref(picker, "shapeCropData").contains("gradient_sunset"));
    }

    @Test
    public void backgroundFromTheGalleryIsCroppedAndAPlainColourBecomesAPosterSizedPng() throws Exception {
        Harness.server();
        BackgroundActivity picker = Harness.launch(backgroundIntent(false));
        // imgAds opens a source dialog; item 0 starts the gallery chooser for a result.
        picker.binding.imgAds.performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult gallery = nextForResult(picker);
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        // A 400 x 200 red PNG comes back from the gallery; after cropping to 0.8 the centre pixel
        // must still be red.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(picker, 400, 200, Color.RED))));
        Uri cropped = cropAndReturn(picker);
        Bitmap bitmap = bitmapOf(cropped);
        assertEquals(1080f / 1350f, bitmap.getWidth() / (float) bitmap.getHeight(), 0.02f);
        assertEquals(Color.RED, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
        assertEquals(cropped, shadowOf(picker).getResultIntent().getData());

        // A fresh picker for the plain-colour path.
        picker = Harness.launch(backgroundIntent(false));
        picker.binding.imgBack.performClick();
        Dialog colours = ShadowDialog.getLatestDialog();
        // Pressing OK in the colour dialog without choosing a colour gives black here.
        clickText(colours.getWindow().getDecorView(), picker.getString(android.R.string.ok));
        // picker is reassigned above, so it is not effectively final; this copy can be used in the
        // method reference.
        BackgroundActivity colourPicker = picker;
        assertTrue(Harness.waitWithClock(colourPicker::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Bitmap plain = bitmapOf(shadowOf(picker).getResultIntent().getData());
        // The plain colour becomes a full poster-sized 1080 x 1350 PNG; (540, 675) is its centre.
        assertEquals(1080, plain.getWidth());
        assertEquals(1350, plain.getHeight());
        assertEquals(Color.BLACK, plain.getPixel(540, 675));
    }

    /** Sticker, shape and text-art pickers as the editor's openPicker starts them; the third return passes an ad. */
    @Test
    public void stickerShapeAndTextArtItemsAreDownloadedAndHandedBackThroughAnAd() throws Exception {
        Harness.server();
        // Starts from 0; after the three pickers hand items back the counter must read 0 again,
        // which matches the existing comment's ad on the third return.
        AppUtils.adCounter = 0;
        Class<?>[] pickers = {StickerActivity.class, ShapeStickerActivity.class, TextArtStickerActivity.class};
        String[] firstTabs = {"Badges", "Basic", "Hiring"};
        for (int i = 0; i < pickers.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), pickers[i])
                    .putExtra("isreplace", false).putExtra("width", 720f).putExtra("height", 900f);
            FragmentActivity picker = Harness.launch(intent);
            // Tab 0 is search and tab 1 the first category, whose title is checked below.
            RecyclerView list = shownList(picker, 1);
            TabLayout tabs = find(picker.getWindow().getDecorView(), TabLayout.class);
            assertEquals("Search", tabs.getTabAt(0).getText());
            assertEquals(firstTabs[i], tabs.getTabAt(1).getText());
            tapRow(list, 0);
            // These pickers run no crop step: after the download they finish by themselves.
            assertTrue(pickers[i].getSimpleName(), Harness.waitWithClock(picker::isFinishing, 15000));
            assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
            File file = new File(shadowOf(picker).getResultIntent().getData().getPath());
            // Each item is saved under a .Stickers folder as a file that decodes as a bitmap.
            assertEquals(".Stickers", file.getParentFile().getName());
            assertNotNull(BitmapFactory.decodeFile(file.getPath()));
        }
        assertEquals(0, AppUtils.adCounter);
    }

    /** Offline, a picker shows its error with the refresh button; refreshing online brings the tabs. */
    @Test
    public void offlinePickerShowsTheErrorAndRefreshLoadsTheTabs() throws Exception {
        Harness.server();
        android.net.ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network is how the picker is shown to be offline.
        shadowOf(network).setActiveNetworkInfo(null);
        StickerActivity picker = Harness.launch(new Intent(RuntimeEnvironment.getApplication(), StickerActivity.class));
        // The error text is shown and the progress bar is GONE, not left spinning.
        assertTrue(picker.binding.errorLayout.errorText.isShown());
        assertEquals(View.GONE, picker.binding.progressBar.getVisibility());
        shadowOf(network).setActiveNetworkInfo(online);
        // Retry online hides the error and loads again; the wait on tab 2 proves the tabs were
        // built.
        picker.binding.errorLayout.retryButton.performClick();
        assertFalse(picker.binding.errorLayout.errorText.isShown());
        shownList(picker, 2);
    }

    /** A reply of status 1 that lacks the picker's own list shows the error; the tabs are not built on it. */
    @Test
    public void replyWithoutItsListShowsTheError() throws Exception {
        Harness.server();
        for (Class<? extends FragmentActivity> type : java.util.List.of(StickerActivity.class, ShapeStickerActivity.class, TextArtStickerActivity.class)) {
            FragmentActivity picker = Harness.launch(new Intent(RuntimeEnvironment.getApplication(), type));
            // Waits for the normal load first, so the bare reply below arrives on a screen that
            // already has its tabs.
            shownList(picker, 1);
            ((jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ResponseListener) picker).onResponse(new org.json.JSONObject("{\"status\":1}"), 1);
            Harness.waitWithClock(() -> false, 700);
            // Read reflectively because the field is typed ActivityStickerBinding on all three
            // picker classes.
            ActivityStickerBinding binding = org.robolectric.util.ReflectionHelpers.getField(picker, "binding");
            assertTrue(type.getSimpleName(), binding.errorLayout.errorText.isShown());
        }
    }

    /** The editor crops a layer's picture through uCrop with the layer's aspect (result 69): CropActivity keeps it. */
    @Test
    public void cropKeepsTheAspectTheEditorAsksUCropFor() throws Exception {
        // A bare Activity plays the editor's part and starts uCrop.
        Activity editor = Robolectric.setupActivity(Activity.class);
        File source = png(editor, 400, 400, Color.RED);
        // A 300:100 aspect asks for 3:1 with at most 900 x 300 pixels, from a square red source;
        // CropActivity must keep it, giving width / height 3 within 0.05.
        UCrop.of(Uri.fromFile(source), Uri.fromFile(new File(editor.getCacheDir(), "out.png")))
                .withAspectRatio(300, 100).withMaxResultSize(900, 300).start(editor);
        Bitmap cropped = bitmapOf(cropAndReturn(editor));
        assertEquals(3f, cropped.getWidth() / (float) cropped.getHeight(), 0.05f);
    }

    @Test
    public void logoIsAddedFromTheGalleryDeletedAfterConfirmingAndChosen() throws Exception {
        AddLogoActivity logos = Harness.launch(new Intent(RuntimeEnvironment.getApplication(), AddLogoActivity.class));
        // Logos added from the gallery are stored in this folder.
        File folder = new File(AppUtils.getFolderPath(logos, "Addlogo"));
        // Two logos, red first and then blue, each added through the gallery reply.
        for (int color : new int[]{Color.RED, Color.BLUE}) {
            logos.findViewById(R.id.lnr_more).performClick();
            ShadowActivity.IntentForResult pick = nextForResult(logos);
            shadowOf(logos).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(logos, 50, 50, color))));
            Thread.sleep(20);
        }
        RecyclerView list = logos.findViewById(R.id.rv_image);
        assertTrue(Harness.waitWithClock(() -> list.getChildCount() == 2, 5000));
        // Deleting needs confirmation; after btnDelete exactly one file is left in the folder.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.img_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnDelete).performClick();
        assertEquals(1, folder.list().length);
        assertTrue(Harness.waitWithClock(() -> list.getChildCount() == 1, 5000));
        // Row 0 was deleted and the remaining row is red, the first logo added, so the list shows
        // the newest logo first.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.img_pixabuy).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(logos).getResultCode());
        Bitmap chosen = bitmapOf(shadowOf(logos).getResultIntent().getData());
        assertEquals(Color.RED, chosen.getPixel(10, 10));
    }

    @Test
    public void pickColorReadsThePixelUnderTheTouch() {
        // A 100 x 60 red picture with one pixel of 0xFF336699 at (70, 30).
        Bitmap poster = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        poster.eraseColor(Color.RED);
        poster.setPixel(70, 30, 0xFF336699);
        AppUtils.pickerBitmap = poster;
        PickColorActivity screen = Harness.launch(new Intent(RuntimeEnvironment.getApplication(), PickColorActivity.class));
        long now = SystemClock.uptimeMillis();
        // A touch at (70, 30) on the image must pick that pixel; the title shows the colour as six
        // hex digits without alpha.
        screen.binding.imgSelected.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 70, 30, 0));
        assertEquals("Color Code : #336699", screen.binding.txtTitle.getText().toString());
        screen.binding.imgCheck.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The picked colour is kept in full ARGB, alpha included.
        assertEquals(0xFF336699, AppUtils.lastPickedColor);
    }

    @Test
    public void gradientBackgroundIsDownloadedCroppedAndOpensTheEditor() throws Exception {
        Harness.server();
        GradientBGActivity picker = Harness.launch(new Intent(RuntimeEnvironment.getApplication(), GradientBGActivity.class));
        // Rows appear once the gradient list downloads.
        assertTrue(Harness.waitWithClock(() -> picker.binding.recyclerView.getChildCount() > 0, 15000));
        tapRow(picker.binding.recyclerView, 1);
        // The gradient is cropped like a background, and the cropped Uri then opens the editor.
        Uri cropped = cropAndReturn(picker);
        Intent editor = Harness.nextStarted(5000);
        assertEquals(CreatePosterActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(cropped, editor.getData());
        tapRow(picker.binding.recyclerView, 1); // the same gradient again starts no download and leaves no dialog up
        assertFalse(LoadingDialog.isShowing());
    }

    /** The editor's openShapeCrop: the layer's picture in AppUtils.sampleBitmap comes back cut to the first shape (S9), then framed by a gradient. */
    @Test
    public void shapeCropCutsThePictureToTheShapeOrFramesItWithAGradient() throws Exception {
        Harness.server();
        // A 300 x 200 green picture as the layer's picture.
        Bitmap sample = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        sample.eraseColor(Color.GREEN);
        AppUtils.sampleBitmap = sample;
        // First pass cuts to the shape alone; the second adds a gradient frame.
        for (boolean gradient : new boolean[]{false, true}) {
            ShapeCropActivity screen = Harness.launch(new Intent(RuntimeEnvironment.getApplication(), ShapeCropActivity.class));
            // Both the source picture and the shape list must be ready before any control is used.
            assertTrue(Harness.waitWithClock(() -> screen.sourceBitmap != null && screen.binding.recyclerA.getAdapter() != null, 15000));
            if (gradient) {
                // layoutFree switches recyclerA to gradients; imageDone becomes visible once the
                // chosen one is ready.
                screen.binding.layoutFree.performClick();
                Harness.waitWithClock(() -> screen.binding.recyclerA.getChildCount() > 0, 5000);
                tapRow(screen.binding.recyclerA, 0);
                assertTrue(Harness.waitWithClock(() -> screen.binding.imageDone.getVisibility() == View.VISIBLE, 15000));
            }
            Harness.screenshot(screen, "pickers-shapecrop-" + gradient);
            // buttonUndo is the control that ends the screen with RESULT_OK and the result Uri.
            screen.binding.buttonUndo.performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            Bitmap cut = bitmapOf(shadowOf(screen).getResultIntent().getData());
            assertEquals(Color.GREEN, cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));
            int corner = cut.getPixel(2, 2);
            // The centre stays green; the corner is fully transparent outside the shape, or opaque
            // under the gradient frame, and is never the green picture.
            assertEquals(gradient ? 255 : 0, Color.alpha(corner));
            assertTrue(corner != Color.GREEN);
        }
        // The screen also leaves the change_ratio preference as "true".
        assertEquals("true", AppUtils.getString(RuntimeEnvironment.getApplication(), "change_ratio"));
    }

    /** The editor's openPhotoEditor: the layer's picture path in AssetsHelper.imagePath; a filter, then done, saves it and gives the new path back (result 77). */
    @Test
    public void photoFilterIsAppliedAndTheSavedImageGoesBackThroughAssetsHelper() throws Exception {
        // A 120 x 80 blue PNG, placed where the photo editor reads its input.
        File picture = png(Robolectric.setupActivity(Activity.class), 120, 80, Color.BLUE);
        AssetsHelper.imagePath = picture.getPath();
        PhotoEditorActivity editor = Harness.launch(new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class));
        // The editor is ready only once its picture is decoded and the tool list has rows.
        assertTrue(Harness.waitWithClock(() -> editor.currentBitmap != null && editor.toolList.getChildCount() > 0, 10000));
        // Tool row 0 fills toolChildView with a list of filters; row 1 of it is applied.
        editor.toolList.getLayoutManager().findViewByPosition(0).performClick();
        RecyclerView filters = find(editor.toolChildView, RecyclerView.class);
        assertTrue(Harness.waitWithClock(() -> filters.getChildCount() > 1, 5000));
        filters.getLayoutManager().findViewByPosition(1).performClick();
        assertTrue(editor.imageView.hasConfig());
        editor.historyButton.performClick();
        // The history holds the single filter step.
        assertEquals(1, editor.historyAdapter.getItemCount());
        editor.historyDoneButton.performClick();
        assertTrue(Harness.waitWithClock(editor::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // AssetsHelper.imagePath now points at the saved file in .Create, and the width stays 120.
        File saved = new File(AssetsHelper.imagePath);
        assertEquals(".Create", saved.getParentFile().getName());
        Bitmap bitmap = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(120, bitmap.getWidth());
    }

    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        // Returns the first fragment of TYPE among the activity's fragments, or fails the test.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static File png(Activity activity, int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // nanoTime keeps the name different on each call, so several inputs can sit in the cache
        // folder at once.
        File file = new File(activity.getCacheDir(), "in_" + System.nanoTime() + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
