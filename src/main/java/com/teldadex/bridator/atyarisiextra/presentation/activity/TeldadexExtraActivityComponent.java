package com.teldadex.bridator.atyarisiextra.presentation.activity;

/**
 * TeldadexExtraActivityBase.inject calls this at most once per activity instance.
 */
public interface TeldadexExtraActivityComponent {

    void inject(TeldadexExtraActivity activity);

}
