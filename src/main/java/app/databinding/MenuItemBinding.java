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


/**
 * Fourteen required children under a ConstraintLayout root. Any missing one aborts bind with its
 * id.
 */
public final class MenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayout1;

  @NonNull
  public final TextView description;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageOverlay;

  @NonNull
  public final View imageShadow;

  @NonNull
  public final MenuItemPriceView itemPrice;

  @NonNull
  public final ItemsCounterView itemsCounterView;

  @NonNull
  public final LabeledTextView labeledText;

  @NonNull
  public final RalviRenBadgeView ralviRenBadgeView;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  private MenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayout1, @NonNull TextView description,
      @NonNull Group group, @NonNull ImageView image, @NonNull ImageView imageOverlay,
      @NonNull View imageShadow,
      @NonNull MenuItemPriceView itemPrice, @NonNull ItemsCounterView itemsCounterView,
      @NonNull LabeledTextView labeledText,
      @NonNull RalviRenBadgeView ralviRenBadgeView, @NonNull TextView priceLabel,
      @NonNull TextView quantity, @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.constraintlayout1 = constraintlayout1;
    this.description = description;
    this.group = group;
    this.image = image;
    this.imageOverlay = imageOverlay;
    this.imageShadow = imageShadow;
    this.itemPrice = itemPrice;
    this.itemsCounterView = itemsCounterView;
    this.labeledText = labeledText;
    this.ralviRenBadgeView = ralviRenBadgeView;
    this.priceLabel = priceLabel;
    this.quantity = quantity;
    this.separator = separator;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root. A null parent with attachToParent
    // true throws NullPointerException below.
    View root = inflater.inflate(2131559258, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // The block is left with the id of the first missing view.
    int id;
    // Here the id is set before each lookup rather than on failure. Either way, at a break it
    // holds the id of the view just found missing.
    missingId: {
      id = 2131362255;
      Group group = (Group) ViewBindings.findChildViewById(rootView, 2131362255);
      if (group == null) {
        break missingId;
      }

      id = 2131362256;
      ImageView imageOverlay = (ImageView) ViewBindings.findChildViewById(rootView, 2131362256);
      if (imageOverlay == null) {
        break missingId;
      }

      // The field is named separator, but the id is the shared one from com.instabug.all.R that
      // other bindings name divider.
      id = R.id.divider;
      View separator = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (separator == null) {
        break missingId;
      }

      // A nested ConstraintLayout found by id, distinct from the root.
      id = 2131363318;
      ConstraintLayout constraintlayout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363318);
      if (constraintlayout1 == null) {
        break missingId;
      }

      id = 2131363609;
      View imageShadow = ViewBindings.findChildViewById(rootView, 2131363609);
      if (imageShadow == null) {
        break missingId;
      }

      id = 2131363612;
      ItemsCounterView itemsCounterView = (ItemsCounterView) ViewBindings.findChildViewById(rootView, 2131363612);
      if (itemsCounterView == null) {
        break missingId;
      }

      id = 2131363901;
      RalviRenBadgeView ralviRenBadgeView = (RalviRenBadgeView) ViewBindings.findChildViewById(rootView, 2131363901);
      if (ralviRenBadgeView == null) {
        break missingId;
      }

      id = 2131363905;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, 2131363905);
      if (description == null) {
        break missingId;
      }

      id = 2131363906;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, 2131363906);
      if (image == null) {
        break missingId;
      }

      id = 2131363907;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, 2131363907);
      if (title == null) {
        break missingId;
      }

      id = 2131363909;
      MenuItemPriceView itemPrice = (MenuItemPriceView) ViewBindings.findChildViewById(rootView, 2131363909);
      if (itemPrice == null) {
        break missingId;
      }

      id = 2131364175;
      LabeledTextView labeledText = (LabeledTextView) ViewBindings.findChildViewById(rootView, 2131364175);
      if (labeledText == null) {
        break missingId;
      }

      id = 2131365345;
      TextView priceLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131365345);
      if (priceLabel == null) {
        break missingId;
      }

      id = 2131365350;
      TextView quantity = (TextView) ViewBindings.findChildViewById(rootView, 2131365350);
      if (quantity == null) {
        break missingId;
      }

      // The constructor takes arguments by position, in an order unlike the lookups. Swapping
      // same-typed ones, such as the TextViews description, priceLabel, quantity and title, still
      // compiles.
      return new MenuItemBinding((ConstraintLayout) rootView, constraintlayout1, description, group,
          image, imageOverlay, imageShadow, itemPrice, itemsCounterView, labeledText,
          ralviRenBadgeView, priceLabel, quantity, separator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
