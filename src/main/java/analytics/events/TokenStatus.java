/*
 * Enum of three token states with no fields or behaviour.
 */
package analytics.events;

public enum TokenStatus {
    Safe,
    Unsafe,
    TokenIsInvalid;

}
