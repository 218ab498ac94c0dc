/*
 * Binds an order-items section with a header text, a RecyclerView for the items and an "add new
 * item" text, all under a LinearLayout root. bind looks them up in the order addNewItem,
 * itemsHeader, orderItems, and the first one missing ends the search with an exception naming it.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.dallevia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNewItem;

  @NonNull
  public final TextView itemsHeader;

  @NonNull
  public final RecyclerView orderItems;

  /**
   * addNewItem and itemsHeader are both TextView, so their argument order matters and the compiler
   * will not catch a swap.
   */
  private OrderItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView addNewItem,
      @NonNull TextView itemsHeader, @NonNull RecyclerView orderItems) {
    this.rootView = rootView;
    this.addNewItem = addNewItem;
    this.itemsHeader = itemsHeader;
    this.orderItems = orderItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addNewItem;
      TextView addNewItem = ViewBindings.findChildViewById(rootView, id);
      if (addNewItem == null) {
        break missingId;
      }

      id = R.id.itemsHeader;
      TextView itemsHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemsHeader == null) {
        break missingId;
      }

      id = R.id.orderItems;
      RecyclerView orderItems = ViewBindings.findChildViewById(rootView, id);
      if (orderItems == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new OrderItemsBinding((LinearLayout) rootView, addNewItem, itemsHeader, orderItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
