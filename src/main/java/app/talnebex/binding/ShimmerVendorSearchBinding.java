/*
 * Wraps an inflated shimmer placeholder rooted at a ShimmerFrameLayout. It exposes two
 * LinearLayouts found by id and the root itself as shimmerLayout. Callers supply the root to bind,
 * which checks the card item, then the search item. bind throws with the first missing id's name;
 * the root itself needs no lookup.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.qc_talnebex.R;

public final class ShimmerVendorSearchBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  public final LinearLayout shimmerCardViewVendorItem;

  public final LinearLayout shimmerOldVendorSearchItem;

  /**
   * Holds the same object as rootView.
   */
  public final ShimmerFrameLayout shimmerLayout;

  private ShimmerVendorSearchBinding(ShimmerFrameLayout rootView,
      LinearLayout shimmerCardViewVendorItem, LinearLayout shimmerOldVendorSearchItem,
      ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerCardViewVendorItem = shimmerCardViewVendorItem;
    this.shimmerOldVendorSearchItem = shimmerOldVendorSearchItem;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ShimmerVendorSearchBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The card item is checked first, so if both items are missing the message names the card
      // item's id.
      id = R.id.shimmer_card_view_vendor_item;
      LinearLayout shimmerCardViewVendorItem = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCardViewVendorItem == null) {
        break missingId;
      }

      id = R.id.shimmer_old_vendor_search_item;
      LinearLayout shimmerOldVendorSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOldVendorSearchItem == null) {
        break missingId;
      }

      // shimmerLayout is the root after the cast, so it cannot be missing; a root of another type
      // throws ClassCastException here.
      final ShimmerFrameLayout rootView2 = (ShimmerFrameLayout) rootView;
      final ShimmerFrameLayout shimmerLayout = rootView2;

      return new ShimmerVendorSearchBinding((ShimmerFrameLayout) rootView,
          shimmerCardViewVendorItem, shimmerOldVendorSearchItem, shimmerLayout);
    }
    // id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }
}
