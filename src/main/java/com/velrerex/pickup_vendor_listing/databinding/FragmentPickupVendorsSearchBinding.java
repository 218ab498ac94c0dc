/*
 * Binds the pickup vendor search layout, which has a FrameLayout root, to typed non-null
 * references for every required view and to bindings for three included shimmer layouts. inflate
 * always ends in bind, which looks up eleven ids in order. The binding exists only if all eleven
 * are found; otherwise a NullPointerException names the first missing id. Nested bindings check
 * their own inner views during the same call.
 */
package com.velrerex.pickup_vendor_listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.hs_core_ui.views.ListPlaceholderView;
import com.velrerex.pickup_vendor_listing.R;
import com.velrerex.pickup_vendor_listing.screens.search.keywords.views.PickupSuggestedSearchSectionsView;
import com.velrerex.pickup_vendor_listing.screens.search.premium.PremiumPickupVendorsView;

/**
 * View binding for res/layout/fragment_pickup_vendors_search.xml.
 */
public final class FragmentPickupVendorsSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to FrameLayout, so the layout must have
   * that root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView sectionsNestedScroll;

  /**
   * Binding of the included keywords shimmer. Its inner ShimmerFrameLayout is reached as
   * shimmerKeywordsInclude.shimmerKeywordsViewContainer.
   */
  @NonNull
  public final ShimmerPickupKeywordsBinding shimmerKeywordsInclude;

  /**
   * Same view type as noResultPopularSearchView but found under a different id, so the two are
   * separate instances.
   */
  @NonNull
  public final PickupSuggestedSearchSectionsView suggestedSearchSectionsView;

  @NonNull
  public final ShimmerPickupPremiumVendorsBinding shimmerPremiumListInclude;

  @NonNull
  public final PremiumPickupVendorsView premiumVendorsSectionView;

  @NonNull
  public final SwipeRefreshLayout searchSwipeLayout;

  @NonNull
  public final RecyclerView searchVendorsRecycler;

  /**
   * Only the container view is held; no fragment is placed in it by this class.
   */
  @NonNull
  public final FragmentContainerView qcPostSearchResultsFragment;

  @NonNull
  public final ShimmerPickupSearchVendorsBinding shimmerListInclude;

  @NonNull
  public final ListPlaceholderView placeHolder;

  @NonNull
  public final PickupSuggestedSearchSectionsView noResultPopularSearchView;

  /**
   * Private, so instances come only from bind, once every lookup has returned non-null.
   */
  private FragmentPickupVendorsSearchBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView sectionsNestedScroll, @NonNull ShimmerPickupKeywordsBinding shimmerKeywordsInclude, @NonNull PickupSuggestedSearchSectionsView suggestedSearchSectionsView, @NonNull ShimmerPickupPremiumVendorsBinding shimmerPremiumListInclude, @NonNull PremiumPickupVendorsView premiumVendorsSectionView, @NonNull SwipeRefreshLayout searchSwipeLayout, @NonNull RecyclerView searchVendorsRecycler, @NonNull FragmentContainerView qcPostSearchResultsFragment, @NonNull ShimmerPickupSearchVendorsBinding shimmerListInclude, @NonNull ListPlaceholderView placeHolder, @NonNull PickupSuggestedSearchSectionsView noResultPopularSearchView) {
    this.rootView = rootView;
    this.sectionsNestedScroll = sectionsNestedScroll;
    this.shimmerKeywordsInclude = shimmerKeywordsInclude;
    this.suggestedSearchSectionsView = suggestedSearchSectionsView;
    this.shimmerPremiumListInclude = shimmerPremiumListInclude;
    this.premiumVendorsSectionView = premiumVendorsSectionView;
    this.searchSwipeLayout = searchSwipeLayout;
    this.searchVendorsRecycler = searchVendorsRecycler;
    this.qcPostSearchResultsFragment = qcPostSearchResultsFragment;
    this.shimmerListInclude = shimmerListInclude;
    this.placeHolder = placeHolder;
    this.noResultPopularSearchView = noResultPopularSearchView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupVendorsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflating with attach false, so bind always receives the
   * layout root. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentPickupVendorsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pickup_vendors_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its id first, so a null result breaks out of missingId with id naming the
   * absent view. The order below decides which id is reported when several are missing.
   */
  @NonNull
  public static FragmentPickupVendorsSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sections_nested_scroll;
      NestedScrollView sectionsNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (sectionsNestedScroll == null) {
        break missingId;
      }

      // The include is looked up by its include id. ShimmerPickupKeywordsBinding.bind then casts
      // that view to FrameLayout and requires shimmer_keywords_view_container inside it. A failure
      // there throws from the nested call with the inner id.
      id = R.id.shimmer_keywords_include;
      View shimmerKeywordsIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerKeywordsIncludeView == null) {
        break missingId;
      }
      ShimmerPickupKeywordsBinding shimmerKeywordsInclude = ShimmerPickupKeywordsBinding.bind(shimmerKeywordsIncludeView);

      id = R.id.suggested_search_sections_view;
      PickupSuggestedSearchSectionsView suggestedSearchSectionsView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedSearchSectionsView == null) {
        break missingId;
      }

      // Same pattern for the premium list shimmer. A null here reports this include id, while a
      // missing inner view is reported by ShimmerPickupPremiumVendorsBinding.bind.
      id = R.id.shimmer_premium_list_include;
      View shimmerPremiumListIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPremiumListIncludeView == null) {
        break missingId;
      }
      ShimmerPickupPremiumVendorsBinding shimmerPremiumListInclude = ShimmerPickupPremiumVendorsBinding.bind(shimmerPremiumListIncludeView);

      id = R.id.premium_vendors_section_view;
      PremiumPickupVendorsView premiumVendorsSectionView = ViewBindings.findChildViewById(rootView, id);
      if (premiumVendorsSectionView == null) {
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

      id = R.id.qcPostSearchResultsFragment;
      FragmentContainerView qcPostSearchResultsFragment = ViewBindings.findChildViewById(rootView, id);
      if (qcPostSearchResultsFragment == null) {
        break missingId;
      }

      // The results shimmer follows the same two-step lookup, first the include, then its own
      // binding.
      id = R.id.shimmer_list_include;
      View shimmerListIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerListIncludeView == null) {
        break missingId;
      }
      ShimmerPickupSearchVendorsBinding shimmerListInclude = ShimmerPickupSearchVendorsBinding.bind(shimmerListIncludeView);

      id = R.id.placeHolder;
      ListPlaceholderView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.no_result_popular_search_view;
      PickupSuggestedSearchSectionsView noResultPopularSearchView = ViewBindings.findChildViewById(rootView, id);
      if (noResultPopularSearchView == null) {
        break missingId;
      }

      // Reached only once all eleven lookups have succeeded.
      return new FragmentPickupVendorsSearchBinding((FrameLayout) rootView, sectionsNestedScroll, shimmerKeywordsInclude, suggestedSearchSectionsView, shimmerPremiumListInclude, premiumVendorsSectionView, searchSwipeLayout, searchVendorsRecycler, qcPostSearchResultsFragment, shimmerListInclude, placeHolder, noResultPopularSearchView);
    }
    // Example: if both placeHolder and no_result_popular_search_view are missing, the break
    // happens at placeHolder, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
