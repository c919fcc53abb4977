/*
 * Declares the data-binding class for the item_hr_my_coupon_list row. It exposes thirteen views as
 * public final fields and two bound variables: the coupon model and a DateHelper. Both setters are
 * abstract, so a concrete subclass stores the values and binds them to the views. The inflate
 * overloads get that subclass through inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.common.util.DateHelper;
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponListModel;

public abstract class MyCouponListItemBinding extends ViewDataBinding {
  public final AppCompatTextView amountView;

  public final RelativeLayout dividerLayout;

  public final AppCompatTextView dateView;

  public final AppCompatTextView detailView;

  public final View footerDivider;

  public final ConstraintLayout footerLayout;

  public final AppCompatTextView footerText;

  public final TextView titleView;

  public final AppCompatTextView statusView;

  public final AppCompatTextView countView;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView typeView;

  public final AppCompatTextView priceView;

  /**
   * Kept for the bound expressions. There is no getter, so code outside the binding hierarchy can
   * set the coupon but not read it back.
   */
  protected TjkMyCouponListModel coupon;

  /**
   * The DateHelper comes in as a bound variable rather than being created here, so the row formats
   * its values with whatever helper the caller supplies through setUtils.
   */
  protected DateHelper utils;

  /**
   * Parameters are assigned by name, not by position in the field list. Many share the
   * AppCompatTextView type (dateView, countView, typeView, priceView and so on), so swapped
   * arguments compile and put views in the wrong fields.
   */
  protected MyCouponListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, TextView titleView, RelativeLayout dividerLayout,
      AppCompatTextView dateView, AppCompatTextView countView, AppCompatTextView typeView,
      AppCompatTextView priceView, AppCompatTextView statusView, AppCompatTextView amountView,
      AppCompatTextView detailView, ConstraintLayout footerLayout, AppCompatTextView footerText,
      View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.dividerLayout = dividerLayout;
    this.dateView = dateView;
    this.countView = countView;
    this.typeView = typeView;
    this.priceView = priceView;
    this.statusView = statusView;
    this.amountView = amountView;
    this.detailView = detailView;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.footerDivider = footerDivider;
  }

  public static MyCouponListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyCouponListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout must be a data-binding layout that yields a subclass of this type, otherwise the
    // cast fails with a ClassCastException.
    return (MyCouponListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hr_my_coupon_list, root, attachToRoot, component);
  }

  public abstract void setCoupon(TjkMyCouponListModel coupon);

  public abstract void setUtils(DateHelper utils);
}
