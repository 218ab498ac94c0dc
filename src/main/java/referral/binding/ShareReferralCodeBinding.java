/*
 * Binds the activity_share_referral_code layout, rooted in a ScrollView, to typed fields. The
 * inflate overloads inflate that layout and pass its root to bind. bind finds seven child views
 * directly and wraps two included layouts with ReferralCardBinding and ReferralToolbarBinding.
 * Lookups run in a fixed order, and the first missing ID ends bind with a NullPointerException
 * naming it, so a partly filled binding is never returned.
 */
package referral.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.velrerex.referral.R;

public final class ShareReferralCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final FrameLayout containerReferralCode;

  @NonNull
  public final ImageView ivTopImage;

  /**
   * Nested binding for the view with ID progress_share_referral; the field name differs from that
   * ID.
   */
  @NonNull
  public final ReferralCardBinding progressShare;

  @NonNull
  public final ConstraintLayout referralShareParentLayout;

  /**
   * Nested binding whose root and toolbar fields are the same MaterialToolbar.
   */
  @NonNull
  public final ReferralToolbarBinding referralShareToolbar;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvShareReferralCodeHeading;

  @NonNull
  public final TextView tvShareReferralCodeSubHeading;

  /**
   * Private; only bind constructs it, after every lookup and nested bind has succeeded.
   */
  private ShareReferralCodeBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnShare,
      @NonNull FrameLayout containerReferralCode, @NonNull ImageView ivTopImage,
      @NonNull ReferralCardBinding progressShare,
      @NonNull ConstraintLayout referralShareParentLayout,
      @NonNull ReferralToolbarBinding referralShareToolbar, @NonNull TextView tvReferralCode,
      @NonNull TextView tvShareReferralCodeHeading, @NonNull TextView tvShareReferralCodeSubHeading) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.containerReferralCode = containerReferralCode;
    this.ivTopImage = ivTopImage;
    this.progressShare = progressShare;
    this.referralShareParentLayout = referralShareParentLayout;
    this.referralShareToolbar = referralShareToolbar;
    this.tvReferralCode = tvReferralCode;
    this.tvShareReferralCodeHeading = tvShareReferralCodeHeading;
    this.tvShareReferralCodeSubHeading = tvShareReferralCodeSubHeading;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout root's layout params are dropped and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a given parent only supplies layout params. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_share_referral_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareReferralCodeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after any break the throw below reports the one that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.container_referral_code;
      FrameLayout containerReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (containerReferralCode == null) {
        break missingId;
      }

      id = R.id.iv_top_image;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.progress_share_referral;
      // Fetched as a plain View. ReferralCardBinding.bind below casts it to MaterialCardView, so a
      // view with this ID of another type throws ClassCastException rather than being reported as
      // missing.
      View progressShare = ViewBindings.findChildViewById(rootView, id);
      if (progressShare == null) {
        break missingId;
      }
      ReferralCardBinding binding_progressShare = ReferralCardBinding.bind(progressShare);

      id = R.id.referral_share_parent_layout;
      ConstraintLayout referralShareParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralShareParentLayout == null) {
        break missingId;
      }

      id = R.id.referral_share_toolbar;
      // ReferralToolbarBinding.bind casts this to MaterialToolbar. Its own null check cannot fire
      // here, because a null result has already broken out just below.
      View referralShareToolbar = ViewBindings.findChildViewById(rootView, id);
      if (referralShareToolbar == null) {
        break missingId;
      }
      ReferralToolbarBinding binding_referralShareToolbar = ReferralToolbarBinding.bind(referralShareToolbar);

      id = R.id.tv_referral_code;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tv_share_referral_code_heading;
      TextView tvShareReferralCodeHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvShareReferralCodeHeading == null) {
        break missingId;
      }

      id = R.id.tv_share_referral_code_sub_heading;
      TextView tvShareReferralCodeSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvShareReferralCodeSubHeading == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new ShareReferralCodeBinding((ScrollView) rootView, btnShare, containerReferralCode,
          ivTopImage, binding_progressShare, referralShareParentLayout, binding_referralShareToolbar,
          tvReferralCode, tvShareReferralCodeHeading, tvShareReferralCodeSubHeading);
    }
    // Converts the failing numeric ID to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
