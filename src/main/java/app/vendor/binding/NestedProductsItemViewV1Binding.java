/*
 * Binds one product row: an image plus name, price and currency texts inside a ConstraintLayout
 * root. inflate creates the row detached from its parent, adds it when asked, and then hands it to
 * bind. bind looks up each child by id in a fixed order and builds the binding only once all four
 * are found; otherwise it throws, naming the first id that is absent.
 */
package app.vendor.binding;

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

import com.velrerex.vendor_views.R;


/**
 * A view binding class for the nested_products_item_view_v1.xml layout
 */
public final class NestedProductsItemViewV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productPriceCurrency;

  private NestedProductsItemViewV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView productPriceCurrency) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productPriceCurrency = productPriceCurrency;
  }

  @NonNull
  public static NestedProductsItemViewV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nested_products_item_view_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedProductsItemViewV1Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the labeled block is left early it still
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.product_price_currency;
      TextView productPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (productPriceCurrency == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new NestedProductsItemViewV1Binding((ConstraintLayout) rootView, productImage,
          productName, productPrice, productPriceCurrency);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
