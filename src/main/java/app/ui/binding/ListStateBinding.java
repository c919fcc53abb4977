/*
 * Concrete data binding for a list screen layout with progress, list and empty-state views.
 * mapBindings fills a six-slot array, in which slot 0 is the root LinearLayout and slots 1 to 5
 * are the ids below. The private constructor passes these to the parent in its parameter order.
 * The dirty flag then cycles through invalidateAll, hasPendingBindings and executeBindings, with
 * no variables to apply.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.common.ui.view.CustomRecyclerView;

public class ListStateBinding extends IddaaAnnouncementsBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot map: 1 rootProgressBar, 2 progressBar1, 3 tvProgressBar, 4 recyclerView, 5 tvEmptyList.
   * The root takes slot 0, so the array length is 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rootProgressBar, 1);
    sViewsWithIds.put(R.id.progressBar1, 2);
    sViewsWithIds.put(R.id.tvProgressBar, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.tvEmptyList, 5);
  }

  private long dirtyFlags = -1l;
  public ListStateBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ListStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent order is progressBar1 (2), recyclerView (4), rootProgressBar (1), root (0),
    // tvEmptyList (5), tvProgressBar (3). Both LinearLayout pairs and both TextView pairs would
    // still compile if swapped, so keep each slot matched to its id.
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[2]
        , (CustomRecyclerView) bindings[4]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    // emptyLayout, the root, is inherited. Clearing its tag and setting the root tag must follow the super
    // call that assigns it.
    this.emptyLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit to 1 and requests a rebind; executeBindings answers it by clearing the
    // bit to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
