package com.teldadex.common.ui.kvkk;

/**
 * Entry point used by KvkkBaseFragment to inject a KvkFragment once.
 */
public interface KvkkFragmentComponent {
    void inject(KvkFragment obj);
}
