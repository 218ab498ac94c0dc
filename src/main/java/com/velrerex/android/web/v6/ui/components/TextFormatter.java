package com.velrerex.android.web.v6.ui.components;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import app.helpers.PriceFormatter;

/**
 * Prices as shown on the delivery option cards: the amount in the app's two-decimal price format,
 * then the currency, each at its own text size.
 */
public final class TextFormatter {

    private static final TextFormatter INSTANCE = new TextFormatter();

    private TextFormatter() {
    }

    public static TextFormatter getInstance() {
        return INSTANCE;
    }

    /**
     * The amount is a number as text ("12.5" gives "12.50 SAR"); the sizes are dimension resources.
     */
    public CharSequence formatPrice(Context context, int amountSize, String amount, String currency, int currencySize) {
        String price = PriceFormatter.INSTANCE.formatPrice(Double.parseDouble(amount));
        SpannableString text = new SpannableString(price + " " + currency);
        text.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(amountSize)), 0, price.length(), 0);
        text.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(currencySize)), price.length(), text.length(), 0);
        return text;
    }
}
