/*
 * Wraps an existing view whose root is a LinearLayout and exposes it both through getRoot and as
 * the container field. There is no inflate method, so the caller provides the view to bind.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PlainLinearBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    private final LinearLayout rootView;

    private PlainLinearBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlainLinearBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // container and rootView are one object, and a root that is not a LinearLayout fails this
        // cast.
        LinearLayout container = (LinearLayout) rootView;

        return new PlainLinearBinding((LinearLayout) rootView, container);
    }

}
