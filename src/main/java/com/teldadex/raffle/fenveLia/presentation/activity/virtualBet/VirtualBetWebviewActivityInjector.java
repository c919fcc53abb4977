/*
 * VirtualBetWebviewActivityBase injects its activity through this type on the generated component.
 */
package com.teldadex.raffle.fenveLia.presentation.activity.virtualBet;

public interface VirtualBetWebviewActivityInjector {
    void inject(VirtualBetWebviewActivity activity);
}
