/*
 * Gives typed access to a list-item layout, vendor_listing_item_v2_qc, whose RelativeLayout root
 * holds 36 required child views. These are text and image views, plain View dividers,
 * ConstraintLayout containers, ConstraintLayout Group helpers and one QcNestedProductsComponent.
 * inflate creates the tree and calls bind, which finds each child by id in a fixed order and
 * passes all of them to the private constructor, or throws naming the first id it could not find.
 * The object then holds only final references, so one binding belongs to one inflated item and its
 * fields never change.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.velrerex.qc_talnebex.R;
import com.velrerex.qc_talnebex.screens.search.nestedProducts.views.QcNestedProductsComponent;


/**
 * Implements ViewBinding, so code that works with any binding can take the item's root through
 * getRoot without knowing this layout.
 */
public final class NordaVoItemV2Binding implements ViewBinding {
  /**
   * The same object as the view given to bind, after the cast to RelativeLayout. It is kept
   * private so callers reach it only through getRoot.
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
   * A ConstraintLayout Group is itself a View in the hierarchy, which is why bind can find it by
   * id like the other children. It draws nothing of its own but controls the visibility of the
   * views it references.
   */
  @NonNull
  public final Group deliveryFeeGroup;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final Group deliveryTypeGroup;

  @NonNull
  public final TextView deliveryTypePlv;

  /**
   * Typed only as View, so callers get no widget-specific methods on it. The same holds for
   * estimationDivider, rateDivider and the two indexView fields.
   */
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
  public final View indexViewLabelLtv;

  @NonNull
  public final View indexViewPlusIcon;

  @NonNull
  public final TextView labelLtv;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final ImageView promoIcon;

  @NonNull
  public final RelativeLayout promotionContainer;

  @NonNull
  public final TextView promotionPlv;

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
  public final TextView tagNewView;

  @NonNull
  public final Group timeEstimationGroup;

  @NonNull
  public final TextView title;

