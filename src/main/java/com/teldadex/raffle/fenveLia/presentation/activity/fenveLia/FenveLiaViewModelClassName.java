package com.teldadex.raffle.fenveLia.presentation.activity.fenveLia;

// Key under which the view model is registered.
public abstract class FenveLiaViewModelClassName {
    /**
     * Must match the view model's fully qualified class name exactly.
     */
    public static String getClassName() {
        return "com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaViewModel";
    }
}
