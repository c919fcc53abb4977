package app.bridator.navigation;

import com.teldadex.R;

/**
 * The app's color resource ids under the names this package's code reads them by.
 */
public final class ColorRes {
    private ColorRes() {
    }

    public static final int brown = R.color.brown;
    public static final int brown_dark = R.color.brown_dark;
    public static final int green_28 = R.color.green_28;
    public static final int mine_shaft = R.color.mine_shaft;
    public static final int msu_green = R.color.msu_green;
    public static final int teal_blue = R.color.teal_blue;
    public static final int white = R.color.white;
}
