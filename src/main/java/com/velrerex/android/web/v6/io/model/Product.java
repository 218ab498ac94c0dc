package com.velrerex.android.web.v6.io.model;

import java.util.ArrayList;
import java.util.List;

import jg.c_2;

public class Product extends AbstractProduct implements Cloneable {

    @c_2("menuitem_ids")
    private List<Integer> menuitemIds = null;

    /**
     * Filled only through addMenuItem. It is not kept in step with menuitemIds, and stays null
     * until the first add.
     */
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
