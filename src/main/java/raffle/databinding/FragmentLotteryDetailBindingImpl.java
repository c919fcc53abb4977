/*
 * Binds a lottery detail screen's views to a LotteryModel and a LotteryDetailViewModel. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and recomputes only the groups whose masks they hit. Lottery bits
 * drive texts formatted from string resources and one GONE/VISIBLE value shared by three views,
 * while the view model's two integer LiveData objects set the visibility of infoLayout and
 * headerLayout directly. The included statusView binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this one.
 */
package raffle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.teldadex.raffle.api.models.DrawDetail;
import com.teldadex.raffle.api.models.LotteryModel;
import com.teldadex.raffle.ui.raffle.detail.LotteryDetailViewModel;

import app.bridator.navigation.BR;
import app.bridator.navigation.IdRes;
import app.bridator.navigation.StringResources;
import app.res.ids.LayoutIds;
import app.ui.binding2.ViewBindings;

public class FragmentLotteryDetailBindingImpl extends FragmentLotteryDetailBinding  {

    /**
     * Describes one include: the view in binding slot 1 hosts the no-internet layout, whose
     * binding is stored in slot 10 of the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 21 must match the slot count passed to mapBindings in the public constructor, since
        // both size the same bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"no_internet_connection_dialog_fragment"},
            new int[] {10},
            new int[] {LayoutIds.no_internet_connection_dialog_fragment});
        // Views that carry ids but no binding expressions still get fixed slots (9 and 11 through
        // 20), so the private constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.top, 9);
        sViewsWithIds.put(IdRes.ivBanner, 11);
        sViewsWithIds.put(IdRes.carousel, 12);
        sViewsWithIds.put(IdRes.info, 13);
        sViewsWithIds.put(IdRes.remaining_time, 14);
        sViewsWithIds.put(IdRes.infoDivider, 15);
        sViewsWithIds.put(IdRes.prize_container, 16);
        sViewsWithIds.put(IdRes.txt_ticket_count, 17);
        sViewsWithIds.put(IdRes.spinner, 18);
        sViewsWithIds.put(IdRes.amount, 19);
        sViewsWithIds.put(IdRes.btn_buy_ticket, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Held only here and not exposed by the superclass; it sits in slot 5, and both its text and
     * its visibility are bound to the lottery.
     */
    @NonNull
    private final android.widget.TextView averagePriceText;

