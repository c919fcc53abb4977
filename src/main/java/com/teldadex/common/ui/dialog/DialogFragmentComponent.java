/*
 * Injection entry point through which HiltFragment fills a BalanceDialog's dependencies.
 */
package com.teldadex.common.ui.dialog;

public interface DialogFragmentComponent {
    void inject(BalanceDialog obj);
}
