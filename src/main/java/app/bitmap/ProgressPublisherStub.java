/*
 * Receiving side of the progress-publisher Binder interface: it decodes incoming transactions and
 * turns them into onProgress calls on the subclass.
 */
package app.bitmap;

import android.os.Parcel;

import com.google.android.gms.internal.cast.zzc;

public abstract class ProgressPublisherStub extends com.google.android.gms.internal.cast.zzb implements ProgressPublisher {
    public ProgressPublisherStub() {
        super("com.google.android.gms.cast.framework.media.internal.IFetchBitmapTaskProgressPublisher");
    }

    @Override // com.google.android.gms.internal.cast.zzb
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            reply.writeNoException();
            reply.writeInt(12451000);
            return true;
        }
        long readLong = data.readLong();
        long readLong2 = data.readLong();
        zzc.zzb(data);
        onProgress(readLong, readLong2);
        reply.writeNoException();
        return true;
    }
}
