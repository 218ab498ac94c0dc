/*
 * Binds the menu_item layout from the imported R class: a ConstraintLayout root holding fourteen
 * children, among them a Group, two ImageViews, four TextViews, a nested ConstraintLayout and the
 * custom price, counter, label and badge views. inflate builds the tree and hands the root to
 * bind. bind looks each child up by id in a fixed order and stops at the first one missing,
 * throwing a NullPointerException with that id's resource name; otherwise every field of the
 * returned binding is set. Here id is assigned before each lookup, so at every break it already
 * holds the id just searched.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.velrerex.android.web.v6.screens.preorder.screen.menu.view.RalviRenBadgeView;
import com.velrerex.android.web.v6.ui.views.LabeledTextView;
import com.velrerex.hs_core_ui.menu.view.MenuItemPriceView;
import com.velrerex.hs_core_ui.views.ItemsCounterView;
import com.instabug.all.R;


public final class MenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayout1;

  /**
   * Filled from the view with id badge_text.
   */
  @NonNull
  public final TextView menuItemDescription;

  /**
   * Filled from the view with id group.
   */
  @NonNull
  public final Group caloriesGroup;

  /**
   * Filled from the view with id close_image.
   */
  @NonNull
  public final ImageView menuItemImage;

  /**
   * Filled from the view with id image_overlay.
   */
  @NonNull
  public final ImageView caloriesIcon;

  /**
   * Filled from the view with id image_shadow.
   */
  @NonNull
  public final View itemAddedIndicator;

  /**
   * Filled from the view with id item_price_0845.
   */
  @NonNull
  public final MenuItemPriceView menuItemPriceView;

  @NonNull
  public final ItemsCounterView itemCounter;

  /**
   * Filled from the view with id labeled_text.
   */
  @NonNull
  public final LabeledTextView outOfStockLabel;

  @NonNull
  public final RalviRenBadgeView ralviRenPercentageBadge;

  /**
   * Filled from the view with id price_label_0de1.
   */
  @NonNull
  public final TextView tvCaloriesTotal;

  /**
   * Filled from the view with id quantity_0de6.
   */
  @NonNull
  public final TextView tvCustomizable;

  @NonNull
  public final View divider;

  /**
   * Filled from the view with id extra.
   */
  @NonNull
  public final TextView menuItemName;

  /**
   * Takes the root plus the fourteen children; the root passed is the same view bind was given,
   * cast once every lookup has passed.
   */
  private MenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayout1, @NonNull TextView menuItemDescription,
      @NonNull Group caloriesGroup, @NonNull ImageView menuItemImage, @NonNull ImageView caloriesIcon,
      @NonNull View itemAddedIndicator,
      @NonNull MenuItemPriceView menuItemPriceView, @NonNull ItemsCounterView itemCounter,
      @NonNull LabeledTextView outOfStockLabel,
      @NonNull RalviRenBadgeView ralviRenPercentageBadge, @NonNull TextView tvCaloriesTotal,
      @NonNull TextView tvCustomizable, @NonNull View divider, @NonNull TextView menuItemName) {
    this.rootView = rootView;
    this.constraintlayout1 = constraintlayout1;
    this.menuItemDescription = menuItemDescription;
    this.caloriesGroup = caloriesGroup;
    this.menuItemImage = menuItemImage;
    this.caloriesIcon = caloriesIcon;
    this.itemAddedIndicator = itemAddedIndicator;
    this.menuItemPriceView = menuItemPriceView;
    this.itemCounter = itemCounter;
    this.outOfStockLabel = outOfStockLabel;
    this.ralviRenPercentageBadge = ralviRenPercentageBadge;
    this.tvCaloriesTotal = tvCaloriesTotal;
    this.tvCustomizable = tvCustomizable;
    this.divider = divider;
    this.menuItemName = menuItemName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated with attachToRoot false so the call returns the layout root, not parent, for bind;
   * attachToParent true adds it afterwards and needs a non-null parent.
   */
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // The block is left with the id of the first missing view.
    int id;
    missingId: {
      // With both group and extra absent, group is reported because it is checked first; id is
      // reset before each later lookup, so it never names an earlier view that was found.
      id = R.id.group;
      Group caloriesGroup = ViewBindings.findChildViewById(rootView, R.id.group);
      if (caloriesGroup == null) {
        break missingId;
      }

      id = R.id.image_overlay;
      ImageView caloriesIcon = ViewBindings.findChildViewById(rootView, R.id.image_overlay);
      if (caloriesIcon == null) {
        break missingId;
      }

      // The id is the shared divider id from com.instabug.all.R that other bindings use too.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.constraintlayout1;
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, R.id.constraintlayout1);
      if (constraintlayout1 == null) {
        break missingId;
      }

      id = R.id.image_shadow;
      View itemAddedIndicator = ViewBindings.findChildViewById(rootView, R.id.image_shadow);
      if (itemAddedIndicator == null) {
        break missingId;
      }

      id = R.id.item_counter;
      // The view type is inferred from the variable, so a view of another class under item_counter
      // throws ClassCastException here instead of reaching the missing-id path.
      ItemsCounterView itemCounter = ViewBindings.findChildViewById(rootView, R.id.item_counter);
      if (itemCounter == null) {
        break missingId;
      }

      id = R.id.ralvi_ren_badge_view;
      RalviRenBadgeView ralviRenPercentageBadge = ViewBindings.findChildViewById(rootView, R.id.ralvi_ren_badge_view);
      if (ralviRenPercentageBadge == null) {
        break missingId;
      }

      id = R.id.badge_text;
      TextView menuItemDescription = ViewBindings.findChildViewById(rootView, R.id.badge_text);
      if (menuItemDescription == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView menuItemImage = ViewBindings.findChildViewById(rootView, R.id.close_image);
      if (menuItemImage == null) {
        break missingId;
      }

      id = R.id.extra;
      TextView menuItemName = ViewBindings.findChildViewById(rootView, R.id.extra);
      if (menuItemName == null) {
        break missingId;
      }

      id = R.id.item_price_0845;
      MenuItemPriceView menuItemPriceView = ViewBindings.findChildViewById(rootView, R.id.item_price_0845);
      if (menuItemPriceView == null) {
        break missingId;
      }

      id = R.id.labeled_text;
      LabeledTextView outOfStockLabel = ViewBindings.findChildViewById(rootView, R.id.labeled_text);
      if (outOfStockLabel == null) {
        break missingId;
      }

      id = R.id.price_label_0de1;
      TextView tvCaloriesTotal = ViewBindings.findChildViewById(rootView, R.id.price_label_0de1);
      if (tvCaloriesTotal == null) {
        break missingId;
      }

      id = R.id.quantity_0de6;
      TextView tvCustomizable = ViewBindings.findChildViewById(rootView, R.id.quantity_0de6);
      if (tvCustomizable == null) {
        break missingId;
      }

      // The constructor takes arguments by position, in an order unlike the lookups. Swapping
      // same-typed ones, such as the TextViews menuItemDescription, tvCaloriesTotal, tvCustomizable
      // and menuItemName, still compiles.
      return new MenuItemBinding((ConstraintLayout) rootView, constraintlayout1, menuItemDescription,
          caloriesGroup, menuItemImage, caloriesIcon, itemAddedIndicator, menuItemPriceView,
          itemCounter, outOfStockLabel, ralviRenPercentageBadge, tvCaloriesTotal, tvCustomizable,
          divider, menuItemName);
    }
    // Reached only through a break, so id has been set; getResourceName gives a name of the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
