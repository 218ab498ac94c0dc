/*
 * Binds a root ConstraintLayout to typed fields for 26 views in its layout, two of which are
 * nested bindings built from included layouts. There is no inflate method, so callers inflate the
 * layout themselves and pass its root to bind. bind looks up every view in a fixed order, stops at
 * the first one that is absent and throws. An instance therefore exists only when all 26 were
 * found, and its final fields then keep the same views for the life of the binding.
 */
package app.pickup.bindings;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velrerex.hs_core_ui.views.ListPlaceholderView;
import com.velrerex.hs_core_ui.views.LocationHeaderV2;
import com.velrerex.hs_core_ui.views.NewSearchCardView;
import com.velrerex.pickup_vendor_listing.R;
import com.velrerex.pickup_vendor_listing.screens.listing.views.PickupDpsExplanationBannerView;
import com.velrerex.pickup_vendor_listing.screens.listing.views.PickupTitleToggleView;

public final class PickupListingBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View alphaHeaderAnim;

  @NonNull
  public final View basketSearchDivider;

  /**
   * Holds the binding built from the included layout, not the include's view itself.
   */
  @NonNull
  public final PickupCampaignListBinding carouselInclude;

  @NonNull
  public final LinearLayout carouselIncludeContainer;

  /**
   * Filled from id change_location_header_v2, so searching the layout for the field name does not
   * find it.
   */
  @NonNull
  public final LocationHeaderV2 changeLocationHeader;

  @NonNull
  public final FrameLayout dpsExplanationContainer;

  @NonNull
  public final PickupDpsExplanationBannerView dpsExplanationView;

  /**
   * Filled from id filters_v2_container rather than a name matching the field.
   */
  @NonNull
  public final FrameLayout filtersContainer;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views without drawing anything. It
   * still sits in the hierarchy with an id, so it is looked up like the other views.
   */
  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final FragmentContainerView jokerFloatingWidget;

  @NonNull
  public final FragmentContainerView jokerWideBannerContainer;

  @NonNull
  public final ListPlaceholderView listingPlaceHolder;

  @NonNull
  public final FrameLayout listingPlaceHolderContainer;

  @NonNull
  public final FrameLayout newBarTop;

  @NonNull
  public final NewSearchCardView newSearchCardView;

  @NonNull
  public final FrameLayout newSearchCardViewContainer;

  @NonNull
  public final FrameLayout newSearchImgFrame;

  @NonNull
  public final AppCompatImageView newSearchImgView;

  @NonNull
  public final MotionLayout parentMotionLayout;

  /**
   * Like carouselInclude, this is a nested binding built from an included view rather than the
   * view itself.
   */
  @NonNull
  public final ShimmerSolmeLioBinding shimmerSolmeLioInclude;

  @NonNull
  public final FragmentContainerView sortFilterFragment;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final PickupTitleToggleView toggleView;

  @NonNull
  public final FrameLayout toggleViewContainer;

  @NonNull
  public final FragmentContainerView vdBasketEntryPoint;

  @NonNull
  public final RecyclerView vendorsRecycler;

  /**
   * Only bind calls this private constructor, and the arguments are matched by position. Many of
   * them share a type, such as FrameLayout or FragmentContainerView, so swapping two of them in
   * the call still compiles but leaves fields pointing at the wrong views.
   */
  private PickupListingBinding(@NonNull ConstraintLayout root, @NonNull View alphaHeaderAnim,
      @NonNull View basketSearchDivider, @NonNull PickupCampaignListBinding carouselInclude,
      @NonNull LinearLayout carouselIncludeContainer, @NonNull LocationHeaderV2 changeLocationHeader,
      @NonNull FrameLayout dpsExplanationContainer, @NonNull PickupDpsExplanationBannerView dpsExplanationView,
      @NonNull FrameLayout filtersContainer, @NonNull Barrier headerBarrier,
      @NonNull FragmentContainerView jokerFloatingWidget,
      @NonNull FragmentContainerView jokerWideBannerContainer,
      @NonNull ListPlaceholderView listingPlaceHolder,
      @NonNull FrameLayout listingPlaceHolderContainer, @NonNull FrameLayout newBarTop,
      @NonNull NewSearchCardView newSearchCardView,
      @NonNull FrameLayout newSearchCardViewContainer, @NonNull FrameLayout newSearchImgFrame,
      @NonNull AppCompatImageView newSearchImgView, @NonNull MotionLayout parentMotionLayout,
      @NonNull ShimmerSolmeLioBinding shimmerSolmeLioInclude,
      @NonNull FragmentContainerView sortFilterFragment, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull PickupTitleToggleView toggleView, @NonNull FrameLayout toggleViewContainer,
      @NonNull FragmentContainerView vdBasketEntryPoint, @NonNull RecyclerView vendorsRecycler) {
    this.root = root;
    this.alphaHeaderAnim = alphaHeaderAnim;
    this.basketSearchDivider = basketSearchDivider;
    this.carouselInclude = carouselInclude;
    this.carouselIncludeContainer = carouselIncludeContainer;
    this.changeLocationHeader = changeLocationHeader;
    this.dpsExplanationContainer = dpsExplanationContainer;
    this.dpsExplanationView = dpsExplanationView;
    this.filtersContainer = filtersContainer;
    this.headerBarrier = headerBarrier;
    this.jokerFloatingWidget = jokerFloatingWidget;
    this.jokerWideBannerContainer = jokerWideBannerContainer;
    this.listingPlaceHolder = listingPlaceHolder;
    this.listingPlaceHolderContainer = listingPlaceHolderContainer;
    this.newBarTop = newBarTop;
    this.newSearchCardView = newSearchCardView;
    this.newSearchCardViewContainer = newSearchCardViewContainer;
    this.newSearchImgFrame = newSearchImgFrame;
    this.newSearchImgView = newSearchImgView;
    this.parentMotionLayout = parentMotionLayout;
    this.shimmerSolmeLioInclude = shimmerSolmeLioInclude;
    this.sortFilterFragment = sortFilterFragment;
    this.swipeLayout = swipeLayout;
    this.toggleView = toggleView;
    this.toggleViewContainer = toggleViewContainer;
    this.vdBasketEntryPoint = vdBasketEntryPoint;
    this.vendorsRecycler = vendorsRecycler;
  }

  /**
   * Returns ConstraintLayout instead of View, which satisfies the ViewBinding getRoot contract
   * through a covariant return type.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a ViewGroup. ViewBindings.findChildViewById searches only the subtrees of its
   * children, not rootView itself, so a non-group root makes the first lookup fail and reports
   * alpha_header_anim. Each lookup returns the type its variable asks for, so a view with the
   * right id but the wrong class fails at that assignment with a ClassCastException rather than a
   * NullPointerException.
   */
  @NonNull
  public static PickupListingBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the view that could not be found.
    int id;
    // The block's only normal exit is the return at its end, so control reaches the code after it
    // only through a break from a failed lookup.
    missingId: {
      id = R.id.alpha_header_anim;
      // The first two lookups are typed as plain View, so any view class with these ids satisfies
      // them.
      View alphaHeaderAnim = ViewBindings.findChildViewById(rootView, id);
      if (alphaHeaderAnim == null) {
        break missingId;
      }

      id = R.id.basket_search_divider;
      View basketSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (basketSearchDivider == null) {
        break missingId;
      }

      id = R.id.carouselInclude;
      View carouselInclude = ViewBindings.findChildViewById(rootView, id);
      if (carouselInclude == null) {
        break missingId;
      }
      // The nested binding is built only after the null check above, so the included view passed
      // to bind is never null.
      PickupCampaignListBinding binding_carouselInclude = PickupCampaignListBinding.bind(carouselInclude);

      id = R.id.carouselIncludeContainer;
      LinearLayout carouselIncludeContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselIncludeContainer == null) {
        break missingId;
      }

      // The _v2 id feeds the changeLocationHeader field.
      id = R.id.change_location_header_v2;
      LocationHeaderV2 changeLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationHeader == null) {
        break missingId;
      }

      id = R.id.dps_explanation_container;
      FrameLayout dpsExplanationContainer = ViewBindings.findChildViewById(rootView, id);
      if (dpsExplanationContainer == null) {
        break missingId;
      }

      id = R.id.dps_explanation_view;
      PickupDpsExplanationBannerView dpsExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (dpsExplanationView == null) {
        break missingId;
      }

      // The filters_v2_container id feeds the filtersContainer field.
      id = R.id.filters_v2_container;
      FrameLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      // Found under the root like any other child, even though the barrier draws nothing.
      id = R.id.header_barrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.joker_floating_widget;
      FragmentContainerView jokerFloatingWidget = ViewBindings.findChildViewById(rootView, id);
      if (jokerFloatingWidget == null) {
        break missingId;
      }

      id = R.id.joker_wide_banner_container;
      FragmentContainerView jokerWideBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (jokerWideBannerContainer == null) {
        break missingId;
      }

      id = R.id.listingPlaceHolder;
      ListPlaceholderView listingPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (listingPlaceHolder == null) {
        break missingId;
      }

      id = R.id.listingPlaceHolderContainer;
      FrameLayout listingPlaceHolderContainer = ViewBindings.findChildViewById(rootView, id);
      if (listingPlaceHolderContainer == null) {
        break missingId;
      }

      id = R.id.new_bar_top;
      FrameLayout newBarTop = ViewBindings.findChildViewById(rootView, id);
      if (newBarTop == null) {
        break missingId;
      }

      id = R.id.new_search_card_view;
      NewSearchCardView newSearchCardView = ViewBindings.findChildViewById(rootView, id);
      if (newSearchCardView == null) {
        break missingId;
      }

      id = R.id.new_search_card_view_container;
      FrameLayout newSearchCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (newSearchCardViewContainer == null) {
        break missingId;
      }

      id = R.id.new_search_img_frame;
      FrameLayout newSearchImgFrame = ViewBindings.findChildViewById(rootView, id);
      if (newSearchImgFrame == null) {
        break missingId;
      }

      id = R.id.new_search_img_view;
      AppCompatImageView newSearchImgView = ViewBindings.findChildViewById(rootView, id);
      if (newSearchImgView == null) {
        break missingId;
      }

      // The MotionLayout is found as a descendant of the root, so it is not the layout's root
      // view, which the cast below requires to be a ConstraintLayout.
      id = R.id.parentMotionLayout;
      MotionLayout parentMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentMotionLayout == null) {
        break missingId;
      }

      // The id spelling "fargment" must match the layout. The local keeps that spelling, but the
      // field is named shimmerSolmeLioInclude.
      id = R.id.shimmer_fargment_solmelio_include;
      View shimmerFargmentSolmelioInclude = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFargmentSolmelioInclude == null) {
        break missingId;
      }
      // The field in the constructor receives this nested binding, not the raw include view.
      ShimmerSolmeLioBinding binding_shimmerFargmentSolmelioInclude = ShimmerSolmeLioBinding.bind(shimmerFargmentSolmelioInclude);

      id = R.id.sort_filter_fragment;
      FragmentContainerView sortFilterFragment = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterFragment == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toggle_view;
      PickupTitleToggleView toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }

      id = R.id.toggle_view_container;
      FrameLayout toggleViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleViewContainer == null) {
        break missingId;
      }

      id = R.id.vd_basket_entry_point;
      FragmentContainerView vdBasketEntryPoint = ViewBindings.findChildViewById(rootView, id);
      if (vdBasketEntryPoint == null) {
        break missingId;
      }

      // This is the last of the 26 checks; reaching the return below means every required view was
      // found.
      id = R.id.vendorsRecycler;
      RecyclerView vendorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vendorsRecycler == null) {
        break missingId;
      }

      // The locals go in exactly the parameter order of the private constructor, with the two
      // nested bindings in place of their include views.
      return new PickupListingBinding((ConstraintLayout) rootView, alphaHeaderAnim,
          basketSearchDivider, binding_carouselInclude, carouselIncludeContainer,
          changeLocationHeader, dpsExplanationContainer, dpsExplanationView, filtersContainer,
          headerBarrier, jokerFloatingWidget, jokerWideBannerContainer, listingPlaceHolder,
          listingPlaceHolderContainer, newBarTop, newSearchCardView, newSearchCardViewContainer,
          newSearchImgFrame, newSearchImgView, parentMotionLayout,
          binding_shimmerFargmentSolmelioInclude, sortFilterFragment, swipeLayout,
          toggleView, toggleViewContainer, vdBasketEntryPoint, vendorsRecycler);
    }
    // getResourceName gives the full package:type/entry form. For example, if the layout has no
    // header_barrier, the exception message ends in ":id/header_barrier", and later lookups such
    // as vendorsRecycler are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
