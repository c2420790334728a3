// Stands in for the ImmersionBar library's entry point, under the name b.d.a.a.a_2.a.
package b.d.a.a.a_2;

import android.app.Activity;

/**
 * Entry point of the window bar settings.
 */
public class a {

    /**
     * Returns the bar settings of {@code activity}'s window.
     */
    public static a_3 a(Activity activity) {
        return new a_3(activity);
    }
}
