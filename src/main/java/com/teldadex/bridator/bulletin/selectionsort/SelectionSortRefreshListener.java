/*
 * Single-method listener whose onRefresh() takes no arguments and returns nothing.
 */
package com.teldadex.bridator.bulletin.selectionsort;

public interface SelectionSortRefreshListener {
    void onRefresh();
}
