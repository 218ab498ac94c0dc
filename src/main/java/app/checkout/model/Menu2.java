/*
 * Carries a full menu payload from JSON as separate flat lists: menu groups, menu items, products,
 * modifier groups, modifiers and popular items, plus a currency code and an Availability block.
 * Nothing here links the lists to each other. Each getter returns the stored list itself, and any
 * list absent from the JSON stays null.
 */
package app.checkout.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Menu2 extends BaseModel {

    @SerializedName("menugroups")
    private List<MenuCategory> menuGroups = null;
    @SerializedName("menuitems")
    private List<MenuItem2> menuItems = null;
    @SerializedName("currency_code")
    private String currencyCode;
    @SerializedName("products")
    private List<MenuBundle> products = null;
    @SerializedName("modifier_groups")
    private List<ModifierGroup2> modifierGroups = null;
    @SerializedName("modifiers")
    private List<ModifierOption> modifiers = null;
    @SerializedName("popular_items")
    private List<PopularItem> popularItems = null;
    @SerializedName("availability")
    private Availability availability = null;

    public Availability getAvailability() {
        return availability;
    }

    public List<MenuCategory> getMenuGroups() {
        return menuGroups;
    }

    public List<MenuItem2> getMenuItems() {
        return menuItems;
    }

    public List<ModifierGroup2> getModifierGroups() {
        return modifierGroups;
    }

    public List<ModifierOption> getModifiers() {
        return modifiers;
    }

    public List<PopularItem> getPopularItems() {
        return popularItems;
    }

    public List<MenuBundle> getProducts() {
        return products;
    }

    /**
     * Only groups, items and products have setters, so callers can replace those lists after
     * parsing; each setter stores the given list reference.
     */
    public void setMenuGroups(List<MenuCategory> menuGroups) {
        this.menuGroups = menuGroups;
    }

    public void setMenuItems(List<MenuItem2> menuItems) {
        this.menuItems = menuItems;
    }

    public void setProducts(List<MenuBundle> products) {
        this.products = products;
    }

}
