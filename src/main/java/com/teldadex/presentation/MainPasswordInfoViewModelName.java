/*
 * Returns the view model's qualified class name as a fixed literal.
 */
package com.teldadex.presentation;

public abstract class MainPasswordInfoViewModelName {
    public static String viewModelClassName() {
        return "com.teldadex.presentation.MainPasswordInfoFragmentViewModel";
    }
}
