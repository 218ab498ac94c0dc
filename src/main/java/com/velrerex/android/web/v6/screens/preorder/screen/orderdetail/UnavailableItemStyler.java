package com.velrerex.android.web.v6.screens.preorder.screen.orderdetail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velrerex.android.web.R;

/**
 * Greys out an order row whose menu item is no longer available: the texts take the light grey
 * colour and any other view (such as the price) is dimmed.
 */
class UnavailableItemStyler {

    private static final float UNAVAILABLE_ALPHA = 0.4f;

    private final int greyColor;

    UnavailableItemStyler(Context context) {
        greyColor = ContextCompat.getColor(context, R.color.app_light_grey_color);
    }

    void apply(View... views) {
        for (View view : views) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(greyColor);
            } else if (view != null) {
                view.setAlpha(UNAVAILABLE_ALPHA);
            }
        }
    }
}
