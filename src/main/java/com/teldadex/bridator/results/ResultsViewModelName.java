/*
 * Returns the view model's qualified name as a literal, so renaming that class does not update it.
 */
package com.teldadex.bridator.results;

public abstract class ResultsViewModelName {
    public static String viewModelClassName() {
        return "com.teldadex.bridator.results.RenleDorViewModel";
    }
}
