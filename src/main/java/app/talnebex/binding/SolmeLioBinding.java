/*
 * Binds the view tree of the R.layout.fragment_vendors_listing_qc layout to typed fields, so
 * callers reach each child view without doing their own lookups. An instance comes either from
 * inflate, which inflates the layout and passes the new root to bind, or from bind called directly
 * on a root that is already inflated. bind resolves thirty child ids in a fixed order and wraps
 * the two included sub-layouts in their own binding classes. It then passes everything to the
 * private constructor, which only stores the references. If any id is not found under the root,
 * bind throws instead of returning a partial binding.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.velrerex.qc_talnebex.R;
import com.velrerex.qc_talnebex.screens.listing.views.DpsExplanationBannerView;
import com.velrerex.qc_talnebex.screens.listing.views.QcTitleToggleView;
import com.velrerex.qc_talnebex.screens.options.views.QcHorizontalFilterV2View;
import com.velrerex.qc_talnebex.screens.options.views.QcHorizontanlFilterV3View;

/**
 * Holds one final reference for each required child. No field changes after construction, so a
 * binding stays tied to the single root it was built from.
 */
public final class SolmeLioBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView aaaSwimlane;

  /**
   * Typed as a plain View, so callers need a cast to reach any subclass-specific methods.
   */
  @NonNull
  public final View alphaHeaderAnim;

  /**
   * This is not a view but the binding of an included layout. It is built by
   * CampaignRecyclerBinding.bind from the view that carries the carouselInclude id, and that
   * layout's children are reached through this object.
   */
  @NonNull
  public final CampaignRecyclerBinding carouselInclude;

  @NonNull
  public final LinearLayout carouselIncludeContainer;

  @NonNull
  public final LocationHeaderV2 changeLocationHeader;

  @NonNull
  public final FrameLayout dpsExplanationContainer;

  @NonNull
  public final DpsExplanationBannerView dpsExplanationView;

  @NonNull
  public final QcHorizontalFilterV2View filtersV2Component;

  @NonNull
  public final FrameLayout filtersV2Container;

  @NonNull
  public final QcHorizontanlFilterV3View filtersV3Component;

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
  public final ImageView logoImage;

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
   * Follows the same pattern as carouselInclude. The view found under
   * shimmer_fargment_solmelio_include is wrapped by ShimmerCampaignRevampBinding.bind, and the
   * wrapper is what is stored here.
   */
  @NonNull
  public final ShimmerCampaignRevampBinding shimmerInclude;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final ImageView themeBackgroundImage;

  @NonNull
  public final FrameLayout themeBg;

  @NonNull
  public final RecyclerView themedSwimlane;

  @NonNull
  public final QcTitleToggleView toggleView;

  @NonNull
  public final FrameLayout toggleViewContainer;

  @NonNull
  public final RecyclerView vendorsRecycler;

  /**
   * The constructor is private, so instances come only from bind. It stores each argument as given
   * and does no checks of its own, relying on bind to have rejected every null lookup first.
   */
  private SolmeLioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView aaaSwimlane, @NonNull View alphaHeaderAnim,
      @NonNull CampaignRecyclerBinding carouselInclude,
      @NonNull LinearLayout carouselIncludeContainer,
      @NonNull LocationHeaderV2 changeLocationHeader,
      @NonNull FrameLayout dpsExplanationContainer,
      @NonNull DpsExplanationBannerView dpsExplanationView,
      @NonNull QcHorizontalFilterV2View filtersV2Component,
      @NonNull FrameLayout filtersV2Container, @NonNull QcHorizontanlFilterV3View filtersV3Component,
      @NonNull Barrier headerBarrier, @NonNull FragmentContainerView jokerFloatingWidget,
      @NonNull FragmentContainerView jokerWideBannerContainer,
      @NonNull ListPlaceholderView listingPlaceHolder,
      @NonNull FrameLayout listingPlaceHolderContainer, @NonNull ImageView logoImage,
      @NonNull FrameLayout newBarTop, @NonNull NewSearchCardView newSearchCardView,
      @NonNull FrameLayout newSearchCardViewContainer,
      @NonNull FrameLayout newSearchImgFrame, @NonNull AppCompatImageView newSearchImgView,
      @NonNull MotionLayout parentMotionLayout,
      @NonNull ShimmerCampaignRevampBinding shimmerInclude, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull ImageView themeBackgroundImage, @NonNull FrameLayout themeBg,
      @NonNull RecyclerView themedSwimlane, @NonNull QcTitleToggleView toggleView,
      @NonNull FrameLayout toggleViewContainer, @NonNull RecyclerView vendorsRecycler) {
    this.rootView = rootView;
    this.aaaSwimlane = aaaSwimlane;
    this.alphaHeaderAnim = alphaHeaderAnim;
    this.carouselInclude = carouselInclude;
    this.carouselIncludeContainer = carouselIncludeContainer;
    this.changeLocationHeader = changeLocationHeader;
    this.dpsExplanationContainer = dpsExplanationContainer;
    this.dpsExplanationView = dpsExplanationView;
    this.filtersV2Component = filtersV2Component;
    this.filtersV2Container = filtersV2Container;
    this.filtersV3Component = filtersV3Component;
    this.headerBarrier = headerBarrier;
    this.jokerFloatingWidget = jokerFloatingWidget;
    this.jokerWideBannerContainer = jokerWideBannerContainer;
    this.listingPlaceHolder = listingPlaceHolder;
    this.listingPlaceHolderContainer = listingPlaceHolderContainer;
    this.logoImage = logoImage;
    this.newBarTop = newBarTop;
    this.newSearchCardView = newSearchCardView;
    this.newSearchCardViewContainer = newSearchCardViewContainer;
    this.newSearchImgFrame = newSearchImgFrame;
    this.newSearchImgView = newSearchImgView;
    this.parentMotionLayout = parentMotionLayout;
    this.shimmerInclude = shimmerInclude;
    this.swipeLayout = swipeLayout;
    this.themeBackgroundImage = themeBackgroundImage;
    this.themeBg = themeBg;
    this.themedSwimlane = themedSwimlane;
    this.toggleView = toggleView;
    this.toggleViewContainer = toggleViewContainer;
    this.vendorsRecycler = vendorsRecycler;
  }

  // Root view of the bound layout.
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the reference passed to the constructor, which is the view that inflate or the
    // caller handed to bind.
    return rootView;
  }

  @NonNull
  public static SolmeLioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolmeLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot set to false. This lets the inflater build layout
    // params suited to parent, while the attach step is left to the code below. As a result, bind
    // always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_vendors_listing_qc, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. With
    // attachToParent false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a matching layout and must be a ConstraintLayout. The cast in the
   * final return throws ClassCastException otherwise, and that cast runs only after every lookup
   * has succeeded.
   */
  @NonNull
  public static SolmeLioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // break missingId leaves this block with id still holding the id of the lookup that failed,
    // which is why each id is assigned before its lookup. The return inside the block is reached
    // only when all thirty lookups come back non-null.
    missingId: {
      id = R.id.aaa_swimlane;
      // ViewBindings.findChildViewById searches the views under rootView for the id and returns
      // null when none matches. The result is assigned straight to the declared type, so a view of
      // another class carrying this id fails with ClassCastException rather than reaching the null
      // check.
      RecyclerView aaaSwimlane = ViewBindings.findChildViewById(rootView, id);
      if (aaaSwimlane == null) {
        break missingId;
      }

      // For example, if alpha_header_anim is absent, id equals R.id.alpha_header_anim when the
      // break runs. The exception then names that entry, and none of the later lookups run.
      id = R.id.alpha_header_anim;
      View alphaHeaderAnim = ViewBindings.findChildViewById(rootView, id);
      if (alphaHeaderAnim == null) {
        break missingId;
      }

      id = R.id.carouselInclude;
      // The include is first found as a plain View, because only its root id is known at this
      // level.
      View carouselInclude = ViewBindings.findChildViewById(rootView, id);
      if (carouselInclude == null) {
        break missingId;
      }
      // The include is wrapped right after its null check, so a missing include is reported by the
      // outer id before CampaignRecyclerBinding.bind ever runs. Resolving the included layout's
      // inner children is left to that class.
      CampaignRecyclerBinding binding_carouselInclude = CampaignRecyclerBinding.bind(carouselInclude);

      id = R.id.carouselIncludeContainer;
      LinearLayout carouselIncludeContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselIncludeContainer == null) {
        break missingId;
      }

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
      DpsExplanationBannerView dpsExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (dpsExplanationView == null) {
        break missingId;
      }

      id = R.id.filters_v2_component;
      QcHorizontalFilterV2View filtersV2Component = ViewBindings.findChildViewById(rootView, id);
      if (filtersV2Component == null) {
        break missingId;
      }

      id = R.id.filters_v2_container;
      FrameLayout filtersV2Container = ViewBindings.findChildViewById(rootView, id);
      if (filtersV2Container == null) {
        break missingId;
      }

      id = R.id.filters_v3_component;
      QcHorizontanlFilterV3View filtersV3Component = ViewBindings.findChildViewById(rootView, id);
      if (filtersV3Component == null) {
        break missingId;
      }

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

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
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

      id = R.id.parentMotionLayout;
      MotionLayout parentMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentMotionLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_fargment_solmelio_include;
      View shimmerInclude = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInclude == null) {
        break missingId;
      }
      // Wrapped at once, in the same way as carouselInclude. The nested binding is what gets
      // stored, not the raw view found above.
      ShimmerCampaignRevampBinding binding_shimmerInclude = ShimmerCampaignRevampBinding.bind(shimmerInclude);

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.themeBackgroundImage;
      ImageView themeBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (themeBackgroundImage == null) {
        break missingId;
      }

      id = R.id.theme_bg;
      FrameLayout themeBg = ViewBindings.findChildViewById(rootView, id);
      if (themeBg == null) {
        break missingId;
      }

      id = R.id.themedSwimlane;
      RecyclerView themedSwimlane = ViewBindings.findChildViewById(rootView, id);
      if (themedSwimlane == null) {
        break missingId;
      }

      id = R.id.toggle_view;
      QcTitleToggleView toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }

      id = R.id.toggle_view_container;
      FrameLayout toggleViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleViewContainer == null) {
        break missingId;
      }

      id = R.id.vendorsRecycler;
      RecyclerView vendorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vendorsRecycler == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups. A root of the wrong
      // type therefore surfaces as ClassCastException, not as a missing-id error.
      return new SolmeLioBinding((ConstraintLayout) rootView, aaaSwimlane, alphaHeaderAnim,
          binding_carouselInclude, carouselIncludeContainer, changeLocationHeader,
          dpsExplanationContainer, dpsExplanationView, filtersV2Component, filtersV2Container,
          filtersV3Component, headerBarrier, jokerFloatingWidget, jokerWideBannerContainer,
          listingPlaceHolder, listingPlaceHolderContainer, logoImage, newBarTop, newSearchCardView,
          newSearchCardViewContainer, newSearchImgFrame, newSearchImgView, parentMotionLayout,
          binding_shimmerInclude, swipeLayout, themeBackgroundImage, themeBg, themedSwimlane,
          toggleView, toggleViewContainer, vendorsRecycler);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name. No binding object exists when
    // this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
