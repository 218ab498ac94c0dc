package com.velrerex.hs_core_ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.velrerex.hs_core_ui.R;

import j1.c_2;

/**
 * Fills the fifteen SwimlaneView fields from views found by id in source. unbind nulls them again.
 */
public class SwimlaneView_ViewBinding implements Unbinder {
    private SwimlaneView target;

    public SwimlaneView_ViewBinding(SwimlaneView target, View source) {
        this.target = target;

        target.logo = c_2.d(source, R.id.logo, "field 'logo'", ImageView.class);
        target.coverPhoto = c_2.d(source, R.id.cover_photo, "field 'coverPhoto'", ImageView.class);
        target.restaurantName = c_2.d(source, R.id.restaurant_name, "field 'restaurantName'", TextView.class);
        target.kitchens = c_2.d(source, R.id.kitchens, "field 'kitchens'", TextView.class);
        // The field and id names differ here: deliveryPrice holds delivery_fee_value.
        target.deliveryPrice = c_2.d(source, R.id.delivery_fee_value, "field 'deliveryPrice'", TextView.class);
        target.rateValue = c_2.d(source, R.id.rate_value, "field 'rateValue'", TextView.class);
        // estimationTime holds estimation_value, and estimationUnit holds estimation_unit.
        target.estimationTime = c_2.d(source, R.id.estimation_value, "field 'estimationTime'", TextView.class);
        target.estimationUnit = c_2.d(source, R.id.estimation_unit, "field 'estimationUnit'", TextView.class);
        target.promotionIcon = c_2.d(source, R.id.promotion_icon, "field 'promotionIcon'", ImageView.class);
        // promotionValue holds the view with id promotion_plv.
        target.promotionValue = c_2.d(source, R.id.promotion_plv, "field 'promotionValue'", TextView.class);
        target.deliveryFeeTitle = c_2.d(source, R.id.delivery_fee_title, "field 'deliveryFeeTitle'", TextView.class);
        target.dynamicPriceIndicator = c_2.d(source, R.id.dynamic_price_indicator, "field 'dynamicPriceIndicator'", ImageView.class);
        target.timeEstimationGroup = c_2.d(source, R.id.time_estimation_group, "field 'timeEstimationGroup'", Group.class);
        target.promotionSpace = c_2.d(source, R.id.promotion_space, "field 'promotionSpace'", Space.class);
        target.deliveryFeeGroup = c_2.d(source, R.id.delivery_fee_group, "field 'deliveryFeeGroup'", Group.class);
    }

    @Override
    public void unbind() {
        SwimlaneView target = this.target;
        // A repeated unbind returns here, because target was cleared by the first call.
        if (target == null) {
            return;
        }
        // Cleared before the fields, so no later call reaches the assignments below.
        this.target = null;

        // After this point the card holds no bound views, and any bind that touches them meets
        // nulls.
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
