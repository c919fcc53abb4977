/*
 * Empty options type for the credentials API; it carries no settings.
 */
package app.credentials.service;

import com.google.android.gms.common.api.Api.ApiOptions;

public final class CredentialsApiOptions implements ApiOptions {
}
