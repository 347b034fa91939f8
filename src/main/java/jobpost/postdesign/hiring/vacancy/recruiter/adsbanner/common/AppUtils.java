/*
 * Shared helpers every screen calls with a Context. Every string value lives in one
 * SharedPreferences file, and the many get and save names all end in getString or putString, with
 * "" as the default where none is given; the premium flag is a separate boolean there, read by the
 * premium aliases and the navigation helpers through isPremium. Folder helpers resolve names under
 * the app's files folder and create them on first use, and the URL getters all return one resource
 * string. initialize must run at app start, before overlayImages is read, because it turns those
 * entries into full URLs.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Patterns;
import android.view.View;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.UUID;

import jobpost.inapppurchase.InPurchaseActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.LayerData;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.StickerItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateInfo;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TextStyle;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.BgOption;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.CreatePosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.PosterEditViewActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.RePosterEditViewActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.DraftActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.FeedbackActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.HelpCenterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.DrawableSticker;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.TextSticker;

/**
 * The app's shared helpers, all static (an instance made with new AppUtils(context) reaches the
 * same members):
 * - preferences: one store "jobpost_prefs" of string values, plus the premium flag (boolean
 *   "is_premium");
 * - the server base URL (R.string.base_url) under its various getter names, and app folders under
 *   the files folder (created on demand);
 * - bitmap work (tint, hue, blur, resize, save), poster/sticker to data conversions, navigation to
 *   the poster screens and a few small dialogs;
 * - state shared between screens, as public static fields.
 */
public class AppUtils {

    /**
     * Name of the single preferences file behind every getter and setter below; changing it starts
     * the app with an empty store.
     */
    public static final String PREFS_NAME = "jobpost_prefs";
    /**
     * Boolean key of the premium flag, kept in the same file as the string values, so clearAll
     * drops it too.
     */
    public static final String KEY_PREMIUM = "is_premium";

    /** Application context, set by initialize (App.onCreate). */
    public static Context appContext;

    // ---- state shared between screens ----
    public static int adCounter = 0;
    public static int adShowCount = 0;
    public static boolean adsLoaded = false;
    public static boolean appStarted = false;
    /** Colour picked for a sticker or text background (editor result 1012/1013). */
    public static int bgColor = Color.WHITE;
    public static boolean hasBgColorChanged = false;
    public static int lastPickedColor = Color.WHITE;
    // crop screen input
    public static boolean cropEnabled = false;
    public static boolean cropFullScreen = false;
    public static boolean cropReplace = false;
    public static float cropWidth;
    public static float cropHeight;
    public static float cropStickerX;
    public static float cropStickerY;
    public static boolean fixedAspect = false;
    public static boolean isCropEnabled = false;
    public static boolean isCropping = false;
    public static boolean isCroppingImage = false;
    public static boolean isReplace = false;
    public static boolean useCustomSize = false;
    // editor state
    public static float editStickerState;
    public static float editStickerOption;
    public static boolean isEditingSticker = false;
    public static boolean isPickingImage = false;
    public static boolean isSaving = false;
    public static boolean posterSaved = false;
    public static boolean needsRefresh = false;
    public static boolean ratioChanged = false;
    public static boolean isTablet = false;
    public static int stickerCounter = 0;
    public static int stickerIdCounter = 0;
    /** Image handed to the colour picker screen. */
    public static Bitmap pickerBitmap;
    /** Image handed to the shape crop screen. */
    public static Bitmap sampleBitmap;
    /**
     * Overlay effect images on the server, relative to the base URL: entry i is overlay o{i}, as
     * CreatePosterActivity.applyOverlayTemplate reads a design's overlay name; entry 0 (no image) is
     * no overlay.
     */
    public static String[] overlayImages = new String[]{
            null, "bgeffect/o1.jpg", "bgeffect/o2.jpg", "bgeffect/o3.jpg", "bgeffect/o4.jpg",
            "bgeffect/o5.jpg", "bgeffect/o6.jpg", "bgeffect/o7.jpg", "bgeffect/o8.jpg",
            "bgeffect/o9.jpg", "bgeffect/o10.jpg", "bgeffect/o11.jpg", "bgeffect/o12.jpg"
    };

