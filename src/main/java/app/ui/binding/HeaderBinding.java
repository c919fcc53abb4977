/*
 * Base binding for a header layout made of a ConstraintLayout and a single text view; the
 * protected constructor forwards the component, root and observed-field count to ViewDataBinding
 * and keeps both views for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvHeader;

    protected HeaderBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvHeader) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.tvHeader = tvHeader;
    }
}
