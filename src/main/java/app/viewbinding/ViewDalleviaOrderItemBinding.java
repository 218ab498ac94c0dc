/*
 * Binds an order item view, which has a ConstraintLayout root, name and quantity text views, and a
 * remove icon. inflate produces the tree from view_dallevia_order_item, and bind resolves the
 * three children, throwing on the first one missing.
 */
package app.viewbinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.dallevia.R;


public final class ViewDalleviaOrderItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView orderItemName;

  public final TextView orderItemQuantity;

  public final ImageView remove;

  private ViewDalleviaOrderItemBinding(ConstraintLayout rootView,
      TextView orderItemName, TextView orderItemQuantity,
      ImageView remove) {
    this.rootView = rootView;
    this.orderItemName = orderItemName;
    this.orderItemQuantity = orderItemQuantity;
    this.remove = remove;
  }

  /**
   * Lookups run name, quantity, remove. For example, if only remove is absent, two lookups
   * succeed, id is left at R.id.remove, and the message ends with its id/remove resource name.
   */
  public static ViewDalleviaOrderItemBinding bind(View rootView) {
    int id;
    missingId: {
      // Resource ids are underscored (order_item_name, order_item_quantity) while the fields are
      // camelCase. The exception reports the underscored resource name, not the field name.
      id = R.id.order_item_name;
      TextView orderItemName = ViewBindings.findChildViewById(rootView, id);
      if (orderItemName == null) {
        break missingId;
      }

      id = R.id.order_item_quantity;
      TextView orderItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderItemQuantity == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      return new ViewDalleviaOrderItemBinding((ConstraintLayout) rootView, orderItemName,
          orderItemQuantity, remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewDalleviaOrderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here. Attachment happens separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dallevia_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the same ConstraintLayout that bind received and cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
