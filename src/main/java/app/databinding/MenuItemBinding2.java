/*
 * Binds a menu item row. bind searches the root for thirteen required children in a fixed order
 * and throws with the resource name of the first absent one. Only after all are found does it cast
 * the root and the View-typed lookups to their declared types. inflate builds the row from its
 * layout without attaching it, optionally adds it to parent, and passes the result to bind. Each
 * public field is final and points into the one view tree handed to bind.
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
import com.instabug.all.R;


/**
 * Binding for a menu item row that shows its cart count as a label: discount badge, price,
 * out-of-stock label, image, name, description, calories and two dividers. All fourteen views are
 * required.
 */
public final class MenuItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group caloriesGroup;

  @NonNull
  public final RalviRenBadgeView ralviRenPercentageBadge;

  @NonNull
  public final TextView label;

  @NonNull
  public final Group badgeGroup;

  @NonNull
  public final ImageView menuItemImage;

  @NonNull
  public final ImageView caloriesIcon;

  @NonNull
  public final LabeledTextView outOfStockLabel;

  @NonNull
  public final MenuItemPriceView menuItemPriceView;

  @NonNull
  public final TextView menuItemDescription;

  @NonNull
  public final TextView menuItemName;

  @NonNull
  public final TextView tvCaloriesTotal;

  @NonNull
  public final View divider;

  @NonNull
  public final View itemAddedDivider;

  private MenuItemBinding2(@NonNull ConstraintLayout rootView, @NonNull Group caloriesGroup,
      @NonNull RalviRenBadgeView ralviRenPercentageBadge, @NonNull TextView label,
      @NonNull Group badgeGroup, @NonNull ImageView menuItemImage, @NonNull ImageView caloriesIcon,
      @NonNull LabeledTextView outOfStockLabel, @NonNull MenuItemPriceView menuItemPriceView,
      @NonNull TextView menuItemDescription, @NonNull TextView menuItemName,
      @NonNull TextView tvCaloriesTotal, @NonNull View divider, @NonNull View itemAddedDivider) {
    this.rootView = rootView;
    this.caloriesGroup = caloriesGroup;
    this.ralviRenPercentageBadge = ralviRenPercentageBadge;
    this.label = label;
    this.badgeGroup = badgeGroup;
    this.menuItemImage = menuItemImage;
    this.caloriesIcon = caloriesIcon;
    this.outOfStockLabel = outOfStockLabel;
    this.menuItemPriceView = menuItemPriceView;
    this.menuItemDescription = menuItemDescription;
    this.menuItemName = menuItemName;
    this.tvCaloriesTotal = tvCaloriesTotal;
    this.divider = divider;
    this.itemAddedDivider = itemAddedDivider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBinding2 bind(@NonNull View view) {
    View caloriesGroup;
    View ralviRenPercentageBadge;
    View outOfStockLabel;
    View menuItemPriceView;
    View itemAddedDivider;
    int id;
    // On any failed check, control breaks out of this block with id still set to the ID just
    // tried, so the error after the block names exactly that view.
    missingId: {
      id = R.id.group;
      // Each lookup searches only the descendants of view, never view itself, so an ID placed on
      // the root counts as missing.
      caloriesGroup = ViewBindings.findChildViewById(view, id);
      if (caloriesGroup == null) {
        break missingId;
      }

      id = R.id.image_overlay;
      ImageView caloriesIcon = ViewBindings.findChildViewById(view, id);
      if (caloriesIcon == null) {
        break missingId;
      }

      // divider, like itemAddedDivider, is exposed as a plain View field, so any view type
      // satisfies these two lookups.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      // Field names do not follow the IDs: label comes from discount_text_0717,
      // menuItemDescription from badge_text, menuItemImage from close_image and menuItemName from
      // extra. Renaming an ID in the layout therefore means changing the matching line here.
      id = R.id.discount_text_0717;
      TextView label = ViewBindings.findChildViewById(view, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.divider_bottom_0718;
      // itemAddedDivider also stays an untyped View.
      itemAddedDivider = ViewBindings.findChildViewById(view, id);
      if (itemAddedDivider == null) {
        break missingId;
      }

      id = R.id.group_071b;
      Group badgeGroup = ViewBindings.findChildViewById(view, id);
      if (badgeGroup == null) {
        break missingId;
      }

      id = R.id.ralvi_ren_badge_view;
      // The badge, price and out-of-stock label are held as plain Views and cast to their own types only in the
      // constructor call. A mismatched type there throws ClassCastException instead of the
      // missing-view error.
      ralviRenPercentageBadge = ViewBindings.findChildViewById(view, id);
      if (ralviRenPercentageBadge == null) {
        break missingId;
      }

      id = R.id.badge_text;
      TextView menuItemDescription = ViewBindings.findChildViewById(view, id);
      if (menuItemDescription == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView menuItemImage = ViewBindings.findChildViewById(view, id);
      if (menuItemImage == null) {
        break missingId;
      }

      id = R.id.extra;
      TextView menuItemName = ViewBindings.findChildViewById(view, id);
      if (menuItemName == null) {
        break missingId;
      }

      id = R.id.item_price_0845;
      menuItemPriceView = ViewBindings.findChildViewById(view, id);
      if (menuItemPriceView == null) {
        break missingId;
      }

      id = R.id.labeled_text;
      outOfStockLabel = ViewBindings.findChildViewById(view, id);
      if (outOfStockLabel == null) {
        break missingId;
      }

      id = R.id.price_label_0de1;
      TextView tvCaloriesTotal = ViewBindings.findChildViewById(view, id);
      if (tvCaloriesTotal == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The four View-typed lookups for the calories group,
      // badge, label and price view are narrowed here, so a type mismatch in any of them throws
      // instead of returning a binding.
      return new MenuItemBinding2((ConstraintLayout) view, (Group) caloriesGroup,
          (RalviRenBadgeView) ralviRenPercentageBadge, label, badgeGroup, menuItemImage,
          caloriesIcon, (LabeledTextView) outOfStockLabel, (MenuItemPriceView) menuItemPriceView,
          menuItemDescription, menuItemName, tvCaloriesTotal, divider, itemAddedDivider);
    }
    // id holds the first missing ID in lookup order, and getResourceName adds the package and type
    // to the entry name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MenuItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so parent only contributes layout parameters. A true
    // attachToParent then adds the row, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.menu_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
