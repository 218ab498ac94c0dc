/*
 * Fills the five fields of an ItemSummaryView from a source view, and nulls them on unbind. Four
 * lookups are required; the removed badge is optional.
 */
package com.velrerex.android.web.v6.ui.views;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velrerex.android.web.R;


public class ItemSummaryView_ViewBinding implements Unbinder {
  private ItemSummaryView target;

  public ItemSummaryView_ViewBinding(ItemSummaryView target, View source) {
    this.target = target;

    target.itemCount = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'itemCount'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemDesc = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'itemDesc'", TextView.class);
    target.priceCurrency = Utils.findRequiredViewAsType(source, R.id.price_currency, "field 'priceCurrency'", PriceCurrencyView.class);
    // Plain findViewById returns null when the inflated layout lacks this id, instead of throwing;
    // setIsRemovedItem checks for that null.
    target.removedBadge = source.findViewById(R.id.removed_badge);
  }

  @Override
  public void unbind() {
    ItemSummaryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, the optional badge included, after the target was detached above.
    target.itemCount = null;
    target.itemName = null;
    target.itemDesc = null;
    target.priceCurrency = null;
    target.removedBadge = null;
  }
}
