/*
 * Lays out a restaurant card: cover photo, logo, name, kitchens, rating, delivery price and a time
 * estimate. Two ConstraintLayout groups show or hide sets of these views together. The constructor
 * only inflates the layout, and the free-delivery setter sets its group's visibility from the text
 * it receives.
 */
package com.velrerex.android.web.v6.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.velrerex.android.web.v6.ui.components.base.BaseComponent;

import butterknife.BindView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velrerex.android.web.R;


import app.ui.util.ImageLoader;



public class SwimlaneView extends BaseComponent {

    @BindView(R.id.cover_photo) ImageView coverPhoto;
    @BindView(R.id.free_delivery_group) Group freeDeliveryGroup;
    @BindView(R.id.delivery_price) TextView deliveryPrice;
    @BindView(R.id.estimationUnit) TextView estimationUnit;
    @BindView(R.id.estimationTime) TextView estimationTime;
    @BindView(R.id.kitchens) TextView kitchens;
    @BindView(R.id.logo) ImageView logo;
    @BindView(R.id.rate_value) TextView rateValue;
    @BindView(R.id.restaurant_name) TextView restaurantName;
    @BindView(R.id.time_estimation_group) Group timeEstimationGroup;

    public SwimlaneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context, R.layout.swim_lane_view);
    }

    private void setImageData(String url) {
        // The placeholder and the real image share the same centerCrop options, so both fill the
        // logo the same way.
        RequestOptions options = new RequestOptions().centerCrop();

        RequestBuilder thumbnail = ImageLoader
                .getInstance()
                .load(getContext(), R.drawable.placeholder_food)
                .apply(options);

        // The placeholder request is passed as the thumbnail, so it shows in the logo until the
        // url image arrives. AUTOMATIC lets Glide choose which cached form to keep for the remote
        // image.
        ImageLoader.getInstance()
                .load(getContext(), url)
                .apply(options)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                .thumbnail(thumbnail)
                .into(logo);
    }

    public void setFreeDeliveryGroup(String text) {
        // The group shows only with a non-empty text, which goes into the delivery price.
        deliveryPrice.setText(text);
        freeDeliveryGroup.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
