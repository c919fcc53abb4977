package app.credentials.service;

import android.os.IBinder;

/**
 * Client side of a remote credentials service: calls go through the binder with the service's
 * descriptor.
 */
final class CredentialsServiceProxy extends AbstractBinderProxy implements CredentialsServiceInterface {
    CredentialsServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
    }
}
