package com.velrerex.android.web.v6.screens.menugroups.adapters;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.velrerex.android.web.v6.ui.views.LabeledTextView;


public class MenuAdapter$DataViewHolder_ViewBinding implements Unbinder {
    private MenuAdapter.DataViewHolder target;

    public MenuAdapter$DataViewHolder_ViewBinding(MenuAdapter.DataViewHolder target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, 2131363250, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, 2131363248, "field 'description'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, 2131363251, "field 'price'", TextView.class);
        target.calories_total = Utils.findRequiredViewAsType(source, 2131364249, "field 'calories_total'", TextView.class);
        target.menu_item_image = Utils.findRequiredViewAsType(source, 2131363249, "field 'menu_item_image'", ImageView.class);
        target.itemCount = Utils.findRequiredViewAsType(source, 2131363032, "field 'itemCount'", TextView.class);
        target.outOfStockLabel = Utils.findRequiredViewAsType(source, 2131363445, "field 'outOfStockLabel'", LabeledTextView.class);
        target.priceIcon = Utils.findRequiredViewAsType(source, 2131363598, "field 'priceIcon'", ImageView.class);
        target.caloriesIcon = Utils.findRequiredViewAsType(source, 2131362149, "field 'caloriesIcon'", ImageView.class);
        target.priceGroup = Utils.findRequiredViewAsType(source, 2131363597, "field 'priceGroup'", Group.class);
        target.caloriesGroup = Utils.findRequiredViewAsType(source, 2131362148, "field 'caloriesGroup'", Group.class);
        target.itemCountGroup = Utils.findRequiredViewAsType(source, 2131363035, "field 'itemCountGroup'", Group.class);
    }

    /**
     * target is cleared first, so a second unbind throws IllegalStateException. Every field is
     * nulled so the holder keeps no view references.
     */
    public void unbind() {
        MenuAdapter.DataViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.title = null;
            target.description = null;
            target.price = null;
            target.calories_total = null;
            target.menu_item_image = null;
            target.itemCount = null;
            target.outOfStockLabel = null;
            target.priceIcon = null;
            target.caloriesIcon = null;
            target.priceGroup = null;
            target.caloriesGroup = null;
            target.itemCountGroup = null;
        }
    }
}