    public final Context context;

    public AppUtils(Context context) {
        this.context = context;
    }

    public static void initialize(Application application) {
        // Keeping the application context rather than an activity in the static field avoids
        // holding on to a finished screen.
        appContext = application.getApplicationContext();
        // Checked once here and read later through the isTablet field.
        isTablet = isTablet(application);
        String base = getBaseUrl(application);
        for (int i = 0; i < overlayImages.length; i++) {
            // Entry 0 is null and entries already starting with http are skipped, so a second call
            // does not prefix twice; for example "bgeffect/o1.jpg" becomes the base URL followed
            // by "bgeffect/o1.jpg".
            if (overlayImages[i] != null && !overlayImages[i].startsWith("http")) {
                overlayImages[i] = base + overlayImages[i];
            }
        }
    }

    // =============================== preferences ===============================

    public static SharedPreferences prefs(Context context) {
        // Private to the app; every string value and the premium flag share this one file.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // One-argument reads return "" for a missing key, never null.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defaultValue) {
        // defaultValue is returned only when the key is absent; a stored empty string comes back
        // as it is.
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background, but the next read sees the value at once; a null
        // value removes the key.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void saveString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void saveValue(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void savePref(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void savePreference(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void setPreference(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void setStringPref(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static String getValue(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getValue(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static String getPref(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getPreference(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getPreference(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static String getPrefOrDefault(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static String getPrefString(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static String readPreference(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static String getStringPref(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getStringPref(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static String getSavedString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getStoredString(Context context, String key) {
        return getString(context, key, "");
    }

    /** A stored JSON text (for example "template", "main_data" or "poster"). */
    public static String loadAssetString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String loadJsonString(Context context, String key) {
        return getString(context, key, "");
    }

    public static void markAsShown(Context context, String key) {
        // Marks a one-time event by storing "1" under the key.
        putString(context, key, "1");
    }

    /** Removes every stored value, the premium flag included. */
    public static void clearAll(Context context) {
        // The ids from getSessionKey and getUserId go with it, so the next call to either
        // generates a new one.
        prefs(context).edit().clear().apply();
    }

    public static void setBoolean(Context context, boolean premium) {
        // InPurchaseActivity sets this to true after a completed purchase of a listed plan.
        prefs(context).edit().putBoolean(KEY_PREMIUM, premium).apply();
    }

    public static boolean isPremium(Context context) {
        // False until a purchase sets it, so a fresh install is not premium.
        return prefs(context).getBoolean(KEY_PREMIUM, false);
    }

    public static boolean isPurchased(Context context) {
        return isPremium(context);
    }

    public static boolean isAdFree(Context context) {
        return isPremium(context);
    }

    public static boolean shouldHideAds(Context context) {
        return isPremium(context);
    }

    /** Premium users open every template directly (no premium badge, no purchase screen). */
    public static boolean isEditMode(Context context) {
        return isPremium(context);
    }

    /** A random id kept for the life of the install. */
    public static String getSessionKey(Context context) {
        return storedId(context, "session_key");
    }

    public static String getUserId(Context context) {
        return storedId(context, "user_id");
    }

    private static String storedId(Context context, String key) {
        // The first call finds "" and stores a new random UUID; every later call returns that
        // stored value until the preferences are cleared.
        String id = getString(context, key, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            putString(context, key, id);
        }
        return id;
    }

    public static String getDeviceId(Context context) {
        // ANDROID_ID can be null on some devices; the stored user id is then the fallback.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : getUserId(context);
    }

    public static String getDeviceInfo(Context context) {
        // Gives text shaped like "<maker> <model>, Android <release> (SDK <level>)".
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")";
    }

    /** Values are sent as they are (no encryption here). */
    public static String encrypt(Context context, String value) {
        return value;
    }

    /**
     * Returns the value unchanged, so decrypt(encrypt(x)) is x.
     */
    public static String decrypt(Context context, String value) {
        return value;
    }

    /** A URL kept from the app config under this key. */
    public static String getConfigUrl(Context context, String key) {
        // Reads the stored config value; "" when the key was never saved.
        return getValue(context, key);
    }

    public static String getUrl(Context context, String key) {
        return getValue(context, key);
    }

