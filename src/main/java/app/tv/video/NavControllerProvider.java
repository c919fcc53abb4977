/*
 * Returns the NavDirections produced by app.navigation2.NavDirections.openVideoList, unchanged, on
 * each call.
 */
package app.tv.video;

import androidx.navigation.NavDirections;


public abstract class NavControllerProvider {
  public static NavDirections navController() {
    NavDirections result =
        app.navigation2.NavDirections.

        openVideoList();
    return result;
  }
}
