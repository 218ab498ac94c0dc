/*
 * A deprecated frame layout showing an optional icon beside a value text on a rounded, coloured
 * background. Both constructors inflate and bind the layout. The XML constructor then reads
 * styleable attributes by index to set the icon, text, background and value colour. The value
 * colour also tints the icon, and the public setters return the view for chaining.
 */
package com.velrerex.android.web.v6.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrerex.android.web.R;


import app.view3.BaseFrameLayout;

import app.config5.AppUtils;

@Deprecated
public class LabeledTextView extends BaseFrameLayout {

    @BindView(butterknife.R.id.icon)
    ImageView icon;

    @BindView(R.id.value)
    TextView value;

    /**
     * Built from code, no attributes are read, so the icon, colours and background keep what the
     * layout gives them.
     */
    public LabeledTextView(Context context) {
        super(context);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        inflate(context, R.layout.view_labeled_text, this);
        ButterKnife.bind(this);
    }

    public LabeledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }


    private void initAttributes(Context context, AttributeSet attrs) {
        inflateLayout(context);
        // The numeric indices are positions in the LabeledTextView styleable array and must stay
        // in step with its attribute order.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LabeledTextView);
        setIconDrawable(attributes.getDrawable(1));
        setValueText(attributes.getString(6));
        int bgColor = attributes.getColor(2, -1);
        // -1 marks the attribute as absent. As an ARGB int it equals opaque white, so a white
        // value also takes the else branch.
        if (bgColor != -1) {
            // Alpha 50 of 255 keeps the hue at about 20% opacity: 0xFF336699 becomes 0x32336699.
            setCornerBackgroundColor(Color.argb(50, Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor)));
        } else {
            // Here the colour is used with its own alpha, and app_positive_color is the default.
            setCornerBackgroundColor(attributes.getColor(0, ContextCompat.getColor(context, R.color.app_positive_color)));
        }
        setValueColor(attributes.getColor(5, ContextCompat.getColor(context, R.color.darkMoka)));
        // The TypedArray is recycled only after its last read.
        attributes.recycle();
    }


    private LabeledTextView setIconDrawable(Drawable iconDrawable) {
        if (iconDrawable != null) {
            icon.setImageDrawable(iconDrawable);
            icon.setVisibility(VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a missing icon takes no space.
            icon.setVisibility(GONE);
        }
        return this;
    }

    public LabeledTextView setValueText(String message) {
        TextHelper.getInstance().setText(value, message);
        return this;
    }

    public LabeledTextView setValueColor(@ColorInt int valueColor) {
        value.setTextColor(valueColor);
        // The int overload of setColorFilter uses SRC_ATOP, so every opaque pixel of the icon
        // becomes the value colour.
        icon.setColorFilter(valueColor);
        return this;
    }

    public LabeledTextView setCornerBackgroundColor(@ColorInt int colorInt) {
        // A new drawable on each call replaces the whole background, not just its colour.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(AppUtils.getInstance().dpToPx(getContext(), (float) 4));
        drawable.setColor(colorInt);
        setBackgroundDrawable(drawable);
        return this;
    }
}
