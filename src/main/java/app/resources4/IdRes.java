package app.resources4;

import com.teldadex.R;

/**
 * View and action ids, each the same value as the R field of that name.
 */
public abstract class IdRes {
    public static final int llRootView = R.id.llRootView;
}
