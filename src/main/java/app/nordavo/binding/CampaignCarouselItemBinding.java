/*
 * Binds a carousel item card, a CardView root with a single image, created either through inflate
 * or by passing an existing view to bind.
 */
package app.nordavo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.nordavo.R;

public final class CampaignCarouselItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView carouselImage;

  private CampaignCarouselItemBinding(@NonNull CardView rootView,
      @NonNull ImageView carouselImage) {
    this.rootView = rootView;
    this.carouselImage = carouselImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the card is attached by hand afterwards if
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.campaign_carousel__revamp_v1_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignCarouselItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child view when it is not found.
    int id;
    missingId: {
      id = R.id.carousel_image;
      ImageView carouselImage = ViewBindings.findChildViewById(rootView, id);
      if (carouselImage == null) {
        break missingId;
      }

      // The root is cast to CardView only after the image is found, so a missing image is reported
      // before any root type mismatch.
      return new CampaignCarouselItemBinding((CardView) rootView, carouselImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
