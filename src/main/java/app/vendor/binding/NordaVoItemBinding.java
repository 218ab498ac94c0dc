/*
 * Binds the views of the vendor_listing_item layout to typed final fields so callers reach them
 * without their own id lookups. A caller either calls inflate, which builds the layout and passes
 * its root to bind, or calls bind directly on a view that already holds this layout. bind looks up
 * each required child by id in a fixed order and builds the binding only when all 29 are found.
 * The first missing id aborts with a NullPointerException naming it. An instance holds nothing but
 * these view references, which stay fixed for its lifetime.
 */
package app.vendor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.hs_core_ui.views.LabeledTextView;
import com.velrerex.vendor_views.R;
import com.velrerex.vendor_views.ui.NestedProductsComponent;

/**
 * The constructor is private, so instances come only from bind, and every field of a constructed
 * binding refers to a view that was found in the layout.
 */
public final class NordaVoItemBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot with its concrete type; bind casts the incoming
   * root to RelativeLayout, so a root of any other type fails with a ClassCastException instead of
   * producing a binding.
   */
  @NonNull
    private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomConstraint;

  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final ConstraintLayout deliveryContainer;

  @NonNull
  public final TextView deliveryFee;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so setting
   * visibility here moves those views together. The set of referenced views is defined in the
   * layout, not in this class, and a member's own visibility can be overwritten when the group's
   * is applied.
   */
  @NonNull
  public final Group deliveryFeeGroup;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final Group deliveryTypeGroup;

  @NonNull
  public final TextView deliveryTypePlv;

  @NonNull
  public final TextView description;

  @NonNull
  public final View distanceDivider;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView dynamicPriceIndicator;

  @NonNull
  public final View estimationDivider;

  @NonNull
  public final TextView estimationUnit;

  @NonNull
  public final TextView estimationValue;

  @NonNull
  public final LabeledTextView labelLtv;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final ImageView promoIcon;

  /**
   * A Barrier takes its position from the views it references, so constraints attached to it shift
   * when those views change size or visibility.
   */
  @NonNull
  public final Barrier promotionPlusBarrier;

  @NonNull
  public final TextView promotionPlv;

  @NonNull
  public final TextView rateValue;

  @NonNull
  public final Group restaurantDistanceGroup;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final Group timeEstimationGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final NestedProductsComponent vendorCardNestedProducts;

  private NordaVoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomConstraint, @NonNull ConstraintLayout constrainParent,
      @NonNull ConstraintLayout deliveryContainer, @NonNull TextView deliveryFee,
      @NonNull Group deliveryFeeGroup, @NonNull ImageView deliveryIcon,
      @NonNull Group deliveryTypeGroup, @NonNull TextView deliveryTypePlv,
      @NonNull TextView description, @NonNull View distanceDivider,
      @NonNull TextView distanceUnit, @NonNull TextView distanceValue, @NonNull View divider,
      @NonNull ImageView dynamicPriceIndicator, @NonNull View estimationDivider,
      @NonNull TextView estimationUnit, @NonNull TextView estimationValue,
      @NonNull LabeledTextView labelLtv, @NonNull ImageView logo, @NonNull ImageView plusIcon,
      @NonNull ImageView promoIcon, @NonNull Barrier promotionPlusBarrier,
      @NonNull TextView promotionPlv, @NonNull TextView rateValue,
      @NonNull Group restaurantDistanceGroup, @NonNull ImageView starImage,
      @NonNull Group timeEstimationGroup, @NonNull TextView title,
      @NonNull NestedProductsComponent vendorCardNestedProducts) {
    this.rootView = rootView;
    this.bottomConstraint = bottomConstraint;
    this.constrainParent = constrainParent;
    this.deliveryContainer = deliveryContainer;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeGroup = deliveryFeeGroup;
    this.deliveryIcon = deliveryIcon;
    this.deliveryTypeGroup = deliveryTypeGroup;
    this.deliveryTypePlv = deliveryTypePlv;
    this.description = description;
    this.distanceDivider = distanceDivider;
    this.distanceUnit = distanceUnit;
    this.distanceValue = distanceValue;
    this.divider = divider;
    this.dynamicPriceIndicator = dynamicPriceIndicator;
    this.estimationDivider = estimationDivider;
    this.estimationUnit = estimationUnit;
    this.estimationValue = estimationValue;
    this.labelLtv = labelLtv;
    this.logo = logo;
    this.plusIcon = plusIcon;
    this.promoIcon = promoIcon;
    this.promotionPlusBarrier = promotionPlusBarrier;
    this.promotionPlv = promotionPlv;
    this.rateValue = rateValue;
    this.restaurantDistanceGroup = restaurantDistanceGroup;
    this.starImage = starImage;
    this.timeEstimationGroup = timeEstimationGroup;
    this.title = title;
    this.vendorCardNestedProducts = vendorCardNestedProducts;
  }

    /**
     * Meets the ViewBinding contract with the narrower RelativeLayout type and returns the same
     * view object that bind received.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

  /**
   * Fails at bind time rather than leaving a field null, so a wrong layout, or one missing a view
   * this class expects, is reported here instead of at the first use of that field.
   */
  @NonNull
