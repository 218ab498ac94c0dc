/*
 * Binds the menu_item_price_view layout, a LinearLayout carrying two text views for a discounted
 * amount and an original price. Either inflate overload produces the tree and hands it to bind,
 * which resolves both views in order and throws naming the first one missing. What text each view
 * shows is decided by callers.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/menu_item_price_view.xml.
 */
public final class MenuItemPriceViewBinding implements ViewBinding {
  /**
   * Root of the layout as a LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountedAmount;

  @NonNull
  public final TextView originalPrice;

  private MenuItemPriceViewBinding(@NonNull LinearLayout rootView, @NonNull TextView discountedAmount, @NonNull TextView originalPrice) {
    this.rootView = rootView;
    this.discountedAmount = discountedAmount;
    this.originalPrice = originalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent; the root is not attached and receives no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemPriceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params; with attachToParent true it must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.menu_item_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemPriceViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // discounted_amount is resolved before original_price, so it is the one reported when both
      // are absent.
      id = R.id.discounted_amount;
      TextView discountedAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountedAmount == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      // Both text views were found by this point; the root cast fails with ClassCastException if
      // the layout's top element is another type.
      return new MenuItemPriceViewBinding((LinearLayout) rootView, discountedAmount, originalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
