/*
 * Binds the menu_screen layout to typed fields, among them custom menu components, fragment
 * containers, a RecyclerView, a TabLayout, a MotionLayout and nested bindings for included
 * layouts. inflate builds the tree and passes its root to bind. bind walks the required ids in a
 * fixed order, building each nested binding as soon as its include view is found, and throws a
 * NullPointerException naming the first id it cannot resolve. A successful bind yields one
 * immutable instance whose fields and nested bindings all point into the same tree.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velrerex.android.web.R;
import app.nordavo.binding.ShimmerLinearBinding;
import com.velrerex.android.web.v6.screens.joker.menu.MenuBottomPanel;
import com.velrerex.android.web.v6.ui.components.MenuHeaderView;
import com.velrerex.android.web.v6.ui.components.MenuOfferView;
import com.velrerex.android.web.v6.ui.components.newotp.pickup.OrderTypeToggleView;


/**
 * Binding for the menu screen. It holds twenty-six direct views plus four include bindings,
 * emptyStateInclude, overlayInclude, shimmerContainer and pickupBanner, which expose the included
 * layouts' own views. All are non-null once bind returns.
 */
public final class MenuScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final View topDivider;

  @NonNull
  public final MenuBottomPanel menuBottomPanel;

  /**
   * Only the host view is held; fragments placed in it are not reachable through this binding.
   */
  @NonNull
  public final FragmentContainerView panelContainer;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final MenuOfferView generalOfferView;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Found by id beneath the root like the other views, so this MotionLayout is a descendant of the
   * ConstraintLayout root, not the root itself.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final OrderTypeToggleView orderTypeToggle;

  @NonNull
  public final View bottomDivider;

  /**
   * A nested binding, not a View: bind built it from the view found under empty_state_include, and
   * its own fields reach the children of that included layout.
   */
  @NonNull
  public final EmptyStateBinding emptyStateInclude;

  @NonNull
  public final MenuHeaderView restaurantHeader;

  @NonNull
  public final ImageView promoIcon;

  @NonNull
  public final BottomSheetHeaderBinding overlayInclude;

  @NonNull
  public final FragmentContainerView sheetContainer;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final View listTopShadow;

  @NonNull
  public final FrameLayout subscriptionMovFragment;

  /**
   * The type comes from the app.nordavo.binding package, while the other nested binding types here
   * are in this package.
   */
  @NonNull
  public final ShimmerLinearBinding shimmerContainer;

  @NonNull
  public final MenuPickupBannerBinding pickupBanner;

  /**
   * Called only from bind, with every argument already resolved; includes arrive as built
   * bindings, and their raw views are not kept.
   */
  private MenuScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView cartIcon, @NonNull View topDivider, @NonNull MenuBottomPanel menuBottomPanel,
      @NonNull FragmentContainerView panelContainer, @NonNull ProgressBar loadingView,
      @NonNull RecyclerView menuList, @NonNull MenuOfferView generalOfferView,
      @NonNull FrameLayout tabContainer, @NonNull TabLayout tabLayout,
      @NonNull MotionLayout motionLayout, @NonNull OrderTypeToggleView orderTypeToggle,
      @NonNull View bottomDivider, @NonNull EmptyStateBinding emptyStateInclude,
      @NonNull MenuHeaderView restaurantHeader, @NonNull ImageView promoIcon,
      @NonNull BottomSheetHeaderBinding overlayInclude,
      @NonNull FragmentContainerView sheetContainer, @NonNull LinearLayout footerLayout,
      @NonNull View footerDivider, @NonNull View overlay, @NonNull ImageView coverImage,
      @NonNull FrameLayout backButton, @NonNull ImageView backArrow,
      @NonNull ImageView searchButton, @NonNull View listTopShadow,
      @NonNull FrameLayout subscriptionMovFragment,
      @NonNull ShimmerLinearBinding shimmerContainer,
      @NonNull MenuPickupBannerBinding pickupBanner) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.cartIcon = cartIcon;
    this.topDivider = topDivider;
    this.menuBottomPanel = menuBottomPanel;
    this.panelContainer = panelContainer;
    this.loadingView = loadingView;
    this.menuList = menuList;
    this.generalOfferView = generalOfferView;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.motionLayout = motionLayout;
    this.orderTypeToggle = orderTypeToggle;
    this.bottomDivider = bottomDivider;
    this.emptyStateInclude = emptyStateInclude;
    this.restaurantHeader = restaurantHeader;
    this.promoIcon = promoIcon;
    this.overlayInclude = overlayInclude;
    this.sheetContainer = sheetContainer;
    this.footerLayout = footerLayout;
    this.footerDivider = footerDivider;
    this.overlay = overlay;
    this.coverImage = coverImage;
    this.backButton = backButton;
    this.backArrow = backArrow;
    this.searchButton = searchButton;
    this.listTopShadow = listTopShadow;
    this.subscriptionMovFragment = subscriptionMovFragment;
    this.shimmerContainer = shimmerContainer;
    this.pickupBanner = pickupBanner;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a parent
   * and the caller sets them when it adds the view.
   */
  @NonNull
  public static MenuScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException. Inflation never attaches, so bind receives the layout's own root rather
   * than parent.
   */
  @NonNull
  public static MenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated menu_screen root: all views are searched for beneath it, and the
   * final cast requires a ConstraintLayout.
   */
  @NonNull
  public static MenuScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so after a break it names the view that failed; the block ends
    // in a return, so the code after it runs only on a break.
    missingId: {
      id = R.id.close_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.cart_icon;
      ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.top_divider_079f;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      MenuBottomPanel menuBottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomPanel == null) {
        break missingId;
      }

      id = R.id.panel_container;
      FragmentContainerView panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.item_list_0846;
      // The cast to RecyclerView, and to every other typed local here, happens at the assignment,
      // so an id bound to a different widget class throws ClassCastException before the null
      // check.
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.offer_view;
      MenuOfferView generalOfferView = ViewBindings.findChildViewById(rootView, id);
      if (generalOfferView == null) {
        break missingId;
      }

      id = R.id.tab_container;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.motion_container;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.order_type_toggle;
      OrderTypeToggleView orderTypeToggle = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeToggle == null) {
        break missingId;
      }

      id = R.id.overlay;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Each include is handled in two steps. First its view is located like any other; then the
      // nested binding's bind resolves the included layout's own children.
      id = R.id.empty_state_include;
      View emptyStateInclude = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateInclude == null) {
        break missingId;
      }
      // This nested bind runs at once, before restaurant_header is looked up, so anything it
      // raises comes ahead of every later lookup here.
      EmptyStateBinding binding_emptyStateInclude = EmptyStateBinding.bind(emptyStateInclude);

      id = R.id.restaurant_header;
      MenuHeaderView restaurantHeader = ViewBindings.findChildViewById(rootView, id);
      if (restaurantHeader == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView promoIcon = ViewBindings.findChildViewById(rootView, id);
      if (promoIcon == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      View overlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (overlayInclude == null) {
        break missingId;
      }
      BottomSheetHeaderBinding binding_overlayInclude = BottomSheetHeaderBinding.bind(overlayInclude);

      id = R.id.sheet_container;
      FragmentContainerView sheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (sheetContainer == null) {
        break missingId;
      }

      id = R.id.footer_detail_container;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.menu_cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.menu_back_button;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.menu_back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.menu_list_top_shadow;
      View listTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (listTopShadow == null) {
        break missingId;
      }

      id = R.id.subscription_mov_fragment;
      FrameLayout subscriptionMovFragment = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMovFragment == null) {
        break missingId;
      }

      id = R.id.menu_shimmer_container;
      View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }
      // Built from the view under menu_shimmer_container. As with the other includes, only the
      // binding is passed on to the constructor, not the raw view.
      ShimmerLinearBinding binding_shimmerContainer = ShimmerLinearBinding.bind(shimmerContainer);

      id = R.id.menu_pickup_banner;
      View pickupBanner = ViewBindings.findChildViewById(rootView, id);
      if (pickupBanner == null) {
        break missingId;
      }
      // This is the last lookup, so its nested binding must succeed before the constructor runs.
      MenuPickupBannerBinding binding_pickupBanner = MenuPickupBannerBinding.bind(pickupBanner);

      // Arguments are positional and several share a type (View, ImageView, FrameLayout), so
      // reordering them would still compile but bind the wrong views; keep this list in the
      // constructor's order.
      return new MenuScreenBinding((ConstraintLayout) rootView, backIcon, cartIcon, topDivider,
          menuBottomPanel, panelContainer, loadingView, menuList, generalOfferView, tabContainer, tabLayout,
          motionLayout, orderTypeToggle, bottomDivider, binding_emptyStateInclude, restaurantHeader,
          promoIcon, binding_overlayInclude, sheetContainer, footerLayout, footerDivider, overlay,
          coverImage, backButton, backArrow, searchButton, listTopShadow, subscriptionMovFragment,
          binding_shimmerContainer, binding_pickupBanner);
    }
    // For example, if every lookup before tabs succeeds and tabs is absent, id holds R.id.tabs and
    // the message ends with <package>:id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers cannot tell a missing view from other null errors by exception type alone; the
    // message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
