// Stands in for the AndroidAutoSize library: me.jessyan.autosize.AutoSize.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Scales the display metrics so that layouts are drawn for a screen 360 dp wide.
 */
public final class AutoSize {

    private static final float DESIGN_WIDTH_DP = 360f;

    private AutoSize() {
    }

    /**
     * Sets density, scaledDensity and densityDpi of the activity and of its application so that
     * the screen width is 360 dp; the font scale is kept.
     */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        float density = activityMetrics.widthPixels / DESIGN_WIDTH_DP;
        float scaledDensity = density * activity.getResources().getConfiguration().fontScale;
        int densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        apply(activityMetrics, density, scaledDensity, densityDpi);
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }
}
