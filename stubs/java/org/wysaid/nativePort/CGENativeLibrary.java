package org.wysaid.nativePort;

import android.graphics.Bitmap;

/**
 * Stands in for CGENativeLibrary of android-gpuimage-plus (org.wysaid), which this build does not
 * fetch. The native filter engine is not here; what is kept is its image-loading hook: the app
 * registers a {@link LoadImageCallback}, and {@link #loadResourceImage(String)} asks it for an
 * image by name and hands the bitmap back to {@code loadImageOK} once used, as the engine does.
 */
public class CGENativeLibrary {

    /** How the engine gets a bitmap for a name used in a filter rule. */
    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    private static LoadImageCallback loadImageCallback;
    private static Object callbackArg;

    private CGENativeLibrary() {
    }

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        callbackArg = arg;
    }

    /**
     * Loads the named image through the registered callback and returns a copy of it; the
     * callback's bitmap is then given back through {@code loadImageOK}. Null without a callback.
     */
    public static Bitmap loadResourceImage(String name) {
        LoadImageCallback callback = loadImageCallback;
        if (callback == null) {
            return null;
        }
        Bitmap bmp = callback.loadImage(name, callbackArg);
        if (bmp == null) {
            return null;
        }
        Bitmap copy = bmp.copy(bmp.getConfig() != null ? bmp.getConfig() : Bitmap.Config.ARGB_8888, false);
        callback.loadImageOK(bmp, callbackArg);
        return copy;
    }
}
