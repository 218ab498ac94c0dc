/*
 * Binds an existing FrameLayout root that holds a ShareReferralView and a StaticReferralView to
 * typed fields. Only bind is offered, so the caller supplies the inflated root. bind fails with a
 * NullPointerException naming the first child ID it cannot find.
 */
package referral.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.velrerex.referral.R;
import com.velrerex.referral.screens.otp.ShareReferralView;
import com.velrerex.referral.screens.otp.StaticReferralView;

public final class ReferralContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShareReferralView shareReferralView;

  @NonNull
  public final StaticReferralView staticReferralView;

  private ReferralContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ShareReferralView shareReferralView,
      @NonNull StaticReferralView staticReferralView) {
    this.rootView = rootView;
    this.shareReferralView = shareReferralView;
    this.staticReferralView = staticReferralView;
  }

  @NonNull
  public static ReferralContainerBinding bind(@NonNull View rootView) {
    // Holds the last ID tried so the error path can name it. share_referral_view is checked first,
    // so if both children are absent, that is the one reported.
    int id;
    missingId: {
      id = R.id.share_referral_view;
      ShareReferralView shareReferralView = ViewBindings.findChildViewById(rootView, id);
      if (shareReferralView == null) {
        break missingId;
      }

      id = R.id.static_referral_view;
      StaticReferralView staticReferralView = ViewBindings.findChildViewById(rootView, id);
      if (staticReferralView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ReferralContainerBinding((FrameLayout) rootView, shareReferralView,
          staticReferralView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same root the constructor stored, which bind never leaves null.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
