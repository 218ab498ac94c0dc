/*
 * Binds the 46 required views of the vendor_card_item_view_v5 layout to typed final fields.
 * inflate builds the layout, optionally adds it to a parent, and then calls bind. Callers that
 * already hold an inflated root call bind directly. bind resolves every id in a fixed sequence,
 * stopping at the first one that is absent and throwing a NullPointerException that carries that
 * id's resource name. Only a complete set of views reaches the private constructor, which stores
 * them for the life of the binding; getRoot then exposes the ConstraintLayout root under its own
 * type.
 */
package app.vendor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.velrerex.vendor_views.R;
import com.velrerex.vendor_views.ui.PromotionView;
import com.velrerex.vendor_views.ui.StorePriceViewCurved;

/**
 * Immutable holder of view references: every field is final and is set once by the private
 * constructor. The only way to build one is bind, directly or through inflate.
 */
public final class VendorCardItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which matches the cast in bind; getRoot returns this same object,
   * and any root of another class fails that cast with a ClassCastException.
   */
  @NonNull
    private final ConstraintLayout rootView;

  /**
   * Typed only as View, so code using this field can rely on no behaviour beyond the View base
   * class.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout deliveryContainer;

  @NonNull
  public final TextView deliveryFee;

  /**
   * Like the other Group fields here, this is a ConstraintLayout helper whose visibility is pushed
   * onto the views it references. Changing a referenced view's visibility on its own may therefore
   * be overwritten the next time the group's visibility is applied. Which views belong to it is
   * set in the layout.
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
  public final ImageView hplusIcon;

  @NonNull
  public final ImageView hrewardsIconV5;

  @NonNull
  public final Group landmarkGroup;

  /**
   * The name and its two brace TextViews are three separate views, each looked up and required by
   * bind, so removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView landmarkName;

  @NonNull
  public final TextView landmarkNameLeftBrace;

  @NonNull
  public final TextView landmarkNameRightBrace;

  @NonNull
  public final ImageView leftCurveStorePrice;

  @NonNull
  public final ImageView leftCurveTags;

  @NonNull
  public final View priceDivider;

  @NonNull
  public final Group priceRangeGroup;

  @NonNull
  public final TextView priceRangeTxt;

  /**
   * A Space draws nothing and only takes up room, so its presence in the layout affects only how
   * the views constrained to it are positioned.
   */
  @NonNull
  public final Space promotionPlacementSpace;

  /**
   * promotionView1, promotionView2 and rewardsPromotionView share the PromotionView type but come
   * from three distinct ids, so each is bound and checked independently.
   */
  @NonNull
  public final PromotionView promotionView1;

  @NonNull
  public final PromotionView promotionView2;

  @NonNull
  public final TextView rateCount;

  @NonNull
  public final Group rateGroup;

  @NonNull
  public final TextView rateValue;

  @NonNull
  public final Group restaurantDistanceGroup;

  @NonNull
  public final PromotionView rewardsPromotionView;

  @NonNull
  public final ImageView rightCurveTags;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final StorePriceViewCurved storePriceBadge;

  @NonNull
  public final TextView tagNewView;

  @NonNull
  public final Group tagsGroup;

  /**
   * Declared as LinearLayout, so the view in the layout under tags_view must be a LinearLayout or
   * a subclass, or bind fails at this field's lookup.
   */
  @NonNull
  public final LinearLayout tagsView;

  @NonNull
  public final Group timeEstimationGroup;

  @NonNull
  public final ImageView topBadgeIcon;

  /**
   * ShapeableImageView is the Material image view whose outline follows a shape appearance;
   * vendorLogo uses the same type, and both must have that class in the layout.
   */
  @NonNull
  public final ShapeableImageView vendorCoverImage;

  @NonNull
  public final TextView vendorGenre;

  @NonNull
  public final ShapeableImageView vendorLogo;

  @NonNull
  public final TextView vendorName;

  @NonNull
  public final TextView vendorStatusLabel;

  private VendorCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull ConstraintLayout deliveryContainer, @NonNull TextView deliveryFee,
      @NonNull Group deliveryFeeGroup, @NonNull View distanceDivider,
      @NonNull ImageView distanceIcon, @NonNull TextView distanceUnit,
      @NonNull TextView distanceValue, @NonNull ImageView dynamicPriceIndicator,
      @NonNull ImageView dynamicPriceIndicatorCar, @NonNull View estimationDivider,
      @NonNull ImageView estimationIcon, @NonNull TextView estimationUnit,
      @NonNull TextView estimationValue, @NonNull ImageView hplusIcon,
      @NonNull ImageView hrewardsIconV5, @NonNull Group landmarkGroup,
      @NonNull TextView landmarkName, @NonNull TextView landmarkNameLeftBrace,
      @NonNull TextView landmarkNameRightBrace, @NonNull ImageView leftCurveStorePrice,
      @NonNull ImageView leftCurveTags, @NonNull View priceDivider, @NonNull Group priceRangeGroup,
      @NonNull TextView priceRangeTxt, @NonNull Space promotionPlacementSpace,
      @NonNull PromotionView promotionView1, @NonNull PromotionView promotionView2,
      @NonNull TextView rateCount, @NonNull Group rateGroup, @NonNull TextView rateValue,
      @NonNull Group restaurantDistanceGroup, @NonNull PromotionView rewardsPromotionView,
      @NonNull ImageView rightCurveTags, @NonNull ImageView starImage,
      @NonNull StorePriceViewCurved storePriceBadge, @NonNull TextView tagNewView,
      @NonNull Group tagsGroup, @NonNull LinearLayout tagsView, @NonNull Group timeEstimationGroup,
      @NonNull ImageView topBadgeIcon, @NonNull ShapeableImageView vendorCoverImage,
      @NonNull TextView vendorGenre, @NonNull ShapeableImageView vendorLogo,
      @NonNull TextView vendorName, @NonNull TextView vendorStatusLabel) {
    this.rootView = rootView;
    this.bottomView = bottomView;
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
    this.hplusIcon = hplusIcon;
    this.hrewardsIconV5 = hrewardsIconV5;
    this.landmarkGroup = landmarkGroup;
    this.landmarkName = landmarkName;
    this.landmarkNameLeftBrace = landmarkNameLeftBrace;
    this.landmarkNameRightBrace = landmarkNameRightBrace;
    this.leftCurveStorePrice = leftCurveStorePrice;
    this.leftCurveTags = leftCurveTags;
    this.priceDivider = priceDivider;
    this.priceRangeGroup = priceRangeGroup;
    this.priceRangeTxt = priceRangeTxt;
    this.promotionPlacementSpace = promotionPlacementSpace;
    this.promotionView1 = promotionView1;
    this.promotionView2 = promotionView2;
    this.rateCount = rateCount;
    this.rateGroup = rateGroup;
    this.rateValue = rateValue;
    this.restaurantDistanceGroup = restaurantDistanceGroup;
    this.rewardsPromotionView = rewardsPromotionView;
    this.rightCurveTags = rightCurveTags;
    this.starImage = starImage;
    this.storePriceBadge = storePriceBadge;
    this.tagNewView = tagNewView;
    this.tagsGroup = tagsGroup;
    this.tagsView = tagsView;
    this.timeEstimationGroup = timeEstimationGroup;
    this.topBadgeIcon = topBadgeIcon;
    this.vendorCoverImage = vendorCoverImage;
    this.vendorGenre = vendorGenre;
    this.vendorLogo = vendorLogo;
    this.vendorName = vendorName;
    this.vendorStatusLabel = vendorStatusLabel;
  }

    /**
     * Returns the root that bind received, typed as ConstraintLayout rather than View so callers
     * need no cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

  /**
   * Resolves all 46 children before building anything. A layout that lacks even one of these ids
   * cannot produce a binding, so a layout edit that removes or renames a view shows up here as an
   * exception on the first bind.
   */
  @NonNull
