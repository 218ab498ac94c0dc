/*
 * Wraps the vendor_listing_item_qc layout, a RelativeLayout root holding 29 named child views.
 * Among them are ConstraintLayout containers, Group and Barrier helpers and a nested-products
 * component. inflateView creates the tree and passes its root to bindView, which finds each child
 * by id in alphabetical order. bindView builds the binding only once all 29 are present; otherwise
 * it throws a NullPointerException naming the first missing id. The binding keeps no other state,
 * so a list item can hold it and reach its views through the fields without searching again.
 */
package app.talnebex.binding;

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

import com.velrerex.hs_core_ui.views.LabeledTextView;
import com.velrerex.qc_talnebex.R;
import com.velrerex.qc_talnebex.screens.search.nestedProducts.views.QcNestedProductsComponent;


/**
 * Every public field is non-null once construction succeeds, because bindView rejects the root
 * before the constructor when any lookup returns null.
 */
public final class NordaVoItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ConstraintLayout bottomConstraint;

  public final ConstraintLayout constrainParent;

  public final ConstraintLayout deliveryContainer;

  public final TextView deliveryFee;

  /**
   * A ConstraintLayout Group, so changing its visibility also applies that visibility to the views
   * it references in the layout.
   */
  public final Group deliveryFeeGroup;

  public final ImageView deliveryIcon;

  public final Group deliveryTypeGroup;

  public final TextView deliveryTypePlv;

  public final TextView description;

  public final View distanceDivider;

  public final TextView distanceUnit;

  public final TextView distanceValue;

  public final View divider;

  public final ImageView dynamicPriceIndicator;

  public final View estimationDivider;

  public final TextView estimationUnit;

  public final TextView estimationValue;

  public final LabeledTextView labelLtv;

  public final ImageView logo;

  public final ImageView plusIcon;

  public final ImageView promoIcon;

  /**
   * A Barrier has no content of its own: it sits at the edge of the views it references, so views
   * constrained to it move when those views change size or visibility.
   */
  public final Barrier promotionPlusBarrier;

  public final TextView promotionPlv;

  public final TextView rateValue;

  public final Group restaurantDistanceGroup;

  public final ImageView starImage;

  public final Group timeEstimationGroup;

  public final TextView title;

  /**
   * Shares the vendor_card_nested_products id with the card binding. Ids are app-wide constants,
   * so both layouts resolve the same value, and each binding finds its own instance by searching
   * its own root.
   */
  public final QcNestedProductsComponent vendorCardNestedProducts;

  /**
   * Parameters run in the same alphabetical order as the lookups, and ten of them are TextViews.
   * Swapping two TextView arguments, for example deliveryFee and title, still compiles but binds
   * each field to the other's view.
   */
  private NordaVoItemBinding(RelativeLayout rootView, ConstraintLayout bottomConstraint,
      ConstraintLayout constrainParent, ConstraintLayout deliveryContainer,
      TextView deliveryFee, Group deliveryFeeGroup, ImageView deliveryIcon,
      Group deliveryTypeGroup, TextView deliveryTypePlv, TextView description,
      View distanceDivider, TextView distanceUnit, TextView distanceValue, View divider,
      ImageView dynamicPriceIndicator, View estimationDivider, TextView estimationUnit,
      TextView estimationValue, LabeledTextView labelLtv, ImageView logo, ImageView plusIcon,
      ImageView promoIcon, Barrier promotionPlusBarrier, TextView promotionPlv,
      TextView rateValue, Group restaurantDistanceGroup, ImageView starImage,
      Group timeEstimationGroup, TextView title,
      QcNestedProductsComponent vendorCardNestedProducts) {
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

  public static NordaVoItemBinding inflateView(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the add happens below, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.vendor_listing_item_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bindView runs after the optional add, so on a missing id the exception propagates with the
    // view already in parent.
    return NordaVoItemBinding.bindView(root);
  }

  public static NordaVoItemBinding bindView(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block gives all 29 checks one shared exit to the error path below. Because ids
    // are checked alphabetically, if logo and title are both absent the message names logo.
    missingId: {
      id = R.id.bottom_constraint;
      // findChildViewById searches only below rootView, so the same id used in other list items
      // elsewhere on screen cannot be matched here.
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

      // divider is held as a plain View, so any view type declared with this id in the layout is
      // accepted.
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
      // Like every lookup here, the result type comes from the receiving variable, so a different
      // class declared under this id throws ClassCastException rather than producing the
      // missing-view error.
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
      QcNestedProductsComponent vendorCardNestedProducts =
          ViewBindings.findChildViewById(rootView, id);
      if (vendorCardNestedProducts == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all children are found, so a root of another
      // type fails with ClassCastException only when nothing is missing.
      return new NordaVoItemBinding((RelativeLayout) rootView, bottomConstraint,
          constrainParent, deliveryContainer, deliveryFee, deliveryFeeGroup, deliveryIcon,
          deliveryTypeGroup, deliveryTypePlv, description, distanceDivider, distanceUnit,
          distanceValue, divider, dynamicPriceIndicator, estimationDivider, estimationUnit,
          estimationValue, labelLtv, logo, plusIcon, promoIcon, promotionPlusBarrier, promotionPlv,
          rateValue, restaurantDistanceGroup, starImage, timeEstimationGroup, title,
          vendorCardNestedProducts);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form, such
    // as one ending in id/title, and the message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null returned, so callers never receive a
    // binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
