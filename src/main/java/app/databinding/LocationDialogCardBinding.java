/*
 * Binds the location_dialog_card layout: a CardView root holding two MaterialButtons, two
 * TextViews and a ChangeLocationDialogMapV2 view. inflate creates the tree and calls bind, which
 * looks up the five children in declaration order and passes them to the private constructor, or
 * throws naming the first absent ID. The map view is only located and typed here; no method of it
 * is called.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.velrerex.android.web.v6.screens.dialogtransparentactivity.view.ChangeLocationDialogMapV2;


public final class LocationDialogCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final TextView titleText;

  /**
   * findChildViewById's generic result is cast to ChangeLocationDialogMapV2 at assignment, so a
   * view of another class under ID map_view fails with ClassCastException.
   */
  @NonNull
  public final ChangeLocationDialogMapV2 mapView;

  /**
   * Filled from ID dialog_title.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final MaterialButton confirmButton;

  private LocationDialogCardBinding(@NonNull CardView rootView,
      @NonNull MaterialButton firstButton, @NonNull TextView titleText,
      @NonNull ChangeLocationDialogMapV2 mapView, @NonNull TextView addressText,
      @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.titleText = titleText;
    this.mapView = mapView;
    this.addressText = addressText;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static LocationDialogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, if given, only supplies layout parameters until the explicit
    // attach below.
    View root = inflater.inflate(R.layout.location_dialog_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDialogCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Order: first_button_022a, title_text_03ab, map_view, dialog_title, confirm_button_03d3; a
    // missing map_view is reported before a missing confirm button is even looked for.
    missingId: {
      id = R.id.first_button_022a;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.title_text_03ab;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.map_view;
      ChangeLocationDialogMapV2 mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.confirm_button_03d3;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other type throws ClassCastException.
      return new LocationDialogCardBinding((CardView) rootView, firstButton, titleText, mapView,
          addressText, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
