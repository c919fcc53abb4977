/*
 * Supplies one fixed, fully qualified ViewModel class name as a constant string.
 */
package com.teldadex.common.ui.verification.info;

public abstract class ThanksForVerifyViewModelNames {
    public static String getViewModelClassName() {
        return "com.teldadex.common.ui.verification.info.ThanksForVerifyViewModel";
    }
}
