/*
 * Concrete binding for a LinearLayout holding one AppCompatTextView whose visibility follows a
 * nullable Boolean variable. setValue, reached directly or through setVariable, stores the value
 * in the superclass field and marks bit 1 dirty; invalidateAll marks bit 2. Either bit makes
 * executeBindings unbox the value and pass it with the label to ViewBindings.setVisible. The flags
 * are read and cleared under the object lock, so a change that arrives during binding leaves a new
 * bit for the next pass.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewBindings;

public class ItemHrCouponStatusBinding extends RenleDorBonusHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout root;

  @NonNull
  private final AppCompatTextView label;

  private long mDirtyFlags;

  public ItemHrCouponStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0 is the root and index 1 the label; with no id map, mapBindings finds both
    // by their binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemHrCouponStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // -1 marks everything dirty until invalidateAll narrows it to 2.
    this.mDirtyFlags = -1L;
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.label = (AppCompatTextView) bindings[1];
    this.label.setTag(null);
    // Tags the root with this binding so the framework can later look the binding up from the
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags !=  0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setValue(@Nullable Boolean value) {
    // value is a field inherited from RenleDorBonusHeaderBinding; bit 1 records that it changed.
    this.value = value;
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }
    // notify observers of the bound variable
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and zeroed in one locked step, so a setValue arriving after this point sets
    // bit 1 again and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    Boolean value = this.value;
    boolean valueBoolean = false;
    // Mask 3 covers the variable bit and the invalidate bit. For example, flags of 2 after
    // invalidateAll give 2, so the label is refreshed even when value was never set.
    long dirtyFlagsAndLabelandroidVisibilityInvisible = dirtyFlags & 3;
    if (dirtyFlagsAndLabelandroidVisibilityInvisible != 0) {
      // safeUnbox turns a null Boolean into false, so a null value is handled like false.
      valueBoolean = ViewDataBinding.safeUnbox(value);
    }
    if (dirtyFlagsAndLabelandroidVisibilityInvisible != 0) {
      ViewBindings.setVisible(this.label, valueBoolean);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the value variable is accepted; any other id returns false.
        if (BR.value == variableId) {
            setValue((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
