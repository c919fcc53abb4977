package com.teldadex.bridator.bulletin.basket.confirmation;

/**
 * Each callback is an empty default, so an implementer overrides only the footer links it handles.
 */
public interface ConfirmationListener {
    public default void onRefresh() {
    }

    public default void onShow() {
    }

    public default void onHide() {
    }

    public default void onConfirm() {
    }

    public default void onDismiss() {
    }

    // Every helper here does nothing.
    public abstract class ConfirmationListenerDispatcher {
        /**
         * The enclosing dispatcher class is implicitly static, being nested in an interface.
         */
        public static void dispatchShow(ConfirmationListener confirmationListener) {
        }

        public static void dispatchHide(ConfirmationListener confirmationListener) {
        }

        public static void dispatchConfirm(ConfirmationListener confirmationListener) {
        }

        public static void dispatchDismiss(ConfirmationListener confirmationListener) {
        }
    }
}
