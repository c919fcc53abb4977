package app.bitmap;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.m0_2;

public final class FetchBitmapTaskProxy extends com.google.android.gms.internal.cast.a_2 implements FetchBitmapTask {
    FetchBitmapTaskProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.media.internal.IFetchBitmapTask");
    }

    @Override
    public final Bitmap fetchBitmap(Uri uri) throws RemoteException {
        Parcel data = x();
        m0_2.c(data, uri);
        Parcel reply = z(1, data);
        Bitmap bitmap = (Bitmap) m0_2.a(reply, Bitmap.CREATOR);
        reply.recycle();
        return bitmap;
    }
}
