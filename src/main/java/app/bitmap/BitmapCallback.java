/*
 * Callback contract that receives a bitmap once it has been loaded.
 */
package app.bitmap;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
