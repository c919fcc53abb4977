/*
 * Abstract binding for one leg row of a coupon detail list, holding four views and three
 * variables: the leg model, a selected state and whether to show the divider. The variables live
 * in protected fields that the subclass's setters write. The static inflate methods create that
 * subclass from the row layout.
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
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailLegModel;

public abstract class MyCouponDetailLegBinding extends ViewDataBinding {
  public final View divider;

  public final ConstraintLayout root;

  public final TextView tvLegDetail;

  public final TextView tvLegTitle;

  /**
   * Set through setLeg, setIsSelected and setShowDivider; the two Boolean fields can hold null as
   * well as true or false.
   */
  protected TjkMyCouponDetailLegModel leg;

  protected Boolean isSelected;

  protected Boolean showDivider;

  protected MyCouponDetailLegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLegTitle, TextView tvLegDetail, ConstraintLayout root, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLegTitle = tvLegTitle;
    this.tvLegDetail = tvLegDetail;
    this.root = root;
    this.divider = divider;
  }

  public abstract void setLeg(TjkMyCouponDetailLegModel leg);

  public abstract void setIsSelected(Boolean isSelected);

  public abstract void setShowDivider(Boolean showDivider);

  public static MyCouponDetailLegBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyCouponDetailLegBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root still supplies layout parameters but the row is returned
    // unattached.
    return ViewDataBinding.<MyCouponDetailLegBinding>inflateInternal(inflater, R.layout.item_hr_my_coupon_detail_leg, root, attachToRoot, component);
  }
}
