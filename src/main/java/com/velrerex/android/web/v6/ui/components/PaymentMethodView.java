/*
 * Shows a payment-method row built from a ProgressCardBinding layout, with icon, title, subtitle,
 * description, tag, action icon and state indicators. Both constructors inflate the binding first.
 * The attribute constructor then applies an icon, description and subtitle from XML. Chainable
 * setters toggle single parts, while setSelectedState and setCollapsedState each switch several
 * parts at once, and setSelectedState also recolors the two text lines.
 */
package com.velrerex.android.web.v6.ui.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import app.view3.BaseFrameLayout;

import com.velrerex.android.web.R;

import app.databinding.ProgressCardBinding;

import app.ui.util.ImageLoader;

import home.campaign.ImageLoaderProvider;

public class PaymentMethodView extends BaseFrameLayout {

    private ProgressCardBinding binding;
    private int selectedColor;
    private int unselectedColor;

    public PaymentMethodView(Context context) {
        super(context);
        initViews(context);
    }

    public PaymentMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        // Attributes are read after initViews, because applying them writes into the binding's
        // views.
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The typed array is recycled once the three values are read, and must not be used after
        // that.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PaymentMethodView);

        Drawable src = a.getDrawable(R.styleable.PaymentMethodView_methodIcon);
        // A missing icon attribute leaves the icon view untouched, while a missing text or
        // subtitle still reaches bindText as null.
        if (src != null) {
            setIcon(src);
        }

        setDescription(a.getString(R.styleable.PaymentMethodView_methodText));
        setSubtitle(a.getString(R.styleable.PaymentMethodView_methodSubtitle));

        a.recycle();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews(Context context) {
        binding = ProgressCardBinding.inflate(LayoutInflater.from(context), this, true);
        // Both colors are resolved once here, and setSelectedState only switches between them.
        selectedColor = ContextCompat.getColor(getContext(), R.color.app_text_color);
        unselectedColor = ContextCompat.getColor(getContext(), R.color.darkMoka);
    }

    public PaymentMethodView setCheckVisible(boolean isVisible) {
        // INVISIBLE keeps the divider's space in the layout, unlike the GONE used by the other
        // toggles.
        binding.dividerView.setVisibility(isVisible ? VISIBLE : INVISIBLE);
        return this;
    }

    /** A disabled row is greyed out and ignores touches. */
    public PaymentMethodView setDisabled(boolean disabled) {
        setEnabled(!disabled);
        setAlpha(disabled ? 0.5f : 1f);
        return this;
    }

    public PaymentMethodView setIndicatorVisible(boolean isVisible) {
        binding.firstIcon.setVisibility(isVisible ? VISIBLE : GONE);
        return this;
    }

    public PaymentMethodView setLabelText(String text) {
        binding.titleText.setText(text);
        return this;
    }

    public PaymentMethodView setIcon(Object object) {
        // The object goes straight to the image loader, so it may be a drawable, as from the XML
        // attribute, or any other source the loader accepts.
        ImageLoader.getInstance().requestFor(getContext(), object)
                .into(binding.secondIcon);
        return this;
    }

    public PaymentMethodView setIconBitmap(Bitmap bitmap) {
        binding.secondIcon.setImageBitmap(bitmap);
        return this;
    }

    public PaymentMethodView setSubtitle(String text) {
        ImageLoaderProvider.getInstance().bindText(binding.detailText, text);
        return this;
    }

    public PaymentMethodView setDescription(String text) {
        ImageLoaderProvider.getInstance().bindText(binding.footerText, text);
        return this;
    }

    public PaymentMethodView setSelectedState(boolean isSelected) {
        int color;
        // Selection shows the card and the status icon and switches both text lines between the
        // two preloaded colors.
        binding.cardView.setVisibility(isSelected ? VISIBLE : GONE);
        binding.statusIcon.setVisibility(isSelected ? VISIBLE : GONE);

        color = isSelected ? selectedColor : unselectedColor;
        binding.footerText.setTextColor(color);
        binding.detailText.setTextColor(color);
        return this;
    }

    public PaymentMethodView setTagVisible(boolean isTagVisible) {
        binding.subtitleText.setVisibility(isTagVisible ? VISIBLE : GONE);
        return this;
    }

    public PaymentMethodView setTitle(String title) {
        // Setting a title also turns the card background and the title text coral, and no other
        // setter here restores them.
        binding.cardView.setBackgroundColor(getResources().getColor(R.color.coral6));
        binding.titleText.setTextColor(getResources().getColor(R.color.coral));
        binding.titleText.setText(title);
        return this;
    }

    public PaymentMethodView setActionClickListener(boolean isVisible, OnClickListener listener) {
        binding.thirdIcon.setVisibility(isVisible ? VISIBLE : GONE);
        // The listener is set even when the icon is hidden.
        binding.thirdIcon.setOnClickListener(listener);
        return this;
    }

    public PaymentMethodView setCollapsedState(Boolean isExpanded) {
        // The card and the tag are always hidden, while the status icon and the progress bar
        // follow isExpanded; a null argument throws on unboxing.
        binding.cardView.setVisibility(GONE);
        binding.subtitleText.setVisibility(GONE);
        binding.statusIcon.setVisibility(isExpanded ? VISIBLE : GONE);
        binding.progressBar.setVisibility(isExpanded ? VISIBLE : GONE);
        return this;
    }
}
