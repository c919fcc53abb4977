package app.raffle.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LotteryResultsViewModelProvider implements Provider<String> {

    /**
     * Casts the resolved object to String. Any other type throws ClassCastException.
     */
    public static String getViewModel() {
        String viewModelClassName = LotteryResultsViewModelName.getViewModelClassName();
        Object instance = Preconditions.checkNotNullFromProvides(viewModelClassName);
        String instance2 = (String) instance;
        return instance2;
    }

    @Override
    public String get() {
        return getViewModel();
    }
}
