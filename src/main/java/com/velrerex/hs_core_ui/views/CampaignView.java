package com.velrerex.hs_core_ui.views;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.i_2;
import com.bumptech.glide.load.resource.bitmap.y;

import lib.shared.coreui.R;
import lib.shared.coreui.base.BaseView;
import lib.shared.coreui.image.ImageHelper;

public class CampaignView extends BaseView {

    /**
     * Only a Context constructor exists, so this view is created in code rather than inflated from
     * XML.
     */
    public CampaignView(Context context) {
        super(context);
        inflateContent(context, R.layout.campaigns_layout);
    }

    @BindView
    ImageView campaignBanner;

    public void setImageURL(String url){
        // The int cast truncates the dpToPx result before it is passed to y.
        ImageHelper.getInstance().load(getContext(), url).
                w0(
                new i_2(),
                new y((int)ImageHelper.getInstance().dpToPx(getContext(), 8.0F)))
                .P0(campaignBanner);
    }

}
