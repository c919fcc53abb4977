/*
 * Toggles the my-tickets list between its text and its list based on the refreshing flag.
 * setRefreshing stores the flag and sets dirty bit 0x1, and invalidateAll sets bit 0x2. When
 * either bit is set, executeBindings shows emptyText and hides recyclerView while refreshing, and
 * does the opposite otherwise. swipeRefresh is only exposed and is never bound here.
 */
package raffle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridator.navigation.BR;
import app.bridator.navigation.IdRes;

public class MyTicketsListBindingImpl extends MyTicketsListBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // swipeRefresh is found by id into slot 3. The root, recyclerView and emptyText are found
        // by tag in slots 0, 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.swipeRefreshLayout, 3);
    }

    private final FrameLayout rootLayout;
    /**
     * Bit 0x1 marks a refreshing change and bit 0x2 a full refresh. The field starts with all bits
     * set until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public MyTicketsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setRefreshing(boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.refreshing);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setRefreshing call during the pass leaves its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        boolean refreshing = mRefreshing;
        int androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanRefreshing = 0;
        int androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanRefreshingViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if ((dirtyFlags & 0x3L) != 0) {
                    if(refreshing) {
                            dirtyFlags |= 40L;
                    }
                    else {
                            dirtyFlags |= 20L;
                    }
                }


                // read refreshing ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanRefreshingViewGONEViewVISIBLE = ((refreshing) ? (View.GONE) : (View.VISIBLE));
                // read refreshing ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanRefreshing = ((refreshing) ? (View.VISIBLE) : (View.GONE));
        }
        // Worked case: refreshing true gives emptyText VISIBLE and recyclerView GONE, and false
        // gives emptyText GONE and recyclerView VISIBLE. This binding therefore always shows one
        // of the two views and hides the other.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanRefreshing);
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanRefreshingViewGONEViewVISIBLE);
        }
    }

    private MyTicketsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.emptyText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The initial full refresh runs with refreshing false, so the list starts visible and the
        // text hidden.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.refreshing == variableId) {
            // The cast unboxes the value, so it must be a non-null Boolean: null throws
            // NullPointerException and other types throw ClassCastException.
            setRefreshing((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
