package com.velrerex.android.web.v6.io.model;

import jg.c_2;

import base.BaseModel;

/**
 * The modifierGroup back-reference is transient and is set by Menu.arrangeMenu when
 * modifier_group_id matches a group id.
 */
public class Modifier extends BaseModel {
    @c_2("id")
    private Long id = null;

    @c_2("modifier_group_id")
    private Long modifier_group_id = null;

    @c_2("price")
    private Double price = null;

    @c_2("weight")
    private Integer weight = null;

    @c_2("enabled")
    private Boolean enabled = null;

    @c_2("name")
    private String name = null;

    @c_2("calories")
    private Integer calories = null;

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
