/*
 * The contract HiltFragment.inject casts its component to, to inject a BaseRequestFragment.
 */
package com.teldadex.common.ui.base;

public interface FragmentInjectorV {
    void injectBaseFragmentComponent(BaseRequestFragment fragment);
}
