/*
 * Entry point that performs member injection into a SorumluOyunActivity.
 */
package com.teldadex.ui.taboutside.uyeislemleri;

public interface SorumluOyunActivityInjector {
  void inject(SorumluOyunActivity sorumluOyunActivity);
}
