/*
 * Menu entry parsed from JSON with price, images, options, modifier group ids and discount data,
 * building on AbstractProduct for id, weight and availability. Menu.arrangeMenu sets its product
 * link and appends its modifier groups. getSortedModifierGroups orders those groups by weight in
 * place, and Cloneable lets arrangeMenu copy an item into the popular group.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;


/**
 * Product and synetorMenuitemId are transient; the product is linked by Menu.arrangeMenu through
 * product_id.
 */
public class MenuItem extends AbstractProduct implements Cloneable {
    @SerializedName("product_id")
    private Integer product_id = null;

    @SerializedName("short_name")
    private String short_name = null;

    /**
     * The price and discount fields are kept as the strings received; no arithmetic is done on
     * them here.
     */
    @SerializedName("price")
    private String price = null;

    @SerializedName("image_thumb")
    private String image_thumb = null;

    @SerializedName("image_large")
    private String image_large = null;

    @SerializedName("checkoptiongroups")
    private List<CheckOption> checkoptiongroups = null;

    @SerializedName("radiooptions")
    private List<RadioOption> radiooptions = null;

    /**
     * arrangeMenu looks up these ids among the menu's modifier groups and appends each match to
     * modifierGroups.
     */
    @SerializedName("modifier_group_ids")
    private List<Long> modifier_group_ids = null;

    @SerializedName("working_times")
    private List<WorkingTime> working_times = null;

    @SerializedName("calories")
    private Integer calories = null;

    @SerializedName("discount_percentage")
    private String discountPercentage;

    @SerializedName("pre_discount_price")
    private String originalPrice;

    /**
     * Filled from modifier_groups in JSON and also extended at runtime by addModifierGroup, so it
     * can mix groups sent with the item and groups linked by id.
     */
    @SerializedName("modifier_groups")
    private List<ModifierGroup> modifierGroups = null;

    private transient Product product = null;

    private transient String synetorMenuitemId = null;

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setProductId(Integer productId) {
        this.product_id = productId;
    }

    public Integer getCalories() {
        return calories;
    }

    public String getSynetorMenuitemId() {
        return synetorMenuitemId;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public List<Long> getModifierGroupIds() {
        return modifier_group_ids;
    }

    public List<ModifierGroup> getModifierGroups() {
        return modifierGroups;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    /**
     * Returns the price of the product.
     **/
    public String getPrice() {
        return price;
    }

    public Product getProduct() {
        return product;
    }

    public Integer getProductId() {
        return product_id;
    }

    /**
     * Returns the short name of the menu item.
     **/
    public String getShortName() {
        return short_name;
    }

    public void setCalories(Integer calories) {
        this.calories = calories;
    }

    public void setSynetorMenuitemId(String synetorMenuitemId) {
        this.synetorMenuitemId = synetorMenuitemId;
    }

    public void setModifierGroupIds(List<Long> modifier_group_ids) {
        this.modifier_group_ids = modifier_group_ids;
    }

    public void setModifierGroups(List<ModifierGroup> modifierGroups) {
        this.modifierGroups = modifierGroups;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Creates the list on demand, so an item parsed without modifier groups can still receive
     * linked ones; duplicates are not filtered out.
     */
    public void addModifierGroup(ModifierGroup modifierGroup) {
        if (modifierGroups == null)
            modifierGroups = new ArrayList<>();
        modifierGroups.add(modifierGroup);
    }

    /**
     * Sorts the stored list itself and returns it, so every holder of that list sees the new
     * order. A null or empty list comes back unchanged.
     */
    public List<ModifierGroup> getSortedModifierGroups() {
        if(modifierGroups == null || modifierGroups.isEmpty())
            return modifierGroups;

        // Example: weights 3, null and 1 sort to 1, 3, null.
        Collections.sort(modifierGroups, new Comparator<ModifierGroup>() {
            @Override
            public int compare(ModifierGroup lhs, ModifierGroup rhs) {
                // Groups with a null weight sort after all weighted groups.
                if(lhs.getWeight() != null && rhs.getWeight() != null)
                    return lhs.getWeight().compareTo(rhs.getWeight());
                if(lhs.getWeight() == null && rhs.getWeight() == null)
                    return 0;
                return lhs.getWeight() == null ? 1 : -1;
            }
        });

        return modifierGroups;
    }
}
