/*
 * A frame layout showing a message on a rounded, coloured panel. The XML constructor inflates the
 * layout and then applies the text, text colour and background colour from styleable attributes.
 * Each setter returns the view for chaining. Every background change builds a new rounded
 * drawable.
 */
package com.velrerex.android.web.v6.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.velrerex.android.web.R;

import app.view3.BaseFrameLayout;

import app.config5.AppUtils;

public class MessageColoredView extends BaseFrameLayout {

    @BindView(R.id.message_text)
    TextView messageView;
    @BindView(R.id.message_background)
    ViewGroup messageBackground;

    public MessageColoredView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private GradientDrawable createBackground(int backgroundColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The radius is 8 passed through AppUtils.dpToPx; the shape is a rectangle with those
        // rounded corners.
        drawable.setCornerRadius(AppUtils.getInstance().dpToPx(getContext(), 8));
        drawable.setColor(backgroundColor);
        return drawable;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Inflation must come first, since the setters below write to the bound views.
        inflateLayout(context);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MessageColoredView);
        // A missing text attribute yields null, which TextView shows as empty text.
        setMessageText(attributes.getString(R.styleable.MessageColoredView_messageColoredText));
        setMessageTextColor(attributes.getColor(R.styleable.MessageColoredView_messageColoredTextColor, ContextCompat.getColor(context, 2131099719)));
        // If no background is given, app_alpha_error_color is the fallback.
        setMessageBackgroundColor(attributes.getColor(R.styleable.MessageColoredView_messageColoredBackground, ContextCompat.getColor(context, R.color.app_alpha_error_color)));
        attributes.recycle();
    }

    /**
     * Overloads the base inflateLayout with one argument and always uses the same layout id.
     */
    private void inflateLayout(Context context) {
        inflateLayout(context, 2131559444);
    }

    public MessageColoredView setMessageBackgroundColor(int messageBackgroundColor) {
        // The panel's previous background drawable is replaced, not changed in place.
        messageBackground.setBackground(createBackground(messageBackgroundColor));
        return this;
    }

    public MessageColoredView setMessageText(String message) {
        messageView.setText(message);
        return this;
    }

    public MessageColoredView setMessageTextColor(int messageTextColor) {
        messageView.setTextColor(messageTextColor);
        return this;
    }

}
