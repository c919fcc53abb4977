/*
 * Declares three no-argument callbacks that an implementer supplies, one per outcome: accept,
 * decline and cancel.
 */
package com.teldadex.bridator.dialog.warnings;

public interface WarningDialogListener {

    void onAccept();

    void onDecline();

    void onCancel();

    abstract class WarningDialogListenerHelper {

        public static void attach(WarningDialogListener warningDialogListener) {

        }

    }

}
