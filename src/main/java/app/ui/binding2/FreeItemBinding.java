/*
 * Binds the free item layout to eleven typed child views under a ConstraintLayout root. Only bind
 * is offered, so the caller inflates the layout itself and passes its root. bind resolves each
 * child by resource ID in declaration order and either returns the binding or throws naming the
 * first ID it could not find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.ixsavia.R;
import com.velrerex.ixsavia.common.view.DsPriceView;

public final class FreeItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final DsPriceView previousPrice;

  public final DsPriceView unitPrice;

  public final View countBackground;

  public final ImageView image;

  public final TextView productName;

  public final TextView text;

  /**
   * textPrefix is an ImageView despite its name, so it takes a drawable, not text.
   */
  public final ImageView textPrefix;

  public final TextView times;

  public final TextView unitQuantity;

  public final TextView unitQuantityEnd;

  private FreeItemBinding(ConstraintLayout rootView, View divider, DsPriceView previousPrice,
      DsPriceView unitPrice, View countBackground, ImageView image, TextView productName,
      TextView text, ImageView textPrefix, TextView times, TextView unitQuantity,
      TextView unitQuantityEnd) {
    this.rootView = rootView;
    this.divider = divider;
    this.previousPrice = previousPrice;
    this.unitPrice = unitPrice;
    this.countBackground = countBackground;
    this.image = image;
    this.productName = productName;
    this.text = text;
    this.textPrefix = textPrefix;
    this.times = times;
    this.unitQuantity = unitQuantity;
    this.unitQuantityEnd = unitQuantityEnd;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FreeItemBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out with id left at that lookup's ID. If cartDivider through
    // freeItemImage resolve but freeItemProductName does not, the message names
    // freeItemProductName, and the five remaining IDs are never checked.
    missingId: {
      // Field names shorten their IDs (cartDivider becomes divider, freeItemProductName becomes
      // productName), so match fields to the layout by ID.
      id = R.id.cartDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dsFreeItemPreviousPrice;
      DsPriceView previousPrice = ViewBindings.findChildViewById(rootView, id);
      if (previousPrice == null) {
        break missingId;
      }

      id = R.id.dsFreeItemUnitPrice;
      DsPriceView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      id = R.id.freeItemCountBackground;
      View countBackground = ViewBindings.findChildViewById(rootView, id);
      if (countBackground == null) {
        break missingId;
      }

      id = R.id.freeItemImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.freeItemProductName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.freeItemText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.freeItemTextPrefix;
      ImageView textPrefix = ViewBindings.findChildViewById(rootView, id);
      if (textPrefix == null) {
        break missingId;
      }

      id = R.id.freeItemTimes;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.freeItemUnitQuantity;
      TextView unitQuantity = ViewBindings.findChildViewById(rootView, id);
      if (unitQuantity == null) {
        break missingId;
      }

      id = R.id.freeItemUnitQuantityEnd;
      TextView unitQuantityEnd = ViewBindings.findChildViewById(rootView, id);
      if (unitQuantityEnd == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after every lookup succeeds. A root that has all
      // eleven children but is some other class throws ClassCastException here, not the
      // missing-view exception.
      return new FreeItemBinding((ConstraintLayout) rootView, divider, previousPrice, unitPrice,
          countBackground, image, productName, text, textPrefix, times, unitQuantity,
          unitQuantityEnd);
    }
    // getResourceName turns the int ID into its package:type/entry name. This String shares its
    // name with the block label without conflict.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
