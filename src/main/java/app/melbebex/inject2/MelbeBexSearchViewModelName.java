/*
 * Supplies one constant fully qualified view model class name as a string.
 */
package app.melbebex.inject2;

public abstract class MelbeBexSearchViewModelName {
    public static String melbeBexSearchViewModelName() {
        return "com.quararo.melbebex.presentation.ui.search.newsearch.MelbeBexNewSearchViewModel";
    }
}