  /**
   * The only field whose type is neither a platform nor an androidx widget. bind requires it like
   * every other child, so a layout without vendor_card_nested_products cannot be bound.
   */
  @NonNull
  public final QcNestedProductsComponent vendorCardNestedProducts;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null. The
   * parameter order must match the argument order in bind's return statement: many parameters
   * share a type, so a swap would compile but wire the wrong view.
   */
  private NordaVoItemV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomConstraint, @NonNull ConstraintLayout constrainParent,
      @NonNull ConstraintLayout deliveryContainer, @NonNull TextView deliveryFee,
      @NonNull Group deliveryFeeGroup, @NonNull ImageView deliveryIcon,
      @NonNull Group deliveryTypeGroup, @NonNull TextView deliveryTypePlv,
      @NonNull View distanceDivider, @NonNull ImageView distanceIcon,
      @NonNull TextView distanceUnit, @NonNull TextView distanceValue,
      @NonNull ImageView dynamicPriceIndicator, @NonNull ImageView dynamicPriceIndicatorCar,
      @NonNull View estimationDivider, @NonNull ImageView estimationIcon,
      @NonNull TextView estimationUnit, @NonNull TextView estimationValue,
      @NonNull View indexViewLabelLtv, @NonNull View indexViewPlusIcon, @NonNull TextView labelLtv,
      @NonNull ImageView logo, @NonNull ImageView plusIcon, @NonNull ImageView promoIcon,
      @NonNull RelativeLayout promotionContainer, @NonNull TextView promotionPlv,
      @NonNull TextView rateCount, @NonNull View rateDivider, @NonNull Group rateGroup,
      @NonNull TextView rateValue, @NonNull Group restaurantDistanceGroup,
      @NonNull ImageView starImage, @NonNull TextView tagNewView,
      @NonNull Group timeEstimationGroup, @NonNull TextView title,
      @NonNull QcNestedProductsComponent vendorCardNestedProducts) {
    // Plain assignments with no checks, because bind has already rejected every null.
    this.rootView = rootView;
    this.bottomConstraint = bottomConstraint;
    this.constrainParent = constrainParent;
    this.deliveryContainer = deliveryContainer;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeGroup = deliveryFeeGroup;
    this.deliveryIcon = deliveryIcon;
    this.deliveryTypeGroup = deliveryTypeGroup;
    this.deliveryTypePlv = deliveryTypePlv;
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
    this.indexViewLabelLtv = indexViewLabelLtv;
    this.indexViewPlusIcon = indexViewPlusIcon;
    this.labelLtv = labelLtv;
    this.logo = logo;
    this.plusIcon = plusIcon;
    this.promoIcon = promoIcon;
    this.promotionContainer = promotionContainer;
    this.promotionPlv = promotionPlv;
    this.rateCount = rateCount;
    this.rateDivider = rateDivider;
    this.rateGroup = rateGroup;
    this.rateValue = rateValue;
    this.restaurantDistanceGroup = restaurantDistanceGroup;
    this.starImage = starImage;
    this.tagNewView = tagNewView;
    this.timeEstimationGroup = timeEstimationGroup;
    this.title = title;
    this.vendorCardNestedProducts = vendorCardNestedProducts;
  }

  @NonNull
  public static NordaVoItemV2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in the shared id variable, then breaks out of this labeled
    // block on null, so the throw after the block reports the view that failed. For example, if
    // bottom_constraint and constrain_parent are found but delivery_container is not, the
    // remaining 33 lookups are skipped and delivery_container is named.
    missingId: {
      id = R.id.bottom_constraint;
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

      // findChildViewById is generic, so the local variable's type decides the result's type. A
      // view found under this id but of another class would fail with ClassCastException on
      // assignment rather than reach the null check.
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

      // Dividers are looked up as plain View, so any view class under distance_divider passes this
      // check; only absence fails it.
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

      // This id and indexViewPlusIcon are written in camelCase while the others use underscores,
      // so their R.id names differ in style. Renaming either in the layout means renaming the R.id
      // reference here too.
      id = R.id.indexViewLabelLtv;
      View indexViewLabelLtv = ViewBindings.findChildViewById(rootView, id);
      if (indexViewLabelLtv == null) {
        break missingId;
      }

      id = R.id.indexViewPlusIcon;
      View indexViewPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (indexViewPlusIcon == null) {
        break missingId;
      }

      id = R.id.label_ltv;
      TextView labelLtv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.promotion_container;
      RelativeLayout promotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionContainer == null) {
        break missingId;
      }

      id = R.id.promotion_plv;
      TextView promotionPlv = ViewBindings.findChildViewById(rootView, id);
      if (promotionPlv == null) {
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

      id = R.id.tag_new_view;
      TextView tagNewView = ViewBindings.findChildViewById(rootView, id);
      if (tagNewView == null) {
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

      // The last lookup; reaching the return below means all 36 views were found.
      id = R.id.vendor_card_nested_products;
      QcNestedProductsComponent vendorCardNestedProducts = ViewBindings.findChildViewById(rootView, id);
      if (vendorCardNestedProducts == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, which is sorted by id. The
      // RelativeLayout cast is the only check on the root view's own type.
      return new NordaVoItemV2Binding((RelativeLayout) rootView, bottomConstraint,
          constrainParent, deliveryContainer, deliveryFee, deliveryFeeGroup, deliveryIcon,
          deliveryTypeGroup, deliveryTypePlv, distanceDivider, distanceIcon, distanceUnit,
          distanceValue, dynamicPriceIndicator, dynamicPriceIndicatorCar, estimationDivider,
          estimationIcon, estimationUnit, estimationValue, indexViewLabelLtv, indexViewPlusIcon,
          labelLtv, logo, plusIcon, promoIcon, promotionContainer, promotionPlv, rateCount,
          rateDivider, rateGroup, rateValue, restaurantDistanceGroup, starImage, tagNewView,
          timeEstimationGroup, title, vendorCardNestedProducts);
    }
    // Resolves the stored id through the root view's resources into its package:id/name form, so
    // the exception text ends with the missing entry, for instance id/delivery_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Creates a fresh view tree on every call, so each call yields a new binding with its own 36
   * views.
   */
  @NonNull
  public static NordaVoItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the new root, while the false flag keeps the
    // inflater from attaching it. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.vendor_listing_item_v2_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A covariant override of ViewBinding.getRoot that returns the RelativeLayout type, so callers
   * need no cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
