/*
 * Base class for FetchBitmapTask implementations, plus the factory that turns an IBinder into a
 * FetchBitmapTask.
 */
package app.bitmap;

import android.os.IBinder;
import android.os.IInterface;

public abstract class FetchBitmapTaskStub extends com.google.android.gms.internal.cast.zzb implements FetchBitmapTask {
    /**
     * A null binder gives null. A same-process local interface that is a FetchBitmapTask is
     * returned as is. Any other binder is wrapped in a FetchBitmapTaskProxy.
     */
    public static FetchBitmapTask asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.framework.media.internal.IFetchBitmapTask");
        if (queryLocalInterface instanceof FetchBitmapTask) {
            return (FetchBitmapTask) queryLocalInterface;
        }
        return new FetchBitmapTaskProxy(iBinder);
    }

    protected FetchBitmapTaskStub() {
        super(null);
    }
}
