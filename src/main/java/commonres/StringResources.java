package commonres;

import com.teldadex.R;

/**
 * The app's string resource ids under the names this package's code reads them by.
 */
public final class StringResources {
    private StringResources() {
    }


}
