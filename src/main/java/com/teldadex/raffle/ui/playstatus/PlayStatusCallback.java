/*
 * Callback with one no-argument method, onStatusUpdated, for a listener to implement.
 */
package com.teldadex.raffle.ui.playstatus;

public interface PlayStatusCallback {
   void onStatusUpdated();
}
