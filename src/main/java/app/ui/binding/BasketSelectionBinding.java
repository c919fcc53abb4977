/*
 * Data binding for a basket selection layout that only maps views: it fills 36 slots, passes 35 of
 * them to the superclass and keeps the root itself. Nothing is observed and no expression is
 * evaluated, so the dirty flag only records whether a pass is pending. invalidateAll sets the flag
 * and executeBindings clears it, always under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.common.ui.view.CustomRecyclerView;
import com.teldadex.common.ui.view.editablenumberpicker.EditableNumberPicker;
import com.teldadex.bridator.bulletin.widget.viewquickselection.QuickSelectionView;

public class BasketSelectionBinding extends BridaTorBasketViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null tells mapBindings there are no included data-binding layouts to resolve.
        sIncludes = null;

        // Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so the
        // ids run from 1 to 35 without gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hrBasketSelectionLbl, 1);
        sViewsWithIds.put(R.id.hrBasketSelectionRv, 2);
        sViewsWithIds.put(R.id.tvBasketMaxWinningLbl, 3);
        sViewsWithIds.put(R.id.tvBasketMaxWinningAmount, 4);
        sViewsWithIds.put(R.id.ivSelectionListIcon, 5);
        sViewsWithIds.put(R.id.tvSelectionListSort, 6);
        sViewsWithIds.put(R.id.vSeperator, 7);
        sViewsWithIds.put(R.id.ivBrasaTraInfo, 8);
        sViewsWithIds.put(R.id.hrBasketInfoBarrier, 9);
        sViewsWithIds.put(R.id.tvBrasaTra, 10);
        sViewsWithIds.put(R.id.shareIndividualGroup, 11);
        sViewsWithIds.put(R.id.tvShareIndividualTitle, 12);
        sViewsWithIds.put(R.id.tvShareIndividualAmount, 13);
        sViewsWithIds.put(R.id.tbBrasaTraSwitch, 14);
        sViewsWithIds.put(R.id.barrier3, 15);
        sViewsWithIds.put(R.id.ivCombineCouponInfo, 16);
        sViewsWithIds.put(R.id.tvCombineCoupon, 17);
        sViewsWithIds.put(R.id.vSeperatorTwo, 18);
        sViewsWithIds.put(R.id.tvCombineCouponShow, 19);
        sViewsWithIds.put(R.id.grpCombineCouponGroup, 20);
        sViewsWithIds.put(R.id.tvBalanceConstText, 21);
        sViewsWithIds.put(R.id.tvBalance, 22);
        sViewsWithIds.put(R.id.hrBasketBet, 23);
        sViewsWithIds.put(R.id.bBetRatio, 24);
        sViewsWithIds.put(R.id.hrBasketBetValue, 25);
        sViewsWithIds.put(R.id.tvBasketRateValue, 26);
        sViewsWithIds.put(R.id.hrBasketBetAmount, 27);
        sViewsWithIds.put(R.id.hrBasketBetAmountValue, 28);
        sViewsWithIds.put(R.id.hrBasketClear, 29);
        sViewsWithIds.put(R.id.hrBasketSave, 30);
        sViewsWithIds.put(R.id.ll_complete, 31);
        sViewsWithIds.put(R.id.cb_complete, 32);
        sViewsWithIds.put(R.id.hrEditablePicker, 33);
        sViewsWithIds.put(R.id.hrBasketPlay, 34);
        sViewsWithIds.put(R.id.viewQuickSelection, 35);
    }

    private final LinearLayout mRootLayout;
    /**
     * Bit 1 is the only bit this class sets; any nonzero value means a pass is pending.
     */
    private long mDirtyFlags;

    public BasketSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // 36 slots hold the root at 0 plus the 35 id-mapped views, and the filled array goes
        // straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private BasketSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 35 are each passed once, in the superclass parameter order rather than index
        // order. Each cast must match the view type in the layout: slot 32 (cb_complete) must be
        // an AppCompatCheckBox, or the cast throws. A localFieldCount of 0 means no observable
        // field is tracked.
        super(bindingComponent, root, 0
                , (Barrier) bindings[24]
                , (Barrier) bindings[15]
                , (AppCompatCheckBox) bindings[32]
                , (Group) bindings[20]
                , (TextView) bindings[23]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[25]
                , (ImageView) bindings[29]
                , (Barrier) bindings[9]
                , (Button) bindings[34]
                , (ImageButton) bindings[30]
                , (AppCompatTextView) bindings[1]
                , (CustomRecyclerView) bindings[2]
                , (EditableNumberPicker) bindings[33]
                , (ImageView) bindings[16]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[31]
                , (Group) bindings[11]
                , (ToggleButton) bindings[14]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[26]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (View) bindings[7]
                , (View) bindings[18]
                , (QuickSelectionView) bindings[35]);
        // All bits are set here until invalidateAll below replaces them with 1.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root after mapping; setRootTag then stores this binding on the
        // view so it can be looked up from it.
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        // Asks for executeBindings to run on a later frame, after the lock has been released.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 no observable is registered, so there is never a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending flag without touching any view, since there are no expressions.
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any variableId and keeps none of the values.
        return variableSet;
    }
}
