/*
 * Binds a price block whose root is a FlexboxLayout holding three TextViews: price, price before
 * discount and currency. bind looks them up in that order and throws, naming the first id it
 * cannot find, so a returned binding always has all three. There is no inflate here. The meal item
 * and swimlane bindings in this package call bind on their already inflated deliveryFee child.
 */
package app.swimlane.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.pridador.meals_swimlane.R;

/**
 * A view binding class for a price layout with price, price-before-discount and currency texts.
 **/
public final class PriceLayoutBinding implements ViewBinding {
  @NonNull private final FlexboxLayout rootView;

  @NonNull public final TextView price;

  @NonNull public final TextView priceBeforeDiscount;

  @NonNull public final TextView priceCurrency;

  private PriceLayoutBinding(@NonNull FlexboxLayout rootView, @NonNull TextView price,
      @NonNull TextView priceBeforeDiscount, @NonNull TextView priceCurrency) {
    this.rootView = rootView;
    this.price = price;
    this.priceBeforeDiscount = priceBeforeDiscount;
    this.priceCurrency = priceCurrency;
  }

  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceLayoutBinding bind(@NonNull View view) {
    int id;
    // Breaking out with id still set to the failed lookup's id lets the exception name that exact
    // view. For example, if price and priceBeforeDiscount are found but priceCurrency is not, the
    // message ends with the priceCurrency entry name.
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(view, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceBeforeDiscount;
      TextView priceBeforeDiscount = ViewBindings.findChildViewById(view, id);
      if (priceBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.priceCurrency;
      TextView priceCurrency = ViewBindings.findChildViewById(view, id);
      if (priceCurrency == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found. So if the root is not a
      // FlexboxLayout, that shows up as a ClassCastException, and only when no child is missing.
      return new PriceLayoutBinding((FlexboxLayout) view, price, priceBeforeDiscount,
          priceCurrency);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
