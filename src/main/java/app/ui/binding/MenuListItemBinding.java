/*
 * Abstract data binding for a sort-menu list item: a divider view, a title text view and a
 * menuItem variable that subclasses fill through setMenuItem. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.hr_menu_list_item; the three-argument one passes a
 * null component. The result is cast to this type, so the layout must map to a subclass of it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.bridator.premade_coupons.ui.prepared.HRSortMenuListAdapter;

public abstract class MenuListItemBinding extends ViewDataBinding {
    public final View dividerView;

    public final TextView titleView;

    /**
     * Starts null; setMenuItem is the only declared way to set it, and its effect on the views is
     * defined by the subclass.
     */
    protected HRSortMenuListAdapter.MenuItem menuItem;

    /**
     * The divider and the title are stored in the order the subclass passes them.
     */
    protected MenuListItemBinding(Object component, View root, int variableCount, View view2, TextView textView) {
        super(component, root, variableCount);
        this.dividerView = view2;
        this.titleView = textView;
    }

    public static MenuListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    public static MenuListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object component) {
        // attachToParent and component are passed unchanged into inflation.
        return (MenuListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hr_menu_list_item, parent, attachToParent, component);
    }

    public abstract void setMenuItem(HRSortMenuListAdapter.MenuItem menuItem);
}
