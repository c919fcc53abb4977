/*
 * Holds two fixed int ids named for lottery navigation graphs.
 */
package app.bridator.navigation;

public abstract class LotteryNavigationIds {
  public static final int lottery_navigation = 2131820545;

  public static final int lottery_tab_navigation = 2131820546;
}
