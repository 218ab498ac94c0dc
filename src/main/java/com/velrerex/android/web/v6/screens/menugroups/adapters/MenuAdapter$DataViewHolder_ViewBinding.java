/*
 * Connects a DataViewHolder to the views of one product row. The constructor looks up each of the
 * twelve child views by id inside the row's root view and writes each one into the matching field
 * of the holder. unbind later sets all of those fields back to null. The lookups must succeed
 * before the holder is given data, and unbind may run only once per binding.
 */
package com.velrerex.android.web.v6.screens.menugroups.adapters;

import com.velrerex.android.web.R;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.velrerex.android.web.v6.ui.views.LabeledTextView;


public class MenuAdapter$DataViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled in. unbind sets this to null, and that is how a second unbind
     * call is detected.
     */
    private MenuAdapter.DataViewHolder target;

    public MenuAdapter$DataViewHolder_ViewBinding(MenuAdapter.DataViewHolder target, View source) {
        this.target = target;
        // Each lookup fails with an exception naming the field from its quoted description when
        // the id is missing from the row layout or the view has another type. So the row layout
        // must contain every one of these ids.
        target.title = Utils.findRequiredViewAsType(source, R.id.menu_product_title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.menu_product_description, "field 'description'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.menu_product_price, "field 'price'", TextView.class);
        target.calories_total = Utils.findRequiredViewAsType(source, R.id.menu_product_calories, "field 'calories_total'", TextView.class);
        target.menu_item_image = Utils.findRequiredViewAsType(source, R.id.menu_product_image, "field 'menu_item_image'", ImageView.class);
        target.itemCount = Utils.findRequiredViewAsType(source, R.id.menu_product_count, "field 'itemCount'", TextView.class);
        target.outOfStockLabel = Utils.findRequiredViewAsType(source, R.id.menu_product_out_of_stock, "field 'outOfStockLabel'", LabeledTextView.class);
        target.priceIcon = Utils.findRequiredViewAsType(source, R.id.menu_product_price_icon, "field 'priceIcon'", ImageView.class);
        target.caloriesIcon = Utils.findRequiredViewAsType(source, R.id.menu_product_calories_icon, "field 'caloriesIcon'", ImageView.class);
        target.priceGroup = Utils.findRequiredViewAsType(source, R.id.menu_product_price_group, "field 'priceGroup'", Group.class);
        target.caloriesGroup = Utils.findRequiredViewAsType(source, R.id.menu_product_calories_group, "field 'caloriesGroup'", Group.class);
        target.itemCountGroup = Utils.findRequiredViewAsType(source, R.id.menu_product_count_group, "field 'itemCountGroup'", Group.class);
    }

    public void unbind() {
        MenuAdapter.DataViewHolder target = this.target;
        if (target == null) {
            // A second unbind call ends up here, because the first call already cleared target.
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