    public FragmentLotteryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 21-element array: tagged views by
        // their index, id-only views through sViewsWithIds, and the include through sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentLotteryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching onFieldChange: ids 0 and 2 are
        // the view model's LiveData objects and id 1 is the included layout. Slot 9 is wrapped as
        // a title bar binding only when that view exists; otherwise null is passed.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.FrameLayout) bindings[8]
            , (com.teldadex.raffle.ui.shared.views.CarouselView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (app.binding2.NoInternetConnectionDialogFragmentBinding) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.teldadex.raffle.ui.shared.views.HorizontalPercentageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.teldadex.raffle.ui.shared.views.RemainingTimeView) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , bindings[9] != null ? app.binding2.TitleBarBinding2.bind((android.view.View) bindings[9]) : null
            , (android.widget.TextView) bindings[17]
            );
        // Clears the lookup tags that mapBindings used to find these views, which leaves the tags
        // free once mapping is done.
        this.carouselContainer.setTag(null);
        this.infoLayout.setTag(null);
        this.headerLayout.setTag(null);
        // Registers the included binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.statusView);
        this.priceText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.averagePriceText = (android.widget.TextView) bindings[5];
        this.averagePriceText.setTag(null);
        this.percentageView.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit, and every mask in executeBindings includes
                // it, so all three groups are recomputed. Assigning rather than OR-ing also
                // replaces the initial all-ones value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the same lock the setters use, then falls back to
        // the included binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLottery(@Nullable LotteryModel Lottery) {
        this.lottery = Lottery;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x28, so the next pass re-reads every lottery value and
            // re-formats the texts.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own lottery property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.lottery);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LotteryDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in both masks 0x31 and 0x34, so a new view model re-reads both
            // LiveData objects and moves their observers to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its own LiveData with the same owner as this
        // binding.
        statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the updateLiveDataRegistration calls (0 and 2) and from the
        // included layout (1). Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTicketsSold((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeNoInternetLayout((app.binding2.NoInternetConnectionDialogFragmentBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDrawCount((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTicketsSold(androidx.lifecycle.MutableLiveData ViewModelTicketsSold, int fieldId) {
        // Only a whole-object change (BR._all) is handled. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoInternetLayout(app.binding2.NoInternetConnectionDialogFragmentBinding NoInternetLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawCount(androidx.lifecycle.MutableLiveData ViewModelDrawCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step. A setter that races with this pass
            // therefore either lands before it and is handled now, or lands after it and schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawDetail lotteryDrawDetail = null;
        java.lang.Long lotteryAritaDrawId = null;
        boolean lotteryHasSingleValuePrize = false;
        java.lang.String averagePriceTextResourcesGetStringAverage_priceLotteryFirstPrizeValueText = null;
        java.lang.String textView3ResourcesGetStringEp_toplam_biletLotteryFormattedTotalTicket = null;
        LotteryModel lottery = this.lottery;
        java.lang.String priceTextResourcesGetStringPiyango_cekilis_no_detailLotteryAritaDrawId = null;
        boolean lotteryIsActive = false;
        int viewModelTicketsSoldGetValue = 0;
        java.lang.String lotteryDrawDetailTitle = null;
        java.lang.String lotteryFormattedTotalTicket = null;
        int viewModelDrawCountGetValue = 0;
        int percentageViewVisibilityPercentageViewIntGoneInt = 0;
        LotteryDetailViewModel viewModel = this.viewModel;
        java.lang.String lotteryFirstPrizeValueText = null;
        LiveData<java.lang.Integer> viewModelTicketsSold = null;
        LiveData<java.lang.Integer> viewModelDrawCount = null;

        // Runs when 0x8 (lottery set) or 0x20 (full invalidation) is present. With a null lottery
        // every read keeps its default: null texts and arguments, and false for both flags.
        if ((dirtyFlags & 0x28L) != 0) {



                if (lottery != null) {
                    // read lottery.drawDetail
                    lotteryDrawDetail = lottery.getDrawDetail();
                    // read lottery.aritaDrawId
                    lotteryAritaDrawId = lottery.getAritaDrawId();
                    // read lottery.formattedTotalTicket
                    lotteryFormattedTotalTicket = lottery.getFormattedTotalTicket();
                    // read lottery.firstPrizeValueText
                    lotteryFirstPrizeValueText = lottery.getFirstPrizeValueText();
                    // read lottery.isActive
                    lotteryIsActive = lottery.isActive();
                    // read lottery.hasSingleValuePrize
                    lotteryHasSingleValuePrize = lottery.hasSingleValuePrize();
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(lotteryIsActive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // A missing drawDetail leaves the title null, and that null is what
                // descriptionText receives.
                if (lotteryDrawDetail != null) {
                    // read lottery.drawDetail.title
                    lotteryDrawDetailTitle = lotteryDrawDetail.getTitle();
                }

                // read String.format(priceText.getResources().getString(R.string.piyango_cekilis_no_detail), lottery.aritaDrawId)
                priceTextResourcesGetStringPiyango_cekilis_no_detailLotteryAritaDrawId = java.lang.String.format(((priceText).getResources().getString(StringResources.piyango_cekilis_no_detail)), lotteryAritaDrawId);
                // read String.format(textView3.getResources().getString(R.string.ep_toplam_bilet), lottery.formattedTotalTicket)
                textView3ResourcesGetStringEp_toplam_biletLotteryFormattedTotalTicket = java.lang.String.format(((dateText).getResources().getString(StringResources.ep_toplam_bilet)), lotteryFormattedTotalTicket);
                // read String.format(averagePriceText.getResources().getString(R.string.average_price), lottery.firstPrizeValueText)
                averagePriceTextResourcesGetStringAverage_priceLotteryFirstPrizeValueText = java.lang.String.format(((averagePriceText).getResources().getString(StringResources.average_price)), lotteryFirstPrizeValueText);
                // Example: when isActive is false, which includes a null lottery, the value is 8
                // (View.GONE); when it is true, the value is 0 (View.VISIBLE). This one value is
                // later applied to carouselContainer, percentageView and dateText together.
                if (!lotteryIsActive) {
                    // read !lottery.isActive() ? View.GONE : View.VISIBLE
                    percentageViewVisibilityPercentageViewIntGoneInt = 8;
                }
                else {
                    // read !lottery.isActive() ? View.GONE : View.VISIBLE
                    percentageViewVisibilityPercentageViewIntGoneInt = 0;
                }
        }

        // 0x35 combines both LiveData bits (0x1 and 0x4), the view-model bit 0x10 and the full bit
        // 0x20. Each inner block then narrows the test to its own LiveData.
        if ((dirtyFlags & 0x35L) != 0) {



            // Mask 0x31 covers a change to the first LiveData, a new view model, or full
            // invalidation. The LiveData itself comes from getLotteryVisibility.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ticketsSold
                            viewModelTicketsSold = viewModel.getLotteryVisibility();
                        }
                        else {
                            viewModelTicketsSold = null;
                        }
                        // Moves local field 0 onto the current LiveData, or unregisters it when
                        // that is null, so only the current view model's LiveData triggers
                        // onChangeViewModelTicketsSold. safeUnbox then turns a missing LiveData or
                        // a null value into 0.
                        updateLiveDataRegistration(0, viewModelTicketsSold);


                        // read viewModel.ticketsSold.getValue()
                        viewModelTicketsSoldGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTicketsSold != null ? viewModelTicketsSold.getValue() : null);
            }
            // Same scheme for getBannerVisibility under local field 2 with mask 0x34. For example,
            // a LiveData holding 8 hides headerLayout, while a null view model yields 0 and shows
            // it.
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.drawCount
                            viewModelDrawCount = viewModel.getBannerVisibility();
                        }
                        else {
                            viewModelDrawCount = null;
                        }
                        updateLiveDataRegistration(2, viewModelDrawCount);


                        // read viewModel.drawCount.getValue()
                        viewModelDrawCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDrawCount != null ? viewModelDrawCount.getValue() : null);
            }
        }
        // Uses the same mask as the compute block, so these views are written only in passes that
        // actually recomputed their values.
        if ((dirtyFlags & 0x28L) != 0) {

            // Uses the shared GONE/VISIBLE value from the isActive branch above.
            this.carouselContainer.setVisibility(percentageViewVisibilityPercentageViewIntGoneInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextResourcesGetStringPiyango_cekilis_no_detailLotteryAritaDrawId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averagePriceText, averagePriceTextResourcesGetStringAverage_priceLotteryFirstPrizeValueText);
            ViewBindings.setVisible(this.averagePriceText, lotteryHasSingleValuePrize);
            this.percentageView.setVisibility(percentageViewVisibilityPercentageViewIntGoneInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, textView3ResourcesGetStringEp_toplam_biletLotteryFormattedTotalTicket);
            this.dateText.setVisibility(percentageViewVisibilityPercentageViewIntGoneInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, lotteryDrawDetailTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The integer goes straight to setVisibility, so the LiveData is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.infoLayout.setVisibility(viewModelTicketsSoldGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.headerLayout.setVisibility(viewModelDrawCountGetValue);
        }
        // Runs the included binding's pending work after this binding's own views have been
        // updated.
        executeBindingsOn(statusView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ticketsSold
        flag 1 (0x2L): noInternetLayout
        flag 2 (0x4L): viewModel.drawCount
        flag 3 (0x8L): lottery
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !lottery.isActive() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): !lottery.isActive() ? View.GONE : View.VISIBLE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Generic entry point keyed by BR ids. It returns false for any id other than lottery or
        // viewModel, so callers can tell that the variable was not taken.
        boolean variableSet = true;
        if (BR.lottery == variableId) {
            // The cast throws if the value passed for BR.lottery is not a LotteryModel.
            setLottery((LotteryModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LotteryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
