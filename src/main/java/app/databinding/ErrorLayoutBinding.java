/*
 * Holds typed references to the overlay, subtitle, content group and title views of an error
 * layout whose root is a ConstraintLayout. Only bind is offered, so the caller supplies a view
 * tree inflated elsewhere. bind looks up the four children in order and throws naming the first
 * one that is absent.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView subtitleText;

  /**
   * A ConstraintLayout Group is a View that controls the visibility of the views it references
   * rather than holding children.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView titleText;

  private ErrorLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View overlay,
      @NonNull TextView subtitleText, @NonNull Group contentGroup, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.subtitleText = subtitleText;
    this.contentGroup = contentGroup;
    this.titleText = titleText;
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      // The title field is bound from error_title_text, not title_text.
      id = R.id.error_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ErrorLayoutBinding((ConstraintLayout) rootView, overlay, subtitleText,
          contentGroup, titleText);
    }
    // id still holds the last id tried, so the message names the missing view; if the overlay was
    // absent, it ends in id/error_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
