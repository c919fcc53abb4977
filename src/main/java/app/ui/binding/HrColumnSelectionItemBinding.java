/*
 * Declares the data-binding class for the item_hr_column_selection row. It has five views and four
 * bound variables: a CourseType, a BetType2, a selected flag and a nullable Integer badge count.
 * The setters are abstract, so a concrete subclass stores each value and rebinds the row. inflate
 * returns that subclass, cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.bulletin.data.model.CourseType;
import com.teldadex.common.enums.BetType2;

public abstract class HrColumnSelectionItemBinding extends ViewDataBinding {
  public final AppCompatTextView actionView;

  public final ImageView iconView;

  public final AppCompatTextView labelView;

  public final AppCompatTextView detailView;

  public final AppCompatTextView valueView;

  /**
   * getBulletin reads this field. Of the four variables, it is the only one that can be read back
   * from outside the binding hierarchy.
   */
  protected CourseType bulletin;

  protected BetType2 category;

  protected boolean selected;

  /**
   * Boxed Integer, unlike the boolean selected flag, so a badge count can be absent (null) as well
   * as zero.
   */
  protected Integer badgeCount;

  protected HrColumnSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionView, AppCompatTextView labelView, AppCompatTextView detailView,
      ImageView iconView, AppCompatTextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.iconView = iconView;
    this.labelView = labelView;
    this.detailView = detailView;
    this.valueView = valueView;
  }

  public static HrColumnSelectionItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the result matches the four-argument overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HrColumnSelectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (HrColumnSelectionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hr_column_selection, root, attachToRoot, component);
  }

  public CourseType getBulletin() {
    return this.bulletin;
  }

  /**
   * Subclasses must both store the value in bulletin and trigger a rebind, or getBulletin and the
   * row's views will fall out of step.
   */
  public abstract void setBulletin(CourseType bulletin);

  public abstract void setCategory(BetType2 category);

  public abstract void setSelected(boolean selected);

  public abstract void setBadgeCount(Integer badgeCount);
}
