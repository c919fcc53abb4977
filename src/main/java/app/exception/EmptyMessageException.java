/*
 * Checked exception; each instance gets a new plain Exception as its cause.
 */
package app.exception;

public final class EmptyMessageException extends Exception {

    public EmptyMessageException() {
        super("", new Exception());
    }
}
