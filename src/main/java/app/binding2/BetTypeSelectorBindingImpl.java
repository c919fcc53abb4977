/*
 * Finds the bet type selector's id-tagged views once, at construction, and hands them to the
 * parent's fields. No variables or observed fields are bound. dirtyFlags is the only state:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.IdRes;

public class BetTypeSelectorBindingImpl extends BetTypeSelectorBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes =  null;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
    // the ids start at 1 and five slots are requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.appCompatImageView, 1);
    sViewsWithIds.put(IdRes.tvTitle, 2);
    sViewsWithIds.put(IdRes.vLine, 3);
    sViewsWithIds.put(IdRes.rvBetTypeList, 4);
  }

  private final LinearLayout container;

  /**
   * Starts non-zero, so the binding reports pending work before its first executeBindings. It is
   * read and written only under this object's monitor.
   */
  private long dirtyFlags = -1L;

  public BetTypeSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BetTypeSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
   {
    // The slots are reordered to fit the parent's parameters: 1 icon, 4 list, 2 title, 3 line.
    super(bindingComponent, root, 0 ,(AppCompatImageView) bindings[1], (RecyclerView) bindings[4], (AppCompatTextView) bindings[2], (View) bindings[3]);
    this.container = (LinearLayout)bindings[0];
    this.container.setTag(null);
    // The root's tag is cleared first; setRootTag then records this binding on the root view so it
    // can be found from that view later.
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
