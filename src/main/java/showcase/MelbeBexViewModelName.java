/*
 * Supplies a fixed fully qualified class-name string for a view model.
 */
package showcase;

public abstract class MelbeBexViewModelName {
    public static String viewModelClassName() {
        return "com.quararo.melbebex.presentation.ui.showcase.list.MelbeBexShowcaseListViewModel";
    }
}
