/*
 * Unboxes a Boolean with null read as false, and returns a value only when a condition holds,
 * otherwise null.
 */
package app.defaults;

public abstract class BooleanDefaults {
    public static final boolean unboxOrFalse(Boolean value) {
        return value != null ? value : false;
    }

    public static final <T> T nullIfNotSet(boolean condition, T value) {
        return condition ? value : null;
    }
}
