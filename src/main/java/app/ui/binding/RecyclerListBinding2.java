package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The header is a nested binding for an included layout, not a plain view. Only the list is a
 * direct view.
 */
public abstract class RecyclerListBinding2 extends ViewDataBinding {
  public final ToggleSettingBinding header;

  public final RecyclerView recyclerView;

  protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleSettingBinding header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }
}
