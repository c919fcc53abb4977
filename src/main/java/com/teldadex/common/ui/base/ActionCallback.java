/*
 * A single no-argument callback, run through run(), that returns nothing.
 */
package com.teldadex.common.ui.base;

public interface ActionCallback {
    void run();
}
