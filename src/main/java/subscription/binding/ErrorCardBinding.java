/*
 * Wraps an already inflated error card view. It looks up the icon and text children once in bind
 * and keeps them as final fields, so callers read them directly. bind is the only way in, since
 * there is no inflate here. The caller must therefore supply a root that is a ConstraintLayout
 * holding both children.
 */
package subscription.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.subscription.R;

public final class ErrorCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorCardIcon;

  @NonNull
  public final TextView errorCardText;

  @NonNull
  public final ConstraintLayout rootContainer;

  private ErrorCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorCardIcon,
      @NonNull TextView errorCardText, @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.errorCardIcon = errorCardIcon;
    this.errorCardText = errorCardText;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path after it. id
    // holds the last id tried, so if the icon is found but the text is not, the message names
    // errorCardText.
    missingId: {
      id = R.id.errorCardIcon;
      ImageView errorCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorCardIcon == null) {
        break missingId;
      }

      id = R.id.errorCardText;
      TextView errorCardText = ViewBindings.findChildViewById(rootView, id);
      if (errorCardText == null) {
        break missingId;
      }

      // The root doubles as rootContainer. This cast throws ClassCastException if the root is not
      // a ConstraintLayout, but only after both children were found.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ErrorCardBinding((ConstraintLayout) rootView, errorCardIcon, errorCardText,
          rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
