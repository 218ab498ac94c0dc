/*
 * Product that holds menu item ids from JSON and, separately, MenuItem objects added at runtime.
 * The MenuItem list is transient, so Gson neither reads nor writes it, and it stays null until the
 * first addMenuItem.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;


public class Product extends AbstractProduct implements Cloneable {

    @SerializedName("menuitem_ids")
    private List<Integer> menuitemIds = null;

    private transient List<MenuItem> menuItems = null;

    public void addMenuItem(MenuItem menuItem) {
        if (menuItems == null) {
            menuItems = new ArrayList<MenuItem>();
        }
        menuItems.add(menuItem);
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    public List<Integer> getMenuItemIds() {
        return menuitemIds;
    }

}
