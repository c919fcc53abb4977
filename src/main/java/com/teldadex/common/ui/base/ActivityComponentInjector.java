/*
 * A component contract whose one method injects a BaseFragment; HiltBaseFragment.inject calls it.
 */
package com.teldadex.common.ui.base;

public interface ActivityComponentInjector {

    void injectActivityComponent(BaseFragment fragment);
}
