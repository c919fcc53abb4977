/*
 * Fills the number and name of one coupon-detail selection from a TjkMyCouponDetailSelectionModel.
 * setSelection, directly or through setVariable, stores the model, sets dirty bit 0x1 and requests
 * a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock.
 * When either bit is set, it writes runnerNo and name into textView and labelView.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teldadex.BR;
import com.teldadex.R;

/**
 * Binds one selection of the coupon detail (item_hr_my_coupon_detail_horse): its number and
 * horse name.
 */
public class ItemHrMyCouponDetailHorseBinding extends MyCouponDetailHorseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The four ids take slots 1 to 4 after the root at slot 0, which is why mapBindings is asked
    // for 5 slots.
    sViewsWithIds.put(R.id.textView, 1);
    sViewsWithIds.put(R.id.labelView, 2);
    sViewsWithIds.put(R.id.iconView, 3);
    sViewsWithIds.put(R.id.checkIcon, 4);
  }

  private final android.widget.FrameLayout mboundView0;
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public ItemHrMyCouponDetailHorseBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemHrMyCouponDetailHorseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // An unknown id returns false. A value of another type throws ClassCastException on the cast,
    // while null is accepted.
    if (BR.selection == variableId) {
      setSelection((com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailSelectionModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelection(com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailSelectionModel selection) {
    this.selection = selection;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers registered on this binding that selection changed; refreshing its own views
    // is the separate requestRebind call.
    notifyPropertyChanged(BR.selection);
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
      // Copying and clearing in one locked step means a setter called during this pass marks new
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailSelectionModel selection = this.selection;
    String horseNo = null;
    String horseName = null;
    // The mask 0x3 covers both the selection bit and the invalidateAll bit. A null selection
    // leaves both strings null, so the texts are cleared rather than kept.
    if ((dirtyFlags & 0x3L) != 0 && selection != null) {
      horseNo = selection.getRunnerNo();
      horseName = selection.getName();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // TextViewBindingAdapter.setText skips the write when the shown text already matches.
      // iconView and checkIcon get no value in this pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, horseNo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, horseName);
    }
  }
}
