/*
 * Static setter that writes the injected DialogItemListAdapter into the dialog fragment's
 * non-private adapter field.
 */
package com.teldadex.presentation.accountactivities.dialogitemlist;

import dagger.MembersInjector;

public abstract class DialogItemListMembersInjector implements MembersInjector {
    public static void injectAdapter(DialogItemListDialogFragment dialogItemListDialogFragment, DialogItemListAdapter dialogItemListAdapter) {
        dialogItemListDialogFragment.adapter = dialogItemListAdapter;
    }
}
