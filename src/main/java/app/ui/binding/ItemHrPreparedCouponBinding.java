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

/**
 * Binding for the prepared-coupon row. Every field is a view from the layout and is non-null once
 * constructed.
 */
public abstract class ItemHrPreparedCouponBinding extends ViewDataBinding {
  /**
   * Barriers position other views and draw nothing themselves.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Button button;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textOdds;

  @NonNull
  public final TextView textHandicap;

  @NonNull
  public final ConstraintLayout rowLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout tcError;

  @NonNull
  public final TextView tcValue;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextView passwordValue;

  @NonNull
  public final TextView repeatError;

  @NonNull
  public final TextView repeatValue;

  /**
   * Parameters are positional and many share a type, so a subclass that passes two TextViews in
   * the wrong order still compiles but wires each field to the other view. Keep this order in step
   * with the field list.
   */
  protected ItemHrPreparedCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier barrier1, Button button, View divider, ConstraintLayout container,
      TextView textTitle, TextView textSubtitle, TextView textInfo, TextView textStatus,
      TextView textValue, TextView textLabel, ImageView imageLeft, ImageView imageRight,
      View separatorTop, View separatorBottom, View dividerLine, TextView textAmount,
      TextView textOdds, TextView textHandicap, ConstraintLayout rowLayout, TextView confirmButton,
      LinearLayout tcError, TextView tcValue, TextView passwordError, TextView passwordValue,
      TextView repeatError, TextView repeatValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.button = button;
    this.divider = divider;
    this.container = container;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textInfo = textInfo;
    this.textStatus = textStatus;
    this.textValue = textValue;
    this.textLabel = textLabel;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.dividerLine = dividerLine;
    this.textAmount = textAmount;
    this.textOdds = textOdds;
    this.textHandicap = textHandicap;
    this.rowLayout = rowLayout;
    this.confirmButton = confirmButton;
    this.tcError = tcError;
    this.tcValue = tcValue;
    this.passwordError = passwordError;
    this.passwordValue = passwordValue;
    this.repeatError = repeatError;
    this.repeatValue = repeatValue;
  }

  @NonNull
  public static ItemHrPreparedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemHrPreparedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When root is non-null it supplies layout params for the inflated view, even with
    // attachToRoot false; it is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hr_prepared_coupon, root, attachToRoot, component);
  }
}
