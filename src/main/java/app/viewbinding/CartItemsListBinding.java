/*
 * Wraps an already-inflated list layout whose root is a LinearLayout holding a RecyclerView with
 * id cartItems. There is no inflate, so callers pass a view they already have. bind either returns
 * the binding or throws a NullPointerException naming the missing id.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.dallevia.R;

public final class CartItemsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cartItems;

  private CartItemsListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cartItems) {
    this.rootView = rootView;
    this.cartItems = cartItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cartItems;
      RecyclerView cartItems = ViewBindings.findChildViewById(rootView, id);
      if (cartItems == null) {
        break missingId;
      }

      // The cast assumes the passed root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new CartItemsListBinding((LinearLayout) rootView, cartItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
