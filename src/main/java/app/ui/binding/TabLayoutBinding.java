/*
 * Concrete data binding for a ConstraintLayout holding a StretchedTabLayout with two TabItem
 * children. mapBindings fills a four-slot array. The private constructor passes the tab layout and
 * items to the parent and clears the root tag. The dirty flag then cycles between invalidateAll
 * and executeBindings, with no variables to apply.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public class TabLayoutBinding extends StretchedTabsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, then 1 tabLayout, 2 tabItemProbables and 3 tabItemGallop, hence the length
   * of 4 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.tabItemProbables, 2);
    sViewsWithIds.put(R.id.tabItemGallop, 3);
  }

  // views
  private final ConstraintLayout rootLayout;

  /**
   * The initial -1 keeps hasPendingBindings true until the first executeBindings clears it.
   */
  private long dirtyFlags = -1l;
  public TabLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent order is tabItemGallop (3), tabItemProbables (2), tabLayout (1). The two TabItem
    // casts share a type, so swapping them compiles but mixes up the items.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabItem) bindings[3]
        , (com.google.android.material.tabs.TabItem) bindings[2]
        , (com.teldadex.common.ui.view.StretchedTabLayout) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Must follow the super call and the tag clearing, since mapBindings has already read the root
    // tag it uses to find views.
    setRootTag(root);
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
    // Reads under the same lock that invalidateAll and executeBindings write under, so a
    // concurrent change to the flag is seen consistently.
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
    // Clearing to 0 is the only work here, which makes hasPendingBindings false until the next
    // invalidateAll.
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
