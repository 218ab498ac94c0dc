/*
 * A menu item as read from the menu JSON: prices kept as strings, product and sku identifiers,
 * images, calories, and its modifier groups both as ids and as objects. Runtime links that are not
 * part of the JSON, namely the parent bundle and a display label, are transient.
 * getSortedModifierGroups orders the groups by weight in place. MenuCategory uses parentBundle and
 * productId to decide which items appear as standalone entries.
 */
package app.checkout.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MenuItem2 extends MenuEntry implements Cloneable {

    /**
     * The prices arrive as strings and are stored unparsed; a caller that does arithmetic on them
     * must parse them first.
     */
    @SerializedName("list_price")
    private String listPrice;

    @SerializedName("pre_discount_price")
    private String preDiscountPrice;

    @SerializedName("discount_percentage")
    private String discountPercentage;

    /**
     * A non-null product id keeps the item out of MenuCategory.getSortedEntries and countEntries.
     */
    @SerializedName("product_id")
    private Integer productId = null;

    @SerializedName("short_name")
    private String shortName = null;

    /** The stock-keeping unit of a grocery item; null for restaurant items. */
    @SerializedName("sku")
    private String sku = null;

    @SerializedName("price")
    private String price = null;

    @SerializedName("image_thumb")
    private String imageThumb = null;

    @SerializedName("image_large")
    private String imageLarge = null;

    @SerializedName("checkoptiongroups")
    private List<Object> checkOptionGroups = null;

    @SerializedName("radiooptions")
    private List<Object> radioOptions = null;

    /***
     * The item is linked to modifier groups so here are the modifiers groups ids
     */
    @SerializedName("modifier_group_ids")
    private List<Long> modifierGroupIds = null;

    @SerializedName("working_times")
    private List<Object> workingTimes = null;

    @SerializedName("calories")
    private Integer calories = null;

    @SerializedName("list_calories")
    private Double listCalories = null;

    /** True when the item was offered as a suggestion rather than picked from the menu. */
    @SerializedName("is_suggestion")
    private boolean isSuggestion = false;

    public boolean isSuggestion() {
        return isSuggestion;
    }

    public void setSuggestion(boolean suggestion) {
        this.isSuggestion = suggestion;
    }

    /***
     * The modifier groups that contain the modifiers
     */
    @SerializedName("modifier_groups")
    private List<ModifierGroup2> modifierGroups = null;

    /**
     * When set, MenuCategory leaves this item out of its standalone entries; it is transient, so
     * JSON never fills it.
     */
    transient private MenuBundle parentBundle = null;

    transient private String label = null;

    /**
     * Creates the list on first use and otherwise appends to the list Gson filled, without
     * checking whether the group is already present.
     */
    public void addModifierGroup(ModifierGroup2 modifierGroup) {
        if (modifierGroups == null) {
            modifierGroups = new ArrayList<ModifierGroup2>();
        }
        modifierGroups.add(modifierGroup);
    }

    /**
     * MenuItem2 implements Cloneable, so the AssertionError branch is not reached. The copy is
     * shallow: modifierGroups, the other lists and the parentBundle reference are shared with the
     * original.
     */
    @Override
    public MenuItem2 clone() {
        try {
            return (MenuItem2) super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError();
        }
    }

    /**
     * Sorts the stored list in place, so later getModifierGroups calls, and any clone sharing the
     * list, see the new order; the list must therefore be modifiable. A null or empty list is
     * returned unchanged.
     */
    public List<ModifierGroup2> getSortedModifierGroups() {
        if (modifierGroups != null && !modifierGroups.isEmpty()) {
            // For example, groups weighted 3, null and 1 end up ordered 1, 3, null.
            Collections.sort(modifierGroups, new Comparator<ModifierGroup2>() {
                public int compare(ModifierGroup2 b1, ModifierGroup2 b2) {
                    // Groups with a null weight sort after all weighted groups.
                    if (b1.getWeight() != null && b2.getWeight() != null) {
                        return b1.getWeight().compareTo(b2.getWeight());
                    }
                    if (b1.getWeight() == null && b2.getWeight() == null) {
                        return 0;
                    }
                    return b1.getWeight() == null ? 1 : -1;
                }
            });
        }
        return modifierGroups;
    }

    /**
     * Get calories
     *
     * @return calories
     **/
    public Integer getCalories() {
        return calories;
    }

    public String getLabel() {
        return label;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public String getListPrice() {
        return listPrice;
    }


    public List<Long> getModifierGroupIds() {
        return modifierGroupIds;
    }


    public List<ModifierGroup2> getModifierGroups() {
        return modifierGroups;
    }


    public String getPreDiscountPrice() {
        return preDiscountPrice;
    }

    /**
     * Get price
     *
     * @return price
     **/
    public String getPrice() {
        return price;
    }

    public MenuBundle getParentBundle() {
        return parentBundle;
    }


    public String getSku() {
        return sku;
    }

    public Integer getProductId() {
        return productId;
    }


    public String getShortName() {
        return shortName;
    }

    /**
     * Set calories
     *
     * @param calories
     **/
    public void setCalories(Integer calories) {
        this.calories = calories;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setModifierGroupIds(List<Long> modifierGroupIds) {
        this.modifierGroupIds = modifierGroupIds;
    }

    public void setModifierGroups(List<ModifierGroup2> modifierGroups) {
        this.modifierGroups = modifierGroups;
    }

    public void setPreDiscountPrice(String preDiscountPrice) {
        this.preDiscountPrice = preDiscountPrice;
    }

    /**
     * Set price
     *
     * @param price
     **/
    public void setPrice(String price) {
        this.price = price;
    }

    public void setParentBundle(MenuBundle parentBundle) {
        this.parentBundle = parentBundle;
    }


    public void setProductId(Integer productId) {
        this.productId = productId;
    }
}
