/*
 * Abstract data-binding base for a layout with a custom recycler view and a scroll view, both
 * exposed as public fields. Subclasses supply both views and pass the binding component, root and
 * local field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teldadex.common.ui.view.CustomRecyclerView;

public abstract class ListScrollBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  protected ListScrollBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final CustomRecyclerView recyclerView,
      @NonNull final ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }
}
