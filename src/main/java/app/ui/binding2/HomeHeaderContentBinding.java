/*
 * Turns an inflated header layout into one object holding typed references to its children, so
 * callers reach each view through a field instead of repeated id searches. Lookups run in a fixed
 * order and the first failure ends the bind. Each of the two holder views is passed on to its own
 * binding class as soon as it is found. The root must be a ConstraintLayout, and getRoot returns
 * it as that type.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.coreui.infocards.HsInfoCard;
import com.velrerex.ixsavia.R;


/**
 * Binds ixsavia_home_fragment_header_content_new: twelve views plus two nested bindings. Any
 * one missing aborts the whole bind with no partial result.
 */
public final class HomeHeaderContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final TextView deliveryFeeDesc;

  /**
   * Holds a nested binding, not a view, built by DeliveryFeeHPlusBinding.bind from the child found
   * under R.id.deliveryFeeHPlusHolder.
   */
  @NonNull
  public final DeliveryFeeHPlusBinding deliveryFeeHPlusHolder;

  /**
   * Like the field above, a nested binding, built by DeliveryFeeBinding.bind from the child under
   * R.id.deliveryFeeRangeHolder.
   */
  @NonNull
  public final DeliveryFeeBinding deliveryFeeRangeHolder;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView deliveryTimeDesc;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup, and callers get no
   * methods beyond those of View.
   */
  @NonNull
  public final View dpsInfoClickArea;

  @NonNull
  public final View hPlusInfoClickArea;

  @NonNull
  public final HsInfoCard headerPromotionView;

  @NonNull
  public final TextView minimumOrder;

  @NonNull
  public final TextView minimumOrderDesc;

  @NonNull
  public final AppCompatImageView quickMarketLogo;

  @NonNull
  public final MaterialCardView quickMarketLogoHolder;

  @NonNull
  public final TextView quickMarketTitle;

  /**
   * Fifteen parameters, root first and then the rest in field order; the single call in bind
   * passes them positionally, and many share the TextView type, so a misordered argument compiles
   * and binds the wrong view.
   */
  private HomeHeaderContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryFee, @NonNull TextView deliveryFeeDesc,
      @NonNull DeliveryFeeHPlusBinding deliveryFeeHPlusHolder,
      @NonNull DeliveryFeeBinding deliveryFeeRangeHolder, @NonNull TextView deliveryTime,
      @NonNull TextView deliveryTimeDesc, @NonNull View dpsInfoClickArea,
      @NonNull View hPlusInfoClickArea, @NonNull HsInfoCard headerPromotionView,
      @NonNull TextView minimumOrder, @NonNull TextView minimumOrderDesc,
      @NonNull AppCompatImageView quickMarketLogo, @NonNull MaterialCardView quickMarketLogoHolder,
      @NonNull TextView quickMarketTitle) {
    this.rootView = rootView;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeDesc = deliveryFeeDesc;
    this.deliveryFeeHPlusHolder = deliveryFeeHPlusHolder;
    this.deliveryFeeRangeHolder = deliveryFeeRangeHolder;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeDesc = deliveryTimeDesc;
    this.dpsInfoClickArea = dpsInfoClickArea;
    this.hPlusInfoClickArea = hPlusInfoClickArea;
    this.headerPromotionView = headerPromotionView;
    this.minimumOrder = minimumOrder;
    this.minimumOrderDesc = minimumOrderDesc;
    this.quickMarketLogo = quickMarketLogo;
    this.quickMarketLogoHolder = quickMarketLogoHolder;
    this.quickMarketTitle = quickMarketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached, so bind always receives a root that
    // the code below may or may not add to parent.
    View root = inflater.inflate(R.layout.ixsavia_home_fragment_header_content_new, parent, false);
    // With attachToParent true, addView is called on parent directly, so a non-null parent is
    // needed in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.deliveryFee;
      TextView deliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }

      id = R.id.deliveryFeeDesc;
      TextView deliveryFeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeDesc == null) {
        break missingId;
      }

      id = R.id.deliveryFeeHPlusHolder;
      View deliveryFeeHPlusHolderView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeHPlusHolderView == null) {
        break missingId;
      }
      // The nested bind runs only once its view is found; any exception it raises passes up
      // unchanged instead of producing the missing-id message.
      DeliveryFeeHPlusBinding deliveryFeeHPlusHolder = DeliveryFeeHPlusBinding.bind(deliveryFeeHPlusHolderView);

      id = R.id.deliveryFeeRangeHolder;
      View deliveryFeeRangeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeRangeHolderView == null) {
        break missingId;
      }
      // Reached only when every earlier lookup succeeded; the views found so far are dropped if
      // this or a later step fails.
      DeliveryFeeBinding deliveryFeeRangeHolder = DeliveryFeeBinding.bind(deliveryFeeRangeHolderView);

      id = R.id.deliveryTime;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.deliveryTimeDesc;
      TextView deliveryTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeDesc == null) {
        break missingId;
      }

      id = R.id.dpsInfoClickArea;
      View dpsInfoClickArea = ViewBindings.findChildViewById(rootView, id);
      if (dpsInfoClickArea == null) {
        break missingId;
      }

      id = R.id.hPlusInfoClickArea;
      View hPlusInfoClickArea = ViewBindings.findChildViewById(rootView, id);
      if (hPlusInfoClickArea == null) {
        break missingId;
      }

      id = R.id.headerPromotionView;
      HsInfoCard headerPromotionView = ViewBindings.findChildViewById(rootView, id);
      if (headerPromotionView == null) {
        break missingId;
      }

      id = R.id.minimumOrder;
      TextView minimumOrder = ViewBindings.findChildViewById(rootView, id);
      if (minimumOrder == null) {
        break missingId;
      }

      id = R.id.minimumOrderDesc;
      TextView minimumOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (minimumOrderDesc == null) {
        break missingId;
      }

      id = R.id.quickMarketLogo;
      AppCompatImageView quickMarketLogo = ViewBindings.findChildViewById(rootView, id);
      if (quickMarketLogo == null) {
        break missingId;
      }

      id = R.id.quickMarketLogoHolder;
      MaterialCardView quickMarketLogoHolder = ViewBindings.findChildViewById(rootView, id);
      if (quickMarketLogoHolder == null) {
        break missingId;
      }

      id = R.id.quickMarketTitle;
      TextView quickMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickMarketTitle == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root of the wrong type surfaces as
      // ClassCastException only when every child was found.
      return new HomeHeaderContentBinding((ConstraintLayout) rootView, deliveryFee, deliveryFeeDesc,
          deliveryFeeHPlusHolder, deliveryFeeRangeHolder, deliveryTime, deliveryTimeDesc,
          dpsInfoClickArea, hPlusInfoClickArea, headerPromotionView, minimumOrder, minimumOrderDesc,
          quickMarketLogo, quickMarketLogoHolder, quickMarketTitle);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message, and
    // it needs that id to exist in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
