/*
 * Binds the dialog_rating_thank_you layout, whose root is itself a RateThankYouView, so no child
 * is searched for. Both inflate overloads funnel into bind, and the root and thankYouView fields
 * hold the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrerex.hs_core_ui.R;
import com.velrerex.hs_core_ui.views.RateThankYouView;

public final class RatingThankYouDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RateThankYouView rootView;

  @NonNull
  public final RateThankYouView thankYouView;

  private RatingThankYouDialogBinding(@NonNull RateThankYouView rootView,
      @NonNull RateThankYouView thankYouView) {
    this.rootView = rootView;
    this.thankYouView = thankYouView;
  }

  @NonNull
  public RateThankYouView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingThankYouDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingThankYouDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rating_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingThankYouDialogBinding bind(@NonNull View rootView) {
    // With no id to look up, the only check is this explicit null test. A null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException at this cast.
    RateThankYouView thankYouView = (RateThankYouView) rootView;

    return new RatingThankYouDialogBinding((RateThankYouView) rootView, thankYouView);
  }
}
