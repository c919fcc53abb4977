/*
 * Abstract data binding for the custom_file_picker layout that exposes five views and one bindable
 * Boolean, checked. A subclass supplies the views through the constructor and implements
 * setChecked to store the value and refresh the layout. Callers create instances with either
 * inflate overload; the three-argument form hands off to the four-argument one with a null
 * component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.R;

public abstract class CustomFilePickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUpload;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerFiles;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvHint;

  /**
   * Nullable Boolean written only through setChecked; it is protected so the implementing subclass
   * can read it while binding.
   */
  @Bindable
  protected Boolean checked;

  /**
   * The five views are stored as given, in parameter order.
   */
  protected CustomFilePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUpload, LinearLayout layoutContainer, RecyclerView recyclerFiles,
      TextView tvEmpty, AppCompatTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.layoutContainer = layoutContainer;
    this.recyclerFiles = recyclerFiles;
    this.tvEmpty = tvEmpty;
    this.tvHint = tvHint;
  }

  @NonNull
  public static CustomFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read and ignored, and the overload below does the inflation with a
    // null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CustomFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_file_picker, root, attachToRoot, component);
  }

  public abstract void setChecked(@Nullable Boolean checked);
}
