/*
 * Binds one product row: inflate builds it from R.layout.nested_products_item_view_v1_qc, and bind
 * pulls out the image, its ConstraintLayout frame, and the name, price and currency text views.
 * bind checks all five ids in a fixed order and builds the holder only if every one is present.
 * Otherwise it throws a NullPointerException naming the first id that was missing. The returned
 * object keeps these references in final fields, so they can be reused without further lookups.
 */
package app.talnebex.binding;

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

import com.velrerex.qc_talnebex.R;


public final class NestedProductsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ConstraintLayout productImageContainer;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productPriceCurrency;

  /**
   * Only bind calls this, after every argument has been checked non-null.
   */
  private NestedProductsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productImage, @NonNull ConstraintLayout productImageContainer,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView productPriceCurrency) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productPriceCurrency = productPriceCurrency;
  }

  @NonNull
  public static NestedProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding to it happens afterwards if
    // attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nested_products_item_view_v1_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedProductsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_image_container;
      ConstraintLayout productImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (productImageContainer == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // Price and currency are separate views, each resolved and checked on its own. If both are
      // missing, only product_price is reported, because it is checked first.
      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_price_currency;
      TextView productPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (productPriceCurrency == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A different root type throws
      // ClassCastException here even when all five children exist.
      return new NestedProductsItemBinding((ConstraintLayout) rootView, productImage,
          productImageContainer, productName, productPrice, productPriceCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
