/*
 * Client-side Binder proxy that sends a Uri to the remote IFetchBitmapTask descriptor and reads
 * back the Bitmap it returns.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zzc;

public final class FetchBitmapTaskProxy extends com.google.android.gms.internal.cast.zza implements FetchBitmapTask {
    FetchBitmapTaskProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.media.internal.IFetchBitmapTask");
    }

    @Override
    public final Bitmap fetchBitmap(Uri uri) throws RemoteException {
        Parcel data = zza();
        zzc.zzd(data, uri);
        // The request is sent as transaction code 1.
        Parcel reply = zzb(1, data);
        Bitmap bitmap = (Bitmap) zzc.zza(reply, Bitmap.CREATOR);
        // The reply is recycled only after the Bitmap has been read out of it.
        reply.recycle();
        return bitmap;
    }
}
