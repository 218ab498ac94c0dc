package com.velrerex.android.web.v6.ui.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.velrerex.android.web.R;

import app.config5.AppUtils;
import app.view3.BaseFrameLayout;

/**
 * Deprecated. A short text on a rounded, coloured badge: set the label and its colour, then
 * apply() shows them.
 */
@Deprecated
public class PriceLabelView extends BaseFrameLayout {

    @BindView(R.id.parent)
    ConstraintLayout parent;
    @BindView(R.id.price_label_text)
    TextView text;

    private String label;
    @ColorInt
    private int labelColor;

    protected PriceLabelView() {
        super(null);
    }

    public PriceLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context, R.layout.view_price_label);
    }

    public PriceLabelView setLabel(String label) {
        this.label = label;
        text.setText(label);
        return this;
    }

    public PriceLabelView setLabelColor(@ColorInt int labelColor) {
        this.labelColor = labelColor;
        return this;
    }

    /** Shows the label on a badge of the label colour with 4dp corners. */
    public void apply() {
        text.setText(label);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(AppUtils.getInstance().dpToPx(getContext(), 4f));
        drawable.setColor(labelColor);
        parent.setBackground(drawable);
    }
}
