/*
 * FenveLiaWebViewActivityBase casts the generated component to this type for injection.
 */
package com.teldadex.raffle.fenveLia.presentation.activity.fenveLia;

public interface FenveLiaWebViewActivityInjector {
    void inject(FenveLiaWebViewActivity activity);
}
