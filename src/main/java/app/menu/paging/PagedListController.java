/*
 * Wraps a PagedListBase and forwards item reads, item replacement, page advance and reset to it,
 * reading and writing its page counter directly because both share a package. The enabled flag is
 * only stored and reported; no method here checks it.
 */
package app.menu.paging;

import java.util.List;

import app.paging.PagedItem;

public class PagedListController {
    private PagedListBase base;
    private boolean enabled = true;

    public PagedListController(PagedListBase base) {
        this.base = base;
    }

    public List getItems() {
        return base.getItems();
    }

    public void setItems(List items) {
        base.setItems(items);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getPage() {
        return base.page;
    }

    public void nextPage() {
        base.nextPage();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void resetPaging() {
        base.resetPaging();
        // The page is forced back to 1 after the subclass hook, overriding any value resetPaging
        // left.
        base.page = 1;
    }

    public PagedItem getItemAt(int index) {
        return base.itemAt(index);
    }

    public int getItemCount() {
        return base.getItemCount();
    }
}
