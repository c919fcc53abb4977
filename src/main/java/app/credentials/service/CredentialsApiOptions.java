package app.credentials.service;

import app.api.ApiOptions;

/**
 * Marker options type with no fields, so all instances carry identical state.
 */
public final class CredentialsApiOptions implements ApiOptions {
}
