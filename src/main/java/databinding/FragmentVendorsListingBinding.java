/*
 * Binds the vendor listing screen: a ConstraintLayout root with a nested MotionLayout, a location
 * header, a SwipeRefreshLayout, a FragmentContainerView, a RecyclerView, search views and two
 * sections exposed as nested bindings. bind looks up thirteen ids in constructor order, binds each
 * section from the root found for it, and throws for the first id it cannot find. Here the
 * MotionLayout is a descendant found by id, so it is never the same object that getRoot returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.hs_core_ui.views.ListPlaceholderView;
import com.velrerex.hs_core_ui.views.LocationHeaderV2;
import com.velrerex.hs_core_ui.views.NewSearchCardView;
import com.velrerex.nordavo.R;
import com.velrerex.nordavo.screens.listing.views.DpsExplanationBannerView;
import com.velrerex.nordavo.screens.listing.views.TitleToggleView;

/**
 * View binding for res/layout/fragment_vendors_listing.xml.
 */
public final class FragmentVendorsListingBinding implements ViewBinding {
  /**
   * Code that needs the MotionLayout must use parentMotionLayout, because this root is only typed
   * as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MotionLayout parentMotionLayout;

  @NonNull
  public final LocationHeaderV2 changeLocationHeaderV2;

  @NonNull
  public final View basketSearchDivider;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final DpsExplanationBannerView dpsExplanationView;

  /**
   * A nested binding created from the view found under id carouselInclude; the views inside it are
   * reached through this field.
   */
  @NonNull
  public final CampaignsCarouselBinding carouselInclude;

  @NonNull
  public final TitleToggleView toggleView;

  /**
   * Only the container view is bound; the fragment it hosts is not referenced by this class.
   */
  @NonNull
  public final FragmentContainerView sortFilterFragment;

  @NonNull
  public final ShimmerFragmentSolmeLioBinding shimmerFargmentSolmeLioInclude;

  @NonNull
  public final ListPlaceholderView listingPlaceHolder;

  @NonNull
  public final RecyclerView vendorsRecycler;

  @NonNull
  public final ImageView newSearchImgView;

  @NonNull
  public final NewSearchCardView newSearchCardView;

  private FragmentVendorsListingBinding(@NonNull ConstraintLayout rootView, @NonNull MotionLayout parentMotionLayout, @NonNull LocationHeaderV2 changeLocationHeaderV2, @NonNull View basketSearchDivider, @NonNull SwipeRefreshLayout swipeLayout, @NonNull DpsExplanationBannerView dpsExplanationView, @NonNull CampaignsCarouselBinding carouselInclude, @NonNull TitleToggleView toggleView, @NonNull FragmentContainerView sortFilterFragment, @NonNull ShimmerFragmentSolmeLioBinding shimmerFargmentSolmeLioInclude, @NonNull ListPlaceholderView listingPlaceHolder, @NonNull RecyclerView vendorsRecycler, @NonNull ImageView newSearchImgView, @NonNull NewSearchCardView newSearchCardView) {
    this.rootView = rootView;
    this.parentMotionLayout = parentMotionLayout;
    this.changeLocationHeaderV2 = changeLocationHeaderV2;
    this.basketSearchDivider = basketSearchDivider;
    this.swipeLayout = swipeLayout;
    this.dpsExplanationView = dpsExplanationView;
    this.carouselInclude = carouselInclude;
    this.toggleView = toggleView;
    this.sortFilterFragment = sortFilterFragment;
    this.shimmerFargmentSolmeLioInclude = shimmerFargmentSolmeLioInclude;
    this.listingPlaceHolder = listingPlaceHolder;
    this.vendorsRecycler = vendorsRecycler;
    this.newSearchImgView = newSearchImgView;
    this.newSearchCardView = newSearchCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorsListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorsListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Each call inflates a new view tree. attachToParent true needs a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_vendors_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorsListingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search only below the root, which is why the MotionLayout can be found by id here:
      // it is a descendant, not the root.
      id = R.id.parentMotionLayout;
      MotionLayout parentMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentMotionLayout == null) {
        break missingId;
      }

      id = R.id.change_location_header_v2;
      LocationHeaderV2 changeLocationHeaderV2 = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationHeaderV2 == null) {
        break missingId;
      }

      id = R.id.basket_search_divider;
      View basketSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (basketSearchDivider == null) {
        break missingId;
      }

      // If the view under this id is not a SwipeRefreshLayout, the assignment throws
      // ClassCastException instead of producing the missing-view message.
      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.dps_explanation_view;
      DpsExplanationBannerView dpsExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (dpsExplanationView == null) {
        break missingId;
      }

      id = R.id.carouselInclude;
      View carouselIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (carouselIncludeView == null) {
        break missingId;
      }
      // If CampaignsCarouselBinding.bind throws, that exception leaves this method directly,
      // bypassing the missingId message, and toggle_view and the later ids are never checked.
      CampaignsCarouselBinding carouselInclude = CampaignsCarouselBinding.bind(carouselIncludeView);

      id = R.id.toggle_view;
      TitleToggleView toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }

      id = R.id.sort_filter_fragment;
      FragmentContainerView sortFilterFragment = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterFragment == null) {
        break missingId;
      }

      id = R.id.shimmer_fargment_solme_lio_include;
      View shimmerFargmentSolmeLioIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFargmentSolmeLioIncludeView == null) {
        break missingId;
      }
      // Only the presence of this section's root is checked here; the view found is passed as-is
      // to ShimmerFragmentSolmeLioBinding.bind.
      ShimmerFragmentSolmeLioBinding shimmerFargmentSolmeLioInclude = ShimmerFragmentSolmeLioBinding.bind(shimmerFargmentSolmeLioIncludeView);

      id = R.id.listingPlaceHolder;
      ListPlaceholderView listingPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (listingPlaceHolder == null) {
        break missingId;
      }

      // The binding only holds the RecyclerView; it sets no adapter or layout manager, so that is
      // left to the code using the binding.
      id = R.id.vendorsRecycler;
      RecyclerView vendorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vendorsRecycler == null) {
        break missingId;
      }

      id = R.id.new_search_img_view;
      ImageView newSearchImgView = ViewBindings.findChildViewById(rootView, id);
      if (newSearchImgView == null) {
        break missingId;
      }

      id = R.id.new_search_card_view;
      NewSearchCardView newSearchCardView = ViewBindings.findChildViewById(rootView, id);
      if (newSearchCardView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root is cast to ConstraintLayout here,
      // so a root of another type throws ClassCastException at this point.
      return new FragmentVendorsListingBinding((ConstraintLayout) rootView, parentMotionLayout, changeLocationHeaderV2, basketSearchDivider, swipeLayout, dpsExplanationView, carouselInclude, toggleView, sortFilterFragment, shimmerFargmentSolmeLioInclude, listingPlaceHolder, vendorsRecycler, newSearchImgView, newSearchCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first id missing in lookup order. For example, if only vendorsRecycler
    // is absent, it ends in id/vendorsRecycler.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
