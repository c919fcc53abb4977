/*
 * Returns the fully qualified name of AccountActivitiesViewModel as a constant string.
 */
package com.teldadex.presentation.accountactivities;

public abstract class AccountActivitiesViewModelNames {
    public static String viewModelClassName() {
        return "com.teldadex.presentation.accountactivities.AccountActivitiesViewModel";
    }
}
