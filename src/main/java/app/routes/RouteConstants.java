/*
 * Singleton holder of route path strings. getSearchPath reads the static field at call time and
 * returns "/ara", which the static initializer assigns.
 */
package app.routes;

public final class RouteConstants {
    private static final String searchPath;
    public static final RouteConstants INSTANCE = new RouteConstants();

    private static final String vitrinPath = "/vitrin";

    static {
        String concat = "/ara";
        searchPath = concat;
    }

    private RouteConstants() {
    }

    public final String getSearchPath() {
        return searchPath;
    }
}
