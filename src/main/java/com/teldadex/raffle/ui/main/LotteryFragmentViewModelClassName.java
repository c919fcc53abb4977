/*
 * Returns the fully qualified name of LotteryFragmentViewModel as a constant.
 */
package com.teldadex.raffle.ui.main;

public abstract class LotteryFragmentViewModelClassName {

    public static String getViewModelClassName() {
        return "com.teldadex.raffle.ui.main.LotteryFragmentViewModel";
    }
}