    // =============================== server URLs ===============================

    public static String getBaseUrl(Context context) {
        // ApiClient and initialize append paths to this string, so it is expected to end where a
        // path can follow.
        return context.getString(R.string.base_url);
    }

    public static String getImageBaseUrl(Context context) {
        // All of these aliases return getBaseUrl's string unchanged.
        return getBaseUrl(context);
    }

    public static String getBasePath(Context context) {
        return getBaseUrl(context);
    }

    public static String getImageBasePath(Context context) {
        return getBaseUrl(context);
    }

    /**
     * Despite the name, this and getStickersDir, getDefaultFolderPath and the one-argument
     * getAppDir return the server base URL, not a device folder; the two-argument getAppDir below
     * is the folder helper.
     */
    public static String getStoragePath(Context context) {
        return getBaseUrl(context);
    }

    public static String getStickersDir(Context context) {
        return getBaseUrl(context);
    }

    public static String getDefaultFolderPath(Context context) {
        return getBaseUrl(context);
    }

    public static String getAppDir(Context context) {
        return getBaseUrl(context);
    }

    // =============================== folders ===============================

    /** The folder name under the app's files folder, created when missing; its absolute path. */
    public static String getDirectory(Context context, String name) {
        // The folder lives in app-private internal storage, so no storage permission is needed and
        // it is removed with the app.
        File folder = new File(context.getFilesDir(), name);
        if (!folder.exists()) {
            // mkdirs also creates missing parent folders, so a name like "a/b" works.
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    public static String getFolderPath(Context context, String name) {
        // Aliases of getDirectory; each creates the folder when needed and returns its absolute
        // path.
        return getDirectory(context, name);
    }

    public static String createDirectory(Context context, String name) {
        return getDirectory(context, name);
    }

    public static String getStorageDir(Context context, String name) {
        return getDirectory(context, name);
    }

    public static String getAppFolder(Context context, String name) {
        return getDirectory(context, name);
    }

    public static String getStickerDir(Context context, String name) {
        return getDirectory(context, name);
    }

    public static String getOutputDirectory(Context context, String name) {
        return getDirectory(context, name);
    }

    public static String getAppDir(Context context, String name) {
        return getDirectory(context, name);
    }

    // =============================== assets and files ===============================

    public static String readAssetFile(String name, Context context) {
        // try-with-resources closes the asset stream on every path, the failing one included.
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Bytes are gathered first and decoded once as UTF-8, so a multi-byte character split
            // across two 8 KB reads stays intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // A missing asset gives null, not "", so callers must check for it.
            return null;
        }
    }

    public static String readAsset(String name, Context context) {
        return readAssetFile(name, context);
    }

    public static String readAssetJson(String name, Context context) {
        return readAssetFile(name, context);
    }

    public static boolean isWebpFile(File file) {
        // A WEBP file starts with the 4 bytes RIFF, a 4-byte size, then WEBP, so its first 12
        // bytes settle the check.
        byte[] header = new byte[12];
        try (InputStream in = new FileInputStream(file)) {
            // A read shorter than 12 bytes, for example from an empty or tiny file, counts as not
            // WEBP.
            if (in.read(header) != header.length) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        return new String(header, 0, 4, StandardCharsets.US_ASCII).equals("RIFF")
                && new String(header, 8, 4, StandardCharsets.US_ASCII).equals("WEBP");
    }

    /** An image file over 1 MB that is not WEBP yet: worth re-encoding. */
    public static boolean shouldCompress(File file) {
        // 1024 * 1024 is 1,048,576 bytes: a 2 MB JPEG returns true, a 2 MB WEBP or a 500 KB JPEG
        // false, and a null or missing file false without touching the disk further.
        return file != null && file.exists() && file.length() > 1024 * 1024 && !isWebpFile(file);
    }

    public static boolean isCompressible(File file) {
        return shouldCompress(file);
    }

    /** Makes a saved poster image visible to the gallery. */
    public static void handleImageFile(File file, Context context) {
        // With null MIME types the scanner infers the type from the file extension, and with a
        // null callback nothing is told when the scan ends.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /** Makes a saved poster PDF visible to the gallery and file apps. */
    public static void handlePdfFile(File pdfFile, Context context) {
        MediaScannerConnection.scanFile(context, new String[]{pdfFile.getAbsolutePath()}, null, null);
    }

    // =============================== checks and text ===============================

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one not yet connected, counts as offline.
        return info != null && info.isConnected();
    }

    public static boolean isTablet(Context context) {
        // True for large and xlarge screen layouts, false for small and normal ones.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isValidEmail(String email) {
        // Uses the platform's email pattern; null is reported invalid rather than throwing.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Random letters and digits. */
    public static String generateRandomName(int length) {
        // 62 characters to draw from; each position takes a random index from 0 to 61, and a
        // length of 0 gives "".
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder name = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            name.append(chars.charAt(random.nextInt(chars.length())));
        }
        return name.toString();
    }

    /** Sentence case for text that was upper-cased: first letter of each sentence upper, the rest lower. */
    public static String revertUpperCase(String text) {
        // text must not be null. Example: "HELLO. WORLD" is lowered to "hello. world", then the h
        // and, after the period, the w are raised, giving "Hello. World".
        StringBuilder result = new StringBuilder(text.length());
        boolean startOfSentence = true;
        for (char c : text.toLowerCase().toCharArray()) {
            // Spaces, digits and other non-letters after a stop keep the flag set, so the next
            // letter is the one raised.
            if (startOfSentence && Character.isLetter(c)) {
                result.append(Character.toUpperCase(c));
                startOfSentence = false;
            } else {
                result.append(c);
            }
            // The flag is set after the stop character is appended, so the stop itself is never
            // changed.
            if (c == '.' || c == '!' || c == '?' || c == '\n') {
                startOfSentence = true;
            }
        }
        return result.toString();
    }

    // =============================== bitmaps ===============================

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable hands back its own bitmap, not a copy, so drawing on the result changes
        // the drawable too.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Colour and other sizeless drawables report -1; the 1 px floor keeps createBitmap from
        // throwing and gives a 1x1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap toBitmap(Drawable drawable) {
        return drawableToBitmap(drawable);
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        // createScaledBitmap throws for a zero or negative side, so each side is raised to at
        // least 1; filtering is on for smoother scaling.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }

    /** Every visible pixel takes the colour; the alpha of the image is kept. */
    public static Bitmap tintBitmap(Bitmap source, int color) {
        // The source is only read; the result is a new ARGB_8888 bitmap of the same size.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // SRC_IN keeps each pixel's alpha and replaces its colour, so a half-transparent pixel
        // becomes the new colour at half alpha and a transparent one stays transparent.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    public static Bitmap createColoredBitmap(Bitmap source, int color) {
        return tintBitmap(source, color);
    }

    /** Rotates the hues of the image by the given degrees (-180..180). */
    public static Bitmap adjustHue(Bitmap source, int hue) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(hueMatrix(hue)));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    /** An image layer's colour option: tinted as a reopened design draws a type-1 layer. */
    public static Bitmap createFilteredBitmap(Bitmap source, int color) {
        return tintBitmap(source, color);
    }

    private static ColorMatrix hueMatrix(float degrees) {
        // Degrees are clamped to -180..180 and turned into radians: 90 gives pi/2, so cos = 0 and
        // sin = 1, while 0 gives cos = 1 and sin = 0, which makes the matrix the identity.
        float value = Math.max(-180f, Math.min(180f, degrees)) / 180f * (float) Math.PI;
        float cos = (float) Math.cos(value);
        float sin = (float) Math.sin(value);
        // Luminance weights of the standard hue-rotation matrix; in each row the first three
        // entries sum to 1 at any angle, so greys stay grey.
        float lumR = 0.213f, lumG = 0.715f, lumB = 0.072f;
        return new ColorMatrix(new float[]{
                lumR + cos * (1 - lumR) + sin * (-lumR), lumG + cos * (-lumG) + sin * (-lumG), lumB + cos * (-lumB) + sin * (1 - lumB), 0, 0,
                lumR + cos * (-lumR) + sin * 0.143f, lumG + cos * (1 - lumG) + sin * 0.140f, lumB + cos * (-lumB) + sin * -0.283f, 0, 0,
                lumR + cos * (-lumR) + sin * (-(1 - lumR)), lumG + cos * (-lumG) + sin * lumG, lumB + cos * (1 - lumB) + sin * lumB, 0, 0,
                0, 0, 0, 1, 0
        });
    }

    /** A blurred copy (three box-blur passes, close to a gaussian); radius is clamped to 0..25. */
    public static Bitmap blurBitmap(Context context, float radius, Bitmap source) {
        // The source is never changed: the blur works on a mutable copy, which is also what comes
        // back when the radius rounds to 0.
        Bitmap copy = source.copy(Bitmap.Config.ARGB_8888, true);
        // Example: 2.4 rounds to 2, a 5-pixel window; 30 is clamped to 25; 0.4 rounds to 0 and
        // returns the copy unblurred.
        int r = Math.round(Math.max(0f, Math.min(25f, radius)));
        if (r < 1) {
            return copy;
        }
        int width = copy.getWidth();
        int height = copy.getHeight();
        // Two full-size int arrays add 8 bytes per pixel on top of the copy, for example 32 MB for
        // a 2000 x 2000 image.
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        copy.getPixels(pixels, 0, width, 0, 0, width, height);
        // Each pass blurs rows from pixels into buffer and then columns from buffer back into
        // pixels, so after the loop the result is in pixels again.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, r, true);
            boxBlur(buffer, pixels, width, height, r, false);
        }
        copy.setPixels(pixels, 0, width, 0, 0, width, height);
        return copy;
    }

