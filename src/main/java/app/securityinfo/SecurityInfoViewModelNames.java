/*
 * Supplies the security info view model's fully qualified class name as a constant string.
 */
package app.securityinfo;

public abstract class SecurityInfoViewModelNames {
    public static String viewModelClassName() {
        return "com.teldadex.presentation.securityinfo.SecurityInfoFragmentViewModel";
    }
}
