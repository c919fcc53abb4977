/*
 * Maps the shared coupons screen's fourteen slots, including the top_arrow_back_oswald header in
 * slot 4, and passes them to the parent binding. It binds no variables of its own, so
 * invalidation, pending checks and rebinding all work by forwarding to the header's binding. The
 * constructor registers the header as contained and marks everything dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teldadex.R;

/**
 * Binds the data-binding form of the shared coupons screen (fragment_hr_shared_coupons); no bound
 * expressions.
 */
public class TalmetraCouponsBinding extends TalmetraContentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen entries match the slot count given to mapBindings. The include is declared on the
    // root, index 0, and its binding fills slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, new String[] {"top_arrow_back_oswald"}, new int[] {4}, new int[] {R.layout.top_arrow_back_oswald});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.button, 2);
    sViewsWithIds.put(R.id.contentLayout, 3);
    sViewsWithIds.put(R.id.tabLayout, 5);
    sViewsWithIds.put(R.id.backIcon, 6);
    sViewsWithIds.put(R.id.forwardIcon, 7);
    sViewsWithIds.put(R.id.infoLayout, 8);
    sViewsWithIds.put(R.id.recyclerView, 9);
    sViewsWithIds.put(R.id.refreshLayout, 10);
    sViewsWithIds.put(R.id.toggleButton, 11);
    sViewsWithIds.put(R.id.titleText, 12);
    // Slots 1 to 3 and 5 to 13 hold views by id. Slot 0 is the root and slot 4 is the include, so
    // neither appears here.
    sViewsWithIds.put(R.id.subtitleText, 13);
  }

  private final android.widget.FrameLayout mboundView0;
  private long mDirtyFlags = -1;

  public TalmetraCouponsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private TalmetraCouponsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (app.binding2.TopArrowBackOswaldBinding) bindings[4]
        , (com.teldadex.common.ui.talmetra.TalmetraTabLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
        , (com.teldadex.view.ClickableDisabledToggleButton) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]);
    // Registering the header as a contained binding ties it to this binding's lifecycle owner.
    setContainedBinding(this.headerSection);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The header is invalidated together with this binding, so the next pass rewrites both.
    headerSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending here, even when this binding's own bits are
    // clear.
    if (headerSection.hasPendingBindings()) {
      return true;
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
      // Clearing the bits is what lets hasPendingBindings return false once the header has no work
      // left either.
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs the header's pending bindings, which are the only bindings this
    // screen has.
    executeBindingsOn(headerSection);
  }
}
