/*
 * A component contract with one method that injects a MirrorCheckFragment's fields.
 */
package com.teldadex.common.ui.base;

public interface MirrorFragmentInjector {
    void injectMirrorFragment(MirrorCheckFragment fragment);
}
