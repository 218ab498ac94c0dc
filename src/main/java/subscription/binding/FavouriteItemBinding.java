/*
 * Holds the views of the favourite item layout: a MaterialCardView root, also exposed as cardView,
 * and one restaurant image inside it. inflate creates the layout and hands it to bind, which finds
 * the image and builds the binding. A view inflated elsewhere can go to bind directly.
 */
package subscription.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.subscription.R;

public final class FavouriteItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView restaurantImage;

  private FavouriteItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView restaurantImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.restaurantImage = restaurantImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent supply layout parameters without attaching.
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other bindings, this cast runs before the lookup. A root that is not a
      // MaterialCardView therefore fails with ClassCastException before the image is ever checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.restaurant_image;
      ImageView restaurantImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImage == null) {
        break missingId;
      }

      return new FavouriteItemBinding((MaterialCardView) rootView, cardView, restaurantImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
