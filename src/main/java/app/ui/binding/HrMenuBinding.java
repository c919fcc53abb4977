/*
 * Concrete data binding for a menu layout with a ConstraintLayout root, a title text and a button.
 * The public constructor maps the view tree, and the private one passes the button and title to
 * the parent binding. invalidateAll then marks the single dirty bit, and executeBindings only
 * clears it, since the binding has no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public class HrMenuBinding extends ActionButtonBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, 1 the title and 2 the button, hence the array of 3 requested from
   * mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.hr_menu_title, 1);
    sViewsWithIds.put(R.id.hr_menu_button, 2);
  }

  // views
  private final ConstraintLayout rootLayout;

  /**
   * The initial -1 keeps hasPendingBindings true until the first executeBindings clears it.
   */
  private long dirtyFlags = -1l;
  public HrMenuBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HrMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The button (slot 2) comes before the title (slot 1) because that is the parent constructor's
    // parameter order. Swapping the casts would throw ClassCastException.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings has already consumed, before setRootTag ties the root
    // to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // Reads under the same lock that invalidateAll and executeBindings write under, so the flag is
    // seen consistently across threads.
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
