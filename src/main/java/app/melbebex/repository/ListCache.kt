/*
 * Keeps two separate page-keyed stores of lists: a primary one written by replaceItems and a
 * secondary one written by insertItems, each remembering the last page number written. Readers
 * flatten one store into a single list. clearItems resets only the primary store, and refreshItems
 * resets only the secondary one.
 */
package app.melbebex.repository

import app.melbebex.MelbeBexListStore
import app.defaults.isNullOrEmptyMap
import java.util.HashMap

class ListCache<T> : MelbeBexListStore <T>{
    private var pagesByPage = HashMap<Int, List<T>>()
    private var secondaryPagesByPage = HashMap<Int, List<T>>()
    private var primaryPage:Int = 0
    private var secondaryPage:Int = 0

    /** True once a page is held, so the lists show it again instead of loading it anew. */
    override fun isLoading(): Boolean = !pagesByPage.isNullOrEmptyMap()

    override fun insertItems(items: List<T>, page: Int) {
        // Page 0 is ignored, so it never enters the map or changes secondaryPage.
        if (page != 0) {
            secondaryPage = page
            secondaryPagesByPage[page] = items
        }
    }

    override fun getItems(): List<T> {
        val result = mutableListOf<T>()
        // HashMap does not iterate in key order, so pages 1, 2 and 3 are not guaranteed to come
        // out in that order.
        pagesByPage.forEach{ entry ->
            result.addAll(entry.value)
        }
        return result
    }

    override fun getItemCount(): Int {
       // Returns the last page number given to insertItems, not a count of items, and 0 after
       // refreshItems.
       return secondaryPage
    }

    override fun clearItems() {
        pagesByPage = hashMapOf()
        primaryPage = 0
    }

    override fun getPage(): Int {
        return primaryPage
    }

    override fun getPendingItems(): List<T> {
        val result = mutableListOf<T>()
        secondaryPagesByPage.forEach{entry ->
            result.addAll(entry.value)
        }
        return result
    }

    override fun refreshItems() {
        secondaryPagesByPage = hashMapOf()
        secondaryPage = 0
    }

    override fun replaceItems(items: List<T>, page: Int) {
        if (page != 0) {
            primaryPage = page
            pagesByPage[page] = items
        }
    }
}
