/*
 * Supplies LotteryDetailViewModelName's class name through a static method and through
 * Provider.get, with Dagger's non-null check applied.
 */
package ui.raffle;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LotteryDetailViewModelClassProvider implements Provider {
  public static String provideViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(LotteryDetailViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return provideViewModelClassName();
  }
}
