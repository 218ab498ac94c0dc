package com.velrerex.android.web.v6.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import baseview.BaseView;

import butterknife.BindView;

import com.bumptech.glide.RequestBuilder;
import com.velrerex.android.web.R;

import imagecache.CachePolicy;

import imageloader.ImageLoader;

import imagerequest.ImageRequestOptions;

import viewhelpers.GroupHelper;

/**
 * Restaurant card. The constructor only inflates the layout, and the bound views are filled from
 * outside.
 */
public class SwimlaneView extends BaseView {

    @BindView ImageView coverPhoto;
    @BindView Group freeDeliveryGroup;
    @BindView TextView deliveryPrice;
    @BindView TextView estimationUnit;
    @BindView TextView estimationTime;
    @BindView TextView kitchens;
    @BindView ImageView logo;
    @BindView TextView rateValue;
    @BindView TextView restaurantName;
    @BindView Group timeEstimationGroup;

    public SwimlaneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before any bound field is used.
        inflateLayout(context, R.layout.swim_lane_view);
    }

    private void setImageData(String url) {
        // Both requests share these default options.
        ImageRequestOptions options = new ImageRequestOptions().applyDefaults();

        // A request for the placeholder food drawable, built with the same options and passed to
        // the URL request.
        RequestBuilder thumbnail = ImageLoader
                .getInstance()
                .load(getContext(), R.drawable.placeholder_food)
                .a(options);

        // The loaded image goes into logo, not coverPhoto.
        ImageLoader.getInstance()
                .load(getContext(), url)
                .a(options)
                .a(ImageRequestOptions.withCachePolicy(CachePolicy.DEFAULT))
                .X0(thumbnail)
                .into(logo);
    }

    public void setFreeDeliveryGroup(String text) {
        // How the group shows the text, including null or empty text, is up to GroupHelper.
        GroupHelper.getInstance().updateGroup(freeDeliveryGroup, text);
    }
}
