/*
 * Holds fifteen bound views for a restaurant row, covering texts, price labels, a labeled text,
 * two constraint groups and the root ConstraintLayout, and exposes only the logo through getLogo.
 * The remaining fields are package-private, so other classes in this package read and change them
 * directly.
 */
package com.velrerex.hs_core_ui.views;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.velrerex.hs_core_ui.R;

import base.BaseView;

public class RestaurantRowView extends BaseView {

    /**
     * Protected, so only subclasses and classes in this package can call it; it hands null to the
     * BaseView constructor.
     */
    protected RestaurantRowView() {
        super(null);
    }

    /**
     * Returns null until the binding class has filled logo, and again after unbind.
     */
    public ImageView getLogo() {
        return logo;
    }

    @BindView(R.id.logo) ImageView logo;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.promotion_label) PriceLabelView promotionLabel;
    @BindView(R.id.delivery_type_label)
    PriceLabelView deliveryTypeLabel;
    @BindView(R.id.label) LabeledTextView label;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.rate_value) TextView rateValue;
    @BindView(R.id.distance) TextView distance;
    @BindView(R.id.estimation_time) TextView estimationTime;
    @BindView(R.id.estimation_unit) TextView estimationUnit;
    @BindView(R.id.deliv_fee_value) TextView delivFeeValue;
    @BindView(R.id.deliv_fee_currency) TextView delivFeeCurrency;
    @BindView(R.id.constrain_parent) ConstraintLayout constrainParent;
    /**
     * A ConstraintLayout Group applies one visibility change to all the views it references, so
     * each group shows or hides its part of the row at once.
     */
    @BindView(R.id.restaurant_distance_group) Group restaurantDistanceGroup;
    @BindView(R.id.time_estimation_group) Group timeEstimationGroup;

}
