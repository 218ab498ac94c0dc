/*
 * Binds a scrolled campaign header layout, a ConstraintLayout root with a back button, a campaign
 * name text and two spacer views. inflate builds the view tree and passes it to bind, which checks
 * the four children in declaration order and throws, naming the first missing id.
 */
package app.nordavo.binding;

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

import com.velrerex.nordavo.R;

public final class CampaignScrolledHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView campaignName;

  /**
   * Typed as a plain View, so bind checks only that a view with this id exists, not what kind of
   * view it is.
   */
  @NonNull
  public final View heightPlaceholder;

  @NonNull
  public final View statusBarSpace;

  private CampaignScrolledHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static CampaignScrolledHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the new root is what bind receives; with attachToParent true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.campaign_scrolled_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignScrolledHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is not found.
    int id;
    // Each step overwrites id before searching, so when a break leaves the block, id matches the
    // missing view; with back_button and campaign_name present but height_placeholder absent, the
    // exception names height_placeholder.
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

      return new CampaignScrolledHeaderBinding((ConstraintLayout) rootView, backButton,
          campaignName, heightPlaceholder, statusBarSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
