/*
 * Binds the image_card layout: a ConstraintLayout root with an icon, a divider view and a text
 * view. inflate creates the view detached from parent, attaches it only when asked, and passes it
 * to bind. bind checks the three ids in turn and throws, naming the first absent one.
 */
package app.databinding;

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


public final class ImageCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the view with id address_icon.
   */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View divider;

  /**
   * Taken from the view with id address_name.
   */
  @NonNull
  public final TextView titleText;

  private ImageCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull View divider, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.divider = divider;
    this.titleText = titleText;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view is added at most once.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.address_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.divider_00ab;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ImageCardBinding((ConstraintLayout) rootView, iconView, divider, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
