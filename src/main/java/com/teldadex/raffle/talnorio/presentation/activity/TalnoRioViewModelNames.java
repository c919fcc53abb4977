package com.teldadex.raffle.talnorio.presentation.activity;

/**
 * Holds the fully qualified TalnoRioViewModel class name as a constant string.
 */
public abstract class TalnoRioViewModelNames {
  public static String getViewModelClassName() {
    return "com.teldadex.raffle.talnorio.presentation.activity.TalnoRioViewModel";
  }
}
