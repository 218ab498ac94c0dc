/*
 * Gson model for calorie display flags, where a missing value reads as off and the modifier flag
 * only counts when the menu item flag is on.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

public class CaloriesSettings extends BaseModel {

    @com.google.gson.annotations.SerializedName("menuitem_enabled")
    private Boolean menuitem_enabled = null;
    @com.google.gson.annotations.SerializedName("modifier_enabled")
    private Boolean modifier_enabled = null;


    /**
     * 
     * @return
     * The menuitemEnabled
     */
    public Boolean getMenuitemEnabled() {
        return menuitem_enabled == null? false : menuitem_enabled;
    }

    /**
     * 
     * @return
     * The modifierEnabled
     */
    public Boolean getModifierEnabled() {
        // Example: menuitem true and modifier true give true; menuitem null and modifier true give
        // false, because getMenuitemEnabled turns null into false.
        return modifier_enabled != null && modifier_enabled && getMenuitemEnabled();
    }


    public void setMenuitemEnabled(Boolean menuitem_enabled) {
        this.menuitem_enabled = menuitem_enabled;
    }


    public void setModifierEnabled(Boolean modifier_enabled) {
        this.modifier_enabled = modifier_enabled;
    }

}
