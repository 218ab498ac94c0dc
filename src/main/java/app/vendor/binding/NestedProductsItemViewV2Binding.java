/*
 * Binds a product row with a promotion section: shaped image, name and price texts, an old-price
 * label, promotion name and price labels, and a Group, all inside a ConstraintLayout root. inflate
 * creates the row without attaching it, adds it to parent when asked, and then calls bind. bind
 * searches for the seven children by id in a fixed order and constructs the binding only if every
 * one is present. The first missing child ends the search and is reported in a
 * NullPointerException.
 */
package app.vendor.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.velrerex.vendor_views.R;


/**
 * A view binding class for the nested_products_item_view_v2.xml layout
 */
public final class NestedProductsItemViewV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView oldPriceLabel;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final Group promotionGroup;

  @NonNull
  public final TextView promotionName;

  @NonNull
  public final TextView promotionPriceLabel;

  private NestedProductsItemViewV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView oldPriceLabel, @NonNull ShapeableImageView productImage,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull Group promotionGroup, @NonNull TextView promotionName,
      @NonNull TextView promotionPriceLabel) {
    this.rootView = rootView;
    this.oldPriceLabel = oldPriceLabel;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.promotionGroup = promotionGroup;
    this.promotionName = promotionName;
    this.promotionPriceLabel = promotionPriceLabel;
  }

  @NonNull
  public static NestedProductsItemViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params; the addView below keeps
    // attaching separate from binding.
    View root = inflater.inflate(R.layout.nested_products_item_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedProductsItemViewV2Binding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the id that could not
    // be found. That is why the failure message is built outside the labeled block.
    int id;
    missingId: {
      id = R.id.old_price_label;
      TextView oldPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceLabel == null) {
        break missingId;
      }

      id = R.id.product_image;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.promotion_group;
      // Group is a ConstraintLayout helper that sets visibility for the views it references; it is
      // required here like every other child.
      Group promotionGroup = ViewBindings.findChildViewById(rootView, id);
      if (promotionGroup == null) {
        break missingId;
      }

      id = R.id.promotion_name;
      TextView promotionName = ViewBindings.findChildViewById(rootView, id);
      if (promotionName == null) {
        break missingId;
      }

      id = R.id.promotion_price_label;
      TextView promotionPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (promotionPriceLabel == null) {
        break missingId;
      }

      return new NestedProductsItemViewV2Binding((ConstraintLayout) rootView, oldPriceLabel,
          productImage, productName, productPrice, promotionGroup, promotionName,
          promotionPriceLabel);
    }
    // Resolves the failing id to its resource name, for example package:id/promotion_group, before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
