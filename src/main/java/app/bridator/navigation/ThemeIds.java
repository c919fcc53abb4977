package app.bridator.navigation;

import com.teldadex.R;

/**
 * Style ids, each the same value as the R field of that name.
 */
public abstract class ThemeIds {
    public static final int NoBackgroundDialogTheme = R.style.NoBackgroundDialogTheme;
}
