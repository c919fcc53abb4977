/*
 * Supplies a fixed fully qualified class-name string for a view model.
 */
package agf;

public abstract class GarmeNoViewModelName {
    public static String viewModelClassName() {
        return "com.teldadex.bridator.bulletin.tab.garmeno.presentation.GarmeNoViewModel";
    }
}
