/*
 * Fills the six view fields of OrderItemAdapter.OrderViewHolder from one row view: the name,
 * options and quantity texts, the price view, the delete icon and the divider line. Each lookup is
 * required, so a layout missing any of these ids fails when the holder is built, with a message
 * naming the field. No click listener is attached here; the holder sets its own delete handler.
 * unbind nulls all six fields and may be called only once.
 */
package com.velrerex.android.web.v6.screens.preorder.screen.orderdetail;

import com.velrerex.android.web.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.v6.screens.preorder.screen.orderdetail.view.OrderItemPriceView;

public class OrderItemAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private OrderItemAdapter.OrderViewHolder target;

  public OrderItemAdapter$OrderViewHolder_ViewBinding(OrderItemAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.order_item_name, "field 'name'", TextView.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.order_item_options, "field 'options'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.order_item_quantity, "field 'quantity'", TextView.class);
    target.itemPriceView = Utils.findRequiredViewAsType(source, R.id.item_price_view, "field 'itemPriceView'", OrderItemPriceView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.order_item_delete, "field 'delete'", ImageView.class);
    // line is kept as a plain View with no cast, since only its visibility is changed.
    target.line = Utils.findRequiredView(source, R.id.order_item_line, "field 'line'");
  }

  @Override
  public void unbind() {
    OrderItemAdapter.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call throws instead of writing the nulls
    // again.
    this.target = null;

    target.name = null;
    target.options = null;
    target.quantity = null;
    target.itemPriceView = null;
    target.delete = null;
    target.line = null;
  }
}
