/*
 * Wraps a basket icon and label that sit under a ConstraintLayout root. It offers only bind, so
 * the caller must already hold the inflated view.
 */
package app.basket.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.basket.R;

public final class BasketIconLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView basketIcon;

  @NonNull
  public final TextView basketLabel;

  private BasketIconLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView basketIcon, @NonNull TextView basketLabel) {
    this.rootView = rootView;
    this.basketIcon = basketIcon;
    this.basketLabel = basketLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketIconLabelBinding bind(@NonNull View rootView) {
    int id;
    // Looks up basket_icon, then basket_label. The first one missing is named in the exception
    // thrown after the block.
    missingId: {
      id = R.id.basket_icon;
      ImageView basketIcon = ViewBindings.findChildViewById(rootView, id);
      if (basketIcon == null) {
        break missingId;
      }

      id = R.id.basket_label;
      TextView basketLabel = ViewBindings.findChildViewById(rootView, id);
      if (basketLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new BasketIconLabelBinding((ConstraintLayout) rootView, basketIcon, basketLabel);
    }
    // getResourceName turns the id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
