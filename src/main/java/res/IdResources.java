package res;

import com.teldadex.R;

/**
 * View and action ids, each the same value as the R field of that name.
 */
public abstract class IdResources {
    public static final int back = R.id.back;
    public static final int title = R.id.title;
    public static final int top_button = R.id.top_button;
}
