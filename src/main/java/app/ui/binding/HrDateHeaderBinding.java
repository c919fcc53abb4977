/*
 * Data binding for a linear layout with a header text and a date text, with no variables. Its
 * constructor maps the root and two id-tagged views into a three-slot array, passes them to the
 * parent and invalidates; executeBindings only resets the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public class HrDateHeaderBinding extends IddaaAnnouncementsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; tvHeader takes slot 1 and tvDate takes slot 2.
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
    }
    private long dirtyFlags = -1;

    public HrDateHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HrDateHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order root, slot 2 (tvDate), then slot 1 (tvHeader), and zero local
        // observable fields are declared.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // The flags start at -1 and become 0x1 after the constructor's invalidateAll, so this
        // reports pending work until executeBindings resets them to 0.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
