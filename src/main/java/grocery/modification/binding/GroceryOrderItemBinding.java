/*
 * Holds typed references to the views of the grocery_order_item layout: names, counts and price
 * blocks for both the original and the modified version of an order item, two ConstraintLayout
 * groups, an icon, a badge holder and a guideline. inflate creates the layout and hands its root
 * to bind, which looks up each view by id and throws when one is absent. The two price blocks are
 * wrapped by PriceBinding.bind, so this binding also needs that class's ids. The constructor is
 * private, so bind is the only way to get an instance.
 */
package grocery.modification.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.velrerex.groceryordermodification.R;


public final class GroceryOrderItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView modificationIcon;

  @NonNull
  public final LinearLayout labelBadgeHolder;

  @NonNull
  public final Group modificationsGroup;

  @NonNull
  public final TextView modifiedItemCount;

  @NonNull
  public final TextView modifiedItemName;

  /**
   * Nested binding over the child found by modified_price_currency, giving access to its currency
   * and price text views.
   */
  @NonNull
  public final PriceBinding modifiedPrice;

  @NonNull
  public final Group originalGroup;

  @NonNull
  public final TextView originalItemCount;

  @NonNull
  public final TextView originalItemName;

  @NonNull
  public final PriceBinding originalPrice;

  private GroceryOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView modificationIcon,
      @NonNull LinearLayout labelBadgeHolder, @NonNull Group modificationsGroup,
      @NonNull TextView modifiedItemCount, @NonNull TextView modifiedItemName,
      @NonNull PriceBinding modifiedPrice, @NonNull Group originalGroup,
      @NonNull TextView originalItemCount, @NonNull TextView originalItemName,
      @NonNull PriceBinding originalPrice) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.modificationIcon = modificationIcon;
    this.labelBadgeHolder = labelBadgeHolder;
    this.modificationsGroup = modificationsGroup;
    this.modifiedItemCount = modifiedItemCount;
    this.modifiedItemName = modifiedItemName;
    this.modifiedPrice = modifiedPrice;
    this.originalGroup = originalGroup;
    this.originalItemCount = originalItemCount;
    this.originalItemName = originalItemName;
    this.originalPrice = originalPrice;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroceryOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching fixed to false and then adds the root by hand, so passing
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.grocery_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroceryOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and the first absent id ends the search; if both ic_modification
      // and original_item_name are absent, the error names ic_modification.
      id = R.id.guideline2;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ic_modification;
      ImageView modificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (modificationIcon == null) {
        break missingId;
      }

      id = R.id.label_badge_holder;
      LinearLayout labelBadgeHolder = ViewBindings.findChildViewById(rootView, id);
      if (labelBadgeHolder == null) {
        break missingId;
      }

      id = R.id.modifications_group;
      Group modificationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (modificationsGroup == null) {
        break missingId;
      }

      id = R.id.modified_item_count;
      TextView modifiedItemCount = ViewBindings.findChildViewById(rootView, id);
      if (modifiedItemCount == null) {
        break missingId;
      }

      id = R.id.modified_item_name;
      TextView modifiedItemName = ViewBindings.findChildViewById(rootView, id);
      if (modifiedItemName == null) {
        break missingId;
      }

      id = R.id.modified_price_currency;
      View modifiedPriceView = ViewBindings.findChildViewById(rootView, id);
      if (modifiedPriceView == null) {
        break missingId;
      }
      // PriceBinding.bind does its own lookups for currency and price inside this container and
      // throws its own NullPointerException if either is absent, before the remaining ids here are
      // checked.
      PriceBinding modifiedPrice = PriceBinding.bind(modifiedPriceView);

      id = R.id.original_group;
      Group originalGroup = ViewBindings.findChildViewById(rootView, id);
      if (originalGroup == null) {
        break missingId;
      }

      id = R.id.original_item_count;
      TextView originalItemCount = ViewBindings.findChildViewById(rootView, id);
      if (originalItemCount == null) {
        break missingId;
      }

      id = R.id.original_item_name;
      TextView originalItemName = ViewBindings.findChildViewById(rootView, id);
      if (originalItemName == null) {
        break missingId;
      }

      id = R.id.original_price_currency;
      View originalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceView == null) {
        break missingId;
      }
      PriceBinding originalPrice = PriceBinding.bind(originalPriceView);

      // The cast fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new GroceryOrderItemBinding((ConstraintLayout) rootView, guideline, modificationIcon,
          labelBadgeHolder, modificationsGroup, modifiedItemCount, modifiedItemName, modifiedPrice,
          originalGroup, originalItemCount, originalItemName, originalPrice);
    }
    // The resource name of the first absent id goes into the message, so the error names exactly
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
