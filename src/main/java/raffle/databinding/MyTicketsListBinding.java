/*
 * Declares the views of the my-tickets list screen, plus a single boolean variable, refreshing,
 * and inflates fragment_lottery_my_tickets_list into the concrete binding. The views are an
 * empty-state text, a recycler view and a swipe-refresh container. Callers set refreshing to
 * switch which of the text and the list is visible.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import raffle.LayoutIds;

public abstract class MyTicketsListBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A primitive flag, so it cannot be null and is false until setRefreshing is called.
   */
  protected boolean mRefreshing;

  protected MyTicketsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setRefreshing(boolean refreshing);

  public static MyTicketsListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // looked up but not passed on; the binding is inflated without a component
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static MyTicketsListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast depends on the library's binding for this layout extending this class.
    return (MyTicketsListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_lottery_my_tickets_list, root, attachToRoot, component);
  }
}
