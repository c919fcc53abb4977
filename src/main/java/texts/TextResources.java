package texts;

import com.teldadex.R;

/**
 * The app's string resource ids under the names this package's code reads them by.
 */
public final class TextResources {
    private TextResources() {
    }

    public static final int tx_cs_pn_none = R.string.tx_cs_pn_none;
}
