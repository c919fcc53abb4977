package app.tv.video;

import androidx.navigation.NavDirections;

import app.navigation2.NavDirections;

public abstract class NavControllerProvider {
  /**
   * Returns the nav graph's directions to the video list destination.
   */
  public static NavDirections navController() {
    NavDirections result =
        NavGraphDirections.

        openVideoList();
    return result;
  }
}
