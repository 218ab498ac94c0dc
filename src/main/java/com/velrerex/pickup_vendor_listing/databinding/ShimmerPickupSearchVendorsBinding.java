/*
 * Inflates or wraps the search-vendors shimmer layout and exposes its root FrameLayout, a
 * ShimmerFrameLayout and two LinearLayout rows as typed fields. inflate hands its result to bind,
 * which looks the three children up in a fixed order and builds the binding only when all are
 * found. On the first missing view it throws with that view's resource name, so callers can rely
 * on every public field being non-null.
 */
package com.velrerex.pickup_vendor_listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.pickup_vendor_listing.R;

/**
 * View binding for res/layout/shimmer_pickup_search_vendors.xml.
 */
public final class ShimmerPickupSearchVendorsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerSearchVendorsViewContainer;

  @NonNull
  public final LinearLayout shimmerCardViewVendorItem;

  @NonNull
  public final LinearLayout shimmerOldVendorSearchItem;

  private ShimmerPickupSearchVendorsBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmerSearchVendorsViewContainer, @NonNull LinearLayout shimmerCardViewVendorItem, @NonNull LinearLayout shimmerOldVendorSearchItem) {
    this.rootView = rootView;
    this.shimmerSearchVendorsViewContainer = shimmerSearchVendorsViewContainer;
    this.shimmerCardViewVendorItem = shimmerCardViewVendorItem;
    this.shimmerOldVendorSearchItem = shimmerOldVendorSearchItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPickupSearchVendorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPickupSearchVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; with true the root is
    // added to it right after inflating, so parent must then be non-null.
    View root = inflater.inflate(R.layout.shimmer_pickup_search_vendors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPickupSearchVendorsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the throw after it can read whichever id failed.
    int id;
    missingId: {
      id = R.id.shimmer_search_vendors_view_container;
      ShimmerFrameLayout shimmerSearchVendorsViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSearchVendorsViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_card_view_vendor_item;
      LinearLayout shimmerCardViewVendorItem = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCardViewVendorItem == null) {
        // Example: if the container is found but this row is not, id is
        // shimmer_card_view_vendor_item here, so the message names that row and the third lookup
        // never runs.
        break missingId;
      }

      id = R.id.shimmer_old_vendor_search_item;
      LinearLayout shimmerOldVendorSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOldVendorSearchItem == null) {
        break missingId;
      }

      return new ShimmerPickupSearchVendorsBinding((FrameLayout) rootView, shimmerSearchVendorsViewContainer, shimmerCardViewVendorItem, shimmerOldVendorSearchItem);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
