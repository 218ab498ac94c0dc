/*
 * Binds the view_terms_conditions layout, rooted in a LinearLayout, to a nested LinearLayout
 * container and a TextView. inflate inflates the layout and passes it to bind. bind requires both
 * children and throws a NullPointerException naming the first ID it cannot find.
 */
package referral.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrerex.referral.R;

public final class TermsConditionsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found below the root, so it is a different object from rootView.
   */
  @NonNull
  public final LinearLayout tncContainer;

  @NonNull
  public final TextView tncShowButton;

  private TermsConditionsViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tncContainer, @NonNull TextView tncShowButton) {
    this.rootView = rootView;
    this.tncContainer = tncContainer;
    this.tncShowButton = tncShowButton;
  }

  @NonNull
  public static TermsConditionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionsViewBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup; if tnc_container is absent, tnc_show_button is never checked
    // and the container's ID is reported.
    int id;
    missingId: {
      id = R.id.tnc_container;
      LinearLayout tncContainer = ViewBindings.findChildViewById(rootView, id);
      if (tncContainer == null) {
        break missingId;
      }

      id = R.id.tnc_show_button;
      TextView tncShowButton = ViewBindings.findChildViewById(rootView, id);
      if (tncShowButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TermsConditionsViewBinding((LinearLayout) rootView, tncContainer, tncShowButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
