/*
 * Component-side entry point that fills a BasketConfirmationDialog's injected fields.
 */
package com.teldadex.bridator.bulletin.basket.confirmation;

public interface BasketConfirmationInjector {
    void inject(BasketConfirmationDialog basketConfirmationDialog);
}
