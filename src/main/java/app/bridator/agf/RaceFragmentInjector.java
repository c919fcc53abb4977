/*
 * Injection contract that HiltBaseFragment.inject calls on the generated component to fill an
 * HRAgfFragment.
 */
package app.bridator.agf;

public interface RaceFragmentInjector {
  void injectRaceFragment(HRAgfFragment hRAgfFragment);
}
