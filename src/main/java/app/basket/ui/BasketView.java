package app.basket.ui;

import com.teldadex.bulletin.data.model.basket.TjkBasketModel;

import ui.multiply.MultiplyDialogBase;

/**
 * UI commands for the basket screen; every method returns nothing to the caller.
 */
public interface BasketView {
    void showLoading();
    void hideLoading();
    void showBasket(TjkBasketModel basketModel);
    void showBasketCount(int count);
    void showEmptyState();

    void setCheckoutEnabled(boolean enabled);

    void onCheckoutSuccess();

    void onCheckoutFailed();

    void showTotalPrice(double price);

    void clearBasket();
    void showPaymentScreen();
    void removeBasketItem(TjkBasketModel item);

    void showResult(MultiplyDialogBase multiplyDialog);

    /** The coupon passed the basket's checks and is to be played. */
    void onPlayClicked(TjkBasketModel basketModel);

    /** The coupon is to be played as a shared (ortak) coupon. */
    void onSharedPlayClicked(TjkBasketModel basketModel);

    void onSharedPlayAmountTooLow();

    void onMultiplySelected(int multiply);

    void onSelectionCheckChanged(boolean isChecked);

    void onCombineCouponShowClicked();

    void onCombineCouponInfoClicked();

    /** The member asked to save the coupon, priced at couponPrice. */
    void onSaveClicked(double couponPrice);
}
