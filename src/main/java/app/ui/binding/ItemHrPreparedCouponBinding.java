/*
 * Declares the child views of the item_hr_prepared_coupon layout as public final fields for a
 * data-bound list row. They include two constraint Barriers, a Button, many TextViews, two
 * ImageViews, two ConstraintLayouts, a LinearLayout and several plain Views. The class binds no
 * variables. A concrete subclass, created by ViewDataBinding.inflateInternal through either
 * inflate overload, supplies the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public abstract class ItemHrPreparedCouponBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Button btnPlayNow;

  /**
   * Typed as plain View, like separatorTop, separatorBottom and dividerLine, so only View methods
   * are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout viewHeaderTop;

  @NonNull
  public final TextView tvBetType;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvEditorName;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView tvTalmetraName;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final ImageView iconOrtak6li;

  @NonNull
  public final ImageView ivBrasaTraInfoIcon;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView tvMultiplier;

  @NonNull
  public final TextView textOdds;

  @NonNull
  public final TextView textHandicap;

  @NonNull
  public final ConstraintLayout rowLayout;

  @NonNull
  public final TextView tvResults;

  @NonNull
  public final LinearLayout llRaceLegs;

  @NonNull
  public final TextView tvCouponCost;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextView tvPartialCouponAmount;

  @NonNull
  public final TextView tvPartialCouponAmountText;

  @NonNull
  public final TextView tvCouponStatus;

  /**
   * Fields are filled purely by position, and many parameter names do not match the field they
   * feed. For example, confirmButton, a TextView, fills tvResults, and tcError, a LinearLayout,
   * fills llRaceLegs. Follow the field list when passing views.
   */
  protected ItemHrPreparedCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier barrier1, Button button, View divider, ConstraintLayout container,
      TextView textTitle, TextView textSubtitle, TextView textInfo, TextView textStatus,
      TextView textValue, TextView textLabel, ImageView imageLeft, ImageView imageRight,
      View separatorTop, View separatorBottom, View dividerLine, TextView textAmount,
      TextView textOdds, TextView textHandicap, ConstraintLayout rowLayout, TextView confirmButton,
      LinearLayout tcError, TextView tcValue, TextView passwordError, TextView passwordValue,
      TextView repeatError, TextView repeatValue) {
    // ViewDataBinding receives the component, root and local field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.btnPlayNow = button;
    this.divider = divider;
    this.viewHeaderTop = container;
    this.tvBetType = textTitle;
    this.tvCouponType = textSubtitle;
    this.tvEditorName = textInfo;
    this.textStatus = textStatus;
    this.tvTalmetraName = textValue;
    this.textLabel = textLabel;
    this.iconOrtak6li = imageLeft;
    this.ivBrasaTraInfoIcon = imageRight;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.dividerLine = dividerLine;
    this.tvMultiplier = textAmount;
    this.textOdds = textOdds;
    this.textHandicap = textHandicap;
    this.rowLayout = rowLayout;
    this.tvResults = confirmButton;
    this.llRaceLegs = tcError;
    this.tvCouponCost = tcValue;
    this.passwordError = passwordError;
    this.tvPartialCouponAmount = passwordValue;
    this.tvPartialCouponAmountText = repeatError;
    this.tvCouponStatus = repeatValue;
  }

  @NonNull
  public static ItemHrPreparedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component fetched here is not used; the null passed below is what reaches the
    // framework.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemHrPreparedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the row to root. RecyclerView rows are normally inflated with false,
    // since the list attaches item views itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hr_prepared_coupon, root, attachToRoot, component);
  }
}
