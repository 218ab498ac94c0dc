/*
 * Binds the otp_verification screen: a ConstraintLayout root with a submit button, eight text
 * views and an OTPView. The one-argument inflate builds the layout with no parent. The
 * three-argument form inflates detached, attaches on request and hands the root to bind. bind
 * fetches the ten children in constructor order and stops at the first absent id, throwing a
 * NullPointerException with its resource name. Otherwise it constructs the holder with final
 * fields.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.velrerex.android.web.v6.screens.login.v2.customview.otp.OTPView;


public final class OtpVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton. A view with that id of another class fails at the assignment in bind
   * with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  /**
   * Declared with the OTPView type, so the lookup in bind enforces that class the same way as for
   * submitButton.
   */
  @NonNull
  public final OTPView otpView;

  private OtpVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton submitButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView resendText, @NonNull TextView timerText,
      @NonNull TextView footerText, @NonNull TextView errorText, @NonNull TextView labelText,
      @NonNull TextView hintText, @NonNull OTPView otpView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.resendText = resendText;
    this.timerText = timerText;
    this.footerText = footerText;
    this.errorText = errorText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.otpView = otpView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, there are no layout params from a container and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false; attaching is done only by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerificationBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // If timer_text and otp_view are both absent, the message names timer_text, since lookups run
    // from submit_button_01c0 down to otp_view.
    missingId: {
      id = R.id.submit_button_01c0;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_text_0df8;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text_0dfd;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.resend_text;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.footer_text_0e21;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.error_text_0e22;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.label_text_0e23;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.hint_text_0e24;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OTPView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      // The cast runs only after all ten children are found, so missing views are reported before
      // a wrong root type.
      return new OtpVerificationBinding((ConstraintLayout) rootView, submitButton, titleText,
          subtitleText, resendText, timerText, footerText, errorText, labelText, hintText, otpView);
    }
    // Resolves the id held when the block was left into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
