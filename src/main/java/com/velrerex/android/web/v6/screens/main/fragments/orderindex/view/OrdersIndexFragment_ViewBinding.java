/*
 * Looks up four views by id in a source view and stores them in the matching fields of an
 * OrdersIndexFragment; unbind sets those fields back to null. A second unbind throws, so each
 * binding can be cleared only once.
 */
package com.velrerex.android.web.v6.screens.main.fragments.orderindex.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class OrdersIndexFragment_ViewBinding implements Unbinder {
  private OrdersIndexFragment target;

  public OrdersIndexFragment_ViewBinding(OrdersIndexFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.indexRecyclerView = Utils.findRequiredViewAsType(source, R.id.index_recycler_view, "field 'indexRecyclerView'", RecyclerView.class);
    target.indexProcessingRycyclerView = Utils.findRequiredViewAsType(source, R.id.index_processing_recycler_view, "field 'indexProcessingRycyclerView'", RecyclerView.class);
    target.order_container = Utils.findRequiredViewAsType(source, R.id.orders_container, "field 'order_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, so later calls fail the null check above.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.indexRecyclerView = null;
    target.indexProcessingRycyclerView = null;
    target.order_container = null;
  }
}
