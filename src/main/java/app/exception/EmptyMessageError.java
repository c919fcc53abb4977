/*
 * Checked exception built with a fixed message and a fresh Exception as its cause.
 */
package app.exception;

public final class EmptyMessageError extends Exception {

    public EmptyMessageError() {
        super("", new Exception());
    }
}
