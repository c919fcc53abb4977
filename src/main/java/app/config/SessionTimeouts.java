package app.config;

public final class SessionTimeouts {
    public static final app.config.SessionTimeouts INSTANCE;

    /**
     * 10800000 ms is 3 hours (10800000 / 3600000). The field is static and not final, so any code
     * may change it.
     */
    public static int sessionTimeoutMillis = 10800000;

    private SessionTimeouts() {
    }

    static {
        // The single instance is created in the static initializer; the private constructor blocks
        // any other.
        SessionTimeouts sessionTimeouts = new SessionTimeouts();
        INSTANCE = sessionTimeouts;

    }
}
