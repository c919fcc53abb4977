/*
 * Entry point that performs member injection into a BilgiGuvenligiPolitikasiActivity.
 */
package com.teldadex.ui.taboutside.uyeislemleri;

public interface BilgiGuvenligiPolitikasiActivityInjector {
  void inject(BilgiGuvenligiPolitikasiActivity bilgiGuvenligiPolitikasiActivity);
}
