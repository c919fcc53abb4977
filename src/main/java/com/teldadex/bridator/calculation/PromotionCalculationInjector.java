/*
 * HiltPromotionCalculationActivity casts its component to this to inject
 * PromotionCalculationActivity.
 */
package com.teldadex.bridator.calculation;

public interface PromotionCalculationInjector {
    void inject(PromotionCalculationActivity activity);
}
