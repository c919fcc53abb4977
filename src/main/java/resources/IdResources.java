package resources;

import com.teldadex.R;

/**
 * View and action ids, each the same value as the R field of that name.
 */
public abstract class IdResources {
    public static final int navHostFragment = R.id.navHostFragment;
}
