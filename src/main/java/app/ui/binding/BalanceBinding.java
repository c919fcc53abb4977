/*
 * Data-binding implementation for a balance-detail screen. mapBindings fills a 22-slot array from
 * the layout, guided by the id-to-slot table in the static block. The private constructor casts
 * each slot to its view type and passes them to BalanceDetailBinding, wrapping the title bar in
 * slot 1 in its own TitleBarBinding2. There are no variables or observed fields, so
 * executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.TitleBarBinding2;

import com.teldadex.R;
import com.teldadex.view.TitleValueLayout;

public class BalanceBinding extends BalanceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRoot;

    /**
     * -1 sets every bit, so the binding counts as pending from the start. invalidateAll in the
     * constructor replaces it with 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public BalanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: index 0 is the root LinearLayout and 1 to 21 are the ids registered in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private BalanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow BalanceDetailBinding's parameter order, not slot order. Slot 8
        // (balanceLayout) comes first, slot 21 (txtDepositMoney) is last but one and slot 6
        // (vLine) is last, so a change on either side means rechecking every index. Slot 1 is
        // wrapped only when that view was found; otherwise null is passed.
        super(bindingComponent, root, 0, (LinearLayout) bindings[8], (TitleValueLayout) bindings[15], (ConstraintLayout) bindings[2], (TextView) bindings[19], (ImageView) bindings[5], (TitleValueLayout) bindings[16], (TitleValueLayout) bindings[14], (ToggleButton) bindings[4], bindings[1] != null ? TitleBarBinding2.bind((View) bindings[1]) : null, (TitleValueLayout) bindings[18], (TitleValueLayout) bindings[9], (TextView) bindings[20], (View) bindings[10], (View) bindings[17], (View) bindings[12], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[7], (TitleValueLayout) bindings[11], (AppCompatTextView) bindings[21], (View) bindings[6]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices read in the private constructor, and together
        // they fill 1 to 21 of the array sized in the public constructor.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.clHideBalanceLayout, 2);
        sViewsWithIds.put(R.id.tvHideBalance, 3);
        sViewsWithIds.put(R.id.tbSwitch, 4);
        sViewsWithIds.put(R.id.ivVisibleIcon, 5);
        sViewsWithIds.put(R.id.vLine, 6);
        sViewsWithIds.put(R.id.tvHideBalanceExplanation, 7);
        sViewsWithIds.put(R.id.balanceLayout, 8);
        sViewsWithIds.put(R.id.totalBalance, 9);
        sViewsWithIds.put(R.id.tvBalanceDetailLineOne, 10);
        sViewsWithIds.put(R.id.tvWithdrawableBalance, 11);
        sViewsWithIds.put(R.id.tvBalanceDetailLineTwo, 12);
        sViewsWithIds.put(R.id.tvBalanceDetailTitleTwo, 13);
        sViewsWithIds.put(R.id.point, 14);
        sViewsWithIds.put(R.id.chance_games_point, 15);
        sViewsWithIds.put(R.id.moneyAtm, 16);
        sViewsWithIds.put(R.id.tvBalanceDetailLineTree, 17);
        sViewsWithIds.put(R.id.total, 18);
        sViewsWithIds.put(R.id.invalidToken, 19);
        sViewsWithIds.put(R.id.tvBalanceDetailAtmWarning, 20);
        sViewsWithIds.put(R.id.txtDepositMoney, 21);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
