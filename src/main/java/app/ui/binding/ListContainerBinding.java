/*
 * Concrete binding for a layout with a LinearLayout container, a ListView, and an optional slot
 * handed to HeaderBinding. The constructor maps three slots, wraps slot 1 when present, tags the
 * root and schedules a first pass. Since nothing is bound, dirtyFlags only marks whether a pass is
 * pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding2.HeaderBinding;

import com.teldadex.R;

public class ListContainerBinding extends ListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only listView is mapped by id, to slot 2; mapBindings fills slots 0 and 1 without this
        // map.
        sViewsWithIds.put(R.id.listView, 2);
    }

    private final LinearLayout container;
    private final HeaderBinding listAdapterBinding;
    /**
     * -1 marks a pass as pending from the start; invalidateAll in the constructor replaces it with
     * 1.
     */
    private long dirtyFlags = -1L;

    public ListContainerBinding(DataBindingComponent component, View view) {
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private ListContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ListView) bindings[2]);
        // Slot 1 is optional: when mapBindings left it null, listAdapterBinding stays null, so
        // code using it must check first.
        this.listAdapterBinding = ((bindings[1] != null) ? HeaderBinding.bind((View) bindings[1]) : null);
        this.container = ((LinearLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
