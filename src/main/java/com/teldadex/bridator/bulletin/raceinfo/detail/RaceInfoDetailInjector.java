/*
 * Component-side entry point that fills a RaceInfoDialogFragment's injected fields.
 */
package com.teldadex.bridator.bulletin.raceinfo.detail;

public interface RaceInfoDetailInjector {
    void inject(RaceInfoDialogFragment raceInfoDialogFragment);
}
