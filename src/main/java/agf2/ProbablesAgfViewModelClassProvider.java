package agf2;

import hq.b_2;

import tq.a_2;

public final class ProbablesAgfViewModelClassProvider implements a_2 {
  /**
   * Wraps the name from ProbablesAgfViewModelName, and get returns the same value.
   */
  public static String provideViewModelClassName() {
    return (String) b_2.c(ProbablesAgfViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return provideViewModelClassName();
  }
}
