/*
 * Checked exception constructed without arguments; getCause() is never null for it.
 */
package app.exception;

public final class EmptyMessageFailure extends Exception {

    public EmptyMessageFailure() {
        super("", new Exception());
    }
}
