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
import com.velrerex.android.web.v6.screens.joker.menu.MenuBottomPanel;
import com.velrerex.android.web.v6.ui.components.MenuHeaderView;
import com.velrerex.android.web.v6.ui.components.MenuOfferView;
import com.velrerex.android.web.v6.ui.components.newotp.pickup.OrderTypeToggleView;


/**
 * Binding for the menu screen. It holds nineteen direct views plus two include bindings,
 * emptyStateInclude and overlayInclude, which expose the included layouts' own views. All are
 * non-null once bind returns.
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
  public final MenuBottomPanel bottomPanel;

  @NonNull
  public final FragmentContainerView panelContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MenuOfferView offerView;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final OrderTypeToggleView orderTypeToggle;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final EmptyStateBinding emptyStateInclude;

  @NonNull
  public final MenuHeaderView menuHeader;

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

  /**
   * Private so instances come only from bind, after every lookup and both include binds have
   * succeeded.
   */
  private MenuScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView cartIcon, @NonNull View topDivider, @NonNull MenuBottomPanel bottomPanel,
      @NonNull FragmentContainerView panelContainer, @NonNull ProgressBar loadingBar,
      @NonNull RecyclerView itemList, @NonNull MenuOfferView offerView,
      @NonNull FrameLayout tabContainer, @NonNull TabLayout tabs,
      @NonNull MotionLayout motionLayout, @NonNull OrderTypeToggleView orderTypeToggle,
      @NonNull View bottomDivider, @NonNull EmptyStateBinding emptyStateInclude,
      @NonNull MenuHeaderView menuHeader, @NonNull ImageView promoIcon,
      @NonNull BottomSheetHeaderBinding overlayInclude,
      @NonNull FragmentContainerView sheetContainer, @NonNull LinearLayout footerLayout,
      @NonNull View footerDivider) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.cartIcon = cartIcon;
    this.topDivider = topDivider;
    this.bottomPanel = bottomPanel;
    this.panelContainer = panelContainer;
    this.loadingBar = loadingBar;
    this.itemList = itemList;
    this.offerView = offerView;
    this.tabContainer = tabContainer;
    this.tabs = tabs;
    this.motionLayout = motionLayout;
    this.orderTypeToggle = orderTypeToggle;
    this.bottomDivider = bottomDivider;
    this.emptyStateInclude = emptyStateInclude;
    this.menuHeader = menuHeader;
    this.promoIcon = promoIcon;
    this.overlayInclude = overlayInclude;
    this.sheetContainer = sheetContainer;
    this.footerLayout = footerLayout;
    this.footerDivider = footerDivider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent overload. Without a parent the root's layout_ attributes give no layout params, and
   * nothing is attached.
   */
  @NonNull
  public static MenuScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(2131558766, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, or the final cast throws
   * ClassCastException. Lookups stop at the first null in this order, and only that id is named.
   */
  @NonNull
  public static MenuScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = 2131362403;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = 2131363139;
      ImageView cartIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = 2131363743;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131363877;
      MenuBottomPanel bottomPanel = (MenuBottomPanel) ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = 2131363902;
      FragmentContainerView panelContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = 2131363904;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = 2131363910;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = 2131363911;
      MenuOfferView offerView = (MenuOfferView) ViewBindings.findChildViewById(rootView, id);
      if (offerView == null) {
        break missingId;
      }

      id = 2131363912;
      FrameLayout tabContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = 2131363917;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = 2131363969;
      MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = 2131364134;
      OrderTypeToggleView orderTypeToggle = (OrderTypeToggleView) ViewBindings.findChildViewById(rootView, id);
      if (orderTypeToggle == null) {
        break missingId;
      }

      id = 2131364179;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = 2131364278;
      // Only the include's root view is checked here. Its inner views are checked by
      // EmptyStateBinding.bind.
      View emptyStateInclude = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateInclude == null) {
        break missingId;
      }
      // The nested bind runs mid-sequence, so anything it throws propagates before any later id is
      // looked up. Such a throw does not go through this method's message.
      EmptyStateBinding binding_emptyStateInclude = EmptyStateBinding.bind(emptyStateInclude);

      id = 2131364580;
      MenuHeaderView menuHeader = (MenuHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (menuHeader == null) {
        break missingId;
      }

      id = 2131364716;
      ImageView promoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (promoIcon == null) {
        break missingId;
      }

      id = 2131364783;
      View overlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (overlayInclude == null) {
        break missingId;
      }
      // Same pattern as the empty-state include. A failure inside BottomSheetHeaderBinding.bind
      // surfaces before sheetContainer and the footer views are checked.
      BottomSheetHeaderBinding binding_overlayInclude = BottomSheetHeaderBinding.bind(overlayInclude);

      id = 2131364996;
      FragmentContainerView sheetContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (sheetContainer == null) {
        break missingId;
      }

      id = 2131365048;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131365049;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // The constructor receives the nested binding objects, not the raw include views. Callers
      // reach include children through those fields.
      return new MenuScreenBinding((ConstraintLayout) rootView, backIcon, cartIcon, topDivider,
          bottomPanel, panelContainer, loadingBar, itemList, offerView, tabContainer, tabs,
          motionLayout, orderTypeToggle, bottomDivider, binding_emptyStateInclude, menuHeader,
          promoIcon, binding_overlayInclude, sheetContainer, footerLayout, footerDivider);
    }
    // id holds the lookup that returned null. getResourceName gives a package:type/entry name, or
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
