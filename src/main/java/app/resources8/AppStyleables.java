package app.resources8;

import com.teldadex.R;

/**
 * The app's styleable resource ids under the names this package's code reads them by.
 */
public final class AppStyleables {
    private AppStyleables() {
    }

    public static final int[] DropdownViewSelector = R.styleable.DropdownViewSelector;
    public static final int DropdownViewSelector_title = R.styleable.DropdownViewSelector_title;
}
