/*
 * Holds one mutable static timeout in milliseconds next to a single shared instance.
 */
package config;

public final class Timeouts {
    public static final Timeouts instance = new Timeouts();
    /**
     * 10800000 ms is 10800 s, which is 3 hours. The field is not final, so any code can change it
     * at run time.
     */
    public static int timeoutMillis = 10800000;

    private Timeouts() {}
}
