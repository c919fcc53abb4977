/*
 * Receives an error message string from the fast pay screen.
 */
package com.teldadex.deposit.ui.fastpay;

public interface FastPayErrorListener {
    void onError(String errorMsg);
}
