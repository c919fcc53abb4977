package res;

import com.teldadex.R;

/**
 * Attribute ids, each the same value as the R field of that name.
 */
public abstract class AttrResources {
    public static final int clickableDisabled = R.attr.clickableDisabled;
}
