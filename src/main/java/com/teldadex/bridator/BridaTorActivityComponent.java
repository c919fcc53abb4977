package com.teldadex.bridator;

/**
 * BridaTorActivityBase.inject calls this at most once per activity instance.
 */
public interface BridaTorActivityComponent {

    void inject(BridaTorActivity activity);

}
