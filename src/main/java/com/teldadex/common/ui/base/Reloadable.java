/*
 * Marks a type that can be asked to reload through its one no-argument method.
 */
package com.teldadex.common.ui.base;

public interface Reloadable {
    void reload();
}
