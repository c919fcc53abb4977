/*
 * Abstract data binding for a basket row with five final view fields and one TjkBasketModel
 * variable; the concrete subclass passes the views to the constructor and implements setBasket to
 * take the model.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teldadex.bulletin.data.model.basket.TjkBasketModel;

public abstract class BasketBinding extends ViewDataBinding {

    /**
     * Protected so the concrete subclass can read and write it; nothing in this class assigns it,
     * so it stays null unless the subclass does.
     */
    protected TjkBasketModel basket;

    // Variables from view Ids

    public final android.widget.ImageView icon;
    public final androidx.appcompat.widget.AppCompatImageView badgeIcon;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView amountText;

    protected BasketBinding(Object component, View root,int localFieldCount
        , android.widget.ImageView icon
        , androidx.appcompat.widget.AppCompatImageView badgeIcon
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView amountText
    ) {
        super(component, root, localFieldCount);
        this.icon = icon;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
    }

    /**
     * Abstract, so how the model reaches the views, and what happens on null, depends on the
     * implementing subclass.
     */
    public abstract void setBasket(TjkBasketModel basket);
}
