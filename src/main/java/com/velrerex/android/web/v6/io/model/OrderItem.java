package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.checkout.model.BaseModel;

/**
 * Line item of an order. Modifier links are kept as plain Objects, so the list can hold parsed
 * entries and the Long ids added by addModifier side by side.
 */
public class OrderItem extends BaseModel {

    @Expose(serialize = false)
    private Integer order_id = null;

    @SerializedName("menuitem_id")
    private Integer menuitemId = null;

    @SerializedName("note")
    private String note = null;

    @SerializedName("count")
    private Integer count = null;

    @SerializedName("orderitem_link_modifiers")
    private List<Object> linkModifiers = null;

    @Expose(serialize = false)
    private List<Integer> modifier_ids = null;

    @SerializedName("menuitem")
    private MenuItem menuItem = null;

    /**
     * Both transient fields start as false and 0 on every new instance.
     */
    private transient boolean isSuggestion;
    private transient int freeCount;

    @Expose(serialize = false)
    private String status;

    @Expose(serialize = false)
    private Double total_cost;

    public Integer getMenuItemId() {
        return menuitemId;
    }

    public List<Object> getLinkModifiers() {
        return linkModifiers;
    }

    /**
     * Get containing MenuItem
     *
     * @return menu item
     */
    public MenuItem getMenuItem() {
        // Creates and stores an empty MenuItem on first access, so this never returns null. A null
        // result can't be used to tell that no menu item was set.
        if (menuItem == null) {
            menuItem = new MenuItem();
        }
        return menuItem;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFreeCount(int freeCount) {
        this.freeCount = freeCount;
    }

    public void setSuggestion(boolean isSuggestion) {
        this.isSuggestion = isSuggestion;
    }

    public int getFreeCount() {
        return freeCount;
    }

    public void setMenuItemId(Integer menuitemId) {
        this.menuitemId = menuitemId;
    }

    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * The key a cart tells its lines apart by: the menu item with the same modifiers, options and
     * note gives the same key.
     */
    public String getItemKey() {
        return menuitemId + "|" + linkModifiers + "|" + options + "|" + note;
    }

    /**
     * Names of the menu item's modifiers that are linked to this order item, comma separated
     *
     * @return names, or null if the menu item has no modifier groups
     */
    public String getCheckedModifierNames() {
        // Returns null only when the group list is null. Empty groups or no matching links give
        // "".
        if (getMenuItem().getModifierGroups() != null) {
            List<String> itemsCheckedNames = new ArrayList<String>();
            for (ModifierGroup mdfrGp : getMenuItem().getModifierGroups()) {
                if (mdfrGp.getModifiers() != null) {
                    for (Modifier mdfr : mdfrGp.getModifiers()) {
                        if (getLinkModifiers() != null) {
                            // A bare Long id is compared directly; each other link entry is parsed
                            // again from its toString() for every modifier. A modifier name is
                            // added once per matching link, so it can appear more than once. An
                            // entry that fails to parse, or has a null modifier id, is caught,
                            // logged and skipped.
                            for (Object p : getLinkModifiers()) {
                                try {
                                    if (p instanceof Long) {
                                        if (p.equals(mdfr.getId())) {
                                            itemsCheckedNames.add(mdfr.getName() + "");
                                        }
                                        continue;
                                    }
                                    OrderItemModifier o = (OrderItemModifier) JsonInvoker.fromJson(p.toString(), OrderItemModifier.class);
                                    if (o.getModifierId().equals(mdfr.getId())) {
                                        itemsCheckedNames.add(mdfr.getName() + "");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }

            // List.toString() brackets are stripped, e.g. [Cheese, Onion] becomes "Cheese, Onion".
            // A bracket inside a name is removed as well.
            return itemsCheckedNames.toString().replaceAll("\\[", "").replaceAll("]", "");
        } else {
            return null;
        }
    }

    /**
     * Adds a modifier to modifier list
     *
     * @param modifierId
     *         id
     */
    public void addModifier(Long modifierId) {
        if (linkModifiers == null) {
            linkModifiers = new ArrayList<>();
        }
        // No duplicate check; the same id can be linked twice.
        linkModifiers.add(modifierId);
    }

    /**
     * Removes a modifier from modifier list
     *
     * @param modifierId
     *         id
     */
    public void removeModifier(Long modifierId) {
        if (linkModifiers == null) {
            linkModifiers = new ArrayList<>();
        }
        // The parameter is a Long, so this is remove(Object), not remove(int index). Only the
        // first equal entry is removed.
        linkModifiers.remove(modifierId);
    }

    private List<String> options = null;

    /**
     * Adds an option
     *
     * @param option
     *         option
     */
    public void addOption(String option) {
        if (options == null) {
            options = new ArrayList<>();
        }
        // Options behave like a set: an option already present is not added again. Option must be
        // non-null once the list has entries.
        for (String s : options) {
            if (option.equals(s)) {
                return;
            }
        }

        options.add(option);
    }

    /**
     * Removes an option
     *
     * @param option
     *         option
     */
    public void removeOption(String option) {
        if (options == null) {
            options = new ArrayList<>();
        }
        options.remove(option);
    }

    /**
     * Gets options
     *
     * @return options
     */
    public List<String> getOptions() {
        // Null until addOption or removeOption has been called once.
        return options;
    }

    /**
     * Key and value are always the same id, so the map is used as a set.
     */
    private transient HashMap<Long, Long> unCompletedTags = null;

    public void addUncompletedTag(Long value) {
        if (unCompletedTags == null) {
            unCompletedTags = new HashMap<Long, Long>();
        }
        unCompletedTags.put(value, value);
    }

    public void removeUncompletedTag(Long value) {
        if (unCompletedTags == null) {
            unCompletedTags = new HashMap<Long, Long>();
        }
        unCompletedTags.remove(value);
    }

    public HashMap<Long, Long> getUncompletedTags() {
        // When nothing was tagged, a fresh empty map is returned and writes to it are not kept.
        return unCompletedTags == null ? new HashMap<Long, Long>() : unCompletedTags;
    }

    public boolean isSuggestion() {
        return isSuggestion;
    }

    /**
     * Removes the whole modifier list
     */
    public void clearModifiers() {
        // Sets the list to null rather than empty, so getLinkModifiers returns null afterwards.
        linkModifiers = null;
    }

    public Double getTotalCost() {
        return total_cost;
    }

    public void setTotalCost(Double totalCost) {
        this.total_cost = totalCost;
    }
}
