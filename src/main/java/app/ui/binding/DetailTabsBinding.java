/*
 * Connects a tabbed scroll layout to the view fields of its superclass and declares no data of its
 * own. The constructor maps the root and eleven id-tagged children into a twelve-slot array,
 * passes them to the superclass and schedules one bind. executeBindings then only clears
 * pendingFlags, so the bind pass changes no views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.common.ui.view.StretchedTabLayout;
import com.google.android.material.tabs.TabItem;

public class DetailTabsBinding extends TabbedScrollBinding {

    private static final ViewDataBinding.IncludedLayouts bindingInclude = null;
    private static final SparseIntArray viewIdsToIndex;

    @Nullable
    private final ConstraintLayout mboundView0;
    private long pendingFlags = -1;

    static {
        // Slot 0 is the root; slots 1–11 are found by these ids alone, so an id removed from the
        // layout leaves its slot null.
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.scrollView, 1);
        viewIdsToIndex.put(R.id.tabLayout, 2);
        viewIdsToIndex.put(R.id.tabItemBet, 3);
        viewIdsToIndex.put(R.id.tabItemProbables, 4);
        viewIdsToIndex.put(R.id.tabItemAGF, 5);
        viewIdsToIndex.put(R.id.tabItemGallop, 6);
        viewIdsToIndex.put(R.id.tabComments, 7);
        viewIdsToIndex.put(R.id.tabBestDegree, 8);
        viewIdsToIndex.put(R.id.tabLastTwoRuns, 9);
        viewIdsToIndex.put(R.id.tabHorseJokey, 10);
        viewIdsToIndex.put(R.id.tabRecords, 11);
    }

    public DetailTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, bindingInclude, viewIdsToIndex));
    }

    private DetailTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order, so each index
        // must stay aligned with its parameter.
        super(bindingComponent, root, 0, (ScrollView) bindings[1], (TabItem) bindings[8], (TabItem) bindings[7], (TabItem) bindings[10], (TabItem) bindings[5], (TabItem) bindings[3], (TabItem) bindings[6], (TabItem) bindings[4], (TabItem) bindings[9], (StretchedTabLayout) bindings[2], (TabItem) bindings[11]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero matters; 1 is the only value this class uses.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
