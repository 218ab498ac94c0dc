/*
 * Copies the views of one order-history row into the matching fields of an
 * OrdersIndexAdapter.ViewHolder, looking each one up by id in the row's root view, and clears
 * those fields again on unbind.
 */
package com.velrerex.android.web.v6.screens.main.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class OrdersIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrdersIndexAdapter.ViewHolder target;

  /**
   * Every lookup is required, so ButterKnife throws if an id is absent from the row layout or the
   * view there is not of the requested type; a layout change must keep these ids and view classes.
   */
  public OrdersIndexAdapter$ViewHolder_ViewBinding(OrdersIndexAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.img_order, "field 'logo'", ImageView.class);
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.orderDate = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'orderDate'", TextView.class);
    target.unratedLabel = Utils.findRequiredViewAsType(source, R.id.unrated_label, "field 'unratedLabel'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second unbind call throws instead of silently
    // nulling the fields again.
    OrdersIndexAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.orderTitle = null;
    target.orderStatus = null;
    target.orderPrice = null;
    target.orderDate = null;
    target.unratedLabel = null;
    target.divider = null;
  }
}
