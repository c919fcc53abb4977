/*
 * Data-binding class for a basket coupon screen whose root LinearLayout includes two layouts, each
 * with its own child binding, and which forwards a single basket variable to both. Setting the
 * basket through setBasket or setVariable marks a dirty bit and requests a rebind. executeBindings
 * then pushes the basket into both children and runs their pending bindings. Each read or write of
 * mDirtyFlags synchronizes on the instance.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.bulletin.data.model.basket.TjkBasketModel;

public class HrBasketCouponBinding extends BasketItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bits: 0x1 means the confirmation child changed, 0x2 the top layout child changed, 0x4 the
   * basket was set, and 0x8 a full invalidation.
   */
  private long mDirtyFlags;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Inside view 0, the include named hr_top_layout is mapped to slot 1 and
    // hr_basket_coupon_confirmation to slot 2. The constructor casts those slots to the two child
    // binding types.
    sIncludes.setIncludes(0, new String[] {"hr_top_layout", "hr_basket_coupon_confirmation"}, new int[] {1, 2}, new int[] {R.layout.hr_top_layout, R.layout.hr_basket_coupon_confirmation});
    sViewsWithIds = null;
  }

  public HrBasketCouponBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HrBasketCouponBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Passes 2 as the local field count, matching the two cases that onFieldChange handles.
    super(bindingComponent, root, 2
        , (CouponDetailBinding3) bindings[2]
        , (BasketBinding) bindings[1]
        );
    this.mDirtyFlags = -1;
    setContainedBinding(this.primaryContent);
    setContainedBinding(this.secondaryContent);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Replaces every flag with 0x8 rather than OR-ing it in, then invalidates both children so the
   * next pass rebinds the whole tree.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    secondaryContent.invalidateAll();
    primaryContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (secondaryContent.hasPendingBindings()) {
        return true;
    }
    if (primaryContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setBasket(@Nullable final TjkBasketModel basket) {
    this.basket = basket;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onConfirmationChanged((BasketBinding) object, fieldId);
      case 1 :
        return onTopLayoutChanged((CouponDetailBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onConfirmationChanged(BasketBinding Confirmation, int fieldId) {
    // Field id 0 means the whole included binding changed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onTopLayoutChanged(CouponDetailBinding3 TopLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TjkBasketModel basket = this.basket;
    // 0xc covers bits 0x4 and 0x8, so the basket reaches the children after setBasket or
    // invalidateAll. A pass caused only by a child change (0x1 or 0x2) skips this step and just
    // runs the children. For example, flags 0x5 give 0x5 & 0xc = 0x4, so the basket is pushed.
    if ((dirtyFlags & 0xcL) != 0) {
        this.primaryContent.setBasket(basket);
        this.secondaryContent.setBasket(basket);
    }

    // The children run after the basket has been handed to them, so they bind against the new
    // value in the same pass.
    ViewDataBinding.executeBindingsOn(secondaryContent);
    ViewDataBinding.executeBindingsOn(primaryContent);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.basket == variableId) {
            setBasket((TjkBasketModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
