package resources;

import com.teldadex.R;

/**
 * Colour ids, each the same value as the R field of that name.
 */
public abstract class Colors {
    public static final int clr_E0E0E0 = R.color.clr_E0E0E0;
    public static final int clr_F6EABD = R.color.clr_F6EABD;
    public static final int clr_FFCC80 = R.color.clr_FFCC80;
    public static final int clr_beffa6 = R.color.clr_beffa6;
    public static final int white = R.color.white;
}
