/*
 * Groups thin static wrappers around framework calls. Each nested class holds the calls that need
 * the API level in its @RequiresApi annotation, so a caller must check the device API level before
 * using them. Each method passes its arguments unchanged to a single framework method and returns
 * that method's result, and no class keeps any state. @Keep marks every method so code shrinking
 * does not strip or rename it.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.compat;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.io.IOException;

import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Keep;
import androidx.annotation.RequiresApi;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// Framework calls grouped by the API level they need
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CompatHelper {

    @RequiresApi(15)
    public static class ResourcesApi15 {

        @Keep
        public static void getValueForDensity(@NonNull Resources res,
                int id,
                int density,
                @NonNull TypedValue outValue,
                boolean resolveRefs) {
            // Reads the resource as it would resolve at the given screen density rather than the
            // device's own density, and writes the result into outValue. resolveRefs decides
            // whether references are followed to their final value.
            res.getValueForDensity(id, density, outValue, resolveRefs);
        }
    }

    @RequiresApi(18)
    public static class ObjectAnimatorApi18 {

        @Keep
        public static void setAutoCancel(@NonNull ObjectAnimator animator, boolean cancel) {
            // With auto-cancel on, starting this animator cancels any running ObjectAnimator that
            // has the same target and properties.
            animator.setAutoCancel(cancel);
        }
    }

    @RequiresApi(21)
    public static class DrawableApi21 {

        @NonNull
        @Keep
        public static Drawable createDrawable(@NonNull Resources res,
                @NonNull XmlPullParser parser,
                @NonNull AttributeSet attrs,
                @Nullable Resources.Theme theme)
                throws IOException, XmlPullParserException {
            // Builds the drawable class named by the current XML tag and inflates it against the
            // optional theme. Parse and IO errors pass straight to the caller.
            return Drawable.createFromXmlInner(res, parser, attrs, theme);
        }

        @Keep
        public static int getChangingConfigurations(@NonNull TypedArray typedArray) {
            // Returns the bit mask of configuration changes that can alter the attribute values
            // held in this array.
            return typedArray.getChangingConfigurations();
        }

        @Keep
        public static void inflateDrawable(@NonNull Drawable drawable,
                @NonNull Resources res,
                @NonNull XmlPullParser parser,
                @NonNull AttributeSet attrs,
                @Nullable Resources.Theme theme)
                throws IOException, XmlPullParserException {
            // Inflates an existing drawable instance in place, so the caller picks the class and
            // the framework reads the attributes from the parser.
            drawable.inflate(res, parser, attrs, theme);
        }
    }
}
