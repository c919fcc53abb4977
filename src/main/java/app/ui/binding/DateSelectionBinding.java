/*
 * Concrete data binding for a date-selection layout with a ConstraintLayout root and three tagged
 * text views. The public constructor maps the view tree into an array. The private constructor
 * then hands the text views to the parent class and marks the binding dirty. After that the
 * dirty-flag methods cycle between pending and clean, with no variables to push into views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public class DateSelectionBinding extends DateSelectionViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child id to its slot in the array mapBindings returns. Slot 0 is the root, so the
   * children take slots 1 to 3 and the array length passed below is 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.selectionDate, 1);
    sViewsWithIds.put(R.id.passDate, 2);
    sViewsWithIds.put(R.id.nextDate, 3);
  }

  // views
  private final ConstraintLayout rootLayout;

  /**
   * Starts as -1 (all bits set), so the binding reads as pending until invalidateAll replaces it
   * with 1.
   */
  private long dirtyFlags = -1l;
  public DateSelectionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DateSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots go to the parent in its parameter order, not slot order: 3 (nextDate), 2
    // (passDate), then 1 (selectionDate).
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // mapBindings above has already used the root's layout tag. Clearing it and calling setRootTag
    // links the root view back to this binding instead.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules a rebind. That rebind runs executeBindings, which
    // clears the bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; with no variables or observed fields there is nothing to write into
    // the views.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
