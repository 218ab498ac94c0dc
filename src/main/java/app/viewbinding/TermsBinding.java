/*
 * Binds a terms block with a ConstraintLayout root: a label, a description text and a toggle
 * image. bind resolves termsDescription, termsLabel and termsToggle in that order and throws
 * naming the first one absent. The fields drop the terms prefix of their IDs.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.dallevia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView toggle;

  /**
   * description and label are both TextView, so the two must stay in this order or their fields
   * swap without a compile error.
   */
  private TermsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull TextView label, @NonNull ImageView toggle) {
    this.rootView = rootView;
    this.description = description;
    this.label = label;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.termsDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.termsLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.termsToggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      return new TermsBinding((ConstraintLayout) rootView, description, label, toggle);
    }
    // id is the last ID tried, for example R.id.termsToggle if both texts were found but the
    // toggle was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
