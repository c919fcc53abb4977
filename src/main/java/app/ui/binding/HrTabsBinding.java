/*
 * Binds a layout holding a fragment container, a Lottie animation and a tab strip with five tab
 * items, and has no data variables. The constructor gathers the eight id'd views into an array and
 * passes them to the parent in parameter order. invalidateAll and executeBindings only set and
 * clear one dirty bit, so rebinding never changes any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public class HrTabsBinding extends LottieTabLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are listed, and the root takes slot 0. The array size of 9 in the
        // constructor depends on this.
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.anim_promotion, 2);
        sViewsWithIds.put(R.id.hr_tabs, 3);
        sViewsWithIds.put(R.id.hr_tab_menu, 4);
        sViewsWithIds.put(R.id.hr_tab_melbebex, 5);
        sViewsWithIds.put(R.id.hr_tab_bulletin, 6);
        sViewsWithIds.put(R.id.hr_tab_results, 7);
        sViewsWithIds.put(R.id.hr_tab_my_coupons, 8);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    public HrTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HrTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the tab items in its own parameter order, which here is bindings 5,
        // 6, 4, 8, 7, not slot order.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root is cleared of its tag, because the other views carry ids and are found by
        // id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks the object pending. Nothing else in the flags is read.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view depends on a variable.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }
}
