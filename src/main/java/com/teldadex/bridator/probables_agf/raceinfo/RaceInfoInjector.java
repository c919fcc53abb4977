/*
 * Injects members into a RunDetailBottomSheet; RaceInfoBottomSheetBase casts its component to this
 * interface.
 */
package com.teldadex.bridator.probables_agf.raceinfo;

public interface RaceInfoInjector {
    void inject(RunDetailBottomSheet bottomSheet);
}
