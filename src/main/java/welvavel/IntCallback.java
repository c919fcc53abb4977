/*
 * Callback interface that receives a single int value through onValue.
 */
package welvavel;

public interface IntCallback {
    void onValue(int value);
}
