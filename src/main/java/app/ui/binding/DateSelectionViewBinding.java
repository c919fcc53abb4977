/*
 * Abstract data-binding type for the horse_racing_date_selection_view layout, exposing three text
 * views as nextDate, passDate and selectionDate. Both inflate overloads go through the
 * data-binding framework, which builds the concrete binding for this layout and gives these views
 * to the protected constructor.
 */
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

public abstract class DateSelectionViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nextDate;

  @NonNull
  public final AppCompatTextView passDate;

  @NonNull
  public final AppCompatTextView selectionDate;

  protected DateSelectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nextDate, AppCompatTextView passDate, AppCompatTextView selectionDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextDate = nextDate;
    this.passDate = passDate;
    this.selectionDate = selectionDate;
  }

  @NonNull
  public static DateSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DateSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so the declared return type types the result without an explicit
    // cast; the root and the attach flag are passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.horse_racing_date_selection_view, root, attachToRoot, component);
  }
}
