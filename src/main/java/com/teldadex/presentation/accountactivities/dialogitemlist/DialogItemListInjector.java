/*
 * Component entry point that injects a DialogItemListDialogFragment's dependencies.
 */
package com.teldadex.presentation.accountactivities.dialogitemlist;

public interface DialogItemListInjector {
    void injectFragment(DialogItemListDialogFragment dialogItemListDialogFragment);
}
