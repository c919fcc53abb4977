/*
 * Binds the my-tickets detail layout to a LotteryMyTicketsDetailViewModel, whose loadingVisibility
 * LiveData sets ticketContainer's visibility. Two included layouts, the no-internet view and the
 * login-required view, are registered as contained bindings and invalidated, checked and executed
 * together with this one. Setters and LiveData callbacks set bits in mDirtyFlags. executeBindings
 * takes and clears those bits and recomputes when a relevant bit is present.
 */
package raffle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridator.navigation.BR;
import app.bridator.navigation.IdRes;
import app.res.ids.LayoutIds;

public class FragmentLotteryMyTicketsDetailBindingImpl extends FragmentLotteryMyTicketsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: root 0; containers 1 and 2, which host the two includes stored in slots
        // 4 and 5; and id-only views 3 and 6 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"no_internet_connection_dialog_fragment"},
            new int[] {4},
            new int[] {LayoutIds.no_internet_connection_dialog_fragment});
        sIncludes.setIncludes(2, 
            new String[] {"login_required_view"},
            new int[] {5},
            new int[] {LayoutIds.login_required_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.top, 3);
        sViewsWithIds.put(IdRes.detail_header, 6);
        sViewsWithIds.put(IdRes.name, 7);
        sViewsWithIds.put(IdRes.play, 8);
        sViewsWithIds.put(IdRes.titles, 9);
        sViewsWithIds.put(IdRes.swipeRefreshLayout, 10);
        sViewsWithIds.put(IdRes.container, 11);
        sViewsWithIds.put(IdRes.result_not_found_view, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Held only here; the base type does not expose the login-required binding.
     */
    @NonNull
    private final app.binding2.LoginRequiredBinding loginView;

    public FragmentLotteryMyTicketsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13-slot array from the root view using both static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLotteryMyTicketsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is the no-internet include and id 1 is the loadingVisibility
        // LiveData. Slot 3 becomes a TitleShareBinding only when that view exists; otherwise null
        // is passed.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (app.binding2.NoInternetConnectionDialogFragmentBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , bindings[3] != null ? app.binding2.TitleShareBinding.bind((android.view.View) bindings[3]) : null
            );
        this.ticketContainer.setTag(null);
        this.prizeContainer.setTag(null);
        setContainedBinding(this.noInternetLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginView = (app.binding2.LoginRequiredBinding) bindings[5];
        // Both includes are registered, so either one's rebind requests pass through this binding.
        setContainedBinding(this.loginView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and sits inside mask 0xe. Both includes are
                // reset too, since each keeps its own bits.
                mDirtyFlags = 0x8L;
        }
        noInternetLayout.invalidateAll();
        loginView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending work for the whole screen.
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        if (loginView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.teldadex.raffle.ui.mytickets.detail.LotteryMyTicketsDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xe, so a new view model makes the next pass move the
            // observer to that model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the include and id 1 is the LiveData registered in executeBindings; any other id
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternetLayout((app.binding2.NoInternetConnectionDialogFragmentBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternetLayout(app.binding2.NoInternetConnectionDialogFragmentBinding NoInternetLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData ViewModelLoadingVisibility, int fieldId) {
        // Only a whole-value change is handled; it sets bit 0x2 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a concurrent setter is handled either
            // in this pass or in a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldadex.raffle.ui.mytickets.detail.LotteryMyTicketsDetailViewModel viewModel = this.viewModel;
        int viewModelLoadingVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoadingVisibility = null;

        // 0xe combines 0x2 (LiveData changed), 0x4 (view model set) and 0x8 (full invalidation).
        // Bit 0x1, a change in the no-internet include, lies outside this mask, so that change
        // alone leaves ticketContainer untouched.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Moves local field 1 onto the current LiveData, or unregisters it when there is
                // no view model. safeUnbox then maps a missing LiveData or a null value to 0.
                updateLiveDataRegistration(1, viewModelLoadingVisibility);


                // read viewModel.loadingVisibility.getValue()
                viewModelLoadingVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingVisibility != null ? viewModelLoadingVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a LiveData holding 8 (View.GONE) hides ticketContainer, while a null view
            // model gives 0 (View.VISIBLE).
            this.ticketContainer.setVisibility(viewModelLoadingVisibilityGetValue);
        }
        // The two includes run their own pending work after this binding's view is updated.
        executeBindingsOn(noInternetLayout);
        executeBindingsOn(loginView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noInternetLayout
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and nothing is stored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.teldadex.raffle.ui.mytickets.detail.LotteryMyTicketsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
