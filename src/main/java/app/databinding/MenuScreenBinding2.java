/*
 * Binds the menu screen layout, whose root is a CoordinatorLayout, to typed fields for its views
 * so screen code can reach each one directly. The one-argument inflate delegates to the
 * three-argument form with no parent. That form inflates R.layout.menu_screen_2, optionally adds
 * it to the parent, and passes the root to bind. bind looks up each child by id in declaration
 * order and stops at the first one missing, throwing with that id's resource name; otherwise it
 * builds the binding in one constructor call. The fields are final and set once.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velrerex.android.web.v6.screens.preorder.screen.menu.view.RalviRenBadgeView;
import com.velrerex.android.web.v6.screens.preorder.screen.menumodifier.view.AddToCartButtonView;
import com.velrerex.android.web.v6.ui.views.LabeledTextView;
import com.velrerex.android.web.R;


public final class MenuScreenBinding2 implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Filled from add_to_cart_button, the first id checked, so a layout missing it fails before any
   * other lookup runs.
   */
  @NonNull
  public final AddToCartButtonView addToCartButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Refers to the same object as rootView; bind fills it from the root itself rather than from an
   * id lookup.
   */
  @NonNull
  public final CoordinatorLayout contentCoordinator;

  @NonNull
  public final RalviRenBadgeView ralviRenBadge;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView cartImage;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final LabeledTextView outOfStockLabel;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView etaText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView menuItemImage;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final LinearLayout lnrContainer;

  @NonNull
  public final LinearLayout caloriesContainer;

  @NonNull
  public final LinearLayout linQuantity;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of the fields
   * ever holds null.
   */
  private MenuScreenBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull AddToCartButtonView addToCartButton, @NonNull AppBarLayout appBarLayout,
      @NonNull RelativeLayout headerContainer, @NonNull LinearLayout filterContainer,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout contentCoordinator,
      @NonNull RalviRenBadgeView ralviRenBadge, @NonNull ImageView backImage,
      @NonNull ImageView cartImage, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout categoryContainer, @NonNull ImageView closeImage,
      @NonNull RecyclerView menuList, @NonNull LinearLayout emptyState,
      @NonNull NestedScrollView scrollContainer, @NonNull LabeledTextView outOfStockLabel,
      @NonNull LinearLayout priceContainer, @NonNull TextView titleText, @NonNull View divider,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView subtitleText,
      @NonNull TextView etaText, @NonNull TextView priceText, @NonNull ImageView menuItemImage,
      @NonNull TextView txtQuantity, @NonNull LinearLayout lnrContainer,
      @NonNull LinearLayout caloriesContainer, @NonNull LinearLayout linQuantity) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.appBarLayout = appBarLayout;
    this.headerContainer = headerContainer;
    this.filterContainer = filterContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.contentCoordinator = contentCoordinator;
    this.ralviRenBadge = ralviRenBadge;
    this.backImage = backImage;
    this.cartImage = cartImage;
    this.bottomBar = bottomBar;
    this.categoryContainer = categoryContainer;
    this.closeImage = closeImage;
    this.menuList = menuList;
    this.emptyState = emptyState;
    this.scrollContainer = scrollContainer;
    this.outOfStockLabel = outOfStockLabel;
    this.priceContainer = priceContainer;
    this.titleText = titleText;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.etaText = etaText;
    this.priceText = priceText;
    this.menuItemImage = menuItemImage;
    this.txtQuantity = txtQuantity;
    this.lnrContainer = lnrContainer;
    this.caloriesContainer = caloriesContainer;
    this.linQuantity = linQuantity;
  }

  /**
   * Returns the root CoordinatorLayout, which is also exposed as contentCoordinator.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached with no parent; the caller adds getRoot() to a hierarchy if
   * needed.
   */
  @NonNull
  public static MenuScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false keeps the inflater returning the inflated root rather than
    // the parent, so bind searches the right view and addView below is the only attach;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.menu_screen_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuScreenBinding2 bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Because id is written before each lookup, leaving the block early carries the failing id to
    // the message below, and no view further down is checked once an earlier one is missing.
    missingId: {
      id = R.id.add_to_cart_button;
      // findChildViewById searches only the root's descendants, never the root view itself, and
      // returns null rather than throwing when nothing matches.
      AddToCartButtonView addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root itself serves as this field, which the child-only lookup could never return. The
      // cast throws ClassCastException if the layout's root is not a CoordinatorLayout, after the
      // five lookups above have already run.
      CoordinatorLayout contentCoordinator = (CoordinatorLayout) rootView;

      id = R.id.ralvi_ren_badge;
      RalviRenBadgeView ralviRenBadge = ViewBindings.findChildViewById(rootView, id);
      if (ralviRenBadge == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.cart_image;
      ImageView cartImage = ViewBindings.findChildViewById(rootView, id);
      if (cartImage == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.category_container;
      LinearLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.menu_list;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // The field name does not follow the id here: outOfStockLabel is whatever view carries
      // labeled_text, and the next two fields likewise come from product_container and
      // product_item_description.
      id = R.id.labeled_text;
      LabeledTextView outOfStockLabel = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockLabel == null) {
        break missingId;
      }

      id = R.id.product_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.product_item_description;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Typed as plain View, so any widget with this id satisfies the lookup.
      id = R.id.footer_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // subtitleText is bound to a price-label id and priceText below to a price-text id, so trace
      // these fields through their R.id references, since the field names give no hint of it.
      id = R.id.price_label_0de1;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.eta_text;
      TextView etaText = ViewBindings.findChildViewById(rootView, id);
      if (etaText == null) {
        break missingId;
      }

      id = R.id.price_text_0e41;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.menu_item_image;
      ImageView menuItemImage = ViewBindings.findChildViewById(rootView, id);
      if (menuItemImage == null) {
        break missingId;
      }

      // The remaining lookups still run in order, so a layout lacking both txt_quantity and
      // lin_quantity reports only txt_quantity.
      id = R.id.txt_quantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.lnr_container;
      LinearLayout lnrContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnrContainer == null) {
        break missingId;
      }

      id = R.id.calories_container;
      LinearLayout caloriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (caloriesContainer == null) {
        break missingId;
      }

      id = R.id.lin_quantity;
      LinearLayout linQuantity = ViewBindings.findChildViewById(rootView, id);
      if (linQuantity == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Many neighbouring
      // parameters share a type, such as the LinearLayout and TextView ones, so a swap would still
      // compile and would bind the wrong view.
      return new MenuScreenBinding2((CoordinatorLayout) rootView, addToCartButton, appBarLayout,
          headerContainer, filterContainer, collapsingToolbar, contentCoordinator,
          ralviRenBadge, backImage, cartImage, bottomBar, categoryContainer, closeImage,
          menuList, emptyState, scrollContainer, outOfStockLabel, priceContainer, titleText, divider,
          tabLayout, toolbar, subtitleText, etaText, priceText, menuItemImage, txtQuantity,
          lnrContainer, caloriesContainer, linQuantity);
    }
    // Reached only through a break. getResourceName turns the int into a package:id/name string,
    // so a missing toolbar yields a message ending in id/toolbar, and the NullPointerException
    // propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
