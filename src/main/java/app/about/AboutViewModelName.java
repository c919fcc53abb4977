/*
 * Supplies, as a string constant, the fully qualified class name of the about screen's view model.
 */
package app.about;

public abstract class AboutViewModelName {

    public static String getClassName() {
        return "com.teldadex.ui.taboutside.about.domain.presentation.AboutActivityViewModel";
    }
}
