/*
 * Sets the price and currency fields of a PriceCurrencyView from a source view, and nulls them on
 * unbind. A cleared target makes a second unbind throw.
 */
package com.velrerex.android.web.v6.ui.views;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velrerex.android.web.R;


public class PriceCurrencyView_ViewBinding implements Unbinder {
  private PriceCurrencyView target;

  public PriceCurrencyView_ViewBinding(PriceCurrencyView target, View source) {
    this.target = target;

    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", TextView.class);
  }

  @Override
  public void unbind() {
    PriceCurrencyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.currency = null;
  }
}
