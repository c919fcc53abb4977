/*
 * Builds the tutorial page binding under a NestedScrollView root. mapBindings locates the image,
 * header and explanation by id, and they are passed to TutorialBinding. There are no variables or
 * expressions, so the dirty flag only marks a pending rebind, and executeBindings changes no view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids.IdRes;

public class TutorialBindingImpl extends app.binding2.TutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image takes slot 1, the header slot 2, the explanation slot 3 and the root slot 0,
        // so mapBindings gets size 4.
        sViewsWithIds.put(IdRes.imgTutorial, 1);
        sViewsWithIds.put(IdRes.textHeader, 2);
        sViewsWithIds.put(IdRes.textExplanation, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScroll;

    public TutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The explanation from slot 3 is passed before the header from slot 2, to match the parent
        // constructor's order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root is held privately, and a root that is not a NestedScrollView fails this cast.
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits are set at first, then invalidateAll in the constructor sets it to 0x1.
     */
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked so that a flag set by invalidateAll on another thread is seen.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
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
        // Every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }
}
