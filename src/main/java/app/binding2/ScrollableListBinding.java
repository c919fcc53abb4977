/*
 * Abstract data binding base holding a recycler view and a scroll view, which a subclass supplies
 * through the constructor; it has no inflate or bind method of its own.
 */
package app.binding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teldadex.common.ui.view.CustomRecyclerView;

public abstract class ScrollableListBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  protected ScrollableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }
}
