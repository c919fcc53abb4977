/*
 * Abstract data binding for the item_hr_results_last_800 layout with two text views and a single
 * bindable String, resultLabel. A subclass implements setResultLabel to store the value and
 * rebind, and callers inflate through either overload, the shorter passing a null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public abstract class RenleDorLast800Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvResultFirst;

  @NonNull
  public final TextView tvResultSecond;

  /**
   * Nullable and null until setResultLabel is called; readable by the subclass while it binds.
   */
  @Bindable
  protected String resultLabel;

  protected RenleDorLast800Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvResultFirst, TextView tvResultSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvResultFirst = tvResultFirst;
    this.tvResultSecond = tvResultSecond;
  }

  @NonNull
  public static RenleDorLast800Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component result is ignored, and inflation goes to the four-argument overload
    // with null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RenleDorLast800Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true, since the new view is attached to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hr_results_last_800, root, attachToRoot, component);
  }

  public abstract void setResultLabel(@Nullable String resultLabel);
}
