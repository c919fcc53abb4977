/*
 * Client side of a Binder interface: subclasses get a request parcel stamped with the interface
 * descriptor, write their arguments, then call transactAndRead to send it and surface any remote
 * exception.
 */
package app.credentials.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AbstractBinderProxy implements IInterface {
    private final IBinder remote;
    private final String interfaceDescriptor;

    protected AbstractBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.interfaceDescriptor = descriptor;
    }

    public IBinder asBinder() {
        return this.remote;
    }

    protected final Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.interfaceDescriptor);
        return request;
    }

    /**
     * Recycles both parcels, so callers must not reuse data afterwards; flag 0 makes the call wait
     * for the reply.
     */
    protected final void transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
