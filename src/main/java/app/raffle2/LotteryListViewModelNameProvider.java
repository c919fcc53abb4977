/*
 * Provider whose get returns the view model class name through Dagger's checkNotNull, which throws
 * if the name is null.
 */
package app.raffle2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LotteryListViewModelNameProvider implements Provider {
   public static String resolveClassName() {
      return Preconditions.checkNotNull(LotteryListViewModelClassName.getClassName());
   }

   @Override
   public String get() {
      return resolveClassName();
   }
}
