package com.teldadex.raffle.valnoro.presentation.activity;

/**
 * Component view that HiltValnoRoActivity casts to when it injects.
 */
public interface ValnoRoActivityInjector {

    void inject(ValnoRoActivity valnoRoActivity);
}
