/*
 * Binds one branch listing row: a RelativeLayout root plus 31 required child views. Among them are
 * text views, icons, dividers, two promotion views, a top badge, and ConstraintLayout Group and
 * Barrier helpers. inflate builds the tree and passes it to bind, which looks up every child in a
 * fixed order. bind either constructs the binding with all of them or throws, naming the first id
 * not found, so callers never get a partly filled binding.
 */
package app.nordavo.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.velrerex.hs_core_ui.views.TopBadgeView;
import com.velrerex.vendor_views.ui.PromotionView;
import com.velrerex.nordavo.R;


public final class BranchListingItemBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as RelativeLayout so callers need no
   * cast.
   */
  private final RelativeLayout rootView;

  public final ConstraintLayout constrainParent;

  public final ConstraintLayout deliveryContainer;

  public final TextView deliveryFee;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call can show or hide several views together.
   */
  public final Group deliveryFeeGroup;

  public final View distanceDivider;

  public final ImageView distanceIcon;

  public final TextView distanceUnit;

  public final TextView distanceValue;

  public final ImageView dynamicPriceIndicator;

  public final ImageView dynamicPriceIndicatorCar;

  public final View estimationDivider;

  public final ImageView estimationIcon;

  public final TextView estimationUnit;

  public final TextView estimationValue;

  public final View horizontalDivider;

  public final TextView labelLtv;

  /**
   * A Barrier takes its position from the views it references and has no content of its own, yet
   * bind still requires it to exist.
   */
  public final Barrier logoOfferBarrier;

  public final ImageView plusIcon;

  public final Barrier promotionPlusBarrier;

  /**
   * promotionView1 and promotionView2 share a type and differ only in the ids they are bound to,
   * promotion_view_1 and promotion_view_2.
   */
  public final PromotionView promotionView1;

  public final PromotionView promotionView2;

  public final TextView rateCount;

  public final View rateDivider;

  public final Group rateGroup;

  public final TextView rateValue;

  public final Group restaurantDistanceGroup;

  public final ImageView starImage;

  public final Group timeEstimationGroup;

  public final TextView title;

  /**
   * Custom badge view type; like every public field here, it is non-null once bind has returned.
   */
  public final TopBadgeView topBadge;

  public final Barrier topTitlePromotions;

  /**
   * Takes the root and 31 children positionally. Many share a type, such as the TextView and
   * ImageView slots, so swapping two arguments still compiles; the order must follow the field
   * list.
   */
  private BranchListingItemBinding(final RelativeLayout rootView,
      final ConstraintLayout constrainParent,
      final ConstraintLayout deliveryContainer, final TextView deliveryFee,
      final Group deliveryFeeGroup, final View distanceDivider,
      final ImageView distanceIcon, final TextView distanceUnit,
      final TextView distanceValue, final ImageView dynamicPriceIndicator,
      final ImageView dynamicPriceIndicatorCar, final View estimationDivider,
      final ImageView estimationIcon, final TextView estimationUnit,
      final TextView estimationValue, final View horizontalDivider,
      final TextView labelLtv, final Barrier logoOfferBarrier,
      final ImageView plusIcon, final Barrier promotionPlusBarrier,
      final PromotionView promotionView1, final PromotionView promotionView2,
      final TextView rateCount, final View rateDivider,
      final Group rateGroup, final TextView rateValue,
      final Group restaurantDistanceGroup, final ImageView starImage,
      final Group timeEstimationGroup, final TextView title,
      final TopBadgeView topBadge, final Barrier topTitlePromotions) {
    this.rootView = rootView;
    this.constrainParent = constrainParent;
    this.deliveryContainer = deliveryContainer;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeGroup = deliveryFeeGroup;
    this.distanceDivider = distanceDivider;
    this.distanceIcon = distanceIcon;
    this.distanceUnit = distanceUnit;
    this.distanceValue = distanceValue;
    this.dynamicPriceIndicator = dynamicPriceIndicator;
    this.dynamicPriceIndicatorCar = dynamicPriceIndicatorCar;
    this.estimationDivider = estimationDivider;
    this.estimationIcon = estimationIcon;
    this.estimationUnit = estimationUnit;
    this.estimationValue = estimationValue;
    this.horizontalDivider = horizontalDivider;
    this.labelLtv = labelLtv;
    this.logoOfferBarrier = logoOfferBarrier;
    this.plusIcon = plusIcon;
    this.promotionPlusBarrier = promotionPlusBarrier;
    this.promotionView1 = promotionView1;
    this.promotionView2 = promotionView2;
    this.rateCount = rateCount;
    this.rateDivider = rateDivider;
    this.rateGroup = rateGroup;
    this.rateValue = rateValue;
    this.restaurantDistanceGroup = restaurantDistanceGroup;
    this.starImage = starImage;
    this.timeEstimationGroup = timeEstimationGroup;
    this.title = title;
    this.topBadge = topBadge;
    this.topTitlePromotions = topTitlePromotions;
  }

  public static BranchListingItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // With attachToRoot false, inflate returns the row's own root, which is what bind needs;
    // parent still supplies layout params.
    final View root = inflater.inflate(R.layout.branch_listing_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BranchListingItemBinding bind(final View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the missing view.
    int id;
    // Leaving this block early means the view with the current id was not found.
    missingId:
    {
      ConstraintLayout constrainParent;
      // Lookups run in the alphabetical order of the field names. When several views are missing,
      // the one earliest in that order is reported: with both delivery_fee and title absent,
      // delivery_fee is named.
      id = R.id.constrain_parent;
      // findChildViewById is generic and takes its type from the variable assigned. A view with
      // this id but of another class therefore fails with ClassCastException here instead of
      // producing null.
      constrainParent = ViewBindings.findChildViewById(rootView, id);
      if (constrainParent == null) {
        break missingId;
      }

      ConstraintLayout deliveryContainer;
      id = R.id.delivery_container;
      // Both ConstraintLayout children are found by id; neither can be the root, which must be a
      // RelativeLayout.
      deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      TextView deliveryFee;
      id = R.id.delivery_fee;
      deliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }

      Group deliveryFeeGroup;
      // The Group is looked up like any other view, so its id must exist in the layout even though
      // a Group draws nothing.
      id = R.id.delivery_fee_group;
      deliveryFeeGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeGroup == null) {
        break missingId;
      }

      View distanceDivider;
      id = R.id.distance_divider;
      distanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (distanceDivider == null) {
        break missingId;
      }

      ImageView distanceIcon;
      id = R.id.distance_icon;
      distanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (distanceIcon == null) {
        break missingId;
      }

      TextView distanceUnit;
      id = R.id.distance_unit;
      distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      TextView distanceValue;
      id = R.id.distance_value;
      distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      ImageView dynamicPriceIndicator;
      // This view and dynamic_price_indicator_car below have separate ids, and both are required;
      // removing either from the layout makes bind throw.
      id = R.id.dynamic_price_indicator;
      dynamicPriceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPriceIndicator == null) {
        break missingId;
      }

      ImageView dynamicPriceIndicatorCar;
      id = R.id.dynamic_price_indicator_car;
      dynamicPriceIndicatorCar = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPriceIndicatorCar == null) {
        break missingId;
      }

      View estimationDivider;
      id = R.id.estimation_divider;
      estimationDivider = ViewBindings.findChildViewById(rootView, id);
      if (estimationDivider == null) {
        break missingId;
      }

      ImageView estimationIcon;
      id = R.id.estimation_icon;
      estimationIcon = ViewBindings.findChildViewById(rootView, id);
      if (estimationIcon == null) {
        break missingId;
      }

      TextView estimationUnit;
      id = R.id.estimation_unit;
      estimationUnit = ViewBindings.findChildViewById(rootView, id);
      if (estimationUnit == null) {
        break missingId;
      }

      TextView estimationValue;
      id = R.id.estimation_value;
      estimationValue = ViewBindings.findChildViewById(rootView, id);
      if (estimationValue == null) {
        break missingId;
      }

      View horizontalDivider;
      // Field horizontalDivider is bound to the id horizontal_devider, not to an id that matches
      // the field name, so layout edits must keep this id as written.
      id = R.id.horizontal_devider;
      horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      TextView labelLtv;
      id = R.id.label_ltv;
      labelLtv = ViewBindings.findChildViewById(rootView, id);
      if (labelLtv == null) {
        break missingId;
      }

      Barrier logoOfferBarrier;
      // Barriers are required like every other child, so a layout that drops one fails bind even
      // though a barrier only affects positioning.
      id = R.id.logo_offer_barrier;
      logoOfferBarrier = ViewBindings.findChildViewById(rootView, id);
      if (logoOfferBarrier == null) {
        break missingId;
      }

      ImageView plusIcon;
      id = R.id.plus_icon;
      plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      Barrier promotionPlusBarrier;
      id = R.id.promotion_plus_barrier;
      promotionPlusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (promotionPlusBarrier == null) {
        break missingId;
      }

      PromotionView promotionView1;
      // The two promotion views are looked up separately. A layout with only the first one passes
      // this step and fails at promotion_view_2.
      id = R.id.promotion_view_1;
      promotionView1 = ViewBindings.findChildViewById(rootView, id);
      if (promotionView1 == null) {
        break missingId;
      }

      PromotionView promotionView2;
      id = R.id.promotion_view_2;
      promotionView2 = ViewBindings.findChildViewById(rootView, id);
      if (promotionView2 == null) {
        break missingId;
      }

      TextView rateCount;
      id = R.id.rate_count;
      rateCount = ViewBindings.findChildViewById(rootView, id);
      if (rateCount == null) {
        break missingId;
      }

      View rateDivider;
      id = R.id.rate_divider;
      rateDivider = ViewBindings.findChildViewById(rootView, id);
      if (rateDivider == null) {
        break missingId;
      }

      Group rateGroup;
      id = R.id.rate_group;
      rateGroup = ViewBindings.findChildViewById(rootView, id);
      if (rateGroup == null) {
        break missingId;
      }

      TextView rateValue;
      id = R.id.rate_value;
      rateValue = ViewBindings.findChildViewById(rootView, id);
      if (rateValue == null) {
        break missingId;
      }

      Group restaurantDistanceGroup;
      // Three Groups are required in all, delivery_fee_group, rate_group and this one, each looked
      // up by its own id.
      id = R.id.restaurant_distance_group;
      restaurantDistanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDistanceGroup == null) {
        break missingId;
      }

      ImageView starImage;
      id = R.id.star_image;
      starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      Group timeEstimationGroup;
      id = R.id.time_estimation_group;
      timeEstimationGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeEstimationGroup == null) {
        break missingId;
      }

      TextView title;
      id = R.id.title;
      title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      TopBadgeView topBadge;
      id = R.id.top_badge;
      topBadge = ViewBindings.findChildViewById(rootView, id);
      if (topBadge == null) {
        break missingId;
      }

      Barrier topTitlePromotions;
      id = R.id.top_title_promotions;
      // Last lookup; passing it means all 31 required children exist under the root.
      topTitlePromotions = ViewBindings.findChildViewById(rootView, id);
      if (topTitlePromotions == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the lookup order. The root cast
      // throws ClassCastException if the root is not a RelativeLayout.
      return new BranchListingItemBinding((RelativeLayout) rootView, constrainParent, deliveryContainer, deliveryFee, deliveryFeeGroup, distanceDivider, distanceIcon, distanceUnit, distanceValue, dynamicPriceIndicator, dynamicPriceIndicatorCar, estimationDivider, estimationIcon, estimationUnit, estimationValue, horizontalDivider, labelLtv, logoOfferBarrier, plusIcon, promotionPlusBarrier, promotionView1, promotionView2, rateCount, rateDivider, rateGroup, rateValue, restaurantDistanceGroup, starImage, timeEstimationGroup, title, topBadge, topTitlePromotions);
    }
    // Reached only through a break, with id holding the first missing view's id. Example: if every
    // lookup up to rate_divider succeeds and rate_group is absent, the exception names
    // R.id.rate_group.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
