package app.sticky;

/**
 * Supplies a header key as a plain Object; callers cast it to the type they expect.
 */
public interface ValueSupplier {

    Object headerKey();
}
