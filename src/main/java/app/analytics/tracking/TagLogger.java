/*
 * Contract for a logger that reports its log level and logs errors.
 */
package app.analytics.tracking;

public interface TagLogger {
    int getLogLevel();

    void error(String message);
}
