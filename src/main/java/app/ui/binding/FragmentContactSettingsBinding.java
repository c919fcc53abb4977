/*
 * Exposes a single TextView, title, for the fragment_contact_settings layout and inflates that
 * layout into its concrete data-binding class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public abstract class FragmentContactSettingsBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    /**
     * The title view is final and assigned only here.
     */
    protected FragmentContactSettingsBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    /**
     * Forwards with a null component. When attachToRoot is true, the inflated view is added to
     * root.
     */
    public static FragmentContactSettingsBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    public static FragmentContactSettingsBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // The return type of inflateInternal is inferred from this method's declared return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_settings,
                root, attachToRoot, component);
    }
}
