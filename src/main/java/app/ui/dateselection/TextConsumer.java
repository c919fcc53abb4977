/*
 * Declares a single-method callback that receives a string, so a lambda or method reference can
 * implement it.
 */
package app.ui.dateselection;

public interface TextConsumer {

    void accept(String text);
}
