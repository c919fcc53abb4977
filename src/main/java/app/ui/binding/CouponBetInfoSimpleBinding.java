/*
 * Binds a highlight flag and a bonus-amount record onto a row of three text views whose
 * LinearLayout background switches between two colors. Setters record the value, set bit 0x1 for
 * the highlight or 0x2 for the record, notify observers and queue a rebind, while invalidateAll
 * sets 0x4 to redo everything. executeBindings swaps the flags out under the lock, applies the
 * background under mask 0x5 and the texts under mask 0x6. Here the third text view carries the
 * bonus amount and is the one whose visibility follows the record's prize flag.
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

public class CouponBetInfoSimpleBinding extends HrProgramDetailBonusAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout bonusLayout;
    /**
     * -1 leaves every bit set until the constructor's invalidateAll narrows it to 0x4, so the
     * binding reports pending work from the start.
     */
    private long dirtyFlags = -1;

    public CouponBetInfoSimpleBinding(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 to 3 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CouponBetInfoSimpleBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Slot 3 becomes the second text view and slot 2 the third, so field order and slot
        // numbers differ.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]);
        // Lookup tags are dropped only after super has assigned these fields.
        this.tvProgramAmountOne.setTag(null);
        this.tvProgramAmountTwo.setTag(null);
        this.tvProgramAmountThree.setTag(null);
        this.bonusLayout = (LinearLayout) bindings[0];
        this.bonusLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
    public void setProgramBonusHighlighted(@Nullable Boolean programBonusHighlighted) {
        this.programBonusHighlighted = programBonusHighlighted;
        // The lock keeps this bit from being lost if executeBindings clears the flags at the same
        // moment.
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(4);
        // Rebinding is deferred, so several setter calls before the pass collapse into one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setProgramBonusAmount(@Nullable HrDetailBonusAmount programBonusAmount) {
        this.programBonusAmount = programBonusAmount;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int CouponBetInfoSimpleBindingModelProgramBonusHighlightedBonusLayoutColorInt = 0;
        HrDetailBonusAmount programBonusAmount = null;
        String HrDetailBonusAmountGetOrder = null;
        String HrDetailBonusAmountGetPremiumAmount = null;
        boolean CouponBetInfoSimpleBindingModelProgramBonusHighlightedBonusLayoutColorBoolean = false;
        Boolean programBonusHighlighted = null;
        boolean programBonusAmountIsShowingPrizeAmount = false;
        Boolean programBonusAmountGetIsShowingPrizeAmountBoolean = null;
        String HrDetailBonusAmountGetBonusAmount = null;
        synchronized (this) {
            // Taking and zeroing the flags together means a setter that runs mid-pass leaves its
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        programBonusHighlighted = this.programBonusHighlighted;
        programBonusAmount = this.programBonusAmount;
        CouponBetInfoSimpleBindingModelProgramBonusHighlightedBonusLayoutColorBoolean = false;
        // Example: after invalidateAll the flags are 0x4, which matches both 0x5 and 0x6, so the
        // first pass writes the background and all three texts.
        if ((dirtyFlags & 0x5L) != 0) {

            // Null unboxes to false and gives light_cyan; true gives black_squeeze.
            CouponBetInfoSimpleBindingModelProgramBonusHighlightedBonusLayoutColorBoolean = ViewDataBinding.safeUnbox(programBonusHighlighted);
            if ((dirtyFlags & 0x5L) != 0) {
                if (CouponBetInfoSimpleBindingModelProgramBonusHighlightedBonusLayoutColorBoolean) {
                    // 0x10 and 0x8 mark the chosen branch on the local copy only and are not read
                    // again.
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            if (CouponBetInfoSimpleBindingModelProgramBonusHighlightedBonusLayoutColorBoolean) {
                CouponBetInfoSimpleBindingModelProgramBonusHighlightedBonusLayoutColorInt = R.color.black_squeeze;
            } else {
                CouponBetInfoSimpleBindingModelProgramBonusHighlightedBonusLayoutColorInt = R.color.light_cyan;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null record leaves all three strings null and the prize flag false, so the texts
            // are cleared and the third view's visibility is set from false.
            if (programBonusAmount != null) {
                HrDetailBonusAmountGetBonusAmount = programBonusAmount.getBonusAmount();
                HrDetailBonusAmountGetPremiumAmount = programBonusAmount.getPremiumAmount();
                HrDetailBonusAmountGetOrder = programBonusAmount.getOrder();
                programBonusAmountGetIsShowingPrizeAmountBoolean = programBonusAmount.getIsShowingPrizeAmount();
            }
            programBonusAmountIsShowingPrizeAmount = ViewDataBinding.safeUnbox(programBonusAmountGetIsShowingPrizeAmountBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The first view shows the order, the second the premium amount and the third the
            // bonus amount.
            TextViewBindingAdapter.setText(this.tvProgramAmountOne, HrDetailBonusAmountGetOrder);
            TextViewBindingAdapter.setText(this.tvProgramAmountTwo, HrDetailBonusAmountGetPremiumAmount);
            TextViewBindingAdapter.setText(this.tvProgramAmountThree, HrDetailBonusAmountGetBonusAmount);
            ViewBindings.setVisible(this.tvProgramAmountThree, programBonusAmountIsShowingPrizeAmount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.bonusLayout.setBackgroundResource(CouponBetInfoSimpleBindingModelProgramBonusHighlightedBonusLayoutColorInt);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unmatched ids return false; a value of the wrong type fails with ClassCastException on
        // the cast.
        boolean variableSet = true;
        if (BR.programBonusHighlighted == variableId) {
            setProgramBonusHighlighted((Boolean) variable);
        }
        else if (BR.programBonusAmount == variableId) {
            setProgramBonusAmount((HrDetailBonusAmount) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
