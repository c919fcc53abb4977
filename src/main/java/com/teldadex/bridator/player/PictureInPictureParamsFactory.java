/*
 * Returns a fresh, unconfigured PictureInPictureParams.Builder on every call.
 */
package com.teldadex.bridator.player;

import android.app.PictureInPictureParams;

public abstract class PictureInPictureParamsFactory {
  public static PictureInPictureParams.Builder createBuilder() {
    return new PictureInPictureParams.Builder();
  }
}
