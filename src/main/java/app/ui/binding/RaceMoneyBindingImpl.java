/*
 * Concrete binding that shows three strings from one TjkRaceMoney in three text views inside a
 * LinearLayout. No view is looked up by id, so all four slots come from mapBindings and are kept
 * privately. setMoney stores the model, sets dirty bit 0 and schedules a rebind. executeBindings
 * reads the getters and writes the texts whenever bit 0, or the invalidation bit 1, is set.
 */
package app.ui.binding;

import com.teldadex.BR;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldadex.bulletin.data.model.TjkRaceMoney;

public class RaceMoneyBindingImpl extends RaceMoneyBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: mapBindings fills all four slots without id lookup.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final TextView tvAmount;
    private final TextView tvCurrency;
    private final TextView tvLabel;
    
    /**
     * Bit 0 (value 1) marks a new money value and bit 1 (value 2) a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public RaceMoneyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private RaceMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAmount = (TextView) bindings[1];
        this.tvAmount.setTag(null);
        this.tvCurrency = (TextView) bindings[2];
        this.tvCurrency.setTag(null);
        this.tvLabel = (TextView) bindings[3];
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone triggers a full pass, because executeBindings tests mask 3.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMoney(TjkRaceMoney money) {
        // Stored before the dirty bit is set so that the rebind reads the new model.
        this.money = money;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so that a concurrent setMoney sets fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TjkRaceMoney money = this.money;
        String moneyBetTypeName = null;
        String moneyDisplayDescription = null;
        String moneyResult = null;

        if ((dirtyFlags & 3L) != 0) {
            // When money is null all three strings stay null, and each text view is set to null.
            if (money != null) {
                // The locals are named differently from the getters they hold: tvAmount gets
                // getBetTypeName, tvCurrency gets getResult and tvLabel gets
                // getDisplayDescription.
                moneyBetTypeName = money.getDisplayDescription();
                moneyResult = money.getResult();
                moneyDisplayDescription = money.getBetTypeName();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, moneyDisplayDescription);
            TextViewBindingAdapter.setText(this.tvCurrency, moneyResult);
            TextViewBindingAdapter.setText(this.tvLabel, moneyBetTypeName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.money is handled; other ids return false.
        if (BR.money == variableId) {
            setMoney((TjkRaceMoney) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
