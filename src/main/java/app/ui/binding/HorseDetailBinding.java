/*
 * Binds the horse detail row layout, which has no variables and no expressions, so its binding
 * cycle only tracks whether a rebind is pending. The static table maps eight view ids to slots 1
 * to 8 of the array that mapBindings fills, with slot 0 being the root ConstraintLayout. The
 * private constructor casts those slots into the superclass fields in a fixed order, and every
 * bind pass just clears the dirty flags.
 */
package app.ui.binding;

import android.view.View;

import com.teldadex.R;

public class HorseDetailBinding extends HorseDetailBindingBase {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvHorseNumber, 1);
    sViewsWithIds.put(R.id.llHorseName, 2);
    sViewsWithIds.put(R.id.tvHorseName, 3);
    sViewsWithIds.put(R.id.flOddInfo, 4);
    sViewsWithIds.put(R.id.tvGanyan, 5);
    sViewsWithIds.put(R.id.rate_icon, 6);
    sViewsWithIds.put(R.id.tvOut, 7);
    sViewsWithIds.put(R.id.viewOutFilter, 8);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public HorseDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Asks mapBindings for 9 slots, one for the root plus one per entry in sViewsWithIds; this
    // count must grow with that table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private HorseDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // mDirtyFlags starts with every bit set; this narrows it to bit 0, the only flag, so
        // hasPendingBindings reports true until executeBindings clears it.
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
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
