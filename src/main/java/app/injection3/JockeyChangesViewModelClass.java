/*
 * Supplies a fixed, fully qualified view model class name as a string.
 */
package app.injection3;

public abstract class JockeyChangesViewModelClass {
    public static String getViewModelClassName() {
        return "com.lanvalin.presentation.tabs.jockeyChanges.JockeyChangesViewModel";
    }
}
