/*
 * Binder interface that fetches a Bitmap for a given Uri, possibly across processes.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

public interface FetchBitmapTask extends IInterface {
    Bitmap fetchBitmap(Uri uri) throws RemoteException;
}
