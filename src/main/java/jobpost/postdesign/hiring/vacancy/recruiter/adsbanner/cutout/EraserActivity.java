/*
 * Lets the user erase parts of a picture passed in as the Intent's data, then returns the result
 * as a PNG file. Each touch on the image is moved up by the offset, mapped through the inverse of
 * the image matrix into bitmap pixels, and applied to the mutable copy `current`, which the image
 * view shows. `original` stays untouched and is the source for restore and reset. Every touch-down
 * first pushes a full copy of `current` onto the undo list. Undo, redo and reset copy pixels back
 * into the same `current` bitmap, so the view keeps its zoom.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.cutout;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AdsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.EraserBinding;

/**
 * The eraser of an image layer (activity_eraser). The picture comes as the Intent's data; the
 * user erases it with the brush (manual), clears a colour where the finger taps (auto: the
 * touching area of that colour; auto advance: that colour all over), keeps only what a drawn
 * lasso encloses, paints the original back (restore) or zooms and moves the picture (zoom). The
 * brush works above the finger by the offset. Undo, redo, reset and fit; save returns the erased
 * PNG as the result's data (RESULT_OK).
 *
 * The binding's field names do not tell the views; the layout ids do, noted beside each use.
 */
public class EraserActivity extends AppCompatActivity {

    /**
     * The values double as indexes into the tool array in setMode, so their order must match the
     * order of the six tool views listed there.
     */
    static final int MODE_ERASE = 0;
    static final int MODE_AUTO = 1;
    static final int MODE_AUTO_ADVANCE = 2;
    static final int MODE_LASSO = 3;
    static final int MODE_RESTORE = 4;
    static final int MODE_ZOOM = 5;

    public EraserBinding binding;
    /**
     * Kept unchanged for the whole session: restore paints from it and reset copies it back. It
     * has the same size as `current`, which show relies on.
     */
    private Bitmap original;
    /**
     * Mutable because every tool draws on it through a Canvas or writes it with setPixels.
     */
    public Bitmap current;
    /**
     * Each entry is a full ARGB_8888 copy of the picture, so memory grows with every stroke;
     * pushUndo drops the oldest entries only when a copy runs out of memory.
     */
    private final ArrayList<Bitmap> undoList = new ArrayList<>();
    private final ArrayList<Bitmap> redoList = new ArrayList<>();
    private int mode = MODE_ERASE;
    /**
     * Non-null only between a lasso touch-down and its touch-up.
     */
    private Path lasso;
    /**
     * Bitmap coordinates of the last brush point, so each move event draws a segment from there.
     */
    private float lastX;
    private float lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EraserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Premium users get no banner; the whole toolbar ad area is hidden instead.
        if (AppUtils.isPremium(this)) {
            binding.toolbarLayout.rootLayout.setVisibility(View.GONE);
        } else {
            AdsHelper.loadBanner(this, binding.toolbarLayout.lnrAdview, binding.toolbarLayout.txtAdload);
        }

