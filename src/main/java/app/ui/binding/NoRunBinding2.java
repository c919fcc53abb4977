/*
 * Binds a static layout with no expressions, so its bind cycle only records and clears a single
 * pending flag. The private constructor casts the two mapped slots into the superclass fields,
 * clears the root's tag and records this binding on the root view. It then invalidates, which
 * schedules the first bind pass.
 */
package app.ui.binding;

import android.view.View;

import com.teldadex.R;

/**
 * Layout with no variables. Slot 0 is the root ConstraintLayout, exposed as noRunLayout, and slot 1
 * is the tvNoRun text.
 */
public class NoRunBinding2 extends NoRunBindingBase {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvNoRun, 1);
  }

  public NoRunBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots: the root plus the one id in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private NoRunBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.noRunLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // mDirtyFlags starts with all bits set; this narrows it to bit 0, so the binding stays
        // pending until executeBindings zeroes it.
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
    // Accepts any variable id and returns true without storing anything.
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
