package cart;

import java.util.ArrayList;
import java.util.List;

/**
 * An order's items as a list that can be folded. Folded, only the first {@link #COLLAPSED_COUNT}
 * items are visible and the last visible row is the "expand" row (view type 1); unfolded, every
 * item is visible and, when there is anything to fold, the last row is the "collapse" row (view
 * type 2). All other rows are plain items (view type 0). Lists that fit need neither row.
 */
public class ExpandableItemList {
    public static final int COLLAPSED_COUNT = 3;
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_EXPAND = 1;
    public static final int TYPE_COLLAPSE = 2;

    private final List<Object> allItems;
    private List<Object> visibleItems;
    private boolean expanded;

    public ExpandableItemList(List<?> items) {
        this.allItems = items != null ? new ArrayList<>(items) : new ArrayList<>();
        rebuild();
    }

    private boolean foldable() {
        return allItems.size() > COLLAPSED_COUNT;
    }

    private void rebuild() {
        visibleItems = expanded || !foldable()
                ? new ArrayList<>(allItems)
                : new ArrayList<>(allItems.subList(0, COLLAPSED_COUNT));
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        rebuild();
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** The visible rows. Removing from this list removes the row from what is shown. */
    public List<Object> getItems() {
        return visibleItems;
    }

    public int getCount() {
        return visibleItems.size();
    }

    public int getViewType(int position) {
        if (!foldable() || position != visibleItems.size() - 1) return TYPE_ITEM;
        return expanded ? TYPE_COLLAPSE : TYPE_EXPAND;
    }
}
