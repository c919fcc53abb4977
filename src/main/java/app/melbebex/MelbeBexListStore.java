/*
 * Generic contract for a paged list of T items: loading and page queries, pending items, and
 * insert, replace, clear and refresh calls.
 */
package app.melbebex;

import java.util.List;

public interface MelbeBexListStore<T> {
    boolean isLoading();

    void insertItems(List<T> items, int position);

    List<T> getItems();

    int getItemCount();

    void clearItems();

    int getPage();

    List<T> getPendingItems();

    void refreshItems();

    void replaceItems(List<T> items, int position);
}
