/*
 * Concrete lottery-row binding whose constructor fills fifteen slots: ten come from the id map,
 * and the root plus four views that the expressions write to are found without ids. setLottery
 * records the model and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings derives
 * visibility and the draw title only when one of these bits is set. Active lotteries show the
 * content and detail layouts and hide the result text, while inactive or null ones do the reverse.
 */
package raffle.databinding;

import android.view.View;

import app.bridator.navigation.BR;
import app.bridator.navigation.IdRes;

import com.teldadex.raffle.api.models.LotteryModel;

public class ItemLotteryListBindingImpl extends ItemLotteryListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only views without binding expressions are listed here, at slots 5 to 14. Slots 0 to 4 hold
     * the root, draw title, detail layout, content layout and result text, which executeBindings
     * updates.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.remaining_time_view, 5);
        sViewsWithIds.put(IdRes.carousel, 6);
        sViewsWithIds.put(IdRes.carouselBottomLine, 7);
        sViewsWithIds.put(IdRes.carousel_indicator, 8);
        sViewsWithIds.put(IdRes.percentage_view, 9);
        sViewsWithIds.put(IdRes.number_of_txt, 10);
        sViewsWithIds.put(IdRes.spinner, 11);
        sViewsWithIds.put(IdRes.txt_amount, 12);
        sViewsWithIds.put(IdRes.amount, 13);
        sViewsWithIds.put(IdRes.play, 14);
    }

    private long dirtyFlags = -1L;

    public ItemLotteryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count: the root, four bound views and ten id'd views. It must exceed the
        // highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemLotteryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.teldadex.raffle.ui.shared.views.CarouselView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.teldadex.common.ui.view.CirclePageIndicator) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.teldadex.raffle.ui.shared.views.HorizontalPercentageView) bindings[9]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.teldadex.raffle.ui.shared.views.RemainingTimeView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.teldadex.raffle.ui.raffle.list.views.LotteryAmountSpinner) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the layout tags on the five views the expressions write to, once mapBindings has
        // found them.
        this.contentLayout.setTag(null);
        this.drawDetail.setTag(null);
        this.detailLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.resultText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind. With no lottery set, executeBindings treats the row as
                // inactive.
                dirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setLottery(LotteryModel Lottery) {
        this.lottery = Lottery;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lottery);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and resets the flags under the lock, so a setLottery made during the update
        // raises a fresh bit and a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LotteryModel lottery = this.lottery;
        java.lang.String drawDetailShortTitle = null;
        com.teldadex.raffle.api.models.DrawDetail drawDetail = null;
        boolean lotteryIsActive = false;
        int lotteryIsActiveViewGONEViewVISIBLE = 0;
        int lotteryIsActiveViewGONEViewVISIBLE1 = 0;

        // Either a new lottery (0x1) or a full rebind (0x2) recomputes every derived value. With
        // neither bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null lottery leaves drawDetail null and lotteryIsActive false, so the row
                // renders as inactive with a null draw title.
                if (lottery != null) {
                    // read com.teldadex.raffle.api.models.DrawDetail
                    drawDetail = lottery.getDrawDetail();
                    // read lottery.isActive()
                    lotteryIsActive = lottery.isActive();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(lotteryIsActive) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4L;
                    }
                }


                // The title stays null when the lottery has no draw detail, and setText then shows
                // empty text.
                if (drawDetail != null) {
                    // read com.teldadex.raffle.api.models.DrawDetail.ShortTitle
                    drawDetailShortTitle = drawDetail.getShortTitle();
                }
            // read lottery.isActive() ? View.GONE : View.VISIBLE
            lotteryIsActiveViewGONEViewVISIBLE1 = ((lotteryIsActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read lottery.isActive() ? View.VISIBLE : View.GONE
            lotteryIsActiveViewGONEViewVISIBLE = ((lotteryIsActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isActive true gives VISIBLE for contentLayout and detailLayout and GONE for
        // resultText. False gives the reverse, so only one of the two groups is shown.
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentLayout.setVisibility(lotteryIsActiveViewGONEViewVISIBLE);
            // TextViewBindingAdapter skips the set when the text is unchanged, avoiding a needless
            // relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawDetail, drawDetailShortTitle);
            this.detailLayout.setVisibility(lotteryIsActiveViewGONEViewVISIBLE);
            this.resultText.setVisibility(lotteryIsActiveViewGONEViewVISIBLE1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the lottery id is accepted. Any other id returns false without changing state.
        if (BR.lottery == variableId) {
            setLottery((LotteryModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
