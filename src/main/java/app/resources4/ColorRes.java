package app.resources4;

import com.teldadex.R;

/**
 * Colour ids, each the same value as the R field of that name.
 */
public abstract class ColorRes {
    public static final int black = R.color.black;
    public static final int clr_147510 = R.color.clr_147510;
    public static final int sun_shine = R.color.sun_shine;
    public static final int white = R.color.white;
}
