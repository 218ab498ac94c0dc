/*
 * Binds the ten SwimlaneView fields, including its two ConstraintLayout groups, from a source view
 * by id, and releases the binding on unbind.
 */
package com.velrerex.android.web.v6.ui.views;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;


import butterknife.Unbinder;

import com.velrerex.android.web.R;

public class SwimlaneView_ViewBinding implements Unbinder {
    private SwimlaneView target;

    public SwimlaneView_ViewBinding(SwimlaneView target, View source) {
        this.target = target;
        // Each lookup is optional, so if the layout lacks an id, that field stays null and any
        // SwimlaneView method that uses it will hit a null view. The id names, including the camel
        // case ones, have to match the layout exactly.
        target.logo = Utils.findOptionalViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.coverPhoto = Utils.findOptionalViewAsType(source, R.id.cover_photo, "field 'coverPhoto'", ImageView.class);
        target.restaurantName = Utils.findOptionalViewAsType(source, R.id.restaurant_name, "field 'restaurantName'", TextView.class);
        target.kitchens = Utils.findOptionalViewAsType(source, R.id.kitchens, "field 'kitchens'", TextView.class);
        target.deliveryPrice = Utils.findOptionalViewAsType(source, R.id.delivery_price, "field 'deliveryPrice'", TextView.class);
        target.rateValue = Utils.findOptionalViewAsType(source, R.id.rate_value, "field 'rateValue'", TextView.class);
        target.estimationTime = Utils.findOptionalViewAsType(source, R.id.estimationTime, "field 'estimationTime'", TextView.class);
        target.estimationUnit = Utils.findOptionalViewAsType(source, R.id.estimationUnit, "field 'estimationUnit'", TextView.class);
        target.timeEstimationGroup = Utils.findOptionalViewAsType(source, R.id.time_estimation_group, "field 'timeEstimationGroup'", Group.class);
        target.freeDeliveryGroup = Utils.findOptionalViewAsType(source, R.id.free_delivery_group, "field 'freeDeliveryGroup'", Group.class);
    }

    @Override
    public void unbind() {
        SwimlaneView target = this.target;
        // Only the target reference is cleared. A second unbind throws IllegalStateException, and
        // the view fields stay assigned on the SwimlaneView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
