/*
 * Binds an included drop-off section that has no inflate of its own. A caller passes the included
 * root, and bind looks up each view below it in a fixed order, from dropOffDescription to
 * subheader. Besides text and image views, these include a MaterialCardView and a
 * PickupLocationView custom view. A binding is built only when all are found, and the root must be
 * a LinearLayout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.dallevia.R;
import com.velrerex.dallevia.feature.home.view.custom.PickupLocationView;

/**
 * Binding for an included layout under a LinearLayout root, used as mainContent of
 * DalleviaConfirmationBinding, so a failure here surfaces from that bind. All nine views are
 * required.
 */
public final class DropOffInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dropOffDescription;

  /**
   * The other views here are looked up in the whole subtree of the root, independently of this
   * card, so they need not be its children.
   */
  @NonNull
  public final MaterialCardView dropOffInfoCard;

  @NonNull
  public final TextView dropOffTitle;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView locationSelectionStatus;

  /**
   * pickupLocationInfo must be a PickupLocationView; a view of another type under this id throws
   * ClassCastException in bind rather than the missing-view exception.
   */
  @NonNull
  public final PickupLocationView pickupLocationInfo;

  @NonNull
  public final TextView sectionHeader;

  @NonNull
  public final TextView subheader;

  private DropOffInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView dropOffDescription,
      @NonNull MaterialCardView dropOffInfoCard, @NonNull TextView dropOffTitle,
      @NonNull TextView header, @NonNull ImageView icon, @NonNull TextView locationSelectionStatus,
      @NonNull PickupLocationView pickupLocationInfo, @NonNull TextView sectionHeader,
      @NonNull TextView subheader) {
    this.rootView = rootView;
    this.dropOffDescription = dropOffDescription;
    this.dropOffInfoCard = dropOffInfoCard;
    this.dropOffTitle = dropOffTitle;
    this.header = header;
    this.icon = icon;
    this.locationSelectionStatus = locationSelectionStatus;
    this.pickupLocationInfo = pickupLocationInfo;
    this.sectionHeader = sectionHeader;
    this.subheader = subheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Static and separate from any screen binding, so it can be called on any view that contains
   * these ids. The caller provides the view, and nothing is inflated here.
   */
  @NonNull
  public static DropOffInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dropOffDescription;
      TextView dropOffDescription = ViewBindings.findChildViewById(rootView, id);
      if (dropOffDescription == null) {
        break missingId;
      }

      id = R.id.dropOffInfoCard;
      MaterialCardView dropOffInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (dropOffInfoCard == null) {
        break missingId;
      }

      id = R.id.dropOffTitle;
      TextView dropOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTitle == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      // icon is typed ImageView, so subclasses of ImageView bind as well.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.locationSelectionStatus;
      TextView locationSelectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (locationSelectionStatus == null) {
        break missingId;
      }

      id = R.id.pickupLocationInfo;
      PickupLocationView pickupLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationInfo == null) {
        break missingId;
      }

      id = R.id.sectionHeader;
      TextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type fails here only after all nine
      // ids were found.
      return new DropOffInfoBinding((LinearLayout) rootView, dropOffDescription, dropOffInfoCard,
          dropOffTitle, header, icon, locationSelectionStatus, pickupLocationInfo, sectionHeader,
          subheader);
    }
    // With header missing, the lookups for dropOffDescription, dropOffInfoCard and dropOffTitle
    // succeed first. id is then R.id.header, and the message ends in id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
