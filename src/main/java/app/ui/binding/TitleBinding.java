/*
 * Concrete binding that keeps the title string and pushes it into titleText during the binding
 * pass. setTitle and invalidateAll each set a dirty bit and request a rebind. executeBindings
 * takes and clears the flags under the lock, then updates the text.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Binds titleValue to titleText. Dirty bit value 1 means a new title, value 2 a full rebind from
 * invalidateAll().
 */
public class TitleBinding extends LoginInfoTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;

    public TitleBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 1, sIncludes, sViewsWithIds));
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setTitle(String str) {
        // The title is stored before the bit is raised, so a pass that sees bit 1 reads the new
        // value; several calls before one pass apply only the last title.
        this.titleValue = str;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing under one lock means a setTitle that runs after this point
            // raises bit 1 again and gets its own pass. Example: construction leaves 2, a setTitle
            // before the pass makes 3, and 3 & 3 is nonzero, so the text is set once.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.titleValue;
        // Mask 3 matches either bit: after invalidateAll() the flags are 2, after setTitle 1. A null title is
        // passed on unchanged.
        if ((j & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[0]);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.title is accepted and any other id returns false; a non-String value fails at
        // the cast.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
