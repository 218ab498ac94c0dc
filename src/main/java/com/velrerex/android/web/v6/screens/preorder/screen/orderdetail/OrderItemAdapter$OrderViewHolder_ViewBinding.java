package com.velrerex.android.web.v6.screens.preorder.screen.orderdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.v6.screens.preorder.screen.orderdetail.view.OrderItemPriceView;

/**
 * Looks up the six row views of an order item. It sets no listeners, since the holder wires the
 * delete click itself.
 */
public class OrderItemAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private OrderItemAdapter.OrderViewHolder target;

  public OrderItemAdapter$OrderViewHolder_ViewBinding(OrderItemAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its view is missing or of another type, so every layout inflated for
    // this holder needs all six views.
    target.name = Utils.findRequiredViewAsType(source, 2131364145, "field 'name'", TextView.class);
    target.options = Utils.findRequiredViewAsType(source, 2131364146, "field 'options'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, 2131364148, "field 'quantity'", TextView.class);
    target.itemPriceView = Utils.findRequiredViewAsType(source, 2131363618, "field 'itemPriceView'", OrderItemPriceView.class);
    target.delete = Utils.findRequiredViewAsType(source, 2131364143, "field 'delete'", ImageView.class);
    // line is kept as a plain View, since only its visibility is changed.
    target.line = Utils.findRequiredView(source, 2131363731, "field 'line'");
  }

  @Override
  public void unbind() {
    OrderItemAdapter.OrderViewHolder target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.options = null;
    target.quantity = null;
    target.itemPriceView = null;
    target.delete = null;
    target.line = null;
  }
}
