/*
 * Single selectable modifier parsed from JSON with price, weight, enabled flag, name and calories.
 * Menu.arrangeMenu matches its modifier group id to a ModifierGroup, stores that group in the
 * transient back-link and adds this modifier to the group's runtime list.
 */
package com.velrerex.android.web.v6.io.model;


import com.google.gson.annotations.SerializedName;
import app.checkout.model.BaseModel;

public class Modifier extends BaseModel {
    @SerializedName("id")
    private Long id = null;

    @SerializedName("modifier_group_id")
    private Long modifier_group_id = null;

    /**
     * Boxed fields stay null when their keys are absent, so callers that unbox price, weight or
     * enabled must handle null.
     */
    @SerializedName("price")
    private Double price = null;

    @SerializedName("weight")
    private Integer weight = null;

    @SerializedName("enabled")
    private Boolean enabled = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("calories")
    private Integer calories = null;

    /**
     * Transient back-link with no getter here, written only by setModifierGroup.
     */
    private transient ModifierGroup modifierGroup = null;

    public Integer getCalories() {
        return calories;
    }

    public Long getId() {
        return id;
    }

    public Long getModifierGroupId() {
        return modifier_group_id;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * Read by the null-last weight sort in Menu.arrangeMenu.
     */
    public Integer getWeight() {
        return weight;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setCalories(Integer calories) {
        this.calories = calories;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setModifierGroup(ModifierGroup modifierGroup) {
        this.modifierGroup = modifierGroup;
    }

    public void setModifierGroupId(Long modifier_group_id) {
        this.modifier_group_id = modifier_group_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
