/*
 * Concrete binding for the column layout. The constructor maps the view tree into eight slots,
 * passes them to the parent fields, tags the root and schedules a first pass. dirtyFlags only
 * records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.teldadex.R;

public class HrColumnsBinding extends HrBrasaTraColumnBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0, which has no id here,
     * is read as the LinearLayout of columns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.line_start, 2);
        sViewsWithIds.put(R.id.first_column, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.line_start_text, 5);
        sViewsWithIds.put(R.id.numbers, 6);
        sViewsWithIds.put(R.id.line_end_text, 7);
    }

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true until the first pass; the
     * constructor then sets it to 1 through invalidateAll.
     */
    private long dirtyFlags = -1L;

    public HrColumnsBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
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
     * No bound expressions, so executeBindings() only clears the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private HrColumnsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken by index: 1 becomes root, 3 titleText, 0 columnsLayout, 4 lineTop, 7
        // lineBottom, 2 firstColumn, 5 lineEnd and 6 numbersText.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (TextView) bindings[3],
                (LinearLayout) bindings[0], (View) bindings[4], (View) bindings[7], (View) bindings[2],
                (View) bindings[5], (TextView) bindings[6]);
        this.columnsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
