/*
 * Binds a list layout whose header is an included layout with its own binding. Invalidation,
 * pending checks and execution are forwarded to that header so both refresh together. The header
 * is local field 0: when it reports a change, onFieldChange sets bit 0 of mDirtyFlags, while
 * invalidateAll sets bit 1. Slot 1 of the mapped array is the header binding and slot 2 is the
 * RecyclerView.
 */
package app.ui.binding;

import android.view.View;

import com.teldadex.BR;
import com.teldadex.R;

public class HrProgramBetHorseListBinding extends HrProgramBetHorseListBindingBase {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Registers the header layout at slot 1 as an include of the root at index 0, so mapBindings
    // places its binding object there rather than a plain view.
    sIncludes.setIncludes(0, 
            new String[] {"hr_program_bet_horse_list_header"},
            new int[] {1},
            new int[] {R.layout.hr_program_bet_horse_list_header});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.hrBetHorseRv, 2);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public HrProgramBetHorseListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HrProgramBetHorseListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (StateToggleBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Links the header as a child binding so its lifecycle follows this one.
    setContainedBinding(this.hrBetHorseListHeader);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending header bit is replaced by bit 1; executeBindings
        // does the same work either way.
        mDirtyFlags = 0x2L;
    }
    hrBetHorseListHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (hrBetHorseListHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeHeader((StateToggleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(StateToggleBinding Header, int fieldId) {
    switch (fieldId) {
      // Only BR._all, meaning the whole header changed, marks this binding dirty; any other field
      // id returns false and causes no rebind.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears local flags first, then makes the header execute its own pending bindings.
        mDirtyFlags = 0;
    }
    executeBindingsOn(hrBetHorseListHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): null
    flag mapping end*/
}
