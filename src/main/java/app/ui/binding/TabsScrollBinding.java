/*
 * Concrete binding for a ConstraintLayout holding a ScrollView and a CustomRecyclerView of tabs.
 * The constructor maps three slots, passes the recycler and scroll views to ListScrollBinding, and
 * keeps the root privately. It then tags the root and schedules a first pass; dirtyFlags only
 * tracks whether that pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.teldadex.R;
import com.teldadex.common.ui.view.CustomRecyclerView;

public class TabsScrollBinding extends ListScrollBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // scrollView goes to slot 1 and recyclerViewTabs to slot 2; slot 0 is read as the
        // ConstraintLayout root.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.recyclerViewTabs, 2);
    }

    private final ConstraintLayout root;
    /**
     * Starts at -1, so a pass counts as pending before the constructor's invalidateAll sets it to
     * 1.
     */
    private long dirtyFlags = -1L;

    public TabsScrollBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * There are no bound expressions, so executeBindings() only clears the flags, including the value 1 set by
     * invalidateAll().
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private TabsScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the recycler view first and the scroll view second, the reverse of
        // their slot numbers.
        super(bindingComponent, root, 0, (CustomRecyclerView) bindings[2], (ScrollView) bindings[1]);
        this.root = ((ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
