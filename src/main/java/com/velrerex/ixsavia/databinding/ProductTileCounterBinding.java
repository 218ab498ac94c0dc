/*
 * Holds direct references to the seven views of the product tile quantity counter. These are the
 * container, the remove and add tap areas with their icons, and the expanded and collapsed
 * quantity texts. The layout has no root of its own: its views are added straight into the given
 * parent, and that parent becomes the root. bind searches the root for the seven ids in field
 * order and stops at the first one it cannot find.
 */
package com.velrerex.ixsavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.ixsavia.R;

/** View binding of ixsavia_product_tile_counter.xml: the quantity counter of a product tile, merged into ProductTileCounter */
public final class ProductTileCounterBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent the counter was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout counterContainer;

  @NonNull
  public final View clickableAreaRemove;

  @NonNull
  public final ImageView imageViewRemove;

  @NonNull
  public final TextView textViewQuantityExpanded;

  @NonNull
  public final TextView textViewQuantityCollapsed;

  @NonNull
  public final ImageView imageViewAdd;

  @NonNull
  public final View clickableAreaAdd;

  private ProductTileCounterBinding(@NonNull View rootView, @NonNull LinearLayout counterContainer, @NonNull View clickableAreaRemove, @NonNull ImageView imageViewRemove, @NonNull TextView textViewQuantityExpanded, @NonNull TextView textViewQuantityCollapsed, @NonNull ImageView imageViewAdd, @NonNull View clickableAreaAdd) {
    this.rootView = rootView;
    this.counterContainer = counterContainer;
    this.clickableAreaRemove = clickableAreaRemove;
    this.imageViewRemove = imageViewRemove;
    this.textViewQuantityExpanded = textViewQuantityExpanded;
    this.textViewQuantityCollapsed = textViewQuantityCollapsed;
    this.imageViewAdd = imageViewAdd;
    this.clickableAreaAdd = clickableAreaAdd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's views are inflated into it.
   */
  @NonNull
  public static ProductTileCounterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a non-null parent and no attach flag, inflate adds the layout's views to parent itself.
    inflater.inflate(R.layout.ixsavia_product_tile_counter, parent);
    // parent, not the value inflate returned, is bound, so getRoot returns the parent and the
    // lookups search its children.
    return bind(parent);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ProductTileCounterBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id naming the view that was not found and jumps to the error below.
    missingId: {
      id = R.id.counterContainer;
      LinearLayout counterContainer = ViewBindings.findChildViewById(rootView, id);
      if (counterContainer == null) {
        break missingId;
      }

      id = R.id.clickableAreaRemove;
      View clickableAreaRemove = ViewBindings.findChildViewById(rootView, id);
      if (clickableAreaRemove == null) {
        break missingId;
      }

      id = R.id.imageViewRemove;
      ImageView imageViewRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemove == null) {
        break missingId;
      }

      id = R.id.textViewQuantityExpanded;
      TextView textViewQuantityExpanded = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantityExpanded == null) {
        break missingId;
      }

      id = R.id.textViewQuantityCollapsed;
      TextView textViewQuantityCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantityCollapsed == null) {
        break missingId;
      }

      id = R.id.imageViewAdd;
      ImageView imageViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdd == null) {
        break missingId;
      }

      id = R.id.clickableAreaAdd;
      View clickableAreaAdd = ViewBindings.findChildViewById(rootView, id);
      if (clickableAreaAdd == null) {
        break missingId;
      }

      // No cast beyond View is needed, so any view that holds the seven ids can serve as root.
      return new ProductTileCounterBinding((View) rootView, counterContainer, clickableAreaRemove, imageViewRemove, textViewQuantityExpanded, textViewQuantityCollapsed, imageViewAdd, clickableAreaAdd);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
