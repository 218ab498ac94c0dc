/*
 * Binds the pickup location selection layout, whose ConstraintLayout root holds twelve required
 * children. These are a confirm button, a find-my-location floating button, an info card, a
 * divider, a MaterialCardView named searchBar with a searchBarContent text, and a name,
 * description and icon for both a pickup and a drop-off location. bind looks up all twelve
 * children in a fixed order and throws on the first one missing. The only factory is the
 * three-argument inflate, which builds the tree and always passes it to bind.
 */
package app.viewbinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velrerex.dallevia.R;


public final class ActivityPickupLocationSelectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button confirmButton;

  /**
   * Like divider in ActivityLocationSearchBinding, this is looked up through the shared
   * R.id.divider constant and is typed only as View.
   */
  public final View divider;

  public final TextView dropOffLocationDescription;

  public final ImageView dropOffLocationIcon;

  public final TextView dropOffLocationName;

  public final FloatingActionButton findMyLocation;

  public final MaterialCardView infoCard;

  public final TextView pickupLocationDescription;

  public final ImageView pickupLocationIcon;

  public final TextView pickupLocationName;

  /**
   * R.id.searchBar is shared with ActivityLocationSearchBinding, where it resolves to a
   * TextInputEditText. Here the same id must resolve to a MaterialCardView, or the assignment
   * fails with ClassCastException.
   */
  public final MaterialCardView searchBar;

  public final TextView searchBarContent;

  private ActivityPickupLocationSelectionBinding(ConstraintLayout rootView,
      Button confirmButton, View divider,
      TextView dropOffLocationDescription, ImageView dropOffLocationIcon,
      TextView dropOffLocationName, FloatingActionButton findMyLocation,
      MaterialCardView infoCard, TextView pickupLocationDescription,
      ImageView pickupLocationIcon, TextView pickupLocationName,
      MaterialCardView searchBar, TextView searchBarContent) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.dropOffLocationDescription = dropOffLocationDescription;
    this.dropOffLocationIcon = dropOffLocationIcon;
    this.dropOffLocationName = dropOffLocationName;
    this.findMyLocation = findMyLocation;
    this.infoCard = infoCard;
    this.pickupLocationDescription = pickupLocationDescription;
    this.pickupLocationIcon = pickupLocationIcon;
    this.pickupLocationName = pickupLocationName;
    this.searchBar = searchBar;
    this.searchBarContent = searchBarContent;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in this order: confirmButton, divider, the three drop-off views, findMyLocation,
   * infoCard, the three pickup views, then searchBar and searchBarContent. For example, if
   * pickupLocationIcon is absent, eight lookups succeed and the block is left with id still
   * R.id.pickupLocationIcon. The last three views are then never looked up.
   */
  public static ActivityPickupLocationSelectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dropOffLocationDescription;
      TextView dropOffLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLocationDescription == null) {
        break missingId;
      }

      id = R.id.dropOffLocationIcon;
      ImageView dropOffLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLocationIcon == null) {
        break missingId;
      }

      id = R.id.dropOffLocationName;
      TextView dropOffLocationName = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLocationName == null) {
        break missingId;
      }

      id = R.id.findMyLocation;
      FloatingActionButton findMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (findMyLocation == null) {
        break missingId;
      }

      id = R.id.infoCard;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.pickupLocationDescription;
      TextView pickupLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationDescription == null) {
        break missingId;
      }

      id = R.id.pickupLocationIcon;
      ImageView pickupLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationIcon == null) {
        break missingId;
      }

      id = R.id.pickupLocationName;
      TextView pickupLocationName = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationName == null) {
        break missingId;
      }

      id = R.id.searchBar;
      MaterialCardView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchBarContent;
      TextView searchBarContent = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContent == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups return non-null, so every view field of
      // the binding is set.
      return new ActivityPickupLocationSelectionBinding((ConstraintLayout) rootView, confirmButton,
          divider, dropOffLocationDescription, dropOffLocationIcon, dropOffLocationName,
          findMyLocation, infoCard, pickupLocationDescription, pickupLocationIcon,
          pickupLocationName, searchBar, searchBarContent);
    }
    // The int id becomes its package:id/name resource string, so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Only this three-argument form is offered, so callers pass parent explicitly. A null parent
   * works with attachToParent false, but with true it fails at addView.
   */
  public static ActivityPickupLocationSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params, so binding happens
    // the same way whether or not attachment follows.
    View root = inflater.inflate(R.layout.activity_pickup_location_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
