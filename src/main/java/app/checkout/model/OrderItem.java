/*
 * One line of an order: the chosen menu item and its id, a count and a note, free-text options,
 * and the modifiers linked to the line, which Gson writes under orderitem_link_modifiers. Fields
 * marked @Expose(serialize = false) are kept out of output when the Gson setup honours @Expose,
 * and Gson never writes the transient fields. The add and remove helpers create their collections
 * lazily, so callers need not check for null. getModifierNames joins the link list with the menu
 * item's modifier groups to turn linked ids back into names.
 */
package app.checkout.model;

import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderItem extends BaseModel {

    @Expose(serialize = false)
    private Integer order_id = null;

    @SerializedName("menuitem_id")
    private Integer menuitem_id = null;

    @SerializedName("note")
    private String note = null;

    @SerializedName("count")
    private Integer count = null;

    /**
     * Holds Long ids added by addModifier alongside any other objects set or read from JSON;
     * getModifierNames handles both kinds.
     */
    @SerializedName("orderitem_link_modifiers")
    private List<Object> orderitem_link_modifiers = null;

    @Expose(serialize = false)
    private List<Integer> modifier_ids = null;

    @SerializedName("menuitem")
    private MenuItem2 menuitem = null;

    private List<String> options = null;

    /**
     * Used as a set: each tag maps to itself, so a tag added twice keeps one entry.
     */
    private transient HashMap<Long, Long> unCompletedTags = null;

    @Expose(serialize = false)
    private Double total_cost;

    @Expose(serialize = false)
    private Double totalPreDiscountedPrice;

    /**
     * Kept in memory only; being transient, it is not written by Gson.
     */
    private transient boolean suggestion;

    private transient int freeCount;

    @Expose(serialize = false)
    private boolean isRemovedItem;

    @Expose(serialize = false)
    private String status;

    /**
     * Creates the list on first use and, unlike addOption, does not skip duplicates, so an id
     * added twice is listed twice and named twice by getModifierNames.
     */
    public void addModifier(Long modifier) {
        if (orderitem_link_modifiers == null) {
            orderitem_link_modifiers = new ArrayList<Object>();
        }
        orderitem_link_modifiers.add(modifier);
    }

    /**
     * The option must be non-null once the list holds entries, because equals is called on it.
     */
    public void addOption(String option) {
        if (options == null) {
            options = new ArrayList<String>();
        }
        /* Avoid duplicate options */
        for (String item : options) {
            if (option.equals(item)) return;
        }
        options.add(option);
    }

    public void addUncompletedTag(Long uncompletedTag) {
        if (unCompletedTags == null) {
            unCompletedTags = new HashMap<>();
        }
        unCompletedTags.put(uncompletedTag, uncompletedTag);
    }

    /**
     * Reads the same field as getMenuItemId.
     */
    public Integer getMenuitemId() {
        return menuitem_id;
    }

    /**
     * Never returns null. A missing menu item is replaced by an empty MenuItem2 that is stored on
     * this object, so after the call the item is no longer null for serialization either.
     */
    public MenuItem2 getMenuItem() {
        if (menuitem == null) {
            menuitem = new MenuItem2();
        }
        return menuitem;
    }

    /**
     * When no tag has ever been added, returns a fresh empty map that is not stored, so changes
     * made to it are lost.
     */
    public HashMap<Long, Long> getUncompletedTags() {
        return this.unCompletedTags == null ? new HashMap<Long, Long>() : this.unCompletedTags;
    }


    /**
     * Retrieves the names of the menu modifiers that are linked to this order item.
     *
     * @return comma separated names, e.g. "modifier1, modifier2".
     */
    public String getModifierNames() {
        // Returns null only when the item has no modifier groups, and "" when no link matches.
        // A bare Long id entry is compared directly; each other link entry's toString is parsed as
        // JSON into OrderItemModifier; an entry that fails
        // to parse is skipped. Names follow group and option order, and a match against several
        // links adds the name once per match.
        if (this.getMenuItem().getModifierGroups() != null) {
            List<String> R_List = new ArrayList<>();
            for (ModifierGroup2 group : this.getMenuItem().getModifierGroups()) {
                if (group.getModifiers() != null) {
                    for (ModifierOption modifierOption : group.getModifiers()) {

                        if (this.getOrderItemLinkModifiers() != null) {
                            for (Object modifier : this.getOrderItemLinkModifiers()) {
                                try {
                                    if (modifier instanceof Long) {
                                        // The ids are compared as text, so a null option id
                                        // becomes "null" and never matches.
                                        if (modifier.toString().equals(String.valueOf(modifierOption.getOptionId()))) {
                                            // Concatenating with an empty literal turns a null
                                            // name into the text "null".
                                            R_List.add("" + modifierOption.getName());
                                        }
                                        continue;
                                    }
                                    OrderItemModifier orderItemModifier = (OrderItemModifier) JsonInvoker.fromJson(modifier.toString(), OrderItemModifier.class);
                                    if (orderItemModifier.getModifierId().equals(modifierOption.getOptionId())) {
                                        R_List.add("" + modifierOption.getName());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
            // List.toString gives "[Cheese, Bacon]", and removing the brackets leaves "Cheese,
            // Bacon"; brackets inside a name are removed as well.
            return R_List
                    .toString()
                    .replaceAll("\\[", "")
                    .replaceAll("]", "");
        }

        return null;
    }

    /**
     * Because the list holds Objects, the Long argument selects remove(Object) rather than removal
     * by index, so only the first equal id is removed. The list is created even when there is
     * nothing to remove.
     */
    public void removeModifier(Long modifier) {
        if (orderitem_link_modifiers == null) {
            orderitem_link_modifiers = new ArrayList<Object>();
        }
        orderitem_link_modifiers.remove(modifier);
    }

    /**
     * Removes only the first equal option, and creates an empty list when there was none.
     */
    public void removeOption(String option) {
        if (options == null) {
            options = new ArrayList<String>();
        }
        options.remove(option);
    }

    public void removeUncompletedTag(Long uncompletedTag) {
        if (unCompletedTags == null) {
            unCompletedTags = new HashMap<>();
        }
        unCompletedTags.remove(uncompletedTag);
    }

    /**
     * Set count
     *
     * @param count
     **/
    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Set freeCount
     *
     * @param freeCount
     **/
    public void setFreeCount(int freeCount) {
        this.freeCount = freeCount;
    }

    public void setMenuItem(MenuItem2 menuItem) {
        this.menuitem = menuItem;
    }

    /**
     * Set menuitem_id
     *
     * @param menuitem_id
     **/
    public void setMenuItemId(Integer menuitem_id) {
        this.menuitem_id = menuitem_id;
    }

    /**
     * Set note
     *
     * @param note
     **/
    public void setNote(String note) {
        this.note = note;
    }

    public void setOrderItemLinkModifiers(List<Object> orderitem_link_modifiers) {
        this.orderitem_link_modifiers = orderitem_link_modifiers;
    }

    public void setRemovedItem(boolean removedItem) {
        isRemovedItem = removedItem;
    }

    public void setSuggestion(boolean suggestion) {
        this.suggestion = suggestion;
    }

    public void setTotalCost(Double total_cost) {
        this.total_cost = total_cost;
    }

    public void setTotalPreDiscountedPrice(Double totalPreDiscountedPrice) {
        this.totalPreDiscountedPrice = totalPreDiscountedPrice;
    }

    /**
     * Sets the list to null rather than emptying it; addModifier recreates it, and until then
     * getModifierNames finds no links.
     */
    public void clearModifiers() {
        orderitem_link_modifiers = null;
    }


    /**
     * Get count
     *
     * @return count
     **/
    public Integer getCount() {
        return count;
    }


    public int getFreeCount() {
        return freeCount;
    }

    /**
     * Get menuitem_id
     *
     * @return menuitem_id
     **/
    public Integer getMenuItemId() {
        return menuitem_id;
    }


    public List<Integer> getModifierIds() {
        return modifier_ids;
    }

    public List<String> getOptions() {
        return options;
    }

    /**
     * Get orderitem_link_modifiers
     *
     * @return orderitem_link_modifiers
     **/
    public List<Object> getOrderItemLinkModifiers() {
        return orderitem_link_modifiers;
    }

    /**
     * Get total_cost
     *
     * @return total_cost
     **/
    public Double getTotalCost() {
        return total_cost;
    }

    public Double getTotalPreDiscountedPrice() {
        return totalPreDiscountedPrice;
    }

    public boolean isRemovedItem() {
        return isRemovedItem;
    }

    public boolean isSuggestion() {
        return suggestion;
    }

    public String getNote() {
        return note;
    }

    public String getStatus() {
        return status;
    }

}
