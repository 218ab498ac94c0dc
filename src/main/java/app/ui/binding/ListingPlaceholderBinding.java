/*
 * Binds the listing placeholder layout: a ConstraintLayout root holding a rounded button, a
 * description text and an image. inflate creates the layout and hands it to bind. bind finds the
 * three children by ID and either returns a binding that holds them or throws, naming the missing
 * ID.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.hs_core_ui.R;

public final class ListingPlaceholderBinding implements ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final com.velrerex.hs_core_ui.views.RoundedButton browseRestaurantButton;

  @androidx.annotation.NonNull
  public final android.widget.TextView descriptionView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView placeholderImage;

  private ListingPlaceholderBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull com.velrerex.hs_core_ui.views.RoundedButton browseRestaurantButton,
      @androidx.annotation.NonNull android.widget.TextView descriptionView,
      @androidx.annotation.NonNull android.widget.ImageView placeholderImage) {
    this.rootView = rootView;
    this.browseRestaurantButton = browseRestaurantButton;
    this.descriptionView = descriptionView;
    this.placeholderImage = placeholderImage;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fails fast with a NullPointerException when a required child is absent, so a layout that has
   * lost a view cannot produce a binding with a null field.
   */
  @androidx.annotation.NonNull
  public static ListingPlaceholderBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // The checks run in this order: browse_restaurant_button, description_placeholder,
    // image_placeholder. When several views are missing, only the first one in that order is
    // reported, because id still holds it at the break.
    missingId: {
      id = R.id.browse_restaurant_button;
      com.velrerex.hs_core_ui.views.RoundedButton browseRestaurantButton = ViewBindings.findChildViewById(rootView, id);
      if (browseRestaurantButton == null) {
        break missingId;
      }

      id = R.id.description_placeholder;
      android.widget.TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.image_placeholder;
      android.widget.ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new ListingPlaceholderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          browseRestaurantButton, descriptionView, placeholderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static ListingPlaceholderBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    // Passing false and then calling addView keeps the return value of inflate as the new root
    // rather than the parent, which is what bind must receive.
    android.view.View root = inflater.inflate(R.layout.view_listing_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
