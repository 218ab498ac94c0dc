/*
 * Sets the label and nested price view fields of a PriceSummaryView from a source view, and nulls
 * them on unbind. A cleared target makes a second unbind throw.
 */
package com.velrerex.android.web.v6.ui.views;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velrerex.android.web.R;


public class PriceSummaryView_ViewBinding implements Unbinder {
  private PriceSummaryView target;

  public PriceSummaryView_ViewBinding(PriceSummaryView target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    // The layout must use PriceCurrencyView for this id, or the lookup throws.
    target.priceCurrency = Utils.findRequiredViewAsType(source, R.id.price_currency, "field 'priceCurrency'", PriceCurrencyView.class);
  }

  @Override
  public void unbind() {
    PriceSummaryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.priceCurrency = null;
  }
}
