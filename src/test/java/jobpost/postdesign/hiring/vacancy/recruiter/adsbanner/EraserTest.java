/*
 * Drives the eraser screen under Robolectric with native graphics and checks its pixels directly.
 * Touches are given in picture pixels, mapped to view coordinates through the image view's matrix,
 * and sent to the canvas container; the test then reads alpha or colour from the activity's
 * `current` bitmap. One test opens the eraser from the poster editor, then erases, undoes, redoes
 * and saves, and hands the result back to the editor's layer. A second test builds a three-stripe
 * picture to pin down which pixels each tool changes. The last test checks that a camera photo on
 * the logo screen lands in the Addlogo folder.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.addlogo.AddLogoActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.cutout.EraserActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.CreatePosterActivity;

/** The editor's eraser (openEraser, result 1017) and the logo screen's camera. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserTest {

    /** A finger on the eraser's image along the picture points (x, y, x, y, ...). */
    private static void touch(EraserActivity eraser, float... picturePoints) {
        // The points are cloned because mapPoints writes in place, and the caller's varargs array
        // must keep its picture coordinates.
        float[] at = picturePoints.clone();
        // For example, a matrix that scales by 2 and shifts by 10 maps picture point (45, 15) to
        // (100, 40). The events go to canvasContainer with these same numbers, so the container
        // and the image view are taken to share an origin.
        eraser.binding.imageView.getImageMatrix().mapPoints(at);
        View image = eraser.binding.canvasContainer; // the brush lies over the image
        // Every event shares the down time t, and each event time is later than the one before.
        long t = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        // Pairs from index 2 on become moves, so a single point gives only a down and an up, which
        // is a tap. An empty array fails at at[0].
        for (int i = 2; i < at.length; i += 2) {
            image.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, at[i], at[i + 1], 0));
        }
        // The up event repeats the last point at time t + length, which is after the last move at
        // t + length - 2.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + at.length, MotionEvent.ACTION_UP, at[at.length - 2], at[at.length - 1], 0));
    }

    /**
     * An alpha of 0 means the eraser cleared that pixel.
     */
    private static int alpha(Bitmap bitmap, int x, int y) {
        return Color.alpha(bitmap.getPixel(x, y));
    }

    @Test
    public void eraserErasesUnderTheBrushUndoesAndTheEditorPutsTheResultOnTheLayer() throws Exception {
        CreatePosterActivity editor = EditorTest.openTemplate();
        // With the template open and layer 0 tapped, the edit panel's border button is what starts
        // the eraser, as the next asserts show.
        EditorTest.tap(editor, 0);
        editor.binding.editPanel.borderPanel.performClick();
        // The shadow only records the intent and its request code, so the test launches the eraser
        // itself from that intent.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(EraserActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1017, started.requestCode);
        EraserActivity eraser = Harness.launch(started.intent);
        // The image matrix that touch uses is only meaningful after layout, so the test waits
        // until the view has a width.
        Harness.waitFor(() -> eraser.binding.imageView.getWidth() > 0, 10000);
        // Later asserts read this same Bitmap object, so they only see edits the eraser makes in
        // place on `current`.
        Bitmap picture = eraser.current;
        int x = picture.getWidth() / 2;
        int y = picture.getHeight() / 2;
        // The centre pixel must start out opaque, or the erase check below would prove nothing.
        assertTrue(alpha(picture, x, y) > 0);
        touch(eraser, x, y);
        assertEquals(0, alpha(picture, x, y));
        eraser.binding.eraseToggleImage.performClick(); // undo
        assertTrue(alpha(picture, x, y) > 0);
        eraser.binding.closeImage.performClick(); // redo
        assertEquals(0, alpha(picture, x, y));
        Harness.screenshot(eraser, "eraser");

        eraser.binding.helpImage.performClick(); // save
        assertEquals(Activity.RESULT_OK, shadowOf(eraser).getResultCode());
        Intent result = shadowOf(eraser).getResultIntent();
        Bitmap saved = BitmapFactory.decodeFile(result.getData().getPath());
        // Equal widths mean the same (x, y) addresses the same pixel in the saved file.
        assertEquals(picture.getWidth(), saved.getWidth());
        assertEquals(0, alpha(saved, x, y));
        // This delivers the result to the editor under the request code it used, 1017.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, result);
        Bitmap layer = ((BitmapDrawable) editor.currentSticker.getDrawable()).getBitmap();
        // The erased pixel is found at the same picture coordinates, so the layer holds the
        // picture at its own size.
        assertEquals(0, alpha(layer, x, y));
    }

    /** Auto clears the touching area of the tapped colour, auto advance that colour all over, lasso keeps what it encloses, restore paints back, zoom leaves the picture. */
    @Test
    public void eraserToolsChangeOnlyThePixelsTheirRulesSay() throws Exception {
        // The 90×30 picture is red for x 0–29, blue for x 30–59 and red for x 60–89, so the two
        // red stripes never touch.
        Bitmap stripes = Bitmap.createBitmap(90, 30, Bitmap.Config.ARGB_8888);
        stripes.eraseColor(Color.RED);
        for (int x = 30; x < 60; x++) {
            for (int y = 0; y < 30; y++) {
                stripes.setPixel(x, y, Color.BLUE);
            }
        }
        // PNG is lossless, so the exact colour asserts below hold after the activity decodes the
        // file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "stripes.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            stripes.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The eraser is launched directly with the file Uri as data, without going through the
        // editor.
        EraserActivity eraser = Harness.launch(new Intent(RuntimeEnvironment.getApplication(), EraserActivity.class).setData(Uri.fromFile(file)));
        Harness.waitFor(() -> eraser.binding.imageView.getWidth() > 0, 10000);
        Bitmap picture = eraser.current;

        eraser.binding.leftToolsLayout.performClick(); // auto
        assertEquals(View.VISIBLE, eraser.binding.footerLayout.getVisibility());
        // A touch at (10, 15) on the left red stripe clears red pixels joined to it, such as (5,
        // 5). The blue stripe separates the right red stripe, so (80, 15) stays red.
        touch(eraser, 10, 15);
        assertEquals(0, alpha(picture, 5, 5));
        assertEquals(Color.BLUE, picture.getPixel(45, 15));
        assertEquals(Color.RED, picture.getPixel(80, 15));
        // Undo brings the left stripe back before the next tool is tried.
        eraser.binding.eraseToggleImage.performClick();
        eraser.binding.rightToolsLayout.performClick(); // auto advance
        // The same touch now clears red everywhere, including the unconnected right stripe at (80,
        // 15).
        touch(eraser, 10, 15);
        assertEquals(0, alpha(picture, 5, 5));
        assertEquals(0, alpha(picture, 80, 15));
        assertEquals(Color.BLUE, picture.getPixel(45, 15));

        eraser.binding.doneImage.performClick(); // reset
        assertEquals(Color.RED, picture.getPixel(80, 15));
        eraser.binding.sizeToolsLayout.performClick(); // lasso round the blue stripe
        // The square from 32 to 58 lies inside the blue stripe (30–59), so only blue is kept and
        // both red stripes go.
        touch(eraser, 32, 2, 58, 2, 58, 28, 32, 28);
        assertEquals(Color.BLUE, picture.getPixel(45, 15));
        assertEquals(0, alpha(picture, 10, 15));
        assertEquals(0, alpha(picture, 80, 15));

        eraser.binding.colorToolsLayout.performClick(); // restore
        // Restore paints back the original red at the touched point.
        touch(eraser, 10, 15);
        assertEquals(Color.RED, picture.getPixel(10, 15));
        eraser.binding.opacityToolsLayout.performClick(); // zoom
        // A touch in zoom mode leaves the cleared pixel at (80, 15) transparent.
        touch(eraser, 80, 15);
        assertEquals(0, alpha(picture, 80, 15));
    }

    /** "Take a photo": the camera gets an output Uri in the Addlogo folder; the photo it writes is listed. */
    @Test
    public void logoPhotoFromTheCameraLandsInTheAddlogoFolder() throws Exception {
        AddLogoActivity logos = Harness.launch(new Intent(RuntimeEnvironment.getApplication(), AddLogoActivity.class));
        logos.findViewById(R.id.lnr_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(logos).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The test acts as the camera app by writing a green JPEG to the Uri the app supplied.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        try (OutputStream out = logos.getContentResolver().openOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // No data intent is passed back, so the app must find the photo through the output Uri it
        // chose.
        shadowOf(logos).receiveResult(camera.intent, Activity.RESULT_OK, null);
        RecyclerView list = logos.findViewById(R.id.rv_image);
        assertTrue(Harness.waitFor(() -> list.getChildCount() == 1, 5000));
        File[] files = new File(AppUtils.getFolderPath(logos, "Addlogo")).listFiles();
        // Exactly one file confirms the folder started empty in this test and the photo was stored
        // once.
        assertEquals(1, files.length);
        int pixel = BitmapFactory.decodeFile(files[0].getPath()).getPixel(20, 20);
        // JPEG is lossy, so the colour is checked with loose bounds rather than exact equality.
        assertTrue(Color.green(pixel) > 200 && Color.red(pixel) < 50);
    }
}
