/*
 * Binds a product screen whose ConstraintLayout root holds cart and close icons, a cart text, a
 * failure view and a content section. bind looks those up in order, and when it reaches
 * productContent it hands the found view to ProductContentBinding.bind, so one call binds both
 * levels. contentRoot is the root itself, not a looked-up child, giving callers the same object as
 * getRoot().
 */
package app.ui.binding2;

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

import com.velrerex.ixsavia.R;
import com.velrerex.ixsavia.common.view.LoadingFailedView;


/**
 * Binds ixsavia_fragment_product_redesign. productContent wraps an included layout through
 * ProductContentBinding.
 */
public final class ProductRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final TextView cartIconText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final LoadingFailedView loadingFailedView;

  @NonNull
  public final ProductContentBinding productContent;

  /**
   * loadingFailedView comes before contentRoot here, the reverse of field order; the call at the
   * end of bind follows this parameter order.
   */
  private ProductRedesignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cartIcon,
      @NonNull TextView cartIconText, @NonNull ImageView closeIcon,
      @NonNull LoadingFailedView loadingFailedView, @NonNull ConstraintLayout contentRoot,
      @NonNull ProductContentBinding productContent) {
    this.rootView = rootView;
    this.cartIcon = cartIcon;
    this.cartIconText = cartIconText;
    this.closeIcon = closeIcon;
    this.contentRoot = contentRoot;
    this.loadingFailedView = loadingFailedView;
    this.productContent = productContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ixsavia_fragment_product_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRedesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cartIcon;
      ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.cartIconText;
      TextView cartIconText = ViewBindings.findChildViewById(rootView, id);
      if (cartIconText == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.loadingFailedView;
      LoadingFailedView loadingFailedView = ViewBindings.findChildViewById(rootView, id);
      if (loadingFailedView == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so a root that is not a ConstraintLayout fails
      // here with ClassCastException before productContent is checked.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.productContent;
      View productContentView = ViewBindings.findChildViewById(rootView, id);
      if (productContentView == null) {
        break missingId;
      }
      // If the nested bind finds a child missing, its own NullPointerException, naming that inner
      // id, leaves this method instead of the message below.
      ProductContentBinding productContent = ProductContentBinding.bind(productContentView);

      return new ProductRedesignBinding((ConstraintLayout) rootView, cartIcon, cartIconText,
          closeIcon, loadingFailedView, contentRoot, productContent);
    }
    // Only ids checked at this level reach this message; missing views inside the content section
    // are reported by the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
