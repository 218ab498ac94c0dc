/*
 * Binds an order row holder's seven view fields to their views by id when created, and clears them
 * again on unbind. Each lookup is optional, so a layout that lacks one of the ids leaves that
 * field null instead of failing here.
 */
package com.velrerex.android.web.v6.screens.orderdetails.adapter;

import com.velrerex.android.web.R;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import butterknife.Unbinder;

public class OrderItemAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private OrderItemAdapter.OrderViewHolder target;

  /**
   * Each view is looked up in source and cast to its field's type. The target is kept so that
   * unbind can reach the same holder later.
   */
  public OrderItemAdapter$OrderViewHolder_ViewBinding(OrderItemAdapter.OrderViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findOptionalViewAsType(source, R.id.legacy_order_item_name, "field 'name'", TextView.class);
    target.options = Utils.findOptionalViewAsType(source, R.id.legacy_order_item_options, "field 'options'", TextView.class);
    target.quantity = Utils.findOptionalViewAsType(source, R.id.legacy_order_item_quantity, "field 'quantity'", TextView.class);
    target.price = Utils.findOptionalViewAsType(source, R.id.legacy_order_item_price, "field 'price'", TextView.class);
    target.delete = Utils.findOptionalViewAsType(source, R.id.legacy_order_item_delete, "field 'delete'", ImageView.class);
    target.currency = Utils.findOptionalViewAsType(source, R.id.legacy_order_item_currency, "field 'currency'", TextView.class);
    target.line = Utils.findOptionalViewAsType(source, R.id.legacy_order_item_line, "field 'line'", View.class);
  }

  @Override
  public void unbind() {
    OrderItemAdapter.OrderViewHolder target = this.target;
    // Because target is cleared first, a second unbind call fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.options = null;
    target.quantity = null;
    target.price = null;
    target.delete = null;
    target.currency = null;
    target.line = null;
  }
}
