/*
 * Entry point that performs member injection into a CerezPolitikasiActivity.
 */
package com.teldadex.ui.taboutside.uyeislemleri;

public interface CerezPolitikasiActivityInjector {
  void inject(CerezPolitikasiActivity cerezPolitikasiActivity);
}
