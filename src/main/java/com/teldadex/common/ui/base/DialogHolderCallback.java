/*
 * Pairs a BaseDialogFragment2 with its AlertDialogFragment as a BaseDialogActivity.DialogCallback;
 * it only stores the two references.
 */
package com.teldadex.common.ui.base;

import com.teldadex.common.ui.dialog.AlertDialogFragment;

class DialogHolderCallback implements BaseDialogActivity.DialogCallback {
    final BaseDialogFragment2 fragment;
    final AlertDialogFragment alertDialog;



    DialogHolderCallback(BaseDialogFragment2 fragment, AlertDialogFragment alertDialog) {
        this.fragment = fragment;
        this.alertDialog = alertDialog;

    }


}
