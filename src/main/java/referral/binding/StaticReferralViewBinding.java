/*
 * Binds the static_referral_view layout, rooted in a MaterialCardView, to four required child
 * views, one of them a RoundedButton. inflate inflates the layout and passes it to bind. bind
 * checks the children in declaration order and throws a NullPointerException naming the first
 * absent ID.
 */
package referral.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.hs_core_ui.views.RoundedButton;
import com.velrerex.referral.R;

public final class StaticReferralViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView referralDescription;

  @NonNull
  public final RoundedButton referralLearnMoreButton;

  @NonNull
  public final TextView referralTitle;

  @NonNull
  public final ImageView staticReferralImage;

  private StaticReferralViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView referralDescription, @NonNull RoundedButton referralLearnMoreButton,
      @NonNull TextView referralTitle, @NonNull ImageView staticReferralImage) {
    this.rootView = rootView;
    this.referralDescription = referralDescription;
    this.referralLearnMoreButton = referralLearnMoreButton;
    this.referralTitle = referralTitle;
    this.staticReferralImage = staticReferralImage;
  }

  /**
   * The parent, if given, only provides layout params. attachToParent true with a null parent
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static StaticReferralViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.static_referral_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticReferralViewBinding bind(@NonNull View rootView) {
    // Holds whichever ID was looked up last, so that the throw after the labeled block reports the
    // failing one.
    int id;
    missingId: {
      id = R.id.referral_description;
      TextView referralDescription = ViewBindings.findChildViewById(rootView, id);
      if (referralDescription == null) {
        break missingId;
      }

      id = R.id.referral_learn_more_button;
      // findChildViewById is generic, so the result is assigned as RoundedButton without an
      // explicit check. A view with this ID of another type fails with ClassCastException at this
      // assignment.
      RoundedButton referralLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (referralLearnMoreButton == null) {
        break missingId;
      }

      id = R.id.referral_title;
      TextView referralTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralTitle == null) {
        break missingId;
      }

      id = R.id.static_referral_image;
      ImageView staticReferralImage = ViewBindings.findChildViewById(rootView, id);
      if (staticReferralImage == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new StaticReferralViewBinding((MaterialCardView) rootView, referralDescription,
          referralLearnMoreButton, referralTitle, staticReferralImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
