/*
 * Wraps an already inflated screen whose root is a ConstraintLayout and gives typed public access
 * to twenty-six of its descendant views and included layouts. The static bind method looks up each
 * one by resource id beneath the given root, in a fixed order. It calls the private constructor
 * only after every lookup has succeeded, so an instance never holds a null field. Two entries are
 * included layouts, and each is wrapped in its own binding object as soon as it is found. If any
 * id is absent, bind throws a NullPointerException naming the first id it could not find.
 */
package app.nordavo.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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
import com.velrerex.nordavo.R;
import com.velrerex.nordavo.screens.listing.views.DpsExplanationBannerView;
import com.velrerex.nordavo.screens.listing.views.TitleToggleView;


public final class NordaVoBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns this same object,
     * so callers reach the whole screen through it rather than through the fields below.
     */
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and is set once by the constructor, and bind constructs only
     * after all lookups succeed, so each field stays non-null for the life of the binding. Fields
     * typed as plain View, like this one, are only checked for presence, so any view class is
     * accepted under that id.
     */
    public final View alphaHeaderAnim;
    public final View basketSearchDivider;
    /**
     * Holds a binding object, not a View: bind finds the view under R.id.carouselInclude and
     * passes it straight to CampaignRecyclerBinding.bind, so the included layout's children are
     * reached through this object rather than by lookups on this root.
     */
    public final CampaignRecyclerBinding carouselInclude;
    /**
     * Found separately from carouselInclude under its own id. The type must be LinearLayout, so a
     * layout that declares this id on another view class makes bind fail with a ClassCastException
     * rather than with the NullPointerException used for a missing id.
     */
    public final LinearLayout carouselIncludeContainer;
    /**
     * Custom view classes from other packages are found and type-checked the same way as framework
     * widgets; bind relies only on their class and id.
     */
    public final LocationHeaderV2 changeLocationHeaderV2;
    public final FrameLayout dpsExplanationContainer;
    public final DpsExplanationBannerView dpsExplanationView;
    public final FrameLayout filtersV2Container;
    /**
     * A ConstraintLayout Barrier is itself a View subclass, so it is found and stored like the
     * other children even though it only lays out around sibling views.
     */
    public final Barrier headerBarrier;
    /**
     * This is one of four FragmentContainerView fields in this binding. The binding only keeps
     * references to the containers; it never adds fragments to them or queries them.
     */
    public final FragmentContainerView jokerFloatingWidget;
    public final FragmentContainerView jokerWideBannerContainer;
    public final ListPlaceholderView listingPlaceHolder;
    /**
     * Looked up by its own id, separately from listingPlaceHolder, so bind never checks how the
     * two views are nested relative to each other.
     */
    public final FrameLayout listingPlaceHolderContainer;
    public final FrameLayout newBarTop;
    public final NewSearchCardView newSearchCardView;
    public final FrameLayout newSearchCardViewContainer;
    public final FrameLayout newSearchImgFrame;
    public final AppCompatImageView newSearchImgView;
    /**
     * Bound like any other child even though it is a MotionLayout. Each lookup searches the whole
     * subtree under the root, so views nested inside this layout are still found directly by their
     * own ids.
     */
    public final MotionLayout parentMotionLayout;
    /**
     * This field name is spelled differently from the resource id it is bound from
     * (shimmer_fargment_solmelio_include). Renaming either side must keep bind looking up
     * the id the layout actually declares.
     */
    public final CampaignRevampShimmerBinding shimmerFragmentSolmeLioInclude;
    public final FragmentContainerView sortFilterFragment;
    public final SwipeRefreshLayout swipeLayout;
    public final TitleToggleView toggleView;
    public final FrameLayout toggleViewContainer;
    public final FragmentContainerView vdBasketEntryPoint;
    public final RecyclerView vendorsRecycler;

    /**
     * Only assigns values and performs no checks, so the non-null guarantee rests entirely on
     * bind, its only caller. The parameters follow the field declaration order, and bind's
     * argument list must follow that order exactly.
     */
    private NordaVoBinding(
            ConstraintLayout rootView,
            View alphaHeaderAnim,
            View basketSearchDivider,
            CampaignRecyclerBinding carouselInclude,
            LinearLayout carouselIncludeContainer,
            LocationHeaderV2 changeLocationHeaderV2,
            FrameLayout dpsExplanationContainer,
            DpsExplanationBannerView dpsExplanationView,
            FrameLayout filtersV2Container,
            Barrier headerBarrier,
            FragmentContainerView jokerFloatingWidget,
            FragmentContainerView jokerWideBannerContainer,
            ListPlaceholderView listingPlaceHolder,
            FrameLayout listingPlaceHolderContainer,
            FrameLayout newBarTop,
            NewSearchCardView newSearchCardView,
            FrameLayout newSearchCardViewContainer,
            FrameLayout newSearchImgFrame,
            AppCompatImageView newSearchImgView,
            MotionLayout parentMotionLayout,
            CampaignRevampShimmerBinding shimmerFragmentSolmeLioInclude,
            FragmentContainerView sortFilterFragment,
            SwipeRefreshLayout swipeLayout,
            TitleToggleView toggleView,
            FrameLayout toggleViewContainer,
            FragmentContainerView vdBasketEntryPoint,
            RecyclerView vendorsRecycler
    ) {
        this.rootView = rootView;
        this.alphaHeaderAnim = alphaHeaderAnim;
        this.basketSearchDivider = basketSearchDivider;
        this.carouselInclude = carouselInclude;
        this.carouselIncludeContainer = carouselIncludeContainer;
        this.changeLocationHeaderV2 = changeLocationHeaderV2;
        this.dpsExplanationContainer = dpsExplanationContainer;
        this.dpsExplanationView = dpsExplanationView;
        this.filtersV2Container = filtersV2Container;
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
        this.shimmerFragmentSolmeLioInclude = shimmerFragmentSolmeLioInclude;
        this.sortFilterFragment = sortFilterFragment;
        this.swipeLayout = swipeLayout;
        this.toggleView = toggleView;
        this.toggleViewContainer = toggleViewContainer;
        this.vdBasketEntryPoint = vdBasketEntryPoint;
        this.vendorsRecycler = vendorsRecycler;
    }


    /**
     * Returns the root given to bind, already narrowed to ConstraintLayout; the reference never
     * changes after construction.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Resolves each required id in a fixed order, with one nested null check per lookup, so the
     * first absent id stops the search. The caller supplies a view tree that already exists,
     * because nothing is inflated or attached here. The root must be the ConstraintLayout at the
     * top of the matching layout, since the lookups search beneath it and the root itself is cast
     * only at construction.
     */
    public static NordaVoBinding bind(View rootView) {
        // id always holds the most recent id tried, and the throw at the end reads it. Each lookup
        // must therefore assign id before searching, or the error message would name the wrong
        // view.
        int id = R.id.alpha_header_anim;
        // findChildViewById returns null when nothing beneath the root carries this id. Its
        // generic result is assigned directly to the typed local, so a view of an incompatible
        // class under the id raises a ClassCastException at that assignment; this first lookup
        // accepts any View.
        View alphaHeaderAnim = ViewBindings.findChildViewById(rootView, id);
        if (alphaHeaderAnim != null) {
            id = R.id.basket_search_divider;
            View basketSearchDivider = ViewBindings.findChildViewById(rootView, id);
            if (basketSearchDivider != null) {
                id = R.id.carouselInclude;
                View carouselInclude = ViewBindings.findChildViewById(rootView, id);
                if (carouselInclude != null) {
                    // The included view is wrapped at once, before the remaining lookups run. Any
                    // exception from CampaignRecyclerBinding.bind therefore propagates straight
                    // out of this method, and the later ids are never checked.
                    CampaignRecyclerBinding carouselIncludeBinding = CampaignRecyclerBinding.bind(carouselInclude);
                    id = R.id.carouselIncludeContainer;
                    LinearLayout carouselIncludeContainer = ViewBindings.findChildViewById(rootView, id);
                    if (carouselIncludeContainer != null) {
                        id = R.id.change_location_header_v2;
                        LocationHeaderV2 changeLocationHeaderV2 = ViewBindings.findChildViewById(rootView, id);
                        if (changeLocationHeaderV2 != null) {
                            id = R.id.dps_explanation_container;
                            FrameLayout dpsExplanationContainer = ViewBindings.findChildViewById(rootView, id);
                            if (dpsExplanationContainer != null) {
                                id = R.id.dps_explanation_view;
                                DpsExplanationBannerView dpsExplanationView = ViewBindings.findChildViewById(rootView, id);
                                if (dpsExplanationView != null) {
                                    id = R.id.filters_v2_container;
                                    // The local uses underscores while the field and the
                                    // constructor parameter are named filtersV2Container; only the
                                    // argument's position in the constructor call links them.
                                    FrameLayout filters_v2_container = ViewBindings.findChildViewById(rootView, id);
                                    if (filters_v2_container != null) {
                                        id = R.id.header_barrier;
                                        Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
                                        if (headerBarrier != null) {
                                            id = R.id.joker_floating_widget;
                                            FragmentContainerView jokerFloatingWidget = ViewBindings.findChildViewById(rootView, id);
                                            if (jokerFloatingWidget != null) {
                                                id = R.id.joker_wide_banner_container;
                                                FragmentContainerView jokerWideBannerContainer = ViewBindings.findChildViewById(rootView, id);
                                                if (jokerWideBannerContainer != null) {
                                                    id = R.id.listingPlaceHolder;
                                                    ListPlaceholderView listingPlaceHolder = ViewBindings.findChildViewById(rootView, id);
                                                    if (listingPlaceHolder != null) {
                                                        id = R.id.listingPlaceHolderContainer;
                                                        FrameLayout listingPlaceHolderContainer = ViewBindings.findChildViewById(rootView, id);
                                                        if (listingPlaceHolderContainer != null) {
                                                            id = R.id.new_bar_top;
                                                            FrameLayout newBarTop = ViewBindings.findChildViewById(rootView, id);
                                                            if (newBarTop != null) {
                                                                id = R.id.new_search_card_view;
                                                                NewSearchCardView newSearchCardView = ViewBindings.findChildViewById(rootView, id);
                                                                if (newSearchCardView != null) {
                                                                    id = R.id.new_search_card_view_container;
                                                                    FrameLayout newSearchCardViewContainer = ViewBindings.findChildViewById(rootView, id);
                                                                    if (newSearchCardViewContainer != null) {
                                                                        id = R.id.new_search_img_frame;
                                                                        FrameLayout newSearchImgFrame = ViewBindings.findChildViewById(rootView, id);
                                                                        if (newSearchImgFrame != null) {
                                                                            id = R.id.new_search_img_view;
                                                                            AppCompatImageView newSearchImgView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (newSearchImgView != null) {
                                                                                id = R.id.parentMotionLayout;
                                                                                MotionLayout parentMotionLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                if (parentMotionLayout != null) {
                                                                                    // The view found here is not stored itself; only the
                                                                                    // CampaignRevampShimmerBinding built from it on the
                                                                                    // next step reaches the constructor.
                                                                                    id = R.id.shimmer_fargment_solmelio_include;
                                                                                    View shimmerFargmentSolmelioInclude = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (shimmerFargmentSolmelioInclude != null) {
                                                                                        CampaignRevampShimmerBinding shimmerFargmentSolmelioIncludeBinding = CampaignRevampShimmerBinding.bind(shimmerFargmentSolmelioInclude);
                                                                                        id = R.id.sort_filter_fragment;
                                                                                        FragmentContainerView sortFilterFragment = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (sortFilterFragment != null) {
                                                                                            id = R.id.swipeLayout;
                                                                                            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (swipeLayout != null) {
                                                                                                id = R.id.toggle_view;
                                                                                                TitleToggleView toggleView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (toggleView != null) {
                                                                                                    id = R.id.toggle_view_container;
                                                                                                    FrameLayout toggleViewContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (toggleViewContainer != null) {
                                                                                                        id = R.id.vd_basket_entry_point;
                                                                                                        FragmentContainerView vdBasketEntryPoint = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (vdBasketEntryPoint != null) {
                                                                                                            id = R.id.vendorsRecycler;
                                                                                                            RecyclerView vendorsRecycler = ViewBindings.findChildViewById(rootView, id);
                                                                                                            // Last required lookup; once it passes, no further
                                                                                                            // views are checked and construction follows.
                                                                                                            if (vendorsRecycler != null) {
                                                                                                                // Reached only when all twenty-six lookups returned
                                                                                                                // non-null. The root is cast here, so a root of
                                                                                                                // another type that also lacks a child reports the
                                                                                                                // missing id first. With every child present, such a
                                                                                                                // root fails with a ClassCastException instead.
                                                                                                                // Several neighbouring arguments share a type, so
                                                                                                                // order matters: swapping newSearchCardViewContainer
                                                                                                                // and newSearchImgFrame, both FrameLayout, would
                                                                                                                // compile and give each field the other's view.
                                                                                                                return new NordaVoBinding(
                                                                                                                        (ConstraintLayout) rootView,
                                                                                                                        alphaHeaderAnim,
                                                                                                                        basketSearchDivider,
                                                                                                                        carouselIncludeBinding,
                                                                                                                        carouselIncludeContainer,
                                                                                                                        changeLocationHeaderV2,
                                                                                                                        dpsExplanationContainer,
                                                                                                                        dpsExplanationView,
                                                                                                                        filters_v2_container,
                                                                                                                        headerBarrier,
                                                                                                                        jokerFloatingWidget,
                                                                                                                        jokerWideBannerContainer,
                                                                                                                        listingPlaceHolder,
                                                                                                                        listingPlaceHolderContainer,
                                                                                                                        newBarTop,
                                                                                                                        newSearchCardView,
                                                                                                                        newSearchCardViewContainer,
                                                                                                                        newSearchImgFrame,
                                                                                                                        newSearchImgView,
                                                                                                                        parentMotionLayout,
                                                                                                                        shimmerFargmentSolmelioIncludeBinding,
                                                                                                                        sortFilterFragment,
                                                                                                                        swipeLayout,
                                                                                                                        toggleView,
                                                                                                                        toggleViewContainer,
                                                                                                                        vdBasketEntryPoint,
                                                                                                                        vendorsRecycler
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
                    }
                }
            }
        }
        // Reached whenever any check above fails. Example: if alpha_header_anim and
        // basket_search_divider are found but carouselInclude is not, id still equals
        // R.id.carouselInclude, so the message is the prefix followed by that id's full resource
        // name in package:type/entry form. The name is looked up through the root's Resources, so
        // the id must be resolvable there.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }


}
