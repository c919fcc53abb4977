/*
 * Shows one RaffleTopWinner in three TextViews under the root container. The first holds a line
 * formatted from a string resource with the draw date and draw id, the second the ticket number,
 * and the third the prize name. setWinner stores the object, sets bit 0x1 and requests a rebind.
 * executeBindings clears the bits and, when 0x1 or the full-invalidation bit 0x2 is set, reads all
 * four values and writes all three texts. No LiveData or included layouts are involved.
 */
package raffle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridator.navigation.BR;
import app.bridator.navigation.StringResources;

public class ItemLotteryWinnerBindingImpl extends ItemLotteryWinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView nameText;
    /**
     * The three text views are held only here, because the base type exposes only the container.
     */
    @NonNull
    private final android.widget.TextView numberText;
    @NonNull
    private final android.widget.TextView prizeText;

    public ItemLotteryWinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root container 0 and the text views 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLotteryWinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the winner is read directly rather than observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.numberText = (android.widget.TextView) bindings[2];
        this.numberText.setTag(null);
        this.prizeText = (android.widget.TextView) bindings[3];
        this.prizeText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and sits inside mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setWinner(@Nullable com.teldadex.raffle.api.models.RaffleTopWinner Winner) {
        this.winner = Winner;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read every winner field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.winner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock the setter also uses.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameTextResourcesGetStringPiyango_cekilis_noWinnerFormattedDrawDateWinnerAritaDrawId = null;
        com.teldadex.raffle.api.models.RaffleTopWinner winner = this.winner;
        java.lang.String winnerTicketNumber = null;
        java.lang.Long winnerAritaDrawId = null;
        java.lang.String winnerPrizeName = null;
        java.lang.String winnerFormattedDrawDate = null;

        // With a null winner all four values stay null: the format call receives two null
        // arguments, and the other two views get null text.
        if ((dirtyFlags & 0x3L) != 0) {



                // The format string is looked up through nameText's resources with the draw date
                // first and the draw id second, so the argument order has to match that resource.
                if (winner != null) {
                    // read winner.formattedDrawDate
                    winnerFormattedDrawDate = winner.getFormattedDrawDate();
                    // read winner.ticketNumber
                    winnerTicketNumber = winner.getTicketNumber();
                    // read winner.prizeName
                    winnerPrizeName = winner.getPrizeName();
                    // read winner.aritaDrawId
                    winnerAritaDrawId = winner.getAritaDrawId();
                }

                // read String.format(nameText.getResources().getString(R.string.piyango_cekilis_no), winner.formattedDrawDate, winner.aritaDrawId)
                nameTextResourcesGetStringPiyango_cekilis_noWinnerFormattedDrawDateWinnerAritaDrawId = java.lang.String.format(((nameText).getResources().getString(StringResources.piyango_cekilis_no)), winnerFormattedDrawDate, winnerAritaDrawId);
        }
        // Same mask as the compute block, so the three views are written only when their values
        // were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextResourcesGetStringPiyango_cekilis_noWinnerFormattedDrawDateWinnerAritaDrawId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, winnerTicketNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeText, winnerPrizeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): winner
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.winner is accepted. Any other id returns false, and a value of the wrong type
        // makes the cast throw.
        boolean variableSet = true;
        if (BR.winner == variableId) {
            setWinner((com.teldadex.raffle.api.models.RaffleTopWinner) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
