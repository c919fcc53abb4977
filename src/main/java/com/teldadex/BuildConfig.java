package com.teldadex;

/**
 * The build constants the Android build would generate for this app. The server URL points the
 * app at this machine: the system property teldadex.server.url (set by the stub server), else a
 * loopback default.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.teldadex";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 13700;
    public static final String VERSION_NAME = "1.37.0.7";
    public static final boolean isProd = false;
    public static final boolean isAutomation = false;
    /** The backend, without a trailing slash: paths are appended as "/yardim". */
    public static final String BASE_URL = stripSlash(System.getProperty("teldadex.server.url", "http://127.0.0.1:8080/"));
    /** The live feed (socket.io): the stub server's socket when it runs one, else the backend. */
    public static final String SOCKET_URL = System.getProperty("teldadex.socket.url", BASE_URL);
    public static final String TOKEN_COOKIE_NAME = "token";
    public static final String CLIENT_CREDENTIALS = "dGVsZGFkZXgtY2xpZW50OmxvY2Fs";
    public static final String PARTNER_CREDENTIALS = "dGVsZGFkZXgtcGFydG5lcjpsb2NhbA==";
    public static final String SERVICE_CREDENTIALS = "dGVsZGFkZXgtc2VydmljZTpsb2NhbA==";
    public static final String ADMIN_CREDENTIALS = "dGVsZGFkZXgtYWRtaW46bG9jYWw=";
    public static final String NEWRELIC_KEY = "";
    public static final String ADJUST_TOKEN = "";

    private static String stripSlash(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
