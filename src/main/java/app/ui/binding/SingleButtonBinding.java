/*
 * Base data binding holding one Button for a layout. It passes the binding component, root and
 * local field count up to ViewDataBinding and then stores the button; it declares no inflate
 * helpers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {
  public final Button button;

  protected SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
