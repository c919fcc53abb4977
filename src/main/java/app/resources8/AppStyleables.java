package app.resources8;

import com.teldadex.R;

/**
 * Styleable arrays and attribute indices, each the same value as the R field of that name.
 */
public abstract class AppStyleables {
    public static final int[] DropdownViewSelector = R.styleable.DropdownViewSelector;
    public static final int DropdownViewSelector_title = R.styleable.DropdownViewSelector_title;
}
