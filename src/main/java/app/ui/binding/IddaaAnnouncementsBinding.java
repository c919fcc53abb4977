/*
 * Declares the announcement item's views for the data binding subclass. The two inflate overloads
 * chain: the short form passes a null component, and the long form delegates to
 * ViewDataBinding.inflateInternal for the item_iddaa_announcements layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public abstract class IddaaAnnouncementsBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView bodyText;

    /**
     * The fields are assigned once, after the base class is set up with the root and component.
     */
    protected IddaaAnnouncementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, TextView titleText, TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    public static IddaaAnnouncementsBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        // The result of this call is not used.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Attaches to root only when attachToRoot is true. The returned binding is the one
     * inflateInternal creates for this layout.
     */
    public static IddaaAnnouncementsBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.item_iddaa_announcements,
                root,
                attachToRoot,
                component);
    }

}
