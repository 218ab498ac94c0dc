/*
 * A menu entry carrying the ids of its menu items as read from JSON, plus a transient list of item
 * objects that is set through setItems and is not serialized.
 */
package app.checkout.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MenuBundle extends MenuEntry implements Cloneable {

    @SerializedName("menuitem_ids")
    private List<Integer> menuItemIds = null;

    private transient List<MenuItem2> items = null;


    public List<Integer> getMenuItemIds() {
        return menuItemIds;
    }

    public List<MenuItem2> getItems() {
        return items;
    }

    public void setItems(List<MenuItem2> items) {
        this.items = items;
    }
}
