/*
 * Returns the fixed, fully qualified class name of the extra screen's view model as a plain
 * string.
 */
package com.teldadex.bridator.atyarisiextra.presentation.activity;

public abstract class TeldadexExtraViewModelName {
    public static String getViewModelClassName() {
        return "com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraViewModel";
    }
}
