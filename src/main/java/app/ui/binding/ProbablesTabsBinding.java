/*
 * Connects a probables screen to the fields of its superclass: tabs, a horse-name header, two
 * lists, a no-data text and a footer. The class itself binds no data. The constructor maps fifteen
 * slots, wraps the footer slot in its own binding, clears the root's tag and schedules one bind.
 * executeBindings only clears pendingFlags, so no view is changed during binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.R;
import com.teldadex.common.ui.view.StretchedTabLayout;
import com.google.android.material.tabs.TabItem;

public class ProbablesTabsBinding extends MainTabsBinding {

    private static final ViewDataBinding.IncludedLayouts bindingInclude = null;
    private static final SparseIntArray viewIdsToIndex;

    @Nullable
    private final ConstraintLayout mboundView0;
    private long pendingFlags = -1;

    static {
        // All fourteen child slots are found by id alone; slot 0 is the root.
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.probableResponsibilityFooterInfoText, 1);
        viewIdsToIndex.put(R.id.tabLayout, 2);
        viewIdsToIndex.put(R.id.tabItemIkili, 3);
        viewIdsToIndex.put(R.id.tabItemSiraliIkili, 4);
        viewIdsToIndex.put(R.id.tabItemCifte, 5);
        viewIdsToIndex.put(R.id.ll_horse_name_header, 6);
        viewIdsToIndex.put(R.id.tv_horse_name, 7);
        viewIdsToIndex.put(R.id.ll_ikili, 8);
        viewIdsToIndex.put(R.id.textView, 9);
        viewIdsToIndex.put(R.id.tv_next_horse, 10);
        viewIdsToIndex.put(R.id.tv_ganyan, 11);
        viewIdsToIndex.put(R.id.horseRecyclerView, 12);
        viewIdsToIndex.put(R.id.recyclerView, 13);
        viewIdsToIndex.put(R.id.view_no_data, 14);
    }

    public ProbablesTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, bindingInclude, viewIdsToIndex));
    }

    private ProbablesTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped through ResponsibilityInfoFooterBinding.bind only when it was found;
        // otherwise the superclass gets null for it. The other slots follow the superclass's
        // parameter order, for example horseRecyclerView (12) first and view_no_data (14) last as
        // a TextView.
        super(bindingComponent, root, 0, (RecyclerView) bindings[12], (LinearLayout) bindings[6], (RelativeLayout) bindings[8], (bindings[1] != null) ? ResponsibilityInfoFooterBinding.bind((View) bindings[1]) : null, (RecyclerView) bindings[13], (TabItem) bindings[5], (TabItem) bindings[3], (TabItem) bindings[4], (StretchedTabLayout) bindings[2], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[14]);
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
            // Sets rather than ORs; with no variables declared, 1 is the only dirty state.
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
        boolean variableSet = true;
        // Returns true for every id and stores nothing.
        return variableSet;
    }
}
