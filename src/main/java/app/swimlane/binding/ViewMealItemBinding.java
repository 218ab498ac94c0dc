/*
 * Binds the view_meal_item layout, a ConstraintLayout meal card, to typed fields for its images,
 * texts, barriers, spaces, group and shadow. inflate builds the tree and passes its root to bind,
 * and bind can also run on a tree inflated elsewhere. bind looks up children in a fixed order. For
 * deliveryFee and freeDelivery it immediately builds a nested PriceLayoutBinding or
 * FreeDeliveryBinding. A missing required view stops binding with a NullPointerException naming
 * it, so a returned binding has no null fields.
 */
package app.swimlane.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.pridador.meals_swimlane.R;
import com.pridador.meals_swimlane.views.shadows.MealItemShadowView;

/**
 * A view binding class for the layout file <code>view_meal_item.xml</code>.
 **/
public final class ViewMealItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper positioned from the views it references. It is bound like
   * any other view, so a layout without this id makes bind throw.
   */
  @NonNull public final Barrier bottomSpaceBarrier;

  /**
   * Holds the nested binding rather than the bare view, so callers reach the price,
   * price-before-discount and currency texts of the deliveryFee child directly.
   */
  @NonNull public final PriceLayoutBinding deliveryFee;

  @NonNull public final Barrier deliveryFeeBarrier;

  @NonNull public final TextView distanceText;

  @NonNull public final View durationDistanceDivider;

  @NonNull public final TextView durationText;

  /**
   * Nested binding for the freeDelivery child, whose root must be a FlexboxLayout.
   */
  @NonNull public final FreeDeliveryBinding freeDelivery;

  @NonNull public final ImageView mealCoverImage;

  @NonNull public final View mealCoverImageGradient;

  @NonNull public final TextView mealName;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references, so one call
   * can show or hide the whole offer price set.
   */
  @NonNull public final Group offerPriceGroup;

  @NonNull public final TextView offerPriceLabel;

  @NonNull public final TextView oldPriceLabel;

  @NonNull public final ImageView plusIcon;

  @NonNull public final Barrier priceBarrier;

  @NonNull public final TextView priceLabel;

  @NonNull public final Space priceSpace;

  @NonNull public final Barrier pricesBarrier;

  @NonNull public final MealItemShadowView shadow;

  @NonNull public final Space space;

  @NonNull public final Space spaceLeft;

  @NonNull public final Space spaceRight;

  @NonNull public final ImageView vendorLogo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewMealItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomSpaceBarrier, @NonNull PriceLayoutBinding deliveryFee,
      @NonNull Barrier deliveryFeeBarrier, @NonNull TextView distanceText,
      @NonNull View durationDistanceDivider, @NonNull TextView durationText,
      @NonNull FreeDeliveryBinding freeDelivery, @NonNull ImageView mealCoverImage,
      @NonNull View mealCoverImageGradient, @NonNull TextView mealName,
      @NonNull Group offerPriceGroup, @NonNull TextView offerPriceLabel,
      @NonNull TextView oldPriceLabel, @NonNull ImageView plusIcon, @NonNull Barrier priceBarrier,
      @NonNull TextView priceLabel, @NonNull Space priceSpace, @NonNull Barrier pricesBarrier,
      @NonNull MealItemShadowView shadow, @NonNull Space space, @NonNull Space spaceLeft,
      @NonNull Space spaceRight, @NonNull ImageView vendorLogo) {
    this.rootView = rootView;
    this.bottomSpaceBarrier = bottomSpaceBarrier;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeBarrier = deliveryFeeBarrier;
    this.distanceText = distanceText;
    this.durationDistanceDivider = durationDistanceDivider;
    this.durationText = durationText;
    this.freeDelivery = freeDelivery;
    this.mealCoverImage = mealCoverImage;
    this.mealCoverImageGradient = mealCoverImageGradient;
    this.mealName = mealName;
    this.offerPriceGroup = offerPriceGroup;
    this.offerPriceLabel = offerPriceLabel;
    this.oldPriceLabel = oldPriceLabel;
    this.plusIcon = plusIcon;
    this.priceBarrier = priceBarrier;
    this.priceLabel = priceLabel;
    this.priceSpace = priceSpace;
    this.pricesBarrier = pricesBarrier;
    this.shadow = shadow;
    this.space = space;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.vendorLogo = vendorLogo;
  }

  @NonNull
  public static ViewMealItemBinding bind(@NonNull View view) {
    int id;
    // Every lookup first stores its id and then breaks out of this block on null. The id left
    // behind is therefore the first missing one. For example, if only distance_text is absent, id
    // equals R.id.distance_text when control reaches the throw.
    missingId: {
      id = R.id.bottomSpaceBarrier;
      // findChildViewById returns the view already typed to the declared variable. A view of
      // another type under this id fails with ClassCastException instead of the missing-id
      // message.
      Barrier bottomSpaceBarrier = ViewBindings.findChildViewById(view, id);
      if (bottomSpaceBarrier == null) {
        break missingId;
      }

      id = R.id.deliveryFee;
      // Looked up as a plain View because its own children are resolved by PriceLayoutBinding.bind
      // just below.
      View deliveryFee = ViewBindings.findChildViewById(view, id);
      if (deliveryFee == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A missing price, priceBeforeDiscount or
      // priceCurrency inside deliveryFee throws with that nested id, even when a later top-level
      // view such as vendor_logo is also absent.
      PriceLayoutBinding binding_deliveryFee = PriceLayoutBinding.bind(deliveryFee);

      id = R.id.deliveryFeeBarrier;
      Barrier deliveryFeeBarrier = ViewBindings.findChildViewById(view, id);
      if (deliveryFeeBarrier == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = ViewBindings.findChildViewById(view, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.durationDistanceDivider;
      View durationDistanceDivider = ViewBindings.findChildViewById(view, id);
      if (durationDistanceDivider == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(view, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.freeDelivery;
      View freeDelivery = ViewBindings.findChildViewById(view, id);
      if (freeDelivery == null) {
        break missingId;
      }
      // If the freeDelivery child is not a FlexboxLayout, this throws ClassCastException rather
      // than the missing-id NullPointerException.
      FreeDeliveryBinding binding_freeDelivery = FreeDeliveryBinding.bind(freeDelivery);

      id = R.id.meal_cover_image;
      ImageView mealCoverImage = ViewBindings.findChildViewById(view, id);
      if (mealCoverImage == null) {
        break missingId;
      }

      id = R.id.meal_cover_image_gradient;
      View mealCoverImageGradient = ViewBindings.findChildViewById(view, id);
      if (mealCoverImageGradient == null) {
        break missingId;
      }

      id = R.id.meal_name;
      TextView mealName = ViewBindings.findChildViewById(view, id);
      if (mealName == null) {
        break missingId;
      }

      id = R.id.offer_price_group;
      Group offerPriceGroup = ViewBindings.findChildViewById(view, id);
      if (offerPriceGroup == null) {
        break missingId;
      }

      id = R.id.offer_price_label;
      TextView offerPriceLabel = ViewBindings.findChildViewById(view, id);
      if (offerPriceLabel == null) {
        break missingId;
      }

      id = R.id.old_price_label;
      TextView oldPriceLabel = ViewBindings.findChildViewById(view, id);
      if (oldPriceLabel == null) {
        break missingId;
      }

      id = R.id.plus_icon;
      ImageView plusIcon = ViewBindings.findChildViewById(view, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.price_barrier;
      Barrier priceBarrier = ViewBindings.findChildViewById(view, id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(view, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price_space;
      Space priceSpace = ViewBindings.findChildViewById(view, id);
      if (priceSpace == null) {
        break missingId;
      }

      id = R.id.prices_barrier;
      Barrier pricesBarrier = ViewBindings.findChildViewById(view, id);
      if (pricesBarrier == null) {
        break missingId;
      }

      id = R.id.shadow;
      MealItemShadowView shadow = ViewBindings.findChildViewById(view, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(view, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spaceLeft;
      Space spaceLeft = ViewBindings.findChildViewById(view, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.spaceRight;
      Space spaceRight = ViewBindings.findChildViewById(view, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.vendor_logo;
      ImageView vendorLogo = ViewBindings.findChildViewById(view, id);
      if (vendorLogo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameters, which run alphabetically by field name.
      // Several share a type (four Barriers, seven TextViews, four Spaces), so two swapped
      // arguments of the same type would still compile. deliveryFee and freeDelivery are passed as
      // their nested bindings.
      return new ViewMealItemBinding((ConstraintLayout) view, bottomSpaceBarrier,
          binding_deliveryFee, deliveryFeeBarrier, distanceText, durationDistanceDivider,
          durationText, binding_freeDelivery, mealCoverImage, mealCoverImageGradient, mealName,
          offerPriceGroup, offerPriceLabel, oldPriceLabel, plusIcon, priceBarrier, priceLabel,
          priceSpace, pricesBarrier, shadow, space, spaceLeft, spaceRight, vendorLogo);
    }
    // Reached only through a break, with id naming the missing view. getResourceName turns it into
    // a readable "package:type/entry" string.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater can still derive layout params from parent, then
    // adds the root only on request. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_meal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
