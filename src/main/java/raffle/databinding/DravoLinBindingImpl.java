/*
 * Connects the numerical-game layout's views to the fields of DravoLinBinding without binding any
 * data. Its three child views are found by id through sViewsWithIds and the root by tag.
 * executeBindings only clears the dirty flags, since there are no expressions to evaluate.
 */
package raffle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridator.navigation.IdRes;

public class DravoLinBindingImpl extends DravoLinBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills: 1 is the image, 2 the
        // result button and 3 the play button. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.ivDravoLin, 1);
        sViewsWithIds.put(IdRes.btnDravoLinLotteryResult, 2);
        sViewsWithIds.put(IdRes.btnDravoLinPlayNow, 3);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Only bit 0x1, set by invalidateAll, is used; onFieldChange and setVariable never mark this
     * binding dirty.
     */
    private long mDirtyFlags = -1L;

    public DravoLinBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

     @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings report false after the pass; no view is
            // touched.
            mDirtyFlags = 0;
        }
    }

    private DravoLinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
