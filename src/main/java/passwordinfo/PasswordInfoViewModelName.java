/*
 * Supplies a fixed fully qualified class-name string for a view model.
 */
package passwordinfo;

public abstract class PasswordInfoViewModelName {
    public static String viewModelClassName() {
        return "com.teldadex.presentation.passwordinfo.PasswordInfoViewModel";
    }
}
