/*
 * Maps the race line row into slots and passes all ten views to the parent binding. The root
 * reaches the parent through the constructor, and this class then clears its tag through the
 * inherited columnLayout field. As with the other slot-mapped bindings here, invalidateAll marks
 * the binding dirty and requests a rebind. executeBindings then clears the flag without touching
 * any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

/**
 * Concrete binding for a race line row with no bound expressions. Views are mapped into slots by
 * id and passed on to PreparedCouponColumnBinding.
 */
public class RaceLineBinding extends PreparedCouponColumnBinding {
    /**
     * Null since the row includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps each id to a slot from 1 to 9, with slot 0 kept for the root.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    /**
     * Starts at -1 so work is reported as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.line_start, 1);
        sViewsWithIds.put(R.id.first_column, 2);
        sViewsWithIds.put(R.id.first_column_second_text, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.raceHour, 5);
        sViewsWithIds.put(R.id.numbersContainer, 6);
        sViewsWithIds.put(R.id.line_start_text, 7);
        sViewsWithIds.put(R.id.numbers, 8);
        sViewsWithIds.put(R.id.line_end_text, 9);
    }
    public RaceLineBinding(DataBindingComponent bindingComponent, View root) {
        // The count 10 covers the root plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }
    private RaceLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example, root slot
        // 0 goes third, and slot 9 (line_end_text) goes fifth.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3],
                (LinearLayout) bindings[0], (View) bindings[4], (View) bindings[9], (View) bindings[1],
                (View) bindings[7], (TextView) bindings[8], (ConstraintLayout) bindings[6],
                (TextView) bindings[5]);
        // columnLayout is inherited from the parent binding; clearing its tag removes any value
        // left by mapBindings.
        this.columnLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending for hasPendingBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId
    ) {
        // Returns false, so no observed field change ever requests a rebind.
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
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
