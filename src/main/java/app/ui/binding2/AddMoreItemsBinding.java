/*
 * Wraps an already inflated view tree whose root is a ConstraintLayout and exposes its
 * add_more_items button and items_qty text as typed fields. There is no inflate method; bind takes
 * an existing root, as CartFragmentBinding.bind does with its cart_header child, and getRoot hands
 * that same root back.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.velrerex.ixsavia.R;

public final class AddMoreItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatButton addMoreItems;

  @NonNull
  public final TextView itemsQty;

  private AddMoreItemsBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton addMoreItems, @NonNull TextView itemsQty) {
    this.root = root;
    this.addMoreItems = addMoreItems;
    this.itemsQty = itemsQty;
  }

  @NonNull
  public static AddMoreItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.add_more_items;
      AppCompatButton addMoreItems = ViewBindings.findChildViewById(rootView, id);
      if (addMoreItems == null) {
        break missingId;
      }

      id = R.id.items_qty;
      TextView itemsQty = ViewBindings.findChildViewById(rootView, id);
      if (itemsQty == null) {
        break missingId;
      }

      return new AddMoreItemsBinding((ConstraintLayout) rootView, addMoreItems, itemsQty);
    }
    // Reached only through a break, so id still holds the lookup that failed; if items_qty is
    // absent the message ends with the resource name part id/items_qty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
