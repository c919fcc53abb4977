package app.resources6;

import com.teldadex.R;

/**
 * Drawable ids, each the same value as the R field of that name.
 */
public abstract class DrawableRes {
    public static final int ic_error = R.drawable.ic_error;
}
