/*
 * Concrete binding for a layout with a RelativeLayout root, an included title bar, a campaign
 * RecyclerView and an error TextView. The public constructor maps the layout's views into a
 * four-slot array. The private constructor passes the pieces to HrListBaseBinding. No variables
 * are bound, so the dirty flags only record that a rebind was requested, and executeBindings just
 * clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TitleShareBinding;
import com.teldadex.R;

public class HrCampaignsBinding extends HrListBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, which
    // is why mapBindings is asked for four slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(R.id.rvCampaigns, 2);
    sViewsWithIds.put(R.id.tvErrorMessage, 3);
  }

  @NonNull
  private final RelativeLayout root;

  private long mDirtyFlags;

  public HrCampaignsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns the views in the slots given by
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HrCampaignsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is wrapped with TitleShareBinding.bind when present and passed as null otherwise;
    // slots 2 and 3 are cast straight to their view types.
    super(bindingComponent, root, 0, (RecyclerView) bindings[2]
        , bindings[1] != null ? TitleShareBinding.bind((View) bindings[1]) : null
        , (TextView) bindings[3]
        );
    // -1 marks every bit dirty until invalidateAll below replaces it with 1.
    this.mDirtyFlags = -1L;
    this.root = (RelativeLayout) bindings[0];
    // The root's tag is cleared, then setRootTag tags the root with this binding so the framework
    // can find the binding from the view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags !=  0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because no variable here can be dirty on its own.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock means hasPendingBindings returns false until
      // invalidateAll runs again.
      this.mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
