package com.teldadex.bridator.bulletin.basket.confirmation;

/**
 * No default methods, so an implementer must define all five callbacks.
 */
public interface ConfirmationListener {
    public void onRefresh();

    public void onShow();

    public void onHide();

    public void onConfirm();

    public void onDismiss();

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
