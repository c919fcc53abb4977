/*
 * Declares the data-binding class for the fragment_bottom_sheet_item layout and exposes its one
 * TextView. inflateInternal builds the concrete binding for that layout, and the result is cast to
 * this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public abstract class BottomSheetItemBinding extends ViewDataBinding {
  public final TextView itemText;

  protected BottomSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }

  public static BottomSheetItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the three-argument overload behaves like the
    // four-argument one with that component passed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (BottomSheetItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_item, root, attachToRoot, component);
  }
}
