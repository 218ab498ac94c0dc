/*
 * Inflates the campaigns layout and loads an image from a URL into its campaign ImageView,
 * center-cropped and then given rounded corners of 8 dp converted to pixels.
 */
package com.velrerex.hs_core_ui.views;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import lib.shared.coreui.R;
import base.BaseView;
import home.campaign.ImageLoaderProvider;

public class CampaignView extends BaseView {

    public CampaignView(Context context) {
        super(context);
        inflateLayout(context, R.layout.campaigns_layout);
    }

    @BindView(R.id.campaign_banner)
    ImageView campaignBanner;

    /**
     * CenterCrop is listed before RoundedCorners, so the corners are cut on the already cropped
     * bitmap; campaignBanner must be bound before this runs.
     */
    public void setImageURL(String url){
        // The int cast truncates the dpToPx result before it is passed to RoundedCorners.
        ImageLoaderProvider.getInstance().load(getContext(), url).
                transform(
                new CenterCrop(),
                new RoundedCorners((int)ImageLoaderProvider.getInstance().dpToPx(getContext(), 8.0F)))
                .into(campaignBanner);
    }

}
