package res;

import com.teldadex.R;

/**
 * Colour ids, each the same value as the R field of that name.
 */
public abstract class ColorResources {
    public static final int clr_4F969C = R.color.clr_4F969C;
    public static final int clr_9E9E9E = R.color.clr_9E9E9E;
}
