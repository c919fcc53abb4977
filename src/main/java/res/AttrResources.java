package res;

import com.teldadex.R;

/**
 * The app's attr resource ids under the names this package's code reads them by.
 */
public final class AttrResources {
    private AttrResources() {
    }

    public static final int clickableDisabled = R.attr.clickableDisabled;
}
