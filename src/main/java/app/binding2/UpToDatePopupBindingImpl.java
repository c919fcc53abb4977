/*
 * Finds the up-to-date popup's eight id-tagged views once, at construction, and hands them to the
 * parent's fields. Nothing is observed or bound, so a rebind only resets dirtyFlags. invalidateAll
 * marks the binding dirty and schedules that rebind; hasPendingBindings reports whether it has run
 * yet.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids.IdRes;

public class UpToDatePopupBindingImpl extends UpToDatePopupBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes =  null;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Slot 0 is the root, so nine slots are requested. For example, btnNotUpToDate sits in slot 8
    // but is the first button the parent constructor takes, while btnUpToDate in slot 6 is the
    // second.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.appCompatImageView, 1);
    sViewsWithIds.put(IdRes.tvTitle, 2);
    sViewsWithIds.put(IdRes.ivPhoneLogo, 3);
    sViewsWithIds.put(IdRes.tvDescription, 4);
    sViewsWithIds.put(IdRes.viewLine, 5);
    sViewsWithIds.put(IdRes.btnUpToDate, 6);
    sViewsWithIds.put(IdRes.containerButton, 7);
    sViewsWithIds.put(IdRes.btnNotUpToDate, 8);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, so the binding reports pending work until executeBindings first runs.
   */
  private long dirtyFlags = -1L;

  public UpToDatePopupBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private UpToDatePopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
   {
    super(bindingComponent, root, 0 ,(AppCompatImageView) bindings[1], (AppCompatButton) bindings[8], (AppCompatButton) bindings[6], (LinearLayout) bindings[7], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (View) bindings[5]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // The root's tag is cleared first; setRootTag then records this binding on the root view so it
    // can be found from that view.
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
    // requestRebind schedules executeBindings rather than running it here, so hasPendingBindings
    // stays true until that run.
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
