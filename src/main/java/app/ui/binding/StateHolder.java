package app.ui.binding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view of a horse-list header that stands for its loading or empty state: the header's
 * binding shows it while the list is loading or empty and hides it otherwise.
 */
public class StateHolder extends FrameLayout {
    public StateHolder(Context context) {
        super(context);
    }

    public StateHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
