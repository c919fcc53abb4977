/*
 * Entry point that performs member injection into a UyelikSozlesmesiActivity.
 */
package com.teldadex.ui.taboutside.uyeislemleri;

public interface UyelikSozlesmesiActivityInjector {
  void inject(UyelikSozlesmesiActivity uyelikSozlesmesiActivity);
}
