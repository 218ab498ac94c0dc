/*
 * Binds the share_referral_view layout, whose root is a MaterialCardView, to six typed child
 * views. inflate creates the layout and calls bind, and bind can also wrap a root that already
 * exists. Every child is required, and the first missing one causes a NullPointerException naming
 * its ID.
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
import com.velrerex.referral.R;

public final class ShareReferralViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A MaterialCardView found among the root's descendants, so it is a separate view from rootView.
   */
  @NonNull
  public final MaterialCardView codeBackground;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final TextView referralCode;

  @NonNull
  public final ImageView referralImage;

  @NonNull
  public final TextView title;

  private ShareReferralViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView codeBackground, @NonNull TextView description,
      @NonNull ImageView icShare, @NonNull TextView referralCode,
      @NonNull ImageView referralImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.codeBackground = codeBackground;
    this.description = description;
    this.icShare = icShare;
    this.referralCode = referralCode;
    this.referralImage = referralImage;
    this.title = title;
  }

  /**
   * Only the three-argument form exists. Pass null and false to get an unattached view.
   * attachToParent true needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static ShareReferralViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only contributes layout params; the addView call
    // does the attaching.
    View root = inflater.inflate(R.layout.share_referral_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareReferralViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once a break leaves the labeled block, it names the ID that
    // returned null.
    int id;
    missingId: {
      id = R.id.codeBackground;
      MaterialCardView codeBackground = ViewBindings.findChildViewById(rootView, id);
      if (codeBackground == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icShare;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.referralCode;
      TextView referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.referral_image;
      ImageView referralImage = ViewBindings.findChildViewById(rootView, id);
      if (referralImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ShareReferralViewBinding((MaterialCardView) rootView, codeBackground, description,
          icShare, referralCode, referralImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
