/*
 * Binds a container holding an included header and a recycler list. It has no variables, so a
 * binding pass only clears its dirty flags. Three slots are mapped: the root container in slot 0,
 * the header in slot 1 and the list in slot 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TitleShareBinding;

import com.teldadex.R;

public class TopRecyclerBinding extends LoginInfoBinding  {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    private final LinearLayoutCompat container;
    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows the flags to 0x1 and
     * schedules the first pass.
     */
    private long dirtyFlags = -1L;
    public TopRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }
    private TopRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header view is wrapped in its own binding only when it exists; otherwise null is
        // passed. The list is cast directly.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , bindings[1] != null ? TitleShareBinding.bind((View) bindings[1]) : null
            );
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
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
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Accepts every id without storing anything, so callers always get true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
