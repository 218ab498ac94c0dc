/*
 * Holds the two price text views of the menu item price layout, the item price and the original
 * price, under a ConstraintLayout root. inflate creates the layout and calls bind. bind looks up
 * both texts by ID and throws, naming the missing ID, if either is absent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.hs_core_ui.R;

public final class MenuItemPriceBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView itemPrice;

  @androidx.annotation.NonNull
  public final android.widget.TextView originalPrice;

  private MenuItemPriceBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView itemPrice,
      @androidx.annotation.NonNull android.widget.TextView originalPrice) {
    this.rootView = rootView;
    this.itemPrice = itemPrice;
    this.originalPrice = originalPrice;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MenuItemPriceBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // item_price is checked before original_price. If both are missing, the exception names
    // item_price.
    missingId: {
      id = R.id.item_price;
      android.widget.TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.original_price;
      android.widget.TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MenuItemPriceBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          itemPrice, originalPrice);
    }
    // Only reached through a break, and id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static MenuItemPriceBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root; addView attaches it
    // afterwards only when attachToParent is true.
    android.view.View root = inflater.inflate(R.layout.view_menu_item_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
