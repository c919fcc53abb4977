/*
 * A component contract with one method that injects a BaseDialogFragment.
 */
package com.teldadex.common.ui.base;

public interface FragmentInjector {

    void injectFragment(BaseDialogFragment fragment);
}
