/*
 * Returns the fully qualified PlayStatusViewModel class name as a constant string.
 */
package com.teldadex.raffle.ui.playstatus;

public abstract class PlayStatusViewModelNames {
   public static String getViewModelClassName() {
      return "com.teldadex.raffle.ui.playstatus.PlayStatusViewModel";
   }
}
