/*
 * Pairs the activity with the alert fragment as a DialogCallback that has no behaviour of its own;
 * showDialogCallback creates one when the fragment's action fires.
 */
package com.teldadex.common.ui.base;

import com.teldadex.common.ui.dialog.AlertDialogFragment;

class DialogCallbackAdapter implements BaseDialogActivity.DialogCallback {

    final AlertDialogFragment dialogFragment;

    final BaseDialogActivity outer;

    DialogCallbackAdapter(
        BaseDialogActivity outer, AlertDialogFragment dialogFragment) {
        this.outer = outer;
        this.dialogFragment = dialogFragment;
    }
}