public static VendorCardItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Because each step assigns it before searching, after
    // a break it names exactly the view that was not found.
    int id;
// Every lookup breaks out of this labeled block on null, so control skips the return and reaches
// the throw after the block. Lookups are attempted strictly in the written order, and the ones
// after the first failure never run.
missingId: {
        id = R.id.bottom_view;
      // The generic return of findChildViewById is cast to the variable's declared type at
      // assignment. A view that carries this id but has an incompatible class therefore fails with
      // ClassCastException, not with the missing-view error.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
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

      // The lookup order only decides which missing id is reported when several are absent. For
      // example, if both dynamic_price_indicator and dynamic_price_indicator_car are missing, the
      // error names dynamic_price_indicator, because its lookup runs first.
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

      id = R.id.hplus_icon;
      ImageView hplusIcon = ViewBindings.findChildViewById(rootView, id);
      if (hplusIcon == null) {
        break missingId;
      }

      id = R.id.hrewards_icon_v5;
      ImageView hrewardsIconV5 = ViewBindings.findChildViewById(rootView, id);
      if (hrewardsIconV5 == null) {
        break missingId;
      }

      id = R.id.landmark_group;
      Group landmarkGroup = ViewBindings.findChildViewById(rootView, id);
      if (landmarkGroup == null) {
        break missingId;
      }

      id = R.id.landmark_name;
      TextView landmarkName = ViewBindings.findChildViewById(rootView, id);
      if (landmarkName == null) {
        break missingId;
      }

      id = R.id.landmark_name_left_brace;
      TextView landmarkNameLeftBrace = ViewBindings.findChildViewById(rootView, id);
      if (landmarkNameLeftBrace == null) {
        break missingId;
      }

      id = R.id.landmark_name_right_brace;
      TextView landmarkNameRightBrace = ViewBindings.findChildViewById(rootView, id);
      if (landmarkNameRightBrace == null) {
        break missingId;
      }

      id = R.id.left_curve_store_price;
      ImageView leftCurveStorePrice = ViewBindings.findChildViewById(rootView, id);
      if (leftCurveStorePrice == null) {
        break missingId;
      }

      id = R.id.left_curve_tags;
      ImageView leftCurveTags = ViewBindings.findChildViewById(rootView, id);
      if (leftCurveTags == null) {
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

      id = R.id.promotion_placement_space;
      Space promotionPlacementSpace = ViewBindings.findChildViewById(rootView, id);
      if (promotionPlacementSpace == null) {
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

      id = R.id.rewards_promotion_view;
      PromotionView rewardsPromotionView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPromotionView == null) {
        break missingId;
      }

      id = R.id.right_curve_tags;
      ImageView rightCurveTags = ViewBindings.findChildViewById(rootView, id);
      if (rightCurveTags == null) {
        break missingId;
      }

      id = R.id.star_image;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.store_price_badge;
      StorePriceViewCurved storePriceBadge = ViewBindings.findChildViewById(rootView, id);
      if (storePriceBadge == null) {
        break missingId;
      }

      id = R.id.tag_new_view;
      TextView tagNewView = ViewBindings.findChildViewById(rootView, id);
      if (tagNewView == null) {
        break missingId;
      }

      id = R.id.tags_group;
      Group tagsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagsGroup == null) {
        break missingId;
      }

      id = R.id.tags_view;
      LinearLayout tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.time_estimation_group;
      Group timeEstimationGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeEstimationGroup == null) {
        break missingId;
      }

      id = R.id.top_badge_icon;
      ImageView topBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (topBadgeIcon == null) {
        break missingId;
      }

      id = R.id.vendor_cover_image;
      ShapeableImageView vendorCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (vendorCoverImage == null) {
        break missingId;
      }

      id = R.id.vendor_genre;
      TextView vendorGenre = ViewBindings.findChildViewById(rootView, id);
      if (vendorGenre == null) {
        break missingId;
      }

      id = R.id.vendor_logo;
      ShapeableImageView vendorLogo = ViewBindings.findChildViewById(rootView, id);
      if (vendorLogo == null) {
        break missingId;
      }

      id = R.id.vendor_name;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      id = R.id.vendor_status_label;
      TextView vendorStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (vendorStatusLabel == null) {
        break missingId;
      }

      // Reached only after all 46 lookups returned non-null. The ConstraintLayout cast of rootView
      // also happens here, after every child was found.
      return new VendorCardItemBinding((ConstraintLayout) rootView, bottomView, deliveryContainer,
          deliveryFee, deliveryFeeGroup, distanceDivider, distanceIcon, distanceUnit, distanceValue,
          dynamicPriceIndicator, dynamicPriceIndicatorCar, estimationDivider, estimationIcon,
          estimationUnit, estimationValue, hplusIcon, hrewardsIconV5, landmarkGroup, landmarkName,
          landmarkNameLeftBrace, landmarkNameRightBrace, leftCurveStorePrice, leftCurveTags,
          priceDivider, priceRangeGroup, priceRangeTxt, promotionPlacementSpace, promotionView1,
          promotionView2, rateCount, rateGroup, rateValue, restaurantDistanceGroup,
          rewardsPromotionView, rightCurveTags, starImage, storePriceBadge, tagNewView, tagsGroup,
          tagsView, timeEstimationGroup, topBadgeIcon, vendorCoverImage, vendorGenre, vendorLogo,
          vendorName, vendorStatusLabel);
    }
    // Recovers a readable name for the failing id from the root's resources, in package:type/entry
    // form, so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means neither bind nor inflate ever returns null or
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it;
   * with false, parent may be null and is only passed to the inflater.
   */
  @NonNull
  public static VendorCardItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the inflated root itself instead of
    // parent, which is the view bind must receive. Passing parent still gives the root layout
    // params suited to that parent.
    View root = inflater.inflate(R.layout.vendor_card_item_view_v5, parent, false);
    if (attachToParent) {
      // Adding the root manually reproduces attachment while keeping the root reference that the
      // inflater would otherwise not return.
      parent.addView(root);
    }
    // Binding happens after attachment, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }
}
