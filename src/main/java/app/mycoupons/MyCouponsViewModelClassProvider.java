package app.mycoupons;

import hq.b_2;

import tq.a_2;

public final class MyCouponsViewModelClassProvider implements a_2 {
  /**
   * Wraps the name from MyCouponsViewModelName, and get returns the same value.
   */
  public static String provideViewModelClassName() {
    return (String) b_2.c(MyCouponsViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return provideViewModelClassName();
  }
}
