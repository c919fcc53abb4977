/*
 * Supplies the home view model's fully qualified class name as a constant string.
 */
package app.home;

public abstract class BridaTorHomeViewModelNames {
    public static String viewModelClassName() {
        return "com.teldadex.bridator.home.HRHomeViewModel";
    }
}
