/*
 * Shows a picture in a card that extends BaseCardView. setPicture first paints a white rectangle
 * with 16dp corners behind the image. It then loads the image from a URL through
 * ImageLoaderProvider, centre-cropped and rounded with the same radius. The image view comes from
 * id image_tbc.
 */
package com.velrerex.hs_core_ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import base.BaseCardView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.velrerex.hs_core_ui.R;

import home.campaign.ImageLoaderProvider;

public class TheaterCardView extends BaseCardView {

    @BindView(R.id.image_tbc)
    ImageView picture;

    private GradientDrawable createRoundedBackground(int radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The radius is in pixels, as converted by the caller.
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(Color.WHITE);
        return gradientDrawable;
    }

    public void setPicture(String url) {
        int radius = (int) ImageLoaderProvider.getInstance().dpToPx(getContext(),16);
        // The white rounded background is set before loading, so the card keeps its rounded white
        // shape while the image loads or if it fails.
        picture.setBackground(createRoundedBackground(radius));
        ImageLoaderProvider.getInstance().loadImage(getContext(), url)
                .transform(new CenterCrop(),
                        new RoundedCorners(radius))
                .into(picture);
    }

    protected TheaterCardView() {
        super(null, null);
    }

    public TheaterCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
