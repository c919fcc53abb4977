package app.resources8;

import com.teldadex.R;

/**
 * View and action ids, each the same value as the R field of that name.
 */
public abstract class IdResources {
    public static final int llRootView = R.id.llRootView;
    public static final int tvSecurePasswordTooltip = R.id.tvSecurePasswordTooltip;
}
