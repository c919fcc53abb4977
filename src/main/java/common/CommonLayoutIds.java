package common;

import com.teldadex.R;

/**
 * Layout ids, each the same value as the R field of that name.
 */
public abstract class CommonLayoutIds {
    public static final int no_internet_connection_dialog_fragment = R.layout.no_internet_connection_dialog_fragment;
}
