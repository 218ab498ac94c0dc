/*
 * Decides how many order items a collapsible list shows and which footer each row gets. At most
 * limit items, which is 3, are shown while collapsed, and all items are shown when expanded.
 */
package order.summary;

import app.checkout.model.OrderItem;

import java.util.List;

public class ItemVisibilityHelper {

    private List<OrderItem> items;
    private int footerType;
    private int limit = 3;
    private boolean expanded = false;

    public ItemVisibilityHelper(List<OrderItem> items) {
        this.items = items;
        footerType = 0;
    }


    /**
     * With 5 items and the list collapsed, this returns a subList view of items 0 to 2, which
     * stays backed by the original list.
     */
    public List<OrderItem> getVisibleItems() {
        if (limit < items.size() && !expanded) {
            return items.subList(0, limit);
        }

        return items;
    }

    /**
     * Worked example with 5 items: collapsed, position 2 gives 1; expanded, position 4 gives 2.
     * Every other position, and any list of 3 or fewer items, gives 0.
     */
    public int computeFooterType(int position) {
        if (items.size() > limit && position == limit - 1 && !expanded)
            footerType = 1;
        else if (items.size() > limit && position == items.size() - 1 && expanded)
            footerType = 2;
        else
            footerType = 0;

        return footerType;
    }

    public int getCount() {
        return getVisibleItems().size();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
