/*
 * Base type for a winning-number header row. It has one TextView, numberText, and a bindable
 * winningNumber string that subclasses store and push into that view through setWinningNumber. The
 * static inflate methods build it from item_lottery_result_winning_number_header.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridator.navigation.LayoutIds;

public abstract class ItemLotteryResultWinningNumberHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView numberText;
    /**
     * Bindable string shown as the header text; null is allowed.
     */
    @Bindable
    protected String winningNumber;
    protected ItemLotteryResultWinningNumberHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView numberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberText = numberText;
    }
    /**
     * Implementations must store the value and schedule a rebind.
     */
    public abstract void setWinningNumber(@Nullable String winningNumber);
    @NonNull
    public static ItemLotteryResultWinningNumberHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemLotteryResultWinningNumberHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_lottery_result_winning_number_header, optionally attaches it to root, and
        // returns the matching binding.
        return ViewDataBinding.<ItemLotteryResultWinningNumberHeaderBinding>inflateInternal(inflater, LayoutIds.item_lottery_result_winning_number_header, root, attachToRoot, component);
    }

}
