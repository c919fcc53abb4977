/*
 * Supplies the fully qualified LocationCheckViewModel class name as a fixed string key.
 */
package com.teldadex.ui.taboutside.splash.locationcheck;

public abstract class LocationCheckViewModelClassName {
  public static String viewModelClassName() {
    return "com.teldadex.ui.taboutside.splash.locationcheck.LocationCheckViewModel";
  }
}
