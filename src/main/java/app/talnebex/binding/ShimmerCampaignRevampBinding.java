/*
 * Wraps an already-inflated shimmer placeholder tree whose root is a ShimmerFrameLayout. It
 * exposes a RelativeLayout and two LinearLayouts found by id. There is no inflate, so callers pass
 * the root to bind, which checks the three children in turn and throws on the first miss. The root
 * is exposed twice, through getRoot and the public shimmerLayout field.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.qc_talnebex.R;

public final class ShimmerCampaignRevampBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  public final RelativeLayout shimmerCampaignRevamp;

  public final LinearLayout shimmerCardViewVendorItem;

  public final LinearLayout shimmerOldVendorItem;

  /**
   * Holds the same object as rootView, giving public field access to the shimmer root.
   */
  public final ShimmerFrameLayout shimmerLayout;

  private ShimmerCampaignRevampBinding(ShimmerFrameLayout rootView,
      RelativeLayout shimmerCampaignRevamp, LinearLayout shimmerCardViewVendorItem,
      LinearLayout shimmerOldVendorItem, ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerCampaignRevamp = shimmerCampaignRevamp;
    this.shimmerCardViewVendorItem = shimmerCardViewVendorItem;
    this.shimmerOldVendorItem = shimmerOldVendorItem;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ShimmerCampaignRevampBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Order is revamp layout, card item, then old item; with several missing, the earliest is
      // reported.
      id = R.id.shimmer_campaign_revamp;
      RelativeLayout shimmerCampaignRevamp = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCampaignRevamp == null) {
        break missingId;
      }

      id = R.id.shimmer_card_view_vendor_item;
      LinearLayout shimmerCardViewVendorItem = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCardViewVendorItem == null) {
        break missingId;
      }

      id = R.id.shimmer_old_vendor_item;
      LinearLayout shimmerOldVendorItem = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOldVendorItem == null) {
        break missingId;
      }

      // shimmerLayout is not looked up by id. It is the root itself after the cast, so it can
      // never be missing.
      final ShimmerFrameLayout rootView2 = (ShimmerFrameLayout) rootView;
      final ShimmerFrameLayout shimmerLayout = rootView2;

      // A root that is not a ShimmerFrameLayout has already thrown at the cast above.
      return new ShimmerCampaignRevampBinding((ShimmerFrameLayout) rootView, shimmerCampaignRevamp,
          shimmerCardViewVendorItem, shimmerOldVendorItem, shimmerLayout);
    }
    // id is the id of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }
}
