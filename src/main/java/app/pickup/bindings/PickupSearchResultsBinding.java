/*
 * Binds a root ConstraintLayout to typed fields for eleven views of a search results layout. Among
 * them are three nested bindings made from included layouts, two views of the same
 * suggested-sections class, a swipe-refresh layout, a recycler, a scroll view and a fragment
 * container. Callers inflate the layout and pass its root to bind, which checks each id in a fixed
 * order. bind throws on the first absent view and otherwise hands every found view, or the binding
 * built from it, to the private constructor.
 */
package app.pickup.bindings;

import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velrerex.hs_core_ui.views.ListPlaceholderView;
import com.velrerex.pickup_vendor_listing.R;
import com.velrerex.pickup_vendor_listing.screens.search.keywords.views.PickupSuggestedSearchSectionsView;
import com.velrerex.pickup_vendor_listing.screens.search.premium.PremiumPickupVendorsView;

public final class PickupSearchResultsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Shares its class with suggestedSearchSectionsView; only the layout id tells the two apart.
   */
  @NonNull
  public final PickupSuggestedSearchSectionsView noResultPopularSearchView;

  @NonNull
  public final ListPlaceholderView placeHolder;

  @NonNull
  public final PremiumPickupVendorsView premiumVendorsSectionView;

  @NonNull
  public final FragmentContainerView qcPostSearchResultsFragment;

  @NonNull
  public final SwipeRefreshLayout searchSwipeLayout;

  @NonNull
  public final RecyclerView searchVendorsRecycler;

  @NonNull
  public final NestedScrollView sectionsNestedScroll;

  /**
   * The field type is ShimmerFrameBinding although the include id is shimmer_keywords_include; the
   * types follow the included layouts, not the id names.
   */
  @NonNull
  public final ShimmerFrameBinding shimmerKeywordsInclude;

  @NonNull
  public final ShimmerListBinding shimmerListInclude;

  @NonNull
  public final ShimmerPremiumListBinding shimmerPremiumListInclude;

  @NonNull
  public final PickupSuggestedSearchSectionsView suggestedSearchSectionsView;

  /**
   * Arguments are matched by position. noResultPopularSearchView and suggestedSearchSectionsView
   * share a type, so swapping them at the call site still compiles but exchanges the two views.
   */
  private PickupSearchResultsBinding(@NonNull ConstraintLayout root,
      @NonNull PickupSuggestedSearchSectionsView noResultPopularSearchView,
      @NonNull ListPlaceholderView placeHolder,
      @NonNull PremiumPickupVendorsView premiumVendorsSectionView,
      @NonNull FragmentContainerView qcPostSearchResultsFragment,
      @NonNull SwipeRefreshLayout searchSwipeLayout, @NonNull RecyclerView searchVendorsRecycler,
      @NonNull NestedScrollView sectionsNestedScroll,
      @NonNull ShimmerFrameBinding shimmerKeywordsInclude,
      @NonNull ShimmerListBinding shimmerListInclude,
      @NonNull ShimmerPremiumListBinding shimmerPremiumListInclude,
      @NonNull PickupSuggestedSearchSectionsView suggestedSearchSectionsView) {
    this.root = root;
    this.noResultPopularSearchView = noResultPopularSearchView;
    this.placeHolder = placeHolder;
    this.premiumVendorsSectionView = premiumVendorsSectionView;
    this.qcPostSearchResultsFragment = qcPostSearchResultsFragment;
    this.searchSwipeLayout = searchSwipeLayout;
    this.searchVendorsRecycler = searchVendorsRecycler;
    this.sectionsNestedScroll = sectionsNestedScroll;
    this.shimmerKeywordsInclude = shimmerKeywordsInclude;
    this.shimmerListInclude = shimmerListInclude;
    this.shimmerPremiumListInclude = shimmerPremiumListInclude;
    this.suggestedSearchSectionsView = suggestedSearchSectionsView;
  }

  /**
   * Requires rootView to be a ViewGroup whose class is ConstraintLayout. A view found under the
   * right id but of another class fails at its assignment with a ClassCastException instead of
   * reaching the NullPointerException below.
   */
  @NonNull
  public static PickupSearchResultsBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the view that could not be found.
    int id;
    missingId: {
      id = R.id.no_result_popular_search_view;
      PickupSuggestedSearchSectionsView noResultPopularSearchView = ViewBindings.findChildViewById(rootView, id);
      if (noResultPopularSearchView == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      ListPlaceholderView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.premium_vendors_section_view;
      PremiumPickupVendorsView premiumVendorsSectionView = ViewBindings.findChildViewById(rootView, id);
      if (premiumVendorsSectionView == null) {
        break missingId;
      }

      id = R.id.qcPostSearchResultsFragment;
      FragmentContainerView qcPostSearchResultsFragment = ViewBindings.findChildViewById(rootView, id);
      if (qcPostSearchResultsFragment == null) {
        break missingId;
      }

      id = R.id.searchSwipeLayout;
      SwipeRefreshLayout searchSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSwipeLayout == null) {
        break missingId;
      }

      id = R.id.searchVendorsRecycler;
      RecyclerView searchVendorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchVendorsRecycler == null) {
        break missingId;
      }

      id = R.id.sections_nested_scroll;
      NestedScrollView sectionsNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (sectionsNestedScroll == null) {
        break missingId;
      }

      // Included layouts are first found as plain View and only then wrapped in their own binding,
      // after the null check, so bind never receives null.
      id = R.id.shimmer_keywords_include;
      View shimmerKeywordsInclude = ViewBindings.findChildViewById(rootView, id);
      if (shimmerKeywordsInclude == null) {
        break missingId;
      }
      ShimmerFrameBinding binding_shimmerKeywordsInclude = ShimmerFrameBinding.bind(shimmerKeywordsInclude);

      id = R.id.shimmer_list_include;
      View shimmerListInclude = ViewBindings.findChildViewById(rootView, id);
      if (shimmerListInclude == null) {
        break missingId;
      }
      // Same include pattern as above, but the included view is wrapped in a ShimmerListBinding.
      ShimmerListBinding binding_shimmerListInclude = ShimmerListBinding.bind(shimmerListInclude);

      id = R.id.shimmer_premium_list_include;
      View shimmerPremiumListInclude = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPremiumListInclude == null) {
        break missingId;
      }
      // The third include is wrapped in ShimmerPremiumListBinding in the same way.
      ShimmerPremiumListBinding binding_shimmerPremiumListInclude = ShimmerPremiumListBinding.bind(shimmerPremiumListInclude);

      // This is the last check; the return below is reached only when all eleven lookups
      // succeeded.
      id = R.id.suggested_search_sections_view;
      PickupSuggestedSearchSectionsView suggestedSearchSectionsView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedSearchSectionsView == null) {
        break missingId;
      }

      // The three nested bindings replace their include views in these arguments, so the include
      // views themselves are not kept as fields.
      return new PickupSearchResultsBinding((ConstraintLayout) rootView,
          noResultPopularSearchView, placeHolder, premiumVendorsSectionView,
          qcPostSearchResultsFragment, searchSwipeLayout, searchVendorsRecycler,
          sectionsNestedScroll, binding_shimmerKeywordsInclude, binding_shimmerListInclude,
          binding_shimmerPremiumListInclude, suggestedSearchSectionsView);
    }
    // For example, if placeHolder is absent, id holds R.id.placeHolder at the break, the message
    // ends in ":id/placeHolder", and the nine lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
