/*
 * Binds a dialog layout with a title, a description, an image, a shadow view, a RecyclerView of
 * info items and an OK button. Two inflate overloads create the layout from its resource, the
 * shorter one using no parent, and both end in bind. bind resolves six children in a fixed order
 * and either returns a complete binding or throws a NullPointerException naming the first missing
 * id.
 */
package app.rider.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velrerex.rider.R;

public final class TelveRenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView description;

  /**
   * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView infoItems;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final ImageView telveRenImage;

  /**
   * Held as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TextView titleText;

  private TelveRenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull RecyclerView infoItems,
      @NonNull MaterialButton okButton, @NonNull ImageView telveRenImage, @NonNull View shadow,
      @NonNull TextView titleText) {
    this.root = rootView;
    this.description = description;
    this.infoItems = infoItems;
    this.okButton = okButton;
    this.telveRenImage = telveRenImage;
    this.shadow = shadow;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent and without attaching. With a null parent the inflater cannot build
   * layout params, so the root's layout_ attributes from XML are dropped and the root has no
   * LayoutParams until it is added somewhere.
   */
  @NonNull
  public static TelveRenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added with addView when attachToParent is
   * true, which requires a non-null parent; the one-argument overload always takes the other path.
   */
  @NonNull
  public static TelveRenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rider_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelveRenDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.infoItems;
      RecyclerView infoItems = ViewBindings.findChildViewById(rootView, id);
      if (infoItems == null) {
        break missingId;
      }

      // If description and infoItems resolve but okButton is absent, id is R.id.okButton at the
      // break, and telveRenImage, shadow and titleText are not searched.
      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.telveRenImage;
      ImageView telveRenImage = ViewBindings.findChildViewById(rootView, id);
      if (telveRenImage == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all six lookups succeed.
      return new TelveRenDialogBinding((ConstraintLayout) rootView, description, infoItems,
          okButton, telveRenImage, shadow, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
