/*
 * Binds a confirmation block with a submit button, an info section, an agree check box and two
 * layouts, and carries one variable, the basket model. Two dirty bits are used: 0x1 marks a new
 * basket and 0x2 marks a full invalidation. setVariable routes the basket id to setBasket, which
 * stores the basket, sets its bit, notifies property observers and asks for a rebind.
 * executeBindings then takes and clears both bits and reads the stored basket.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teldadex.BR;
import com.teldadex.R;

/**
 * Binds the confirmation part of the basket coupon (hr_basket_coupon_confirmation); the basket is
 * kept for the including layout.
 */
public class HrBasketCouponConfirmationBinding extends CouponDetailBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.submitButton, 1);
    sViewsWithIds.put(R.id.infoSection, 2);
    sViewsWithIds.put(R.id.agreeCheckBox, 3);
    sViewsWithIds.put(R.id.topLayout, 4);
    sViewsWithIds.put(R.id.bottomLayout, 5);
  }

  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1;

  public HrBasketCouponConfirmationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HrBasketCouponConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (com.teldadex.bridator.mycoupons.detail.section.info.CouponDetailInfoSection) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all pending bits with 0x2 alone. From the constructor this gives 0x2; a later
      // setBasket makes it 0x3 until the next pass clears it to 0.
      mDirtyFlags = 0x2L;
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
    // Only the basket id is accepted and any other id returns false. A value of a type other than
    // the basket model throws ClassCastException.
    if (BR.basket == variableId) {
      setBasket((com.teldadex.bulletin.data.model.basket.TjkBasketModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBasket(com.teldadex.bulletin.data.model.basket.TjkBasketModel basket) {
    this.basket = basket;
    synchronized(this) {
      // ORs the bit in, so a pending full-invalidation bit is kept.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers registered on this binding that the basket property changed.
    notifyPropertyChanged(BR.basket);
    super.requestRebind();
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
    com.teldadex.bulletin.data.model.basket.TjkBasketModel basket = this.basket;
  }
}
