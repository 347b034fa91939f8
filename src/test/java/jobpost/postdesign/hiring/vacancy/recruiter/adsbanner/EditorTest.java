/*
 * Robolectric tests, run with native graphics, that open the poster editor (CreatePosterActivity)
 * through its entry intents. They check the layers on its StickerView, its panels, undo and redo,
 * drafts and saving. Helpers carry the shared setup. openTemplate copies the stub design, images
 * and font into the app's folders and prefs before launching. tap, press, twoFingers and drag feed
 * synthetic input. find walks a view tree. save drives the format dialog and returns the new row
 * id, and rows counts that row in the poster database. Several tests follow the chain of
 * activities through Harness.nextStarted and Harness.launch. PlainPdf shadows PdfDocument for the
 * one PDF test.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.crop.CropActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.HelpFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.CreatePosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.ImageSaveActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.RePosterEditViewActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapters.ColorAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ColorListResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.DrawableSticker;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.TextSticker;
import jobpost.xiaopo.flying.sticker.Sticker;
import jobpost.xiaopo.flying.sticker.StickerView;

/** The editor: opened as its callers open it, its layers, panels, draft and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    /**
     * The stub data is read straight from disk, relative to the test's working directory, not
     * fetched through the server Harness starts.
     */
    static final String DATA = "stubs/server/data/";

    /** What the template preview leaves behind: the design in prefs, its files downloaded. */
    static CreatePosterActivity openTemplate() throws Exception {
        // Template 101 with background option 1. Five layers are expected, and its two sticker
        // pictures are copied into place.
        return openTemplate("101", "bg_option_1", "bg_101.png", 5, "sticker_star.png", "sticker_circle.png");
    }

    /**
     * The design stored under "poster" is the entry for id in posters.json. layers is the sticker
     * count to wait for, and stickerFiles are copied into the .Stickers folder.
     */
    static CreatePosterActivity openTemplate(String id, String option, String background, int layers, String... stickerFiles) throws Exception {
        Harness.server();
        Context ctx = RuntimeEnvironment.getApplication();
        JSONObject design = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA + "posters.json"))))
                .getJSONObject("designs").getJSONObject(id);
        String images = AppUtils.getFolderPath(ctx, ".Images");
        String stickers = AppUtils.getFolderPath(ctx, ".Stickers");
        // frame_white.png is copied beside the background, because the intent's frameImage points
        // at it in that same folder.
        for (String name : new String[] {background, "frame_white.png"}) {
            copy(DATA + "images/" + name, images + "/" + name);
        }
        for (String name : stickerFiles) {
            copy(DATA + "images/" + name, stickers + "/" + name);
        }
        // The font goes into the fonts folder. textPanelChangesSelectedText expects it as the
        // second entry of the font list.
        copy(DATA + "fonts/DejaVuSans.ttf", AppUtils.getFolderPath(ctx, "fonts") + "/DejaVuSans.ttf");
        // The background option and the design are written to prefs before the launch, so the
        // editor reads them as it starts.
        AppUtils.saveString(ctx, "bg_option", option);
        AppUtils.saveString(ctx, "poster", design.toString());
        Intent intent = new Intent(ctx, CreatePosterActivity.class);
        intent.putExtra("isposter", true);
        intent.putExtra("filepath", images + "/" + background);
        intent.putExtra("frameImage", images + "/frame_white.png");
        CreatePosterActivity editor = Harness.launch(intent);
        // Waits until the expected number of layers has appeared rather than for a fixed time. The
        // result is ignored here, so a shortfall shows up in the calling test's own assertions.
        Harness.waitFor(() -> editor.binding.stickerView.getStickerCount() >= layers, 10000);
        return editor;
    }

    static void copy(String from, String to) throws Exception {
        // Parents are created first because Files.copy does not create folders. REPLACE_EXISTING
        // lets the copy run over files left by an earlier call.
        new File(to).getParentFile().mkdirs();
        Files.copy(Paths.get(from), Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Taps the layer on the canvas as a finger would. */
    @SuppressWarnings("unchecked")
    static <T extends Sticker> T tap(CreatePosterActivity editor, int index) {
        StickerView view = editor.binding.stickerView;
        Sticker sticker = view.getStickers().get(index);
        // The touch point is the sticker's centre mapped through its matrix, in view coordinates,
        // so it hits the layer wherever it has been moved.
        PointF p = sticker.getMappedCenterPoint();
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        // The never-true condition means this call is used only for its timeout, giving the
        // release time to be handled.
        Harness.waitFor(() -> false, 100);
        return (T) sticker;
    }

    @Test
    public void opensTemplateFromPreview() throws Exception {
        CreatePosterActivity editor = openTemplate();
        Harness.screenshot(editor, "editor-template");
        assertEquals(5, editor.binding.stickerView.getStickerCount());
        // The top bar's aspect must match 1080 / 1350 = 0.8 within 0.02.
        assertEquals(1080f / 1350f, (float) editor.binding.topBar.getWidth() / editor.binding.topBar.getHeight(), 0.02f);
        assertNotNull(editor.binding.posterImage.getDrawable());
        assertNotNull(editor.binding.flipImage.getDrawable());
        // loadingLayout is expected to hold exactly one child once the template is open.
        assertEquals(1, editor.binding.loadingLayout.getChildCount());
        // Layer index 2 is the template's headline text. Other tests tap index 2 to reach the text
        // panel.
        assertEquals("WE ARE HIRING", ((TextSticker) editor.binding.stickerView.getStickers().get(2)).getText());
    }

    @Test
    public void opensCustomSizeAndPickedBackground() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // A custom 1080x540 size should give a 2:1 canvas, and "#FF0000" should fill the poster as
        // a ColorDrawable of Color.RED.
        Intent custom = new Intent(ctx, CreatePosterActivity.class).putExtra("isposter", false)
                .putExtra("width", 1080).putExtra("height", 540).putExtra("color", "#FF0000");
        CreatePosterActivity editor = Harness.launch(custom);
        // The never-true wait is only a pause, letting layout settle before the sizes are read.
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
        // The star is selected first. The down, move and up that follow then drag it by (-20,
        // +30), and its centre must follow within 1 px.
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
        // With layer 3 selected, backImage is expected to delete it. Five layers become four, and
        // undo and redo then toggle that delete.
        editor.binding.backImage.performClick();
        assertEquals(4, editor.binding.stickerView.getStickerCount());
        editor.binding.undoButton.performClick();
        assertEquals(5, editor.binding.stickerView.getStickerCount());
        editor.binding.redoButton.performClick();
        assertEquals(4, editor.binding.stickerView.getStickerCount());
        // After the redo, undo still has an action while redo has none left, so the icons are
        // identified by the resource they were created from.
        assertEquals(R.drawable.ic_editor_undo_arrow, shadowOf(editor.binding.undoButton.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_editor_redo_arrow_disable, shadowOf(editor.binding.redoButton.getDrawable()).getCreatedFromResId());
        editor.binding.editImage.performClick(); // the layers panel lists the four layers left
        Harness.waitFor(() -> false, 300);
        assertEquals(View.VISIBLE, editor.binding.canvasFrame.getVisibility());
        // The layers panel's RecyclerView is the first child of canvasFrame and holds one row per
        // remaining layer.
        assertEquals(4, ((RecyclerView) editor.binding.canvasFrame.getChildAt(0)).getAdapter().getItemCount());
    }

    @Test
    public void textPanelChangesSelectedText() throws Exception {
        CreatePosterActivity editor = openTemplate();
        TextSticker text = tap(editor, 2);
        assertTrue(editor.binding.colorPanel.relativeLayout1.isShown());
        boolean bold = text.isBold();
        // Bold is compared with its own earlier value, so the check holds whatever the template
        // set.
        editor.findViewById(R.id.btnBoldFont).performClick();
        assertEquals(!bold, text.isBold());
        // Letter-spacing progress 50 is expected to give spacing 1.0. The shadow bar's progress 8
        // should give radius 8.
        editor.binding.colorPanel.seekBar5.setProgress(50);
        assertEquals(1.0f, text.getLetterSpacing(), 0.01f);
        editor.binding.colorPanel.seekBar11.setProgress(8);
        assertEquals(8f, text.getShadowRadius(), 0.01f);
        editor.findViewById(R.id.lay_fonts_control).performClick();
        // The font list begins with "DEFAULT", followed by the copied DejaVuSans.ttf, for two rows
        // in all.
        assertEquals("DEFAULT", editor.fontList.get(0));
        assertEquals(2, editor.binding.colorPanel.fontRecycler.getAdapter().getItemCount());
        editor.applyFont(editor.fontList.get(1)); // what the font list reports for its second row
        assertTrue(text.getFontPath(), text.getFontPath().endsWith("DejaVuSans.ttf"));
        editor.findViewById(R.id.lay_colors_control).performClick();
        // The template's own colours come first in the colour list, then assets/rgbcolors.json.
        editor.onColorPicked(null, 1); // what the colour list reports for its second colour
        // Colour index 1 gives "#FDD835" and index 2 gives black. The two undos then step back
        // through them to the template's white.
        assertEquals(Color.parseColor("#FDD835"), text.getTextColor());
        editor.onColorPicked(null, 2);
        assertEquals(Color.BLACK, text.getTextColor());
        editor.binding.undoButton.performClick();
        assertEquals(Color.parseColor("#FDD835"), text.getTextColor());
        editor.binding.undoButton.performClick();
        assertEquals(Color.WHITE, text.getTextColor());
        // Duplicating appends a sixth layer at the end with the same text and font path.
        editor.findViewById(R.id.lay_text_duplicate).performClick();
        assertEquals(6, editor.binding.stickerView.getStickerCount());
        TextSticker copy = (TextSticker) editor.binding.stickerView.getStickers().get(5);
        assertEquals(text.getText(), copy.getText());
        assertEquals(text.getFontPath(), copy.getFontPath());

        editor.binding.colorPanel.imageView2.performClick(); // the colour picker: brightness 50, OK
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first SeekBar in the picker dialog's tree is taken to be its brightness bar.
        SeekBar brightness = find(picker, SeekBar.class);
        // Waits for layout, since a zero width would put the touch at x 0.
        Harness.waitFor(() -> brightness.getWidth() > 0, 10000);
        float x = brightness.getWidth() / 2f, y = brightness.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A tap at the bar's middle aims brightness at about half.
        brightness.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        brightness.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Button ok = find(picker, Button.class, "OK");
        ok.performClick();
        int picked = ((TextSticker) editor.currentSticker).getTextColor();
        // Equal red and blue, with red between 60 and 200, show that a mid grey reached the
        // selected sticker.
        assertEquals(Color.red(picked), Color.blue(picked)); // a grey between black and white
        assertTrue(Color.red(picked) > 60 && Color.red(picked) < 200);
    }

    /** The first view of the type (and text) under the root. */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type, String... text) {
        // Depth-first, with the root tested before its children, so the first match in layout
        // order wins. With a text argument, the match must also be a TextView whose text equals
        // it, ignoring case. Returns null when nothing in the tree matches.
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
        // Overlay tab 3 is expected to show fontImage as the overlay layer and record "o3" in
        // backgroundConfig.
        editor.onOverlayTabSelected(null, 3);
        assertTrue(Harness.waitFor(() -> editor.binding.fontImage.getVisibility() == View.VISIBLE, 10000));
        // The draft takes the overlay; it is stored only once the photo layer holds a picture.
        assertEquals("o3", editor.backgroundConfig.getOverlayname());
        assertEquals(100001, editor.backgroundConfig.getIsOverlay());
        assertTrue(AppUtils.overlayImages[3].endsWith("bgeffect/o3.jpg")); // the thumbnail tapped
        // An out-of-range index is set first, so only applyOverlayTemplate can bring the selection
        // back to 3.
        editor.overlayAdapter.setSelectedIndex(500);
        editor.applyOverlayTemplate(); // as a reopened draft reads it: the same thumbnail is marked
        assertEquals(3, editor.overlayAdapter.selectedIndex);
        // Opacity progress 40 is expected to give alpha 0.4, that is, progress divided by 100.
        editor.binding.stickerToolbar.overlayOpacitySeekBar.setProgress(40);
        assertEquals(0.4f, editor.binding.fontImage.getAlpha(), 0.01f);

        SeekBar blur = editor.binding.header.blurSeekBar; // a drag: start, move, stop
        Drawable sharp = editor.binding.posterImage.getDrawable();
        // Blur is applied as a drag of start, progress 20, stop. The drawable must be replaced,
        // and one undo must bring back one equal to the sharp drawable.
        editor.onStartTrackingTouch(blur);
        blur.setProgress(20);
        editor.onStopTrackingTouch(blur);
        assertEquals(20, editor.binding.posterImage.getBlur());
        assertTrue(sharp != editor.binding.posterImage.getDrawable());
        editor.binding.undoButton.performClick();
        assertEquals(sharp, editor.binding.posterImage.getDrawable());
        // Index 0 clears the overlay: fontImage is hidden and the name reads "0".
        editor.onOverlayTabSelected(null, 0); // the first thumbnail: no overlay
        assertEquals(View.GONE, editor.binding.fontImage.getVisibility());
        assertEquals("0", editor.backgroundConfig.getOverlayname());
    }

    /** Saves through the save button in the format chosen from the dialog; the new row's id. */
    static int save(CreatePosterActivity editor, int choice) {
        // choice is the position in the format dialog's list. Tests expect 1 to write a 1080-wide
        // PNG, 2 a PDF and 3 a 2160-wide JPG.
        editor.binding.saveImage.performClick();
        AlertDialog formats = (AlertDialog) ShadowDialog.getLatestDialog();
        formats.getListView().performItemClick(null, choice, choice);
        // Waits up to 10 s for the next started activity, which must be ImageSaveActivity with a
        // success toast. Its myposterId extra is the row id, or -1 if it is absent.
        Intent next = Harness.nextStarted(10000);
        assertEquals(ImageSaveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        return next.getIntExtra("myposterId", -1);
    }

    static int rows(Context ctx, int id) {
        // Counts tbl_poster rows with that id, so 1 means stored and 0 means removed.
        // try-with-resources closes the cursor even when an assertion later fails.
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
        // A decoded width of 1080 means the PNG is written at the template's width.
        assertEquals(1080, BitmapFactory.decodeFile(editor.outputFile2.getPath()).getWidth());
    }

    @Test
    public void savedPosterReopensAndHdSaveReplacesItsRow() throws Exception {
        CreatePosterActivity editor = openTemplate();
        int first = save(editor, 0);
        // The premium flag is set so that editPoster goes on to the re-edit preview.
        AppUtils.setBoolean(editor, true); // re-editing a saved poster is for premium users
        TemplateItem saved = new TemplateItem();
        saved.setSaveID(first);
        AppUtils.editPoster(editor, saved);
        // editPoster starts RePosterEditViewActivity. Its toolContainer starts the editor flagged
        // as both from the database and a saved poster.
        RePosterEditViewActivity preview = Harness.launch(Harness.nextStarted(2000));
        preview.binding.toolContainer.performClick();
        Intent open = Harness.nextStarted(2000);
        assertTrue(open.getBooleanExtra("isComeFromDb", false) && open.getBooleanExtra("isSavePoster", false));
        CreatePosterActivity reopened = Harness.launch(open);
        Harness.waitFor(() -> reopened.binding.stickerView.getStickerCount() >= 5, 5000);
        assertEquals(5, reopened.binding.stickerView.getStickerCount());
        int second = save(reopened, 3);
        // Saving the reopened poster must delete the first row and add a new one, so a re-save
        // replaces its row instead of adding a second.
        assertEquals(0, rows(editor, first));
        assertEquals(1, rows(editor, second));
        assertTrue(reopened.outputFile2.getName().endsWith(".jpg"));
        // 2160 is twice the 1080 width seen for the PNG save.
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
        // Each press of the hue button is expected to add 10, and each press of the opacity button
        // to subtract 13 from alpha.
        assertEquals(10, star.getHue());
        int alpha = star.getAlpha();
        editor.binding.colorPanel.imageView22.performClick();
        assertEquals(alpha - 13, star.getAlpha());
        // Undo reverses these steps newest first: alpha first, then hue back to 0.
        editor.binding.undoButton.performClick();
        assertEquals(alpha, star.getAlpha());
        editor.binding.undoButton.performClick();
        assertEquals(0, star.getHue());
        editor.binding.colorPanel.imageView18.performClick();
        // The rotate button turns the layer by -90 degrees.
        assertEquals(-90f, star.getCurrentAngle(), 0.5f);
        editor.findViewById(R.id.lay_sticker_duplicate).performClick();
        assertEquals(6, editor.binding.stickerView.getStickerCount());
        assertTrue(editor.binding.stickerView.getStickers().get(5) instanceof DrawableSticker);
    }

    @Test
    @Config(shadows = PickersTest.StartIfNeeded.class)
    public void imageLayerColourCropAndReplace() throws Exception {
        CreatePosterActivity editor = openTemplate();
        DrawableSticker star = tap(editor, 0);
        ColorListResponse colors = new ColorListResponse(); // the image panel's colour list: a tint
        // The list is taken from the panel's own adapter, so index 3 is the colour the user would
        // see in that slot.
        colors.colors = ((ColorAdapter) editor.binding.editPanel.stickerList.getAdapter()).colors;
        editor.onColorItemClick(colors, null, 3);
        assertEquals(Color.parseColor(colors.colors.get(3).getRgb()), star.getColor());
        // Type 1 is what the layer is expected to report once a colour tint replaces its picture's
        // colours.
        assertEquals(1, star.getType());
        Bitmap tinted = ((BitmapDrawable) star.getDrawable()).getBitmap(); // the picture takes the colour
        // The centre pixel of the tinted bitmap must equal the tint colour exactly.
        assertEquals(star.getColor(), tinted.getPixel(tinted.getWidth() / 2, tinted.getHeight() / 2));
        File picture = new File(editor.getCacheDir(), "blue.png");
        copy(DATA + "images/bg_blue.png", picture.getPath());
        Intent picked = new Intent().setData(Uri.fromFile(picture));
        // Cropping starts CropActivity with a file URI of the layer's picture, which must already
        // exist on disk.
        editor.binding.editPanel.framePanel.performClick(); // crop (lnr_crop): the layer's picture to CropActivity
        Intent crop = Harness.nextStarted(5000);
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertTrue(new File(crop.getData().getPath()).exists());
        // The crop result carries the blue picture. The count stays at 5 and the star's width
        // matches it, so the picture is swapped in the same layer.
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, picked);
        assertEquals(5, editor.binding.stickerView.getStickerCount());
        assertEquals(BitmapFactory.decodeFile(picture.getPath()).getWidth(), star.getDrawable().getIntrinsicWidth());

        tap(editor, 1);
        // Replace goes through a chooser and then CropActivity, each answered here with the same
        // picture.
        editor.findViewById(R.id.lay_sticker_replace).performClick(); // replace: pick, crop, swap in
        Intent pick = Harness.nextStarted(2000);
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, picked);
        Intent recrop = Harness.nextStarted(5000);
        assertEquals(CropActivity.class.getName(), recrop.getComponent().getClassName());
        shadowOf(editor).receiveResult(recrop, Activity.RESULT_OK, picked);
        assertEquals(5, editor.binding.stickerView.getStickerCount());
        assertEquals(BitmapFactory.decodeFile(picture.getPath()).getWidth(),
                editor.binding.stickerView.getStickers().get(1).getDrawable().getIntrinsicWidth());
    }

    /** A large picture put into the template's photo slot is the slot's to shrink; the background file stays as it was. */
    @Test
    public void photoSlotPictureLeavesTheBackgroundFile() throws Exception {
        CreatePosterActivity editor = openTemplate();
        // The background file's bytes are captured now and compared at the end.
        File background = new File(AppUtils.getFolderPath(editor, ".Images"), "bg_101.png");
        byte[] before = Files.readAllBytes(background.toPath());
        // Seeded random noise gives the same picture on each run and compresses poorly, so the PNG
        // is large enough for shouldCompress to hold.
        Bitmap noise = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        java.util.Random random = new java.util.Random(1);
        for (int y = 0; y < 800; y++) {
            for (int x = 0; x < 800; x++) {
                noise.setPixel(x, y, 0xFF000000 | random.nextInt(0x1000000));
            }
        }
        File picture = new File(editor.getCacheDir(), "photo.png");
        try (OutputStream out = new java.io.FileOutputStream(picture)) {
            noise.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(AppUtils.shouldCompress(picture));
        View slot = null;
        // Across every layer view in stickerViewMap, the last child with a click listener is taken
        // as the photo slot.
        for (StickerView layer : editor.stickerViewMap.values()) {
            for (int i = 0; i < layer.getChildCount(); i++) {
                slot = layer.getChildAt(i).hasOnClickListeners() ? layer.getChildAt(i) : slot;
            }
        }
        slot.performClick();
        Intent picked = new Intent().setData(Uri.fromFile(picture));
        shadowOf(editor).receiveResult(Harness.nextStarted(2000), Activity.RESULT_OK, picked);
        Intent crop = Harness.nextStarted(5000);
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, picked);
        // After the crop, the picked file is expected to have been rewritten as WebP, while the
        // background's bytes stay identical.
        assertTrue(AppUtils.isWebpFile(picture));
        assertTrue(java.util.Arrays.equals(before, Files.readAllBytes(background.toPath())));
    }

    /** A custom-size poster with one text layer typed into the add-text dialog. */
    static CreatePosterActivity addTextThroughDialog(String typed) {
        Context ctx = RuntimeEnvironment.getApplication();
        // White 1080x1080 custom canvas with no layers, so the typed text becomes layer 0.
        CreatePosterActivity editor = Harness.launch(new Intent(ctx, CreatePosterActivity.class)
                .putExtra("isposter", false).putExtra("width", 1080).putExtra("height", 1080).putExtra("color", "#FFFFFF"));
        Harness.waitFor(() -> false, 300);
        editor.findViewById(R.id.btnAddText).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A first click with empty text must keep the dialog open and toast "Please enter text".
        // The second click, with text, closes it.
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
        // Adding the text is a single undo step, leaving no layers behind.
        editor.binding.undoButton.performClick(); // one undo takes the new layer away
        assertEquals(0, editor.binding.stickerView.getStickerCount());
    }

    @Test
    public void editsTextThroughDialogAndUndoesDuplicate() throws Exception {
        CreatePosterActivity editor = openTemplate();
        TextSticker text = tap(editor, 2);
        editor.findViewById(R.id.lay_text_duplicate).performClick();
        assertEquals(6, editor.binding.stickerView.getStickerCount());
        editor.binding.undoButton.performClick();
        assertEquals(5, editor.binding.stickerView.getStickerCount());
        tap(editor, 2);
        // Edit opens the same dialog, prefilled and with the update label. Blank "  " is refused
        // just like empty text.
        editor.findViewById(R.id.lay_edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("WE ARE HIRING", editor.dialogBinding.autoFitEditText.getText().toString());
        assertEquals(editor.getString(R.string.update), editor.dialogBinding.btnAddTextDialog.getText().toString());
        editor.dialogBinding.autoFitEditText.setText("  ");
        editor.dialogBinding.btnAddTextDialog.performClick();
        assertTrue(dialog.isShowing());
        assertEquals("Please enter text", ShadowToast.getTextOfLatestToast());
        editor.dialogBinding.autoFitEditText.setText("NOW HIRING");
        editor.dialogBinding.btnAddTextDialog.performClick();
        assertTrue(!dialog.isShowing());
        assertEquals("NOW HIRING", text.getText());
        editor.binding.undoButton.performClick();
        // Undo restores the old text in the same sticker object.
        assertEquals("WE ARE HIRING", text.getText());
    }

    /** A finger on the view at (x, y), moved through the given points, then lifted. */
    static void press(View view, float x, float y, float... moves) {
        // All events share down time t. Moves are given as x, y pairs at t + 10 + i ms, and the up
        // comes at t + 100. The up is at the last move point, or at (x, y) when there are no
        // moves.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 0; i + 1 < moves.length; i += 2) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 + i, MotionEvent.ACTION_MOVE, moves[i], moves[i + 1], 0));
        }
        float ux = moves.length > 0 ? moves[moves.length - 2] : x, uy = moves.length > 0 ? moves[moves.length - 1] : y;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, ux, uy, 0));
    }

    static MotionEvent twoFingers(int action, float... xy) {
        // Builds a two-pointer event with ids 0 and 1 from xy = x0, y0, x1, y1. For POINTER_DOWN
        // and POINTER_UP the caller must fold the pointer index into action.
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            props[i].id = i;
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    static float diagonal(Sticker s) {
        float[] p = s.getMappedBoundPoints();
        // Mapped bound points are four (x, y) corners. This is the distance between the first and
        // last, which scaling by k multiplies by k while rotation leaves unchanged.
        return (float) Math.hypot(p[6] - p[0], p[7] - p[1]);
    }

    @Test
    public void layerScaledRotatedFlippedByTouchAndPanelButtons() throws Exception {
        CreatePosterActivity editor = openTemplate();
        StickerView view = editor.binding.stickerView;
        DrawableSticker star = tap(editor, 0);
        PointF c = star.getMappedCenterPoint();
        float[] p = star.getMappedBoundPoints();
        float size = diagonal(star);
        // Dragging the zoom corner to 2p - c puts it twice as far from the centre, so the diagonal
        // should double within 2 px.
        press(view, p[6], p[7], 2 * p[6] - c.x, 2 * p[7] - c.y); // the zoom corner, twice as far out
        assertEquals(2 * size, diagonal(star), 2f);
        p = star.getMappedBoundPoints();
        press(view, p[2], p[3]); // the flip corner
        assertTrue(star.isFlippedHorizontally());
        c = star.getMappedCenterPoint(); // two fingers turned a quarter round the centre
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c.x - 10, c.y, 0));
        // Fingers at c ± 10 horizontally are moved to c ± 10 vertically, a quarter turn about the
        // centre with the same 20 px spacing.
        view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), c.x - 10, c.y, c.x + 10, c.y));
        float angle = star.getCurrentAngle();
        view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, c.x, c.y - 10, c.x, c.y + 10));
        view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), c.x, c.y - 10, c.x, c.y + 10));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, c.x, c.y - 10, 0));
        // The angle change is normalised into [0, 360) and folded with 360 - turn, so a turn
        // either way counts as 90.
        float turn = ((star.getCurrentAngle() - angle) % 360 + 360) % 360;
        assertEquals(90f, Math.min(turn, 360 - turn), 1f);
        // With the finger spacing unchanged, the rotation must not alter the doubled size.
        assertEquals(2 * size, diagonal(star), 2f);

        // The image panel's buttons: left arrow held (a step per event), turn right, zoom in.
        c = star.getMappedCenterPoint();
        press(editor.binding.editPanel.cropIcon, 0, 0, 1, 0, 2, 0); // btnLeftS
        // The held press is expected to move the layer 2 px per step, 6 px in total.
        assertEquals(c.x - 6, star.getMappedCenterPoint().x, 0.1f);
        angle = star.getCurrentAngle();
        press(editor.binding.editPanel.alignLeftIcon, 0, 0); // img_sticker_right
        assertEquals(2f, Math.abs(star.getCurrentAngle() - angle), 0.1f); // (mirrored: the angle reads negated)
        press(editor.binding.editPanel.underlineIcon, 0, 0); // img_sticker_plus
        // The plus button scales by 1.02, measured on the doubled diagonal.
        assertEquals(2 * size * 1.02f, diagonal(star), 2f);
        editor.binding.undoButton.performClick(); // the zoom step
        assertEquals(2 * size, diagonal(star), 2f);
        editor.binding.undoButton.performClick(); // the turn
        assertEquals(angle, star.getCurrentAngle(), 0.1f);
    }

    static void drag(CreatePosterActivity editor, SeekBar bar, int progress) {
        // Some bars act only when the drag ends, so start, progress and stop are sent in the order
        // a finger would give them.
        editor.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        editor.onStopTrackingTouch(bar);
    }

    @Test
    public void textPanelStylesBackgroundAndHeldNudge() throws Exception {
        CreatePosterActivity editor = openTemplate();
        TextSticker text = tap(editor, 2);
        // Pairs of button id and the alignment code the text should report after that click.
        int[][] aligns = {{R.id.btnAlignMentFont, 1}, {R.id.btnRightFont, 3}, {R.id.btnCenterFont, 2}};
        for (int[] align : aligns) {
            editor.findViewById(align[0]).performClick();
            assertEquals(align[1], text.getAlignment());
        }
        editor.findViewById(R.id.btnItalicFont).performClick();
        editor.findViewById(R.id.btnUnderlineFont).performClick();
        boolean capital = text.isCapital();
        editor.findViewById(R.id.btnCapitalFont).performClick();
        assertTrue(text.isItalic() && text.isUnderline() && text.isCapital() != capital);

        ColorListResponse colors = new ColorListResponse(); // the background colour list, slot 0 empty
        colors.colors = ((ColorAdapter) editor.binding.colorPanel.recyclerView2.getAdapter()).colors;
        // Slot 0 of the background list is empty, so index 3 is a real colour.
        editor.onColorOptionSelected(colors, null, 3);
        assertEquals(Color.parseColor(colors.colors.get(3).getRgb()), text.getBgColor());
        editor.binding.colorPanel.seekBar9.setProgress(128); // background opacity, width, height
        assertEquals(128, text.getBgOpacity());
        // Width and height come through drag, since they apply only on stop, unlike opacity, which
        // applies on each progress change.
        drag(editor, editor.binding.colorPanel.seekBar10, 40); // width and height apply when the drag ends
        assertEquals(40, text.getBgWidth());
        drag(editor, editor.binding.colorPanel.seekBar8, 30);
        assertEquals(30, text.getBgHeight());

        PointF c = text.getMappedCenterPoint(); // the text panel's right arrow held for three events
        press(editor.binding.colorPanel.imageView12, 0, 0, 1, 0, 2, 0);
        // Held for the press, the right arrow moves the text 6 px, and one undo returns the whole
        // nudge at once.
        assertEquals(c.x + 6, text.getMappedCenterPoint().x, 0.1f);
        editor.binding.undoButton.performClick();
        assertEquals(c.x, text.getMappedCenterPoint().x, 0.1f);
    }

    @Test
    public void draftIsSavedAndReopened() throws Exception {
        CreatePosterActivity editor = addTextThroughDialog("Draft text");
        // imageView9 is expected to store the draft under "poster_draft", along with its time and
        // background option.
        editor.binding.colorPanel.imageView9.performClick();
        assertTrue(AppUtils.getString(editor, "poster_draft", "").contains("Draft text"));
        assertTrue(!AppUtils.getString(editor, "poster_draft_time", "").isEmpty());
        assertEquals("bg_option_1", AppUtils.getString(editor, "poster_draft_bg_option", ""));
        // openDrafts starts the drafts screen, whose HelpFragment card reopens the editor flagged
        // isComeFromDb.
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
        // The first back closes the text panel left open by the dialog, and the second shows the
        // leave screen.
        editor.onBackPressed(); // the first back closes the open text panel
        editor.onBackPressed();
        assertEquals(View.VISIBLE, editor.binding.templatesLayout.getVisibility());
        editor.binding.bottomLayout.performClick(); // "Save as draft"
        assertTrue(Harness.waitFor(editor::isFinishing, 5000));
        assertEquals("Saved to drafts", ShadowToast.getTextOfLatestToast());
        assertTrue(AppUtils.getString(editor, "poster_draft", "").contains("Left behind"));
    }

    @Test
    public void draftReopensLayersWhereAndAsLargeAsTheyWere() throws Exception {
        // Template 201 with background option 2: three layers and one sticker picture.
        CreatePosterActivity editor = openTemplate("201", "bg_option_2", "bg_201_2.png", 3, "sticker_badge.png");
        Sticker image = editor.binding.stickerView.getStickers().get(0);
        TextSticker text = (TextSticker) editor.binding.stickerView.getStickers().get(1);
        float[] imageBounds = image.getMappedBoundPoints(), textBounds = text.getMappedBoundPoints();
        float textSize = text.getTextSize();
        // Back is pressed until the leave screen is visible, however many panels are open.
        while (editor.binding.templatesLayout.getVisibility() != View.VISIBLE) {
            editor.onBackPressed();
        }
        editor.binding.bottomLayout.performClick(); // "Save as draft", then My Design's draft card
        assertTrue(Harness.waitFor(editor::isFinishing, 5000));
        AppUtils.openDrafts(editor);
        AppCompatActivity drafts = Harness.launch(Harness.nextStarted(2000));
        ((HelpFragment) drafts.getSupportFragmentManager().findFragmentById(R.id.framelayout)).binding.cardContainer.performClick();
        CreatePosterActivity reopened = Harness.launch(Harness.nextStarted(5000));
        Harness.waitFor(() -> reopened.binding.stickerView.getStickerCount() >= 3, 5000);
        Sticker imageAgain = null;
        TextSticker textAgain = null;
        // Reopened layers are matched by kind and text rather than by index: the first drawable
        // layer, and the text layer whose text is equal.
        for (Sticker s : reopened.binding.stickerView.getStickers()) {
            imageAgain = imageAgain == null && s instanceof DrawableSticker ? s : imageAgain;
            textAgain = s instanceof TextSticker && ((TextSticker) s).getText().equals(text.getText()) ? (TextSticker) s : textAgain;
        }
        assertEquals(textSize, textAgain.getTextSize(), 0.5f);
        // All eight corner coordinates must match within 2 px, so position, size and angle all
        // survive the draft.
        for (int i = 0; i < 8; i++) {
            assertEquals(imageBounds[i], imageAgain.getMappedBoundPoints()[i], 2f);
            assertEquals(textBounds[i], textAgain.getMappedBoundPoints()[i], 2f);
        }
    }

    @Test
    public void layersButtonAndPanelRowSelectTheLayer() throws Exception {
        CreatePosterActivity editor = openTemplate();
        tap(editor, 0);
        View layers = editor.binding.bottomBar.loadMoreLayout;
        assertEquals("Layers", find(layers, TextView.class).getText().toString());
        layers.performClick();
        assertEquals(View.VISIBLE, editor.binding.canvasFrame.getVisibility());
        layers.performClick();
        // The second click must hide the panel. waitWithClock gives that up to 2 s.
        assertTrue(Harness.waitWithClock(() -> editor.binding.canvasFrame.getVisibility() == View.GONE, 2000));
        layers.performClick();
        RecyclerView rows = (RecyclerView) editor.binding.canvasFrame.getChildAt(0);
        Harness.waitFor(() -> rows.findViewHolderForAdapterPosition(2) != null, 2000);
        // With five layers listed top first, row 2 is layer index 4 - 2 = 2, the headline text.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick(); // top first: layer 2
        Sticker text = editor.binding.stickerView.getStickers().get(2);
        assertEquals(text, editor.currentSticker);
        assertTrue(editor.binding.colorPanel.relativeLayout1.isShown());
        // Choosing a row selects that layer, opens its text panel and closes the layers panel.
        assertEquals(View.GONE, editor.binding.canvasFrame.getVisibility());
    }

    @Test
    public void newTextIsTouchedOnItsWords() {
        CreatePosterActivity editor = addTextThroughDialog("Senior Java Developer");
        StickerView view = editor.binding.stickerView;
        TextSticker text = (TextSticker) view.getStickers().get(0);
        // (1, 1) lies outside the text's bounds, so no layer should be selected.
        press(view, 1, 1); // off the text: nothing is selected
        assertEquals(null, view.getCurrentSticker());
        float[] p = text.getMappedBoundPoints();
        // A point 10 px inside the left edge at mid height lands on the first word and must select
        // the text.
        press(view, p[0] + 10, (p[1] + p[5]) / 2); // on the first word
        assertEquals(text, view.getCurrentSticker());
    }

    @Test
    public void undoTakesBackADragAndRedoRepeatsIt() {
        CreatePosterActivity editor = addTextThroughDialog("Night shift supervisor");
        StickerView view = editor.binding.stickerView;
        Sticker text = view.getStickers().get(0);
        PointF start = text.getMappedCenterPoint();
        // The drag must move the centre by 60 px in y within 1 px.
        press(view, start.x, start.y, start.x + 40, start.y + 60);
        PointF moved = text.getMappedCenterPoint();
        assertEquals(start.y + 60, moved.y, 1f);
        float size = diagonal(text);
        float[] p = text.getMappedBoundPoints();
        press(view, p[6], p[7], p[6] + 30, p[7] + 30); // the zoom corner
        assertTrue(diagonal(text) > size + 10);
        // Each gesture is its own undo step: the zoom is undone first, then the drag. Redo then
        // repeats the drag.
        editor.binding.undoButton.performClick(); // the zoom
        assertEquals(size, diagonal(text), 1f);
        editor.binding.undoButton.performClick(); // the drag
        assertEquals(1, view.getStickerCount());
        assertEquals(start.y, text.getMappedCenterPoint().y, 1f);
        editor.binding.redoButton.performClick();
        assertEquals(moved.y, text.getMappedCenterPoint().y, 1f);
    }

    @Test
    public void textZoomAndRotationBarsTurnTheText() throws Exception {
        CreatePosterActivity editor = openTemplate();
        TextSticker text = tap(editor, 2);
        float size = diagonal(text);
        editor.findViewById(R.id.lay_text_zoom).performClick(); // the bar starts at 50
        // The bar starts at 50, and progress 79 is expected to give 1.05 times the diagonal.
        editor.binding.textEditPanel.zoomSeekBar.setProgress(79);
        assertEquals(size * 1.05f, diagonal(text), 1f);
        editor.findViewById(R.id.lay_text_rotation).performClick();
        // Rotation progress 225 is expected to put the text at 45 degrees.
        editor.binding.textEditPanel.rotationSeekBar.setProgress(225);
        assertEquals(45f, text.getCurrentAngle(), 0.5f);
    }

    @Test
    public void templateTextTakesItsBackgroundOptionsColour() throws Exception {
        CreatePosterActivity editor = openTemplate("201", "bg_option_2", "bg_201_2.png", 3, "sticker_badge.png");
        assertEquals(3, editor.binding.stickerView.getStickerCount());
        for (Sticker s : editor.binding.stickerView.getStickers()) {
            if (s instanceof TextSticker) {
                // Every text layer of template 201 with option 2 must take "#212121".
                assertEquals(Color.parseColor("#212121"), ((TextSticker) s).getTextColor());
            }
        }
    }

    /**
     * Robolectric has no PDF writer: its PdfDocument never gets a native document, so startPage
     * throws IllegalStateException("document is closed!"). This one draws the page on a plain
     * canvas and writes a bare PDF header.
     */
    @Implements(PdfDocument.class)
    public static class PlainPdf {
        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
            // The page is given a real Canvas over a bitmap of the page size, so the editor's
            // drawing code runs as it would on a device.
            Canvas canvas = new Canvas(Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888));
            // Page has no public constructor, so it is built by reflection with the canvas and
            // page info.
            return ReflectionHelpers.callConstructor(PdfDocument.Page.class, ClassParameter.from(Canvas.class, canvas),
                    ClassParameter.from(PdfDocument.PageInfo.class, info));
        }

        /**
         * finishPage and close do nothing, because no native document exists to update or release.
         */
        @Implementation
        protected void finishPage(PdfDocument.Page page) {
        }

        @Implementation
        protected void writeTo(OutputStream out) throws IOException {
            // Only a header and an end marker are written, which is enough for the saved file to
            // be non-empty.
            out.write("%PDF-1.4\n%%EOF\n".getBytes());
        }

        @Implementation
        protected void close() {
        }
    }

    @Test
    @Config(shadows = PlainPdf.class)
    public void savesPdfAsThePostersFile() throws Exception {
        CreatePosterActivity editor = openTemplate();
        // Choice 2 is the PDF entry of the format dialog.
        int id = save(editor, 2);
        // The saved screen (as showSavedAndFinish opens it) shows and shares the PDF.
        ImageSaveActivity saved = Harness.launch(new Intent(editor, ImageSaveActivity.class).putExtra("myposterId", id));
        String path = saved.binding.pathText.getText().toString();
        // The path shown must end in .pdf and name a file with content.
        assertTrue(path, path.endsWith(".pdf") && new File(path).length() > 0);
    }
}
