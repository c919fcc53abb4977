/*
 * Holds direct references to the no-run notice's container and text view, so callers reach both
 * without lookups; a subclass passes the two views in through the constructor.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The no-run notice (fragment_program_no_run): its container and its text.
 */
public abstract class NoRunBindingBase extends ViewDataBinding {
  public final ConstraintLayout noRunLayout;
  public final AppCompatTextView noRunText;

  /**
   * The component, root and field count go straight to ViewDataBinding, and this class only stores
   * the two views.
   */
  protected NoRunBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout noRunLayout,
      AppCompatTextView noRunText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noRunLayout = noRunLayout;
    this.noRunText = noRunText;
  }
}
