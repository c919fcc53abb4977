/*
 * Abstract data-binding base for the fragment_notification_settings_v2 layout that exposes only
 * its RecyclerView. Both inflate overloads end in ViewDataBinding.inflateInternal, and the
 * three-argument form passes a null binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.R;

public abstract class NotificationSettingsBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    protected NotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static NotificationSettingsBinding inflate(LayoutInflater inflater, ViewGroup moduleRelativeRoot, boolean shouldAttachToStubParent) {
        // The default component obtained here is discarded; the null argument below is what
        // reaches inflateInternal.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, moduleRelativeRoot, shouldAttachToStubParent, null);
    }

    public static NotificationSettingsBinding inflate(LayoutInflater inflater, ViewGroup moduleRelativeRoot, boolean shouldAttachToStubParent, Object modulePackage) {
        // The cast assumes the binding created for this layout is a NotificationSettingsBinding;
        // attachment follows shouldAttachToStubParent.
        return ((NotificationSettingsBinding)inflateInternal(inflater, R.layout.fragment_notification_settings_v2, moduleRelativeRoot, shouldAttachToStubParent, modulePackage));
    }
}
