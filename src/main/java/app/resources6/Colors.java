package app.resources6;

import com.teldadex.R;

/**
 * Colour ids, each the same value as the R field of that name.
 */
public abstract class Colors {
    public static final int clr_F5FCFC = R.color.clr_F5FCFC;
    public static final int white = R.color.white;
}
