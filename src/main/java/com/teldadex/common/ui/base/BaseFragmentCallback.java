/*
 * Holds the fragment and the alert fragment whose retry was pressed; BaseFragment2.handleRetry
 * passes it to onRetryRequested as the RetryAction.
 */
package com.teldadex.common.ui.base;

import com.teldadex.common.ui.dialog.AlertDialogFragment;

class BaseFragmentCallback implements BaseFragment2.RetryAction {
    final BaseFragment2 fragment;
    final AlertDialogFragment alertDialog;

    BaseFragmentCallback(BaseFragment2 fragment, AlertDialogFragment alertDialog) {
        this.fragment = fragment;
        this.alertDialog = alertDialog;
    }
}
