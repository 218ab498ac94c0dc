/*
 * Binds the vendor search screen: inflate builds R.layout.fragment_vendors_search_qc, and bind
 * resolves its ten named children. These run from custom section views and a placeholder to a
 * fragment container, a swipe-to-refresh layout and a nested scroll view. Three of the children
 * are included layouts; for each, the found View is passed to that layout's own binding class, so
 * the holder exposes nested binding objects rather than raw views. Every lookup must succeed
 * before the private constructor runs, and the root must be a ConstraintLayout. getRoot returns
 * the root passed to bind.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velrerex.hs_core_ui.views.ListPlaceholderView;
import com.velrerex.qc_talnebex.R;
import com.velrerex.qc_talnebex.screens.search.keywords.views.QcSuggestedSearchSectionsView;
import com.velrerex.qc_talnebex.screens.search.premium.QcPremiumVendorsView;


public final class VendorsSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from suggestedSearchSectionsView despite sharing its type. Each is found by its own
   * id, no_result_popular_search_view here.
   */
  @NonNull
  public final QcSuggestedSearchSectionsView noResultPopularSearchView;

  @NonNull
  public final ListPlaceholderView placeHolder;

  @NonNull
  public final QcPremiumVendorsView premiumVendorsSectionView;

  @NonNull
  public final FragmentContainerView qcPostSearchContainer;

  @NonNull
  public final SwipeRefreshLayout searchSwipeLayout;

  @NonNull
  public final NestedScrollView sectionsNestedScroll;

  /**
   * Holds the binding built from the included layout's root view rather than that view itself.
   */
  @NonNull
  public final ShimmerFrameBinding shimmerKeywordsInclude;

  @NonNull
  public final ShimmerVendorSearchBinding shimmerListInclude;

  @NonNull
  public final ShimmerOverlayBinding shimmerPremiumListInclude;

  @NonNull
  public final QcSuggestedSearchSectionsView suggestedSearchSectionsView;

  /**
   * Called only from bind, once all ten lookups and the three nested binds have succeeded.
   */
  private VendorsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull QcSuggestedSearchSectionsView noResultPopularSearchView,
      @NonNull ListPlaceholderView placeHolder,
      @NonNull QcPremiumVendorsView premiumVendorsSectionView,
      @NonNull FragmentContainerView qcPostSearchContainer,
      @NonNull SwipeRefreshLayout searchSwipeLayout, @NonNull NestedScrollView sectionsNestedScroll,
      @NonNull ShimmerFrameBinding shimmerKeywordsInclude,
      @NonNull ShimmerVendorSearchBinding shimmerListInclude,
      @NonNull ShimmerOverlayBinding shimmerPremiumListInclude,
      @NonNull QcSuggestedSearchSectionsView suggestedSearchSectionsView) {
    this.rootView = rootView;
    this.noResultPopularSearchView = noResultPopularSearchView;
    this.placeHolder = placeHolder;
    this.premiumVendorsSectionView = premiumVendorsSectionView;
    this.qcPostSearchContainer = qcPostSearchContainer;
    this.searchSwipeLayout = searchSwipeLayout;
    this.sectionsNestedScroll = sectionsNestedScroll;
    this.shimmerKeywordsInclude = shimmerKeywordsInclude;
    this.shimmerListInclude = shimmerListInclude;
    this.shimmerPremiumListInclude = shimmerPremiumListInclude;
    this.suggestedSearchSectionsView = suggestedSearchSectionsView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vendors_search_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorsSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.no_result_popular_search_view;
      QcSuggestedSearchSectionsView noResultPopularSearchView = ViewBindings.findChildViewById(rootView, id);
      if (noResultPopularSearchView == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      ListPlaceholderView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.premium_vendors_section_view;
      QcPremiumVendorsView premiumVendorsSectionView = ViewBindings.findChildViewById(rootView, id);
      if (premiumVendorsSectionView == null) {
        break missingId;
      }

      id = R.id.qcPostSearchContainer;
      FragmentContainerView qcPostSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (qcPostSearchContainer == null) {
        break missingId;
      }

      id = R.id.searchSwipeLayout;
      SwipeRefreshLayout searchSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSwipeLayout == null) {
        break missingId;
      }

      id = R.id.sections_nested_scroll;
      NestedScrollView sectionsNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (sectionsNestedScroll == null) {
        break missingId;
      }

      id = R.id.shimmer_keywords_include;
      // Fetched as a plain View, since it is the root of an included layout that
      // ShimmerFrameBinding.bind wraps next.
      View shimmerKeywordsInclude = ViewBindings.findChildViewById(rootView, id);
      if (shimmerKeywordsInclude == null) {
        break missingId;
      }
      // The nested bind runs before later ids are checked. Any exception it throws leaves this
      // method at once, ahead of lookups such as suggested_search_sections_view.
      ShimmerFrameBinding binding_shimmerKeywordsInclude = ShimmerFrameBinding.bind(shimmerKeywordsInclude);

      id = R.id.shimmer_list_include;
      View shimmerListInclude = ViewBindings.findChildViewById(rootView, id);
      if (shimmerListInclude == null) {
        break missingId;
      }
      ShimmerVendorSearchBinding binding_shimmerListInclude = ShimmerVendorSearchBinding.bind(shimmerListInclude);

      id = R.id.shimmer_premium_list_include;
      View shimmerPremiumListInclude = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPremiumListInclude == null) {
        break missingId;
      }
      ShimmerOverlayBinding binding_shimmerPremiumListInclude = ShimmerOverlayBinding.bind(shimmerPremiumListInclude);

      // Checked last, so it is reported only when every earlier lookup, including the three
      // included layouts, has succeeded.
      id = R.id.suggested_search_sections_view;
      QcSuggestedSearchSectionsView suggestedSearchSectionsView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedSearchSectionsView == null) {
        break missingId;
      }

      return new VendorsSearchBinding((ConstraintLayout) rootView, noResultPopularSearchView,
          placeHolder, premiumVendorsSectionView, qcPostSearchContainer, searchSwipeLayout,
          sectionsNestedScroll, binding_shimmerKeywordsInclude, binding_shimmerListInclude,
          binding_shimmerPremiumListInclude, suggestedSearchSectionsView);
    }
    // For example, if only searchSwipeLayout is missing, id holds R.id.searchSwipeLayout at the
    // break and the message ends with id/searchSwipeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
