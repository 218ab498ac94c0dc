package com.velrerex.android.web.v6.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velrerex.android.web.R;

import n4.c_2;

/**
 * Sets label and priceCurrency on the PriceSummaryView when constructed.
 */
public class PriceSummaryView_ViewBinding implements Unbinder {
  private PriceSummaryView target;

  public PriceSummaryView_ViewBinding(PriceSummaryView target, View source) {
    this.target = target;

    target.label = c_2.d(source, R.id.label, "field 'label'", TextView.class);
    target.priceCurrency = c_2.d(source, R.id.price_currency, "field 'priceCurrency'", PriceCurrencyView.class);
  }
}
