/*
 * Binds a price row of three text views (name, price and currency) inside a LinearLayout. bind
 * finds them in the order currency, name, price and throws on the first one missing. Otherwise it
 * passes the root twice, once as the root and once as container.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velrerex.dallevia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PriceRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currency;

  /**
   * This is the same object getRoot returns, so changes made through either reference affect the
   * one layout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * name, price and currency are all TextView and arrive here in the order currency, container,
   * name, price. A swapped argument would compile silently.
   */
  private PriceRowBinding(@NonNull LinearLayout rootView, @NonNull TextView currency,
      @NonNull LinearLayout container, @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.currency = currency;
    this.container = container;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root layout doubles as the row's container.
      LinearLayout container = (LinearLayout) rootView;

      return new PriceRowBinding((LinearLayout) rootView, currency, container, name, price);
    }
    // Reached only through a break, with id set to the view that was not found, for example
    // R.id.price when currency and name both exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
