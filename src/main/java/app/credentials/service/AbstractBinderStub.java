/*
 * Server side of a Binder interface: registers under a descriptor, checks each call's interface
 * token and hands the call to dispatchTransaction.
 */
package app.credentials.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AbstractBinderStub extends Binder implements IInterface {
    protected AbstractBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        // Codes above the user range are left to Binder's own handling
        if (code > 16777215) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            // enforceInterface throws if the caller's token differs from this stub's descriptor,
            // so mismatched requests in this range never reach dispatchTransaction.
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        // Codes that Binder itself leaves unhandled still reach dispatchTransaction, without a
        // token check.
        if (handled) {
            return true;
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
