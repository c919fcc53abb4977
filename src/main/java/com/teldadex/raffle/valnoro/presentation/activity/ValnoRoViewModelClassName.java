/*
 * Returns the fully qualified name of ValnoRoViewModel as a constant string.
 */
package com.teldadex.raffle.valnoro.presentation.activity;

public abstract class ValnoRoViewModelClassName {

    public static String getViewModelClassName() {
        return "com.teldadex.raffle.valnoro.presentation.activity.ValnoRoViewModel";
    }
}
