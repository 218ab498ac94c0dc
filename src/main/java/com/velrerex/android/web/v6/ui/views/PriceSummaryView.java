/*
 * A label beside a nested PriceCurrencyView, configured from XML attributes at construction. Price
 * and currency setters forward to the nested view, while label setters act on the label directly.
 * Without attributes, the label and price are 16 units, the currency is 10, and colours default to
 * darkMoka.
 */
package com.velrerex.android.web.v6.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.velrerex.android.web.R;

import app.view3.BaseFrameLayout;

public class PriceSummaryView extends BaseFrameLayout {

    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.price_currency)
    PriceCurrencyView priceCurrency;

    public PriceSummaryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttributes(context, attributeSet);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        // Inflation comes first so the label and nested view exist before any setter runs.
        inflateLayout(context, R.layout.view_price_summary);
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.PriceSummaryView);

        setLabel(array.getString(R.styleable.PriceSummaryView_label));
        setPrice(array.getString(R.styleable.PriceSummaryView_price));
        setCurrency(array.getString(R.styleable.PriceSummaryView_currency));
        // Sizes go to setTextSize with one argument, so they are read as sp.
        setLabelSize(array.getInteger(R.styleable.PriceSummaryView_labelSize, 16));
        setPriceSize(array.getInteger(R.styleable.PriceSummaryView_priceSize, 16));
        setCurrencySize(array.getInteger(R.styleable.PriceSummaryView_currencySize, 10));
        // amountColor sets the price text colour in the nested view.
        setPriceColor(array.getColor(R.styleable.PriceSummaryView_amountColor, ContextCompat.getColor(context, R.color.darkMoka)));
        setPriceLabelColor(array.getColor(R.styleable.PriceSummaryView_amountColor, ContextCompat.getColor(context, R.color.darkMoka)));
        setPriceLabelColor(array.getColor(R.styleable.PriceSummaryView_labelColor, ContextCompat.getColor(context, R.color.darkMoka)));
        setCurrencyColor(array.getColor(R.styleable.PriceSummaryView_currencyColor, ContextCompat.getColor(context, R.color.darkMoka)));
        // textBold makes both the label and the price bold through makeLabelBold; no separate
        // price-bold attribute is read.
        boolean bold = array.getBoolean(R.styleable.PriceSummaryView_textBold, false);
        if (bold) {
            makeLabelBold();
        }
        bold = array.getBoolean(R.styleable.PriceSummaryView_currencyBold, false);
        if (bold) {
            makeCurrencyBold();
        }
        // The array is recycled after its last read.
        array.recycle();
    }

    public void makeLabelBold() {
        label.setTypeface(label.getTypeface(), Typeface.BOLD);
        // The price is bolded together with the label.
        priceCurrency.makePriceBold();
    }

    public void makeCurrencyBold() {
        priceCurrency.makeCurrencyBold();
    }

    public View getCurrency() {
        // Returns the nested currency TextView itself, not its text, reading PriceCurrencyView's
        // package-private field.
        return priceCurrency.currency;
    }

    public void setCurrency(String currency) {
        priceCurrency.setCurrency(currency);
    }

    public void setCurrencyColor(int currencyColor) {
        priceCurrency.setCurrencyColor(currencyColor);
    }

    public void setCurrencySize(int currencySize) {
        priceCurrency.setCurrencySize(currencySize);
    }

    public void setLabel(String labelText) {
        label.setText(labelText);
    }

    public void setLabelSize(int labelSize) {
        label.setTextSize(labelSize);
    }

    public void setPrice(String price) {
        priceCurrency.setPrice(price);
    }

    public void setPriceColor(int priceColor) {
        priceCurrency.setPriceColor(priceColor);
    }

    public void setPriceLabelColor(int labelColor) {
        // Colours only the label text; the price colour is set through setPriceColor.
        this.label.setTextColor(labelColor);
    }

    public void setPriceSize(int priceSize) {
        priceCurrency.setPriceSize(priceSize);
    }

}
