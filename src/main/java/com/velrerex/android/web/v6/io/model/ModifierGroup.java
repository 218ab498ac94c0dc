/*
 * Group of modifiers with selection limits, parsed from JSON and linked at runtime by
 * Menu.arrangeMenu. It keeps two lists: modifiers as sent in the response, and the transient
 * modifiersList that arrangeMenu fills through addModifier. isSingleChoice reads the limits and
 * fills in missing ones.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;


import app.checkout.model.BaseModel;

public class ModifierGroup extends BaseModel {
    @SerializedName("id")
    private Long id = null;

    @SerializedName("weight")
    private Integer weight = null;

    @SerializedName("min_option")
    private Integer min_option = null;

    @SerializedName("max_option")
    private Integer max_option = null;

    @SerializedName("menuitem_ids")
    private List<Long> menuitem_ids = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("modifier_ids")
    private List<Long> modifier_ids = null;

    /**
     * Returned as parsed; arrangeMenu never adds to this list.
     */
    @SerializedName("modifiers")
    private List<Modifier> modifiers = null;

    private transient List<Modifier> modifiersList = null;

    /**
     * arrangeMenu overwrites this for each item that lists this group's id, so it ends on the last
     * such item.
     */
    private transient MenuItem menuItem = null;

    public void addModifier(Modifier mModifier) {
        if(modifiersList == null)
            modifiersList = new ArrayList<>();
        modifiersList.add(mModifier);
    }

    public List<Modifier> getModifiersList() {
        // A missing list yields a new empty list on each call that is not stored, so adding to it
        // does not change the group.
        return modifiersList == null ? new ArrayList<>() : modifiersList;
    }

    /**
     * Writes defaults back into the fields: a null max becomes the number of modifier ids, or 0,
     * and a null min becomes 0. Example: max null with three ids and min null gives 3 and 0, so
     * the result is false; only max 1 with min 1 returns true.
     */
    public boolean isSingleChoice(){

        if(getMaxOption() == null)
            setMaxOption(getModifierIds() != null ? getModifierIds().size() : 0);

        if (getMinOption() == null)
            setMinOption(0);

        return getMaxOption() == 1 && getMinOption() == 1;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Long getId() {
        return id;
    }

    public Integer getMaxOption() {
        return max_option;
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }

    public Integer getMinOption() {
        return min_option;
    }

    public List<Long> getModifierIds() {
        return modifier_ids;
    }

    public List<Modifier> getModifiers() {
        return modifiers;
    }

    public String getName() {
        return name;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaxOption(Integer maxOption) {
        this.max_option = maxOption;
    }

    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    public void setMinOption(Integer minOption) {
        this.min_option = minOption;
    }

    public void setModifierIds(List<Long> modifierIds) {
        this.modifier_ids = modifierIds;
    }

    public void setModifiers(List<Modifier> modifiers) {
        this.modifiers = modifiers;
    }
}
