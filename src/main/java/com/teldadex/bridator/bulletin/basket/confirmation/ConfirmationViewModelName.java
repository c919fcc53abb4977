/*
 * Supplies the fully qualified class name of the confirmation view model as a constant.
 */
package com.teldadex.bridator.bulletin.basket.confirmation;

public abstract class ConfirmationViewModelName {
    public static String viewModelClassName( ) {
        return "com.teldadex.bridator.bulletin.basket.confirmation.HRBasketConfirmationViewModel";
    }
}
