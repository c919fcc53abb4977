package resources;

import com.teldadex.R;

/**
 * The app's id resource ids under the names this package's code reads them by.
 */
public final class IdResources {
    private IdResources() {
    }

    public static final int navHostFragment = R.id.navHostFragment;
}
