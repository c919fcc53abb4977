package app.resources4;

import com.teldadex.R;

/**
 * The app's color resource ids under the names this package's code reads them by.
 */
public final class ColorRes {
    private ColorRes() {
    }

    public static final int black = R.color.black;
    public static final int clr_147510 = R.color.clr_147510;
    public static final int sun_shine = R.color.sun_shine;
    public static final int white = R.color.white;
}
