/*
 * Scroll listener that asks the subclass for the next page once the last visible item is within
 * visibleThreshold items of the list's end. onScrolled reads the last visible position from the
 * layout manager and restarts paging when the item count drops. It clears the loading flag once
 * the count has grown, then calls onLoadMore with the next page and sets loading again. loading
 * and previousTotalItemCount together keep one request in flight: no new page is asked for until
 * the count rises past the one seen at the last load.
 */
package app.ui.listing;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener
{
    private int currentPage;
    private int previousTotalItemCount;
    private boolean loading;
    private int visibleThreshold;
    private int startingPageIndex;

    /**
     * visibleThreshold is scaled only in the constructor, so assigning another manager here later
     * keeps the old threshold.
     */
    RecyclerView.LayoutManager layoutManager;

    // Returns the largest of the given positions, or 0 for an empty array.
    public int findMax(int[] positions) {
        // The first element seeds max, so {-1, -1} yields -1; {3, 7, 5} yields 7.
        int max = 0;
        int index;
        // The loop ends only through the return once index reaches the length.
        for(index = 0; true; ++index) {
            if(index >= positions.length) {
                return max;
            }

            if(index == 0) {
                max = positions[index];
            }
            else  {
                int position = positions[index];
                if(position > max) {
                    max = position;
                }
            }
        }
    }

    public int getCurrentPage() {
        return this.currentPage;
    }

    public abstract void onLoadMore(int page, int totalItemsCount);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastVisibleItemPosition;
        int totalItemCount = this.layoutManager.getItemCount();
        RecyclerView.LayoutManager manager = this.layoutManager;
        if((manager instanceof StaggeredGridLayoutManager)) {
            // A staggered grid reports one last position per span; findMax takes the furthest.
            lastVisibleItemPosition = this.findMax(((StaggeredGridLayoutManager)manager).findLastVisibleItemPositions(null));
        }
        else if((manager instanceof LinearLayoutManager)) {
            lastVisibleItemPosition = ((LinearLayoutManager)manager).findLastVisibleItemPosition();
        }
        else {
            // Other managers give 0, so a load fires only while the item count is below
            // visibleThreshold.
            lastVisibleItemPosition = (manager instanceof GridLayoutManager) ? ((GridLayoutManager)manager).findLastVisibleItemPosition() : 0;
            }

        // Fewer items than before means the list was replaced; start over from the first page.
        if(totalItemCount < this.previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            // With a count of 0, loading is set so nothing is requested until items arrive; with a
            // non-zero count, loading keeps its value.
            this.previousTotalItemCount = totalItemCount;
            if(totalItemCount == 0) {
                this.loading = true;
            }
        }

        // E.g. loading with previous 20 and count now 40: loading clears and previous becomes 40.
        if((this.loading) && (totalItemCount > this.previousTotalItemCount)) {
            this.loading = false;
            this.previousTotalItemCount = totalItemCount;
        }

        // With threshold 5 and 40 items, last visible 34 gives 39 <= 40 and returns; last visible
        // 36 gives 41 > 40 and loads.
        if((this.loading) || lastVisibleItemPosition + this.visibleThreshold <= totalItemCount) {
            return;
        }

        // Incremented before the callback, so onLoadMore receives the new page number.
        ++this.currentPage;
        this.onLoadMore(this.currentPage, totalItemCount);
        // Set after the callback; no further page is requested until the item count grows past
        // previousTotalItemCount.
        this.loading = true;
    }

    public EndlessRecyclerViewScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.visibleThreshold = 5;
        this.currentPage = 0;
        this.previousTotalItemCount = 0;
        // Starting in loading with previous 0 means the first batch of items clears the flag
        // instead of triggering a load.
        this.loading = true;
        this.startingPageIndex = 0;
        this.layoutManager = layoutManager;
        if((layoutManager instanceof GridLayoutManager)) {
            // E.g. 3 spans raise the threshold from 5 to 15 items.
            this.visibleThreshold *= ((GridLayoutManager)layoutManager).getSpanCount();
        }
        else {
            if(!(layoutManager instanceof StaggeredGridLayoutManager)) {
                return;
            }

            this.visibleThreshold *= ((StaggeredGridLayoutManager)layoutManager).getSpanCount();
        }
    }

    public EndlessRecyclerViewScrollListener(RecyclerView.LayoutManager layoutManager, int startingPageIndex) {
        this(layoutManager);
        // Also becomes the page restored when the item count drops.
        this.startingPageIndex = startingPageIndex;
        this.currentPage = startingPageIndex;
    }
}
