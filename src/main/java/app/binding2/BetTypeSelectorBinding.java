/*
 * Declares the view handles for the bet type selector bottom sheet, plus the static entry points
 * that inflate that layout through the data binding library. BetTypeSelectorBindingImpl fills the
 * four final fields from views it finds in the inflated tree. Callers then read the icon, title,
 * divider line and list directly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.LayoutIds;

public abstract class BetTypeSelectorBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final RecyclerView betTypeList;

  public final AppCompatTextView title;

  public final View line;

  protected BetTypeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, RecyclerView betTypeList, AppCompatTextView title, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.betTypeList = betTypeList;
    this.title = title;
    this.line = line;
  }

  public static BetTypeSelectorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static BetTypeSelectorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding the library builds for it. When
    // attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_bottom_sheet_bet_type_selector, root, attachToRoot, component);
  }
}
