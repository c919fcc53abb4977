/*
 * Resolves the three views of the reserved-coupon balance item into fields and keeps the usual
 * dirty-flag cycle, though no variable is bound. invalidateAll marks bit 0x1 and requests a
 * rebind. executeBindings only clears that bit, and hasPendingBindings reports true until it does.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teldadex.R;

/**
 * Binds the reserved coupon's balance note (item_hr_reserved_coupon_detail_balance_info); no
 * bound expressions.
 */
public class ItemHrReservedCouponDetailBalanceInfoBinding extends ReservedCouponBalanceBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iconView, balanceLayout and balanceText take slots 1 to 3, and the FrameLayout root takes
    // slot 0, giving the count of 4.
    sViewsWithIds.put(R.id.iconView, 1);
    sViewsWithIds.put(R.id.balanceLayout, 2);
    sViewsWithIds.put(R.id.balanceText, 3);
  }

  private final android.widget.FrameLayout mboundView0;
  /**
   * Starts at -1, all bits set, until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1;

  public ItemHrReservedCouponDetailBalanceInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemHrReservedCouponDetailBalanceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the binding tag that mapBindings used to locate the root; setRootTag then attaches
    // this binding to the view.
    this.mboundView0.setTag(null);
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
    // The lock keeps the read and reset of the flags from interleaving with invalidateAll on
    // another thread.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
