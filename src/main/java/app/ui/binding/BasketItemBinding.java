/*
 * Abstract holder for a basket item layout. It exposes two nested bindings as final fields and
 * keeps a basket model that a subclass applies through setBasket.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldadex.bulletin.data.model.basket.TjkBasketModel;

public abstract class BasketItemBinding extends ViewDataBinding {
  @NonNull
  public final CouponDetailBinding3 primaryContent;

  @NonNull
  public final BasketBinding secondaryContent;

  protected TjkBasketModel basket;

  protected BasketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CouponDetailBinding3 primaryContent, BasketBinding secondaryContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryContent = primaryContent;
    this.secondaryContent = secondaryContent;
  }

  /**
   * Subclasses store the model in the protected field and bind it to the two nested layouts.
   */
  public abstract void setBasket(@Nullable TjkBasketModel basket);
}
