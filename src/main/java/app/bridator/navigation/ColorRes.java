package app.bridator.navigation;

import com.teldadex.R;

/**
 * Colour ids, each the same value as the R field of that name.
 */
public abstract class ColorRes {
    public static final int brown = R.color.brown;
    public static final int brown_dark = R.color.brown_dark;
    public static final int green_28 = R.color.green_28;
    public static final int mine_shaft = R.color.mine_shaft;
    public static final int msu_green = R.color.msu_green;
    public static final int teal_blue = R.color.teal_blue;
    public static final int white = R.color.white;
}
