/*
 * Base type for a lottery winner row. It exposes the root container and a bindable RaffleTopWinner
 * that subclasses display through setWinner, and it provides static inflate methods for
 * item_lottery_winner.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.raffle.api.models.RaffleTopWinner;

import app.bridator.navigation.LayoutIds;

public abstract class ItemLotteryWinnerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    /**
     * Bindable winner whose fields fill the row's texts; null is allowed.
     */
    @Bindable
    protected RaffleTopWinner winner;
    protected ItemLotteryWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    /**
     * Implementations must store the winner and schedule a rebind.
     */
    public abstract void setWinner(@Nullable RaffleTopWinner winner);
    @NonNull
    public static ItemLotteryWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemLotteryWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_lottery_winner, optionally attaches it to root, and returns the matching
        // binding.
        return ViewDataBinding.<ItemLotteryWinnerBinding>inflateInternal(inflater, LayoutIds.item_lottery_winner, root, attachToRoot, component);
    }

}