        original = decode(getIntent().getData());
        // Also covers a missing Uri and any decoding exception, since decode returns null for
        // both.
        if (original == null) {
            Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The decoded bitmap may be immutable, and the eraser needs a separate editable copy.
        current = original.copy(Bitmap.Config.ARGB_8888, true);
        binding.imageView.setImageBitmap(current);
        binding.loadingProgress.setVisibility(View.GONE);

        binding.shareImage.setOnClickListener(v -> finish());            // img_back
        binding.doneImage.setOnClickListener(v -> reset());              // resetBtn
        binding.eraseToggleImage.setOnClickListener(v -> undo());        // undoBtn
        binding.closeImage.setOnClickListener(v -> redo());              // redoBtn
        binding.undoImage.setOnClickListener(v -> binding.imageView.resetZoom()); // fitBtn
        binding.helpImage.setOnClickListener(v -> save());               // shareBtn
        binding.bottomToolsLayout.setOnClickListener(v -> setMode(MODE_ERASE));         // btn_eraser
        binding.leftToolsLayout.setOnClickListener(v -> setMode(MODE_AUTO));            // btn_auto
        binding.rightToolsLayout.setOnClickListener(v -> setMode(MODE_AUTO_ADVANCE));   // btn_auto_adavance
        binding.sizeToolsLayout.setOnClickListener(v -> setMode(MODE_LASSO));           // btn_lasso
        binding.colorToolsLayout.setOnClickListener(v -> setMode(MODE_RESTORE));        // btn_restore
        binding.opacityToolsLayout.setOnClickListener(v -> setMode(MODE_ZOOM));         // btn_zoom

        // widthSeekBar: brush size (dp); offsetSeekBar: brush above the finger (dp);
        // thresholdSeekBar: how far a colour may be from the tapped one (auto).
        binding.blurSeekBar.setMax(100);
        // blurSeekBar is the brush size, sizeSeekBar the offset above the finger (0 to 150 dp),
        // and opacitySeekBar the colour threshold.
        binding.blurSeekBar.setProgress(30);
        binding.sizeSeekBar.setMax(150);
        binding.sizeSeekBar.setProgress(0);
        binding.opacitySeekBar.setMax(100);
        binding.opacitySeekBar.setProgress(30);
        binding.hintText.setText("Size : 30");                          // widthText
        binding.titleText.setText("Threshold : 30");                    // threshold
        binding.blurSeekBar.setOnSeekBarChangeListener(new SeekBarText() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.hintText.setText("Size : " + progress);
                // While the size is dragged, the brush outline is shown at the centre of the brush
                // view as a size preview. onStopTrackingTouch hides it again.
                binding.brushView.setBrush(binding.brushView.getWidth() / 2f, binding.brushView.getHeight() / 2f, brushRadius());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.brushView.hideBrush();
            }
        });
        binding.opacitySeekBar.setOnSeekBarChangeListener(new SeekBarText() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.titleText.setText("Threshold : " + progress);
            }
        });
        binding.imageView.setOnTouchListener(this::onImageTouch);
        setMode(MODE_ERASE);
        updateUndoRedo();
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void setMode(int newMode) {
        mode = newMode;
        View[] tools = {binding.bottomToolsLayout, binding.leftToolsLayout, binding.rightToolsLayout,
                binding.sizeToolsLayout, binding.colorToolsLayout, binding.opacityToolsLayout};
        for (int i = 0; i < tools.length; i++) {
            // Only the tool whose index equals the mode is highlighted; for example, MODE_LASSO
            // (3) marks sizeToolsLayout.
            tools[i].setBackgroundColor(i == mode ? Color.LTGRAY : Color.TRANSPARENT);
        }
        boolean auto = mode == MODE_AUTO || mode == MODE_AUTO_ADVANCE;
        // Brush size is hidden in the auto modes (no brush) and in zoom.
        binding.adsLayout.setVisibility(auto || mode == MODE_ZOOM ? View.GONE : View.VISIBLE);   // width_container
        binding.footerLayout.setVisibility(auto ? View.VISIBLE : View.GONE);                     // threshold_container
    }

    private float dp(int value) {
        // Converts dp to pixels; for example, 30 at density 3 gives 90 px.
        return value * getResources().getDisplayMetrics().density;
    }

    /** The brush radius on screen, in px. */
    private float brushRadius() {
        // Half of the size in px, but never below 1. A size of 0 still gives a 1 px brush, so the
        // stroke width is never zero.
        return Math.max(1f, dp(binding.blurSeekBar.getProgress()) / 2f);
    }

    /** Zoom mode leaves the touch to the image view; any other mode works on the picture. */
    private boolean onImageTouch(View view, MotionEvent event) {
        // Returning false lets the image view handle the touch for pinch and pan.
        if (mode == MODE_ZOOM) {
            return false;
        }
        float screenX = event.getX();
        // Works above the finger; for example, offset 20 at density 2 moves the point up 40 px.
        float screenY = event.getY() - dp(binding.sizeSeekBar.getProgress());
        Matrix inverse = new Matrix();
        // The image matrix maps bitmap to screen, so its inverse turns the touched point into
        // bitmap pixels.
        binding.imageView.getImageMatrix().invert(inverse);
        float[] point = {screenX, screenY};
        inverse.mapPoints(point);
        // The brush radius is also scaled into bitmap pixels. With the picture shown at twice its
        // size, a 30 px screen radius becomes 15 bitmap px.
        float radius = inverse.mapRadius(brushRadius());
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Snapshot before any change, so one undo reverts one whole gesture. It happens in
            // every drawing mode, even when the touch changes nothing.
            pushUndo();
            lastX = point[0];
            lastY = point[1];
            if (mode == MODE_AUTO || mode == MODE_AUTO_ADVANCE) {
                // The point is truncated to a whole pixel; clearColor ignores points outside the
                // bitmap.
                clearColor((int) point[0], (int) point[1], mode == MODE_AUTO_ADVANCE);
            } else if (mode == MODE_LASSO) {
                lasso = new Path();
                lasso.moveTo(point[0], point[1]);
            }
        } else if (action == MotionEvent.ACTION_MOVE && mode == MODE_LASSO && lasso != null) {
            lasso.lineTo(point[0], point[1]);
        } else if (action == MotionEvent.ACTION_UP && mode == MODE_LASSO && lasso != null) {
            lasso.close();
            // Inverse fill makes the path cover everything outside the drawn outline, so CLEAR
            // removes all but the enclosed area.
            lasso.setFillType(Path.FillType.INVERSE_WINDING);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            new Canvas(current).drawPath(lasso, paint);
            lasso = null;
        }
        if (mode == MODE_ERASE || mode == MODE_RESTORE) {
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                // On touch-down lastX/lastY were just set to this point, so the first call draws
                // only a dot of the brush size.
                stroke(lastX, lastY, point[0], point[1], radius);
                lastX = point[0];
                lastY = point[1];
                // The outline uses screen coordinates, because the brush view lies over the image
                // in screen space.
                binding.brushView.setBrush(screenX, screenY, brushRadius());
            } else {
                binding.brushView.hideBrush();
            }
        }
        binding.imageView.invalidate();
        return true;
    }

    /** Erases (or, restoring, paints the original back) along the line with round ends. */
    private void stroke(float fromX, float fromY, float toX, float toY, float radius) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(radius * 2f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (mode == MODE_RESTORE) {
            // CLAMP with no shader matrix draws the original at identical bitmap coordinates, so
            // SRC puts back exactly the pixels under the brush.
            paint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        Canvas canvas = new Canvas(current);
        canvas.drawLine(fromX, fromY, toX, toY, paint);
        // The drawLine end caps already round the segment; the filled circle also covers the end
        // point when from and to coincide.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(toX, toY, radius, paint);
    }

    /**
     * Clears the pixels near the colour at (X, Y): those touching it (auto) or all over the
     * picture (auto advance). The threshold is the largest difference per channel.
     */
    private void clearColor(int x, int y, boolean everywhere) {
        int width = current.getWidth();
        int height = current.getHeight();
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        int[] pixels = new int[width * height];
        current.getPixels(pixels, 0, width, 0, 0, width, height);
        // The tapped pixel's colour is the reference that every other pixel is compared with.
        int key = pixels[y * width + x];
        int threshold = binding.opacitySeekBar.getProgress();
        if (everywhere) {
            for (int i = 0; i < pixels.length; i++) {
                if (near(pixels[i], key, threshold)) {
                    pixels[i] = Color.TRANSPARENT;
                }
            }
        } else {
            // Breadth-first fill over four neighbours. Pixels are marked as seen when queued, so
            // each index enters the queue at most once.
            boolean[] seen = new boolean[pixels.length];
            ArrayDeque<Integer> queue = new ArrayDeque<>();
            queue.add(y * width + x);
            seen[y * width + x] = true;
            while (!queue.isEmpty()) {
                int i = queue.poll();
                pixels[i] = Color.TRANSPARENT;
                int px = i % width;
                // The px checks stop left/right steps from wrapping to the next row. For example,
                // with width 100 the pixel at i=199 is at px 99, so it gets no right neighbour
                // (200 would be the next row). Up/down indexes outside the array are rejected
                // below.
                int[] next = {px > 0 ? i - 1 : -1, px < width - 1 ? i + 1 : -1, i - width, i + width};
                for (int n : next) {
                    if (n >= 0 && n < pixels.length && !seen[n] && near(pixels[n], key, threshold)) {
                        seen[n] = true;
                        queue.add(n);
                    }
                }
            }
        }
        current.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static boolean near(int pixel, int key, int threshold) {
        // Fully transparent pixels never match, so erased areas stop the fill. With threshold 30
        // and a key red of 100, only reds from 70 to 130 pass, and the same holds for green and
        // blue.
        return Color.alpha(pixel) != 0
                && Math.abs(Color.red(pixel) - Color.red(key)) <= threshold
                && Math.abs(Color.green(pixel) - Color.green(key)) <= threshold
                && Math.abs(Color.blue(pixel) - Color.blue(key)) <= threshold;
    }

    private void pushUndo() {
        // A new change makes the redo history invalid.
        redoList.clear();
        Bitmap copy;
        // If copying runs out of memory, the oldest snapshot is dropped and the copy is retried.
        // If all are gone and it still fails, no snapshot is stored.
        while (true) {
            try {
                copy = current.copy(Bitmap.Config.ARGB_8888, true);
            } catch (OutOfMemoryError e) {
                copy = null;
            }
            if (copy != null || undoList.isEmpty()) {
                break;
            }
            undoList.remove(0);
        }
        if (copy != null) {
            undoList.add(copy);
        }
        updateUndoRedo();
    }

    private void undo() {
        if (undoList.isEmpty()) {
            return;
        }
        // The present state goes onto redo before the popped state overwrites `current`.
        redoList.add(current.copy(Bitmap.Config.ARGB_8888, true));
        show(undoList.remove(undoList.size() - 1));
    }

    private void redo() {
        if (redoList.isEmpty()) {
            return;
        }
        undoList.add(current.copy(Bitmap.Config.ARGB_8888, true));
        show(redoList.remove(redoList.size() - 1));
    }

    /** Back to the picture as it came; undo brings the erased one back. */
    private void reset() {
        pushUndo();
        show(original);
    }

    /** Copies PICTURE into the shown bitmap, so the zoom stays as it is. */
    private void show(Bitmap picture) {
        // Assumes the picture is at least as large as `current`. This holds for `original` and for
        // snapshots, which are copies of `current`.
        int[] pixels = new int[current.getWidth() * current.getHeight()];
        picture.getPixels(pixels, 0, current.getWidth(), 0, 0, current.getWidth(), current.getHeight());
        current.setPixels(pixels, 0, current.getWidth(), 0, 0, current.getWidth(), current.getHeight());
        binding.imageView.invalidate();
        updateUndoRedo();
    }

    private void updateUndoRedo() {
        // Only the icons change; undo and redo return early on their own when their list is empty.
        binding.eraseToggleImage.setImageResource(undoList.isEmpty() ? R.drawable.ic_editor_undo_arrow_disable : R.drawable.ic_editor_undo_arrow);
        binding.closeImage.setImageResource(redoList.isEmpty() ? R.drawable.ic_editor_redo_arrow_disable : R.drawable.ic_editor_redo_arrow);
    }

    /** Saves the erased picture as PNG in .Create and hands it back. */
    private void save() {
        binding.loadingProgress.setVisibility(View.VISIBLE);
        String path = AppUtils.saveBitmap(this, current);
        binding.loadingProgress.setVisibility(View.GONE);
        // A failed save keeps the screen open so the user can try again.
        if (path == null) {
            Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
            return;
        }
        Intent data = new Intent();
        // Hands the saved file back as a file Uri in the result's data.
        data.setData(Uri.fromFile(new File(path)));
        setResult(RESULT_OK, data);
        finish();
    }

    /** A seek bar listener that only needs onProgressChanged. */
    private abstract static class SeekBarText implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
