/*
 * Returns one fixed, fully qualified view-model class name on every call.
 */
package app.dailyinfo.ui;

public abstract class NonRunningHorsesViewModelName {
    
    public static java.lang.String getClassName() {
        return "com.lanvalin.presentation.tabs.nonRunningHorses.NonRunningHorsesViewModel";
    }
}
