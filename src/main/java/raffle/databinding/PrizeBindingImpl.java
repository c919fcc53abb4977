/*
 * Shows a prize Description in two text views: its headline in titleText and its content in
 * valueText. setPrize marks dirty bit 0x1 and invalidateAll bit 0x2, and executeBindings rewrites
 * both texts when either bit is set. All three views are found by tag, so no id map is needed.
 */
package raffle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridator.navigation.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldadex.raffle.api.models.Description;

public class PrizeBindingImpl extends PrizeBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a changed prize and 0x2 a full refresh. The field is all ones until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PrizeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
    public void setPrize(Description Prize) {
        this.mDescription = Prize;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.prize);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Description prize = mDescription;
        java.lang.String prizeGetHeadLine = null;
        java.lang.String prizeGetContent = null;

        // Mask 0x3 matches either bit, and with a null prize both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (prize != null) {
                    // read prize.getHeadLine
                    prizeGetHeadLine = prize.getHeadLine();
                    // read prize.getContent
                    prizeGetContent = prize.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, prizeGetHeadLine);
            TextViewBindingAdapter.setText(this.valueText, prizeGetContent);
        }
    }

    private PrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, 1 is valueText and 2 is titleText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // A first full pass runs with no prize, so both texts start empty.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.prize is accepted. A value of another type throws ClassCastException, and other
        // ids return false.
        if (BR.prize == variableId) {
            setPrize((Description) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
