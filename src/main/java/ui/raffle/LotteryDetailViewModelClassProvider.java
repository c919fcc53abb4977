package ui.raffle;

import hq.b_2;

import tq.a_2;

public final class LotteryDetailViewModelClassProvider implements a_2 {
  /**
   * Wraps the name from LotteryDetailViewModelName, and get returns the same value.
   */
  public static String provideViewModelClassName() {
    return (String) b_2.c(LotteryDetailViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return provideViewModelClassName();
  }
}
