/*
 * Supplies ProbablesAgfViewModelName's class name through a static method and through
 * Provider.get, with Dagger's non-null check applied.
 */
package agf2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProbablesAgfViewModelClassProvider implements Provider {
  public static String provideViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(ProbablesAgfViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return provideViewModelClassName();
  }
}
