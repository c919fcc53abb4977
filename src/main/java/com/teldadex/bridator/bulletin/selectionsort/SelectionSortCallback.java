/*
 * Single-method listener told of changes through a no-argument onDataChanged().
 */
package com.teldadex.bridator.bulletin.selectionsort;

public interface SelectionSortCallback {
    void onDataChanged();
}
