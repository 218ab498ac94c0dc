package com.velrerex.hs_core_ui.views;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import base.BaseView;

public class RestaurantRowView extends BaseView {

    /**
     * This passes a null context to super; because it is protected, only subclasses or code in
     * this package can call it.
     */
    protected RestaurantRowView() {
        super(null);
    }

    public ImageView getLogo() {
        return logo;
    }

    /**
     * The fields are package-private, so subclasses in other packages can reach only logo, through
     * getLogo.
     */
    @BindView ImageView logo;
    @BindView TextView title;
    @BindView PriceLabelView promotionLabel;
    @BindView(R.id.delivery_type_label)
    PriceLabelView deliveryTypeLabel;
    @BindView LabeledTextView label;
    @BindView TextView description;
    @BindView TextView rateValue;
    @BindView TextView distance;
    @BindView TextView estimationTime;
    @BindView TextView estimationUnit;
    @BindView TextView delivFeeValue;
    @BindView TextView delivFeeCurrency;
    @BindView ConstraintLayout constrainParent;
    @BindView Group restaurantDistanceGroup;
    @BindView Group timeEstimationGroup;

}
