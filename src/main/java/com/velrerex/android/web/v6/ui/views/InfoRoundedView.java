/*
 * A frame layout with an icon and a text label. The label accepts either a string or a string
 * resource. The icon is loaded through ImageLoader from whatever object is passed, and it can be
 * tinted.
 */
package com.velrerex.android.web.v6.ui.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import app.view3.BaseFrameLayout;

import app.ui.util.ImageLoader;

public class InfoRoundedView extends BaseFrameLayout {

    @BindView(butterknife.R.id.icon)
    AppCompatImageView icon;
    @BindView(com.velrerex.android.web.R.id.label)
    TextView label;

    public void setLabel(String text) {
        label.setText(text);
    }

    /**
     * This overload reads the int as a string resource id, not as a number to display.
     */
    public void setLabel(int labelId) {
        label.setText(labelId);
    }

    public void setIcon(Object icon) {
        ImageLoader.getInstance().requestFor(getContext(), icon).into(this.icon);
    }

    public void setIconColor(int color) {
        // MULTIPLY combines the colour with the icon's own pixels: white areas take the colour
        // fully, and transparent areas stay transparent.
        icon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    protected InfoRoundedView() {
        super(null);
    }

    public InfoRoundedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context, com.velrerex.android.web.R.layout.view_info_rounded);
    }
}
