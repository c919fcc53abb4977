/*
 * Connects to the credentials service through GmsClient, supplying the start action, service
 * descriptor and minimum APK version the base class uses, and turning the returned binder into an
 * interface.
 */
package app.credentials.service;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class CredentialsServiceClient extends GmsClient {
    public CredentialsServiceClient(Context context, Looper looper, ClientSettings clientSettings, Auth.AuthCredentialsOptions credentialsOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 68, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    protected final Bundle getGetServiceRequestExtraArgs() {
        // No extra arguments go with the service request; each call returns a fresh empty Bundle.
        return new Bundle();
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.credentials.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 12800000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // Must match the getServiceDescriptor string, since the binder finds its local interface
        // by it.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
        // In the same process the binder is the service object itself and is returned directly;
        // otherwise it is wrapped in a CredentialsServiceProxy.
        if (queryLocalInterface instanceof CredentialsServiceInterface) {
            return (CredentialsServiceInterface) queryLocalInterface;
        }
        return new CredentialsServiceProxy(iBinder);
    }
}
