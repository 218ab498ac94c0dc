/*
 * Binds a search-results screen rooted at a ConstraintLayout. It holds two
 * SuggestedSearchSectionsView sections, a placeholder, a premium vendors view, a fragment
 * container, a swipe-refresh layout, a RecyclerView, a NestedScrollView and three included shimmer
 * layouts. bind looks up the eleven ids in order beneath the root and wraps each included shimmer
 * view in its own binding as soon as it is found. It constructs the instance only after the last
 * lookup succeeds, and it reports the first missing id through a NullPointerException carrying
 * that id's resource name.
 */
package app.nordavo.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velrerex.hs_core_ui.views.ListPlaceholderView;
import com.velrerex.nordavo.R;
import com.velrerex.nordavo.screens.search.keywords.views.SuggestedSearchSectionsView;
import com.velrerex.nordavo.screens.search.premium.PremiumVendorsView;


public final class SearchSuggestionsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Shares its type with suggestedSearchSectionsView, so only the ids tell the two apart.
     * Swapping their arguments in bind would compile and silently bind each field to the other
     * view.
     */
    public final SuggestedSearchSectionsView noResultPopularSearchView;
    public final ListPlaceholderView placeHolder;
    public final PremiumVendorsView premiumVendorsSectionView;
    public final FragmentContainerView qcPostSearchResultsFragment;
    public final SwipeRefreshLayout searchSwipeLayout;
    public final RecyclerView searchVendorsRecycler;
    public final NestedScrollView sectionsNestedScroll;
    /**
     * The three shimmer fields hold binding objects of three different classes, each built from
     * the view found under the matching include id; their children are reached through those
     * objects.
     */
    public final ShimmerFrameBinding shimmerKeywordsInclude;
    public final VendorItemShimmerBinding shimmerListInclude;
    public final ShimmerFrameSingleBinding shimmerPremiumListInclude;
    public final SuggestedSearchSectionsView suggestedSearchSectionsView;

    /**
     * Only assigns values; the non-null guarantee comes from bind, and the argument order there
     * must match this parameter order.
     */
    private SearchSuggestionsBinding (
            ConstraintLayout rootView,
            SuggestedSearchSectionsView noResultPopularSearchView,
            ListPlaceholderView placeHolder,
            PremiumVendorsView premiumVendorsSectionView,
            FragmentContainerView qcPostSearchResultsFragment,
            SwipeRefreshLayout searchSwipeLayout,
            RecyclerView searchVendorsRecycler,
            NestedScrollView sectionsNestedScroll,
            ShimmerFrameBinding shimmerKeywordsInclude,
            VendorItemShimmerBinding shimmerListInclude,
            ShimmerFrameSingleBinding shimmerPremiumListInclude,
            SuggestedSearchSectionsView suggestedSearchSectionsView
    ){
        this.rootView=rootView;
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
     * Each lookup assigns id first, so the exception at the end names the id being searched when a
     * null came back. The root must already be inflated and must be a ConstraintLayout, which the
     * cast at construction enforces.
     */
    public static SearchSuggestionsBinding bind(View rootView) {
        int id = R.id.no_result_popular_search_view;
        // First lookup; when it returns null, nothing else is searched and the error names
        // no_result_popular_search_view.
        SuggestedSearchSectionsView noResultPopularSearchView = ViewBindings.findChildViewById(rootView, id);
        if (noResultPopularSearchView != null) {
            id = R.id.placeHolder;
            ListPlaceholderView placeHolder = ViewBindings.findChildViewById(rootView, id);
            if (placeHolder != null) {
                id = R.id.premium_vendors_section_view;
                PremiumVendorsView premiumVendorsSectionView = ViewBindings.findChildViewById(rootView, id);
                if (premiumVendorsSectionView != null) {
                    id = R.id.qcPostSearchResultsFragment;
                    FragmentContainerView qcPostSearchResultsFragment = ViewBindings.findChildViewById(rootView, id);
                    if (qcPostSearchResultsFragment != null) {
                        id = R.id.searchSwipeLayout;
                        SwipeRefreshLayout searchSwipeLayout = ViewBindings.findChildViewById(rootView, id);
                        if (searchSwipeLayout != null) {
                            id = R.id.searchVendorsRecycler;
                            RecyclerView searchVendorsRecycler = ViewBindings.findChildViewById(rootView, id);
                            if (searchVendorsRecycler != null) {
                                id = R.id.sections_nested_scroll;
                                NestedScrollView sectionsNestedScroll = ViewBindings.findChildViewById(rootView, id);
                                if (sectionsNestedScroll != null) {
                                    id = R.id.shimmer_keywords_include;
                                    View shimmerKeywordsInclude = ViewBindings.findChildViewById(rootView, id);
                                    if (shimmerKeywordsInclude != null) {
                                        // The include is wrapped before the next lookup, so an
                                        // exception from ShimmerFrameBinding.bind escapes here and
                                        // shimmer_list_include is never searched.
                                        ShimmerFrameBinding shimmerKeywordsIncludeBinding = ShimmerFrameBinding.bind(shimmerKeywordsInclude);
                                        id = R.id.shimmer_list_include;
                                        View shimmerListInclude = ViewBindings.findChildViewById(rootView, id);
                                        if (shimmerListInclude != null) {
                                            // Follows the same pattern as the keywords shimmer,
                                            // using VendorItemShimmerBinding; only the binding
                                            // built from the found view is kept, not the view
                                            // itself.
                                            VendorItemShimmerBinding shimmerListIncludeBinding = VendorItemShimmerBinding.bind(shimmerListInclude);
                                            id = R.id.shimmer_premium_list_include;
                                            View shimmerPremiumListInclude = ViewBindings.findChildViewById(rootView, id);
                                            if (shimmerPremiumListInclude != null) {
                                                // Third include, wrapped in
                                                // ShimmerFrameSingleBinding. If it is present but
                                                // suggested_search_sections_view is not, all three
                                                // shimmer bindings have already been built and are
                                                // discarded when the exception is thrown.
                                                ShimmerFrameSingleBinding shimmerPremiumListIncludeBinding = ShimmerFrameSingleBinding.bind(shimmerPremiumListInclude);
                                                id = R.id.suggested_search_sections_view;
                                                SuggestedSearchSectionsView suggestedSearchSectionsView = ViewBindings.findChildViewById(rootView, id);
                                                if (suggestedSearchSectionsView != null) {
                                                    // Arguments follow the constructor order exactly and
                                                    // pass the three include bindings, not the views
                                                    // found under the include ids.
                                                    return new SearchSuggestionsBinding(
                                                            (ConstraintLayout) rootView,
                                                            noResultPopularSearchView,
                                                            placeHolder,
                                                            premiumVendorsSectionView,
                                                            qcPostSearchResultsFragment,
                                                            searchSwipeLayout,
                                                            searchVendorsRecycler,
                                                            sectionsNestedScroll,
                                                            shimmerKeywordsIncludeBinding,
                                                            shimmerListIncludeBinding,
                                                            shimmerPremiumListIncludeBinding,
                                                            suggestedSearchSectionsView
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to sections_nested_scroll is found but
        // shimmer_keywords_include is absent, id equals R.id.shimmer_keywords_include when this
        // line runs, and no shimmer binding has been created yet.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
