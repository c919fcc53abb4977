/*
 * Data binding for the item_garmeno_horse row with nothing to observe. The public constructor
 * collects the root and ten id-tagged views into an eleven-slot array with mapBindings, and the
 * private constructor passes those slots to the parent fields. It then marks the binding dirty,
 * and executeBindings clears that flag without touching any view because no variable or observable
 * field is tracked.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

/**
 * Concrete binding for item_garmeno_horse with no bound expressions. It only maps the views into
 * the parent fields.
 */
public class GarmeNoHorseItemBinding extends GarmeNoHorseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        // Each id maps to the array slot mapBindings fills with that view; slot 0 is reserved for
        // the root, which is why indices start at 1 and the array size is 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAgfPositionState, 1);
        sViewsWithIds.put(R.id.tvListNumber, 2);
        sViewsWithIds.put(R.id.tvHorseNumber, 3);
        sViewsWithIds.put(R.id.tvOutHorse, 4);
        sViewsWithIds.put(R.id.tvHorseName, 5);
        sViewsWithIds.put(R.id.tvJokeyName, 6);
        sViewsWithIds.put(R.id.tvAgfRate, 7);
        sViewsWithIds.put(R.id.horseDivider, 8);
        sViewsWithIds.put(R.id.midSpace, 9);
        sViewsWithIds.put(R.id.viewOutFilter, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll call then narrows it to the single
     * bit 0x1.
     */
    private long dirtyFlags = -1;

    public GarmeNoHorseItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GarmeNoHorseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order, so slot 8
        // (horseDivider) comes first and slot 10 (viewOutFilter) last; zero local observable
        // fields are declared.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.view.View) bindings[10]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root during mapping, after which setRootTag records this
        // binding on the root view so the framework can find it from that view.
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
