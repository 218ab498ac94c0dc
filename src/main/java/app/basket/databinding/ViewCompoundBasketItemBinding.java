/*
 * Binds the view_compound_basket_item layout: an item image, a counter, a price view, and name and
 * options texts under a ConstraintLayout root. Apart from the image, its ids carry a compound_
 * prefix, distinct from those used by ViewBasketItemBinding. inflate creates the layout and passes
 * the root to bind, which resolves five children in order and throws on the first missing one.
 */
package app.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.basket.R;
import com.velrerex.hs_core_ui.menu.view.MenuItemPriceView;
import com.velrerex.hs_core_ui.views.ItemsCounterView;

public final class ViewCompoundBasketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked first, so a layout lacking basket_item_image reports that id regardless of what else
   * is missing.
   */
  @NonNull
  public final ImageView basketItemImage;

  @NonNull
  public final ItemsCounterView compoundItemCounter;

  @NonNull
  public final MenuItemPriceView compoundItemPriceView;

  @NonNull
  public final TextView compoundOrderItemName;

  @NonNull
  public final TextView compoundOrderItemOptions;

  private ViewCompoundBasketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView basketItemImage, @NonNull ItemsCounterView compoundItemCounter,
      @NonNull MenuItemPriceView compoundItemPriceView, @NonNull TextView compoundOrderItemName,
      @NonNull TextView compoundOrderItemOptions) {
    this.rootView = rootView;
    this.basketItemImage = basketItemImage;
    this.compoundItemCounter = compoundItemCounter;
    this.compoundItemPriceView = compoundItemPriceView;
    this.compoundOrderItemName = compoundOrderItemName;
    this.compoundOrderItemOptions = compoundOrderItemOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompoundBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_compound_basket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompoundBasketItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. The block is left by break at the first
    // null, carrying that id to the error path below.
    missingId: {
      id = R.id.basket_item_image;
      ImageView basketItemImage = ViewBindings.findChildViewById(rootView, id);
      if (basketItemImage == null) {
        break missingId;
      }

      id = R.id.compound_item_counter;
      ItemsCounterView compoundItemCounter = ViewBindings.findChildViewById(rootView, id);
      if (compoundItemCounter == null) {
        break missingId;
      }

      id = R.id.compound_item_price_view;
      MenuItemPriceView compoundItemPriceView = ViewBindings.findChildViewById(rootView, id);
      if (compoundItemPriceView == null) {
        break missingId;
      }

      id = R.id.compound_order_item_name;
      TextView compoundOrderItemName = ViewBindings.findChildViewById(rootView, id);
      if (compoundOrderItemName == null) {
        break missingId;
      }

      id = R.id.compound_order_item_options;
      TextView compoundOrderItemOptions = ViewBindings.findChildViewById(rootView, id);
      if (compoundOrderItemOptions == null) {
        break missingId;
      }

      // Built only once all five lookups have returned views; the cast requires a ConstraintLayout
      // root.
      return new ViewCompoundBasketItemBinding((ConstraintLayout) rootView, basketItemImage,
          compoundItemCounter, compoundItemPriceView, compoundOrderItemName,
          compoundOrderItemOptions);
    }
    // getResourceName yields the full resource name, so the message identifies the exact view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
