/*
 * A frame layout pairing a price text with a currency text, each with its own size, colour and
 * weight. The XML constructor inflates the layout and then applies the attributes. Its two
 * TextView fields are package-private and are read directly by ItemSummaryView and
 * PriceSummaryView.
 */
package com.velrerex.android.web.v6.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.velrerex.android.web.R;

import app.view3.BaseFrameLayout;

public class PriceCurrencyView extends BaseFrameLayout {

    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.currency)
    TextView currency;

    public PriceCurrencyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttributes(context, attributeSet);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        inflateLayout(context, R.layout.view_price_currency);
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.PriceCurrencyView);
        setPrice(array.getString(R.styleable.PriceCurrencyView_price));
        setCurrency(array.getString(R.styleable.PriceCurrencyView_currency));
        // TextView.setTextSize with one argument takes sp, so the defaults give a 16sp price and a
        // 10sp currency.
        setPriceSize(array.getInteger(R.styleable.PriceCurrencyView_priceSize, 16));
        setCurrencySize(array.getInteger(R.styleable.PriceCurrencyView_currencySize, 10));
        // The price colour is not read here; it keeps the layout's colour until setPriceColor is
        // called.
        setCurrencyColor(array.getColor(R.styleable.PriceCurrencyView_currencyColor, ContextCompat.getColor(context, R.color.darkMoka)));
        boolean bold = array.getBoolean(R.styleable.PriceCurrencyView_priceBold, false);
        // The bold flags can only add bold; false leaves the layout's typeface unchanged.
        if (bold) {
            makePriceBold();
        }
        bold = array.getBoolean(R.styleable.PriceCurrencyView_currencyBold, false);
        if (bold) {
            makeCurrencyBold();
        }
        array.recycle();
    }

    public void makeCurrencyBold() {
        // Keeps the current font family and adds the bold style.
        currency.setTypeface(currency.getTypeface(), Typeface.BOLD);
    }

    public void makePriceBold() {
        price.setTypeface(price.getTypeface(), Typeface.BOLD);
    }

    public void setCurrency(String currency) {
        this.currency.setText(currency);
    }

    public void setCurrencyColor(int currencyColor) {
        this.currency.setTextColor(currencyColor);
    }

    public void setCurrencySize(int currencySize) {
        this.currency.setTextSize(currencySize);
    }

    public void setPrice(String price) {
        this.price.setText(price);
    }

    public void setPriceColor(int priceColor) {
        this.price.setTextColor(priceColor);
    }

    public void setPriceSize(int priceSize) {
        this.price.setTextSize(priceSize);
    }
}
