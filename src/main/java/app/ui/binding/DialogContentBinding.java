/*
 * Base binding for a dialog content layout. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding and stores the views a subclass resolves, including a
 * nested BackButtonBinding for the header.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldadex.common.ui.view.OswaldTextView;

import app.binding2.BackButtonBinding;

public abstract class DialogContentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final OswaldTextView tvContent;

    /**
     * Holds a whole nested binding rather than a single view, so header views are reached through
     * it.
     */
    @NonNull
    public final BackButtonBinding includedHeader;

    protected DialogContentBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull BackButtonBinding includedHeader,
            @NonNull OswaldTextView tvContent, @NonNull RelativeLayout rlContent) {
        super(bindingComponent, root, localFieldCount);
        this.includedHeader = includedHeader;
        this.tvContent = tvContent;
        this.rlContent = rlContent;
    }
}
