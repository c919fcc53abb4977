/*
 * Declares the data-binding class for the ayarlarim_list_sub_headers layout, which holds a single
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

public abstract class AyarlarimSubHeaderBinding extends ViewDataBinding {
  public final TextView headerView;

  protected AyarlarimSubHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
  }

  public static AyarlarimSubHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that have none can skip the fourth
    // argument and still reach the same inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AyarlarimSubHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (AyarlarimSubHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ayarlarim_list_sub_headers, root, attachToRoot, component);
  }
}
