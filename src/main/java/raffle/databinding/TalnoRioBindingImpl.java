/*
 * Concrete binding whose base class receives an empty-view LinearLayout, a RecyclerView, and an
 * ImageHeaderBinding wrapping the included top header. The constructor resolves four slots through
 * the id map, wraps slot 1 with ImageHeaderBinding.bind and registers itself on the root. There
 * are no variables, so later rebinds only clear the dirty flag.
 */
package raffle.databinding;

import android.view.View;

import app.binding2.ImageHeaderBinding;
import app.bridator.navigation.IdRes;

public class TalnoRioBindingImpl extends TalnoRioBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 1 is the header view, slot 2 the list and slot 3 the empty view. The root sits at slot
     * 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.top, 1);
        sViewsWithIds.put(IdRes.rvTalnoRio, 2);
        sViewsWithIds.put(IdRes.llTalnoRioEmptyView, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public TalnoRioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TalnoRioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If no view with the top id exists, slot 1 is null and the base receives a null header
        // binding instead of calling bind on null.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (bindings[1] != null) ? ImageHeaderBinding.bind((android.view.View) bindings[1]) : null
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets flag 0x1 and schedules the first executeBindings, which resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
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
