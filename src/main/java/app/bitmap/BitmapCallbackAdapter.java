/*
 * Bridges a BitmapCallback to an ImageLoader: when a bitmap arrives, it stores the bitmap in its
 * ImageHolder, then calls ImageLoader.onBitmapReady and ImageLoader.notifyDone in that order.
 */
package app.bitmap;

import android.graphics.Bitmap;

final class BitmapCallbackAdapter implements BitmapCallback {
    final ImageHolder image;
    final ImageLoader target;

    BitmapCallbackAdapter(ImageLoader imageLoader, ImageHolder imageHolder) {
        this.target = imageLoader;
        this.image = imageHolder;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        this.image.bitmap = bitmap;
        ImageLoader.onBitmapReady(this.target, this.image);
        ImageLoader.notifyDone(this.target);
    }
}
