/*
 * Provider whose get calls resolveClassName. That method returns the LotteryWinnersListViewModel
 * class name after Dagger's check that a provided value is not null.
 */
package winners;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LotteryWinnersListViewModelProvider implements Provider {
    public static String resolveClassName() {
        return Preconditions.checkNotNullFromProvides(
                LotteryWinnersListViewModelNames.className());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
