package res;

import com.teldadex.R;

/**
 * Drawable ids, each the same value as the R field of that name.
 */
public abstract class DrawableResources {
    public static final int custom_ic_info = R.drawable.custom_ic_info;
    public static final int ic_clear_grey5 = R.drawable.ic_clear_grey5;
}
