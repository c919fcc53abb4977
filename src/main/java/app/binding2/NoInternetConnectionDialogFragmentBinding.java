/*
 * Abstract data binding for the no internet dialog layout that exposes its action button. Both
 * bind overloads end in ViewDataBinding's bind with this layout id, and the result is cast to this
 * type.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids.LayoutIds;

public abstract class NoInternetConnectionDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  protected NoInternetConnectionDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  /**
   * The one-argument form passes a null component on to the two-argument form.
   */
  public static NoInternetConnectionDialogFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static NoInternetConnectionDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NoInternetConnectionDialogFragmentBinding)bind(component, view, LayoutIds.no_internet_connection_dialog_fragment);
  }
}
