package app.bitmap;

import android.os.Parcel;

import com.google.android.gms.internal.cast.m0_2;

public abstract class ProgressPublisherStub extends com.google.android.gms.internal.cast.x_2 implements ProgressPublisher {
    public ProgressPublisherStub() {
        super("com.google.android.gms.cast.framework.media.internal.IFetchBitmapTaskProgressPublisher");
    }

    @Override // com.google.android.gms.internal.cast.x_2
    protected final boolean x(int code, Parcel data, Parcel reply, int flags) {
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
        m0_2.b(data);
        onProgress(readLong, readLong2);
        reply.writeNoException();
        return true;
    }
}
