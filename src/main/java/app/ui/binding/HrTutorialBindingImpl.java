/*
 * Concrete binding with no bound variables for a layout rooted at a NestedScrollView. The
 * constructor maps the hierarchy into four slots, gives the image view and both text views to the
 * base class, and keeps the root privately. The dirty flag is the only state: invalidateAll sets
 * it and schedules a rebind, and executeBindings just clears it.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.teldadex.R;

public class HrTutorialBindingImpl extends HrTutorialBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; the root fills slot 0 and has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_hr_tutorial, 1);
        sViewsWithIds.put(R.id.tv_hr_tutorial_header, 2);
        sViewsWithIds.put(R.id.tv_hr_tutorial, 3);
    }
    private final NestedScrollView scrollView;
    /**
     * Nonzero means a rebind is pending; it is read and written only under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public HrTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HrTutorialBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot indexes must match sViewsWithIds: 1 is the image view, while 3 and 2 are the two
        // text views.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