    /** One box-blur pass along rows (horizontal) or columns, edges clamped. */
    private static void boxBlur(int[] in, int[] out, int width, int height, int r, boolean horizontal) {
        // For rows a line is one row of width pixels; for columns a line is one column of height
        // pixels.
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            // Channel sums of the current window; alpha is shifted with >>> so it stays unsigned.
            int sa = 0, sr = 0, sg = 0, sb = 0;
            for (int k = -r; k <= r; k++) {
                // Positions outside the line are clamped to its ends, so an edge pixel counts
                // several times: with r = 1 and values a, b, c, d the first window is a + a + b.
                int p = in[index(line, Math.max(0, Math.min(length - 1, k)), width, horizontal)];
                sa += p >>> 24; sr += (p >> 16) & 0xFF; sg += (p >> 8) & 0xFF; sb += p & 0xFF;
            }
            for (int i = 0; i < length; i++) {
                // Integer division truncates each average. The window then slides by adding the
                // pixel entering on the right and removing the one leaving on the left: in the
                // example, out[1] comes from a + a + b plus c minus a, that is a + b + c.
                out[index(line, i, width, horizontal)] = ((sa / window) << 24) | ((sr / window) << 16) | ((sg / window) << 8) | (sb / window);
                int add = in[index(line, Math.min(length - 1, i + r + 1), width, horizontal)];
                int remove = in[index(line, Math.max(0, i - r), width, horizontal)];
                sa += (add >>> 24) - (remove >>> 24);
                sr += ((add >> 16) & 0xFF) - ((remove >> 16) & 0xFF);
                sg += ((add >> 8) & 0xFF) - ((remove >> 8) & 0xFF);
                sb += (add & 0xFF) - (remove & 0xFF);
            }
        }
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        // Pixels are stored row by row: a horizontal line reads line * width + i, a vertical one i
        // * width + line.
        return horizontal ? line * width + i : i * width + line;
    }

    /** The shape crop screen's effect: a blur whose radius is the intensity. */
    public static Bitmap applyEffect(Context context, float intensity, Bitmap source) {
        // blurBitmap clamps the intensity to 0..25, and values under 0.5 return an unblurred copy.
        return blurBitmap(context, intensity, source);
    }

    /** Saves the bitmap as a PNG in the ".Create" folder; the file path, or null when it fails. */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        // Files go to the hidden .Create folder under the files folder, named by the current time
        // in milliseconds.
        File file = new File(getDirectory(context, ".Create"), "img_" + System.currentTimeMillis() + ".png");
        // null, not an exception, tells the caller the write failed.
        return writePng(bitmap, file) ? file.getAbsolutePath() : null;
    }

    /** A small preview (at most 500 px wide) of the poster, saved as PNG in "Samples"; its path. */
    public static String createSampleImage(Context context, Bitmap poster) {
        int width = Math.min(500, poster.getWidth());
        // Height keeps the aspect ratio: 1000 x 1500 becomes 500 x 750, a 400 x 600 poster stays
        // 400 x 600, and the 1 px floor covers very wide images.
        int height = Math.max(1, Math.round(poster.getHeight() * (width / (float) poster.getWidth())));
        Bitmap sample = Bitmap.createScaledBitmap(poster, width, height, true);
        File file = new File(getDirectory(context, "Samples"), "sample_" + System.currentTimeMillis() + ".png");
        return writePng(sample, file) ? file.getAbsolutePath() : null;
    }

    private static boolean writePng(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect; compress returns false if
            // encoding fails.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    // =============================== stickers to data ===============================
    // Sizes, positions and text sizes are stored in pixels of the editor's canvas: restoreStickers
    // reads a design from the database at scale 1.

    private static float[] matrixValues(Matrix matrix) {
        // The nine values of the 3x3 matrix, row by row, in the form setMatrixData and setValues
        // store them.
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    private static BgOption bgOption(String json) {
        // A null option string gives a null BgOption instead of being parsed.
        return json == null ? null : new BgOption(json);
    }

    /** An image layer of the poster (draft / saved design) from a sticker of the main sticker view. */
    public LayerData toLayerData(DrawableSticker sticker) {
        // Builds a new LayerData on each call; the sticker is only read.
        LayerData layer = new LayerData();
        layer.setStickerImage(sticker.getImagePath());
        layer.setMatrixData(matrixValues(sticker.getMatrix()));
        layer.setWidth(sticker.getWidth());
        layer.setHeight(sticker.getHeight());
        // x and y are stored as 0; the matrix values already carry the sticker's translation,
        // scale and rotation.
        layer.setXPos(0);
        layer.setYPos(0);
        layer.setAngle(sticker.getAngle());
        layer.setOpacity(sticker.getOpacity());
        layer.setType(sticker.getType());
        layer.setColor(sticker.getColor());
        layer.setHue(sticker.getHue());
        layer.setxFlip(sticker.isFlippedHorizontally());
        layer.setyFlip(sticker.isFlippedVertically());
        // The lock state is stored as 1 or 0.
        layer.setIslock(sticker.isLocked() ? 1 : 0);
        layer.setColorOption(sticker.getColorOption());
        layer.setBgOption(bgOption(sticker.getBgOption()));
        // The layer index is stored as text in the order field.
        layer.setOrder(String.valueOf(sticker.getLayerIndex()));
        return layer;
    }

    /** An image placeholder layer (photo slot) from a sticker of a layer sticker view. */
    public StickerItem toStickerItem(DrawableSticker sticker) {
        StickerItem item = new StickerItem();
        item.setId(sticker.getId());
        item.setImageStickerImage(sticker.getImagePath());
        item.setValues(matrixValues(sticker.getMatrix()));
        item.setWidth(sticker.getWidth());
        item.setHeight(sticker.getHeight());
        // Unlike the poster layers built by toLayerData, photo slots keep the sticker's own x and
        // y.
        item.setXPos(sticker.getXPos());
        item.setYPos(sticker.getYPos());
        item.setAngle(sticker.getAngle());
        item.setOpacity(sticker.getOpacity());
        item.setType(sticker.getType());
        item.setHue(sticker.getHue());
        item.setxFlip(sticker.isFlippedHorizontally());
        item.setyFlip(sticker.isFlippedVertically());
        // Every slot converted here is stored with status 1.
        item.setStatus(1);
        item.setColor_option(sticker.getColorOption());
        item.setBgOption(bgOption(sticker.getBgOption()));
        return item;
    }

    /** A text layer of the poster (draft / saved design) from a text sticker. */
    public TextStyle toTextStyle(TextSticker sticker) {
        TextStyle style = new TextStyle();
        style.setText(sticker.getText());
        style.setFontName(sticker.getFontName());
        style.setFontPath(sticker.getFontPath());
        style.setSize(sticker.getTextSize());
        // Alpha is dropped and the colour written as six hex digits: 0xFF336699 gives "#336699";
        // opacity travels separately through setOpacity.
        style.setColor(String.format("#%06X", sticker.getTextColor() & 0xFFFFFF));
        style.setMatrixData(matrixValues(sticker.getMatrix()));
        style.setWidth(sticker.getTextWidth());
        style.setHeight(sticker.getTextHeight());
        style.setXPos(0);
        style.setYPos(0);
        style.setAngle(sticker.getCurrentAngle());
        style.setAlignment(sticker.getAlignment());
        style.setIsBold(sticker.isBold() ? 1 : 0);
        style.setIsItalic(sticker.isItalic() ? 1 : 0);
        style.setIsUnderLine(sticker.isUnderline() ? 1 : 0);
        style.setOpacity(sticker.getTextAlpha());
        // Spacings are rounded to whole numbers, so 1.5 becomes 2 and 1.4 becomes 1.
        style.setLetterSpacing(Math.round(sticker.getLetterSpacing()));
        style.setLineSpacing(Math.round(sticker.getLineSpacing()));
        style.setShadow(sticker.getShadowRadius());
        style.setShadowColor(sticker.getShadowColor());
        style.setBgColor(sticker.getBgColor());
        style.setBgOpacity(sticker.getBgOpacity());
        style.setBgWidth(sticker.getBgWidth());
        style.setBgHeight(sticker.getBgHeight());
        style.setIsLock(sticker.isLocked() ? 1 : 0);
        style.setColorOption(sticker.getColorOption());
        style.setBgOption(bgOption(sticker.getBgOption()));
        // The isArcFlipped field carries 1 when holdsLayers finds whole layers among the option
        // values, and 0 for plain colours or no options.
        style.setIsArcFlipped(holdsLayers(sticker.getBgOption()) ? 1 : 0);
        return style;
    }

    /** True when the per-option values are whole text layers (JSON objects) or "|||", not colours. */
    private static boolean holdsLayers(String bgOptionJson) {
        // No options at all means plain colours, so false.
        if (bgOptionJson == null) {
            return false;
        }
        try {
            // Malformed JSON gives false through the catch. Example: {"1":"#FF0000"} gives false,
            // while {"1":"|||"} or {"1":"{...}"} gives true; the first matching value ends the
            // scan.
            JSONObject options = new JSONObject(bgOptionJson);
            Iterator<String> keys = options.keys();
            while (keys.hasNext()) {
                // optString turns non-string values into text and missing ones into "", so a
                // number never matches.
                String value = options.optString(keys.next());
                if (value.startsWith("{") || value.equals("|||")) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Asks for a new image for the selected image sticker by the editor's own replace route (pick,
     * crop, then swapped in on result 6900): a bare 1016 result adds a new sticker instead.
     */
    public void replaceStickerImage(Activity activity, jobpost.xiaopo.flying.sticker.Sticker sticker) {
        // Only the poster editor reacts; under any other activity the call does nothing.
        if (activity instanceof CreatePosterActivity) {
            ((CreatePosterActivity) activity).selectStickerAt(null);
        }
    }

    // =============================== navigation ===============================

    /** Opens the template preview for the template JSON (kept in pref "template"). */
    public static void openPoster(Activity activity, String templateJson) {
        // The JSON is stored before the preview starts, so the preview finds it under "template";
        // each call overwrites the previous one.
        putString(activity, "template", templateJson);
        activity.startActivity(new Intent(activity, PosterEditViewActivity.class));
    }

    /** Premium template: the preview for premium users, the purchase screen for the others. */
    public static void openPremiumPoster(Activity activity, String templateJson) {
        if (isPremium(activity)) {
            openPoster(activity, templateJson);
        } else {
            // Here the template JSON is not stored; only the purchase screen opens.
            activity.startActivity(new Intent(activity, InPurchaseActivity.class));
        }
    }

    public static void openTemplate(Activity activity, String templateJson) {
        openPoster(activity, templateJson);
    }

    public static void openPremiumTemplate(Activity activity, String templateJson) {
        openPremiumPoster(activity, templateJson);
    }

    /**
     * Re-editing a saved poster is a premium feature (My designs shows a lock on each poster for
     * the others): premium users get the saved-poster screen, the others the purchase screen.
     */
    public static void editPoster(Activity activity, TemplateItem poster) {
        if (isPremium(activity)) {
            Intent intent = new Intent(activity, RePosterEditViewActivity.class);
            // The saved poster is identified to the next screen by its save id under the extra
            // "myposterId".
            intent.putExtra("myposterId", poster.getSaveID());
            activity.startActivity(intent);
        } else {
            activity.startActivity(new Intent(activity, InPurchaseActivity.class));
        }
    }

    /** Opens the drafts screen (My design with the autosaved draft's card). */
    public static void openDrafts(Activity activity) {
        activity.startActivity(new Intent(activity, DraftActivity.class));
    }

    // =============================== views and dialogs ===============================

    /** Told which image source was chosen (0 = gallery). */
    public interface SourceCallback {
        void onSourceSelected(int source);
    }

    /**
     * The only source offered; the single list entry of showSourceDialog maps to it.
     */
    public static final int SOURCE_GALLERY = 0;

    public static void showSourceDialog(Activity activity, SourceCallback callback) {
        // The list has one entry, so which is always 0 and the callback always gets
        // SOURCE_GALLERY; Cancel closes without calling it.
        new AlertDialog.Builder(activity)
                .setTitle("Select image from")
                .setItems(new CharSequence[]{"Gallery"}, (dialog, which) -> {
                    dialog.dismiss();
                    callback.onSourceSelected(SOURCE_GALLERY);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Same dialog; the action runs when the gallery is chosen. */
    public static void showImageSourceDialog(Activity activity, Runnable onGallery) {
        // The source number is ignored, since the gallery is the only choice.
        showSourceDialog(activity, source -> onGallery.run());
    }

    public static void showNoInternet(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("No internet connection")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** After a low rating: offers the feedback screen. */
    public static void showRatingFeedback(Activity activity, String id) {
        new AlertDialog.Builder(activity)
                .setTitle("Thanks for rating")
                .setMessage("Tell us what we can do better.")
                .setPositiveButton("Write feedback", (dialog, which) -> activity.startActivity(new Intent(activity, FeedbackActivity.class)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** First-run help: how to make a poster, with the help centre when the config enables it. */
    public static void showHelp(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("How to make a poster")
                .setMessage("1. Pick a template on Home, or a size on Custom.\n"
                        + "2. Tap \"Use template\" and change texts, images, stickers and background.\n"
                        + "3. Tap Save. Your posters and your draft are in My Design.")
                .setPositiveButton("Got it", null);
        // The button appears only when the stored config value is exactly "1"; a missing key reads
        // as "0".
        if (getString(activity, "is_show_help_center", "0").equals("1")) {
            builder.setNeutralButton("Help center", (dialog, which) -> activity.startActivity(new Intent(activity, HelpCenterActivity.class)));
        }
        builder.show();
    }

    /** After one of the first saves: asks for a store rating. */
    public static void resetAlert(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setTitle("Enjoying the app?")
                .setMessage(message == null || message.isEmpty() ? "Your poster is saved. Please rate us on the store." : message)
                .setPositiveButton("Rate now", (dialog, which) -> {
                    try {
                        // Tries the store app first through the market scheme; with no app to
                        // handle it, ActivityNotFoundException falls through to the store's web
                        // page in a browser.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }

    /** Shows a status popup (for example "Saved") for two seconds. */
    public static void showView(View view) {
        view.removeCallbacks(null);
        // Starts fully transparent and fades in over 200 ms.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(200).start();
        // After 2 s it fades out over 200 ms, then hides and resets alpha to 1 so a later call
        // starts from a known state.
        view.postDelayed(() -> view.animate().alpha(0f).setDuration(200).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
        }).start(), 2000);
    }

    public static void showPopup(View view) {
        // Both aliases run showView unchanged.
        showView(view);
    }

    public static void refreshView(View view) {
        showView(view);
    }

    /** Shows the popup as showView does, with a short pulse (scale up and back) drawing the eye to it. */
    public static void animateView(View view) {
        showView(view);
        // The pulse is 150 ms up to 1.2x and 150 ms back to 1x, started right after the fade-in
        // begins.
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(150)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(150).start())
                .start();
    }
}
