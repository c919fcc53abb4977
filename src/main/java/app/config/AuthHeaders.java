/*
 * Builds four authorization header values once, at class load, by putting the Basic scheme prefix
 * before credential strings read from AppConfig.
 */
package app.config;

public class AuthHeaders {

    public static final String clientAuthorization = "Basic " + AppConfig.clientCredentials;
    public static final String partnerAuthorization = "Basic " + AppConfig.partnerCredentials;
    public static final String serviceAuthorization = "Basic " + AppConfig.serviceCredentials;
    public static final String adminAuthorization = "Basic " + AppConfig.adminCredentials;
}
