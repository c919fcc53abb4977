/*
 * Binds a sort menu row to one SortMenuAdapter.MenuItem. getSortOption reads the held item, while
 * a subclass implements setSortOption to store it and refresh rootLayout and titleText. The single
 * inflate method always uses the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.bridator.premade_coupons.ui.shared.SortMenuAdapter;

/**
 * Data binding for one row of the shared coupons sort menu (hr_shared_sort_menu_list_item): the
 * root and its title, bound to sortOption.
 */
public abstract class SharedSortMenuItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  /**
   * Protected so the subclass's setter can write it; it is null until setSortOption runs.
   */
  protected SortMenuAdapter.MenuItem sortOption;

  protected SharedSortMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  public SortMenuAdapter.MenuItem getSortOption() {
    return sortOption;
  }

  public abstract void setSortOption(SortMenuAdapter.MenuItem sortOption);

  public static SharedSortMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout id selects the concrete binding that inflateInternal maps onto the inflated
    // views, and attachToParent decides whether the view is added to parent.
    return ViewDataBinding.<SharedSortMenuItemBinding>inflateInternal(inflater, R.layout.hr_shared_sort_menu_list_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
