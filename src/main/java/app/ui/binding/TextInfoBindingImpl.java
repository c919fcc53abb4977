/*
 * Concrete binding with no variables for a LinearLayout that holds one description text view. The
 * constructor maps two slots, gives the text view to the base class, keeps the root privately and
 * schedules the first pass. executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.teldadex.R;

public class TextInfoBindingImpl extends TextInfoBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvInfoDesc fills slot 1; the root fills slot 0 and needs no entry.
        sViewsWithIds.put(R.id.tvInfoDesc, 1);
    }
    private final LinearLayout rootLayout;
    
    private long mDirtyFlags = -1L;

    public TextInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and tvInfoDesc.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else needs tracking.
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
        // Returns true for every id, although no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
