/*
 * Binds a race screen made of tabs, a race info view, a list, a fragment container and an included
 * top bar. Fourteen mapped objects are passed up to RaceDetailBinding, and one of them is the
 * included top-bar binding. The only value bound here is that bar's title, written from a string
 * resource whenever flag 0x2 is dirty. invalidateAll sets that flag and also invalidates the
 * include. executeBindings writes the title and then flushes the include's own pending bindings.
 * The include is observed as local field 0, and mDirtyFlags is read and written only while holding
 * this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public class ProbablesScreenBinding extends RaceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 0 means the include sits directly inside the root view. Its layout is bound and
        // stored at slot 1, which the constructor casts to TopArrowBackOswaldBinding.
        sIncludes.setIncludes(0, 
            new String[] {"top_arrow_back_oswald"},
            new int[] {1},
            new int[] {R.layout.top_arrow_back_oswald});
        // Slots 2 to 14 hold plain views, and the constructor's casts must use the same numbers. A
        // slot change here needs the matching change there.
        sViewsWithIds.put(R.id.talmetraTabLayout, 2);
        sViewsWithIds.put(R.id.coordinatorLayout3, 3);
        sViewsWithIds.put(R.id.constraintLayout2, 4);
        sViewsWithIds.put(R.id.noRace, 5);
        sViewsWithIds.put(R.id.probables_noRace, 6);
        sViewsWithIds.put(R.id.hrProbableColumnRv, 7);
        sViewsWithIds.put(R.id.hrBetRaceInfoView, 8);
        sViewsWithIds.put(R.id.inner_fragment_container, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.betTabLayout, 11);
        sViewsWithIds.put(R.id.hrAgfRaceTabs, 12);
        sViewsWithIds.put(R.id.noTalmetra, 13);
        sViewsWithIds.put(R.id.probables, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProbablesScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProbablesScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observed field 0 for the include, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.teldadex.bridator.probables_agf.tab.HRProbablesTabLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.teldadex.common.ui.talmetra.TalmetraTabLayout) bindings[2]
            , (com.teldadex.common.ui.view.StretchedTabLayout) bindings[12]
            , (com.teldadex.bridator.bulletin.raceinfo.HRRaceInfoView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (app.binding2.TopArrowBackOswaldBinding) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the include as contained in this binding, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the title bit. The include keeps its own flags and is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a pending change in the include alone still
        // makes this return true.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The include's setVariable is on the left of the ||, so it always runs. Its answer
            // does not change the result, which is true for any id.
            return includedLayout.setVariable(variableId, variable)
                   || variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included top-bar binding.
                return onChangeTop((app.binding2.TopArrowBackOswaldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(app.binding2.TopArrowBackOswaldBinding Top, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // binding work below then sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invalidateAll sets this bit, so the title is written on the first pass after
        // construction and after every full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            includedLayout.setText(getRoot().getResources().getString(R.string.hr_title_muhtemel_agf));
        }
        // Runs the include's pending bindings after the title has been handed to it, so the
        // include applies that title in the same pass.
        executeBindingsOn(includedLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): top.text
    flag mapping end*/
}
