/*
 * Wraps an existing price view and exposes its currency and price text views. It has no inflate
 * method; instances come only from bind, which GroceryOrderItemBinding calls on each of its two
 * price containers.
 */
package grocery.modification.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.groceryordermodification.R;


public final class PriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView price;

  private PriceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currency,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.currency = currency;
    this.price = price;
  }

  @NonNull
  public static PriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // currency is checked before price, so when both are absent the error names currency.
      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The container must be a ConstraintLayout or the cast throws ClassCastException.
      return new PriceBinding((ConstraintLayout) rootView, currency, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
