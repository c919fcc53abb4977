package navigation;

import com.teldadex.R;

/**
 * Styleable arrays, each the same value as the R field of that name.
 */
public abstract class MelbeBexIncludeBinding {
    public static final int[] ClearableEditText = R.styleable.ClearableEditText;
    public static final int[] TitleValueLayout = R.styleable.TitleValueLayout;
}
