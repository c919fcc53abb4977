/*
 * Holds DEFAULT_LIMIT, a compile-time constant that javac copies into each caller.
 */
package app.res.ids;

/**
 * Constants holder
 */
public class DefaultConstants {
    public static final  int DEFAULT_LIMIT = 49;
}
