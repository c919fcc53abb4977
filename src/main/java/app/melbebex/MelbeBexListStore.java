package app.melbebex;

import java.util.List;

/**
 * List paging state. insertItems and replaceItems both take a position.
 */
public interface MelbeBexListStore {
    boolean isLoading();

    void insertItems(List items, int position);

    List getItems();

    int getItemCount();

    void clearItems();

    int getPage();

    List getPendingItems();

    void refreshItems();

    void replaceItems(List items, int position);
}
