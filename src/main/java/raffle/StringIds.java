package raffle;

import com.teldadex.R;

/**
 * The app's string resource ids under the names this package's code reads them by.
 */
public final class StringIds {
    private StringIds() {
    }

    public static final int cekilis_no = R.string.cekilis_no;
    public static final int cekilis_tarih = R.string.cekilis_tarih;
}
