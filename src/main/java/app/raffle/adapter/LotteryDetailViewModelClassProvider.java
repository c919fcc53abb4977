/*
 * Supplies the view model's fully qualified class name as a String. The static invoke and the
 * instance get always agree.
 */
package app.raffle.adapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LotteryDetailViewModelClassProvider implements Provider {
    public static String invoke() {
        return Preconditions.checkNotNullFromProvides(LotteryDetailViewModelNames.get());
    }

    @Override
    public String get() {
        // Delegates to the static path, so both routes apply the same null check.
        return invoke();
    }
}
