/*
 * Callback with one method, given the new checked state when toggled.
 */
package app.view.listener;

public interface BooleanListener {
    void onToggled(boolean isChecked);
}
