/*
 * Binds a carousel card item, a CardView root holding one image, using a single id lookup that
 * throws a NullPointerException naming the id if the image is absent.
 */
package app.pickup.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.pickup_vendor_listing.R;

public final class PickupCampaignCarouselItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView carouselImage;

  private PickupCampaignCarouselItemBinding(@NonNull CardView rootView,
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
  public static PickupCampaignCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the card itself. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pickup_campaign_carousel__revamp_v1_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one child to find there is no labeled block, and the id constant is used directly in
   * both the lookup and the message. The root must be a CardView, or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static PickupCampaignCarouselItemBinding bind(@NonNull View rootView) {
    ImageView carouselImage = ViewBindings.findChildViewById(rootView, R.id.carousel_image);
    if (carouselImage == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.carousel_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PickupCampaignCarouselItemBinding((CardView) rootView, carouselImage);
  }
}
