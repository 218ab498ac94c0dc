/*
 * Binds a branch list item layout, whose root is a RelativeLayout, to typed references for its
 * thirty-one child views, so callers can reach them without doing their own lookups. inflate
 * builds the view tree from the layout resource, attaches it if asked, and hands the root to bind.
 * bind looks up every child by id and passes them all to the private constructor. A binding holds
 * nothing but these final references, so it stays usable as long as the caller keeps the tree. If
 * any listed id is absent, bind throws a NullPointerException naming that id and no binding is
 * created.
 */
package app.pickup.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.hs_core_ui.views.TopBadgeView;
import com.velrerex.pickup_vendor_listing.R;
import com.velrerex.vendor_views.ui.PromotionView;

/**
 * Each public field is final, set once in the constructor, and points at a view inside the tree
 * that getRoot returns. Renaming an id in the layout therefore also means changing its lookup in
 * bind.
 */
public final class PickupBranchListingItemBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final ConstraintLayout deliveryContainer;

  @NonNull
  public final TextView deliveryFee;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together, so
   * hiding this hides the whole set at once.
   */
  @NonNull
  public final Group deliveryFeeGroup;

  @NonNull
  public final View distanceDivider;

  @NonNull
  public final ImageView distanceIcon;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final ImageView dynamicPriceIndicator;

  @NonNull
  public final ImageView dynamicPriceIndicatorCar;

  @NonNull
  public final View estimationDivider;

  @NonNull
  public final ImageView estimationIcon;

  @NonNull
  public final TextView estimationUnit;

  @NonNull
  public final TextView estimationValue;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextView labelLtv;

  /**
   * A ConstraintLayout Barrier draws nothing. It places itself at the outer edge of the views it
   * references, and other views are constrained to it.
   */
  @NonNull
  public final Barrier logoOfferBarrier;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final Barrier promotionPlusBarrier;

  @NonNull
  public final PromotionView promotionView1;

  @NonNull
  public final PromotionView promotionView2;

  @NonNull
  public final TextView rateCount;

  @NonNull
  public final View rateDivider;

  @NonNull
  public final Group rateGroup;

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
  public final TopBadgeView topBadge;

  @NonNull
  public final Barrier topTitlePromotions;

  /**
   * Private, so instances come only from bind, and only after each child argument has passed
   * bind's null check.
   */
  private PickupBranchListingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constrainParent, @NonNull ConstraintLayout deliveryContainer,
      @NonNull TextView deliveryFee, @NonNull Group deliveryFeeGroup,
      @NonNull View distanceDivider, @NonNull ImageView distanceIcon,
      @NonNull TextView distanceUnit, @NonNull TextView distanceValue,
      @NonNull ImageView dynamicPriceIndicator, @NonNull ImageView dynamicPriceIndicatorCar,
      @NonNull View estimationDivider, @NonNull ImageView estimationIcon,
      @NonNull TextView estimationUnit, @NonNull TextView estimationValue,
      @NonNull View horizontalDivider, @NonNull TextView labelLtv, @NonNull Barrier logoOfferBarrier,
      @NonNull ImageView plusIcon, @NonNull Barrier promotionPlusBarrier,
      @NonNull PromotionView promotionView1, @NonNull PromotionView promotionView2,
      @NonNull TextView rateCount, @NonNull View rateDivider, @NonNull Group rateGroup,
      @NonNull TextView rateValue, @NonNull Group restaurantDistanceGroup,
      @NonNull ImageView starImage, @NonNull Group timeEstimationGroup, @NonNull TextView title,
      @NonNull TopBadgeView topBadge, @NonNull Barrier topTitlePromotions) {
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

  /**
   * Returns the same root that bind received, typed as RelativeLayout instead of the interface's
   * plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot set to false, because passing true would return the parent instead
   * of the item root, and bind would then search the wrong tree. Passing parent anyway lets the
   * inflater build layout params from it.
   */
  @NonNull
  public static PickupBranchListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickup_branch_listing_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order inside a labeled block. Each step stores the id in id
   * before the lookup, so after a break id still holds the view that was missing, and only the
   * first missing view is reported. Example: if delivery_fee is absent, the first two lookups
   * succeed, id equals R.id.delivery_fee at the break, and the exception names that entry.
   */
  @NonNull
  public static PickupBranchListingItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.constrain_parent;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent. Its result is generically typed, so a view of another class under
      // this id fails as a ClassCastException on assignment, not as a missing view.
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

      id = R.id.distance_divider;
      View distanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (distanceDivider == null) {
        break missingId;
      }

      id = R.id.distance_icon;
      ImageView distanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (distanceIcon == null) {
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

      id = R.id.dynamic_price_indicator;
      ImageView dynamicPriceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPriceIndicator == null) {
        break missingId;
      }

      id = R.id.dynamic_price_indicator_car;
      ImageView dynamicPriceIndicatorCar = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPriceIndicatorCar == null) {
        break missingId;
      }

      id = R.id.estimation_divider;
      View estimationDivider = ViewBindings.findChildViewById(rootView, id);
      if (estimationDivider == null) {
        break missingId;
      }

      id = R.id.estimation_icon;
      ImageView estimationIcon = ViewBindings.findChildViewById(rootView, id);
      if (estimationIcon == null) {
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

      // The id spelled horizontal_devider fills the horizontalDivider field, so a search of the
      // layout must use that spelling.
      id = R.id.horizontal_devider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.label_ltv;
      TextView labelLtv = ViewBindings.findChildViewById(rootView, id);
      if (labelLtv == null) {
        break missingId;
      }

      id = R.id.logo_offer_barrier;
      Barrier logoOfferBarrier = ViewBindings.findChildViewById(rootView, id);
      if (logoOfferBarrier == null) {
        break missingId;
      }

      id = R.id.plus_icon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.promotion_plus_barrier;
      Barrier promotionPlusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (promotionPlusBarrier == null) {
        break missingId;
      }

      // The two PromotionView lookups share a type, so swapping their ids would still compile but
      // would bind each field to the other view.
      id = R.id.promotion_view_1;
      PromotionView promotionView1 = ViewBindings.findChildViewById(rootView, id);
      if (promotionView1 == null) {
        break missingId;
      }

      id = R.id.promotion_view_2;
      PromotionView promotionView2 = ViewBindings.findChildViewById(rootView, id);
      if (promotionView2 == null) {
        break missingId;
      }

      id = R.id.rate_count;
      TextView rateCount = ViewBindings.findChildViewById(rootView, id);
      if (rateCount == null) {
        break missingId;
      }

      id = R.id.rate_divider;
      View rateDivider = ViewBindings.findChildViewById(rootView, id);
      if (rateDivider == null) {
        break missingId;
      }

      id = R.id.rate_group;
      Group rateGroup = ViewBindings.findChildViewById(rootView, id);
      if (rateGroup == null) {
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

      id = R.id.top_badge;
      TopBadgeView topBadge = ViewBindings.findChildViewById(rootView, id);
      if (topBadge == null) {
        break missingId;
      }

      id = R.id.top_title_promotions;
      Barrier topTitlePromotions = ViewBindings.findChildViewById(rootView, id);
      if (topTitlePromotions == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups have succeeded. The cast requires a
      // RelativeLayout root and throws ClassCastException otherwise. Many arguments share a type,
      // such as the TextViews and Groups, so any reordering here must match the constructor's
      // parameters exactly.
      return new PickupBranchListingItemBinding((RelativeLayout) rootView, constrainParent,
          deliveryContainer, deliveryFee, deliveryFeeGroup, distanceDivider, distanceIcon,
          distanceUnit, distanceValue, dynamicPriceIndicator, dynamicPriceIndicatorCar,
          estimationDivider, estimationIcon, estimationUnit, estimationValue, horizontalDivider,
          labelLtv, logoOfferBarrier, plusIcon, promotionPlusBarrier, promotionView1, promotionView2,
          rateCount, rateDivider, rateGroup, rateValue, restaurantDistanceGroup, starImage,
          timeEstimationGroup, title, topBadge, topTitlePromotions);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
