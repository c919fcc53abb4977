/*
 * Supplies MyCouponsViewModelName's class name through a static method and through Provider.get,
 * with Dagger's non-null check applied.
 */
package app.mycoupons;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCouponsViewModelClassProvider implements Provider {
  public static String provideViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(MyCouponsViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return provideViewModelClassName();
  }
}
