package com.teldadex.common.dialogs;

public interface DialogListener {

    public void onShow();

    public void onCancel();

    public void onPositiveClick();

    public void onNegativeClick();

    public void onNeutralClick();

    public void onDismiss();

    /**
     * Each method is an empty default for one callback, taking the listener as an argument.
     * Implementers can delegate to these for events they ignore.
     */
    public abstract class DialogListenerDefaults {

        public static void onShow(final DialogListener $this) {

        }

        public static void onCancel(final DialogListener $this) {

        }

        public static void onPositiveClick(final DialogListener $this) {

        }

        public static  void onNegativeClick(final DialogListener $this) {

        }

        public static void onNeutralClick(final DialogListener $this) {

        }

        public static void onDismiss(final DialogListener $this) {

        }
    }
}
