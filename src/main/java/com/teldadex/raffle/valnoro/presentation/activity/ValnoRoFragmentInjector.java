package com.teldadex.raffle.valnoro.presentation.activity;

/**
 * Component view that HiltInjectedFragment casts to when it injects a ValnoRoTutorialFragment.
 */
public interface ValnoRoFragmentInjector {

    void inject(ValnoRoTutorialFragment valnoRoTutorialFragment);
}