public static NordaVoItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id whose lookup returned null.
    int id;
// A null result from any lookup breaks out of this block, skipping the constructor and falling
// through to the throw below. Lookups after the first missing view are never tried, so one call
// reports at most one missing id.
missingId: {
        id = R.id.bottom_constraint;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view that has this id but a different class throws ClassCastException here
      // rather than being reported as missing.
      ConstraintLayout bottomConstraint = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraint == null) {
        break missingId;
      }

      id = R.id.constrain_parent;
      ConstraintLayout constrainParent = ViewBindings.findChildViewById(rootView, id);
      if (constrainParent == null) {
        break missingId;
      }

      id = R.id.delivery_container;
      ConstraintLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = R.id.delivery_fee;
      TextView deliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }

      id = R.id.delivery_fee_group;
      Group deliveryFeeGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeGroup == null) {
        break missingId;
      }

      id = R.id.delivery_icon;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.delivery_type_group;
      Group deliveryTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeGroup == null) {
        break missingId;
      }

      id = R.id.delivery_type_plv;
      TextView deliveryTypePlv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypePlv == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.distance_divider;
      View distanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (distanceDivider == null) {
        break missingId;
      }

      id = R.id.distance_unit;
      TextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.distance_value;
      TextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dynamic_price_indicator;
      ImageView dynamicPriceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPriceIndicator == null) {
        break missingId;
      }

      id = R.id.estimation_divider;
      View estimationDivider = ViewBindings.findChildViewById(rootView, id);
      if (estimationDivider == null) {
        break missingId;
      }

      id = R.id.estimation_unit;
      TextView estimationUnit = ViewBindings.findChildViewById(rootView, id);
      if (estimationUnit == null) {
        break missingId;
      }

      id = R.id.estimation_value;
      TextView estimationValue = ViewBindings.findChildViewById(rootView, id);
      if (estimationValue == null) {
        break missingId;
      }

      id = R.id.label_ltv;
      LabeledTextView labelLtv = ViewBindings.findChildViewById(rootView, id);
      if (labelLtv == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.plus_icon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.promo_icon;
      ImageView promoIcon = ViewBindings.findChildViewById(rootView, id);
      if (promoIcon == null) {
        break missingId;
      }

      id = R.id.promotion_plus_barrier;
      Barrier promotionPlusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (promotionPlusBarrier == null) {
        break missingId;
      }

      id = R.id.promotion_plv;
      TextView promotionPlv = ViewBindings.findChildViewById(rootView, id);
      if (promotionPlv == null) {
        break missingId;
      }

      id = R.id.rate_value;
      TextView rateValue = ViewBindings.findChildViewById(rootView, id);
      if (rateValue == null) {
        break missingId;
      }

      id = R.id.restaurant_distance_group;
      Group restaurantDistanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDistanceGroup == null) {
        break missingId;
      }

      id = R.id.star_image;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.time_estimation_group;
      Group timeEstimationGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeEstimationGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vendor_card_nested_products;
      NestedProductsComponent vendorCardNestedProducts = ViewBindings.findChildViewById(rootView, id);
      if (vendorCardNestedProducts == null) {
        break missingId;
      }

      // Reached only after all 29 lookups returned non-null. The RelativeLayout cast on rootView
      // happens here, so a root of the wrong type is detected only after every child was found.
      return new NordaVoItemBinding((RelativeLayout) rootView, bottomConstraint,
          constrainParent, deliveryContainer, deliveryFee, deliveryFeeGroup, deliveryIcon,
          deliveryTypeGroup, deliveryTypePlv, description, distanceDivider, distanceUnit,
          distanceValue, divider, dynamicPriceIndicator, estimationDivider, estimationUnit,
          estimationValue, labelLtv, logo, plusIcon, promoIcon, promotionPlusBarrier, promotionPlv,
          rateValue, restaurantDistanceGroup, starImage, timeEstimationGroup, title,
          vendorCardNestedProducts);
    }
    // Converts the numeric id into its resource name for the message. For example, if the
    // delivery_fee lookup returned null, id still equals R.id.delivery_fee, and the message ends
    // with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and inflate never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called
   * whenever attachToParent is true.
   */
  @NonNull
  public static NordaVoItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root, which bind
    // needs; with true it would return parent instead. Passing parent still lets the inflater
    // build the root's layout params from it.
    View root = inflater.inflate(R.layout.vendor_listing_item, parent, false);
    if (attachToParent) {
      // Adding the root after inflation gives the same attachment as inflating with attachToRoot
      // true, while keeping a reference to the root for bind.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }
}
