/*
 * Exposes the stablemate row's container and text through final fields set by a subclass. It
 * builds the concrete binding from item_hr_stablemate through two inflate overloads, and the
 * shorter one falls back to the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldadex.R;

/**
 * The stablemate row of the results (item_hr_stablemate): its container and text.
 */
public abstract class StablemateBindingBase extends ViewDataBinding {
  public final ConstraintLayout container;
  public final TextView stablemateText;

  protected StablemateBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      TextView stablemateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.stablemateText = stablemateText;
  }

  public static StablemateBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so binding adapters come from whatever component
    // is set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static StablemateBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<StablemateBindingBase>inflateInternal(inflater, R.layout.item_hr_stablemate, root, attachToRoot, component);
  }
}
