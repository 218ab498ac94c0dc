package com.velrerex.android.web.v6.screens.orderdetails.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velrerex.android.web.R;

/**
 * Marks the texts of an order row whose menu item is no longer available: grey and struck
 * through.
 */
public class AvailabilityTransformer {
    private final int unavailableColor;

    public AvailabilityTransformer(Context context) {
        unavailableColor = ContextCompat.getColor(context, R.color.hs_gray);
    }

    public void applyTo(TextView... views) {
        for (TextView view : views) {
            if (view == null) {
                continue;
            }
            view.setTextColor(unavailableColor);
            view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
