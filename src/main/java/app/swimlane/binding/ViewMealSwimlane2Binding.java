/*
 * Binds the view_meal_swimlane2 layout, a RelativeLayout that holds the swimlane header views
 * together with meal detail views. The header views are headline, sub headline, headline image,
 * see-all button and horizontal RecyclerView. The meal detail views are the name, duration and
 * distance texts, price labels, barriers, shadow, vendor logo and fee container. inflate builds
 * the tree and passes its root to bind. bind finds each child in a fixed order and wraps
 * deliveryFee and freeDelivery in nested bindings as soon as they are found. Any missing required
 * view makes bind throw a NullPointerException naming its id, so a returned binding has no null
 * fields.
 */
package app.swimlane.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.meals_swimlane.R;
import com.pridador.meals_swimlane.views.shadows.MealItemShadowView;

/**
 * A view binding class for the layout file <code>view_meal_swimlane2.xml</code>.
 **/
public final class ViewMealSwimlane2Binding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /**
   * Nested binding for the deliveryFee child. It exposes that child's price, price-before-discount
   * and currency texts instead of the bare view.
   */
  @NonNull public final PriceLayoutBinding deliveryFee;

  @NonNull public final TextView distanceText;

  @NonNull public final View durationDistanceDivider;

  @NonNull public final TextView durationText;

  @NonNull public final LinearLayout feesEstimatesContainer;

  @NonNull public final View filler;

  /**
   * Nested binding for the freeDelivery child, which must be a FlexboxLayout.
   */
  @NonNull public final FreeDeliveryBinding freeDelivery;

  @NonNull public final TextView headline;

  @NonNull public final ImageView headlineImage;

  /**
   * Only the RecyclerView itself is bound. Nothing here sets an adapter or layout manager on it.
   */
  @NonNull public final RecyclerView horizontalScroll;

  @NonNull public final TextView mealName;

  /**
   * Setting visibility on this Group changes every view it references at once.
   */
  @NonNull public final Group offerPriceGroup;

  @NonNull public final TextView offerPriceLabel;

  @NonNull public final TextView oldPriceLabel;

  @NonNull public final Barrier priceBarrier;

  @NonNull public final TextView priceLabel;

  @NonNull public final Space priceSpace;

  @NonNull public final Barrier pricesBarrier;

  @NonNull public final Button seeAll;

  @NonNull public final MealItemShadowView shadow;

  @NonNull public final Space spacer;

  @NonNull public final TextView subHeadline;

  @NonNull public final ImageView vendorLogo;

  private ViewMealSwimlane2Binding(@NonNull RelativeLayout rootView,
      @NonNull PriceLayoutBinding deliveryFee, @NonNull TextView distanceText,
      @NonNull View durationDistanceDivider, @NonNull TextView durationText,
      @NonNull LinearLayout feesEstimatesContainer, @NonNull View filler,
      @NonNull FreeDeliveryBinding freeDelivery, @NonNull TextView headline,
      @NonNull ImageView headlineImage, @NonNull RecyclerView horizontalScroll,
      @NonNull TextView mealName, @NonNull Group offerPriceGroup,
      @NonNull TextView offerPriceLabel, @NonNull TextView oldPriceLabel,
      @NonNull Barrier priceBarrier, @NonNull TextView priceLabel, @NonNull Space priceSpace,
      @NonNull Barrier pricesBarrier, @NonNull Button seeAll, @NonNull MealItemShadowView shadow,
      @NonNull Space spacer, @NonNull TextView subHeadline, @NonNull ImageView vendorLogo) {
    this.rootView = rootView;
    this.deliveryFee = deliveryFee;
    this.distanceText = distanceText;
    this.durationDistanceDivider = durationDistanceDivider;
    this.durationText = durationText;
    this.feesEstimatesContainer = feesEstimatesContainer;
    this.filler = filler;
    this.freeDelivery = freeDelivery;
    this.headline = headline;
    this.headlineImage = headlineImage;
    this.horizontalScroll = horizontalScroll;
    this.mealName = mealName;
    this.offerPriceGroup = offerPriceGroup;
    this.offerPriceLabel = offerPriceLabel;
    this.oldPriceLabel = oldPriceLabel;
    this.priceBarrier = priceBarrier;
    this.priceLabel = priceLabel;
    this.priceSpace = priceSpace;
    this.pricesBarrier = pricesBarrier;
    this.seeAll = seeAll;
    this.shadow = shadow;
    this.spacer = spacer;
    this.subHeadline = subHeadline;
    this.vendorLogo = vendorLogo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMealSwimlane2Binding bind(@NonNull View view) {
    int id;
    // Each step stores its id before the lookup and breaks out on null, so the throw after the
    // block reports the first missing view. For example, with every view present except see_all,
    // id equals R.id.see_all there.
    missingId: {
      id = R.id.deliveryFee;
      // Fetched as a plain View because PriceLayoutBinding.bind resolves its three TextViews next.
      View deliveryFee = ViewBindings.findChildViewById(view, id);
      if (deliveryFee == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup. A missing price text inside deliveryFee is
      // reported even if distance_text or vendor_logo is missing too.
      PriceLayoutBinding binding_deliveryFee = PriceLayoutBinding.bind(deliveryFee);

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

      id = R.id.feesEstimatesContainer;
      // The cast to LinearLayout happens in the generic lookup. A different view type under this
      // id gives ClassCastException, not the missing-id message.
      LinearLayout feesEstimatesContainer = ViewBindings.findChildViewById(view, id);
      if (feesEstimatesContainer == null) {
        break missingId;
      }

      id = R.id.filler;
      View filler = ViewBindings.findChildViewById(view, id);
      if (filler == null) {
        break missingId;
      }

      id = R.id.freeDelivery;
      View freeDelivery = ViewBindings.findChildViewById(view, id);
      if (freeDelivery == null) {
        break missingId;
      }
      // Throws ClassCastException here if the freeDelivery child is not a FlexboxLayout.
      FreeDeliveryBinding binding_freeDelivery = FreeDeliveryBinding.bind(freeDelivery);

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(view, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.headline_image;
      ImageView headlineImage = ViewBindings.findChildViewById(view, id);
      if (headlineImage == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      RecyclerView horizontalScroll = ViewBindings.findChildViewById(view, id);
      if (horizontalScroll == null) {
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

      id = R.id.see_all;
      Button seeAll = ViewBindings.findChildViewById(view, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.shadow;
      MealItemShadowView shadow = ViewBindings.findChildViewById(view, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(view, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.sub_headline;
      TextView subHeadline = ViewBindings.findChildViewById(view, id);
      if (subHeadline == null) {
        break missingId;
      }

      id = R.id.vendor_logo;
      ImageView vendorLogo = ViewBindings.findChildViewById(view, id);
      if (vendorLogo == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's alphabetical field order. Many share a type
      // (eight TextViews, two Barriers, two Spaces), so swapped neighbours of the same type
      // compile without error. The root cast to RelativeLayout runs only after every child has
      // been found.
      return new ViewMealSwimlane2Binding((RelativeLayout) view, binding_deliveryFee, distanceText,
          durationDistanceDivider, durationText, feesEstimatesContainer, filler,
          binding_freeDelivery, headline, headlineImage, horizontalScroll, mealName, offerPriceGroup,
          offerPriceLabel, oldPriceLabel, priceBarrier, priceLabel, priceSpace, pricesBarrier,
          seeAll, shadow, spacer, subHeadline, vendorLogo);
    }
    // Converts the id left by the failed step into its "package:type/entry" resource name for the
    // exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMealSwimlane2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent still supplies layout params, then attaches explicitly only
    // when asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_meal_swimlane2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
