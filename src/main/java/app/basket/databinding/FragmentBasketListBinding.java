/*
 * Binds the fragment_basket_list layout: a heading, a shimmer placeholder for compounded items,
 * the RecyclerView for compound basket items and a view for unavailable order items. The inflate
 * overloads create the layout and pass its root to bind. bind resolves the four children in
 * declaration order and builds the binding only if all are found. Any missing child ends in a
 * NullPointerException naming its resource, so a stored reference is never null.
 */
package app.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.basket.R;
import com.velrerex.basket.screen.shimmer.CompoundedBasketItemListShimmerView;
import com.velrerex.hs_core_ui.reorder.UnavailableOrderItemsView;

public final class FragmentBasketListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView basketListHeading;

  /**
   * The lookup is typed to CompoundedBasketItemListShimmerView, so the layout must declare this
   * class or a subclass, or the assignment fails at run time with ClassCastException.
   */
  @NonNull
  public final CompoundedBasketItemListShimmerView compoundedItemsShimmerView;

  @NonNull
  public final RecyclerView rvCompoundBasketItems;

  @NonNull
  public final UnavailableOrderItemsView unavailableOrderItemsView;

  private FragmentBasketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView basketListHeading,
      @NonNull CompoundedBasketItemListShimmerView compoundedItemsShimmerView,
      @NonNull RecyclerView rvCompoundBasketItems,
      @NonNull UnavailableOrderItemsView unavailableOrderItemsView) {
    this.rootView = rootView;
    this.basketListHeading = basketListHeading;
    this.compoundedItemsShimmerView = compoundedItemsShimmerView;
    this.rvCompoundBasketItems = rvCompoundBasketItems;
    this.unavailableOrderItemsView = unavailableOrderItemsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static FragmentBasketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the method add the root itself and still return a binding for the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_basket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basket_list_heading;
      TextView basketListHeading = ViewBindings.findChildViewById(rootView, id);
      if (basketListHeading == null) {
        break missingId;
      }

      id = R.id.compounded_items_shimmer_view;
      CompoundedBasketItemListShimmerView compoundedItemsShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (compoundedItemsShimmerView == null) {
        break missingId;
      }

      id = R.id.rv_compound_basket_items;
      RecyclerView rvCompoundBasketItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCompoundBasketItems == null) {
        break missingId;
      }

      id = R.id.unavailable_order_items_view;
      UnavailableOrderItemsView unavailableOrderItemsView = ViewBindings.findChildViewById(rootView, id);
      if (unavailableOrderItemsView == null) {
        break missingId;
      }

      return new FragmentBasketListBinding((ConstraintLayout) rootView, basketListHeading,
          compoundedItemsShimmerView, rvCompoundBasketItems, unavailableOrderItemsView);
    }
    // Reached only via break. It resolves the id last assigned, which is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
