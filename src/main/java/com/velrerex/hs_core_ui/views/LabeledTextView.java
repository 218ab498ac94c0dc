/*
 * Compound view showing an optional icon beside a text value over a rounded, optionally bordered
 * background. Construction inflates the layout, binds the views, then reads XML attributes for the
 * icon, text, background, border and value colour. The public setters return this, so calls can be
 * chained.
 */
package com.velrerex.hs_core_ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import baseview.BaseCustomView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrerex.hs_core_ui.R;

import home.campaign.ImageLoaderProvider;

public class LabeledTextView extends BaseCustomView {

    @BindView(R.id.value)
    TextView value;
    @BindView(R.id.icon)
    ImageView icon;

    public LabeledTextView(final Context context,
            final AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(context, attrs);

    }

    private void inflateLayout(final Context context) {
        inflate(context, R.layout.view_iconized_label, this);
        // Binding must happen here, before readAttributes calls the setters that use value and
        // icon.
        ButterKnife.bind(this);
    }


    private void readAttributes(final Context context, final AttributeSet attrs) {
        this.inflateLayout(context);

        final TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.LabeledTextView);
        this.setIconDrawable(array.getDrawable(R.styleable.LabeledTextView_iconLabeledTextView));
        this.setValueText(array.getString(R.styleable.LabeledTextView_valueLabeledTextView));
        // Minus one marks the alpha colour as unset; an opaque white value also equals minus one
        // and so takes the other branch.
        int backColor = array.getColor(R.styleable.LabeledTextView_lt_alphaBackColor, -1);
        if (backColor != -1) {
            // Keeps the colour's RGB but sets alpha to 50 out of 255, about 20 percent opacity;
            // for example, opaque red becomes argb(50, 255, 0, 0).
            this.setBackgroundStyle(Color
                            .argb(50, Color.red(backColor), Color.green(backColor), Color.blue(backColor))
                    //color 0 = 100% transparent | 255 = 0% transparent
                    , array.getInt(R.styleable.LabeledTextView_lt_borderWidth, 0)
                    , array.getColor(R.styleable.LabeledTextView_lt_borderColor, ContextCompat
                            .getColor(context, R.color.white)));
        } else {
            // Otherwise the plain background colour is used as given, defaulting to
            // app_positive_color; in both branches the border width defaults to 0 dp and the
            // border colour to white.
            this.setBackgroundStyle(
                    array.getColor(R.styleable.LabeledTextView_backColorLabeledTextView,
                            ContextCompat
                                    .getColor(context, R.color.app_positive_color))
                    , array.getInt(R.styleable.LabeledTextView_lt_borderWidth, 0)
                    , array.getColor(R.styleable.LabeledTextView_lt_borderColor, ContextCompat
                            .getColor(context, R.color.white)));
        }

        this.setValueColor(
                array.getColor(R.styleable.LabeledTextView_valueColorLabeledTextView, ContextCompat
                        .getColor(context, R.color.darkMoka)));
        array.recycle();
    }

    /**
     * A null drawable hides the icon rather than leaving an old image showing.
     */
    private LabeledTextView setIconDrawable(final Drawable drawable) {
        if (drawable != null) {
            this.icon.setImageDrawable(drawable);
            this.icon.setVisibility(View.VISIBLE);
        } else {
            this.icon.setVisibility(View.GONE);
        }

        return this;
    }

    public LabeledTextView setValueColor(final int color) {
        this.value.setTextColor(color);
        // The icon is tinted with the same colour as the text.
        this.icon.setColorFilter(color);
        return this;
    }

    public LabeledTextView setBackgroundStyle(final int color, final int borderWidth,
            final int borderColor) {
        final GradientDrawable gradient = new GradientDrawable();
        // Corners are 4 dp, converted to pixels for the current display.
        gradient.setCornerRadius(ImageLoaderProvider.getInstance().dpToPx(getContext(), 4.0f));
        gradient.setColor(color);
        // Border width is given in dp and truncated to whole pixels.
        gradient.setStroke((int) ImageLoaderProvider.getInstance()
                .dpToPx(this.getContext(), borderWidth), borderColor);

        this.setBackgroundDrawable(gradient);
        return this;
    }

    public LabeledTextView setValueText(final String string) {
        ImageLoaderProvider.getInstance().setText(value, string);
        return this;
    }

}
