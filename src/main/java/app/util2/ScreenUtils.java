/*
 * Reports the display width and height in pixels from the system Resources, not from any app or
 * window context.
 */
package app.util2;

import android.content.res.Resources;

public class ScreenUtils {

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

}
