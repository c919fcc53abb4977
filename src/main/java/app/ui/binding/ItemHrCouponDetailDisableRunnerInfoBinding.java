package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

/**
 * Holds the single text view of this layout; a concrete subclass does the binding work.
 */
public abstract class ItemHrCouponDetailDisableRunnerInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView infoText;

  protected ItemHrCouponDetailDisableRunnerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
  }

  @NonNull
  public static ItemHrCouponDetailDisableRunnerInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component, so the four-argument overload alone decides the
    // inflation.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemHrCouponDetailDisableRunnerInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object component) {
    // When root is non-null it supplies the layout params for the inflated view, even with
    // attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hr_coupon_detail_disable_runner_info, root, attachToRoot, component);
  }
}
