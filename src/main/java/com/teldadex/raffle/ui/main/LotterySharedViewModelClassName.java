/*
 * Returns the fully qualified name of LotterySharedViewModel as a constant.
 */
package com.teldadex.raffle.ui.main;

public abstract class LotterySharedViewModelClassName {

    public static String getViewModelClassName() {
        return "com.teldadex.raffle.ui.main.LotterySharedViewModel";
    }
}
