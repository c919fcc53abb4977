/*
 * Dagger Provider whose get returns that fixed class name, run through Dagger's not-null check for
 * provided values.
 */
package app.melbebex.search;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MelbeBexSearchViewModelProvider implements Provider {
	public static String lookupViewModelClass() {
		return Preconditions.checkNotNullFromProvides(MelbeBexSearchViewModelClass.viewModelClassName());
	}
	@Override public String get() {
		return lookupViewModelClass();
	}
}
