/*
 * Holds the fully qualified TeltaTixViewModel class name as a constant string.
 */
package com.teldadex.raffle.elmetix.presentation.activity.teltaTix;

public abstract class TeltaTixViewModelNames {
  public static String getViewModelClassName() {
    return "com.teldadex.raffle.elmetix.presentation.activity.teltaTix.TeltaTixViewModel";
  }
}
