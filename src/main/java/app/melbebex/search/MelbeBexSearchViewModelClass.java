/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package app.melbebex.search;

public abstract class MelbeBexSearchViewModelClass {
	public static String viewModelClassName() {
		return "com.quararo.melbebex.presentation.ui.search.MelbeBexSearchViewModel";
	}
}
