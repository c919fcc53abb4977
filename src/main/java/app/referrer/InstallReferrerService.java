/*
 * Binder interface whose one call takes a Bundle and returns a Bundle, with a stub for the serving
 * side and a proxy for the calling side. asInterface returns an in-process implementation when the
 * binder's local query under the service descriptor finds one; otherwise it wraps the binder in
 * the proxy. The stub answers transaction code 1 by calling getInstallReferrer.
 */
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.a.b_2;
import com.google.android.a.c_2;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle);

    abstract class InstallReferrerServiceStub extends b_2 implements InstallReferrerService {
        public static InstallReferrerService asInterface(IBinder iBinder) {
            // A null binder gives null rather than a proxy, so callers must check the result.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (queryLocalInterface instanceof InstallReferrerService) {
                return (InstallReferrerService) queryLocalInterface;
            }
            return new InstallReferrerServiceProxy(iBinder);
        }

        // Transaction code 1 is the only supported call
        @Override
        protected final boolean x(int i, Parcel data, Parcel reply) {
            if (i != 1) {
                return false;
            }
            Bundle installReferrer = getInstallReferrer((Bundle) c_2.a(data, Bundle.CREATOR));
            // The no-exception header is written before the result Bundle, so the calling side can
            // read the status before the payload.
            reply.writeNoException();
            c_2.c(reply, installReferrer);
            return true;
        }

        public static class InstallReferrerServiceProxy extends com.google.android.a.a_2 implements InstallReferrerService {
            InstallReferrerServiceProxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) {
                Parcel data = x();
                c_2.b(data, bundle);
                Parcel reply = z(data);
                Bundle bundle2 = (Bundle) c_2.a(reply, Bundle.CREATOR);
                // The Bundle is read out before the reply parcel is recycled, because a recycled
                // parcel must not be read again.
                reply.recycle();
                return bundle2;
            }
        }
    }
}
