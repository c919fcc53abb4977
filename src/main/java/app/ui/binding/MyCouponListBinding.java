/*
 * Holds a saved-coupon row's views plus two variables, model and listener, which are set directly
 * or through setVariable. Each setter stores its value and sets its own dirty bit: model 0x1,
 * listener 0x2, and 0x4 for invalidateAll. It then notifies observers of the property and requests
 * a rebind. executeBindings takes and clears the bits under the binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teldadex.BR;
import com.teldadex.R;

/**
 * Binds one saved coupon row (item_hr_my_saved_coupon_list); the adapter sets its texts.
 */
public class MyCouponListBinding extends MySavedCouponListItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Eight ids fill slots 1 to 8 after the FrameLayout root in slot 0, hence the count of 9.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.priceText, 2);
    sViewsWithIds.put(R.id.statusText, 3);
    sViewsWithIds.put(R.id.dateText, 4);
    sViewsWithIds.put(R.id.amountText, 5);
    sViewsWithIds.put(R.id.codeText, 6);
    sViewsWithIds.put(R.id.actionText, 7);
    sViewsWithIds.put(R.id.divider, 8);
  }

  private final android.widget.FrameLayout mboundView0;
  /**
   * Begins with every bit set; the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1;

  public MyCouponListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MyCouponListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.view.View) bindings[8]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // An id that matches neither variable returns false. A value of the wrong type throws
    // ClassCastException, and null is accepted for either variable.
    if (BR.model == variableId) {
      setModel((com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponListModel) variable);
    }
    else if (BR.listener == variableId) {
      // The listener variable is typed as DateHelper, so only a DateHelper or null passes this
      // cast.
      setListener((com.teldadex.common.util.DateHelper) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponListModel model) {
    this.model = model;
    synchronized(this) {
      // OR-ing keeps bits from earlier setters. Setting model and then listener before the next
      // frame leaves 0x3 pending for a single pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setListener(com.teldadex.common.util.DateHelper listener) {
    this.listener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers registered on this binding are told that listener changed; rebinding the row's own
    // views is the separate requestRebind call.
    notifyPropertyChanged(BR.listener);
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
      // Taking the bits and zeroing them in one locked step keeps a setter that runs at the same
      // time from losing its mark.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponListModel model = this.model;
    com.teldadex.common.util.DateHelper listener = this.listener;
  }
}
