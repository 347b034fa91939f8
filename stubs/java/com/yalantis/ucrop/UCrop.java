package com.yalantis.ucrop;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stands in for UCrop of the uCrop library (com.yalantis.ucrop), which this build does not fetch.
 * A small replacement written from its one caller: {@code of(src, dst).withAspectRatio(w, h)
 * .withMaxResultSize(w, h).start(activity)} and, in onActivityResult with {@link #REQUEST_CROP},
 * {@link #getOutput(Intent)}. If the app has its crop screen (…adsbanner.crop.CropActivity in the
 * manifest), that screen is started with the source as data and the options as extras; otherwise the
 * source image is copied to the destination and RESULT_OK with the output Uri is delivered to the
 * activity's onActivityResult.
 */
public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";
    public static final String EXTRA_MAX_SIZE_X = EXTRA_PREFIX + ".MaxSizeX";
    public static final String EXTRA_MAX_SIZE_Y = EXTRA_PREFIX + ".MaxSizeY";

    private static final String CROP_ACTIVITY =
            "jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.crop.CropActivity";

    private final Bundle options = new Bundle();

    private UCrop(Uri source, Uri destination) {
        options.putParcelable(EXTRA_INPUT_URI, source);
        options.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        options.putFloat(EXTRA_ASPECT_RATIO_X, x);
        options.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        options.putInt(EXTRA_MAX_SIZE_X, width);
        options.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public void start(Activity activity) {
        start(activity, REQUEST_CROP);
    }

    public void start(Activity activity, int requestCode) {
        Uri source = options.getParcelable(EXTRA_INPUT_URI);
        Uri destination = options.getParcelable(EXTRA_OUTPUT_URI);
        Intent cropIntent = new Intent();
        cropIntent.setComponent(new ComponentName(activity.getPackageName(), CROP_ACTIVITY));
        cropIntent.setData(source);
        cropIntent.putExtras(options);
        if (cropIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(cropIntent, requestCode);
            return;
        }
        Intent result = new Intent();
        int resultCode;
        try (InputStream in = activity.getContentResolver().openInputStream(source);
             OutputStream out = activity.getContentResolver().openOutputStream(destination)) {
            if (in == null || out == null) {
                throw new java.io.IOException("cannot open " + source + " or " + destination);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            result.putExtra(EXTRA_OUTPUT_URI, destination);
            result.setData(destination);
            resultCode = Activity.RESULT_OK;
        } catch (Exception e) {
            result.putExtra(EXTRA_PREFIX + ".Error", e);
            resultCode = RESULT_ERROR;
        }
        PendingIntent pending = activity.createPendingResult(requestCode, result, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        try {
            pending.send(activity, resultCode, result);
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /** The cropped image: the output extra, or the result's data Uri as the app's crop screen gives it. */
    public static Uri getOutput(Intent intent) {
        if (intent == null) {
            return null;
        }
        Uri output = intent.getParcelableExtra(EXTRA_OUTPUT_URI);
        return output != null ? output : intent.getData();
    }
}
