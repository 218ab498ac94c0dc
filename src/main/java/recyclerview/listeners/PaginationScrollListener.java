/*
 * Calls loadMore when the list has been scrolled to its last item. The subclass supplies the
 * loading, last-page and threshold state, and this class never changes that state itself.
 */
package recyclerview.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItems, totalItems, firstVisibleItems;

        visibleItems = layoutManager.getChildCount();
        totalItems = layoutManager.getItemCount();
        firstVisibleItems = layoutManager.findFirstVisibleItemPosition();
        // Example: with 10 children, first visible 90 and 100 items, 90 + 10 >= 100 triggers a
        // load. An empty list gives -1 and does not. The subclass must report isLoading true once
        // loadMore starts, or each scroll event calls it again.
        if (!isLastPage() && !isLoading() && (visibleItems + firstVisibleItems) >= totalItems
                && firstVisibleItems >= 0 && totalItems >= getVisibleThreshold()) {
            loadMore();
        }
    }

    protected abstract void loadMore();

    public abstract boolean isLoading();

    public abstract boolean isLastPage();

    public abstract int getVisibleThreshold();
}
