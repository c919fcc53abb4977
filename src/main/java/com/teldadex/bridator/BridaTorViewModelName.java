/*
 * Returns a fixed, fully qualified view-model class name as a plain string.
 */
package com.teldadex.bridator;

public abstract class BridaTorViewModelName {
    public static String getViewModelClassName()
    {
        return "com.teldadex.bridator.BridaTorActivityViewModel";
    }

}
