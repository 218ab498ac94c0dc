/*
 * Binds the view_basket_item layout: an item counter, a price view, and name and options texts
 * under a ConstraintLayout root. inflate builds the layout, adds it to parent only on request, and
 * delegates to bind. bind resolves the four children in order and throws, naming the first one
 * absent.
 */
package app.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.basket.R;
import com.velrerex.hs_core_ui.menu.view.MenuItemPriceView;
import com.velrerex.hs_core_ui.views.ItemsCounterView;

public final class ViewBasketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ItemsCounterView, so the layout must declare that class for the typed lookup to
   * succeed without ClassCastException.
   */
  @NonNull
  public final ItemsCounterView itemCounter;

  @NonNull
  public final MenuItemPriceView itemPriceView;

  @NonNull
  public final TextView orderItemName;

  @NonNull
  public final TextView orderItemOptions;

  private ViewBasketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemsCounterView itemCounter, @NonNull MenuItemPriceView itemPriceView,
      @NonNull TextView orderItemName, @NonNull TextView orderItemOptions) {
    this.rootView = rootView;
    this.itemCounter = itemCounter;
    this.itemPriceView = itemPriceView;
    this.orderItemName = orderItemName;
    this.orderItemOptions = orderItemOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater even though attaching is deferred, so the root's layout
   * params come from it. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ViewBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_basket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasketItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the error path with id holding that view's resource id. For
    // example, order_item_name is reported if the counter and price view were found but the name
    // was not.
    missingId: {
      id = R.id.item_counter;
      ItemsCounterView itemCounter = ViewBindings.findChildViewById(rootView, id);
      if (itemCounter == null) {
        break missingId;
      }

      id = R.id.item_price_view;
      MenuItemPriceView itemPriceView = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceView == null) {
        break missingId;
      }

      id = R.id.order_item_name;
      TextView orderItemName = ViewBindings.findChildViewById(rootView, id);
      if (orderItemName == null) {
        break missingId;
      }

      id = R.id.order_item_options;
      TextView orderItemOptions = ViewBindings.findChildViewById(rootView, id);
      if (orderItemOptions == null) {
        break missingId;
      }

      return new ViewBasketItemBinding((ConstraintLayout) rootView, itemCounter, itemPriceView,
          orderItemName, orderItemOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
