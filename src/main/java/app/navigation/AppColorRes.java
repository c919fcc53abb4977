/*
 * Colour resource ids for code in app.navigation, read as static fields of a class that cannot
 * itself be instantiated. Several names also appear in app.res.ids.ColorRes and, reading the same
 * R fields, hold equal ids there.
 */
package app.navigation;

import com.teldadex.R;

/**
 * Colour ids, each the same value as the R field of that name.
 */
public abstract class AppColorRes {
    /**
     * Each value is a resource id, not a colour, so resolve it through Resources or
     * ContextCompat.getColor before painting with it.
     */
    public static final int black = R.color.black;
    public static final int blue_8 = R.color.blue_8;
    public static final int clr_00ACC1 = R.color.clr_00ACC1;
    public static final int clr_1E8608 = R.color.clr_1E8608;
    public static final int clr_212121 = R.color.clr_212121;
    public static final int clr_33000000 = R.color.clr_33000000;
    public static final int clr_BDBDBD = R.color.clr_BDBDBD;
    public static final int clr_E57373 = R.color.clr_E57373;
    public static final int colors_basics_basic_white_to_white = R.color.colors_basics_basic_white_to_white;
    public static final int colors_red_60 = R.color.colors_red_60;
    public static final int sun_shine = R.color.sun_shine;
    public static final int white = R.color.white;
}
