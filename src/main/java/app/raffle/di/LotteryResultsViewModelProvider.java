package app.raffle.di;

import inject.Provider;

import locator.ServiceLocator;

public final class LotteryResultsViewModelProvider implements Provider<String> {

    /**
     * Casts the resolved object to String. Any other type throws ClassCastException.
     */
    public static String getViewModel() {
        String viewModelClassName = LotteryResultsViewModelName.getViewModelClassName();
        Object instance = ServiceLocator.resolve(viewModelClassName);
        String instance2 = (String) instance;
        return instance2;
    }

    @Override
    public String get() {
        return getViewModel();
    }
}
