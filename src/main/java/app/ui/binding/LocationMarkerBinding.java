/*
 * Binds the location marker layout: a ConstraintLayout root holding a marker image, a bottom
 * triangle image and a popup text. inflate produces the view tree and delegates to bind. bind
 * looks up the three children by ID and throws, naming the first absent ID, if any lookup returns
 * null.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.hs_core_ui.R;

public final class LocationMarkerBinding implements ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView bottomTriangleView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView markerLocationView;

  @androidx.annotation.NonNull
  public final android.widget.TextView popupText;

  private LocationMarkerBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView bottomTriangleView,
      @androidx.annotation.NonNull android.widget.ImageView markerLocationView,
      @androidx.annotation.NonNull android.widget.TextView popupText) {
    this.rootView = rootView;
    this.bottomTriangleView = bottomTriangleView;
    this.markerLocationView = markerLocationView;
    this.popupText = popupText;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup result is checked for null before the next lookup runs, so a failure stops the
   * method at the first missing view.
   */
  @androidx.annotation.NonNull
  public static LocationMarkerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // The order is bottom_triangle_imgview, then marker_location_imgview, then popup_textview.
    // That order decides which ID appears in the error when more than one is missing.
    missingId: {
      id = R.id.bottom_triangle_imgview;
      android.widget.ImageView bottomTriangleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTriangleView == null) {
        break missingId;
      }

      id = R.id.marker_location_imgview;
      android.widget.ImageView markerLocationView = ViewBindings.findChildViewById(rootView, id);
      if (markerLocationView == null) {
        break missingId;
      }

      id = R.id.popup_textview;
      android.widget.TextView popupText = ViewBindings.findChildViewById(rootView, id);
      if (popupText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even though all
      // children were found.
      return new LocationMarkerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          bottomTriangleView, markerLocationView, popupText);
    }
    // The ID left in id is the one that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static LocationMarkerBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    // With attach set to true, inflate would return the parent; passing false keeps the inflated
    // root for bind.
    android.view.View root = inflater.inflate(R.layout.view_location_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
