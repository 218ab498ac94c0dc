/*
 * Turns an already-inflated card layout into one object with typed fields for eight of its child
 * views. bind looks up the eight children by resource id in a fixed order and, only when every one
 * is found, builds an instance through the private constructor. If a child is missing, the search
 * stops at once and bind throws a NullPointerException naming that id, so a returned binding never
 * holds a null field. There is no inflate method here, so callers must inflate the layout
 * themselves and pass its root in.
 */
package app.rider.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.rider.R;

public final class DedicatedRiderCardBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to ConstraintLayout. It stays private and
   * is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView dedicatedRiderDescription;

  @NonNull
  public final LinearLayout dedicatedRiderLayout;

  @NonNull
  public final ImageView heartImage;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final TextView topRiderDescription;

  @NonNull
  public final LinearLayout topRiderLayout;

  @NonNull
  public final TextView topRiderTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The fields are final and are never reassigned.
   */
  private DedicatedRiderCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull TextView dedicatedRiderDescription,
      @NonNull LinearLayout dedicatedRiderLayout, @NonNull ImageView heartImage,
      @NonNull ImageView starImage, @NonNull TextView topRiderDescription,
      @NonNull LinearLayout topRiderLayout, @NonNull TextView topRiderTitle) {
    this.root = rootView;
    this.card = card;
    this.dedicatedRiderDescription = dedicatedRiderDescription;
    this.dedicatedRiderLayout = dedicatedRiderLayout;
    this.heartImage = heartImage;
    this.starImage = starImage;
    this.topRiderDescription = topRiderDescription;
    this.topRiderLayout = topRiderLayout;
    this.topRiderTitle = topRiderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException after
   * all eight lookups pass. findChildViewById searches only the views beneath rootView, so the
   * root itself can never satisfy a lookup.
   */
  @NonNull
  public static DedicatedRiderCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed. If card and dedicatedRiderDescription resolve but dedicatedRiderLayout does not,
      // id ends as R.id.dedicatedRiderLayout and heartImage onward are never searched.
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.dedicatedRiderDescription;
      TextView dedicatedRiderDescription = ViewBindings.findChildViewById(rootView, id);
      if (dedicatedRiderDescription == null) {
        break missingId;
      }

      id = R.id.dedicatedRiderLayout;
      LinearLayout dedicatedRiderLayout = ViewBindings.findChildViewById(rootView, id);
      if (dedicatedRiderLayout == null) {
        break missingId;
      }

      id = R.id.heartImage;
      ImageView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.starImage;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.topRiderDescription;
      TextView topRiderDescription = ViewBindings.findChildViewById(rootView, id);
      if (topRiderDescription == null) {
        break missingId;
      }

      id = R.id.topRiderLayout;
      LinearLayout topRiderLayout = ViewBindings.findChildViewById(rootView, id);
      if (topRiderLayout == null) {
        break missingId;
      }

      id = R.id.topRiderTitle;
      TextView topRiderTitle = ViewBindings.findChildViewById(rootView, id);
      if (topRiderTitle == null) {
        break missingId;
      }

      return new DedicatedRiderCardBinding((ConstraintLayout) rootView, card,
          dedicatedRiderDescription, dedicatedRiderLayout, heartImage, starImage, topRiderDescription,
          topRiderLayout, topRiderTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
