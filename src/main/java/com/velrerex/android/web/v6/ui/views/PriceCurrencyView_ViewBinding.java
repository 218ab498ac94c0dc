package com.velrerex.android.web.v6.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velrerex.android.web.R;

import n4.c_2;

/**
 * Sets price and currency on the PriceCurrencyView when constructed.
 */
public class PriceCurrencyView_ViewBinding implements Unbinder {
  private PriceCurrencyView target;

  public PriceCurrencyView_ViewBinding(PriceCurrencyView target, View source) {
    this.target = target;

    target.price = c_2.d(source, R.id.price, "field 'price'", TextView.class);
    target.currency = c_2.d(source, R.id.currency, "field 'currency'", TextView.class);
  }
}
