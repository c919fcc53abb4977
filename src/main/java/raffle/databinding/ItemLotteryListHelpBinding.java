/*
 * Base binding for the item_lottery_list_help row: a description text and a help button inside a
 * RelativeLayout root. It binds no variables, so callers set the text and click handling on the
 * public fields after inflating.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridator.navigation.LayoutIds;

public abstract class ItemLotteryListHelpBinding extends ViewDataBinding {
    public final Button helpButton;
    public final RelativeLayout rootLayout;
    public final TextView descText;

    /**
     * Arguments arrive as button, root and text, which the implementation supplies from slots 2, 0
     * and 1.
     */
    protected ItemLotteryListHelpBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
        Button helpButton,
            RelativeLayout rootLayout,
            TextView descText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.helpButton = helpButton;
        this.rootLayout = rootLayout;
        this.descText = descText;
    }

    public static ItemLotteryListHelpBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the help row and attaches it to root only when attachToRoot is true.
     */
    public static ItemLotteryListHelpBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent
    ) {
        return (ItemLotteryListHelpBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_lottery_list_help, root, attachToRoot, bindingComponent);
    }
}
