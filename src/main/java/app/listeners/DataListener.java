/*
 * Callback interface that receives each Data value through onData.
 */
package app.listeners;

public interface DataListener {
    void onData (Data data);
}
