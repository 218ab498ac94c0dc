/*
 * Looks up each child view of a SwimlaneView by id in the source view and assigns it to the
 * matching field. unbind sets every one of those fields back to null. Several field names differ
 * from their ids, so renaming a field or an id means changing it both here and in SwimlaneView's
 * annotations.
 */
package com.velrerex.hs_core_ui.views;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.velrerex.hs_core_ui.R;


public class SwimlaneView_ViewBinding implements Unbinder {
    private SwimlaneView target;

    /**
     * Each lookup below throws if its id is missing from source or the view found has another
     * class. A layout lacking any of these fifteen ids therefore fails at construction.
     */
    public SwimlaneView_ViewBinding(SwimlaneView target, View source) {
        this.target = target;

        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.coverPhoto = Utils.findRequiredViewAsType(source, R.id.cover_photo, "field 'coverPhoto'", ImageView.class);
        target.restaurantName = Utils.findRequiredViewAsType(source, R.id.restaurant_name, "field 'restaurantName'", TextView.class);
        // kitchens is the field that bind fills with the joined cuisines list.
        target.kitchens = Utils.findRequiredViewAsType(source, R.id.kitchens, "field 'kitchens'", TextView.class);
        // The deliveryPrice field maps to the delivery_fee_value id.
        target.deliveryPrice = Utils.findRequiredViewAsType(source, R.id.delivery_fee_value, "field 'deliveryPrice'", TextView.class);
        target.rateValue = Utils.findRequiredViewAsType(source, R.id.rate_value, "field 'rateValue'", TextView.class);
        // estimationTime and estimationUnit map to the estimation_value and estimation_unit ids.
        target.estimationTime = Utils.findRequiredViewAsType(source, R.id.estimation_value, "field 'estimationTime'", TextView.class);
        target.estimationUnit = Utils.findRequiredViewAsType(source, R.id.estimation_unit, "field 'estimationUnit'", TextView.class);
        target.promotionIcon = Utils.findRequiredViewAsType(source, R.id.promotion_icon, "field 'promotionIcon'", ImageView.class);
        // promotionValue maps to the promotion_plv id.
        target.promotionValue = Utils.findRequiredViewAsType(source, R.id.promotion_plv, "field 'promotionValue'", TextView.class);
        target.deliveryFeeTitle = Utils.findRequiredViewAsType(source, R.id.delivery_fee_title, "field 'deliveryFeeTitle'", TextView.class);
        target.dynamicPriceIndicator = Utils.findRequiredViewAsType(source, R.id.dynamic_price_indicator, "field 'dynamicPriceIndicator'", ImageView.class);
        // timeEstimationGroup and deliveryFeeGroup are ConstraintLayout Groups. SwimlaneView sets
        // their visibility to show or hide their referenced views together.
        target.timeEstimationGroup = Utils.findRequiredViewAsType(source, R.id.time_estimation_group, "field 'timeEstimationGroup'", Group.class);
        target.promotionSpace = Utils.findRequiredViewAsType(source, R.id.promotion_space, "field 'promotionSpace'", Space.class);
        target.deliveryFeeGroup = Utils.findRequiredViewAsType(source, R.id.delivery_fee_group, "field 'deliveryFeeGroup'", Group.class);
    }

    @Override
    public void unbind() {
        SwimlaneView target = this.target;
        if (target == null) {
            return;
        }
        // Nulling target first turns any later unbind into a no-op.
        this.target = null;

        target.logo = null;
        target.coverPhoto = null;
        target.restaurantName = null;
        target.kitchens = null;
        target.deliveryPrice = null;
        target.rateValue = null;
        target.estimationTime = null;
        target.estimationUnit = null;
        target.promotionIcon = null;
        target.promotionValue = null;
        target.deliveryFeeTitle = null;
        target.dynamicPriceIndicator = null;
        target.timeEstimationGroup = null;
        target.promotionSpace = null;
        target.deliveryFeeGroup = null;
    }
}
