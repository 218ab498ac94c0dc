/*
 * Holds direct references to the views of the vendor_listing_item_v4 layout, so callers reach each
 * child without repeating id lookups. inflate builds the view tree and passes its root to bind.
 * bind resolves every required child id under that root and calls the private constructor only
 * once all of them are found. If any child is missing, bind throws a NullPointerException naming
 * that resource, so an instance that exists has every field set. The root is reachable both
 * through getRoot and the public rootLayout field, and both refer to the same ConstraintLayout.
 */
package app.vendor.binding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.velrerex.hs_core_ui.views.StorePriceView;
import com.velrerex.hs_core_ui.views.TopBadgeView;
import com.velrerex.vendor_views.R;
import com.velrerex.vendor_views.ui.NestedProductsComponent;
import com.velrerex.vendor_views.ui.PromotionView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The only state is final
 * view references, so one instance stays tied to the single view tree it was bound from.
 */
public final class NordaVoItemBinding2 implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind stores the same object in rootLayout, so outside
   * code sees the root under two names.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout branchesView;

  @NonNull
  public final ImageView chevron;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout deliveryContainer;

  @NonNull
  public final TextView deliveryFee;

  /**
   * A ConstraintLayout Group has no content of its own; changing its visibility applies to the
   * views it references in the layout XML, not only to the group.
   */
  @NonNull
  public final Group deliveryFeeGroup;

  @NonNull
  public final TextView description;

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

  /**
   * Filled from the id horizontal_devider, whose spelling differs from this field name; renaming
   * either side needs the matching change in bind.
   */
  @NonNull
  public final View horizontalDivider;

  /**
   * Declared as a plain View, and its id is spelled in camel case (iconsEndMargin), unlike the
   * snake_case ids used for the other children.
   */
  @NonNull
  public final View iconsEndMargin;

  @NonNull
  public final TextView labelLtv;

  @NonNull
  public final ShapeableImageView logo;

  /**
   * A Barrier positions itself at the outermost edge of the views it references, so other views
   * can be constrained to whichever of them extends furthest.
   */
  @NonNull
  public final Barrier logoOfferBarrier;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final View priceDivider;

  @NonNull
  public final Group priceRangeGroup;

  @NonNull
  public final TextView priceRangeTxt;

  @NonNull
  public final Barrier promotionPlusBarrier;

  @NonNull
  public final Barrier promotionPlusBarrierBottom;

  /**
   * promotionView1 and promotionView2 are two separate instances of the same type, bound from
   * promotion_view_1 and promotion_view_2 respectively.
   */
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
  public final ImageView rewardsIcon;

  @NonNull
  public final TextView seeAllTxtview;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final StorePriceView storePriceBadge;

  /**
   * A Space takes up layout room but draws nothing; it is looked up like the other children so its
   * size or visibility can be changed at runtime.
   */
  @NonNull
  public final Space storePriceBadgeSpace;

  @NonNull
  public final TextView tagNewView;

  @NonNull
  public final Barrier tagsBarrier;

  @NonNull
  public final Group timeEstimationGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final TopBadgeView topBadge;

  /**
   * This is the last lookup in bind, so its absence is reported only when every earlier child was
   * found.
   */
  @NonNull
  public final NestedProductsComponent vendorCardNestedProducts;

  /**
   * Private, so only bind can create instances. The argument order must match the call in bind
   * exactly: many parameters share a type, such as TextView or ImageView, so swapping two of them
   * would still compile but bind the wrong views.
   */
  private NordaVoItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout branchesView, @NonNull ImageView chevron,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout deliveryContainer,
      @NonNull TextView deliveryFee, @NonNull Group deliveryFeeGroup, @NonNull TextView description,
      @NonNull View distanceDivider, @NonNull ImageView distanceIcon,
      @NonNull TextView distanceUnit, @NonNull TextView distanceValue,
      @NonNull ImageView dynamicPriceIndicator, @NonNull ImageView dynamicPriceIndicatorCar,
      @NonNull View estimationDivider, @NonNull ImageView estimationIcon,
      @NonNull TextView estimationUnit, @NonNull TextView estimationValue,
      @NonNull View horizontalDivider, @NonNull View iconsEndMargin, @NonNull TextView labelLtv,
      @NonNull ShapeableImageView logo, @NonNull Barrier logoOfferBarrier,
      @NonNull ImageView plusIcon, @NonNull View priceDivider, @NonNull Group priceRangeGroup,
      @NonNull TextView priceRangeTxt, @NonNull Barrier promotionPlusBarrier,
      @NonNull Barrier promotionPlusBarrierBottom, @NonNull PromotionView promotionView1,
      @NonNull PromotionView promotionView2, @NonNull TextView rateCount,
      @NonNull View rateDivider, @NonNull Group rateGroup, @NonNull TextView rateValue,
      @NonNull Group restaurantDistanceGroup, @NonNull ImageView rewardsIcon,
      @NonNull TextView seeAllTxtview, @NonNull ImageView starImage,
      @NonNull StorePriceView storePriceBadge, @NonNull Space storePriceBadgeSpace,
      @NonNull TextView tagNewView, @NonNull Barrier tagsBarrier,
      @NonNull Group timeEstimationGroup, @NonNull TextView title, @NonNull TopBadgeView topBadge,
      @NonNull NestedProductsComponent vendorCardNestedProducts) {
    // Plain stores with no null checks. The non-null guarantee comes from bind, which calls this
    // constructor only after every lookup has succeeded.
    this.rootView = rootView;
    this.branchesView = branchesView;
    this.chevron = chevron;
    // Receives the same object as rootView, because bind passes the cast root for both parameters.
    this.rootLayout = rootLayout;
    this.deliveryContainer = deliveryContainer;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeGroup = deliveryFeeGroup;
    this.description = description;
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
    this.iconsEndMargin = iconsEndMargin;
    this.labelLtv = labelLtv;
    this.logo = logo;
    this.logoOfferBarrier = logoOfferBarrier;
    this.plusIcon = plusIcon;
    this.priceDivider = priceDivider;
    this.priceRangeGroup = priceRangeGroup;
    this.priceRangeTxt = priceRangeTxt;
    this.promotionPlusBarrier = promotionPlusBarrier;
    this.promotionPlusBarrierBottom = promotionPlusBarrierBottom;
    this.promotionView1 = promotionView1;
    this.promotionView2 = promotionView2;
    this.rateCount = rateCount;
    this.rateDivider = rateDivider;
    this.rateGroup = rateGroup;
    this.rateValue = rateValue;
    this.restaurantDistanceGroup = restaurantDistanceGroup;
    this.rewardsIcon = rewardsIcon;
    this.seeAllTxtview = seeAllTxtview;
    this.starImage = starImage;
    this.storePriceBadge = storePriceBadge;
    this.storePriceBadgeSpace = storePriceBadgeSpace;
    this.tagNewView = tagNewView;
    this.tagsBarrier = tagsBarrier;
    this.timeEstimationGroup = timeEstimationGroup;
    this.title = title;
    this.topBadge = topBadge;
    this.vendorCardNestedProducts = vendorCardNestedProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the first constructor argument, which is the view originally passed to bind.
    return rootView;
  }

  /**
   * Use this when the layout is not yet inflated; bind alone serves a view tree that already
   * exists.
   */
  @NonNull
  public static NordaVoItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets the inflater build layout params suited
    // to parent without adding the view. Adding it is left to the next step.
    View root = inflater.inflate(R.layout.vendor_listing_item_v4, parent, false);
    // addView is called on parent here, so a call with attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so if a child is missing the exception is thrown while root is
    // already added to parent.
    return NordaVoItemBinding2.bind(root);
  }

  /**
   * Accepts any View, but the root must be a ConstraintLayout: it is cast twice, and a cast
   * failure throws ClassCastException.
   */
  @NonNull
  public static NordaVoItemBinding2 bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves this block and skips the return, falling through to the lookup of the
    // resource name. Only a full run of successful lookups reaches the constructor call.
    missingId: {
      id = R.id.branches_view;
      ConstraintLayout branchesView = ViewBindings.findChildViewById(rootView, id);
      if (branchesView == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      // The cast comes after the first two lookups. A root that is not a ConstraintLayout but
      // lacks branches_view or chevron therefore fails with the missing-id exception rather than a
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      // The id is spelled horizontal_devider, while the field is horizontalDivider; the two names
      // differ and are not interchangeable.
      id = R.id.horizontal_devider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.iconsEndMargin;
      View iconsEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (iconsEndMargin == null) {
        break missingId;
      }

      id = R.id.label_ltv;
      TextView labelLtv = ViewBindings.findChildViewById(rootView, id);
      if (labelLtv == null) {
        break missingId;
      }

      // Example: if this lookup returns null, id still holds R.id.logo when the break runs. The
      // message then ends with the full resource name, in Android's package:id/logo form.
      id = R.id.logo;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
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

      id = R.id.price_divider;
      View priceDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceDivider == null) {
        break missingId;
      }

      id = R.id.price_range_group;
      Group priceRangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeGroup == null) {
        break missingId;
      }

      id = R.id.price_range_txt;
      TextView priceRangeTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeTxt == null) {
        break missingId;
      }

      id = R.id.promotion_plus_barrier;
      Barrier promotionPlusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (promotionPlusBarrier == null) {
        break missingId;
      }

      id = R.id.promotion_plus_barrier_bottom;
      Barrier promotionPlusBarrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (promotionPlusBarrierBottom == null) {
        break missingId;
      }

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

      id = R.id.rewards_icon;
      ImageView rewardsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsIcon == null) {
        break missingId;
      }

      id = R.id.see_all_txtview;
      TextView seeAllTxtview = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTxtview == null) {
        break missingId;
      }

      id = R.id.star_image;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.store_price_badge;
      StorePriceView storePriceBadge = ViewBindings.findChildViewById(rootView, id);
      if (storePriceBadge == null) {
        break missingId;
      }

      id = R.id.store_price_badge_space;
      Space storePriceBadgeSpace = ViewBindings.findChildViewById(rootView, id);
      if (storePriceBadgeSpace == null) {
        break missingId;
      }

      id = R.id.tag_new_view;
      TextView tagNewView = ViewBindings.findChildViewById(rootView, id);
      if (tagNewView == null) {
        break missingId;
      }

      id = R.id.tags_barrier;
      Barrier tagsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tagsBarrier == null) {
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

      id = R.id.vendor_card_nested_products;
      // Final required lookup. Reaching the next statement means all children were found, so every
      // field the constructor receives is non-null.
      NestedProductsComponent vendorCardNestedProducts = ViewBindings.findChildViewById(rootView, id);
      if (vendorCardNestedProducts == null) {
        break missingId;
      }

      // The root is cast again here and also passed as rootLayout, which fills both root fields
      // with the same object. The argument list follows the constructor's parameter order one for
      // one.
      return new NordaVoItemBinding2((ConstraintLayout) rootView, branchesView, chevron,
          rootLayout, deliveryContainer, deliveryFee, deliveryFeeGroup, description, distanceDivider,
          distanceIcon, distanceUnit, distanceValue, dynamicPriceIndicator, dynamicPriceIndicatorCar,
          estimationDivider, estimationIcon, estimationUnit, estimationValue, horizontalDivider,
          iconsEndMargin, labelLtv, logo, logoOfferBarrier, plusIcon, priceDivider, priceRangeGroup,
          priceRangeTxt, promotionPlusBarrier, promotionPlusBarrierBottom, promotionView1,
          promotionView2, rateCount, rateDivider, rateGroup, rateValue, restaurantDistanceGroup,
          rewardsIcon, seeAllTxtview, starImage, storePriceBadge, storePriceBadgeSpace, tagNewView,
          tagsBarrier, timeEstimationGroup, title, topBadge, vendorCardNestedProducts);
    }
    // This String shares its name with the block label; Java keeps labels and variables in
    // separate namespaces, so they do not clash. getResourceName turns the numeric id into a
    // readable name and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception ends the bind, so callers never receive a partly filled binding and
    // need no null checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
