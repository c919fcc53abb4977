/*
 * Base binding for the item_virtual_bet_category row. Its only view is a category TextView, which
 * callers fill in directly after inflating through the static factories.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridator.navigation.LayoutIds;

public abstract class ItemVirtualBetCategoryBinding extends ViewDataBinding {
    public final TextView categoryView;

    protected ItemVirtualBetCategoryBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
        TextView categoryView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.categoryView = categoryView;
    }

    /**
     * Uses a null binding component. The row is attached to root only when attachToRoot is true;
     * otherwise root just supplies layout parameters.
     */
    public static ItemVirtualBetCategoryBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast succeeds only when item_virtual_bet_category maps to this binding type.
     */
    public static ItemVirtualBetCategoryBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent
    ) {
        return (ItemVirtualBetCategoryBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_virtual_bet_category, root, attachToRoot, bindingComponent);
    }
}
