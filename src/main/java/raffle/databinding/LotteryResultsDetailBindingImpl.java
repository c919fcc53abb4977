/*
 * Binds the lottery results detail screen: a LotteryModel fills the draw date, draw number, draw
 * title and prize-status visibility, and the view model's loading-visibility LiveData drives the
 * loading container. mDirtyFlags holds one bit per source: 0x1 for the included binding, 0x2 for
 * the LiveData, 0x4 for the model, 0x8 for the view model and 0x10 for a full refresh. Setters and
 * change callbacks set these bits, and executeBindings snapshots them and recomputes only the
 * groups whose mask matches. The included no-connection binding shares this cycle: invalidation,
 * pending checks and the lifecycle owner are passed to it, and it is executed at the end of every
 * pass.
 */
package raffle.databinding;

import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import common.CommonLayoutIds;
import app.binding2.NoInternetConnectionDialogFragmentBinding;
import app.binding2.TitleBarBinding2;
import app.bridator.navigation.BR;
import app.bridator.navigation.IdRes;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding2.ViewBindings;

import com.teldadex.raffle.api.models.DrawDetail;
import com.teldadex.raffle.api.models.LotteryModel;
import com.teldadex.raffle.ui.results.detail.LotteryResultsDetailViewModel;

public class LotteryResultsDetailBindingImpl extends LotteryResultsDetailBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots are used. The view at slot 1, the loading container, holds an
        // include of the no-connection layout, whose binding lands in slot 7.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(
            1, new String[] {"no_internet_connection_dialog_fragment"},
            new int[] {7}, new int[] {CommonLayoutIds.no_internet_connection_dialog_fragment});
        // These views are found by id rather than by tag, with their slots: 6 top bar, 8 carousel,
        // 9 info, 10 info divider, 11 recycler view and 12 prize list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.top, 6);
        sViewsWithIds.put(IdRes.carousel, 8);
        sViewsWithIds.put(IdRes.info, 9);
        sViewsWithIds.put(IdRes.infoDivider, 10);
        sViewsWithIds.put(IdRes.recycler_view, 11);
        sViewsWithIds.put(IdRes.prize_container, 12);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public LotteryResultsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

     @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout can be dirty on its own, so its pending work also counts as pending
        // work for this screen.
        if (noInternetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        // Invalidating the included binding as well lets a full refresh reach its views, not just
        // this layout's.
        noInternetBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Any change of the included binding (field BR._all) marks bit 0x1. No mask in executeBindings
     * tests that bit, so it only leads to a pass that runs the included binding.
     */
    private boolean onChangeIncludedBinding(NoInternetConnectionDialogFragmentBinding IncludedBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called when the loading-visibility LiveData emits. Bit 0x2 is part of mask 0x1a, so the
     * loading container is updated on the next pass.
     */
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the included binding and 1 the loading LiveData, matching the count of
        // 2 given to the super constructor and the id passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((NoInternetConnectionDialogFragmentBinding) variable, fieldId);
            case 1 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData) variable, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        this.noInternetBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(LotteryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setViewModel(LotteryResultsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass trigger another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LotteryModel model = mModel;
        LotteryResultsDetailViewModel viewModel = mViewModel;
        boolean lotteryResultsDetailModelHasPrizeDetails = false;
        LiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        SpannedString lotteryResultsDetailModelDrawDateText = null;
        int viewModelLoadingVisibilityGetValueViewModelLoadingVisibilityViewGONE = 0;
        java.lang.Integer viewModelLoadingVisibilityGetValueViewModelLoadingVisibilityViewGONE2 = null;
        java.lang.String lotteryResultsDetailDrawNumber = null;
        DrawDetail lotteryResultsDetailDrawDetail = null;
        java.lang.String lotteryResultsDetailDrawDetailGetTitle = null;
        java.lang.Long lotteryResultsDetailModelAritaDrawId = null;

        // Mask 0x14 is the model bit plus the full-refresh bit, and only these recompute the
        // model-derived texts and the status visibility.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null model leaves the date and the draw detail null, the prize flag false and
                // the draw id null.
                if (model != null) {
                    // read lotteryResultsDetailModelHasPrizeDetails
                    lotteryResultsDetailModelHasPrizeDetails = model.hasPrizeDetails();
                    // read lotteryResultsDetailModelDrawDateText
                    lotteryResultsDetailModelDrawDateText = model.getDrawDateText();
                    // read lotteryResultsDetailDrawDetail
                    lotteryResultsDetailDrawDetail = model.getDrawDetail();
                    // read lotteryResultsDetail.aritaDrawId
                    lotteryResultsDetailModelAritaDrawId = model.getAritaDrawId();
                }


                // A missing draw detail leaves the title null. The draw number text is then built
                // from a fixed prefix and the draw id, with safeUnbox turning a null id into 0.
                // For example, id 1234 gives the prefix followed by 1234, and no model gives the
                // prefix followed by 0.
                if (lotteryResultsDetailDrawDetail != null) {
                    // read lotteryResultsDetailDrawDetail.getTitle()
                    lotteryResultsDetailDrawDetailGetTitle = lotteryResultsDetailDrawDetail.getTitle();
                }


                // draw number label built from the unboxed draw id
                lotteryResultsDetailDrawNumber = "\u00c7ekili\u015f No: " + java.lang.Long.toString(ViewDataBinding.safeUnbox(lotteryResultsDetailModelAritaDrawId));
        }
        // Mask 0x1a combines the LiveData bit, the view model bit and the full-refresh bit, so
        // either a new view model or a new LiveData value reloads the loading visibility.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Re-registers local field 1 on every matching pass so observation follows the
                // current LiveData. With a null view model the registration is removed.
                updateLiveDataRegistration(1, viewModelLoadingVisibility);


                // An absent LiveData or an unset value becomes 0 through safeUnbox, which equals
                // View.VISIBLE, so the loading container is shown by default.
                if (viewModelLoadingVisibility != null) {
                    // read viewModel.getLoadingVisibility().getValue()
                    viewModelLoadingVisibilityGetValueViewModelLoadingVisibilityViewGONE2 = viewModelLoadingVisibility.getValue();
                }


                // read the unboxed viewModel.getLoadingVisibility().getValue()
                viewModelLoadingVisibilityGetValueViewModelLoadingVisibilityViewGONE = ViewDataBinding.safeUnbox(viewModelLoadingVisibilityGetValueViewModelLoadingVisibilityViewGONE2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The Integer from the LiveData is passed straight to setVisibility, so the view model
            // is expected to emit View visibility constants.
            this.loadingContainer.setVisibility(viewModelLoadingVisibilityGetValueViewModelLoadingVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.infoText, lotteryResultsDetailModelDrawDateText);
            TextViewBindingAdapter.setText(this.drawNumberText, lotteryResultsDetailDrawNumber);
            TextViewBindingAdapter.setText(this.drawTitleText, lotteryResultsDetailDrawDetailGetTitle);
            // statusText is visible only when the model reports prize details.
            ViewBindings.setVisible(this.statusText, lotteryResultsDetailModelHasPrizeDetails);
        }
        // Runs the included binding's pending work after this layout's, on every pass regardless
        // of the flags.
        ViewDataBinding.executeBindingsOn(noInternetBinding);
    }

    private LotteryResultsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the included binding and the LiveData. Slots 1 to 5 are
        // tagged views and 7 holds the included binding. Slot 6 is the top bar view, which is
        // wrapped with TitleBarBinding2.bind only when present.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (NoInternetConnectionDialogFragmentBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (bindings[6] != null) ? TitleBarBinding2.bind((android.view.View) bindings[6]) : null
            , (android.widget.TextView) bindings[5]
            );
        this.loadingContainer.setTag(null);
        this.infoText.setTag(null);
        this.drawNumberText.setTag(null);
        // Marks noInternetBinding as contained by this binding, so its refresh requests go through
        // this binding's passes.
        setContainedBinding(noInternetBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.drawTitleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // The first full refresh (bit 0x10) fills all views even before any variable is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the model and view model ids; any other id returns false and changes
        // nothing.
        if (BR.model == variableId) {
            setModel((LotteryModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LotteryResultsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
