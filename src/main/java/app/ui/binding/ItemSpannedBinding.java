/*
 * Gives typed access to the single text view of a basket selection line and inflates that layout
 * through the data binding runtime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldadex.R;

/**
 * One basket selection line (hr_item_basket_selection): a single text that is also the root.
 */
public abstract class ItemSpannedBinding extends ViewDataBinding {
  public final AppCompatTextView spannedText;

  protected ItemSpannedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView spannedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spannedText = spannedText;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one has been set.
   */
  public static ItemSpannedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSpannedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null when attachToRoot is false; the inflated line is then returned without
    // parent layout params.
    return ViewDataBinding.<ItemSpannedBinding>inflateInternal(inflater, R.layout.hr_item_basket_selection, root, attachToRoot, component);
  }
}
