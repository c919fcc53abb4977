package app.melbebex.search;

import hq.b_2;

import tq.a_2;

/**
 * Supplies the bet buddy search view model class name through get.
 */
public final class MelbeBexSearchViewModelProvider implements a_2 {
	public static String lookupViewModelClass() {
		return (String) b_2.c(MelbeBexSearchViewModelClass.viewModelClassName());
	}
	@Override public String get() {
		return lookupViewModelClass();
	}
}
