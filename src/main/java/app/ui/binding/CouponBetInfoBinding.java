/*
 * Binds a highlight flag and a bonus-amount record onto three text views and a background
 * LinearLayout. Each setter stores its value, sets its own dirty bit and asks for a rebind.
 * executeBindings later takes and clears all bits under the lock and touches only the views whose
 * bits are set. Bit 0x1 marks the highlight flag, 0x2 the amount record and 0x4 a full refresh, so
 * mask 0x5 selects the background work and 0x6 the text work. The constructor must finish mapping
 * and assigning views before invalidateAll queues the first pass.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.ViewBindings;
import com.teldadex.R;
import calrerio.HrDetailBonusAmount;

public class CouponBetInfoBinding extends HrInfoBonusAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout bonusLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces it with the full-refresh bit 0x4.
     */
    private long dirtyFlags = -1;

    public CouponBetInfoBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree: slot 0 holds the root
        // LinearLayout and slots 1 to 3 hold the text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CouponBetInfoBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The slots are passed out of order: slot 2 becomes the first amount view and slot 1 the
        // second, so the layout's slot numbering does not follow the field names.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]);
        // Clears the lookup tags now that the views are mapped; this can only run after super has
        // assigned these fields.
        this.tvAmountOne.setTag(null);
        this.tvAmountTwo.setTag(null);
        this.tvAmountThree.setTag(null);
        this.bonusLayout = (LinearLayout) bindings[0];
        this.bonusLayout.setTag(null);
        // Links this binding to its root view, then invalidateAll queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because setters may run on another thread while executeBindings reads and clears
        // the same field.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBonusHighlighted(@Nullable Boolean bonusHighlighted) {
        this.bonusHighlighted = bonusHighlighted;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Notifies observers of property id 4, then schedules a pass instead of updating views
        // here, so several setter calls before the next frame collapse into one executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setBonusAmount(@Nullable HrDetailBonusAmount bonusAmount) {
        this.bonusAmount = bonusAmount;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int CouponBetInfoBindingModelBonusHighlightedBonusLayoutColorInt = 0;
        String HrDetailBonusAmountGetBonusAmount = null;
        HrDetailBonusAmount bonusAmount = null;
        boolean bonusAmountIsShowingPrizeAmount = false;
        String HrDetailBonusAmountGetPremiumAmount = null;
        Boolean bonusHighlighted = null;
        boolean CouponBetInfoBindingModelBonusHighlightedBonusLayoutColorBoolean = false;
        String HrDetailBonusAmountGetOrder = null;
        Boolean bonusAmountGetIsShowingPrizeAmountBoolean = null;
        synchronized (this) {
            // Copying and zeroing under one lock means a setter that runs during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        bonusHighlighted = this.bonusHighlighted;
        bonusAmount = this.bonusAmount;
        CouponBetInfoBindingModelBonusHighlightedBonusLayoutColorBoolean = false;
        // Example: after setBonusHighlighted(true) alone the flags are 0x1, so only this block and
        // the background write run; 0x1 & 0x6 is 0 and the texts stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null highlight unboxes to false and selects light_cyan.
            CouponBetInfoBindingModelBonusHighlightedBonusLayoutColorBoolean = ViewDataBinding.safeUnbox(bonusHighlighted);
            if ((dirtyFlags & 0x5L) != 0) {
                if (CouponBetInfoBindingModelBonusHighlightedBonusLayoutColorBoolean) {
                    // Bits 0x10 and 0x8 only record which branch was taken on the local copy;
                    // nothing below reads them.
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            if (CouponBetInfoBindingModelBonusHighlightedBonusLayoutColorBoolean) {
                CouponBetInfoBindingModelBonusHighlightedBonusLayoutColorInt = R.color.black_squeeze;
            } else {
                CouponBetInfoBindingModelBonusHighlightedBonusLayoutColorInt = R.color.light_cyan;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null record all three strings stay null and the prize flag unboxes to false,
            // so the texts are cleared.
            if (bonusAmount != null) {
                HrDetailBonusAmountGetBonusAmount = bonusAmount.getBonusAmount();
                HrDetailBonusAmountGetPremiumAmount = bonusAmount.getPremiumAmount();
                HrDetailBonusAmountGetOrder = bonusAmount.getOrder();
                bonusAmountGetIsShowingPrizeAmountBoolean = bonusAmount.getIsShowingPrizeAmount();
            }
            bonusAmountIsShowingPrizeAmount = ViewDataBinding.safeUnbox(bonusAmountGetIsShowingPrizeAmountBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmountOne, HrDetailBonusAmountGetBonusAmount);
            // Only the first amount view has its visibility tied to the record's prize flag.
            ViewBindings.setVisible(this.tvAmountOne, bonusAmountIsShowingPrizeAmount);
            TextViewBindingAdapter.setText(this.tvAmountTwo, HrDetailBonusAmountGetOrder);
            TextViewBindingAdapter.setText(this.tvAmountThree, HrDetailBonusAmountGetPremiumAmount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.bonusLayout.setBackgroundResource(CouponBetInfoBindingModelBonusHighlightedBonusLayoutColorInt);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id this binding does not hold; a value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.bonusHighlighted == variableId) {
            setBonusHighlighted((Boolean) variable);
        }
        else if (BR.bonusAmount == variableId) {
            setBonusAmount((HrDetailBonusAmount) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
