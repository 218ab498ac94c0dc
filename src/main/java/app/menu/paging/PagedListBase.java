/*
 * Abstract base holding a page counter that starts at 1 and the item access hooks that
 * PagedListController forwards to; subclasses own the item storage.
 */
package app.menu.paging;

import java.util.List;

import app.paging.PagedItem;

public abstract class PagedListBase {
    protected int page = 1;

    protected abstract PagedItem itemAt(int index);

    protected abstract List getItems();

    protected abstract int getItemCount();

    protected abstract void setItems(List items);

    protected abstract void resetPaging();

    protected void nextPage() {
        this.page++;
    }

}
