/*
 * Shows a picture with rounded corners on a card. The public constructor inflates
 * view_theater_card, and setPicture loads a URL through ImageLoader into the picture field.
 */
package com.velrerex.android.web.v6.ui.views;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.view3.BaseFrameLayout;

import app.ui.util.ImageLoader;

import app.config5.AppUtils;

@Deprecated
public class TheaterCardView extends BaseFrameLayout {

    @BindView(com.garvatro.R.id.image)
    ImageView picture;

    protected TheaterCardView() {
        super(null);
    }

    public TheaterCardView(android.content.Context context) {
        super(context);
        inflateLayout(context, com.velrerex.android.web.R.layout.view_theater_card);
    }

    /**
     * A fresh drawable is built on each call, so the corner radius and white fill are not shared
     * between cards.
     */
    private GradientDrawable createBackground(int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(Color.WHITE);
        return drawable;
    }

    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut from the final cropped bitmap
     * and line up with the background's radius.
     */
    public void setPicture(String url) {
        // Converts 16 dp to pixels, for example 32 px on a screen with density 2.0; the int cast
        // drops any fraction.
        int radiusInPx = (int) AppUtils.getInstance().dpToPx(getContext(), 16.0F);
        picture.setBackground(createBackground(radiusInPx));
        // The same pixel radius drives both the white background and the image request, applied
        // along with CenterCrop.
        ImageLoader.getInstance().requestFor(getContext(), url)
                .transform(new CenterCrop(), new RoundedCorners(radiusInPx))
                .into(picture);
    }
}
