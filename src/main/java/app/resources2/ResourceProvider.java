package app.resources2;

/**
 * Maps integer resource ids to strings and to enabled flags.
 */
public interface ResourceProvider {
    String resolveString(int resourceId);

    String getString(int resourceId);

    boolean isEnabled(int resourceId);
}
