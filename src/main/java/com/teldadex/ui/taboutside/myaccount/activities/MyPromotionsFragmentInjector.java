/*
 * Component contract for injecting dependencies into a given MyPromotionsFragment instance.
 */
package com.teldadex.ui.taboutside.myaccount.activities;

public interface MyPromotionsFragmentInjector {
    void injectMyPromotionsFragment(MyPromotionsFragment fragment);
}
