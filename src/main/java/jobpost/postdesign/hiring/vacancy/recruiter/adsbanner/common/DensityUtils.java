package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common;

import android.content.res.Resources;

/**
 * Unit conversions with the display metrics of the system resources.
 */
public class DensityUtils {

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static float pxToSp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().scaledDensity;
    }
}
