/*
 * Marker interface for the credentials service, declaring no methods of its own.
 */
package app.credentials.service;

import android.os.IInterface;

public interface CredentialsServiceInterface extends IInterface {
}
