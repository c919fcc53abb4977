/*
 * A checked Throwable subclass that adds no fields, constructors or messages.
 */
package app.error;

public final class LoadException extends Throwable {
}
