package res;

import com.teldadex.R;

/**
 * The app's id resource ids under the names this package's code reads them by.
 */
public final class IdResources {
    private IdResources() {
    }

    public static final int back = R.id.back;
    public static final int title = R.id.title;
    public static final int top_button = R.id.top_button;
}
