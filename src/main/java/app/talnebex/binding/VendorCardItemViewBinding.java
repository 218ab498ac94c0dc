/*
 * Wraps the vendor_card_item_view_v2_qc layout, a CardView root with 29 named child views. These
 * include two inner CardViews, Space placeholders, a Group and a Barrier, and the nested-products
 * component. inflateView builds the tree and passes its root to bindView, which looks each child
 * up by id in alphabetical order and builds the binding only once every lookup succeeds. The first
 * miss ends the search and throws a NullPointerException naming that id. Several ids, such as
 * delivery_fee and rate_value, match those of the listing item binding, yet each binding searches
 * only its own root.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;

import com.velrerex.hs_core_ui.views.LabeledTextView;
import com.velrerex.qc_talnebex.R;
import com.velrerex.qc_talnebex.screens.search.nestedProducts.views.QcNestedProductsComponent;


/**
 * Holds only view references, fixed at construction. Every public field is non-null, since
 * bindView never reaches the constructor with a null lookup.
 */
public final class VendorCardItemViewBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView deliveryFee;

  public final View distanceSpliter;

  public final TextView distanceValue;

  public final ImageView dynamicPriceIndicator;

  public final ImageView dynamicPriceIndicatorCar;

  /**
   * A CardView nested inside the CardView root and looked up like any other child; only the
   * outermost card is returned by getRoot.
   */
  public final CardView estimationCard;

  public final ImageView estimationIcon;

  public final TextView estimationUnit;

  public final TextView estimationValue;

  public final CardView feesCard;

  public final ImageView plusIcon;

  public final ImageView promotionBackgroundTriangle;

  /**
   * A ConstraintLayout Barrier with no content of its own: it tracks the edge of the views it
   * references, so views constrained to it shift when those change size or visibility.
   */
  public final Barrier promotionBarrier;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references in the layout,
   * so toggling it shows or hides that set together.
   */
  public final Group promotionGroup;

  /**
   * Space views draw nothing and only take up room in the layout. The binding still requires them,
   * so removing one from the layout makes bindView throw.
   */
  public final Space promotionPlacementSpace;

  public final TextView promotionValue;

  public final TextView rateCount;

  public final TextView rateValue;

  public final View ratingHalfCircleBackground;

  public final View ratingSpace;

  public final ImageView starImage;

  public final TextView tagNewView;

  public final QcNestedProductsComponent vendorCardNestedProducts;

  public final ImageView vendorCoverImage;

  public final TextView vendorGenre;

  public final Space vendorGenreSpace;

  public final ImageView vendorLogo;

  public final TextView vendorName;

  public final LabeledTextView vendorStatusLabel;

  /**
   * Arguments must arrive in the declared order. Ten parameters are TextViews, so swapping two of
   * them, for example rateCount and rateValue, compiles but binds each field to the other view.
   */
  private VendorCardItemViewBinding(CardView rootView, TextView deliveryFee,
      View distanceSpliter, TextView distanceValue, ImageView dynamicPriceIndicator,
      ImageView dynamicPriceIndicatorCar, CardView estimationCard, ImageView estimationIcon,
      TextView estimationUnit, TextView estimationValue, CardView feesCard, ImageView plusIcon,
      ImageView promotionBackgroundTriangle, Barrier promotionBarrier, Group promotionGroup,
      Space promotionPlacementSpace, TextView promotionValue, TextView rateCount,
      TextView rateValue, View ratingHalfCircleBackground, View ratingSpace,
      ImageView starImage, TextView tagNewView,
      QcNestedProductsComponent vendorCardNestedProducts, ImageView vendorCoverImage,
      TextView vendorGenre, Space vendorGenreSpace, ImageView vendorLogo, TextView vendorName,
      LabeledTextView vendorStatusLabel) {
    this.rootView = rootView;
    this.deliveryFee = deliveryFee;
    this.distanceSpliter = distanceSpliter;
    this.distanceValue = distanceValue;
    this.dynamicPriceIndicator = dynamicPriceIndicator;
    this.dynamicPriceIndicatorCar = dynamicPriceIndicatorCar;
    this.estimationCard = estimationCard;
    this.estimationIcon = estimationIcon;
    this.estimationUnit = estimationUnit;
    this.estimationValue = estimationValue;
    this.feesCard = feesCard;
    this.plusIcon = plusIcon;
    this.promotionBackgroundTriangle = promotionBackgroundTriangle;
    this.promotionBarrier = promotionBarrier;
    this.promotionGroup = promotionGroup;
    this.promotionPlacementSpace = promotionPlacementSpace;
    this.promotionValue = promotionValue;
    this.rateCount = rateCount;
    this.rateValue = rateValue;
    this.ratingHalfCircleBackground = ratingHalfCircleBackground;
    this.ratingSpace = ratingSpace;
    this.starImage = starImage;
    this.tagNewView = tagNewView;
    this.vendorCardNestedProducts = vendorCardNestedProducts;
    this.vendorCoverImage = vendorCoverImage;
    this.vendorGenre = vendorGenre;
    this.vendorGenreSpace = vendorGenreSpace;
    this.vendorLogo = vendorLogo;
    this.vendorName = vendorName;
    this.vendorStatusLabel = vendorStatusLabel;
  }

  public static VendorCardItemViewBinding inflateView(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater and the add happens below on request,
    // so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.vendor_card_item_view_v2_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional add, so if an id is missing the exception leaves the view already
    // attached to parent.
    return VendorCardItemViewBinding.bindView(root);
  }

  public static VendorCardItemViewBinding bindView(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // One labeled block gives all 29 checks a shared exit to the error path below. If both
    // vendor_logo and vendor_name are absent, vendor_logo is checked first and is the one
    // reported.
    missingId: {
      id = R.id.delivery_fee;
      TextView deliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }

      id = R.id.distance_spliter;
      // Held as a plain View, so whatever view class the layout declares for this id is accepted
      // without a cast error.
      View distanceSpliter = ViewBindings.findChildViewById(rootView, id);
      if (distanceSpliter == null) {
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

      id = R.id.estimation_card;
      // findChildViewById returns the type of the receiving variable, so a layout that declares a
      // different class under this id fails with ClassCastException instead of the missing-view
      // error.
      CardView estimationCard = ViewBindings.findChildViewById(rootView, id);
      if (estimationCard == null) {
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

      id = R.id.fees_card;
      CardView feesCard = ViewBindings.findChildViewById(rootView, id);
      if (feesCard == null) {
        break missingId;
      }

      id = R.id.plus_icon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.promotion_background_traingle;
      ImageView promotionBackgroundTriangle = ViewBindings.findChildViewById(rootView, id);
      if (promotionBackgroundTriangle == null) {
        break missingId;
      }

      id = R.id.promotion_barrier;
      Barrier promotionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (promotionBarrier == null) {
        break missingId;
      }

      id = R.id.promotion_group;
      Group promotionGroup = ViewBindings.findChildViewById(rootView, id);
      if (promotionGroup == null) {
        break missingId;
      }

      id = R.id.promotion_placement_space;
      Space promotionPlacementSpace = ViewBindings.findChildViewById(rootView, id);
      if (promotionPlacementSpace == null) {
        break missingId;
      }

      id = R.id.promotion_value;
      TextView promotionValue = ViewBindings.findChildViewById(rootView, id);
      if (promotionValue == null) {
        break missingId;
      }

      id = R.id.rate_count;
      TextView rateCount = ViewBindings.findChildViewById(rootView, id);
      if (rateCount == null) {
        break missingId;
      }

      id = R.id.rate_value;
      TextView rateValue = ViewBindings.findChildViewById(rootView, id);
      if (rateValue == null) {
        break missingId;
      }

      id = R.id.rating_half_circle_background;
      View ratingHalfCircleBackground = ViewBindings.findChildViewById(rootView, id);
      if (ratingHalfCircleBackground == null) {
        break missingId;
      }

      id = R.id.rating_space;
      View ratingSpace = ViewBindings.findChildViewById(rootView, id);
      if (ratingSpace == null) {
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

      id = R.id.vendor_card_nested_products;
      // The same id as in the listing item binding. Ids are app-wide constants and the search
      // stays inside this rootView, so each card gets its own component.
      QcNestedProductsComponent vendorCardNestedProducts =
          ViewBindings.findChildViewById(rootView, id);
      if (vendorCardNestedProducts == null) {
        break missingId;
      }

      id = R.id.vendor_cover_image;
      ImageView vendorCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (vendorCoverImage == null) {
        break missingId;
      }

      id = R.id.vendor_genre;
      TextView vendorGenre = ViewBindings.findChildViewById(rootView, id);
      if (vendorGenre == null) {
        break missingId;
      }

      id = R.id.vendor_genre_space;
      Space vendorGenreSpace = ViewBindings.findChildViewById(rootView, id);
      if (vendorGenreSpace == null) {
        break missingId;
      }

      id = R.id.vendor_logo;
      ImageView vendorLogo = ViewBindings.findChildViewById(rootView, id);
      if (vendorLogo == null) {
        break missingId;
      }

      id = R.id.vendor_name;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      id = R.id.vendor_status_label;
      LabeledTextView vendorStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (vendorStatusLabel == null) {
        break missingId;
      }

      // The CardView cast is the last check: a root of another type passes every lookup and only
      // then fails with ClassCastException.
      return new VendorCardItemViewBinding((CardView) rootView, deliveryFee, distanceSpliter,
          distanceValue, dynamicPriceIndicator, dynamicPriceIndicatorCar, estimationCard,
          estimationIcon, estimationUnit, estimationValue, feesCard, plusIcon,
          promotionBackgroundTriangle, promotionBarrier, promotionGroup, promotionPlacementSpace,
          promotionValue, rateCount, rateValue, ratingHalfCircleBackground, ratingSpace, starImage,
          tagNewView, vendorCardNestedProducts, vendorCoverImage, vendorGenre, vendorGenreSpace,
          vendorLogo, vendorName, vendorStatusLabel);
    }
    // Converts the stored id into its package:type/entry resource name, for instance one ending in
    // id/vendor_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers can never hold a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CardView, letting callers use card
   * methods such as corner or elevation settings without a cast.
   */
  @Override
  public CardView getRoot() {
    return rootView;
  }
}
