package resources;

import com.teldadex.R;

/**
 * Style ids, each the same value as the R field of that name.
 */
public abstract class StyleResources {
    public static final int FullScreenDialogTheme = R.style.FullScreenDialogTheme;
}
