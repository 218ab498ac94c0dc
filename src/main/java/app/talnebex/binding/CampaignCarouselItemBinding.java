/*
 * Binds a carousel item whose root is a CardView containing one required ImageView. inflate turns
 * the layout into views, adds the result to parent only when asked, and passes it to bind. bind
 * finds the image by id and wraps the root and image in the holder, or throws.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.velrerex.qc_talnebex.R;

public final class CampaignCarouselItemBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView carouselImage;

  private CampaignCarouselItemBinding(CardView rootView, ImageView carouselImage) {
    this.rootView = rootView;
    this.carouselImage = carouselImage;
  }

  @NonNull
  public static CampaignCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the CardView root even when a parent is given.
    View root = inflater.inflate(R.layout.campaign_carousel__revamp_v1_item_view_qc, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignCarouselItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.carousel_image;
      ImageView carouselImage = ViewBindings.findChildViewById(rootView, id);
      if (carouselImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView.
      return new CampaignCarouselItemBinding((CardView) rootView, carouselImage);
    }
    // id is the image's id here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
