/*
 * Base binding for the item_lottery_my_tickets row, holding two text views and a
 * RaffleMemberDrawResponse variable. Callers inflate it and pass the response through
 * setDrawResponse, whose implementation decides what each text view shows.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridator.navigation.LayoutIds;

import com.teldadex.raffle.api.models.RaffleMemberDrawResponse;

public abstract class ItemLotteryMyTicketsBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    /**
     * Response last handed to setDrawResponse. It is null until the first call.
     */
    protected RaffleMemberDrawResponse drawResponse;

    protected ItemLotteryMyTicketsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
        TextView firstText,
            TextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static ItemLotteryMyTicketsBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates item_lottery_my_tickets into root when attachToRoot is true. Otherwise it returns
     * the row detached, and root only supplies layout parameters.
     */
    public static ItemLotteryMyTicketsBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent
    ) {
        return (ItemLotteryMyTicketsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_lottery_my_tickets, root, attachToRoot, bindingComponent);
    }

    public abstract void setDrawResponse(RaffleMemberDrawResponse drawResponse);

}
