/*
 * Robolectric tests of saved posters, the My designs list with its draft card, and the recent
 * templates list. save writes the file, design JSON and card JSON that the screens read, and
 * returns the row id that the tests put into the "myposterId" extra. The screens are then driven
 * by clicks: row waits until a RecyclerView has laid out enough children, shared unwraps the share
 * chooser and checks its text, and confirm taps a button in the latest dialog. myDesigns and
 * myDesignTab open the two list screens, recent fills the recent-templates table, and preference
 * keys set by hand stand for the draft the editor would leave.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import jobpost.inapppurchase.InPurchaseActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.BackgroundInfo;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateInfo;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.HelpFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.RecentFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.CreatePosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.ImageSaveActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.PosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.PosterEditViewActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.RePosterEditViewActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.DraftActivity;

/**
 * Saved posters (ImageSaveActivity, RePosterEditViewActivity), My designs with the draft card
 * (HelpFragment in DraftActivity and the My Design tab) and the recent templates. Posters are saved
 * as the editor's save does: a real PNG, its sample, a tbl_poster row at the "order" counter.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedPostersTest {

    /**
     * One context shared by preferences, PosterDatabase and the file directories, so rows written
     * by the tests are the rows the screens load.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * One parser writes JSON into preferences and the database and reads it back, so both sides
     * use the same field names.
     */
    private final JsonParser json = new JsonParser();

    @Before
    public void startServer() throws Exception {
        // Runs before each test, because the screens opened here can call the server.
        Harness.server();
    }

    /** What CreatePosterActivity.savePoster stores (format png or pdf); the new row id. */
    private int save(String format) throws Exception {
        // The 90 by 120 bitmap matches the width and height given to the design and the card,
        // which is why the re-edit test expects a height ratio of 120/90.
        Bitmap bitmap = Bitmap.createBitmap(90, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // nanoTime in the name keeps two saves in one test from writing the same file; the
        // extension follows the format.
        File png = new File(AppUtils.getDirectory(app, "Posters"), "poster_" + System.nanoTime() + "." + format);
        try (FileOutputStream out = new FileOutputStream(png)) {
            if (format.equals("pdf")) {
                // The PDF case writes only a short header and end marker, not a rendered page; the
                // tests use it only for the shared MIME type.
                out.write("%PDF-1.4\n%%EOF\n".getBytes());
            } else {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        TemplateInfo design = new TemplateInfo();
        design.setWidth(90);
        design.setHeight(120);
        BackgroundInfo background = new BackgroundInfo();
        // The background path is "/bg/" plus the file name, the prefix that the re-edit test finds
        // in the editor's filepath.
        background.setBackgroundImage("/bg/" + png.getName());
        design.setBackgroundInfo(background);
        TemplateItem card = new TemplateItem();
        card.setWidth(90);
        card.setHeight(120);
        // The absolute file path is what ImageSaveActivity shows in pathText and shares.
        card.setImagepath(png.getAbsolutePath());
        card.setSample_image(AppUtils.createSampleImage(app, bitmap));
        // The "order" counter defaults to "0" and is bumped before the insert, which gets the old
        // value: the first save gets order 0 and the next gets 1.
        int order = Integer.parseInt(AppUtils.getString(app, "order", "0"));
        AppUtils.savePreference(app, "order", "" + (order + 1));
        return new PosterDatabase(app).insertPoster(json.toJson(design), "/bg/" + png.getName(), json.toJson(card), order);
    }

    private static View row(RecyclerView list, int position) {
        // The wait counts laid-out child views, not adapter items, so position must lie within
        // what the list has drawn; the wait's result is not checked here.
        Harness.waitFor(() -> list.getAdapter() != null && list.getChildCount() > position, 5000);
        return list.getChildAt(position);
    }

    /** The share the app just asked for: a chooser around ACTION_SEND with the share text and store link. */
    private Intent shared() {
        // Sharing goes through a chooser whose EXTRA_INTENT holds the ACTION_SEND that carries the
        // content.
        Intent chooser = Harness.nextStarted(5000);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(app.getString(R.string.share_text)));
        // The store link is built from the package name, so the check holds for any application
        // id.
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        return send;
    }

    /** Clicks a button of the dialog showing now. */
    private static void confirm(int button) {
        // Always acts on the most recent dialog, so it must be called right after the click that
        // opens one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
    }

    /** My designs, as SettingActivity opens it. */
    private <T extends Activity> T myDesigns() {
        // The return type is generic so each caller gets the activity type it assigns to, without
        // a cast.
        return Harness.launch(new Intent(app, DraftActivity.class));
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv_poster);
    }

    @Test
    public void savedPosterShowsItsFileSharesItAndRates() throws Exception {
        int id = save("png");
        // Opening the saved poster shows its file path, and a dialog is showing straight away.
        ImageSaveActivity screen = Harness.launch(new Intent(app, ImageSaveActivity.class).putExtra("myposterId", id));
        String path = new PosterDatabase(app).findPosterImage(id).getImagepath();
        assertEquals(path, screen.binding.pathText.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        screen.binding.shareButton.performClick();
        Intent send = shared();
        assertEquals("image/*", send.getType());
        // The image is shared as a content URI from the app's own fileprovider authority, not as a
        // file path.
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName() + ".fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith(new File(path).getName()));

        screen.binding.storeButton.performClick();
        // The store button opens the market URI for this package.
        assertEquals("market://details?id=" + app.getPackageName(), Harness.nextStarted(2000).getDataString());

        // The file is gone: opening the poster twice puts no copy in the gallery; sharing puts the sample there once.
        new File(path).delete();
        // Snapshot of the content resolver's inserts, so only the inserts made by the steps below
        // are counted.
        int copies = shadowOf(app.getContentResolver()).getInsertStatements().size();
        Harness.launch(new Intent(app, ImageSaveActivity.class).putExtra("myposterId", id));
        screen = Harness.launch(new Intent(app, ImageSaveActivity.class).putExtra("myposterId", id));
        // With the file gone, two more openings still add no insert.
        assertEquals(copies, shadowOf(app.getContentResolver()).getInsertStatements().size());
        screen.binding.shareButton.performClick();
        // The missing file is shared through a media store copy of the sample: the URI authority
        // is "media" and exactly one insert is added.
        assertEquals("media", shared().<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getAuthority());
        assertEquals(copies + 1, shadowOf(app.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void saveAlertOnFirstTwoSavesPdfSharesAsPdfMissingPosterGoesBack() throws Exception {
        int pdf = save("pdf");
        // Expected "isSaveAlert" value after each opening: the counter stops at "2", and a new
        // dialog appears only while i is 0 or 1.
        String[] steps = {"1", "2", "2"};
        for (int i = 0; i < steps.length; i++) {
            Dialog before = ShadowDialog.getLatestDialog();
            Harness.launch(new Intent(app, ImageSaveActivity.class).putExtra("myposterId", pdf));
            assertEquals(steps[i], AppUtils.getString(app, "isSaveAlert", ""));
            // A new dialog is detected by identity, by comparing the latest dialog with the one
            // that was latest before the launch.
            assertEquals(i < 2, ShadowDialog.getLatestDialog() != before);
        }
        ImageSaveActivity screen = Harness.launch(new Intent(app, ImageSaveActivity.class).putExtra("myposterId", pdf));
        screen.binding.shareButton.performClick();
        // A poster saved as a file ending in .pdf is shared with the PDF MIME type.
        assertEquals("application/pdf", shared().getType());

        // Id 999 has no row: the screen shows a toast and finishes.
        ImageSaveActivity missing = Harness.launch(new Intent(app, ImageSaveActivity.class).putExtra("myposterId", 999));
        assertEquals("Something won't wrong", ShadowToast.getTextOfLatestToast());
        assertTrue(missing.isFinishing());
    }

    @Test
    public void myDesignsListNewestFirstAndEachRowOpensPreviewsAndShares() throws Exception {
        int older = save("png");
        int newer = save("png");
        Activity screen = myDesigns();
        RecyclerView list = list(screen);
        // Both saves are listed, and position 0 holds the newer one, as the preview extra below
        // confirms.
        assertEquals(2, list.getAdapter().getItemCount());

        row(list, 0).findViewById(R.id.action_preview).performClick();
        Intent preview = Harness.nextStarted(2000);
        assertEquals(ImageSaveActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(newer, preview.getIntExtra("myposterId", 0));

        // Re-editing without premium leads to the purchase screen instead of the editor.
        row(list, 1).findViewById(R.id.action_reedit).performClick();
        assertEquals(InPurchaseActivity.class.getName(), Harness.nextStarted(2000).getComponent().getClassName());

        row(list, 1).findViewById(R.id.action_share).performClick();
        Intent send = shared();
        assertEquals("image/png", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Turns on the premium flag (the same call the purchase tests use), then opens a new My
        // designs so the list is built with it.
        AppUtils.setBoolean(app, true);
        list = list(myDesigns());
        // Tapping the older poster's card now opens the re-edit preview for that poster.
        row(list, 1).findViewById(R.id.lnr_posterview).performClick();
        Intent open = Harness.nextStarted(2000);
        assertEquals(RePosterEditViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(older, open.getIntExtra("myposterId", 0));
    }

    @Test
    public void duplicateAndDeleteChangeTheListAfterConfirming() throws Exception {
        int first = save("png");
        save("png");
        PosterDatabase db = new PosterDatabase(app);
        RecyclerView list = list(myDesigns());

        row(list, 1).findViewById(R.id.action_duplicate).performClick();
        // Cancel must leave the list unchanged; the duplicate is then confirmed through the
        // dialog's btnDelete button.
        confirm(R.id.btnCancel);
        row(list, 1).findViewById(R.id.action_duplicate).performClick();
        confirm(R.id.btnDelete);
        // Both the database and the adapter must reach three rows within 5 s.
        assertTrue(Harness.waitFor(() -> db.getAllPosters().size() == 3 && list.getAdapter().getItemCount() == 3, 5000));
        // The copy is taken as the row with the highest save id, and it must share the sample
        // image of the poster at row 1, the first one saved.
        int copy = db.getAllPosters().stream().mapToInt(TemplateItem::getSaveID).max().getAsInt();
        assertEquals(db.findPosterImage(first).getSample_image(), db.findPosterImage(copy).getSample_image());

        row(list, 0).findViewById(R.id.action_delete).performClick();
        // After deleting row 0 the list drops to two, and the first saved poster must still be in
        // the database.
        confirm(R.id.btnDelete);
        assertTrue(Harness.waitFor(() -> db.getAllPosters().size() == 2 && list.getAdapter().getItemCount() == 2, 5000));
        assertNotNull(db.findPoster(first));
    }

    @Test
    public void draftCardOpensTheDraftAndDeletingClearsIt() throws Exception {
        TemplateInfo draft = new TemplateInfo();
        BackgroundInfo background = new BackgroundInfo();
        background.setBackgroundImage("/bg/draft.png");
        draft.setBackgroundInfo(background);
        AppUtils.saveString(app, "poster_draft", json.toJson(draft));
        AppUtils.saveString(app, "poster_draft_time", "Wed, 16 Dec 2026 06:00 AM");
        AppUtils.saveString(app, "poster_draft_bg_option", "bg_option_2");
        // "draftshow" set to "1" makes the home screen forward to the drafts screen.
        AppUtils.saveString(app, "draftshow", "1");

        Harness.launch(new Intent(app, PosterActivity.class));
        Intent drafts = Harness.nextStarted(3000);
        assertEquals(DraftActivity.class.getName(), drafts.getComponent().getClassName());
        // The forward resets "draftshow" to "0".
        assertEquals("0", AppUtils.getString(app, "draftshow", ""));

        // The Intent captured from the home screen is launched as it is, so DraftActivity sees the
        // same extras.
        Activity screen = Harness.launch(drafts);
        View card = screen.findViewById(R.id.cv_draft);
        assertEquals(View.VISIBLE, card.getVisibility());
        // The card's title shows the stored draft time text exactly as it was saved.
        assertEquals("Wed, 16 Dec 2026 06:00 AM", ((TextView) card.findViewById(R.id.txt_title)).getText().toString());
        card.performClick();
        Intent editor = Harness.nextStarted(2000);
        assertEquals(CreatePosterActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getBooleanExtra("isposter", false) && editor.getBooleanExtra("isComeFromDb", false));
        // Opening the draft passes the draft's background image as filepath, copies the draft's
        // background option to "bg_option" and its JSON to "poster".
        assertEquals("/bg/draft.png", editor.getStringExtra("filepath"));
        assertEquals("bg_option_2", AppUtils.getString(app, "bg_option", ""));
        assertEquals(json.toJson(draft), AppUtils.getString(app, "poster", ""));

        screen.findViewById(R.id.img_delete).performClick();
        confirm(R.id.btnDelete);
        // The default "x" tells a missing key apart from one cleared to "".
        assertEquals("", AppUtils.getString(app, "poster_draft", "x"));
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void emptyMyDesignsLeadsHomeAndASaveShowsOnReturn() throws Exception {
        Activity screen = myDesigns();
        View empty = screen.findViewById(R.id.lnr_noimage);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // Tapping the empty view opens the home screen and finishes My designs.
        empty.performClick();
        assertEquals(PosterActivity.class.getName(), Harness.nextStarted(2000).getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // The editor saves and flags it while My designs waits behind it; back there, the list reloads.
        ActivityController<DraftActivity> drafts = Robolectric.buildActivity(DraftActivity.class).setup();
        save("png");
        // The static posterSaved flag, together with the pause and resume below, is what makes the
        // screen reload; the new row then hides the empty view.
        AppUtils.posterSaved = true;
        drafts.pause().resume();
        assertTrue(Harness.waitFor(() -> list(drafts.get()).getAdapter() != null, 10000));
        assertEquals(1, list(drafts.get()).getAdapter().getItemCount());
        assertEquals(View.GONE, drafts.get().findViewById(R.id.lnr_noimage).getVisibility());
    }

    @Test
    public void savedPosterScreenPreviewsEditsAndShares() throws Exception {
        int id = save("png");
        RePosterEditViewActivity screen = Harness.launch(new Intent(app, RePosterEditViewActivity.class).putExtra("myposterId", id));
        assertEquals(View.GONE, screen.binding.toolbarInclude.previewLayout.loadingText.getVisibility());
        // The height ratio comes from the saved 90 by 120 design: 120/90 is about 1.333.
        assertEquals(120f / 90f, screen.binding.toolbarInclude.previewLayout.previewImage.getHeightRatio(), 0.001);

        // editContainer starts the share chooser with an image type.
        screen.binding.editContainer.performClick();
        assertEquals("image/*", shared().getType());

        // toolContainer opens the editor with all three flags and finishes the screen; the design
        // written to "poster" carries this row's id as dbId.
        screen.binding.toolContainer.performClick();
        Intent editor = Harness.nextStarted(2000);
        assertEquals(CreatePosterActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getBooleanExtra("isposter", false) && editor.getBooleanExtra("isComeFromDb", false)
                && editor.getBooleanExtra("isSavePoster", false));
        assertTrue(editor.getStringExtra("filepath").startsWith("/bg/poster_"));
        assertEquals(id, json.fromJson(AppUtils.getString(app, "poster", ""), TemplateInfo.class).getDbId());
        assertTrue(screen.isFinishing());
    }

    /**
     * Inserts n templates with ids 101 to 100+n, in that order, each 90 by 120. The sample name
     * cycles through five files: i=1 gives poster_102 and i=5 gives poster_101. Every row gets the
     * same small details JSON.
     */
    private void recent(int n) {
        PosterDatabase db = new PosterDatabase(app);
        for (int i = 1; i <= n; i++) {
            TemplateItem template = new TemplateItem();
            template.setId("" + (100 + i));
            template.setWidth(90);
            template.setHeight(120);
            template.setSample_image("images/poster_10" + (1 + i % 5) + ".png");
            db.insertRecent(json.toJson(template), "{\"width\":90}", template.getId());
        }
    }

    /** The My Design tab of the home screen, on the given page (0 designs, 1 recent). */
    private Fragment myDesignTab(int page) {
        // Opens the home screen, switches to the My Design tab, sets the pager page without
        // animation, then polls the child fragments for the one that page shows.
        PosterActivity home = Harness.launch(new Intent(app, PosterActivity.class));
        home.binding.includedFooter.tabLayout4.performClick();
        Harness.waitFor(() -> home.myDesignFragment != null && home.myDesignFragment.binding != null, 3000);
        home.myDesignFragment.binding.viewPager.setCurrentItem(page, false);
        Fragment[] shown = new Fragment[1];
        // The match is stored in shown from inside the lambda; if nothing is found within 3 s,
        // null is returned.
        Harness.waitFor(() -> (shown[0] = home.myDesignFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> page == 0 ? f instanceof HelpFragment : f instanceof RecentFragment)
                .findFirst().orElse(null)) != null, 3000);
        return shown[0];
    }

    @Test
    public void recentTemplatesNewestFirstEachOpensItsPreview() throws Exception {
        save("png");
        // The one design saved above is listed on page 0.
        HelpFragment designs = (HelpFragment) myDesignTab(0);
        assertEquals(1, designs.binding.recyclerView.getAdapter().getItemCount());

        recent(3);
        RecentFragment recents = (RecentFragment) myDesignTab(1);
        RecyclerView list = recents.binding.recyclerView;
        // The first recent row is the last inserted template, 103, which the click stores under
        // "template" before opening the preview.
        row(list, 0).performClick();
        Intent preview = Harness.nextStarted(2000);
        assertEquals(PosterEditViewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("103", json.fromJson(AppUtils.getString(app, "template", ""), TemplateItem.class).getId());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void pastTwentyRecentTemplatesTheOldestAreDropped() throws Exception {
        // Of 23 inserts only 20 are kept: 101 to 103 are dropped, so 103 returns "" and 104 still
        // has details.
        recent(23);
        RecyclerView list = ((RecentFragment) myDesignTab(1)).binding.recyclerView;
        assertTrue(Harness.waitFor(() -> list.getAdapter() != null, 3000));
        assertEquals(20, list.getAdapter().getItemCount());
        PosterDatabase db = new PosterDatabase(app);
        assertEquals(20, db.getRecentIds().size());
        assertEquals("", db.getRecentDetails("103"));
        assertFalse(db.getRecentDetails("104").isEmpty());
    }
}
