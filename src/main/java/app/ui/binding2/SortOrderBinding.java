/*
 * Binds a sort row whose root is a LinearLayout, holding a sort button and a product-count
 * TextView. bind must receive a view already inflated from the matching layout, and getRoot
 * returns it as a LinearLayout.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.velrerex.ixsavia.R;


public final class SortOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton sortOrderButton;

  @NonNull
  public final TextView productsCountView;

  private SortOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton sortOrderButton, @NonNull TextView productsCountView) {
    this.rootView = rootView;
    this.sortOrderButton = sortOrderButton;
    this.productsCountView = productsCountView;
  }

  @NonNull
  public static SortOrderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // The button id is checked before the count id. If both are missing, the error names
    // btnSortOrder only.
    missingId: {
      id = R.id.btnSortOrder;
      MaterialButton sortOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (sortOrderButton == null) {
        break missingId;
      }

      id = R.id.tvProductsCount;
      TextView productsCountView = ViewBindings.findChildViewById(rootView, id);
      if (productsCountView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new SortOrderBinding((LinearLayout) rootView, sortOrderButton, productsCountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
