/*
 * Binds fragment_order_items, whose root is itself the RecyclerView, so bind makes no child
 * lookups and rootView and orderItems refer to the same object.
 */
package grocery.modification.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.groceryordermodification.R;


public final class OrderItemsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView orderItems;

  private OrderItemsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView orderItems) {
    this.rootView = rootView;
    this.orderItems = orderItems;
  }

  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemsBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView before any cast
    // is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, so a root that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView orderItems = (RecyclerView) rootView;

    return new OrderItemsBinding((RecyclerView) rootView, orderItems);
  }
}
