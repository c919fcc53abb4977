/*
 * Callback that receives one int index when a selection is made.
 */
package app.bridator.probables;

public interface IndexCallback {
    void onIndexSelected(int index);
}
