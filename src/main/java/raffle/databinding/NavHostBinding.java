/*
 * Base binding for a layout that holds a single FragmentContainerView, exposed as navHostFragment
 * for the caller to use.
 */
package raffle.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class NavHostBinding extends ViewDataBinding {
    public final FragmentContainerView navHostFragment;

    /**
     * The implementation passes 0 for localFieldCount because nothing is observed.
     */
    protected NavHostBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
        FragmentContainerView navHostFragment
    ) {
        super(bindingComponent, root, localFieldCount);
        this.navHostFragment = navHostFragment;
    }
}
