/*
 * Binds the campaign vendors screen: a MotionLayout root holding a header image and back button, a
 * scrolled header view, a search card, sort and filter views with a fragment container, a list
 * placeholder, a vendor RecyclerView and an included shimmer layout. There is no inflate here, so
 * the root must be inflated elsewhere and passed to bind. bind resolves the ten children in a
 * fixed order and wraps the shimmer include in CampaignThemeShimmerBinding. It builds the binding
 * only once all ten are found; otherwise it throws with the resource name of the first missing id.
 */
package app.nordavo.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.hs_core_ui.views.ListPlaceholderView;
import com.velrerex.hs_core_ui.views.NewSearchCardView;
import com.velrerex.nordavo.R;
import com.velrerex.nordavo.screens.campaign.views.CampaignScrolledHeaderView;

public final class CampaignVendorsBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView campaignBackButtonV3;

  @NonNull
  public final ImageView campaignHeaderV3;

  @NonNull
  public final ListPlaceholderView listingPlaceholder;

  @NonNull
  public final NewSearchCardView resizableSearchCardView;

  /**
   * Nested binding for the included shimmer layout, held instead of the raw included view.
   */
  @NonNull
  public final CampaignThemeShimmerBinding shimmerFragmentInclude;

  @NonNull
  public final View sortFilterBackgroundBottom;

  @NonNull
  public final View sortFilterBackgroundTop;

  /**
   * Only the container view is held; the binding attaches no fragment to it.
   */
  @NonNull
  public final FragmentContainerView sortFilterFragment;

  @NonNull
  public final CampaignScrolledHeaderView topGrayHeaderV3;

  @NonNull
  public final RecyclerView vendorCampaignRecycler;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, and all fields are
   * then non-null.
   */
  private CampaignVendorsBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView campaignBackButtonV3, @NonNull ImageView campaignHeaderV3,
      @NonNull ListPlaceholderView listingPlaceholder,
      @NonNull NewSearchCardView resizableSearchCardView,
      @NonNull CampaignThemeShimmerBinding shimmerFragmentInclude,
      @NonNull View sortFilterBackgroundBottom, @NonNull View sortFilterBackgroundTop,
      @NonNull FragmentContainerView sortFilterFragment,
      @NonNull CampaignScrolledHeaderView topGrayHeaderV3,
      @NonNull RecyclerView vendorCampaignRecycler) {
    this.rootView = rootView;
    this.campaignBackButtonV3 = campaignBackButtonV3;
    this.campaignHeaderV3 = campaignHeaderV3;
    this.listingPlaceholder = listingPlaceholder;
    this.resizableSearchCardView = resizableSearchCardView;
    this.shimmerFragmentInclude = shimmerFragmentInclude;
    this.sortFilterBackgroundBottom = sortFilterBackgroundBottom;
    this.sortFilterBackgroundTop = sortFilterBackgroundTop;
    this.sortFilterFragment = sortFilterFragment;
    this.topGrayHeaderV3 = topGrayHeaderV3;
    this.vendorCampaignRecycler = vendorCampaignRecycler;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignVendorsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is not found.
    int id;
    missingId: {
      id = R.id.campaign_back_button_v3;
      ImageView campaignBackButtonV3 = ViewBindings.findChildViewById(rootView, id);
      if (campaignBackButtonV3 == null) {
        break missingId;
      }

      id = R.id.campaign_header_v3;
      ImageView campaignHeaderV3 = ViewBindings.findChildViewById(rootView, id);
      if (campaignHeaderV3 == null) {
        break missingId;
      }

      id = R.id.listingPlaceHolder;
      ListPlaceholderView listingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (listingPlaceholder == null) {
        break missingId;
      }

      id = R.id.resizable_search_card_view;
      NewSearchCardView resizableSearchCardView = ViewBindings.findChildViewById(rootView, id);
      if (resizableSearchCardView == null) {
        break missingId;
      }

      id = R.id.shimmer_fargment_vendorscampaign_include;
      View shimmerFragmentInclude = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFragmentInclude == null) {
        break missingId;
      }
      // Built only after the include view is found; the views inside it are resolved by
      // CampaignThemeShimmerBinding.bind, not by the lookups in this method.
      CampaignThemeShimmerBinding binding_shimmerFragmentInclude = CampaignThemeShimmerBinding.bind(shimmerFragmentInclude);

      id = R.id.sort_filter_background_bottom;
      View sortFilterBackgroundBottom = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterBackgroundBottom == null) {
        break missingId;
      }

      id = R.id.sort_filter_background_top;
      View sortFilterBackgroundTop = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterBackgroundTop == null) {
        break missingId;
      }

      id = R.id.sort_filter_fragment;
      FragmentContainerView sortFilterFragment = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterFragment == null) {
        break missingId;
      }

      id = R.id.top_gray_header_v3;
      // The lookup result is assigned to the custom header type, so the view with this id must be
      // that class or a subclass; otherwise the assignment throws ClassCastException.
      CampaignScrolledHeaderView topGrayHeaderV3 = ViewBindings.findChildViewById(rootView, id);
      if (topGrayHeaderV3 == null) {
        break missingId;
      }

      id = R.id.vendorCampaignRecycler;
      RecyclerView vendorCampaignRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vendorCampaignRecycler == null) {
        break missingId;
      }

      // The root is cast to MotionLayout only here, after all ten lookups pass, so a missing child
      // is reported before a wrong root type.
      return new CampaignVendorsBinding((MotionLayout) rootView, campaignBackButtonV3,
          campaignHeaderV3, listingPlaceholder, resizableSearchCardView, binding_shimmerFragmentInclude,
          sortFilterBackgroundBottom, sortFilterBackgroundTop, sortFilterFragment, topGrayHeaderV3,
          vendorCampaignRecycler);
    }
    // Reached only by a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
