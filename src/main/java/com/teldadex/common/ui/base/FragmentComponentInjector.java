/*
 * The contract HiltFragmentBase.inject uses to inject a BaseFragment2 once, on attach.
 */
package com.teldadex.common.ui.base;

public interface FragmentComponentInjector {
    void injectBaseFragment(BaseFragment2 fragment);
}
