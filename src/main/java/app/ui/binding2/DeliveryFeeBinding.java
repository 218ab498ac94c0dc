/*
 * Binds a small delivery fee block whose root is a ConstraintLayout, exposing the fee range text
 * and two image views. It has no inflate method, so callers pass an existing view to bind, which
 * checks the three children in order and throws naming the first one absent.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.velrerex.ixsavia.R;

public final class DeliveryFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView deliveryFeeRange;

  /**
   * filledError and hPlusLogo are both ImageViews, so bind tells them apart only by id, not by
   * type.
   */
  @NonNull
  public final ImageView filledError;

  @NonNull
  public final ImageView hPlusLogo;

  /**
   * Private; bind is its only caller and passes rootView as root.
   */
  private DeliveryFeeBinding(@NonNull ConstraintLayout root, @NonNull TextView deliveryFeeRange,
      @NonNull ImageView filledError, @NonNull ImageView hPlusLogo) {
    this.root = root;
    this.deliveryFeeRange = deliveryFeeRange;
    this.filledError = filledError;
    this.hPlusLogo = hPlusLogo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeliveryFeeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.deliveryFeeRange;
      // A null from ViewBindings.findChildViewById counts as missing and leaves the block with id set to this lookup.
      TextView deliveryFeeRange = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeRange == null) {
        break missingId;
      }

      id = R.id.filledError;
      ImageView filledError = ViewBindings.findChildViewById(rootView, id);
      if (filledError == null) {
        break missingId;
      }

      id = R.id.hPlusLogo;
      ImageView hPlusLogo = ViewBindings.findChildViewById(rootView, id);
      if (hPlusLogo == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new DeliveryFeeBinding((ConstraintLayout) rootView, deliveryFeeRange, filledError,
          hPlusLogo);
    }
    // If hPlusLogo is the one missing, id was last set to its id and the message ends in
    // id/hPlusLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
