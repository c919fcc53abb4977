/*
 * One process-wide boolean switch that stays off until some code sets it.
 */
package app.config2;

public class RuntimeFlags {

    public static boolean enabled = false;
}
