/*
 * Abstract data binding for the layout fragment_dialog_hr_shared_coupon_success that holds
 * thirteen views as final fields and has no bindable variables. A subclass passes the views to the
 * protected constructor, and callers get an instance through either inflate overload; the
 * one-argument form hands off to the two-argument form with a null component, which calls
 * inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public abstract class BrasaTraSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final AppCompatTextView tvSixth;

  @NonNull
  public final AppCompatTextView tvSeventh;

  @NonNull
  public final TextView tvEighth;

  /**
   * Only stores each view reference. tvSixth and tvSeventh are AppCompatTextView while the slots
   * around them are plain TextView, so any subclass must keep this exact positional order;
   * swapping two arguments of the same type still compiles and binds the wrong view.
   */
  protected BrasaTraSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, Button btnSecond, FrameLayout flContainer, ImageView ivIcon,
      LinearLayout layoutFirst, LinearLayout layoutSecond, TextView tvFirst,
      TextView tvSecond, TextView tvThird, TextView tvFourth, AppCompatTextView tvSixth,
      AppCompatTextView tvSeventh, TextView tvEighth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.flContainer = flContainer;
    this.ivIcon = ivIcon;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvSixth = tvSixth;
    this.tvSeventh = tvSeventh;
    this.tvEighth = tvEighth;
  }

  @NonNull
  public static BrasaTraSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched and its result discarded; the inflation itself is done by
    // the overload below with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static BrasaTraSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_hr_shared_coupon_success, null, false, component);
  }
}
