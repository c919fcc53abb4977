/*
 * Binds a header row that has no data variables: a ConstraintLayout root with three text views and
 * a guideline. The static id map places those four views by resource id in slots 1 to 4,
 * mapBindings fills a five-slot array with them plus the root in slot 0, and the superclass
 * receives the four children. Because nothing is bound, a rebind pass only clears the dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public class HrBetHorseListHeaderBinding extends LabelGuidelineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each put maps a view id to its slot; the count 5 passed to mapBindings must exceed the
        // highest slot, 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hrBetHorseListHeaderSelectSystem, 1);
        sViewsWithIds.put(R.id.hrBetHorseListHeaderJockey, 2);
        sViewsWithIds.put(R.id.hrBetHorseListHeaderAGF, 3);
        sViewsWithIds.put(R.id.midSpace, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public HrBetHorseListHeaderBinding(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HrBetHorseListHeaderBinding(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Text views go to the superclass in slot order 3, 2, 1, followed by the guideline from
        // slot 4.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (Guideline) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, as a full-refresh marker.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so a pass just clears the bits, which turns hasPendingBindings
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
