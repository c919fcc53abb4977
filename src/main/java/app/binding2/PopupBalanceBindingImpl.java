/*
 * Finds the balance popup's seven id-tagged views once, at construction, and passes them to the
 * parent's fields. No variables are bound, so the dirty flag is the only state. invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids.IdRes;

import com.teldadex.common.ui.view.HelveticaTextView;

public class PopupBalanceBindingImpl extends PopupBalanceBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes =  null;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Slot numbers index the array that mapBindings returns; slot 0 is the root, so eight slots
    // are requested. For example, tv_balance lands in slot 5 and becomes balanceText, while
    // txt_balance in slot 4 becomes balanceLabel.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.tv_close, 1);
    sViewsWithIds.put(IdRes.dialog_view, 2);
    sViewsWithIds.put(IdRes.tv_explanation, 3);
    sViewsWithIds.put(IdRes.txt_balance, 4);
    sViewsWithIds.put(IdRes.tv_balance, 5);
    sViewsWithIds.put(IdRes.tv_save, 6);
    sViewsWithIds.put(IdRes.tv_update_balance, 7);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, so the binding counts as pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  public PopupBalanceBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PopupBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
   {
    // The slot order differs from the parameter order. Slots 6 and 7 are cast to Button, so those
    // views must be Buttons in the layout even though their ids start with tv_.
    super(bindingComponent, root, 0 ,(ConstraintLayout) bindings[2], (TextView) bindings[5], (HelveticaTextView) bindings[1], (TextView) bindings[3], (Button) bindings[6], (Button) bindings[7], (TextView) bindings[4]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
