/*
 * Wraps an inflated shimmer tree rooted at a ShimmerFrameLayout. It exposes a plain View, two
 * LinearLayouts, and the root again as shimmerLayout. bind resolves the image view, takes the root
 * as shimmerLayout, then resolves the two item layouts, throwing at the first child not found.
 * There is no inflate method.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.qc_talnebex.R;

public final class ShimmerCampaignThemeBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as plain View, so any view class with this id matches.
   */
  public final View shimmerCampaignRevampThemeImage;

  /**
   * Holds the same object as rootView, not a separately looked-up child.
   */
  public final ShimmerFrameLayout shimmerLayout;

  public final LinearLayout shimmerCardViewVendorItem;

  public final LinearLayout shimmerRowViewVendorItem;

  private ShimmerCampaignThemeBinding(ShimmerFrameLayout rootView,
      View shimmerCampaignRevampThemeImage, ShimmerFrameLayout shimmerLayout,
      LinearLayout shimmerCardViewVendorItem, LinearLayout shimmerRowViewVendorItem) {
    this.rootView = rootView;
    this.shimmerCampaignRevampThemeImage = shimmerCampaignRevampThemeImage;
    this.shimmerLayout = shimmerLayout;
    this.shimmerCardViewVendorItem = shimmerCardViewVendorItem;
    this.shimmerRowViewVendorItem = shimmerRowViewVendorItem;
  }

  @NonNull
  public static ShimmerCampaignThemeBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.shimmer_campaign_revamp_theme_image;
      View shimmerCampaignRevampThemeImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCampaignRevampThemeImage == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of the wrong type throws ClassCastException only
      // after the image view was found. If the image view is missing, the missing-view exception
      // comes first.
      final ShimmerFrameLayout rootView2 = (ShimmerFrameLayout) rootView;
      final ShimmerFrameLayout shimmerLayout = rootView2;

      id = R.id.shimmer_card_view_vendor_item;
      LinearLayout shimmerCardViewVendorItem = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCardViewVendorItem == null) {
        break missingId;
      }

      // Checked last; for example, with only this row layout missing, the message names its id.
      id = R.id.shimmer_row_view_vendor_item;
      LinearLayout shimmerRowViewVendorItem = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRowViewVendorItem == null) {
        break missingId;
      }

      // All fields are non-null here, since each lookup returned a view and shimmerLayout is the
      // root.
      return new ShimmerCampaignThemeBinding((ShimmerFrameLayout) rootView,
          shimmerCampaignRevampThemeImage, shimmerLayout, shimmerCardViewVendorItem,
          shimmerRowViewVendorItem);
    }
    // id is whichever of the three lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }
}
