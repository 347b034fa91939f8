package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.SeekBar;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.HelpFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.CreatePosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.ImageSaveActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.RePosterEditViewActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.DrawableSticker;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.TextSticker;
import jobpost.xiaopo.flying.sticker.Sticker;
import jobpost.xiaopo.flying.sticker.StickerView;

/** The editor (issues 8, 9): opened as its callers open it, its layers, panels, draft and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    static final String DATA = "stubs/server/data/";

    /** What the template preview leaves behind: the design in prefs, its files downloaded. */
    static CreatePosterActivity openTemplate() throws Exception {
        Harness.server();
        Context ctx = RuntimeEnvironment.getApplication();
        JSONObject design = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA + "posters.json"))))
                .getJSONObject("designs").getJSONObject("101");
        String images = AppUtils.getFolderPath(ctx, ".Images");
        String stickers = AppUtils.getFolderPath(ctx, ".Stickers");
        for (String name : new String[] {"bg_101.png", "frame_white.png"}) {
            copy(DATA + "images/" + name, images + "/" + name);
        }
        for (String name : new String[] {"sticker_star.png", "sticker_circle.png"}) {
            copy(DATA + "images/" + name, stickers + "/" + name);
        }
        copy(DATA + "fonts/DejaVuSans.ttf", AppUtils.getFolderPath(ctx, "fonts") + "/DejaVuSans.ttf");
        AppUtils.saveString(ctx, "bg_option", "bg_option_1");
        AppUtils.saveString(ctx, "poster", design.toString());
        Intent intent = new Intent(ctx, CreatePosterActivity.class);
        intent.putExtra("isposter", true);
        intent.putExtra("filepath", images + "/bg_101.png");
        intent.putExtra("frameImage", images + "/frame_white.png");
        CreatePosterActivity editor = Harness.launch(intent);
        Harness.waitFor(() -> editor.binding.stickerView.getStickerCount() >= 5, 10000);
        return editor;
    }

    static void copy(String from, String to) throws Exception {
        new File(to).getParentFile().mkdirs();
        Files.copy(Paths.get(from), Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Taps the layer on the canvas as a finger would. */
    @SuppressWarnings("unchecked")
    static <T extends Sticker> T tap(CreatePosterActivity editor, int index) {
        StickerView view = editor.binding.stickerView;
        Sticker sticker = view.getStickers().get(index);
        PointF p = sticker.getMappedCenterPoint();
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        Harness.waitFor(() -> false, 100);
        return (T) sticker;
    }

    @Test
    public void opensTemplateFromPreview() throws Exception {
        CreatePosterActivity editor = openTemplate();
        Harness.screenshot(editor, "editor-template");
        assertEquals(5, editor.binding.stickerView.getStickerCount());
        assertEquals(1080f / 1350f, (float) editor.binding.topBar.getWidth() / editor.binding.topBar.getHeight(), 0.02f);
        assertNotNull(editor.binding.posterImage.getDrawable());
        assertNotNull(editor.binding.flipImage.getDrawable());
        assertEquals(1, editor.binding.loadingLayout.getChildCount());
        assertEquals("WE ARE HIRING", ((TextSticker) editor.binding.stickerView.getStickers().get(2)).getText());
    }

    @Test
    public void opensCustomSizeAndPickedBackground() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent custom = new Intent(ctx, CreatePosterActivity.class).putExtra("isposter", false)
                .putExtra("width", 1080).putExtra("height", 540).putExtra("color", "#FF0000");
        CreatePosterActivity editor = Harness.launch(custom);
        Harness.waitFor(() -> false, 300);
        assertEquals(2f, (float) editor.binding.topBar.getWidth() / editor.binding.topBar.getHeight(), 0.02f);
        assertEquals(Color.RED, ((ColorDrawable) editor.binding.posterImage.getBackground()).getColor());

        File picked = new File(ctx.getCacheDir(), "picked.png");
        copy(DATA + "images/bg_blue.png", picked.getPath());
        CreatePosterActivity withPicture = Harness.launch(new Intent(ctx, CreatePosterActivity.class)
                .putExtra("isposter", false).putExtra("width", 900).putExtra("height", 1163).setData(Uri.fromFile(picked)));
        Harness.waitFor(() -> withPicture.binding.posterImage.getDrawable() != null, 3000);
        assertNotNull(withPicture.binding.posterImage.getDrawable());
        assertEquals(900f / 1163f, (float) withPicture.binding.topBar.getWidth() / withPicture.binding.topBar.getHeight(), 0.02f);
    }

    @Test
    public void layerDeleteUndoRedoAndLayersPanel() throws Exception {
        CreatePosterActivity editor = openTemplate();
        DrawableSticker star = tap(editor, 0); // dragged by a finger
        PointF from = star.getMappedCenterPoint();
        StickerView view = editor.binding.stickerView;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from.x, from.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, from.x - 20, from.y + 30, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, from.x - 20, from.y + 30, 0));
        assertEquals(from.x - 20, star.getMappedCenterPoint().x, 1f);
        assertEquals(from.y + 30, star.getMappedCenterPoint().y, 1f);
        tap(editor, 3);
        editor.binding.backImage.performClick();
        assertEquals(4, editor.binding.stickerView.getStickerCount());
        editor.binding.undoButton.performClick();
        assertEquals(5, editor.binding.stickerView.getStickerCount());
        editor.binding.redoButton.performClick();
        assertEquals(4, editor.binding.stickerView.getStickerCount());
        assertEquals(R.drawable.ic_editor_undo_arrow, shadowOf(editor.binding.undoButton.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_editor_redo_arrow_disable, shadowOf(editor.binding.redoButton.getDrawable()).getCreatedFromResId());
        editor.binding.editImage.performClick(); // the layers panel lists the four layers left
        Harness.waitFor(() -> false, 300);
        assertEquals(View.VISIBLE, editor.binding.canvasFrame.getVisibility());
        assertEquals(4, ((RecyclerView) editor.binding.canvasFrame.getChildAt(0)).getAdapter().getItemCount());
    }

    @Test
    public void textPanelChangesSelectedText() throws Exception {
        CreatePosterActivity editor = openTemplate();
        TextSticker text = tap(editor, 2);
        assertTrue(editor.binding.colorPanel.relativeLayout1.isShown());
        boolean bold = text.isBold();
        editor.findViewById(R.id.btnBoldFont).performClick();
        assertEquals(!bold, text.isBold());
        editor.binding.colorPanel.seekBar5.setProgress(50);
        assertEquals(1.0f, text.getLetterSpacing(), 0.01f);
        editor.binding.colorPanel.seekBar11.setProgress(8);
        assertEquals(8f, text.getShadowRadius(), 0.01f);
        editor.findViewById(R.id.lay_fonts_control).performClick();
        assertEquals("DEFAULT", editor.fontList.get(0));
        assertEquals(2, editor.binding.colorPanel.fontRecycler.getAdapter().getItemCount());
        editor.applyFont(editor.fontList.get(1)); // what the font list reports for its second row
        assertTrue(text.getFontPath(), text.getFontPath().endsWith("DejaVuSans.ttf"));
        editor.findViewById(R.id.lay_colors_control).performClick();
        // The template's own colours come first in the colour list, then assets/rgbcolors.json.
        editor.onColorPicked(null, 1); // what the colour list reports for its second colour
        assertEquals(Color.parseColor("#FDD835"), text.getTextColor());
        editor.onColorPicked(null, 2);
        assertEquals(Color.BLACK, text.getTextColor());
        editor.binding.undoButton.performClick();
        assertEquals(Color.parseColor("#FDD835"), text.getTextColor());
        editor.binding.undoButton.performClick();
        assertEquals(Color.WHITE, text.getTextColor());
        editor.findViewById(R.id.lay_text_duplicate).performClick();
        assertEquals(6, editor.binding.stickerView.getStickerCount());
        TextSticker copy = (TextSticker) editor.binding.stickerView.getStickers().get(5);
        assertEquals(text.getText(), copy.getText());
        assertEquals(text.getFontPath(), copy.getFontPath());

        editor.binding.colorPanel.imageView2.performClick(); // the colour picker: brightness 50, OK
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        SeekBar brightness = find(picker, SeekBar.class);
        Harness.waitFor(() -> brightness.getWidth() > 0, 2000);
        float x = brightness.getWidth() / 2f, y = brightness.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        brightness.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        brightness.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Button ok = find(picker, Button.class, "OK");
        ok.performClick();
        int picked = ((TextSticker) editor.currentSticker).getTextColor();
        assertEquals(Color.red(picked), Color.blue(picked)); // a grey between black and white
        assertTrue(Color.red(picked) > 60 && Color.red(picked) < 200);
    }

    /** The first view of the type (and text) under the root. */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type, String... text) {
        if (type.isInstance(root) && (text.length == 0 || ((TextView) root).getText().toString().equalsIgnoreCase(text[0]))) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void overlayAndBlur() throws Exception {
        CreatePosterActivity editor = openTemplate();
        editor.onOverlayTabSelected(null, 3);
        assertTrue(Harness.waitFor(() -> editor.binding.fontImage.getVisibility() == View.VISIBLE, 10000));
        // The draft takes the overlay; it is stored only once the photo layer holds a picture.
        assertEquals("o3", editor.backgroundConfig.getOverlayname());
        assertEquals(100001, editor.backgroundConfig.getIsOverlay());
        editor.binding.stickerToolbar.overlayOpacitySeekBar.setProgress(40);
        assertEquals(0.4f, editor.binding.fontImage.getAlpha(), 0.01f);

        SeekBar blur = editor.binding.header.blurSeekBar; // a drag: start, move, stop
        Drawable sharp = editor.binding.posterImage.getDrawable();
        editor.onStartTrackingTouch(blur);
        blur.setProgress(20);
        editor.onStopTrackingTouch(blur);
        assertEquals(20, editor.binding.posterImage.getBlur());
        assertTrue(sharp != editor.binding.posterImage.getDrawable());
        editor.binding.undoButton.performClick();
        assertEquals(sharp, editor.binding.posterImage.getDrawable());
    }

    /** Saves through the save button in the format chosen from the dialog; the new row's id. */
    static int save(CreatePosterActivity editor, int choice) {
        editor.binding.saveImage.performClick();
        AlertDialog formats = (AlertDialog) ShadowDialog.getLatestDialog();
        formats.getListView().performItemClick(null, choice, choice);
        Intent next = Harness.nextStarted(10000);
        assertEquals(ImageSaveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        return next.getIntExtra("myposterId", -1);
    }

    static int rows(Context ctx, int id) {
        try (Cursor c = new PosterDatabase(ctx).getReadableDatabase()
                .rawQuery("SELECT * FROM tbl_poster WHERE id = ?", new String[] {"" + id})) {
            return c.getCount();
        }
    }

    @Test
    public void savesPngAndOpensSavedScreen() throws Exception {
        CreatePosterActivity editor = openTemplate();
        int id = save(editor, 1);
        assertEquals(1, rows(editor, id));
        assertTrue(editor.outputFile2.getName().endsWith(".png"));
        assertEquals(1080, BitmapFactory.decodeFile(editor.outputFile2.getPath()).getWidth());
    }

    @Test
    public void savedPosterReopensAndHdSaveReplacesItsRow() throws Exception {
        CreatePosterActivity editor = openTemplate();
        int first = save(editor, 0);
        AppUtils.setBoolean(editor, true); // re-editing a saved poster is for premium users
        TemplateItem saved = new TemplateItem();
        saved.setSaveID(first);
        AppUtils.editPoster(editor, saved);
        RePosterEditViewActivity preview = Harness.launch(Harness.nextStarted(2000));
        preview.binding.toolContainer.performClick();
        Intent open = Harness.nextStarted(2000);
        assertTrue(open.getBooleanExtra("isComeFromDb", false) && open.getBooleanExtra("isSavePoster", false));
        CreatePosterActivity reopened = Harness.launch(open);
        Harness.waitFor(() -> reopened.binding.stickerView.getStickerCount() >= 5, 5000);
        assertEquals(5, reopened.binding.stickerView.getStickerCount());
        int second = save(reopened, 3);
        assertEquals(0, rows(editor, first));
        assertEquals(1, rows(editor, second));
        assertTrue(reopened.outputFile2.getName().endsWith(".jpg"));
        assertEquals(2160, BitmapFactory.decodeFile(reopened.outputFile2.getPath()).getWidth());
    }
    @Test
    public void imageLayerPanel() throws Exception {
        CreatePosterActivity editor = openTemplate();
        DrawableSticker star = tap(editor, 0);
        assertTrue(editor.binding.panel.bottomPanel.isShown());
        editor.binding.colorPanel.imageView17.performClick();
        assertTrue(star.isFlippedHorizontally());
        editor.binding.colorPanel.imageView25.performClick();
        assertEquals(10, star.getHue());
        int alpha = star.getAlpha();
        editor.binding.colorPanel.imageView22.performClick();
        assertEquals(alpha - 13, star.getAlpha());
        editor.binding.undoButton.performClick();
        assertEquals(alpha, star.getAlpha());
        editor.binding.undoButton.performClick();
        assertEquals(0, star.getHue());
        editor.binding.colorPanel.imageView18.performClick();
        assertEquals(-90f, star.getCurrentAngle(), 0.5f);
        editor.findViewById(R.id.lay_sticker_duplicate).performClick();
        assertEquals(6, editor.binding.stickerView.getStickerCount());
        assertTrue(editor.binding.stickerView.getStickers().get(5) instanceof DrawableSticker);
    }

    /** A custom-size poster with one text layer typed into the add-text dialog. */
    static CreatePosterActivity addTextThroughDialog(String typed) {
        Context ctx = RuntimeEnvironment.getApplication();
        CreatePosterActivity editor = Harness.launch(new Intent(ctx, CreatePosterActivity.class)
                .putExtra("isposter", false).putExtra("width", 1080).putExtra("height", 1080).putExtra("color", "#FFFFFF"));
        Harness.waitFor(() -> false, 300);
        editor.findViewById(R.id.btnAddText).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        editor.dialogBinding.btnAddTextDialog.performClick();
        assertTrue(dialog.isShowing());
        assertEquals("Please enter text", ShadowToast.getTextOfLatestToast());
        editor.dialogBinding.autoFitEditText.setText(typed);
        editor.dialogBinding.btnAddTextDialog.performClick();
        assertTrue(!dialog.isShowing());
        return editor;
    }

    @Test
    public void addsTextThroughDialog() {
        CreatePosterActivity editor = addTextThroughDialog("Hello");
        assertEquals(1, editor.binding.stickerView.getStickerCount());
        assertEquals("Hello", ((TextSticker) editor.binding.stickerView.getStickers().get(0)).getText());
    }

    @Test
    public void draftIsSavedAndReopened() throws Exception {
        CreatePosterActivity editor = addTextThroughDialog("Draft text");
        editor.binding.colorPanel.imageView9.performClick();
        assertTrue(AppUtils.getString(editor, "poster_draft", "").contains("Draft text"));
        assertTrue(!AppUtils.getString(editor, "poster_draft_time", "").isEmpty());
        assertEquals("bg_option_1", AppUtils.getString(editor, "poster_draft_bg_option", ""));
        AppUtils.openDrafts(editor);
        AppCompatActivity drafts = Harness.launch(Harness.nextStarted(2000));
        HelpFragment page = (HelpFragment) drafts.getSupportFragmentManager().findFragmentById(R.id.framelayout);
        page.binding.cardContainer.performClick();
        CreatePosterActivity reopened = Harness.launch(Harness.nextStarted(5000));
        assertTrue(reopened.getIntent().getBooleanExtra("isComeFromDb", false));
        Harness.waitFor(() -> reopened.binding.stickerView.getStickerCount() > 0, 5000);
        assertEquals("Draft text", ((TextSticker) reopened.binding.stickerView.getStickers().get(0)).getText());
    }

    @Test
    public void leavingAsksThenKeepsDraft() throws Exception {
        CreatePosterActivity editor = addTextThroughDialog("Left behind");
        editor.onBackPressed(); // the first back closes the open text panel
        editor.onBackPressed();
        assertEquals(View.VISIBLE, editor.binding.templatesLayout.getVisibility());
        editor.binding.bottomLayout.performClick(); // "Save as draft"
        assertTrue(Harness.waitFor(editor::isFinishing, 5000));
        assertEquals("Saved to drafts", ShadowToast.getTextOfLatestToast());
        assertTrue(AppUtils.getString(editor, "poster_draft", "").contains("Left behind"));
    }
}
