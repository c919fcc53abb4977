package com.teldadex.common.ui.kvkk;

/**
 * Entry point used by KvkkBaseFragment to inject a KvkkFragment once.
 */
public interface KvkkFragmentComponent {
    void inject(KvkkFragment obj);
}
