/*
 * Binds a scrolled header layout: a ConstraintLayout root with a back ImageView, a name TextView
 * and two plain Views. inflate builds the tree, attaches it to parent only on request, and hands
 * it to bind. bind resolves the four children in a fixed sequence and stops at the first one not
 * found. A holder is therefore only returned with every field set.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.qc_talnebex.R;

public final class CampaignScrolledHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView backButton;

  public final TextView campaignName;

  /**
   * Typed as plain View, so only View-level members such as size or visibility are usable without
   * a cast.
   */
  public final View heightPlaceholder;

  public final View statusBarSpace;

  private CampaignScrolledHeaderBinding(ConstraintLayout rootView, ImageView backButton,
      TextView campaignName, View heightPlaceholder, View statusBarSpace) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.campaignName = campaignName;
    this.heightPlaceholder = heightPlaceholder;
    this.statusBarSpace = statusBarSpace;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignScrolledHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.campaign_scrolled_header_view_qc, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignScrolledHeaderBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    // On success the method returns from inside this block; falling out of it always means a
    // lookup failed.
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

      // The lookup order is back button, name, placeholder, then status bar space. For example,
      // with the name and placeholder both missing, the message names the name's id.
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

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new CampaignScrolledHeaderBinding((ConstraintLayout) rootView, backButton, campaignName,
          heightPlaceholder, statusBarSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
