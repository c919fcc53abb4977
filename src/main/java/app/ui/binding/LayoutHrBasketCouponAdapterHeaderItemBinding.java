/*
 * Resolves the leg header's root, title and bet views and passes them to InfoBinding's
 * constructor; it holds no variables of its own. invalidateAll marks bit 0x1 and schedules a pass.
 * executeBindings clears that bit without writing any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teldadex.R;

/**
 * Binds a leg header of the basket coupon (layout_hr_basket_coupon_adapter_header_item): the leg
 * title and the bet column; no bound expressions.
 */
public class LayoutHrBasketCouponAdapterHeaderItemBinding extends InfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvTitle and tvBet take slots 1 and 2 after the root in slot 0, matching the count of 3.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvBet, 2);
  }

  /**
   * Starts as -1, all bits set, until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1;

  public LayoutHrBasketCouponAdapterHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutHrBasketCouponAdapterHeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    // root here is the superclass field set from slot 0, not the root parameter. Its binding tag
    // is cleared before setRootTag marks the view with this binding.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings pass zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
