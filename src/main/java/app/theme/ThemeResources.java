package app.theme;

/**
 * Holds a resource id constant.
 */
public abstract class ThemeResources {
  /**
   * Compile-time constant, so callers inline this value and must be recompiled if it changes.
   */
  public static final int androidx_startup = 2132017347;
}
