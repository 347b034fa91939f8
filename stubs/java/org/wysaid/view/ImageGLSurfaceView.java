package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;

import org.wysaid.models.ConfigFilter;

/**
 * Stands in for ImageGLSurfaceView of android-gpuimage-plus (org.wysaid), which this build does not
 * fetch. There is no GPU filter renderer here: this is a plain View that shows the bitmap set on it
 * in the chosen display mode and keeps the image's filter history (key to {@link ConfigFilter});
 * a filter config leaves the bitmap unchanged, and {@link #getResultBitmap} returns the bitmap as
 * set.
 */
public class ImageGLSurfaceView extends View {

    public enum DisplayMode {
        DISPLAY_SCALE_TO_FILL,
        DISPLAY_ASPECT_FILL,
        DISPLAY_ASPECT_FIT
    }

    /** Marks the listener the view reports to; the stand-in has no render events to report. */
    public interface ConfigCallback {
    }

    /** Receives the result image. */
    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final RectF dst = new RectF();
    private final LinkedHashMap<String, ConfigFilter> mapConfig = new LinkedHashMap<>();
    private Bitmap bitmap;
    private DisplayMode displayMode = DisplayMode.DISPLAY_SCALE_TO_FILL;
    private ConfigCallback configCallback;

    public ImageGLSurfaceView(Context context) {
        super(context);
    }

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    public void setImageBitmap(Bitmap bmp) {
        bitmap = bmp;
        invalidate();
    }

    /** The file the image came from; it is shown when no bitmap has been set. */
    public void setPathImageOrigin(String path) {
        if (bitmap == null && path != null) {
            bitmap = BitmapFactory.decodeFile(path);
            invalidate();
        }
    }

    public void setConfigCallback(ConfigCallback callback) {
        configCallback = callback;
    }

    /** Applies a history entry: it is stored under its key (the image itself is not filtered). */
    public void configByHistory(ConfigFilter configFilter) {
        if (configFilter == null) {
            return;
        }
        mapConfig.put(configFilter.getKey(), configFilter);
        refreshImage();
    }

    public LinkedHashMap<String, ConfigFilter> getMapConfig() {
        return mapConfig;
    }

    public boolean hasConfig() {
        return !mapConfig.isEmpty();
    }

    public void removeConfig(String key) {
        mapConfig.remove(key);
        refreshImage();
    }

    public void removeConfigs() {
        mapConfig.clear();
        refreshImage();
    }

    /** Re-applies the stored configs; without a renderer this redraws the unchanged bitmap. */
    public void setFilterCurrentWithConfigForced() {
        refreshImage();
    }

    public void refreshImage() {
        invalidate();
    }

    /** Resumes drawing after the activity resumes. */
    public void onResume() {
        invalidate();
    }

    public void getResultBitmap(QueryResultBitmapCallback callback) {
        if (callback == null) {
            return;
        }
        Bitmap result = bitmap;
        if (result != null) {
            result = result.copy(result.getConfig() != null ? result.getConfig() : Bitmap.Config.ARGB_8888, true);
        }
        callback.get(result);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bmp = bitmap;
        if (bmp == null || bmp.isRecycled() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float vw = getWidth();
        float vh = getHeight();
        float bw = bmp.getWidth();
        float bh = bmp.getHeight();
        if (displayMode == DisplayMode.DISPLAY_SCALE_TO_FILL) {
            dst.set(0, 0, vw, vh);
        } else {
            float scale = displayMode == DisplayMode.DISPLAY_ASPECT_FIT
                    ? Math.min(vw / bw, vh / bh) : Math.max(vw / bw, vh / bh);
            float w = bw * scale;
            float h = bh * scale;
            dst.set((vw - w) / 2f, (vh - h) / 2f, (vw + w) / 2f, (vh + h) / 2f);
        }
        canvas.drawBitmap(bmp, null, dst, paint);
    }
}
