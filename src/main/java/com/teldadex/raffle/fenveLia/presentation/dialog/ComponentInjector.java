/*
 * Declares the single callback a component uses to inject a FenveLiaTutorialDialog.
 */
package com.teldadex.raffle.fenveLia.presentation.dialog;

public interface ComponentInjector {
    void injectComponent(FenveLiaTutorialDialog fenveLiaTutorialDialog);
}
