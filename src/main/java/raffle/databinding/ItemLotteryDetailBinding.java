/*
 * Base binding for the item_lottery_detail row, a single TextView whose text comes from the detail
 * string. Callers inflate it and call setDetail, and the text is applied on the next rebind.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridator.navigation.LayoutIds;

public abstract class ItemLotteryDetailBinding extends ViewDataBinding {
    public final TextView detailView;
    /**
     * Last value given to setDetail, which executeBindings reads when it writes the text. It is
     * null until the first call.
     */
    protected String detail;

    protected ItemLotteryDetailBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
        TextView detailView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.detailView = detailView;
    }

    /**
     * Forwards with a null binding component. With attachToRoot true, the row is added to root
     * immediately.
     */
    public static ItemLotteryDetailBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemLotteryDetailBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent
    ) {
        return (ItemLotteryDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_lottery_detail, root, attachToRoot, bindingComponent);
    }

    public abstract void setDetail(String detail);

}
