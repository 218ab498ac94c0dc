/*
 * Binds the scrolled campaign header layout, whose root is a ConstraintLayout, to its back button,
 * campaign name text and two plain spacer views. inflate builds the tree and passes the root to
 * bind. bind finds the four children by id and passes them to the private constructor. The first
 * absent id stops bind with a NullPointerException naming it.
 */
package app.pickup.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.pickup_vendor_listing.R;

public final class PickupCampaignScrolledHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView campaignName;

  /**
   * Typed as a plain View, so only View-level members such as layout params and visibility are
   * available through it.
   */
  @NonNull
  public final View heightPlaceholder;

  @NonNull
  public final View statusBarSpace;

  private PickupCampaignScrolledHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView campaignName,
      @NonNull View heightPlaceholder, @NonNull View statusBarSpace) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.campaignName = campaignName;
    this.heightPlaceholder = heightPlaceholder;
    this.statusBarSpace = statusBarSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupCampaignScrolledHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the header root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pickup_campaign_scrolled_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is back_button, campaign_name, height_placeholder, then status_bar_space. If both
   * spacers are absent, the break happens at height_placeholder, so only that id appears in the
   * message.
   */
  @NonNull
  public static PickupCampaignScrolledHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.campaign_name;
      TextView campaignName = ViewBindings.findChildViewById(rootView, id);
      if (campaignName == null) {
        break missingId;
      }

      id = R.id.height_placeholder;
      View heightPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (heightPlaceholder == null) {
        break missingId;
      }

      id = R.id.status_bar_space;
      View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new PickupCampaignScrolledHeaderBinding((ConstraintLayout) rootView, backButton,
          campaignName, heightPlaceholder, statusBarSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
