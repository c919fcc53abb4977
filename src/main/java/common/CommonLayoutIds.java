package common;

import com.teldadex.R;

/**
 * The app's layout resource ids under the names this package's code reads them by.
 */
public final class CommonLayoutIds {
    private CommonLayoutIds() {
    }

    public static final int no_internet_connection_dialog_fragment = R.layout.no_internet_connection_dialog_fragment;
}
