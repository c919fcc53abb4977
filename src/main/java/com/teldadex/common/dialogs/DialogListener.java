/*
 * Defines six dialog callbacks, each a default no-op, so implementers override only the events
 * they handle. The nested DialogListenerDefaults offers static no-op methods with the same names,
 * each taking the listener as a parameter.
 */
package com.teldadex.common.dialogs;

public interface DialogListener {

    public default void onShow() {
    }

    public default void onCancel() {
    }

    public default void onPositiveClick() {
    }

    public default void onNegativeClick() {
    }

    public default void onNeutralClick() {
    }

    public default void onDismiss() {
    }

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
