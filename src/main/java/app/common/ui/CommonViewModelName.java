/*
 * Supplies a fixed, fully qualified view-model class name string.
 */
package app.common.ui;

public abstract class CommonViewModelName {
    public static String viewModelClassName() {
        return "com.teldadex.common.ui.CommonViewModel";
    }
}
