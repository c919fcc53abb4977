package app.bitmap;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.gms.common.images.WebImage;

final class ImageHolder {
    public Bitmap bitmap;
    public final Uri url;

    public ImageHolder(WebImage image) {
        // A null image leaves url null. bitmap is filled in later by BitmapCallbackAdapter.
        this.url = image == null ? null : image.getUrl();
    }
}
