package app.resources3;

import com.teldadex.R;

/**
 * The app's layout resource ids under the names this package's code reads them by.
 */
public final class Layouts {
    private Layouts() {
    }

}
