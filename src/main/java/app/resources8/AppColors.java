/*
 * Gathers colour resource ids in one class so code can name them without importing R; each field
 * copies the R value of the same name.
 */
package app.resources8;

import com.teldadex.R;

/**
 * Colour ids, each the same value as the R field of that name.
 */
public abstract class AppColors {
    /**
     * A field holds an id, not a colour: pass it to a lookup such as ContextCompat.getColor or
     * Resources.getColor to get the colour value.
     */
    public static final int black = R.color.black;
    public static final int blue_chill = R.color.blue_chill;
    public static final int clr_00ACC1 = R.color.clr_00ACC1;
    public static final int clr_289701 = R.color.clr_289701;
    public static final int clr_4F969C = R.color.clr_4F969C;
    public static final int clr_9DD08C = R.color.clr_9DD08C;
    public static final int clr_BDBDBD = R.color.clr_BDBDBD;
    public static final int clr_D32F2F = R.color.clr_D32F2F;
    public static final int clr_F5FCFC = R.color.clr_F5FCFC;
    public static final int gray_5 = R.color.gray_5;
    public static final int gray_9 = R.color.gray_9;
    public static final int green_4 = R.color.green_4;
    public static final int teal_3 = R.color.teal_3;
    public static final int white = R.color.white;
}
