/*
 * Inflates the item_hr_results_empty_view layout as a data binding with no views or variables of
 * its own. The three-argument inflate delegates to the four-argument one, which calls
 * ViewDataBinding.inflateInternal with the optional component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public abstract class RenleDorEmptyViewBinding extends ViewDataBinding {
    // region constructor

    protected RenleDorEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // endregion

    @NonNull
    public static RenleDorEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but its result is discarded; null is passed on as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RenleDorEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // The inflated binding is returned typed as this class; a binding of another type would
        // fail the cast.
        return ViewDataBinding.<RenleDorEmptyViewBinding>inflateInternal(inflater, R.layout.item_hr_results_empty_view, root,
                attachToRoot, component);
    }
}
