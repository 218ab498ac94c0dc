/*
 * Binds the item_terms_conditions layout, rooted in a ConstraintLayout, to three required
 * TextViews: a description, a position label and a title. Both inflate overloads end in bind. bind
 * finds the children in the order description, position label, title, and throws a
 * NullPointerException naming the first one that is missing.
 */
package referral.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.referral.R;

public final class TermsConditionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tncDescription;

  @NonNull
  public final TextView tncPositionLabel;

  @NonNull
  public final TextView tncTitle;

  private TermsConditionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tncDescription, @NonNull TextView tncPositionLabel,
      @NonNull TextView tncTitle) {
    this.rootView = rootView;
    this.tncDescription = tncDescription;
    this.tncPositionLabel = tncPositionLabel;
    this.tncTitle = tncTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the layout root's layout params are ignored and the view stays detached.
   */
  @NonNull
  public static TermsConditionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsConditionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent only supplies layout params. Attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionsItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that the error path can name it. For example, if only
    // tnc_title is absent, id is R.id.tnc_title at the throw.
    int id;
    missingId: {
      id = R.id.tnc_description;
      TextView tncDescription = ViewBindings.findChildViewById(rootView, id);
      if (tncDescription == null) {
        break missingId;
      }

      id = R.id.tnc_position_label;
      TextView tncPositionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tncPositionLabel == null) {
        break missingId;
      }

      id = R.id.tnc_title;
      TextView tncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tncTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new TermsConditionsItemBinding((ConstraintLayout) rootView, tncDescription,
          tncPositionLabel, tncTitle);
    }
    // Converts the failing ID to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
